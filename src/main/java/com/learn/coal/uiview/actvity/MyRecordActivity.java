/*
 * Record screen whose tabs are built in initTabs after the view model is asked for the integral
 * configuration. initTabs takes the score flag, sets up the tabs and fills the month and year
 * selection, stored in static fields on MyRecordVm, from the current date. It opens the rank tab
 * when the intent asks for it.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.MyRecordVm;

import java.util.Date;

import library.view.BaseActivity;

public class MyRecordActivity extends BaseActivity<MyRecordVm> {
    @Override
    protected void initView() {
        viewModel.getIntegralConfig(new MyRecordCallback(this));
    }

    final void initTabs(boolean isScore) {
        viewModel.setTabAdapter(getSupportFragmentManager(), isScore);

        //设置时间
        Date date = new Date();
        MyRecordVm.selectTime = viewModel.format.format(date);
        // Date.getMonth is zero-based, so January becomes 1 after adding one. Months below 10 get
        // a leading zero, so 3 becomes "03" while 11 stays "11".
        int month = date.getMonth() + 1;
        if (month > 9)
            MyRecordVm.selectMounth = month + "";
        else
            MyRecordVm.selectMounth = "0" + month  ;
        // Date.getYear counts years since 1900, so this value is not a four-digit year.
        MyRecordVm.selectYear = date.getYear();
        viewModel.bind.selectMonth.setText(MyRecordVm.selectMounth + "月");
        viewModel.bind.backImg.setOnClickListener(this);
        viewModel.bind.selectMonth.setOnClickListener(this);


        // RankOrRecord defaults to 0, and only a value of 1 switches to the rank tab by simulating
        // a click on it.
        viewModel.mark = getIntent().getIntExtra("RankOrRecord", 0);
        if (viewModel.mark == 1) {
            viewModel.bind.tabRank.performClick();
        }
    }

    @Override
    protected Class<MyRecordVm> getViewModelClass() {
        return MyRecordVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myrecord;
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, and then a tap on the month label opens the time
        // picker.
        super.onClick(view);
        if (view.getId() == R.id.selectMounth) {
            viewModel.showTimeSelect();
        }
    }

}
