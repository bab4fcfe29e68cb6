/*
 * Fetches the user's statistics for one category pair and the month in MyRecordVm.selectTime, then
 * fills the header, score, attempt count, wave level, list and line chart. getData stores the
 * categories and sends the request. The success callback falls back to yearly data when monthly
 * statistics are missing, refills listDataAv, then calls setData to draw it per day or per month.
 * The list adapter and the chart both read listDataAv. getAdapter must run before a successful
 * response, since the callback calls adapter.notifyDataSetChanged() directly.
 */
package com.learn.coal.vm;

import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.learn.coal.R;
import com.learn.coal.binding.RecordItemBaseBinding;
import com.learn.coal.adapter.RecordListAdapter;
import com.learn.coal.bean.RankingListBean;
import com.learn.coal.model.RecordItemListModel;

import java.util.ArrayList;
import java.util.List;

import library.app.GlobalState;
import library.app.ScoreMode;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.commontools.CommUtil;
import library.tools.commontools.LogUtils;
import library.tools.commontools.TimeUtils;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class RecordItemVm extends BaseVModel<RecordItemBaseBinding> implements AdapterView.OnItemClickListener {

    public String categoryOneType;//大类
    public String categoryTwoType;//次类

    private RecordListAdapter adapter;
    public static int sharedIndex;
    private List<RecordItemListModel.DayStatisticsBean> listDataAv = new ArrayList<>();
    /**
     * When true the request asks for sorting by times, otherwise by average.
     */
    private boolean isTimes = false;
    private boolean isSlither = true;

    /**
     * mdayType 0 draws an x axis from 1 to the number of days in the selected month. mdayType 1
     * draws months 1 to 12.
     */
    private void setData(int mdayType) {
        final Matrix matrix = new Matrix();
        XAxis xAxis = bind.lineChart.getXAxis();
        // Chart content offsets in pixels: left 120, top 20, right 60, bottom 100.
        bind.lineChart.setViewPortOffsets(120, 20, 60, 100);
        xAxis.setGridColor(Color.parseColor("#ececec"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Description description = new Description();
        description.setTextColor(Color.parseColor("#666666"));
        xAxis.setAxisMinimum(1f);
        description.setText("");
        switch (mdayType) {
            case 0:
                bind.dayTypeText.setText("日期");
                // An empty selected month passes 0 as the month to getDaysByYearMonth.
                int month = TextUtils.isEmpty(MyRecordVm.selectMounth) ? 0 : Integer.parseInt(MyRecordVm.selectMounth);
                xAxis.setAxisMaximum(TimeUtils.getDaysByYearMonth(MyRecordVm.selectYear, month));
                xAxis.setLabelCount(11, false);
                // Stretches the x axis to 2.4 times the screen width. fitScreen clears any earlier
                // zoom before the matrix is applied, so a month of about 30 days shows roughly 12
                // days per screen and the rest scrolls.
                matrix.postScale(2.4f, 1f);
                bind.lineChart.fitScreen();
                bind.lineChart.getViewPortHandler().refresh(matrix, bind.lineChart, false);
                break;
            case 1:
                xAxis.setLabelCount(12, true);
                xAxis.setAxisMaximum(12f);
                bind.dayTypeText.setText("月份");
                matrix.postScale(0.5f, 1f);
                bind.lineChart.fitScreen();
                break;
        }
        List<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < listDataAv.size(); i++) {
            // Characters 8 and 9 of a yyyy-MM-dd style date are the two-digit day, so a day of 07
            // gives x = 7.
            int mapDay = Integer.parseInt(listDataAv.get(i).getStatisticsDate().substring(8, 10));
            // The average score is divided by 10 and parsed back to an int as the y value.
            yVals1.add(new Entry(mapDay, Integer.parseInt(String.valueOf(listDataAv.get(i).getAverageScore() / 10L))));
        }

        bind.lineChart.setDescription(description);
        LineDataSet setComp1 = new LineDataSet(yVals1, "");
        setComp1.setDrawValues(false);
        setComp1.setColor(Color.parseColor("#f15454"));
        setComp1.setCircleColor(Color.parseColor("#f15454"));
        LineData data = new LineData(setComp1);
        bind.lineChart.setData(data);
        bind.lineChart.invalidate();
        // Posted so that x-scaling is disabled after the chart has taken the new data and
        // viewport.
        bind.lineChart.post(new Runnable() {
            @Override
            public void run() {
                bind.lineChart.setScaleXEnabled(false);
            }
        });
    }

    public ListAdapter getAdapter() {
        // Created once over listDataAv, which is then refilled in place.
        if (adapter == null) {
            adapter = new RecordListAdapter(mContext, R.layout.recordchildlistitem, listDataAv);
        }
        return adapter;
    }

    public void getData(final String categoryOneType, final String categoryTwoType) {
        this.categoryOneType = categoryOneType;
        this.categoryTwoType = categoryTwoType;
        RequestBean requestBean = new RequestBean();
        requestBean.setRequestMethod("GET");
        RankingListBean rankingListBean = new RankingListBean();
        rankingListBean.setCategoryOne(categoryOneType);
        rankingListBean.setCategoryTwo(categoryTwoType);
        // selectTime is a year-month value; appending "-01 00:00:00" makes the request date the
        // first day of that month.
        rankingListBean.setDate(MyRecordVm.selectTime + "-01 00:00:00");
        rankingListBean.setSort(isTimes ? ScoreMode.TIMES : ScoreMode.AVERAGE);
        requestBean.setPath("/question/questionmonthstatistics/app/standings");
        requestBean.setBsrqBean(rankingListBean);

        RxRetrofitClient.getClient().execute(requestBean, RecordItemListModel.class, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                RecordItemListModel recordModel = (RecordItemListModel) responseBean.getData();
                try {
                    // Avatar resource is looked up by a fixed name prefix followed by the user's
                    // head image value.
                    int headImg = CommUtil.getImageIdByName("pic_a_head_gir" + GlobalState.userInfo.getHeadImg());
                    bind.headerImg.setImageResource(headImg);
                    bind.userNameText.setText(GlobalState.userInfo.getReamName());
                    bind.jobText.setText(GlobalState.userInfo.getDepartment() + "-" + GlobalState.userInfo.getUserPost());

                    // Without monthly statistics, the yearly totals and the per-month series stand
                    // in, so the same code below shows yearly data.
                    if (recordModel != null && recordModel.getMonthStatistics() == null) {
                        recordModel.setMonthStatistics(recordModel.getYearStatistics());
                        recordModel.setDayStatistics(recordModel.getEveryMonthStatistics());
                    }

                    if (recordModel != null && recordModel.getMonthStatistics() != null) {
                        // The score is divided by 10 with integer division, and the wave level is
                        // capped at 100. For example, 856 gives 85, and 1230 gives 123, which is
                        // drawn as 100.
                        int scoreInt = (int) (recordModel.getMonthStatistics().getAverageScore()) / 10;
                        bind.scoreText.setText(scoreInt + "");
                        bind.averageText.setText(scoreInt + "");
                        int mediumWaterHeight = (scoreInt <= 100) ? scoreInt : 100;

                        bind.examCountText.setText(recordModel.getMonthStatistics().getExtractingTimes() + "次");
                        bind.timesText.setText(recordModel.getMonthStatistics().getExtractingTimes() + "次");

                        bind.waveView.setOffsetY(mediumWaterHeight);
                    }
                    // Cleared even when the response is null, so a failed parse leaves the empty
                    // state rather than old rows.
                    listDataAv.clear();
                    if (recordModel != null && recordModel.getDayStatistics() != null) {
                        listDataAv.addAll(recordModel.getDayStatistics());
                    }
                    // The two exam categories are drawn per month; every other category is drawn
                    // per day.
                    int mdayType = 0;//0按日显示，1按月显示
                    if (TextUtils.equals(RecordItemVm.this.categoryOneType, "COMPUTER_TEST") || TextUtils.equals
                            (RecordItemVm.this.categoryOneType, "WRITTEN_TEST")) {
                        mdayType = 1;
                    }
                    setData(mdayType);
                } catch (Exception e) {
                }
                // Runs even if the block above threw, because the catch swallows it, so the empty
                // state always matches listDataAv.
                bind.scrollView.setVisibility(listDataAv.size() > 0 ? View.VISIBLE : View.GONE);
                bind.emptyLayout.emptyHint.setVisibility(listDataAv.size() == 0 ? View.VISIBLE : View.GONE);
                bind.emptyLayout.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("排行榜 emptyRefesh加载数据");
                        // Retry reuses the category codes captured by this getData call.
                        getData(categoryOneType, categoryTwoType);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Tapping a row does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
