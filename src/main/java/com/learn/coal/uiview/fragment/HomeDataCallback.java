/*
 * Completion callback for a data load: it always stops the home fragment's refresh spinner, then
 * rebuilds the view if GlobalState.newsTypes holds entries, else shows a network-failure toast.
 */
package com.learn.coal.uiview.fragment;

import com.learn.coal.manager.DoneCallback;

import library.app.GlobalState;
import library.tools.ToastUtil;

class HomeDataCallback implements DoneCallback {
   final TabHomeFragment fragment;
   HomeDataCallback(TabHomeFragment owner){this.fragment=owner;}
    @Override
    public void onFinish() {
        fragment.viewModel.bind.refreshLayout.setRefreshing(false);
        if(GlobalState.newsTypes!=null && GlobalState.newsTypes.size()!=0){
            fragment.initView();
        } else {
            ToastUtil.showShort("刷新失败请查看网络");
        }
    }
}
