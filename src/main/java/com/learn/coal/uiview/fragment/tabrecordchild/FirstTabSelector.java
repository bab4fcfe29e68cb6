/*
 * Posted after the ranking navigator is bound; sets selectFirst, then clicks the title view stored
 * at position 0.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

class FirstTabSelector
    implements Runnable
{
    final RankingListChildTab tab;

    public void run()
    {
        tab.selectFirst = true;
        tab.viewModel.simplePagerTitleViewList.get(0).performClick();
    }

    FirstTabSelector(RankingListChildTab tab)
    {
        this.tab = tab;
    }
}
