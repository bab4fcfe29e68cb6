package com.learn.coal.uiview.actvity;

import library.tools.commontools.NumberFormatUtil;
import library.tools.retrofithttp.httpTools.DownloadManager;
import library.tools.updateserver.UpdateUtils;

import okhttp3.Request;

class MainDownloadCallback extends DownloadManager.ResultCallback {

    final MainActivity activity;

    MainDownloadCallback(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onError(Request request, Exception exception) {
    }

    @Override
    public void onProgress(double d, double d1) {
        // d1 as a percentage of d, e.g. d1 = 5 and d = 20 give 25. If d is 0, the double division
        // gives NaN or Infinity, which the cast turns into 0 or Integer.MAX_VALUE.
        int l=(int)(d1 * 100.0 / d);
        UpdateUtils.pBar.setProgress((l>=100 ? 99 : l));//下载完成前进度最多显示99
        // Shows d in megabytes to one decimal, e.g. 5242880 gives "5.0M".
        UpdateUtils.pBar.setProgressNumberFormat((new StringBuilder()).append(NumberFormatUtil.oneDecimal(d/1024D/1024D)).append("M").toString());
    }

    @Override
    public void onResponse(Object obj) {
        activity.startUpdateDownload();
    }
}
