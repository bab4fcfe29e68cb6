/*
 * Receives the mine image reply and stores it in GlobalState.systemImages when data is present;
 * onError does nothing and makes no retry.
 */
package com.learn.coal.manager;

import android.content.Context;

import com.learn.coal.model.SystemImgModel;

import library.app.GlobalState;
import library.requbean.ResponseBean;
import library.tools.commontools.LogUtils;
import library.view.callback.HttpRequestListener;

class SystemImgRequestCallback extends HttpRequestListener {
    SystemImgRequestCallback(AppDataManager appDataManager, Context context, boolean showProgress) {
        super(context, showProgress);
        this.mDataManager = appDataManager;
    }

    final AppDataManager mDataManager;

    @Override
    public void onSuccess(ResponseBean responseBean) {
        LogUtils.d("responseBean---->" + responseBean.toString());
        if (responseBean.getData() != null) {
            // The cast relies on the request naming SystemImgModel.class as the response type;
            // null data keeps the earlier value.
            GlobalState.systemImages = (SystemImgModel) responseBean.getData();
        }
    }

    @Override
    public void onError(int errCode, String errorMsg) {

    }
}
