/*
 * Prepared listener for the web view's media player; onPrepared has an empty body, so preparation
 * triggers nothing further.
 */
package com.learn.coal.uiview.actvity;

import android.media.MediaPlayer;

class CommonV2WebViewPreparedListener implements MediaPlayer.OnPreparedListener {
    final CommonV2WebView view;

    CommonV2WebViewPreparedListener(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }
}
