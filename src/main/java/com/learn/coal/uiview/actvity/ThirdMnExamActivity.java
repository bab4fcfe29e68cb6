/*
 * List screen backed by ThirdMnExamVm. initView reads its setup from the launching intent: the
 * list under mnList, the bar title, a mark value and the categoryOne type. It stores these on the
 * view model, then attaches the view model's adapter and item-click handling.
 */
package com.learn.coal.uiview.actvity;

import com.learn.coal.R;
import com.learn.coal.vm.ThirdMnExamVm;

import java.util.List;

import library.view.BaseActivity;

public class ThirdMnExamActivity extends BaseActivity<ThirdMnExamVm> {
    @Override
    protected Class<ThirdMnExamVm> getViewModelClass() {
        return ThirdMnExamVm.class;
    }

    @Override
    protected void initView() {
        // An unchecked raw cast of the serialized extra; the list is null when the intent carries
        // no mnList.
        viewModel.list = (List) getIntent().getSerializableExtra("mnList");
        viewModel.bind.navigatorBar.setMidText(getIntent().getStringExtra("title"));
        // The mark defaults to 1 when the intent sends none.
        viewModel.mark = getIntent().getIntExtra("mark", 1);
        viewModel.categoryOneType=getIntent().getStringExtra("categoryOne");
        viewModel.bind.listView.setAdapter(viewModel.getAdapter());
        viewModel.bind.listView.setOnItemClickListener(viewModel);
     }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third;
    }
}
