/*
 * Supplies the pager adapter for two TabNewFragment pages and loads the news category list.
 * getBottomAdapter builds the pages once, both from the same recoderType and category list and
 * differing only in the last argument, 0 or 1. getNewsType issues a GET for news types filtered by
 * a mine id and hands the parsed list, or null, to a ValueCallback.
 */
package com.learn.coal.vm;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.manager.ValueCallback;
import com.learn.coal.bean.NewsChildBean;
import com.learn.coal.binding.BlocSelectMineBinding;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.uiview.fragment.TabNewFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.adapter.baseadapter.CommPagerFragmentAdapter;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.commontools.LogUtils;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class BlocSelectMineVm extends BaseVModel<BlocSelectMineBinding> {
    /**
     * Filled only on the first getBottomAdapter call; the adapter is built over this same list.
     */
    public List<Fragment> listFragment = new ArrayList<>();
    /**
     * Tells the HTTP client to parse the response data as a List<NewsTypeMode>.
     */
    private Type type = new TypeToken<List<NewsTypeMode>>() {
    }.getType();
    private CommPagerFragmentAdapter fragmentAdapter;
    public CommPagerFragmentAdapter getBottomAdapter(FragmentManager fragmentManager,int recoderType,List<NewsTypeMode> selectNewsList){
        // Later calls return the cached adapter and ignore their arguments, so a changed
        // recoderType or category list is not reflected.
        if (fragmentAdapter == null) {
            listFragment.add(TabNewFragment.newInstance(recoderType, selectNewsList,0));
            listFragment.add(TabNewFragment.newInstance(recoderType, selectNewsList,1));
            fragmentAdapter = new CommPagerFragmentAdapter(mContext, fragmentManager, listFragment);

        }

        return fragmentAdapter;
    }

    public void getNewsType(int mineId, Context context, final ValueCallback callBack) {
        String storedMineId = SpManager.getLString("mineId");

        // Without a stored mineId the method returns before any request and the callback is never
        // called; the stored value is only checked, while the request uses the mineId parameter.
        if (TextUtils.isEmpty(storedMineId)) {
            return;
        }
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/news/category/app/newstype");
        requestBean.setRequestMethod("GET");
        NewsChildBean newsChildBean = new NewsChildBean();
        newsChildBean.setSelectMineId(mineId);
        requestBean.setBsrqBean(newsChildBean);
        RxRetrofitClient.getClient().execute(requestBean, type, new HttpRequestListener(context, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                LogUtils.d("responseBean---->" + responseBean.toString());
                if (responseBean.getData() != null) {
                    List<NewsTypeMode> data = (List<NewsTypeMode>) responseBean.getData();
                    if (callBack != null) {
                        callBack.onResult(data);
                    }

                } else {
                    if (callBack != null) {
                        callBack.onResult(null);
                    }
                }
            }

            @Override
            public void onError(int errType, String meg) {
                // An error reaches the callback as null, the same as a response without data.
                if (callBack != null) {
                    callBack.onResult(null);
                }
            }
        });
    }
}
