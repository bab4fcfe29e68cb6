/*
 * Drives a tabbed ranking screen whose tabs come from GlobalState.rankList. getBottomAdapter
 * builds one RankingListItemFragmnet page per category, or one page in total when the record type
 * is not 0. showPopWind fills a drop-down with the sub-categories of the tab at index. Picking one
 * renames that tab, sends the choice to its fragment and switches the pager. Tapping outside
 * restores the tab icons and moves the indicator back to oldPos. Callers must fill
 * simplePagerTitleViewList for every tab and set pagerIndicator and index before the popup is
 * used.
 */
package com.learn.coal.vm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.learn.coal.R;
import com.learn.coal.binding.AbstractRankingTabBinding;
import com.learn.coal.adapter.PopNewSelectAdapter;
import com.learn.coal.model.Rank12Model;
import com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild.RankingListItemFragmnet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.adapter.baseadapter.CommPagerFragmentAdapter;
import library.app.GlobalState;
import library.viewmodel.BaseVModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RankingListTabVm extends BaseVModel<AbstractRankingTabBinding> {

    public CommonNavigator commonNavigator;
    public LinePagerIndicator pagerIndicator;
    /**
     * Position of the tab whose sub-category was picked last. The outside tap returns the
     * indicator to this tab.
     */
    public int oldPos = 0;
    private PopNewSelectAdapter adapter;

    /**
     * Tab title views by tab position. The popup handlers rename them and change their icons.
     */
    public Map<Integer, SimplePagerTitleView> simplePagerTitleViewList = new HashMap<>();
    private CommPagerFragmentAdapter fragmentAdapter;
    /**
     * Holds the same fragments as listFragment, but typed, so setCurrentType can be called on
     * them.
     */
    public List<RankingListItemFragmnet> listTemFragment = new ArrayList<>();
    public List<Fragment> listFragment = new ArrayList<>();
    /**
     * Position of the tab whose sub-categories the popup lists.
     */
    public int index;
    //暂存数据
    public int listItemHeight = 0;
    private List<Rank12Model.SubListBean> subListBeanList = new ArrayList<>();

    /**
     * Builds the pages only once, so a recoderType passed to later calls is ignored. Each fragment
     * gets -1 as its third argument.
     */
    public CommPagerFragmentAdapter getBottomAdapter(FragmentManager fragmentManager, int recoderType) {
        if (fragmentAdapter == null) {

            if (recoderType == 0) {
                for (int i = 0; i < GlobalState.rankList.size(); i++) {
                    Rank12Model rank12Model = GlobalState.rankList.get(i);
                    List<Rank12Model.SubListBean> subList = rank12Model.getSubList();
                    // A category without sub-categories passes a null second category. Otherwise
                    // its first sub-category is the default.
                    String categoryTwoType = null;
                    if (subList != null && subList.size() > 0) {
                        categoryTwoType = subList.get(0).getCategoryCode();
                    }
                    RankingListItemFragmnet rankingListItemFragmnet = RankingListItemFragmnet.
                            newInstance(rank12Model.getCategoryCode(), categoryTwoType, -1, recoderType);
                    listFragment.add(rankingListItemFragmnet);
                    listTemFragment.add(rankingListItemFragmnet);
                }
            } else {
                // Any record type other than 0 gives one page with no categories.
                RankingListItemFragmnet rankingListItemFragmnet = RankingListItemFragmnet.
                        newInstance(null, null, -1, recoderType);
                listFragment.add(rankingListItemFragmnet);
                listTemFragment.add(rankingListItemFragmnet);
            }
            fragmentAdapter = new CommPagerFragmentAdapter(mContext, fragmentManager, listFragment);
        }
        return fragmentAdapter;
    }


    /**
     * The adapter holds subListBeanList, which is cleared and refilled in place. Each call shows
     * the current tab's sub-categories, re-attaches the adapter and redraws.
     */
    public void showPopWind() {
        if (adapter == null) {
            adapter = new PopNewSelectAdapter(mContext, R.layout.pop_newsselectitem, subListBeanList);
        }
        subListBeanList.clear();
        subListBeanList.addAll(GlobalState.rankList.get(index).getSubList());
        bind.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listItemHeight = listItemHeight == 0 ? mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_50dp) : listItemHeight;
        // more than five entries: show five and a half rows
        if (GlobalState.rankList.get(index).getSubList().size() > 5) {
            ViewGroup.LayoutParams layoutParams = bind.list.getLayoutParams();
            // For example, with a row height of 150 px, a list of more than five entries gets 150
            // * 5 + 75 = 825 px, and the half row hints that it scrolls.
            layoutParams.height = (listItemHeight * 5 + listItemHeight / 2);
        } else {
            bind.list.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        bind.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The previously picked tab first gets its category name back. Only one tab at a
                // time then shows a sub-category name.
                simplePagerTitleViewList.get(oldPos).setText(GlobalState.rankList.get(oldPos).getCategoryName());
                simplePagerTitleViewList.get(index).setText(GlobalState.rankList.get(index).getSubList().get(position).getCategoryName());
                oldPos = index;
                bind.root.setVisibility(View.GONE);
                simplePagerTitleViewList.get(index).setText(GlobalState.rankList.get(index).getSubList().get(position).getCategoryName());
                // The fragment for this tab receives the category code and the chosen sub-category
                // code, then the pager moves to this tab.
                listTemFragment.get(index).setCurrentType(GlobalState.rankList.get(index).getCategoryCode(), GlobalState.rankList.get(index).getSubList().get(position).getCategoryCode());

                bind.pager.setCurrentItem(index);
            }
        });
        // Tapping the popup background closes it without a choice.
        bind.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind.root.setVisibility(View.GONE);
                for (int i = 0; i < GlobalState.rankList.size(); i++) {
                    // Tabs with more than one sub-category get the drop-down icon again, and all
                    // other tabs get none.
                    if (GlobalState.rankList.get(i).getSubList().size() > 1) {
                        simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_special_type_of_work, 0);
                    } else {
                        simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                // The last picked tab gets the other icon variant if it has sub-categories.
                if (GlobalState.rankList.get(oldPos).getSubList().size() > 1) {
                    simplePagerTitleViewList.get(oldPos).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_special_type_of_workp, 0);
                } else {
                    simplePagerTitleViewList.get(oldPos).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                // The indicator line is sized to the last picked tab's width less 85 px.
                pagerIndicator.setLineWidth(simplePagerTitleViewList.get(oldPos).getWidth() - 85);
                // move the indicator back to the previously selected tab
                if (oldPos != index) {
                    // A drag, a zero-offset scroll, a selection and a settle are replayed on the
                    // indicator. This moves it to oldPos while the pager stays where it is.
                    bind.indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
                    bind.indicator.onPageScrolled(oldPos, 0.0F, 0);
                    bind.indicator.onPageSelected(oldPos);
                    bind.indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                }
            }
        });
    }



}
