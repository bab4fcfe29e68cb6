/*
 * Inverse-binding listener for the user post view. On change the text is read from the view and
 * written to the model's post setter, guarded against a binding that has no model yet.
 */
package com.learn.coal.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.learn.coal.model.UserInfoModel;

class PostListener implements InverseBindingListener {
    final UserInfoBinding binding;

    PostListener(UserInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited post back into the model
        
        String newValue = TextViewBindingAdapter.getTextString(binding.userPostView);
        UserInfoModel userInfoModel = binding.userInfoModel;
        boolean userInfoModelJavaLangObjectNull = false;



        userInfoModelJavaLangObjectNull = (userInfoModel) == (null);



        // Skipping on null keeps a text change that arrives before a model is set from throwing.
        if (!userInfoModelJavaLangObjectNull) {


            userInfoModel.setUserPost(newValue);
        }
    }
}
