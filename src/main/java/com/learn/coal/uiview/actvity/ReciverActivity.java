/*
 * Screen backed by ReciverVm. initView colours the status bar and navigation bar, wires the
 * right-hand bar image to NewsTypeClickListener, and attaches the view model's adapter to the
 * list. Every onResume asks the view model for its data again, so returning to the screen reloads
 * the list.
 */
package com.learn.coal.uiview.actvity;

import android.graphics.Color;

import com.learn.coal.R;
import com.learn.coal.vm.ReciverVm;

import library.tools.commontools.StatusBarUtil;
import library.view.BaseActivity;

public class ReciverActivity extends BaseActivity<ReciverVm> {
    @Override
    protected Class<ReciverVm> getViewModelClass() {
        return ReciverVm.class;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setWindowStatusBarColor(this, Color.parseColor("#517BFF"));// 更改状态栏颜色
        viewModel.bind.navigatorBar.setBackgroundColor(Color.parseColor("#517BFF"));
        // Starts the scroll view at the top when the screen is set up.
        viewModel.bind.scrollView.smoothScrollTo(0, 0);
        viewModel.bind.navigatorBar.setRightImageOnClickListener(new NewsTypeClickListener(this));
        viewModel.bind.listView.setAdapter(viewModel.getAdapter());
        // The view model itself handles item clicks.
        viewModel.bind.listView.setOnItemClickListener(viewModel);
    }
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getReciverData();

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recover;
    }
}
