/*
 * Reports to the ranking view model whether the checked radio button is tabTimes; any other
 * checked id, including -1 for a cleared group, sets it to false.
 */
package com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild;

import android.widget.RadioGroup;

import com.learn.coal.R;
import com.learn.coal.vm.RankingListItemVm;

/*package*/ final class TimesCheckListener implements RadioGroup.OnCheckedChangeListener {
    final RankingListItemFragmnet fragment;

    /*package*/ TimesCheckListener(RankingListItemFragmnet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.viewModel.setIsTimes(checkedId == R.id.tabTimes);
    }
}
