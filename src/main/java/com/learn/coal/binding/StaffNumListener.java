/*
 * Pushes edits from the staffNumInput text field back into the bound user model, the view-to-model
 * half of two-way binding for staffNum. onChange reads the field's current text and passes it to
 * setStaffNum on the model held in the binding's userInfoModel field.
 */
package com.learn.coal.binding;

class StaffNumListener implements android.databinding.InverseBindingListener{

        final UserInfoBinding binding;
        StaffNumListener(UserInfoBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onChange() {
            //  Inverse of UserInfo.staffNum
            //         is UserInfo.setStaffNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.staffNumInput);
            // localize variables for thread safety
            // userInfoModel != null
            boolean userInfoModelJavaLangObjectNull = false;
            // userInfoModel
            com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;

            userInfoModelJavaLangObjectNull = (userInfoModel) != (null);
            // With no model bound, the text is dropped and nothing is stored.
            if (userInfoModelJavaLangObjectNull) {

                userInfoModel.setStaffNum(((java.lang.String) (callbackArg_0)));
            }
        }
}
