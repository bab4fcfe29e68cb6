package com.learn.coal.uiview.fragment.tabhomechild;

import android.annotation.SuppressLint;
import android.os.Bundle;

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
        if(getArguments()!=null){
            position = getArguments().getInt("position",position);
            adapterType = getArguments().getInt("adapterType",adapterType);
        }
        viewModel.bind.newsList.setAdapter(viewModel.getAdapter(adapterType));
        viewModel.bind.newsList.setFocusable(false);
        viewModel.bind.newsList.setOnItemClickListener(viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // viewPager is null with the no-arg constructor; a fragment the system recreates takes the
        // pager its page view sits in. Without one nothing is fetched or registered for position.
        if(viewPager==null && rootView.getParent() instanceof MyViewPager) viewPager = (MyViewPager) rootView.getParent();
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
        // Also kept in the arguments, from which a fragment the system recreates takes them.
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putInt("adapterType",adapterType);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab1news;
    }

}
