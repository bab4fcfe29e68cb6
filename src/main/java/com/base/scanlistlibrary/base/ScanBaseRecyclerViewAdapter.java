/*
 * Base RecyclerView adapter that inflates one layout per item, binds each item through the
 * subclass's bindData, and reports item taps to a single click listener. Every item view gets the
 * adapter as its click listener and, on each bind, its position as its tag, so onClick reads the
 * tag back to name the tapped position. The mode field chooses the holder type: 1 gives a plain
 * holder, and any other value gives a staggered holder sized from baseHeight and randomHeight.
 */
package com.base.scanlistlibrary.base;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ScanBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<ScanRecyclerViewHolder> implements View.OnClickListener{

    protected List<T> items;
    private Point screenSize = new Point();
    private Context context;
    private int layoutRes;
    private OnItemClickListener itemClickListener;
    private int baseHeight;
    private int randomHeight;
    private int mode;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }



    public ScanBaseRecyclerViewAdapter(Context context, List<T> items, int layoutRes) {
        // This constructor fixes mode at 1, so the stored staggered heights of 200 and 100 are
        // never used by onCreateViewHolder.
        init(context, items, layoutRes,1,200,100);
    }

    protected void init(Context context, List<T> items, int layoutRes,int mode, int baseHeight, int randomHeight) {
        this.context = context;
        this.items = items;
        this.baseHeight = baseHeight;
        this.randomHeight = randomHeight;
        this.mode = mode;
        this.layoutRes = layoutRes;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenSize.x = displayMetrics.widthPixels;
        screenSize.y = displayMetrics.heightPixels;
    }

    public void replaceAll(List<T> elem){
        // Copying first keeps the new data intact when elem is the same list object as items,
        // since clearing items would otherwise empty elem as well.
        elem = new ArrayList<>(elem);
        items.clear();
        items.addAll(elem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(this, v, (Integer) v.getTag());
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }


    @Override
    public ScanRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching still gives the view layout params, which
        // ScanStaggeredViewHolder needs.
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        view.setOnClickListener(this);
        if(mode==1){
            return new ScanRecyclerViewHolder(view);
        }
        else{
            return new ScanStaggeredViewHolder(view,baseHeight,randomHeight);
        }
    }

    @Override
    public void onBindViewHolder(ScanRecyclerViewHolder holder, int position) {
        holder.itemView.setTag(position);
        bindData(holder, items.get(position), position);
    }

    protected abstract void bindData(ScanRecyclerViewHolder holder, T t, int pos);

    public void appendItems(List<T> items) {
        this.items.addAll(items);
        // The start index is the old size: adding 3 items to a list of 10 leaves 13, so the
        // notified range starts at 10 and covers 3 items.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public List<T> getItems() {
        return items;
    }
}
