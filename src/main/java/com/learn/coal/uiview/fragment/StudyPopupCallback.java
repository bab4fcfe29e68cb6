package com.learn.coal.uiview.fragment;

import android.view.View;
import android.widget.TextView;

import com.learn.coal.R;
import com.telvevo.androidbaselibrary.popup.PopupHelper;

class StudyPopupCallback implements PopupHelper.ShowCallback {
   final TabStudyFragment fragment;
    StudyPopupCallback(TabStudyFragment owner){this.fragment=owner;}

    /**
     * Fills the popup once it is shown. The ids pop_content, popcancle and popselect must exist in
     * select_pop_item, and pop_content must be a TextView, or the cast fails.
     */
    @Override
    public void showFinish(View contentView) {
        ((TextView)contentView.findViewById(R.id.pop_content)).setText("当前可选择本矿多个题库进行学习，点击去选择题库进行练习吧！！！");
        contentView.findViewById(R.id.popcancle).setOnClickListener(new PopCancelClickListener(this));
        contentView.findViewById(R.id.popselect).setOnClickListener(new PopSelectClickListener(this));
    }
}
