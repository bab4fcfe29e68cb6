/*
 * Click handler that toggles the praise state of the loaded news item, sends that change through
 * the view model and redraws the praise view.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import library.tools.ToastUtil;

class CommonV2WebViewPraiseClickListener implements View.OnClickListener {
    final CommonV2WebView view;

    CommonV2WebViewPraiseClickListener(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // With no news item yet, a toast asks to retry later and nothing is sent.
        if (this.view.newsModel == null) {
            ToastUtil.showShort("请稍后重试");
            return;
        }
        // Sends 0 when the item is not yet praised and 1 when it is, then flips the local flag
        // before redrawing.
        this.view.viewModel.userNewsParise(!this.view.newsModel.isParise() ? 0 : 1);
        this.view.newsModel.setParise(!this.view.newsModel.isParise());
        this.view.updatePraiseView();
    }
}
