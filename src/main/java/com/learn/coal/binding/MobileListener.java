/*
 * Inverse-binding listener for the mobile number view of a user info binding. On change it reads
 * the view text and forwards it to the model's mobile setter if a model is present.
 */
package com.learn.coal.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.learn.coal.model.UserInfoModel;

class MobileListener implements InverseBindingListener {
    final UserInfoBinding binding;

    MobileListener(UserInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited mobile number back into the model
        
        String newValue = TextViewBindingAdapter.getTextString(binding.mobileText);
        // Looked up on each change, so the listener follows any model replacement on the binding.
        UserInfoModel userInfoModel = binding.userInfoModel;
        boolean userInfoModelJavaLangObjectNull = false;



        userInfoModelJavaLangObjectNull = (userInfoModel) == (null);



        if (!userInfoModelJavaLangObjectNull) {


            userInfoModel.setMobile(newValue);
        }
    }
}
