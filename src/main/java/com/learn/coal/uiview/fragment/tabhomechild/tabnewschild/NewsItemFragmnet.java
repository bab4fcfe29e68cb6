/*
 * Fragment that lists news for one category in an XRecyclerView. initView takes categoryId,
 * categoryName and sortType from the arguments, so the arguments must already be set, as the
 * three-argument constructor does. It then wires the list and asks the view model for the first
 * data. A pull to refresh goes through NewsItemLoadingListener, which reads the public fields and
 * calls the same getData.
 */
package com.learn.coal.uiview.fragment.tabhomechild.tabnewschild;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.learn.coal.R;
import com.learn.coal.vm.NewsItemVm;

import library.view.BaseFragment;

@SuppressLint("ValidFragment")
public class NewsItemFragmnet extends BaseFragment<NewsItemVm>{
    /**
     * Public so that NewsItemLoadingListener can pass them to getData on each refresh.
     */
    public String categoryId,categoryName;
    public int sortType;

    public NewsItemFragmnet(){}

    public NewsItemFragmnet(String categoryId,String categoryName,int sortType){
        super();
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.sortType = sortType;
        // Also kept in the arguments, from which a fragment the system recreates takes them.
        Bundle bundle = new Bundle();
        bundle.putString("categoryId",categoryId);
        bundle.putString("categoryName",categoryName);
        bundle.putInt("sortType",sortType);
        setArguments(bundle);
    }

    @Override
    protected Class<NewsItemVm> getViewModelClass() {
        return NewsItemVm.class;
    }

    @Override
    protected void initView() {
        categoryId = getArguments().getString("categoryId");
        categoryName = getArguments().getString("categoryName");
        sortType = getArguments().getInt("sortType");
        viewModel.bind.listView.setLayoutManager(new LinearLayoutManager(context));
        // The refresh indicator is turned on before the first getData call below.
        viewModel.bind.listView.setRefreshing(true);
        viewModel.bind.listView.setLoadingMoreEnabled(false);
        viewModel.bind.listView.setLoadingListener(new NewsItemLoadingListener(this));
        viewModel.bind.listView.setAdapter(viewModel.getAdapter());
        viewModel.getData(categoryId,categoryName,sortType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab2newitem;
    }
}
