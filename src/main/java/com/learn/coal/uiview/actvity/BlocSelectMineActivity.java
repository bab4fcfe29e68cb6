/*
 * Shows news for one selected mine in tabs. initView reads the mine id and name from the launching
 * intent, puts the name in the title bar, and asks the view model for the news types, passing a
 * callback that holds this activity. setupTabs builds the pager adapter from a type list and the
 * mine id, attaches a CommonNavigator indicator with dividers, and binds indicator and pager so
 * that swiping and tapping stay in step.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import com.learn.coal.R;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.vm.BlocSelectMineVm;

import java.util.List;

import library.view.BaseActivity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BlocSelectMineActivity extends BaseActivity<BlocSelectMineVm> {
    String tabTitles[] = new String[]{"新闻资讯", "党的建设"};
    private int mineId;

    @Override
    protected Class<BlocSelectMineVm> getViewModelClass() {
        return BlocSelectMineVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bloc_select_mine;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // If the extra is missing, mineId is 0, and that 0 is passed on to the view model and to
        // the adapter as is.
        mineId = intent.getIntExtra("selecMineId", 0);
        String selecMineName = intent.getStringExtra("selecMineName");
        viewModel.bind.navigatorBar.setMidText(selecMineName);
        viewModel.getNewsType(mineId, currentActivity, new NewsTypeCallback(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    final void setupTabs(List<NewsTypeMode> list) {
        FragmentManager fm = getSupportFragmentManager();
        viewModel.bind.viewPager.setAdapter(viewModel.getBottomAdapter(fm, mineId, list));
        int height = viewModel.bind.viewPager.getLayoutParams().height;
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        // Adjust mode makes the tab titles share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this));
        viewModel.bind.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // This padding is replaced by the call two lines below, so the dividers end up with 5dp
        // padding.
        titleContainer.setDividerPadding(UIUtil.dip2px(this.currentActivity, 4));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        titleContainer.setDividerPadding(UIUtil.dip2px(this.currentActivity, 5));
        // Links the indicator to the pager so that the selected tab follows page swipes and
        // tapping a tab moves the pager.
        ViewPagerHelper.bind(viewModel.bind.magicIndicator, viewModel.bind.viewPager);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        viewModel.bind.viewPager.setOffscreenPageLimit(2);
        viewModel.bind.viewPager.setCurrentItem(0, true);
        viewModel.bind.viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
    }
}
