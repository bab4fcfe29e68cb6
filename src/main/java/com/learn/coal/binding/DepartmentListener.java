/*
 * Feeds edits in the department text view back to the user info model by reading the view's text
 * and calling setDepartment on the model the binding currently holds.
 */
package com.learn.coal.binding;

class DepartmentListener implements android.databinding.InverseBindingListener {
    final UserInfoBinding binding;

    DepartmentListener(UserInfoBinding b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.userInfoModel.department
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.department);
        // binding.userInfoModel
        com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;
        // binding.userInfoModel != null
        boolean userInfoModelJavaLangObjectNull = false;

        // A null model means the edit is skipped, not queued.
        userInfoModelJavaLangObjectNull = (userInfoModel) != (null);

        if (userInfoModelJavaLangObjectNull) {
            userInfoModel.setDepartment(((java.lang.String) text));
        }
    }
}
