/*
 * Shows a news tab with a title bar and a category pager whose pages the view model builds from
 * the arguments set in newInstance: a selected mine id, a flag and the news type list serialized
 * as JSON. initView reads those arguments, hides the title bar when a non-zero mine id was passed,
 * and then builds the pager and its indicator. Events 10000 and 10001 bring the pager back to its
 * first page, and onResume refreshes the title and logo from GlobalState.
 */
package com.learn.coal.uiview.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.learn.coal.R;
import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.vm.NewsTab2Vm;

import java.lang.reflect.Type;
import java.util.List;

import library.app.GlobalState;
import library.tools.glidetools.GlideUtils;
import library.tools.viewwidget.NotchInScreen;
import library.view.BaseFragment;
import library.viewmodel.EventModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabNewFragment extends BaseFragment<NewsTab2Vm> {


    int newsFlag = 0;
    /**
     * Generic list type given to Gson, so the JSON argument parses into a List of NewsTypeMode.
     */
    private Type listType = new NewsTypeListToken(TabNewFragment.this).getType();
    /**
     * Zero means no mine was chosen; any other value hides the title bar and is passed to the
     * pager adapter.
     */
    int selectedMineId;
    List<NewsTypeMode> newsTypes;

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

        int width = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        int height = getResources().getDimensionPixelOffset(R.dimen.dimen_55dp);

        // On a screen that any of the three checks reports as notched, the logo shrinks from 40 by
        // 55dp to 29 by 40dp.
        if (NotchInScreen.hasNotchInOppo(context)
                || NotchInScreen.hasNotchInScreen(context)
                || NotchInScreen.hasNotchInScreenAtVoio(context)) {
            width = getResources().getDimensionPixelOffset(R.dimen.dimen_29dp);
            height = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        }
        viewModel.bind.topLayout.getLeftImageView().getLayoutParams().width = width;
        viewModel.bind.topLayout.getLeftImageView().getLayoutParams().height = height;

        viewModel.bind.topLayout.setLeftImageOnClickListener(TabNewFragment.this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // These keys must match the ones written in newInstance, including the spelling
            // selecMineId.
            selectedMineId = bundle.getInt("selecMineId", 0);
            if (selectedMineId != 0) {
                viewModel.bind.topLayout.setVisibility(View.GONE);
            }
            newsFlag = bundle.getInt("flag", 0);
            String news = bundle.getString("newsList");
            // When the list passed to newInstance was null, Gson writes "null", and that reads
            // back here as a null list.
            if (news != null) {
                newsTypes = new Gson().fromJson(news, listType);
            }

        }
        initBottomPager();
    }


    private void initBottomPager() {
        // The adapter receives the mine id, the parsed list, which may be null, and the flag read
        // in initView.
        viewModel.bind.viewPager.setAdapter(viewModel.getBottomAdapter(getChildFragmentManager(), 2, selectedMineId, newsTypes, newsFlag));
        int height = viewModel.bind.viewPager.getLayoutParams().height;
        // Same minimum as the home tab: at least half of screenHeight, which also replaces
        // MATCH_PARENT or WRAP_CONTENT.
        if (height <= GlobalState.screenHeight / 2) {
            height = GlobalState.screenHeight / 2;
            viewModel.bind.viewPager.getLayoutParams().height = height;

        }
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setRightPadding(12);
        commonNavigator.setLeftPadding(12);
        commonNavigator.setAdapter(new NewsTabNavigatorAdapter(this));
        viewModel.bind.magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(viewModel.bind.magicIndicator, viewModel.bind.viewPager);
        viewModel.bind.viewPager.setOffscreenPageLimit(2);
        viewModel.bind.viewPager.setCurrentItem(0, true);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel data) {
        int tag = data.eventType;
        // Both codes move to page 0, so the home tab's category choice only brings this pager back
        // to its first page.
        switch (tag) {
            case 10000:
                viewModel.bind.viewPager.setCurrentItem(0);
                break;
            case 10001:
                viewModel.bind.viewPager.setCurrentItem(0);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to the app name when the nickname is empty or null.
        String title = !TextUtils.isEmpty(GlobalState.systemImages.getNickName()) ? GlobalState.systemImages.getNickName() : getString(R.string.app_name);
        viewModel.bind.topLayout.setMidText(title);
        GlideUtils.loadImage(context, GlobalState.systemImages.getLogoUrl(), viewModel.bind.topLayout.getLeftImageView(), 0);

    }


    /**
     * Packs the three values into the fragment's arguments; the list goes in as a JSON string that
     * initView parses back.
     */
    public static TabNewFragment newInstance(int slectedMineId, List<NewsTypeMode> newsTypes, int tag) {
        TabNewFragment mineNewsFragment = new TabNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selecMineId", slectedMineId);
        bundle.putInt("flag", tag);
        bundle.putString("newsList", new Gson().toJson(newsTypes));
        mineNewsFragment.setArguments(bundle);
        return mineNewsFragment;
    }

}
