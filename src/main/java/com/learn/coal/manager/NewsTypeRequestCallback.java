/*
 * Handles the server reply for news types. On success it stores the list in GlobalState and local
 * storage, notifies the DoneCallback, then starts the mine image load. On error it retries through
 * AppDataManager while the shared retryCount lasts, and it calls the DoneCallback once that is
 * used up.
 */
package com.learn.coal.manager;

import android.content.Context;

import com.learn.coal.model.NewsTypeMode;

import java.util.List;

import library.app.GlobalState;
import library.requbean.ResponseBean;
import library.tools.commontools.LogUtils;
import library.tools.manager.SpManager;
import library.view.callback.HttpRequestListener;

class NewsTypeRequestCallback extends HttpRequestListener {
    /**
     * listenerContext goes to the base listener; context is kept for the retry and the image load.
     */
    NewsTypeRequestCallback(AppDataManager appDataManager, Context listenerContext, boolean showProgress, DoneCallback callback, Context context) {
        super(listenerContext, showProgress);
        this.context = context;
        this.callback = callback;
        this.mDataManager = appDataManager;
    }

    final AppDataManager mDataManager;
    final Context context;
    final DoneCallback callback;

    @Override
    public void onSuccess(ResponseBean responseBean) {
        LogUtils.d("responseBean---->" + responseBean.toString());
        if (responseBean.getData() != null) {
            // Unchecked cast; it relies on the request having been made with the
            // List<NewsTypeMode> type.
            GlobalState.newsTypes = (List<NewsTypeMode>) responseBean.getData();
            //存储到本地
            SpManager.putListData("kd_news_class", GlobalState.newsTypes);
        }
        // Runs even when the reply carried no data.
        if (null != callback) {
            callback.onFinish();
        }
        //加载我的图片
        mDataManager.loadSysMineImage(context);
    }

    @Override
    public void onError(int errCode, String errorMsg) {
        // With retryCount at 3 there are up to three retries, at most four requests, before
        // onFinish. Each retry goes through the cache checks first, so a list stored in the
        // meantime ends the loop.
        if (mDataManager.retryCount > 0) { //失败后重新加载新闻类型信息3次
            mDataManager.retryCount--;
            mDataManager.loadNewsTypes(context, callback);
        } else if (null != callback) {
            callback.onFinish();
        }
    }
}
