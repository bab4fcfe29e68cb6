package com.learn.coal.uiview.fragment.tabhomechild;

import android.annotation.SuppressLint;

import com.learn.coal.R;
import com.learn.coal.vm.NewsFragmentVm;

import library.tools.viewwidget.MyViewPager;
import library.view.BaseFragment;

@SuppressLint("ValidFragment")
public class NewsFragmnet extends BaseFragment<NewsFragmentVm>{

    private MyViewPager viewPager;
    private int position = 0,adapterType;


    @Override
    protected Class<NewsFragmentVm> getViewModelClass() {
        return NewsFragmentVm.class;
    }

    @Override
    protected void initView() {
        viewModel.bind.newsList.setAdapter(viewModel.getAdapter(adapterType));
        viewModel.bind.newsList.setFocusable(false);
        viewModel.bind.newsList.setOnItemClickListener(viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // viewPager is null with the no-arg constructor, and then nothing is fetched or registered
        // for position.
        if(viewPager!=null){
            // Fetch only while the adapter has no rows.
            if(viewModel.getAdapter(adapterType).getCount() == 0){
                viewModel.getData();
            }
            viewPager.setObjectForPosition(rootView, position);
        }
    }

    public NewsFragmnet(){}

    public NewsFragmnet(MyViewPager viewPager, int position, int adapterType){
        this.viewPager = viewPager;
        this.position = position;
        this.adapterType = adapterType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab1news;
    }

}
