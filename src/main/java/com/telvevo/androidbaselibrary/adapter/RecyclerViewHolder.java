/*
 * ViewHolder that wraps an inflated row view and creates an empty int-keyed SparseArray of views
 * when constructed.
 */
package com.telvevo.androidbaselibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    RecyclerViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }
}
