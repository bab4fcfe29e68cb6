/*
 * Reads the current text of binding.factionTimeText each time onChange fires and writes it into
 * the binding's UserInfoModel through setFactionTime.
 */
package com.learn.coal.binding;

/**
 * Copies the party-joining date text of the profile back into the bound model when it changes.
 */
class FactionTimeInverseListener implements android.databinding.InverseBindingListener {
    final UserInfoBinding binding;

    FactionTimeInverseListener(UserInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of userInfoModel.factionTime; with no model the text is dropped.
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.factionTimeText);
        // The model is read at each call rather than captured, so a model set on the binding later
        // receives later edits.
        com.learn.coal.model.UserInfoModel userInfoModel = binding.userInfoModel;
        if (userInfoModel != null) {
            userInfoModel.setFactionTime(text);
        }
    }
}
