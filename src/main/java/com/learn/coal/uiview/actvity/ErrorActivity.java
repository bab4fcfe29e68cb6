/*
 * Error-list screen backed by ErrorVm: initView colors the status and navigator bars, wires the
 * list adapter and item clicks to the view model, and hooks the selectNum view. onResume calls
 * getErrorData, so the data is requested again each time the screen returns to the foreground.
 */
package com.learn.coal.uiview.actvity;

import android.graphics.Color;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.ErrorVm;

import library.tools.commontools.StatusBarUtil;
import library.view.BaseActivity;

public class ErrorActivity extends BaseActivity<ErrorVm>{
    @Override
    protected Class<ErrorVm> getViewModelClass() {
        return ErrorVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error;
    }

    @Override
    protected void initView() {
        viewModel.bind.selectNum.setOnClickListener(this);

        StatusBarUtil.setWindowStatusBarColor(this, Color.parseColor("#517BFF"));
        viewModel.bind.navigatorBar.setBackgroundColor(Color.parseColor("#517BFF"));
        viewModel.bind.navigatorBar.setRightImageOnClickListener(new ErrorNavigatorClickListener(this));

        // Scrolls to the top once at setup.
        viewModel.bind.scrollView.smoothScrollTo(0, 0);
        viewModel.bind.listView.setAdapter(viewModel.getAdapter());
        viewModel.bind.listView.setOnItemClickListener(viewModel);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs before the selectNum check.
        super.onClick(v);
        if(v.getId()==R.id.selectNum){
            viewModel.showSelect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getErrorData();
    }
}
