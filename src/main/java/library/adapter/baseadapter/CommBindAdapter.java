/*
 * When ListView hands back a recycled row, getView looks up its existing binding instead of
 * inflating. In multi-type mode getItemViewType turns the supply's raw type values into small
 * indexes, and ListView uses those indexes to hand each row a recycled view of the same layout.
 * Either way convert fills the binding before the row is returned.
 */
package library.adapter.baseadapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import library.adapter.baseadaptercallback.IMultiItemsSupply;

/**
 * ListView/GridView adapter whose rows are data-binding layouts. A row is inflated through
 * DataBindingUtil once and its binding is reused with the recycled view; subclasses fill it in
 * convert.
 */
public abstract class CommBindAdapter<T, B extends ViewDataBinding> extends BaseAdapter {

    protected Context mContext;
    private final LayoutInflater inflater;
    private final int layoutId;
    private final List<T> data;
    private IMultiItemsSupply<T> multiItems;
    /**
     * Distinct view types of the supply in order of first use; a type's index is what the list
     * sees, because ListView only accepts types from 0 to getViewTypeCount() - 1.
     */
    private final List<Integer> viewTypes = new ArrayList<>();

    public CommBindAdapter(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.data = data;
    }

    /**
     * Multi-type form: each row's layout and type come from multiItems.
     */
    public CommBindAdapter(Context context, List<T> data, IMultiItemsSupply<T> multiItems) {
        // layoutId 0 is never inflated in this form, because getView takes the layout from
        // multiItems whenever it is set.
        this(context, 0, data);
        this.multiItems = multiItems;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // At least 1, because ListView rejects a view type count below one.
        return multiItems == null ? 1 : Math.max(1, multiItems.getViewTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (multiItems == null) {
            return 0;
        }
        Integer type = multiItems.getItemViewType(position, getItem(position));
        // Example: a supply answering 100 and then 7 gets indexes 0 and 1. The list is never
        // cleared, so the supply must not produce more distinct types than getViewTypeCount.
        int index = viewTypes.indexOf(type);
        if (index < 0) {
            viewTypes.add(type);
            index = viewTypes.size() - 1;
        }
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        // getBinding gives null for a row inflated without data binding, and the null-binding path
        // below keeps that.
        B binding = convertView == null ? null : DataBindingUtil.<B>getBinding(convertView);
        if (convertView == null) {
            int layout = multiItems == null ? layoutId : multiItems.getLayoutId(position, item);
            binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            // A row layout without data binding is inflated as it is; convert then gets null.
            convertView = binding != null ? binding.getRoot() : inflater.inflate(layout, parent, false);
        }
        convert(binding, position, item);
        if (binding != null) {
            // Applies the bindings convert just set at once, not on the next frame.
            binding.executePendingBindings();
        }
        return convertView;
    }

    protected abstract void convert(B binding, int position, T item);
}
