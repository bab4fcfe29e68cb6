/*
 * Finishes a swipe refresh, reaching the fragment through the HomeRefreshListener that created it.
 * It stops the spinner, then on a non-empty GlobalState.newsTypes rebuilds the view and
 * re-requests banner and home buttons, else toasts a failure.
 */
package com.learn.coal.uiview.fragment;

import com.learn.coal.manager.DoneCallback;

import library.app.GlobalState;
import library.tools.ToastUtil;

class HomeRefreshCallback implements DoneCallback{
   final HomeRefreshListener listener;
   HomeRefreshCallback(HomeRefreshListener refreshListener){
       this.listener=refreshListener;
   }
    @Override
    public void onFinish() {
        listener.fragment.viewModel.bind.refreshLayout.setRefreshing(false);
        if(GlobalState.newsTypes!=null && GlobalState.newsTypes.size()!=0){
            listener.fragment.initView();
            listener.fragment.viewModel.getBanner(true);
            listener.fragment.viewModel.getHomeButton(true);
        }else{
            ToastUtil.showShort("刷新失败请查看网络");
        }
    }
}
