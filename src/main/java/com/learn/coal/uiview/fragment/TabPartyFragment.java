/*
 * Party-building tab screen. Setup sizes the top bar's logo, smaller when any NotchInScreen check
 * is true, then fills a ViewPager from the NewsTab2Vm view model and binds it to a tab strip
 * driven by PartyTabNavigatorAdapter. onResume refreshes the bar's title and logo from
 * GlobalState.systemImages, and event types 10000 and 10001 send the pager back to its first page.
 */
package com.learn.coal.uiview.fragment;

import android.graphics.Color;
import android.text.TextUtils;

import com.learn.coal.R;
import com.learn.coal.vm.NewsTab2Vm;

import library.app.GlobalState;
import library.tools.glidetools.GlideUtils;
import library.tools.viewwidget.NotchInScreen;
import library.view.BaseFragment;
import library.viewmodel.EventModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabPartyFragment extends BaseFragment<NewsTab2Vm> {

    @Override
    protected int getLayoutId() {
        return R.layout.tab2;
    }

    @Override
    protected Class<NewsTab2Vm> getViewModelClass() {

        return NewsTab2Vm.class;
    }
    @Override
    protected void initView() {
        viewModel.bind.topLayout.setBackgroundColor(Color.WHITE);

        // The logo box defaults to dimen_40dp by dimen_55dp and is replaced by dimen_29dp by
        // dimen_40dp when any of the three notch checks returns true.
        int width = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        int height = getResources().getDimensionPixelOffset(R.dimen.dimen_55dp);

        if (NotchInScreen.hasNotchInOppo(context) ||
                NotchInScreen.hasNotchInScreen(context) || NotchInScreen.hasNotchInScreenAtVoio(context)) {
            width = getResources().getDimensionPixelOffset(R.dimen.dimen_29dp);
            height = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        }
        viewModel.bind.topLayout.getLeftImageView().getLayoutParams().width = (width);
        viewModel.bind.topLayout.getLeftImageView().getLayoutParams().height = (height);
        viewModel.bind.topLayout.setLeftImageOnClickListener(this);

        //设置Tabs
        setupTabs();
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel event) {
        // Events 10000 and 10001 share one branch, and any other event type is ignored.
        switch (event.eventType){
            case 10000:
            case 10001:
                viewModel.bind.viewPager.setCurrentItem(0);//跳转到第一个tab
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The nickname from GlobalState.systemImages titles the bar when it is non-empty, else the
        // app name does; systemImages must be non-null here.
        String name="";
        if (!TextUtils.isEmpty(GlobalState.systemImages.getNickName())){
            name = GlobalState.systemImages.getNickName();
        }else {
            name = getString(R.string.app_name);
        }
        viewModel.bind.topLayout.setMidText(name);
        // The logo is reloaded on each resume, so a changed logo URL shows without rebuilding the
        // view.
        GlideUtils.loadImage(context, GlobalState.systemImages.getLogoUrl(), viewModel.bind.topLayout.getLeftImageView(), 0);
    }

    /**
     * The pager is forced to at least half of GlobalState.screenHeight; e.g. screenHeight 1600 with a
     * layout height of 500 gives 800.
     */
    private void setupTabs() {
        viewModel.bind.viewPager.setAdapter(viewModel.getBottomAdapter(getChildFragmentManager(), 1, 0, null, 0));

        //强制设置一个高度
        int height = viewModel.bind.viewPager.getLayoutParams().height;
        // A negative layout height such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) is also at most
        // half the screen and so is replaced by the fixed half-screen value.
        viewModel.bind.viewPager.getLayoutParams().height = height<=GlobalState.screenHeight/2?GlobalState.screenHeight/2:height;

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setRightPadding(12);
        commonNavigator.setLeftPadding(12);
        commonNavigator.setAdapter(new PartyTabNavigatorAdapter(this));
        viewModel.bind.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewModel.bind.magicIndicator, viewModel.bind.viewPager);

        // Keeping two pages on each side of the current one alive avoids rebuilding neighbours
        // while the user swipes across tabs.
        viewModel.bind.viewPager.setOffscreenPageLimit(2);
        viewModel.bind.viewPager.setCurrentItem(0, true);//默认选中第一个tab
    }

}
