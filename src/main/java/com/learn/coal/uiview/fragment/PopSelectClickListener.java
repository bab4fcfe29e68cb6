/*
 * Select button of the study popup: it opens QuestionSelectActivity from the TabStudyFragment
 * reached through the callback, then dismisses the popup through PopupHelper's shared instance.
 */
package com.learn.coal.uiview.fragment;

import android.content.Intent;
import android.view.View;

import com.learn.coal.uiview.actvity.QuestionSelectActivity;
import com.telvevo.androidbaselibrary.popup.PopupHelper;

class PopSelectClickListener implements View.OnClickListener  {
    final StudyPopupCallback callback;
    PopSelectClickListener(StudyPopupCallback callback){this.callback=callback;}
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(callback.fragment.context, QuestionSelectActivity.class);
        callback.fragment.startIntent(intent,false);
        // Dismissal comes after startIntent, so the popup closes once the launch has been
        // requested.
        PopupHelper.getInstance().dismiss();
    }
}
