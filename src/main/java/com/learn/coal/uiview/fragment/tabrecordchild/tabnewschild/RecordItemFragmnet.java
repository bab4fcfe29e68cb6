/*
 * Shows a record list plus a line chart for a pair of category strings, with the data fetched by
 * RecordItemVm. The types live both in the fields and in the arguments. initView reads them from
 * the arguments for the first load, while reloads on event 20016 and on setCurrentType use the
 * fields. The chart is set up for a 0–100 range with dragging and no right axis.
 */
package com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;

import com.github.mikephil.charting.components.YAxis;
import com.learn.coal.R;
import com.learn.coal.vm.RecordItemVm;

import library.tools.commontools.LogUtils;
import library.view.BaseFragment;
import library.viewmodel.EventModel;

/**
 * 排行榜内容
 */
@SuppressLint("ValidFragment")
public class RecordItemFragmnet extends BaseFragment<RecordItemVm> {
    public String bigType;
    public String childType;//子分类



    /**
     * Leaves the arguments unset, so initView and setCurrentType need arguments supplied by some
     * other means.
     */
    public RecordItemFragmnet() {
    }

    /**
     * The types are kept in the fields and in the arguments, from which a fragment the system
     * recreates takes them; setCurrentType updates both.
     */
    public RecordItemFragmnet(String bigType, String childType) {
        this.bigType = bigType;
        this.childType = childType;
        setArguments(new Bundle());
        getArguments().putString("bigType", bigType);
        getArguments().putString("childType", childType);
    }


    @Override
    protected Class<RecordItemVm> getViewModelClass() {
        return RecordItemVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recordchilditem;
    }

    @Override
    protected void initView() {
        viewModel.bind.listView.setAdapter(viewModel.getAdapter());
        LogUtils.d("排行榜 " + "初始化加载数据");
        // The first load uses the types passed in the constructor, or the ones set by
        // setCurrentType before initView, read back from the arguments.
        bigType = getArguments().getString("bigType");
        childType = getArguments().getString("childType");
        viewModel.getData(bigType, childType);
        // Item clicks go straight to the view model, which acts as the list's click listener.
        viewModel.bind.listView.setOnItemClickListener(viewModel);

        viewModel.bind.lineChart.setDrawBorders(false);
        viewModel.bind.lineChart.setTouchEnabled(true);
        viewModel.bind.lineChart.setDragEnabled(true);
        viewModel.bind.lineChart.setScaleYEnabled(true);
        viewModel.bind.lineChart.setScaleYEnabled(false);
        // Double-tap zoom is off; the chart can still be touched and dragged.
        viewModel.bind.lineChart.setDoubleTapToZoomEnabled(false);
        //clean the right
        viewModel.bind.lineChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = viewModel.bind.lineChart.getAxisLeft();
        axisLeft.setGridColor(Color.parseColor("#ececec"));
        // Fixing the left axis to 0–100 with 11 forced labels puts a label every 10 units: 0, 10,
        // 20 … 100.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisMaximum(100f);
        //Set the number of Y axis coordinates
        axisLeft.setLabelCount(11, true);
        // The top layout takes focus, also in touch mode, so initial focus lands there.
        viewModel.bind.topLayout.setFocusable(true);
        viewModel.bind.topLayout.setFocusableInTouchMode(true);
        viewModel.bind.topLayout.requestFocus();
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel msg) {
        if (msg.eventType == 20016) {
            if (viewModel != null) {
                LogUtils.d("排行榜 " + "onEventMainThread加载数据");
                viewModel.getData(bigType, childType);
            }
        }
    }

    /**
     * Unlike the ranking fragment, this reloads whenever a view model exists, without waiting for
     * an initialized flag.
     */
    public void setCurrentType(String bigType, String childType) {
        this.bigType = bigType;
        this.childType = childType;
        getArguments().putString("bigType", bigType);
        getArguments().putString("childType", childType);
        if (viewModel != null) {
            LogUtils.d("排行榜 " + "setCurrentType加载数据");
            viewModel.getData(bigType, childType);
        }
    }

}
