/*
 * Loads one news category (a GET of "/news/app/morelist" with type, category and a selected id)
 * into a list shared with a NewsXRAdapter. The binding's refresh completes on both success and
 * error, and rows that have a detail URL open a web view. getAdapter registers this object as the
 * row click listener and must run before a successful load, because onSuccess notifies the adapter
 * field.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.NewsItemBinding;
import com.learn.coal.adapter.NewsXRAdapter;
import com.learn.coal.bean.NewsChildBean;
import com.learn.coal.model.NewsModel;
import com.learn.coal.uiview.actvity.CommonV2WebView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.adapter.baseadapter.recyclerbasic.CommnBindRecycleAdapter;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class NewsItemVm extends BaseVModel<NewsItemBinding> implements CommnBindRecycleAdapter.OnItemClickListener {


    private List<NewsModel> listData = new ArrayList<>();
    private NewsXRAdapter adapter;
    private Type newsType;
    /**
     * The last id passed to getData, which the reload button reads when it is clicked.
     */
    private int mselectMineId;

    public NewsItemVm() {
        newsType = new TypeToken<List<NewsModel>>() {
        }.getType();
    }


    public NewsXRAdapter getAdapter() {
        if (adapter == null) {
            adapter = new NewsXRAdapter(mContext, R.layout.tab1newsitem, listData);
            adapter.setOnClickListener(this);
        }
        return adapter;

    }

    /**
     * 获取列表数据
     */
    public void getData(final String bigType, final String childType, int selectMineId) {
        RequestBean requestBean = new RequestBean();
        requestBean.setRequestMethod("GET");
        NewsChildBean newsChildBean = new NewsChildBean();
        newsChildBean.setType(bigType);
        newsChildBean.setCategory(childType);
        newsChildBean.setSelectMineId(selectMineId);
        mselectMineId = selectMineId;
        requestBean.setPath("/news/app/morelist");
        requestBean.setBsrqBean(newsChildBean);

        RxRetrofitClient.getClient().execute(requestBean, newsType, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int errCode, String errMsg) {
                // On error the rows and visibility stay as they were. The refresh indicator is
                // stopped and the server's message is shown as a toast.
                bind.listView.refreshComplete();
                ToastUtil.showShort(errMsg);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {

                List<NewsModel> datas = (List<NewsModel>) responseBean.getData();
                listData.clear();
                listData.addAll(datas);
                adapter.notifyDataSetChanged();

                // Visibility changes only on success: zero rows hides the list and shows the empty
                // view.
                bind.listView.setVisibility(listData.size() > 0 ? View.VISIBLE : View.GONE);
                bind.emptyLayout.emptyView.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
                // The listener is replaced on each success. It captures this call's bigType and
                // childType but reads mselectMineId when clicked, so a later getData with another
                // id changes what a reload requests.
                bind.emptyLayout.reloadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData(bigType, childType, mselectMineId);
                    }
                });

                bind.listView.refreshComplete();
            }
        });

    }

    public static int sharedIndex = 0;

    /**
     * A row opens the detail page only when its entry is non-null and its detail URL is non-empty,
     * otherwise a toast is shown. The tag argument is ignored.
     */
    @Override
    public void onClick(View view, int position, String tag) {


        /*** 跳转到 新闻 详情 界面 */
        if (listData != null && listData.get(position) != null && !TextUtils.isEmpty(listData.get(position).getDetailUrl())) {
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
