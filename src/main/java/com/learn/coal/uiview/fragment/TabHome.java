/*
 * Home tab: an auto-scrolling banner with position dots, a two-page bottom pager under a
 * MagicIndicator title strip, and shortcut buttons. initView wires the views once. onResume
 * refreshes the title, logo, count badge and admin section from GlobalState and restarts the
 * banner, and onPause stops it. Clicks either open activities through startIntent or post EventBus
 * events 10000 and 10001, and event 20014 refreshes the badge. Every method reaches the binding
 * and adapters through the shared view model vm.
 */
package com.learn.coal.uiview.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.learn.coal.R;
import com.learn.coal.uiview.actvity.MyRecordActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.uiview.actvity.ZzEmailActivity;
import com.learn.coal.vm.TabHomeVm;

import java.lang.reflect.Field;

import library.app.GlobalState;
import library.tools.glidetools.GlideUtils;
import library.tools.viewwidget.FixedSpeedScroller;
import library.tools.viewwidget.autoviewpager.MyPageChangeListener;
import library.tools.viewwidget.autoviewpager.SlideImageLayout;
import library.view.BaseFragment;
import library.viewmodel.EventModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabHome extends BaseFragment<TabHomeVm> {

    /**
     * One strip title is shown per entry, and the strip's count is this array's length.
     */
    private final String[] titles = {"新闻资讯", "党的建设"};
    /**
     * Banner dots, created by the first updateSlideImage call and reused after that.
     */
    private SlideImageLayout slideLayout;
    /**
     * Typed copy of the base class's viewModel, set first thing in initView; the other methods
     * read the binding through it, so they rely on initView having run.
     */
    private TabHomeVm vm;

    @Override
    protected void initView() {
        vm = viewModel;
        // The title-bar logo is sized to 40 by 55 dp here; the image itself is loaded in onResume.
        int wid = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        int hig = getResources().getDimensionPixelOffset(R.dimen.dimen_55dp);
        vm.bind.titleBar.getLeftImageView().getLayoutParams().width = wid;
        vm.bind.titleBar.getLeftImageView().getLayoutParams().height = hig;
        vm.bind.titleBar.setLeftImageOnClickListener(this);

        //顶部轮播图
        vm.bind.topViewPager.setAdapter(vm.getViewPagerAdapter());
        // Auto-scroll starts here and again on every onResume, and onPause stops it.
        vm.bind.topViewPager.startAutoScroll();
        vm.bind.setCountInfo(GlobalState.counts);
        //通过反射替换滚动器，固定轮播切换速度
        try {
            // Reflection swaps ViewPager's private scroller so banner page changes take
            // GlobalState.bannerScrollDuration. If the field cannot be found or set, the exception is
            // swallowed and the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(vm.bind.topViewPager.getContext(), new AccelerateInterpolator());
            mField.set(vm.bind.topViewPager, mScroller);
            mScroller.setmDuration(GlobalState.bannerScrollDuration);
        } catch (Exception ignored) {
        }
        // The dots must exist before the listener below is built, because MyPageChangeListener
        // receives the slideLayout reference and would get null otherwise.
        updateSlideImage(0);
        vm.bind.topViewPager.addOnPageChangeListener(new MyPageChangeListener(vm.bind.topViewPager, slideLayout));

        vm.bind.topViewPager.setDirection(GlobalState.bannerDirection);

        //底部Fragment
        setupNavigator();
        vm.bind.mrwt.setOnClickListener(this);
        vm.bind.toEmail.setOnClickListener(this);

        vm.bind.xwzx.setOnClickListener(this);
        vm.bind.ddjs.setOnClickListener(this);
        vm.bind.zjph.setOnClickListener(this);
        vm.bind.zxdtMore.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab1;
    }

    @Override
    protected Class<TabHomeVm> getViewModelClass() {
        return TabHomeVm.class;
    }

    /**
     * An Integer bean is a banner position and moves the highlighted dot; any other bean type is
     * ignored.
     */
    @Override
    public <T> void update(T bean) {
        if (bean instanceof Integer)
            updateSlideImage((Integer) bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title falls back to the app name when the configured nickname is null or empty.
        String title = !TextUtils.isEmpty(GlobalState.systemImages.getNickName()) ? GlobalState.systemImages.getNickName() : getString(R.string.app_name);
        vm.bind.titleBar.setMidText(title);
        GlideUtils.loadImage(context, GlobalState.systemImages.getLogoUrl(), vm.bind.titleBar.getLeftImageView(), 0);
        vm.bind.titleBar.setBackgroundColor(Color.WHITE);
        vm.bind.topViewPager.startAutoScroll();
        // The count arrives as a string: a parsed value of 0 hides the badge, and any other number
        // shows it.
        vm.bind.countBadge.setVisibility(Integer.parseInt(GlobalState.counts.getCount()) == 0 ? View.GONE : View.VISIBLE);
        vm.bind.adminLayout.setVisibility(GlobalState.userInfo.getUserType() == 1 ? View.VISIBLE : View.GONE);

        // The banner is fetched only while the view model holds no top images, so returning to the
        // tab does not reload it. The count is requested only for user type 1, the same users who
        // see adminLayout.
        if (vm.getTopImgCount() == 0)
            vm.getBanner();
        if (GlobalState.userInfo.getUserType() == 1)
            vm.getCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        vm.bind.topViewPager.stopAutoScroll();
    }


    /**
     * The first call adds the dot layout to topLayout at the bottom right, with 5 px right and
     * bottom margins and checkPosition highlighted. Later calls only move the highlight.
     */
    private void updateSlideImage(final int checkPosition) {
        if (null == slideLayout) {
            slideLayout = new SlideImageLayout(getActivity(), checkPosition);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewPager.LayoutParams.WRAP_CONTENT,
                    ViewPager.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.topViewPager);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 0, 5, 5);
            vm.bind.topLayout.addView(slideLayout.getLayout(), params);
        } else
            slideLayout.updateCircle(checkPosition);
    }

    private void setupNavigator() {
        vm.bind.bottomPager.setScrollble(true);
        vm.bind.bottomPager.setAdapter(vm.getBottomAdapter(getChildFragmentManager()));

        // Keeps the bottom pager at least half the screen tall. With screenHeight 1920, a declared
        // height of 600 becomes 960. WRAP_CONTENT (-2) and MATCH_PARENT (-1) also become 960
        // because they are negative.
        int hig = vm.bind.bottomPager.getLayoutParams().height;
        vm.bind.bottomPager.getLayoutParams().height = hig > GlobalState.screenHeight / 2 ? hig : GlobalState.screenHeight / 2;
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the two titles across the full width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // While a page scroll is in progress, the title color blends between black and the
                // selected red.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#f33333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vm.bind.bottomPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with setLineWidth draws a fixed 50 dp line whatever the title
                // width.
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
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(context, 4));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // This later call overrides the 4 dp value above, so the dividers between titles get 5 dp
        // padding.
        titleContainer.setDividerPadding(UIUtil.dip2px(context, 5));

        ViewPagerHelper.bind(vm.bind.magicIndicator, vm.bind.bottomPager);
        // With only two pages, a limit of 2 keeps both pages alive, so switching does not recreate
        // them.
        vm.bind.bottomPager.setOffscreenPageLimit(2);
        vm.bind.bottomPager.setCurrentItem(0, true);
        // Besides forwarding each callback to the indicator, this listener calls resetHeight with
        // the current position on every scroll step.
        vm.bind.bottomPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                vm.bind.bottomPager.resetHeight(position);
                vm.bind.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                vm.bind.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                vm.bind.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel bean) {
        // Event 20014 recomputes the badge from GlobalState.counts by the same zero rule as
        // onResume.
        switch (bean.eventType) {
            case 20014:
                vm.bind.countBadge.setVisibility(Integer.parseInt(GlobalState.counts.getCount()) == 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The bean and intent are built for every click but used only by the matching branch; an
        // id with no case does nothing here beyond super.onClick.
        super.onClick(v);
        EventModel bean = new EventModel();
        Intent i = new Intent();
        switch (v.getId()) {
            case R.id.xwzx:
                // 10000 and 10001 are the page requests that TabParty's onEventMainThread handles.
                bean.eventType = 10000;
                org.greenrobot.eventbus.EventBus.getDefault().post(bean);
                break;
            case R.id.ddjs:
                bean.eventType = 10001;
                org.greenrobot.eventbus.EventBus.getDefault().post(bean);
                break;
            case R.id.mrwt:
                i.setClass(context, ProblemActivity.class);
                i.putExtra("categoryOne", library.app.QuestionCategory.EVERYDAY);
                i.putExtra("title", "每日一题");
                startIntent(i, false);
                break;
            case R.id.zjph:
                i.putExtra("RankOrRecord", 0);
                i.setClass(context, MyRecordActivity.class);
                startIntent(i, false);
                break;
            case R.id.toEmail:
                i.setClass(context, ZzEmailActivity.class);
                startIntent(i, false);
                break;
            case R.id.zxdtMore:
                // "More" follows the bottom pager: page 0 posts 10000, and any other page posts
                // 10001.
                if (vm.bind.bottomPager.getCurrentItem() == 0)
                    bean.eventType = 10000;
                else
                    bean.eventType = 10001;
                org.greenrobot.eventbus.EventBus.getDefault().post(bean);
                break;
        }
    }

}
