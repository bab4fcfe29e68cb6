/*
 * Shows one row per day of statistics: the date, the answer count, the average score, and a grade
 * label with its colour.
 */
package com.learn.coal.adapter;

import android.content.Context;
import android.graphics.Color;

import com.learn.coal.binding.RankItemBaseBinding;
import com.learn.coal.model.RecordItemListModel;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

public class RecordListAdapter extends CommBindAdapter<RecordItemListModel.DayStatisticsBean, RankItemBaseBinding> {
    private List<RecordItemListModel.DayStatisticsBean> data;

    public RecordListAdapter(Context context, int layoutResID, List<RecordItemListModel.DayStatisticsBean> strings) {
        super(context, layoutResID, strings);
        this.data = strings;
    }

    @Override
    protected void convert(RankItemBaseBinding b, int pos, RecordItemListModel.DayStatisticsBean item) {
        // Keeps the first ten characters of the date; a shorter string throws
        // StringIndexOutOfBoundsException.
        b.dateText.setText(item.getStatisticsDate().substring(0, 10));
        b.timeText.setText("答题" + item.getExtractingTimes() + "次");
        // The stored average uses long division by 10, so 599 gives 59 and falls in the lowest
        // band.
        long score = item.getAverageScore() / 10L;
        b.fengshuText.setText(score + "分");
        String rankName = "";
        // Below 60 is labelled 不及格 in red, 60 to 89 is 继续努力 in orange, and 90 or above is 你真棒 in
        // green.
        if (score < 60) {
            b.rankNameText.setTextColor(Color.parseColor("#fa6256"));
            rankName = "不及格";
        } else if (score >= 60 && score < 90) {
            b.rankNameText.setTextColor(Color.parseColor("#f88c02"));
            rankName = "继续努力";
        } else {
            b.rankNameText.setTextColor(Color.parseColor("#049e45"));
            rankName = "你真棒";
        }
        b.rankNameText.setText(rankName);


    }
}
