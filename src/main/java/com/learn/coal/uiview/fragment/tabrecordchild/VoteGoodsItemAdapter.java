/*
 * Recycler adapter for MineIntegraStatisticsEntity rows built on ScanBaseRecyclerViewAdapter. The
 * base class's bindData hook forwards each row to bindItem, and an ItemClickListener can be stored
 * through setItemListener.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.content.Context;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.learn.coal.bean.MineIntegraStatisticsEntity;

import java.util.List;

public class VoteGoodsItemAdapter extends ScanBaseRecyclerViewAdapter<MineIntegraStatisticsEntity> {
    private ItemClickListener itemListener;
    public Context context;

    public VoteGoodsItemAdapter(Context context, List<MineIntegraStatisticsEntity> items, int layoutRes) {
        super(context, items, layoutRes);
        this.context = context;
    }

    @Override
    protected void bindData(ScanRecyclerViewHolder holder, MineIntegraStatisticsEntity item, int pos) {
        bindItem(holder, item, pos);
    }

    /**
     * VoteGoodItemFragment sets this before it hands the adapter to its ScanVideoPlayView.
     */
    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    private void bindItem(ScanRecyclerViewHolder holder, final MineIntegraStatisticsEntity item, int pos) {

    }

    public interface ItemClickListener {
    }
}
