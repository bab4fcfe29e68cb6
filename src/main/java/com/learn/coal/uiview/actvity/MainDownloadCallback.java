package com.learn.coal.uiview.actvity;

import library.tools.commontools.NumberFormatUtil;
import library.tools.retrofithttp.httpTools.DownloadManager;
import library.tools.updateserver.UpdateUtils;

import okhttp3.Request;

class MainDownloadCallback extends DownloadManager.ResultCallback {

    final MainActivity activity;

    MainDownloadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception exception) {
    }

    @Override
    public void onProgress(double total, double current) {
        // current as a percentage of total, e.g. 5 of 20 gives 25. If total is 0, the double
        // division gives NaN or Infinity, which the cast turns into 0 or Integer.MAX_VALUE.
        int percent=(int)(current * 100.0 / total);
        UpdateUtils.pBar.setProgress((percent>=100 ? 99 : percent));//下载完成前进度最多显示99
        // Shows total in megabytes to one decimal, e.g. 5242880 gives "5.0M".
        UpdateUtils.pBar.setProgressNumberFormat((new StringBuilder()).append(NumberFormatUtil.oneDecimal(total/1024D/1024D)).append("M").toString());
    }

    @Override
    public void onResponse(Object obj) {
        activity.startUpdateDownload();
    }
}
