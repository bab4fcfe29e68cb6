/*
 * Callback contract with one hook for a whole loaded list and one for a single item at a position.
 */
package com.base.scanlistlibrary.base;

import com.base.scanlistlibrary.scanlist.ScanRecyclerView;

import java.util.List;

/**
 *
 * load data listener
 */
public interface OnDataLoadListener<A> {

    <A> void onDataLoaded(List<A> items, ScanBaseRecyclerViewAdapter<A> adapter,
                          ScanRecyclerView recyclerView);

    /**
     * Passes the holder too, so the callback can reach that item's views.
     */
    void onItemLoaded(int position,A item,ScanBaseRecyclerViewAdapter<A> adapter,ScanRecyclerViewHolder viewHolder);
}
