/*
 * Maps each share outcome (success, error or cancel) to one short toast, the same for every
 * platform and action.
 */
package com.learn.coal;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import library.tools.ToastUtil;

/**
 * Share result callback: tells the user how the share ended. The callbacks may come from a worker
 * thread, so the toast is posted to the main thread.
 */
public class ShareListener implements PlatformActionListener {

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        toast("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        toast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        toast("分享已取消");
    }

    private void toast(final String message) {
        // A new main-looper Handler on each call makes the toast run on the main thread even when
        // the callback arrived on another thread; the toast shows after the main thread's current
        // work ends.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(message);
            }
        });
    }
}
