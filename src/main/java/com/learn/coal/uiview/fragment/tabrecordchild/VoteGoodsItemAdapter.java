package com.learn.coal.uiview.fragment.tabrecordchild;

import android.content.Context;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.learn.coal.bean.MineIntegraStatisticsEntity;

import java.util.List;

/**
 * Adapter for VoteGoodItemFragment's list, built empty. Rows come later through scanView.setData.
 */
public class VoteGoodsItemAdapter extends ScanBaseRecyclerViewAdapter<MineIntegraStatisticsEntity> {
    private ItemClickListener itemListener;
    public Context context;

    public VoteGoodsItemAdapter(Context paramContext, List<MineIntegraStatisticsEntity> paramList, int paramInt) {
        super(paramContext, paramList, paramInt);
        context = paramContext;
    }

    @Override
    protected void bindData(ScanRecyclerViewHolder paramScanRecyclerViewHolder, MineIntegraStatisticsEntity item, int paramInt) {
        bindItem(paramScanRecyclerViewHolder, item, paramInt);
    }

    /**
     * VoteGoodItemFragment sets this before it hands the adapter to scanView.
     */
    public void setItemListener(ItemClickListener paramItemClickListener) {
        this.itemListener = paramItemClickListener;
    }

    private void bindItem(ScanRecyclerViewHolder paramScanRecyclerViewHolder, final MineIntegraStatisticsEntity item, int paramInt) {

    }

    /**
     * Has no methods. VoteGoodItemFragment passes its VoteGoodItemAdapterCallback as the listener.
     */
    public interface ItemClickListener {
    }
}
