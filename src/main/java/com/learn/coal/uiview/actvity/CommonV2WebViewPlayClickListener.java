/*
 * Click handler that steps video playback on the web view screen through the shared playState
 * field. On each click it keeps the video view and the play button's visibility in step.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

class CommonV2WebViewPlayClickListener implements View.OnClickListener {
    final CommonV2WebView view;

    CommonV2WebViewPlayClickListener(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // playState: 0 initial, 1 playing, 2 paused. Starting hides the
        // play button. Pausing shows it.
        if (this.view.playState == 0) {
            // Clicks from the start run 0, 1, 2, 1, 2, and so on, so state 0 is seen only on the
            // first click.
            this.view.playState = 1;
            this.view.viewModel.bind.videoView.start();
            this.view.viewModel.bind.videoPlay.setVisibility(View.GONE);
        } else if (this.view.playState == 1) {
            this.view.playState = 2;
            this.view.viewModel.bind.videoView.pause();
            this.view.viewModel.bind.videoPlay.setVisibility(View.VISIBLE);
        } else {
            // Any state other than 0 or 1, paused included, resumes playback like a first start.
            this.view.playState = 1;
            this.view.viewModel.bind.videoView.start();
            this.view.viewModel.bind.videoPlay.setVisibility(View.GONE);
        }
    }
}
