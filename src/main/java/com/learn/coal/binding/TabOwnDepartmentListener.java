/*
 * Listens for text changes on the department-and-post TextView of the mine tab. On each change it
 * writes the current text into whatever UserInfoModel the binding holds at that moment, reaching
 * the model through the binding's package-visible field.
 */
package com.learn.coal.binding;

/**
 * Copies the department and post text of the mine tab back into the bound model when it changes.
 */
class TabOwnDepartmentListener implements android.databinding.InverseBindingListener {
    /**
     * Kept so onChange can read both the view and the current model on every change rather than a
     * copy taken at construction.
     */
    final TabOwnBinding binding;

    TabOwnDepartmentListener(TabOwnBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of userInfo.userPost_department; with no model the text is dropped.
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.userPostdepartment);
        // Read at change time, so a model swapped in later receives the later edits.
        com.learn.coal.model.UserInfoModel userInfo = binding.mUserInfo;
        if (userInfo != null) {
            // Writes the raw text, which may be empty, without any trimming or check.
            userInfo.setUserPost_department(text);
        }
    }
}
