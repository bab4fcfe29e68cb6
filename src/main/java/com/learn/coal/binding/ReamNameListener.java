/*
 * Pushes edits from the reamNameInput text field back into the bound user model, the view-to-model
 * half of two-way binding for reamName. onChange reads the field's current text and passes it to
 * setReamName on the model held in the binding's userInfoModel field.
 */
package com.learn.coal.binding;

class ReamNameListener implements android.databinding.InverseBindingListener{

        final UserInfoBinding binding;
        ReamNameListener(UserInfoBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onChange() {
            //  Inverse of UserInfo.reamName
            //         is UserInfo.setReamName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.reamNameInput);
            // localize variables for thread safety
            // userInfoModel != null
            boolean userInfoModelJavaLangObjectNull = false;
            // userInfoModel
            com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;

            userInfoModelJavaLangObjectNull = (userInfoModel) != (null);
            // If no model is bound, the edited text is dropped and nothing is stored.
            if (userInfoModelJavaLangObjectNull) {

                userInfoModel.setReamName(((java.lang.String) (callbackArg_0)));
            }
        }
}
