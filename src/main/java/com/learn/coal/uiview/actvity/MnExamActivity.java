/*
 * Shows a list driven by the mnListStr intent extra. The string is stored on the view model before
 * its adapter is requested. The header shows the department, avatar and name from
 * GlobalState.userInfo, and item taps on the list go to the view model.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.MnExamVm;

import library.app.GlobalState;
import library.tools.commontools.CommUtil;
import library.view.BaseActivity;

public class MnExamActivity extends BaseActivity<MnExamVm> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mnks;
    }

    @Override
    protected void initView() {
        viewModel.listStr=getIntent().getStringExtra("mnListStr");
        viewModel.bind.departmentText.setText(GlobalState.userInfo.getUserPost_department());
        viewModel.bind.listView.setAdapter(viewModel.getMnAdapter());
        try {
            // The avatar resource name is the fixed prefix plus the user's headImg value. If the
            // lookup or a setter throws, the rest of the block is skipped, so a failed image
            // lookup also leaves the name unset.
            int imageId = CommUtil.getImageIdByName("pic_a_head_gir" + GlobalState.userInfo.getHeadImg());
            viewModel.bind.headerImage.setImageResource(imageId);
            viewModel.bind.nameText.setText(GlobalState.userInfo.getReamName());
        } catch (Exception e) {
        }
        // The view model itself receives item clicks, so it must implement the list view's
        // item-click listener interface.
        viewModel.bind.listView.setOnItemClickListener( viewModel);
    }

    @Override
    protected Class<MnExamVm> getViewModelClass() {
        return MnExamVm.class;
    }

    @Override
    public void onItemClick(Object object, int position) {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

}
