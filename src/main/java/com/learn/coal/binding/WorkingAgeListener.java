/*
 * Sends edits from the working age text view to the user info model: the text is read as a String
 * and passed to setWorkingAge.
 */
package com.learn.coal.binding;

class WorkingAgeListener implements android.databinding.InverseBindingListener {
    final UserInfoBinding binding;

    WorkingAgeListener(UserInfoBinding b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.userInfoModel.workingAge
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.workingAge);
        // binding.userInfoModel
        com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;
        // binding.userInfoModel != null
        boolean userInfoModelJavaLangObjectNull = false;

        // Skips the write while the binding's model is null; the value is stored as text with no
        // numeric parsing.
        userInfoModelJavaLangObjectNull = (userInfoModel) != (null);

        if (userInfoModelJavaLangObjectNull) {
            userInfoModel.setWorkingAge(((java.lang.String) text));
        }
    }
}
