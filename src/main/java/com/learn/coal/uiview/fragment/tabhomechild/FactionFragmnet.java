package com.learn.coal.uiview.fragment.tabhomechild;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.vm.FactionFragmentVm;

import java.lang.reflect.Type;
import java.util.List;

import library.tools.viewwidget.MyViewPager;
import library.view.BaseFragment;

@SuppressLint("ValidFragment")
public class FactionFragmnet extends BaseFragment<FactionFragmentVm>{

    private MyViewPager viewPager;
    private int position = 1,mineId,tabType=1;
    private List<NewsTypeMode> newsList;
    private Type newsListType = new TypeToken<List<NewsTypeMode>>() {}.getType();


    @Override
    protected Class<FactionFragmentVm> getViewModelClass() {
        return FactionFragmentVm.class;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if(bundle!= null){
            //选中了某一煤矿时隐藏列表
            mineId = bundle.getInt("selecMineId",0);
            // A nonzero "selecMineId" hides the list. A value of 0, or no value, leaves it shown.
            if(mineId != 0) viewModel.bind.listView.setVisibility(View.GONE);
            String newsListStr = bundle.getString("newsList");
            if(newsListStr != null){
                // "newsList" arrives as a JSON string and is parsed with the generic list type
                // into NewsTypeMode items.
                newsList = new Gson().fromJson(newsListStr,newsListType);
            }
        }
        viewModel.bind.listView.setAdapter(viewModel.getAdapter(tabType));
        viewModel.bind.listView.setFocusable(false);
        viewModel.bind.listView.setOnItemClickListener(viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the pager constructor sets viewPager. The no-arg constructor skips both the fetch
        // and the root view registration.
        if(viewPager!=null){
            // Data is fetched only while the adapter is empty, so a later onStart with rows
            // present does not fetch again.
            if(viewModel.getAdapter(tabType).getCount() == 0){
                viewModel.getData();
            }
            viewPager.setObjectForPosition(rootView, position);
        }
    }

    public FactionFragmnet(){}

    public FactionFragmnet(MyViewPager viewPager,int position,int tabType){
        this.viewPager = viewPager;
        this.position = position;
        this.tabType = tabType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab1faction;
    }

}
