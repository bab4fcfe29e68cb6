/*
 * Record tab that builds a ViewPager with a CommonNavigator title strip from the view model. The
 * activity intent extra RankOrRecord sets mode. For any value other than 1, initView builds the
 * navigator at once. For 1, the build waits until onHiddenChanged reports the fragment as shown,
 * and then runs a single time. After binding, a RecordChildAutoClickTask is posted to the pager.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.app.Activity;

import com.learn.coal.R;
import com.learn.coal.vm.RecordChildTabVm;

import library.app.GlobalState;
import library.view.BaseFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RecordChildTab extends BaseFragment<RecordChildTabVm> {

    private boolean navigatorInitialized = false;// ViewPager是否已初始化
    boolean isReady = true;
    private int mode = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change from hidden to shown gets here, so in mode 1 a fragment that is never
        // hidden and then shown never builds its navigator.
        if(!hidden && !navigatorInitialized){
            if(mode == 1){
                // Set before the build so that a later show does not bind a second adapter and
                // navigator.
                navigatorInitialized = true;
                setupNavigator();
            }
        }
    }

    private void setupNavigator() {
        viewModel.bind.viewPager.setAdapter(viewModel.getBottomAdapter(getChildFragmentManager()));
        viewModel.bind.viewPager.setOffscreenPageLimit(0);
        int ori = viewModel.bind.viewPager.getLayoutParams().height;
        // The pager is at least half of GlobalState.screenHeight high, as in RankingListChildTab.
        viewModel.bind.viewPager.getLayoutParams().height = ori > (GlobalState.screenHeight/2) ? ori :  (GlobalState.screenHeight/2);//高度至少为GlobalState.screenHeight的一半
        viewModel.commonNavigator = new CommonNavigator(context);
        viewModel.commonNavigator.setRightPadding(12);
        viewModel.commonNavigator.setLeftPadding(12);
        viewModel.commonNavigator.setSmoothScroll(true);
        viewModel.commonNavigator.setAdapter(new RecordTitleAdapter(this));

        viewModel.bind.magicIndicator.setNavigator(viewModel.commonNavigator);
        ViewPagerHelper.bind(viewModel.bind.magicIndicator, viewModel.bind.viewPager);
        viewModel.bind.viewPager.setCurrentItem(0);
        viewModel.bind.viewPager.post(new RecordChildAutoClickTask(this));
    }

    @Override
    protected Class<RecordChildTabVm> getViewModelClass() {
        return RecordChildTabVm.class;
    }

    @Override
    protected void initView() {
        // context has to be an Activity or this cast throws; a missing extra gives mode 0.
        mode = ((Activity) context).getIntent().getIntExtra("RankOrRecord",0);
        //mode为1时等到页面显示后再初始化
        if(mode != 1){
            setupNavigator();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recordchildtab;
    }
}
