/*
 * Pushes the username view's text into the user info model's username whenever onChange runs,
 * using the model the binding references at that moment.
 */
package com.learn.coal.binding;

class UserInfoUsernameListener implements android.databinding.InverseBindingListener {
    final UserInfoBinding binding;

    UserInfoUsernameListener(UserInfoBinding b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.userInfoModel.username
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.username);
        // binding.userInfoModel
        com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;
        // binding.userInfoModel != null
        boolean userInfoModelJavaLangObjectNull = false;

        // Guards the write: when the binding has no model, the text is read but not kept.
        userInfoModelJavaLangObjectNull = (userInfoModel) != (null);

        if (userInfoModelJavaLangObjectNull) {
            userInfoModel.setUsername(((java.lang.String) text));
        }
    }
}
