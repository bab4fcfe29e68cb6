/*
 * Callback contract for taps and long presses on a list item, given its position, data, adapter
 * and holder.
 */
package com.base.scanlistlibrary.base;

public interface OnItemChildListener<A> {

    void onItemClick(int position,A item,ScanBaseRecyclerViewAdapter<A> adapter,ScanRecyclerViewHolder viewHolder);

    void onItemLongClick(int position,A item,ScanBaseRecyclerViewAdapter<A> adapter,ScanRecyclerViewHolder viewHolder);
}
