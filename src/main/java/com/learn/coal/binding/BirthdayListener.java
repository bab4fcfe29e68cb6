/*
 * Copies the birthday text view's content into the user info model whenever onChange fires,
 * reading the text through TextViewBindingAdapter and passing it to setBirthday.
 */
package com.learn.coal.binding;

class BirthdayListener implements android.databinding.InverseBindingListener {
    final UserInfoBinding binding;

    BirthdayListener(UserInfoBinding b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.userInfoModel.birthday
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.birthday);
        // binding.userInfoModel
        com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;
        // binding.userInfoModel != null
        boolean userInfoModelJavaLangObjectNull = false;

        // The model is fetched from the binding on each call; while it is null, the text is
        // discarded.
        userInfoModelJavaLangObjectNull = (userInfoModel) != (null);

        if (userInfoModelJavaLangObjectNull) {
            userInfoModel.setBirthday(((java.lang.String) text));
        }
    }
}
