/*
 * Builds a pager with one RecordItemFragmnet per entry in GlobalState.rankList and manages a
 * pop-up list of second-level categories for the tab at index. Picking an entry renames that tab,
 * reloads its fragment with the new category codes and moves the pager there. Tapping the overlay
 * instead resets every tab icon and moves the indicator back to oldPos. GlobalState.rankList must
 * be filled before getBottomAdapter or showPopWind runs. The click handlers also need a title view
 * mapped for every tab index in simplePagerTitleViewList.
 */
package com.learn.coal.vm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.learn.coal.R;
import com.learn.coal.binding.RecordChildTabBinding;
import com.learn.coal.adapter.PopNewSelectAdapter;
import com.learn.coal.model.Rank12Model;
import com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild.RecordItemFragmnet;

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

public class RecordChildTabVm extends BaseVModel<RecordChildTabBinding> {

    private CommPagerFragmentAdapter fragmentAdapter;
    private PopNewSelectAdapter adapter;
    public LinePagerIndicator pagerIndicator;
    public CommonNavigator commonNavigator;
    public int index;
    public int oldPos = 0;
    /**
     * Tab title views keyed by tab index; both click handlers look them up with get(i).
     */
    public Map<Integer, SimplePagerTitleView> simplePagerTitleViewList = new HashMap<>();
    /**
     * Holds the same fragments as listFragment, typed so setCurrentType can be called on them.
     */
    public List<RecordItemFragmnet> listTemFragment = new ArrayList<>();
    public List<Fragment> listFragment = new ArrayList<>();
    /**
     * Zero means not yet read; showPopWind fills it from the 50dp dimension on first use.
     */
    public int listItemHeight = 0;//弹出列表项的高度
    private List<Rank12Model.SubListBean> subListBeanList = new ArrayList<>();

    public CommPagerFragmentAdapter getBottomAdapter(FragmentManager fragmentManager) {
        // Built only once; later calls ignore the fragmentManager argument and return the first
        // adapter.
        if (fragmentAdapter == null) {
            for (int i = 0; i < GlobalState.rankList.size(); i++) {
                Rank12Model rank12Model = GlobalState.rankList.get(i);
                List<Rank12Model.SubListBean> subList = rank12Model.getSubList();
                String categoryTwoType = null;
                // The first subcategory is each tab's initial second-level filter; with no
                // subcategories it stays null.
                if (subList != null && subList.size() > 0) {
                    categoryTwoType = subList.get(0).getCategoryCode();
                }
                RecordItemFragmnet recordItemFragmnet = new RecordItemFragmnet(rank12Model.getCategoryCode(),
                        categoryTwoType);
                listFragment.add(recordItemFragmnet);
                listTemFragment.add(recordItemFragmnet);
            }
            fragmentAdapter = new CommPagerFragmentAdapter(mContext, fragmentManager, listFragment);
        }
        return fragmentAdapter;
    }

    public void showPopWind() {
        if (adapter == null) {
            adapter = new PopNewSelectAdapter(mContext, R.layout.pop_newsselectitem, subListBeanList);
        }
        // Refilled in place so the adapter, which was built over this list, shows the current
        // tab's subcategories.
        subListBeanList.clear();
        subListBeanList.addAll(GlobalState.rankList.get(index).getSubList());
        listItemHeight = listItemHeight == 0 ? mContext.getResources().getDimensionPixelOffset(R.dimen
                .dimen_50dp) : listItemHeight;
        bind.listView.setAdapter(adapter);
        // Over five entries the list is capped at five and a half rows. For example, 50px rows
        // give 50*5+25 = 275px, and the cut-off half row signals that the list scrolls. Otherwise
        // the list wraps its content.
        if (GlobalState.rankList.get(index).getSubList().size() > 5) {
            ViewGroup.LayoutParams layoutParams = bind.listView.getLayoutParams();
            layoutParams.height = listItemHeight * 5 + listItemHeight / 2;
        } else {
            ViewGroup.LayoutParams layoutParams = bind.listView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        bind.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The previous tab first gets back its first-level name, then the current tab
                // shows the picked subcategory's name. When oldPos equals index, the second call
                // overwrites the first.
                simplePagerTitleViewList.get(oldPos).setText(GlobalState.rankList.get(oldPos).getCategoryName());
                simplePagerTitleViewList.get(index).setText(GlobalState.rankList.get(index).getSubList()
                        .get(position).getCategoryName());
                // Remembers which tab now carries a subcategory title, for the next pick and for
                // the overlay handler.
                oldPos = index;
                bind.relativeLayout.setVisibility(View.GONE);
                // Reloads that tab's fragment with the first-level code and the picked
                // second-level code.
                listTemFragment.get(index).setCurrentType(GlobalState.rankList.get(index).getCategoryCode(), GlobalState.rankList.get(index).getSubList().get(position).getCategoryCode());
                bind.viewPager.setCurrentItem(index);
            }
        });
        bind.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置所有tab的图标
                for (int i = 0; i < GlobalState.rankList.size(); i++) {
                    // Any tab with more than one subcategory gets the unselected drop-down icon;
                    // the others get none.
                    if (GlobalState.rankList.get(i).getSubList().size() > 1) {
                        simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                R.mipmap.icon_special_type_of_work, 0);
                    } else {
                        simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                //设置选中tab的图标
                if (GlobalState.rankList.get(oldPos).getSubList().size() > 1) {
                    // The tab at oldPos gets the selected variant of the icon when it has
                    // subcategories.
                    simplePagerTitleViewList.get(oldPos).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.mipmap.icon_special_type_of_workp, 0);
                } else {
                    simplePagerTitleViewList.get(oldPos).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                bind.relativeLayout.setVisibility(View.GONE);
                // Indicator line is the tab title's width minus 85 pixels.
                pagerIndicator.setLineWidth(simplePagerTitleViewList.get(oldPos).getWidth() - 85);
                // If the pop-up was opened on a tab other than oldPos, it replays a drag, scroll,
                // select and settle sequence so the indicator moves back to oldPos without the
                // pager changing page.
                if (oldPos != index) {
                    bind.magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
                    bind.magicIndicator.onPageScrolled(oldPos, 0, 0);
                    bind.magicIndicator.onPageSelected(oldPos);
                    bind.magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                }
            }
        });
    }
}
