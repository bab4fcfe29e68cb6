/*
 * Loads the bloc information with a GET and shows its name and its mines. getBlocData hands the
 * parsed BlocInfoModel to setBlocInfoFunction. That method either fills a three-column grid
 * through setBlocMineList or shows the no-data text.
 */
package com.learn.coal.vm;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.adapter.ListRecyAdapter;
import com.learn.coal.binding.BlocSelectBinding;
import com.learn.coal.model.BlocInfoModel;
import com.learn.coal.model.ErrorListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.commontools.LogUtils;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class BlocSelectVm extends BaseVModel<BlocSelectBinding> {
    private Type type = new TypeToken<List<ErrorListModel>>() {
    }.getType();
    private List<ErrorListModel> list = new ArrayList<>();
    /**
     * Holds the last bloc shown; replaced on every successful load.
     */
    private BlocInfoModel mBlocInfoModel;

    private void setBlocInfoFunction(BlocInfoModel mBlocInfoModel) {
        this.mBlocInfoModel = mBlocInfoModel;
        bind.blocName.setText(this.mBlocInfoModel.getBlocName());
        List<BlocInfoModel.MineEntityListBean> mineList = mBlocInfoModel.getMineEntityList();
        // A null list and an empty list both show the fixed no-data text. Otherwise the text is
        // hidden, so a later load that has mines clears an earlier no-data state.
        if (mineList != null && mineList.size() > 0) {
            bind.noDataText.setVisibility(View.GONE);
            setBlocMineList(mineList);
        } else {
            bind.noDataText.setVisibility(View.VISIBLE);
            bind.noDataText.setText("暂无数据");
        }
    }

    private void setBlocMineList(List<BlocInfoModel.MineEntityListBean> mineList) {
        // Three columns in a vertical grid: seven mines, for example, fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bind.recyclerView.setLayoutManager(layoutManager);
        // A new adapter is created on every load rather than the old one being updated.
        ListRecyAdapter listRecyAdapter=new ListRecyAdapter(mineList,mContext);
        bind.recyclerView.setAdapter(listRecyAdapter);
    }

    public void getBlocData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/app/bloc/info");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, BlocInfoModel.class, new HttpRequestListener(mContext, true) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                list.clear();
                BlocInfoModel blocInfoModel = (BlocInfoModel) responseBean.getData();
                // No data shows as a bloc without mines: the no-data text.
                if (blocInfoModel == null) {
                    blocInfoModel = new BlocInfoModel();
                }

                LogUtils.d("获取成功 " + blocInfoModel.getBlocName());
                setBlocInfoFunction(blocInfoModel);
            }

            @Override
            public void onError(int errType, String meg) {

            }
        });
    }

}
