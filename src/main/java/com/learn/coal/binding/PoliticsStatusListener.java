/*
 * Reverse half of the politicsStatus binding: onChange takes the current text of that view through
 * TextViewBindingAdapter and stores it with setPoliticsStatus.
 */
package com.learn.coal.binding;

class PoliticsStatusListener implements android.databinding.InverseBindingListener {
    final UserInfoBinding binding;

    PoliticsStatusListener(UserInfoBinding b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.userInfoModel.politicsStatus
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.politicsStatus);
        // binding.userInfoModel
        com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;
        // binding.userInfoModel != null
        boolean userInfoModelJavaLangObjectNull = false;

        // The model is read from the binding at call time, so a model replaced later gets later
        // edits; when it is null nothing is written.
        userInfoModelJavaLangObjectNull = (userInfoModel) != (null);

        if (userInfoModelJavaLangObjectNull) {
            userInfoModel.setPoliticsStatus(((java.lang.String) text));
        }
    }
}
