/*
 * Click listener that opens the rules dialog of the given ranking fragment; that fragment attaches
 * it only when its flag is 1.
 */
package com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild;

import android.view.View;

/*package*/ class RuleClickListener implements View.OnClickListener {
    final RankingListItemFragmnet fragment;

    /*package*/ RuleClickListener(RankingListItemFragmnet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showRuleDialog();
    }
}
