/*
 * Loads the home news list (a GET of "news/app/newslistV3" with homenews "Y") into a list shared
 * with a NewsListAdapter. It switches between that list and an empty view with a reload button,
 * and opens a web view for a tapped row. getAdapter must run before a successful getData, because
 * onSuccess calls notifyDataSetChanged on the adapter field.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.NewsFragmentBinding;
import com.learn.coal.adapter.NewsListAdapter;
import com.learn.coal.bean.NewsBean;
import com.learn.coal.model.NewsModel;
import com.learn.coal.uiview.actvity.CommonV2WebView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class NewsFragmentVm extends BaseVModel<NewsFragmentBinding> implements AdapterView.OnItemClickListener {

    /**
     * The same list instance is handed to the adapter and is refilled in place, never replaced, so
     * the adapter always sees current rows.
     */
    private List<NewsModel> listData;
    private NewsListAdapter adapter;
    /**
     * Gson type token for List<NewsModel>, passed with each request so the response data can be
     * cast to that list type.
     */
    private Type newsType;

    public NewsFragmentVm() {
        listData = new ArrayList<>();
        newsType = new TypeToken<List<NewsModel>>() {
        }.getType();
    }

    /**
     * Exactly one of the list and the empty view is visible: zero rows shows the empty view, any
     * rows show the list. The reload listener is set again on each call, replacing the previous
     * one, and re-runs getData.
     */
    private void setEmpty() {
        /***
         *  新闻等 列表的 显示隐藏
         */
        bind.newsList.setVisibility(listData.size() == 0 ? View.GONE : View.VISIBLE);
        bind.emptyLayout.emptyView.setVisibility(listData.size() > 0 ? View.GONE : View.VISIBLE);
        /****
         *  暂无数据 重新刷新列表的 点击事件
         */
        bind.emptyLayout.reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }


    /**
     * from is used only when the adapter is first created; later calls return the cached adapter
     * whatever from they pass.
     */
    public ListAdapter getAdapter(int from) {
        if (adapter == null) {
            adapter = new NewsListAdapter(mContext, R.layout.tab1newsitem, listData, from);
        }
        return adapter;
    }

    /**
     * 获取列表数据
     */
    public void getData() {
        NewsBean newsBean = new NewsBean();
        newsBean.setHomenews("Y");

        RequestBean requestBean = new RequestBean();
        requestBean.setPath("news/app/newslistV3");
        requestBean.setBsrqBean(newsBean);
        requestBean.setRequestMethod("GET");


        // On error the list keeps its rows; with none the empty view and its reload show.
        RxRetrofitClient.getClient().execute(requestBean, newsType, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int errCode, String errMsg) {
                setEmpty();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                //  设置列表的 数据
                List<NewsModel> datas = (List<NewsModel>) responseBean.getData();
                // Clear and then addAll replaces the old rows with the new ones rather than
                // appending to them.
                listData.clear();
                listData.addAll(datas);
                adapter.notifyDataSetChanged();
                setEmpty();
            }
        });

    }

    /**
     * position indexes listData directly. A null entry shows the "暂无详情" toast instead of opening
     * the page, which gets the row's URL, title and id as extras.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        /*** 跳转到 新闻 详情 界面 */
        if (listData != null && listData.get(position) != null) {
            //新闻详情
            Intent intent = new Intent(mContext, CommonV2WebView.class);
            intent.putExtra("webViewUrl", listData.get(position).getDetailUrl());           // 链接
            intent.putExtra("webViewTitle", listData.get(position).getTitle());             // 标题
            intent.putExtra("webDesId", listData.get(position).getId());                    // 新闻id
            updataFragmnetView.startIntent(intent, false);
        } else {
            ToastUtil.showShort("暂无详情");
        }

    }
}
