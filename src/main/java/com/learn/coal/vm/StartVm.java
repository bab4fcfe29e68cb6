/*
 * View model for the start page, with no behavior beyond BaseVModel.
 */
package com.learn.coal.vm;

import com.learn.coal.binding.StartBinding;

import library.viewmodel.BaseVModel;

/**
 * Description:启动页View
 */
public class StartVm extends BaseVModel<StartBinding> {
    public StartVm() {
    }
}
