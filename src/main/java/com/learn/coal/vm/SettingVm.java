/*
 * View model for the settings screen; it adds nothing beyond BaseVModel.
 */
package com.learn.coal.vm;

import com.learn.coal.binding.SettingBinding;

import library.viewmodel.BaseVModel;

public class SettingVm extends BaseVModel<SettingBinding> {


    public SettingVm() {
    }



}
