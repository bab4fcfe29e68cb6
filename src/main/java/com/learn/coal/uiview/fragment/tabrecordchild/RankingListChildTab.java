/*
 * Ranking tab whose titles come from GlobalState and whose pages come from the view model's bottom
 * adapter. newInstance stores flag in the arguments, and initView reads it and builds the pager, a
 * CommonNavigator with RankingTitleAdapter and the indicator binding. It then posts
 * FirstTabSelector so that the first title is clicked later. RankingTitleAdapter calls back into
 * bindCategoryTitle when flag is 0 and into bindEntityTitle otherwise. Both register each styled
 * title view by position in viewModel.simplePagerTitleViewList, which FirstTabSelector reads. With
 * flag 1 the indicator is hidden.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.model.IntegralConEntity;
import com.learn.coal.vm.RankingListTabVm;

import java.util.List;

import library.app.GlobalState;
import library.view.BaseFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RankingListChildTab extends BaseFragment<RankingListTabVm> {
    /**
     * Starts true, and FirstTabSelector sets it true again just before its click.
     */
    boolean selectFirst = true;
    /**
     * 0 picks category titles from GlobalState.rankList; any other value picks titles from
     * GlobalState.integralConditions and hides the indicator.
     */
    int flag;

    private void setupNavigator() {
        viewModel.bind.pager.setAdapter(viewModel.getBottomAdapter(getChildFragmentManager(), flag));
        int ori = viewModel.bind.pager.getLayoutParams().height;
        // Example: with screenHeight 1000, a pager 300 high becomes 500 and one 600 high stays 600.
        // Integer division makes screenHeight 1001 give 500.
        viewModel.bind.pager.getLayoutParams().height = ori > (GlobalState.screenHeight/2) ? ori :  (GlobalState.screenHeight/2);//高度至少为GlobalState.screenHeight的一半
        viewModel.commonNavigator = new CommonNavigator(context);
        viewModel.commonNavigator.setRightPadding(12);
        viewModel.commonNavigator.setLeftPadding(12);
        viewModel.commonNavigator.setSmoothScroll(true);
        viewModel.commonNavigator.setAdapter(new RankingTitleAdapter(this));

        viewModel.bind.indicator.setNavigator(viewModel.commonNavigator);
        ViewPagerHelper.bind(viewModel.bind.indicator, viewModel.bind.pager);
        viewModel.bind.pager.setCurrentItem(0);
        //绑定完成之后自动给第一个点击
        viewModel.bind.pager.post(new FirstTabSelector(this));
        //flag为1时隐藏标题
        if(flag==1) viewModel.bind.indicator.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // Key "falg" matches newInstance. The arguments must come from newInstance, and a
        // missing key reads as 0.
        flag = getArguments().getInt("falg");
        setupNavigator();
    }

    @Override
    protected Class<RankingListTabVm> getViewModelClass() {
        return RankingListTabVm.class;
    }

    public static RankingListChildTab newInstance(int flag) {
        RankingListChildTab fragment = new RankingListChildTab();
        Bundle bundle = new Bundle();
        bundle.putInt("falg", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    final void bindEntityTitle(final int position, final SimplePagerTitleView simplePagerTitleView){
        // True only when integralConditions has an entry at position. With 3 conditions, positions
        // 0 to 2 pass, while position 3 leaves the view with no text, no click listener and no
        // entry in simplePagerTitleViewList.
        boolean hasCondition = GlobalState.integralConditions.size() > 0 && GlobalState.integralConditions.size() > position;
        if(hasCondition){
            final List<IntegralConEntity> integralConditions = GlobalState.integralConditions;
            simplePagerTitleView.setText(integralConditions.get(position).getIntegralConTitle());
            simplePagerTitleView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dimen_5dp));
            // Entity titles never show a side icon.
            simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            simplePagerTitleView.setNormalColor(Color.parseColor("#343434"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#4c77ff"));
            simplePagerTitleView.setTextSize(14.0f);
            simplePagerTitleView.setOnClickListener(new RankingIntegralClickListener(this,integralConditions,position));
            simplePagerTitleView.post(new RankingTitleLayoutRunnable(this,simplePagerTitleView));
            viewModel.simplePagerTitleViewList.put(position,simplePagerTitleView);
        }
    }

    void bindCategoryTitle(final int position, final SimplePagerTitleView simplePagerTitleView){
        simplePagerTitleView.setText(GlobalState.rankList.get(position).getCategoryName());
        // A category with more than one sub-list entry gets the icon on the right, so 2 entries
        // show it while 1 or 0 do not; the value 0 means no drawable.
        final int icon = GlobalState.rankList.get(position).getSubList().size() > 1 ? R.mipmap.icon_special_type_of_work : 0;
        simplePagerTitleView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dimen_5dp));
        simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        simplePagerTitleView.setNormalColor(Color.parseColor("#343434"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#4c77ff"));
        simplePagerTitleView.setTextSize(14.0f);
        simplePagerTitleView.setOnClickListener(new RankingTitleClickListener(this,position));
        // Unlike bindEntityTitle, this indexes rankList with no bounds check; the adapter's count
        // is rankList.size(), which keeps positions in range.
        simplePagerTitleView.post(new RankingTitleWidthRunnable(this,simplePagerTitleView));
        viewModel.simplePagerTitleViewList.put(position,simplePagerTitleView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rankinglisttab1;
    }
}
