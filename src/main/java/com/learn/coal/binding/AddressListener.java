/*
 * Inverse-binding callback for the address text. On each change it reads the view's current text
 * and hands it to the address setter of the owning binding's model, and does nothing while no
 * model is attached.
 */
package com.learn.coal.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.learn.coal.model.UserInfoModel;

class AddressListener implements InverseBindingListener {
    final UserInfoBinding binding;

    AddressListener(UserInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited address back into the model
        
        String newValue = TextViewBindingAdapter.getTextString(binding.addressText);
        // Read fresh on every change, so whichever model the binding currently holds receives the
        // value.
        UserInfoModel userInfoModel = binding.userInfoModel;
        boolean userInfoModelJavaLangObjectNull = false;



        userInfoModelJavaLangObjectNull = (userInfoModel) == (null);



        if (!userInfoModelJavaLangObjectNull) {


            userInfoModel.setUserAddress(newValue);
        }
    }
}
