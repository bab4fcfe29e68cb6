/*
 * Cancel button of the study popup: it only dismisses the popup through PopupHelper's shared
 * instance and leaves the user on the study tab.
 */
package com.learn.coal.uiview.fragment;

import android.view.View;

import com.telvevo.androidbaselibrary.popup.PopupHelper;

class PopCancelClickListener implements View.OnClickListener  {
    final StudyPopupCallback callback;
    PopCancelClickListener(StudyPopupCallback callback){this.callback=callback;}
    @Override
    public void onClick(View v) {
        PopupHelper.getInstance().dismiss();
    }
}
