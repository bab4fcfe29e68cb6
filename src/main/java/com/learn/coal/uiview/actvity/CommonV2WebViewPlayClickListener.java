package com.learn.coal.uiview.actvity;

import android.view.View;

class CommonV2WebViewPlayClickListener implements View.OnClickListener {
    final CommonV2WebView view;

    CommonV2WebViewPlayClickListener(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // retryCount holds the play state: 0 initial, 1 playing, 2 paused. Starting hides the
        // close button. Pausing shows it.
        if (this.view.retryCount == 0) {
            this.view.retryCount = 1;
            this.view.viewModel.bind.videoView.start();
            this.view.viewModel.bind.closeButton.setVisibility(View.GONE);
        } else if (this.view.retryCount == 1) {
            this.view.retryCount = 2;
            this.view.viewModel.bind.videoView.pause();
            this.view.viewModel.bind.closeButton.setVisibility(View.VISIBLE);
        } else {
            this.view.retryCount = 1;
            this.view.viewModel.bind.videoView.start();
            this.view.viewModel.bind.closeButton.setVisibility(View.GONE);
        }
    }
}
