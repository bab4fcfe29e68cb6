/*
 * Every row uses the one layoutId, so viewType is ignored and any holder can bind any row.
 * onBindViewHolder gives convert the holder's binding, cast to the subclass's binding type, and
 * the holder itself, then applies the bindings so the row has its content before RecyclerView
 * measures it. onClickListener is stored for subclasses to wire inside convert.
 */
package library.adapter.baseadapter.recyclerbasic;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts; the holder carries the row's binding
 * and subclasses fill it in convert.
 */
public abstract class CommnBindRecycleAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<CommnBindRecycleAdapter.ItemViewHolder> {

    protected Context mContext;
    protected OnItemClickListener onClickListener;
    private final int layoutId;
    private final List<T> data;

    public CommnBindRecycleAdapter(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached, because RecyclerView attaches holder views itself.
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The unchecked cast holds because every holder comes from onCreateViewHolder, which
        // inflates layoutId, the layout whose generated class is B.
        convert((B) holder.binding, holder, data.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list.
        return data == null ? 0 : data.size();
    }

    protected abstract void convert(B binding, ItemViewHolder holder, T item, int position);

    /**
     * A row event; message tells what was tapped when a row has several targets.
     */
    public interface OnItemClickListener {
        void onClick(View v, int position, String message);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
