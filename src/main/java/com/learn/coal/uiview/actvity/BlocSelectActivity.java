/*
 * Bloc selection screen backed by BlocSelectVm. It sets up no views itself and lets the view model
 * load the data.
 */
package com.learn.coal.uiview.actvity;

import com.learn.coal.R;
import com.learn.coal.vm.BlocSelectVm;

import library.view.BaseActivity;

public class BlocSelectActivity extends BaseActivity<BlocSelectVm> {
    @Override
    protected Class<BlocSelectVm> getViewModelClass() {
        return BlocSelectVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bloc_select;
    }

    @Override
    protected void initView() {
    }

    /**
     * Loading in onResume rather than initView fetches again every time the screen comes back to
     * the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getBlocData();
    }

}
