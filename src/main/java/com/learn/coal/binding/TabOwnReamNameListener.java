/*
 * Listens for text changes on the real-name TextView of the mine tab. On each change it copies the
 * current text into the UserInfoModel held by the binding at that moment.
 */
package com.learn.coal.binding;

/**
 * Copies the real name text of the mine tab back into the bound model when it changes.
 */
class TabOwnReamNameListener implements android.databinding.InverseBindingListener {
    /**
     * Holds the binding so every change sees the current view and model.
     */
    final TabOwnBinding binding;

    TabOwnReamNameListener(TabOwnBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of userInfo.reamName; with no model the text is dropped.
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.reamName);
        // Fetched on each change, so a model set after construction still receives edits.
        com.learn.coal.model.UserInfoModel userInfo = binding.mUserInfo;
        if (userInfo != null) {
            userInfo.setReamName(text);
        }
    }
}
