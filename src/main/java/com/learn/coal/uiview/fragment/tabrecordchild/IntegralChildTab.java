/*
 * Fragment with a TabLayout over a ViewPager that holds one VoteGoodItemFragment per title.
 * initViews finds the two views and loadData builds the pages and the adapter, so initViews has to
 * run first or setupViewPager fails on null views. Each page gets its index from newInstance: 0
 * for the first title and 1 for the second.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.learn.coal.R;

import java.util.ArrayList;
import java.util.List;

import library.view.CommonBaseFragment;

public class IntegralChildTab extends CommonBaseFragment {
    /**
     * The page loop runs over this array and getPageTitle indexes it, so the pages and the titles
     * stay the same length.
     */
    String[] titles = new String[]{"我的排行", "部门排行"};
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<CommonBaseFragment> fragments;


    private void setupViewPager() {
        fragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(VoteGoodItemFragment.newInstance(i));
        }
        // More than 4 pages uses scrollable tabs, otherwise fixed tabs. The two titles here give
        // fixed tabs.
        if (fragments.size() > 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        viewPager.setAdapter(new IntegralPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_layout;
    }

    @Override
    protected void initViews(View contentView) {
        this.viewPager = contentView.findViewById(R.id.vp_fclini_detaile_content);
        this.tabLayout = contentView.findViewById(R.id.tl_clini_detaile_header);
    }

    @Override
    protected void loadData() {
        setupViewPager();
    }

    @Override
    protected void initListeners() {

    }

    class IntegralPagerAdapter extends FragmentPagerAdapter {
        public IntegralPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only for positions for which its fragment manager
            // holds no fragment yet.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


}
