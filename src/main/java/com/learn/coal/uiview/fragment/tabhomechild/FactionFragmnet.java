/*
 * Page fragment placed in a MyViewPager that shows a list whose adapter is picked by tabType.
 * initView reads the arguments, hides the list when selecMineId is nonzero, parses an optional
 * JSON news list with Gson, and wires the adapter with the view model as click listener. onStart
 * then fetches data when a pager is known and the adapter is empty, and registers the root view
 * with the pager under position. The pager constructor stores its values both in fields and in the
 * arguments, so an instance the system recreates through the no-arg constructor gets them back in
 * initView.
 */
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

/**
 * ValidFragment is suppressed because of the extra constructor; when the system recreates the
 * fragment, it uses the no-arg one.
 */
@SuppressLint("ValidFragment")
public class FactionFragmnet extends BaseFragment<FactionFragmentVm>{

    private MyViewPager viewPager;
    private int position = 1,mineId,tabType=1;
    private List<NewsTypeMode> newsList;
    /**
     * TypeToken keeps the generic List type for Gson, which a plain class literal would lose to
     * erasure.
     */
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
            if(mineId != 0) viewModel.bind.listView.setVisibility(View.GONE);
            // The current field value is the default, so a missing key keeps either 1 or the value
            // set by the constructor.
            position = bundle.getInt("position",position);
            tabType = bundle.getInt("tabType",tabType);
            String newsListStr = bundle.getString("newsList");
            if(newsListStr != null){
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
        // The pager constructor sets viewPager. A fragment the system recreates takes the pager
        // its page view sits in; without one, both the fetch and the root view registration are
        // skipped.
        if(viewPager==null && rootView.getParent() instanceof MyViewPager) viewPager = (MyViewPager) rootView.getParent();
        if(viewPager!=null){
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
        // Also kept in the arguments, from which a fragment the system recreates takes them.
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putInt("tabType",tabType);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab1faction;
    }

}
