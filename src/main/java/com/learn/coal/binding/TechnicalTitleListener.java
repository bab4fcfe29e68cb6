/*
 * On each onChange, reads the technical title view's text through TextViewBindingAdapter and
 * writes it into the user info model with setTechnicalTitle.
 */
package com.learn.coal.binding;

class TechnicalTitleListener implements android.databinding.InverseBindingListener {
    final UserInfoBinding binding;

    TechnicalTitleListener(UserInfoBinding b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.userInfoModel.technicalTitle
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.technicalTitle);
        // binding.userInfoModel
        com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;
        // binding.userInfoModel != null
        boolean userInfoModelJavaLangObjectNull = false;

        // Edits are written only while the binding holds a model; a null model drops them, and
        // nothing here retries the write.
        userInfoModelJavaLangObjectNull = (userInfoModel) != (null);

        if (userInfoModelJavaLangObjectNull) {
            userInfoModel.setTechnicalTitle(((java.lang.String) text));
        }
    }
}
