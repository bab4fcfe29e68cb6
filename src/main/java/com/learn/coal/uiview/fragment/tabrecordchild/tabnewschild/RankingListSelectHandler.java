/*
 * Receives row selections from the ranking list adapter and shows a rank-selection dialog for that
 * row. The dialog's callback is a RankSelectListener that reaches back through this handler's
 * fragment field to open the detail screen.
 */
package com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild;

import android.app.Activity;

import com.learn.coal.adapter.RankingListAdapter;
import com.learn.coal.dialog.RankSelectDialogFragment;
import com.learn.coal.model.RankingListModel;

/*package*/ final class RankingListSelectHandler implements RankingListAdapter.RankingListCallBack {
    final RankingListItemFragmnet fragment;

    /*package*/ RankingListSelectHandler(RankingListItemFragmnet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(boolean isMine, RankingListModel.StatisticsBean statisticsBean, String currentDate) {
        RankSelectDialogFragment dialogFragment = new RankSelectDialogFragment((Activity) fragment.context, isMine, statisticsBean, new RankSelectListener(this));
        dialogFragment.show(fragment.getFragmentManager(), "rank");
    }
}
