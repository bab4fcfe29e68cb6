/*
 * Feedback form backed by FeedBackVm. A click on the submit view hides the keyboard, checks that
 * the text is non-empty and passes it to the view model's feedBack.
 */
package com.learn.coal.uiview.actvity;

import android.text.TextUtils;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.FeedBackVm;

import library.tools.ToastUtil;
import library.tools.commontools.KeyboardUtils;
import library.view.BaseActivity;

public class FeedBackActivity extends BaseActivity<FeedBackVm> {
    @Override
    protected Class<FeedBackVm> getViewModelClass() {
        return FeedBackVm.class;
    }

    @Override
    protected void initView() {
        viewModel.bind.submitView.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void updateItem(Object itemData, int requestType) {

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.submit){
            KeyboardUtils.hideKeywordMethod(FeedBackActivity.this);
            // Appending "" turns the Editable into a String; TextUtils.isEmpty rejects only empty
            // text, so whitespace-only input is sent.
            String content=viewModel.bind.editText.getText()+"";
            if(TextUtils.isEmpty(content)){
                ToastUtil.showShort("请输入您的建议和意见！");
                return;
            }
            viewModel.feedBack(content);
        }
    }
}
