/*
 * List page inside IntegralChildTab that shows MineIntegraStatisticsEntity rows in a
 * ScanVideoPlayView. initViews finds the view. initListeners gives it a VoteGoodsItemAdapter with
 * an item listener, a refresh listener and the no-data layout. Both initListeners and loadData
 * call loadItems, which adds 10 new empty entities to items on each call and passes the list to
 * the view.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.os.Bundle;
import android.view.View;

import com.base.scanlistlibrary.base.PullRefreshListener;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.learn.coal.R;
import com.learn.coal.bean.MineIntegraStatisticsEntity;

import java.util.ArrayList;

import library.view.CommonBaseFragment;

public class VoteGoodItemFragment extends CommonBaseFragment {
    private ArrayList<MineIntegraStatisticsEntity> items;
    /**
     * Both listeners are created during field initialisation and hold this fragment.
     */
    VoteGoodsItemAdapter.ItemClickListener itemListener = new VoteGoodItemAdapterCallback(this);
    boolean refreshing;
    public ScanVideoPlayView scanView;
    PullRefreshListener refreshListener = new VoteGoodItemPagingListener(this);
    /**
     * Starts at 1; loadItems reads it to choose between starting a fresh list and appending to the
     * current one.
     */
    int page = 1;

    /**
     * 加载数据
     */
    final void loadItems() {
        refreshing = true;
        // Page 1 starts a new list; a later page adds its 10 empty entries to the ones shown.
        if (this.items == null || this.page == 1) {
            this.items = new ArrayList();
        }
        for (int i = 0; i < 10; i++) {
            this.items.add(new MineIntegraStatisticsEntity());
        }
        refreshing = false;
        // setNewData gets the list kept in items. For pages after the first, the view therefore
        // receives the same list with 10 more entries, for example 20 after page 2 when page 1
        // loaded once.
        scanView.setNewData(this.items);
    }


    @Override
    protected void initListeners() {
        getArguments().getInt("flag");
        VoteGoodsItemAdapter adapter = new VoteGoodsItemAdapter(getActivity(), new ArrayList(), R.layout.vote_shop_main_item_child_layout);
        adapter.setItemListener(this.itemListener);
        this.scanView.setOnRefreshDataListener(this.refreshListener);
        this.scanView.setupAdapter(adapter, 1, R.layout.fragment_item_no_data, null, false);
        loadItems();
    }

    public static VoteGoodItemFragment newInstance(int index) {
        VoteGoodItemFragment fragment = new VoteGoodItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("falg", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item_goods;
    }

    @Override
    protected void initViews(View contentView) {
        this.scanView = contentView.findViewById(R.id.scan_view_goods);
    }

    @Override
    protected void loadData() {
        loadItems();
    }

}
