/*
 * Single-layout RecyclerView adapter over a caller-supplied list. onCreateViewHolder inflates
 * layoutId and registers the adapter as each row's click listener. onBindViewHolder stores the
 * row's position in the view tag and passes the item to the subclass's bindItem. onClick reads
 * that tag back to report the position to the registered listener. The list is held by reference,
 * so getItemCount and binding reflect the caller's list at the time of each call.
 */
package com.telvevo.androidbaselibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> implements View.OnClickListener {
    protected List<T> items;
    private int layoutId;
    private Context context;
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // onClick unboxes this tag, so a row reports the position it was last bound at.
        holder.itemView.setTag(position);
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, v, (Integer) v.getTag());
        }
    }

    protected abstract void bindItem(RecyclerViewHolder holder, T item, int position);


    /**
     * 设置Item的点击事件
     */
    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Item点击接口回调
     */
    public interface OnItemClickListener {
        /**
         * 点击回调
         */
        void onItemClick(RecyclerView.Adapter adapter, View item, int position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        itemView.setOnClickListener(this);
        return new RecyclerViewHolder(itemView);
    }

}
