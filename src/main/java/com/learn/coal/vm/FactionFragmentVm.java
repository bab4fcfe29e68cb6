/*
 * Fetches a news list with partbuild set to "Y" and shows it, with an empty view and a reload
 * action when nothing is there. A tapped item opens its detail URL, title and id in a web view
 * screen. listData is shared: the adapter reads it, getData refills it in place, and onItemClick
 * indexes it. getAdapter must run before a getData response arrives, because the callbacks use the
 * adapter field directly.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.FactionBinding;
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

public class FactionFragmentVm extends BaseVModel<FactionBinding> implements AdapterView.OnItemClickListener{
    private NewsListAdapter adapter;

    private List<NewsModel> listData = new ArrayList<>();
    private Type newsType = new TypeToken<List<NewsModel>>() {
    }.getType();

    /**
     * Hides the list and shows the empty view when listData is empty. Each call sets the reload
     * listener again, and a click reruns getData.
     */
    private void setEmpty() {
        bind.newsList.setVisibility(listData.size() == 0 ? View.GONE : View.VISIBLE);
        bind.emptyLayout.emptyView.setVisibility(listData.size() <= 0 ? View.VISIBLE : View.GONE);
        bind.emptyLayout.reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    /**
     * width is used only when the adapter is first created. Later calls return the existing
     * adapter whatever width they pass.
     */
    public ListAdapter getAdapter(int width) {
        if (adapter == null) {
            adapter = new NewsListAdapter(mContext, R.layout.tab1newsitem, listData, width);
        }
        return adapter;
    }

    public void getData() {
        NewsBean newsBean = new NewsBean();
        newsBean.setPartbuild("Y");
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("news/app/newslistV2");
        requestBean.setBsrqBean(newsBean);
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, newsType, new HttpRequestListener(mContext, false) {

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The response replaces the list contents in place, so the adapter's reference
                // stays valid.
                List<NewsModel> news = (List<NewsModel>) responseBean.getData();
                listData.clear();
                listData.addAll(news);
                adapter.notifyDataSetChanged();
                setEmpty();
            }

            @Override
            public void onError(int code, String msg) {
                // An error keeps the previous entries. The empty view appears only if the list was
                // already empty.
                setEmpty();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A null entry at the tapped position shows a toast instead of opening the page.
        if (listData != null && listData.get(position)!= null) {
            Intent intent = new Intent(mContext, CommonV2WebView.class);
            intent.putExtra("webViewUrl", listData.get(position).getDetailUrl());
            intent.putExtra("webViewTitle", listData.get(position).getTitle());
            intent.putExtra("webDesId", listData.get(position).getId());
            updataFragmnetView.startActivity(intent, false);
        } else {
            ToastUtil.showShort("暂无详情");
        }
    }
}
