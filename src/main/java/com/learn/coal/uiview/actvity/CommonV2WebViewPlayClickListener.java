package com.learn.coal.uiview.actvity;

import android.view.View;

import com.learn.coal.binding.WebViewBinding;
import com.learn.coal.vm.WebViewVm;

class CommonV2WebViewPlayClickListener implements View.OnClickListener {
    final CommonV2WebView view;

    CommonV2WebViewPlayClickListener(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // retryCount holds the play state: 0 initial, 1 playing, 2 paused. Starting hides the
        // close button (8 is GONE). Pausing shows it (0 is VISIBLE).
        if (this.view.retryCount == 0) {
            this.view.retryCount = 1;
            ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).videoView.start();
            ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).videoPlay.setVisibility(8);
        } else if (this.view.retryCount == 1) {
            this.view.retryCount = 2;
            ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).videoView.pause();
            ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).videoPlay.setVisibility(0);
        } else {
            this.view.retryCount = 1;
            ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).videoView.start();
            ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).videoPlay.setVisibility(8);
        }
    }
}
