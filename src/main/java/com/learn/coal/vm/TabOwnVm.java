/*
 * Opens the record screen from the own tab. It requests the full category list, keeps it in
 * GlobalState for the next screen, and starts MyRecordActivity with the caller's mark through the
 * view callback.
 */
package com.learn.coal.vm;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.binding.TabOwnBaseBinding;
import com.learn.coal.model.Rank12Model;
import com.learn.coal.uiview.actvity.MyRecordActivity;

import java.lang.reflect.Type;
import java.util.List;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class TabOwnVm extends BaseVModel<TabOwnBaseBinding> {

    /**
     * Gives the HTTP client the List<Rank12Model> type, so the payload comes back as that list.
     */
    private Type rank12Type = new TypeToken<List<Rank12Model>>() {
    }.getType();

    /**
     * Same request as TabHomeVm.openMyRecord, but the caller's mark becomes the RankOrRecord extra
     * instead of 0. GlobalState.rankList is set before the activity starts. A null payload starts
     * nothing, and errors show the server message.
     */
    public void openMyRecord(final int mark) {
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        bean.setPath("/question/category/app/categorys/all?categoryOne=1");
        RxRetrofitClient.getClient().execute(bean, rank12Type, new HttpRequestListener(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (bean.getData() != null) {
                    try {
                        // Set before the intent is built, so MyRecordActivity can read the list as
                        // soon as it starts.
                        GlobalState.rankList = (List<Rank12Model>) bean.getData();
                        Intent intent = new Intent();
                        // The mark is passed through unchanged, with no check of its range.
                        intent.putExtra("RankOrRecord", mark);
                        intent.setClass(mContext, MyRecordActivity.class);
                        updataFragmnetView.startIntent(intent, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtil.showShort(msg);
            }

        });
    }

}
