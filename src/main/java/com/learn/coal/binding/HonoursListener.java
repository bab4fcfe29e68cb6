/*
 * Inverse-binding listener tied to one user info binding. When the honours text view changes, its
 * text is fetched as a string and stored through the model's honours-and-awards setter.
 */
package com.learn.coal.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.learn.coal.model.UserInfoModel;

class HonoursListener implements InverseBindingListener {
    final UserInfoBinding binding;

    HonoursListener(UserInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited honours and awards back into the model
        
        String newValue = TextViewBindingAdapter.getTextString(binding.honoursText);
        UserInfoModel userInfoModel = binding.userInfoModel;
        boolean userInfoModelJavaLangObjectNull = false;



        // With no model attached, the new text is not stored anywhere.
        userInfoModelJavaLangObjectNull = (userInfoModel) == (null);



        if (!userInfoModelJavaLangObjectNull) {


            userInfoModel.setHonoursAwards(newValue);
        }
    }
}
