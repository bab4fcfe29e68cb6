/*
 * Builds the home tab: a title bar, an auto-scrolling top banner with a dot indicator, four custom
 * menu buttons and a two-page news pager with a tab indicator. initView first works out which of
 * the first two GlobalState.newsTypes entries is the party-building category, and when that list
 * is empty it starts a load and returns before any other setup. The view model pushes results back
 * through update: an Integer carries the banner image count and a List carries the menu buttons.
 * onResume refreshes the title, badge and visibility from GlobalState and requests the banner and
 * buttons only while none are loaded. Most clicks post EventModel codes on EventBus rather than
 * opening screens directly.
 */
package com.learn.coal.uiview.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.learn.coal.R;
import com.learn.coal.manager.AppDataManager;
import com.learn.coal.model.HomeButtonModel;
import com.learn.coal.uiview.actvity.ZzEmailActivity;
import com.learn.coal.vm.TabHomeVm;

import java.lang.reflect.Field;
import java.util.List;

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

import org.greenrobot.eventbus.EventBus;

public class TabHomeFragment extends BaseFragment<TabHomeVm> {

    private Handler handler = new Handler();
    /**
     * Tab titles in display order, news first and party building second; initView replaces them
     * with the names read from newsTypes, keeping that same order.
     */
    String[] categoryNames = {"新闻资讯", "党的建设"};

    /**
     * Created by the first updateTopBanner call and reused afterwards, so the dot view is added to
     * the container only once.
     */
    private SlideImageLayout topImageLayout;
    /**
     * Last button list delivered through update; onResume requests buttons again while this is
     * null or empty.
     */
    private List<HomeButtonModel> homeButtons;

    @Override
    protected int getLayoutId() {
        return R.layout.tab1;
    }

    @Override
    protected Class<TabHomeVm> getViewModelClass() {
        return TabHomeVm.class;
    }

    @Override
    protected void initView() {

        viewModel.bind.refreshLayout.setOnRefreshListener(new HomeRefreshListener(TabHomeFragment.this));

        // When newsTypes is null the category setup is skipped, the default titles stay, and the
        // rest of initView still runs.
        if (GlobalState.newsTypes != null) {
            if (GlobalState.newsTypes.size() == 0) {
                // the rest of the setup is skipped until the news types are loaded
                viewModel.bind.refreshLayout.setRefreshing(true);
                AppDataManager.getInstance().loadNewsTypes(getActivity(), new HomeDataCallback(this));
                return;
            }

            // Only entries 0 and 1 are read, so this needs at least two categories. Example: if
            // entry 0 is named 党的建设 it becomes factionType and entry 1 becomes newsInfoType, and
            // the names are swapped so news still comes first; otherwise the list order is kept as
            // is.
            if (TextUtils.equals("党的建设", GlobalState.newsTypes.get(0).getCategoryName())) {
                GlobalState.TypeKeys.factionType = GlobalState.newsTypes.get(0).getCategoryCode();
                GlobalState.TypeKeys.newsInfoType = GlobalState.newsTypes.get(1).getCategoryCode();
                //只需要处理两个
                categoryNames = new String[]{GlobalState.newsTypes.get(1).getCategoryName(), GlobalState.newsTypes.get(0).getCategoryName()};
            } else {
                GlobalState.TypeKeys.factionType = GlobalState.newsTypes.get(1).getCategoryCode();
                GlobalState.TypeKeys.newsInfoType = GlobalState.newsTypes.get(0).getCategoryCode();
                categoryNames = new String[]{GlobalState.newsTypes.get(0).getCategoryName(), GlobalState.newsTypes.get(1).getCategoryName()};

            }
        }


        // Fixes the title bar logo at 40dp wide by 55dp tall, as the dimension resources name
        // them.
        int size = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        int height = getResources().getDimensionPixelOffset(R.dimen.dimen_55dp);
        viewModel.bind.titleBar.getLeftImageView().getLayoutParams().width = size;
        viewModel.bind.titleBar.getLeftImageView().getLayoutParams().height = height;

        viewModel.bind.titleBar.setLeftImageOnClickListener(this);
        //顶部banner
        viewModel.bind.topBanner.setAdapter(viewModel.getViewPagerAdapter());
        viewModel.bind.topBanner.startAutoScroll();
        // Binds the shared GlobalState.counts object that onResume and the 20014 event also read
        // for the badge.
        viewModel.bind.setCounts(GlobalState.counts);
        // Swaps ViewPager's private scroller by reflection so a page change lasts bannerScrollDuration. If
        // the field lookup or set throws, the exception is dropped and the banner keeps the stock
        // scroller.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewModel.bind.topBanner.getContext(),
                    new AccelerateInterpolator());
            mScroller.set(viewModel.bind.topBanner, scroller);
            // Runs after the scroller is installed; it configures that same scroller instance, so
            // the new duration reaches the banner.
            scroller.setmDuration(GlobalState.bannerScrollDuration);

        } catch (Exception e) {
        }
        // Creates the dot indicator with zero dots before any images are known; update later
        // passes the real count.
        updateTopBanner(0);
        // The listener is given topImageLayout, so the layout must already exist here, which is
        // why updateTopBanner(0) runs first.
        viewModel.bind.topBanner.addOnPageChangeListener(new MyPageChangeListener(viewModel.bind.topBanner,
                topImageLayout));
        viewModel.bind.topBanner.setDirection(GlobalState.bannerDirection);

        initBottomPager();
        // Each of these views routes to onClick, which switches on the view id.
        viewModel.bind.ddjsLayout.setOnClickListener(this);
        viewModel.bind.mrwtLayout.setOnClickListener(this);
        viewModel.bind.toEmailView.setOnClickListener(this);
        viewModel.bind.xwzxLayout.setOnClickListener(this);
        viewModel.bind.zjphLayout.setOnClickListener(this);


        viewModel.bind.zxdtMoreView.setOnClickListener(this);
    }

    /**
     * Integer data is the banner image count and List data is the menu button list; other types
     * change nothing but the right-text listener.
     */
    @Override
    public <T> void update(T data) {
        //设置主页图片
        if (data instanceof Integer) {
            // Runs before the branches, so topImageLayout is non-null in both of them. Example: a
            // count of 1 hides the dots and stops scrolling, while 0 or 3 shows the dots and
            // resumes auto-scroll.
            updateTopBanner((int) data);
            if (viewModel.getTopImgCount() == 1) {
                if (topImageLayout != null)
                    topImageLayout.getLayout().setVisibility(View.GONE);
                viewModel.bind.topBanner.stopAutoScroll();
                viewModel.bind.topBanner.setStopScroll(true);
            } else {
                topImageLayout.getLayout().setVisibility(View.VISIBLE);
                viewModel.bind.topBanner.startAutoScroll();
                viewModel.bind.topBanner.setStopScroll(false);
            }
        }
        //设置底部的图标
        else if (data instanceof List) {
            homeButtons = (List<HomeButtonModel>) data;
            updateHomeButtons();
        }
        // Reattached on every update call, whatever the data type.
        viewModel.bind.titleBar.setRightTextOnClickListener(new BlocSelectClickListener(TabHomeFragment.this));
    }

    /**
     * Maps list positions 0 to 3 onto four fixed menu slots. Slots beyond the list size keep their
     * previous title and icon; for example, a list of two entries leaves slots 2 and 3 unchanged.
     */
    private void updateHomeButtons() {
        HomeButtonModel model;
        if (homeButtons != null) {
            //大于指定长度就不处理
            for (int i = 0; i < homeButtons.size(); i++) {
                model = homeButtons.get(i);
                switch (i) {
                    case 0:
                        viewModel.bind.menu0Title.setText(model.getMenuCustomTitle());
                        GlideUtils.loadImage(context, model.getMenuCustomIcon(), viewModel.bind.menu0Icon);
                        break;
                    case 1:
                        viewModel.bind.menu1Title.setText(model.getMenuCustomTitle());
                        GlideUtils.loadImage(context, model.getMenuCustomIcon(), viewModel.bind.menu1Icon);
                        break;
                    case 2:
                        viewModel.bind.menu2Title.setText(model.getMenuCustomTitle());
                        GlideUtils.loadImage(context, model.getMenuCustomIcon(), viewModel.bind.menu2Icon);
                        break;
                    case 3:
                        viewModel.bind.menu3Title.setText(model.getMenuCustomTitle());
                        GlideUtils.loadImage(context, model.getMenuCustomIcon(), viewModel.bind.menu3Icon);
                        break;
                }

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the startAutoScroll in onResume, so the banner does not scroll while the
        // fragment is paused.
        viewModel.bind.topBanner.stopAutoScroll();
    }


    /**
     * The first call builds the dot layout and adds it to bannerContainer at the bottom right,
     * with 5px right and bottom margins. Later calls only change the number of dots.
     */
    private void updateTopBanner(int count) {
        if (topImageLayout == null) {

            topImageLayout = new SlideImageLayout(getActivity(), count);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(
                    RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.topViewPager);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, 0, 5, 5);

            viewModel.bind.bannerContainer.addView(topImageLayout.getLayout(), layoutParams);
        } else {
            topImageLayout.updateCircle(count);
        }


    }


    @Override
    public void onResume() {
        super.onResume();

        // The right-hand title text is shown only for bloc type 1; update attaches its click
        // listener.
        if (GlobalState.userInfo.getUserBlocType() == 1) {
            viewModel.bind.titleBar.setRightTextVisible(true);
        } else {
            viewModel.bind.titleBar.setRightTextVisible(false);
        }

        // Falls back to the app name when the nickname is empty or null.
        String title = !TextUtils.isEmpty(GlobalState.systemImages.getNickName()) ? GlobalState.systemImages.getNickName() : getString(R.string.app_name);
        viewModel.bind.titleBar.setMidText(title);
        GlideUtils.loadImage(context, GlobalState.systemImages.getLogoUrl(), viewModel.bind.titleBar.getLeftImageView(), 0);
        viewModel.bind.titleBar.setBackgroundColor(Color.WHITE);

        // Scrolling restarts on every resume, but with exactly one image it is stopped again just
        // below.
        viewModel.bind.topBanner.startAutoScroll();
        if (viewModel.getTopImgCount() == 1) {
            if (topImageLayout != null)
                topImageLayout.getLayout().setVisibility(View.GONE);
            viewModel.bind.topBanner.stopAutoScroll();
            viewModel.bind.topBanner.setStopScroll(true);
        } else {
            // With zero or several images, the dots and auto-scroll are turned back on only once
            // the indicator exists.
            if (topImageLayout != null && topImageLayout.getLayout() != null) {
                topImageLayout.getLayout().setVisibility(View.VISIBLE);
                viewModel.bind.topBanner.startAutoScroll();
                viewModel.bind.topBanner.setStopScroll(false);
            }
        }

        // The count is kept as a string; the badge hides at 0, and a non-numeric value makes
        // parseInt throw.
        viewModel.bind.badgeView.setVisibility(Integer.parseInt(GlobalState.counts.getCount()) == 0 ? View.GONE : View.VISIBLE);
        viewModel.bind.memberView.setVisibility(GlobalState.userInfo.getUserType() == 1 ? View.VISIBLE : View.GONE);
        // The banner is fetched only while no images are loaded. The count is fetched on every
        // resume for userType 1, and the buttons are fetched only while none are held.
        if (viewModel.getTopImgCount() == 0) {
            viewModel.getBanner();
        }
        if (GlobalState.userInfo.getUserType() == 1) {
            viewModel.getCount();
        }
        if (homeButtons == null || homeButtons.size() == 0) {
            viewModel.getHomeButton(false);   //底部菜单按钮
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        EventModel model = new EventModel();
        Intent intent = new Intent();

        // Codes 10000 and 10001 select the news and party-building categories, matching the bottom
        // pager's page order.
        switch (v.getId()) {
            /** 咨讯动态*/
            case R.id.zxdtMore: {
                // Picks the code from the visible page: page 0 posts 10000 and any other page
                // posts 10001.
                int item = viewModel.bind.bottomPager.getCurrentItem();
                if (item == 0) {
                    model.eventType = 10000;
                } else {
                    model.eventType = 10001;
                }
                EventBus.getDefault().post(model);
            }
            break;
            case R.id.zjph_ll:
                viewModel.openMyRecord();
                break;
            case R.id.xwzx_ll:
                model.eventType = 10000;
                EventBus.getDefault().post(model);
                break;
            case R.id.ddjs_ll:
                model.eventType = 10001;
                EventBus.getDefault().post(model);
                break;
            case R.id.mrwt_ll:
                // reviewMode is set before the post, so subscribers handling 20017 see it already
                // true.
                GlobalState.reviewMode = true;
                model.eventType = 20017;
                EventBus.getDefault().post(model);
                break;
            case R.id.toEmail:
                // The only case that opens a screen directly instead of posting an event.
                intent.setClass(context, ZzEmailActivity.class);
                startIntent(intent, false);
                break;
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel data) {
        int type = data.eventType;
        // 20014 re-reads the shared count to refresh the badge; all other codes are ignored here.
        if (type == 20014) {
            viewModel.bind.badgeView.setVisibility(Integer.parseInt(GlobalState.counts.getCount()) == 0 ? View.GONE : View.VISIBLE);
        }


    }

    private void initBottomPager() {

        // Turns on swiping for the bottom pager before its adapter is set.
        viewModel.bind.bottomPager.setScrollble(true);

        viewModel.bind.bottomPager.setAdapter(viewModel.getBottomAdapter(getChildFragmentManager()));


        // Heights at or below half of screenHeight are raised to that half. This includes MATCH_PARENT
        // (-1) and WRAP_CONTENT (-2). Example: a screenHeight of 1920 gives a fixed height of 960.
        int height = viewModel.bind.bottomPager.getLayoutParams().height;
        if (height <= GlobalState.screenHeight / 2) {
            height = GlobalState.screenHeight / 2;
            viewModel.bind.bottomPager.getLayoutParams().height = height;

        }

        final CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tab titles across the full indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new HomeTabNavigatorAdapter(TabHomeFragment.this));
        viewModel.bind.tabIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The padding is set twice; the second call replaces the first, so 5dp applies.
        titleContainer.setDividerPadding(UIUtil.dip2px(context, 4));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        titleContainer.setDividerPadding(UIUtil.dip2px(context, 5));
        // Keeps the indicator's selection and scroll in step with the bottom pager.
        ViewPagerHelper.bind(viewModel.bind.tabIndicator, viewModel.bind.bottomPager);

        // A limit of 2 keeps both category pages alive while switching between them.
        viewModel.bind.bottomPager.setOffscreenPageLimit(2);
        viewModel.bind.bottomPager.setCurrentItem(0, true);

        viewModel.bind.bottomPager.setOnPageChangeListener(new HomePageChangeListener(TabHomeFragment.this));

    }
}
