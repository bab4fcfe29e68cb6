/*
 * Application-wide loader for news types and the mine image. loadNewsTypes looks first in
 * GlobalState, then in SpManager under "kd_news_class", and only then asks the server.
 * NewsTypeRequestCallback handles that reply: it stores the list, runs the DoneCallback and then
 * calls loadSysMineImage. Both network calls need a stored "mineId" and are skipped when it is
 * empty.
 */
package com.learn.coal.manager;

import android.content.Context;
import android.text.TextUtils;

import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.model.SystemImgModel;

import java.lang.reflect.Type;
import java.util.List;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;

/**
 * 描述: 应用级别数据缓存管理,数据缓存到 library.app.GlobalState 中
 */

public class AppDataManager {

    /**
     * Eager singleton created at class load; the private constructor keeps it the only instance.
     */
    private static final AppDataManager instance = new AppDataManager();

    public static AppDataManager getInstance() {
        return instance;
    }

    private AppDataManager() {

    }

    /**
     * The full generic type List<NewsTypeMode>, used both to read the stored list and to parse the
     * server reply.
     */
    private Type listType = new NewsTypeListToken(this).getType();//所有新闻类型

    public void loadNewsTypes(Context context, DoneCallback callback) {
        loadNewsTypes(false, context, callback);
    }

    /**
     * Shared retry budget, decremented by NewsTypeRequestCallback on each failure and never reset
     * here, so once it reaches 0 later failures go straight to the callback.
     */
    int retryCount = 3;

    public void loadNewsTypes(boolean isReload, Context context, DoneCallback callback) {
        List<NewsTypeMode> newsTypes;
        // With isReload true both cache checks are skipped; an empty cached list also counts as
        // missing and falls through.
        if (!isReload) {
            newsTypes = GlobalState.newsTypes;
            if (newsTypes != null && newsTypes.size() > 0) {
                if (null != callback) {
                    callback.onFinish();
                }
                return;
            }
        }

        if (!isReload) {
            newsTypes = SpManager.getListData("kd_news_class", listType);
            // Overwrites GlobalState even when the stored value is null or empty.
            GlobalState.newsTypes = newsTypes;
            if (newsTypes != null && newsTypes.size() > 0) {
                if (null != callback) {
                    callback.onFinish();
                }
                return;
            }
        }

        String mineId = SpManager.getLString("mineId");//获取本地存储记录
        // Returns here without calling callback.
        if (TextUtils.isEmpty(mineId)) {
            return;
        }

        RequestBean request = new RequestBean();
        request.setPath("/news/category/app/newstype");
        request.setRequestMethod("GET");

        // Passes context twice, once for the base listener and once kept for retries and the image
        // load; progress display is off.
        RxRetrofitClient.getClient().execute(
                request, listType,
                new NewsTypeRequestCallback(this, context, false, callback, context));

    }

    public void loadSysMineImage(final Context context) {
        RequestBean request = new RequestBean();
        String mineId = SpManager.getLString("mineId");//获取本地存储记录
        // The reply is written to GlobalState.systemImages by SystemImgRequestCallback.
        if (!TextUtils.isEmpty(mineId)) {
            request.setPath("/sys/sysmine/app/" + mineId);
            request.setRequestMethod("GET");
            RxRetrofitClient.getClient().execute(request, SystemImgModel.class, new SystemImgRequestCallback(this, context, false));
        }
    }

}
