/*
 * Plain holder the adapter creates in mode 1, and the type the staggered holder subclasses.
 */
package com.base.scanlistlibrary.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class ScanRecyclerViewHolder extends RecyclerView.ViewHolder{

    private SparseArray<View> views = new SparseArray<>();

    ScanRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
