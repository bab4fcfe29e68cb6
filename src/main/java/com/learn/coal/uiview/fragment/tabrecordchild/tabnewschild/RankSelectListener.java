/*
 * Forwards a choice made in the rank-selection dialog to the owning ranking fragment, through the
 * handler that opened the dialog, so the fragment can open the ranking detail screen.
 */
package com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild;

import com.learn.coal.dialog.RankSelectDialogFragment;
import com.learn.coal.model.RankingListModel;

final class RankSelectListener implements RankSelectDialogFragment.RankSelectCallback {
    private final RankingListSelectHandler handler;

    RankSelectListener(RankingListSelectHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSelected(boolean isMine, int recoderType, RankingListModel.StatisticsBean statisticsBean, String currentDate) {
        handler.fragment.openRankDetail(isMine, statisticsBean.getUserId(), statisticsBean.getDepartment(), recoderType, currentDate);
    }
}
