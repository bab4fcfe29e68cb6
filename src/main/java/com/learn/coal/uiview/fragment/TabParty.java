/*
 * Party-building tab: a title bar with a logo above a pager of party sub-category pages and a
 * MagicIndicator strip. The strip's labels come from GlobalState.newsTypes. initView computes the
 * titles first, sizes the logo for notched screens, then builds the pager and strip; onResume
 * refreshes the title text and logo. EventBus events 10000 and 10001 move the pager to its first
 * page.
 */
package com.learn.coal.uiview.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.vm.NewsTab2Vm;

import library.app.GlobalState;
import library.tools.glidetools.GlideUtils;
import library.tools.viewwidget.NotchInScreen;
import library.tools.viewwidget.ScaleTransitionPagerTitleView;
import library.view.BaseFragment;
import library.viewmodel.EventModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Party tab. Its tab labels are the party sub-types in GlobalState.newsTypes, and page changes
 * requested through events 10000 and 10001 are honoured here.
 */
public class TabParty extends BaseFragment<NewsTab2Vm> {
    /**
     * Filled by initView before setupNavigator, because the navigator adapter reads this array's
     * length and entries.
     */
    private String[] titles;
    private NewsTab2Vm vm;


    @Override
    protected void initView() {
        vm = viewModel;
        // Must come before setupNavigator, whose adapter indexes into titles.
        titles = partyTitles();
        vm.bind.titleBar.setBackgroundColor(Color.WHITE);
        //头像logo
        int wid = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        int hig = getResources().getDimensionPixelOffset(R.dimen.dimen_55dp);
        //加入刘海
            if (NotchInScreen.hasNotchInOppo(context) || NotchInScreen.hasNotchInScreen(context) || NotchInScreen.hasNotchInScreenAtVoio(context)) {
                // If any of the three notch checks is true, the logo shrinks from 40 by 55 dp to
                // 29 by 40 dp.
                wid = getResources().getDimensionPixelOffset(R.dimen.dimen_29dp);
                hig = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
            }
        vm.bind.titleBar.getLeftImageView().getLayoutParams().width = wid;
        vm.bind.titleBar.getLeftImageView().getLayoutParams().height = hig;
        vm.bind.titleBar.setLeftImageOnClickListener(this);

        //底部Fragment
        setupNavigator();
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = !TextUtils.isEmpty(GlobalState.systemImages.getNickName()) ? GlobalState.systemImages.getNickName() : getString(R.string.app_name);
        vm.bind.titleBar.setMidText(title);
        GlideUtils.loadImage(context, GlobalState.systemImages.getLogoUrl(), vm.bind.titleBar.getLeftImageView(), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab2;
    }

    @Override
    protected Class<NewsTab2Vm> getViewModelClass() {
        return NewsTab2Vm.class;
    }

    /**
     * Names of the pages NewsTab2Vm builds for officialNews 1: the children of entry 0 of
     * GlobalState.newsTypes when it is "党的建设", else of entry 1.
     */
    private static String[] partyTitles() {
        // Needs at least one newsTypes entry, and a second one whenever entry 0 is not the party
        // category. A party entry with no children gives an empty array, so the strip shows no
        // titles.
        NewsTypeMode party = GlobalState.newsTypes.get(TextUtils.equals("党的建设", GlobalState.newsTypes.get(0).getCategoryName()) ? 0 : 1);
        String[] names = new String[party.getChildren().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = party.getChildren().get(i).getCategoryName();
        }
        return names;
    }

    private void setupNavigator() {
        vm.bind.viewPager.setAdapter(vm.getBottomAdapter(getChildFragmentManager(), 1, 0, null, 0));

        int hig = vm.bind.viewPager.getLayoutParams().height;
        // Same half-screen minimum as the home tab: with screenHeight 1600, any smaller height, or
        // a negative WRAP_CONTENT or MATCH_PARENT value, becomes 800.
        vm.bind.viewPager.getLayoutParams().height = hig > GlobalState.screenHeight / 2 ? hig : GlobalState.screenHeight / 2;
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adds 12 of padding on each side of the title strip.
        commonNavigator.setRightPadding(12);
        commonNavigator.setLeftPadding(12);

        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#343434"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#f33333"));
                // The single-argument setTextSize is in sp, not the dip unit used on the home tab.
                simplePagerTitleView.setTextSize(16);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vm.bind.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // The first title gets weight 1.4, the second 1.2, and every later title 1.
                return index == 0 ? 1.4F : index == 1 ? 1.2F : 1F;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(6.0f);
                indicator.setRoundRadius(3.0f);
                indicator.setLineWidth(getResources().getDimensionPixelOffset(R.dimen.dimen_50dp));
                indicator.setBackgroundResource(R.drawable.tk_pagerbg);
                indicator.setColors(Color.parseColor("#f33333"));
                return indicator;
            }
        });
        vm.bind.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vm.bind.magicIndicator, vm.bind.viewPager);
        vm.bind.viewPager.setOffscreenPageLimit(2);
        // Starts on the first party sub-category.
        vm.bind.viewPager.setCurrentItem(0, true);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel bean) {
        // Both events select page 0 of the party pager; no other field of the event is read.
        switch (bean.eventType) {
            case 10000:
                vm.bind.viewPager.setCurrentItem(0);
                break;
            case 10001:
                vm.bind.viewPager.setCurrentItem(0);
                break;
        }
    }
}
