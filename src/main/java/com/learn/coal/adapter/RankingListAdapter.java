/*
 * Renders a ranking list in which each StatisticsBean is either a title row or a ranked entry; the
 * row layouts come from the IMultiItemsSupply passed in. Title rows get no binding here. Entry
 * rows show a rank, a name, a head image, a department and scores. The rank is a medal for the top
 * three positions, or lastPos when that is set. When flag is non-zero, tapping a row passes the
 * item and MyRecordVm.selectTime to the RankingListCallBack.
 */
package com.learn.coal.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.binding.RankingItemBinding;
import com.learn.coal.model.RankingListModel;
import com.learn.coal.vm.MyRecordVm;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;
import library.adapter.baseadaptercallback.IMultiItemsSupply;
import library.tools.commontools.CommUtil;

public class RankingListAdapter extends CommBindAdapter<RankingListModel.StatisticsBean, ViewDataBinding> {

    /**
     * The same list handed to the base adapter; convert reads its first item to choose the scoring
     * mode.
     */
    private List<RankingListModel.StatisticsBean> data;
    private int titlePos;
    private int flag;
    private boolean isTimes;
    private int recodeType;
    private String startDate;
    private RankingListCallBack mRankingListCallBack;

    /**
     * @param context     the context
     * @param isTimes     是否以次数排名
     * @param flag        记录类型
     * @param data        data
     * @param recodeType  记录类型
     * @param startDate   日期
     */
    public RankingListAdapter(Context context, boolean isTimes, int flag, List<RankingListModel.StatisticsBean> data, IMultiItemsSupply<RankingListModel.StatisticsBean> multiItemsSupply, int recodeType
            , String startDate, RankingListCallBack mRankingListCallBack) {
        super(context, data, multiItemsSupply);
        this.data = data;
        this.flag = flag;
        this.isTimes = isTimes;
        this.recodeType = recodeType;
        this.startDate = startDate;
        this.mRankingListCallBack = mRankingListCallBack;
    }


    /**
     * Does nothing when no callback was given. selectTime is read from MyRecordVm at click time,
     * not at bind time.
     */
    private void showRankPopFunction(boolean isTimes, RankingListModel.StatisticsBean item) {
        if (mRankingListCallBack != null) {
            mRankingListCallBack.onSelect(isTimes, item, MyRecordVm.selectTime);
        }
    }


    @Override
    protected void convert(ViewDataBinding binding, final int pos, final RankingListModel.StatisticsBean item) {
        titlePos = item.isTitle() ? pos : 0;
        if (!item.isTitle()) {
            RankingItemBinding mBinding = (RankingItemBinding) binding;
            // A lastPos of 0 means the list position is used, so pos 4 shows "5". A positive
            // lastPos overrides this further down.
            if (item.getLastPos() == 0) {
                mBinding.rankText.setText(pos + 1 + "");
            }
            // Positions 0 to 2 get medal images with their text cleared. Other positions get a
            // transparent background and keep the number.
            switch (pos) {
                case 0:
                    mBinding.rankText.setBackgroundResource(R.mipmap.icon_rank_one);
                    mBinding.rankText.setText("");
                    break;
                case 1:
                    mBinding.rankText.setBackgroundResource(R.mipmap.icon_rank_two);
                    mBinding.rankText.setText("");
                    break;
                case 2:
                    mBinding.rankText.setBackgroundResource(R.mipmap.icon_rank_three);
                    mBinding.rankText.setText("");
                    break;
                default:
                    mBinding.rankText.setBackgroundColor(Color.TRANSPARENT);
                    break;
            }

            // Runs after the switch so a positive lastPos wins even at positions 0 to 2, where it
            // replaces the medal with the number.
            if (item.getLastPos() > 0) {
                mBinding.rankText.setText(item.getLastPos() + "");
                mBinding.rankText.setBackgroundColor(Color.TRANSPARENT);
            }

            mBinding.nameText.setText(item.getReamName());
            // Builds a drawable name from a fixed prefix plus getHeadImg() and resolves it to a
            // resource id through CommUtil.
            int headImg = CommUtil.getImageIdByName("pic_a_head_gir" + item.getHeadImg());
            mBinding.avatar.setImageResource(headImg);
            mBinding.departmentText.setText(item.getDepartment() + "-" + item.getUserPost());

            // This local hides the field and parameter of the same name. It is taken from the
            // list's first item and is false when the list is null or empty.
            boolean isTimes = false;
            if (data != null && data.size() != 0) {
                isTimes = data.get(0).isTimes();
            }

            if (flag == 0) {
                // The average score uses long division by 10, so 875 shows "87分". In times mode
                // the count comes first and the score second; otherwise the order is reversed.
                mBinding.scoreText.setText(isTimes ? item.getExtractingTimes() + "次" : (item.getAverageScore() / 10L) + "分");
                mBinding.secondStatText.setText(isTimes ? (item.getAverageScore() / 10L) + "分" : item.getExtractingTimes() + "次");
            } else {
                // For a non-zero flag only the integral score is shown. In the non-times mode the
                // row shows the department in place of the name and hides the avatar and
                // department views.
                mBinding.scoreText.setText(item.getRankIntegralNumber() + "分");
                mBinding.secondStatText.setVisibility(View.GONE);
                if (isTimes) {
                    mBinding.avatar.setVisibility(View.VISIBLE);
                    mBinding.departmentText.setVisibility(View.VISIBLE);
                } else {
                    mBinding.nameText.setText(item.getDepartment() + "");
                    mBinding.avatar.setVisibility(View.GONE);
                    mBinding.secondStatText.setVisibility(View.GONE);
                    mBinding.departmentText.setVisibility(View.GONE);
                }
                // Copied to a final local so the anonymous listener can capture it.
                final boolean finalIsTimes = isTimes;
                mBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRankPopFunction(finalIsTimes, item);
                    }
                });
            }

        }
    }

    /**
     * Receives the scoring mode, the tapped item and the selected time when a clickable row is
     * tapped.
     */
    public interface RankingListCallBack {
        void onSelect(boolean isTimes, RankingListModel.StatisticsBean statisticsBean, String selectTime);
    }

    public void setTimes(boolean isTimes) {
        this.isTimes = isTimes;
    }

    /**
     * convert reads flag on each bind, so the new value applies only to rows bound after this
     * call.
     */
    public void updateFlag(int flag) {
        this.flag = flag;

    }

    public void updateRecoderType(int recoderType) {
        this.recodeType = recoderType;
    }

    public void updateStartDate(String startDate) {
        this.startDate = startDate;
    }
}
