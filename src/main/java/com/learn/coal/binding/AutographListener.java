/*
 * Writes edits made in the autograph text view back to the user info model: onChange reads the
 * view's current text through TextViewBindingAdapter and hands it to setAutograph.
 */
package com.learn.coal.binding;

class AutographListener implements android.databinding.InverseBindingListener {
    final UserInfoBinding binding;

    AutographListener(UserInfoBinding b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.userInfoModel.autograph
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.autograph);
        // binding.userInfoModel
        com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;
        // binding.userInfoModel != null
        boolean userInfoModelJavaLangObjectNull = false;

        // When the binding holds no model, the edit is discarded rather than stored.
        userInfoModelJavaLangObjectNull = (userInfoModel) != (null);

        if (userInfoModelJavaLangObjectNull) {
            userInfoModel.setAutograph(((java.lang.String) text));
        }
    }
}
