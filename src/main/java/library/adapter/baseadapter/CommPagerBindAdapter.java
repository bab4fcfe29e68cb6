/*
 * instantiateItem inflates a fresh binding for every page, lets convert fill it, adds its root to
 * the ViewPager and returns that root as the page key; destroyItem removes the same view. Nothing
 * is recycled, and onClickListener is only stored here for subclasses to call from convert.
 */
package library.adapter.baseadapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager adapter whose pages are data-binding layouts. Each page object is its root view.
 */
public abstract class CommPagerBindAdapter<T, B extends ViewDataBinding> extends PagerAdapter {

    protected Context mContext;
    protected OnItemClickListener onClickListener;
    private final int layoutId;
    private final List<T> data;

    public CommPagerBindAdapter(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; a change in the count reaches the pager only through
        // notifyDataSetChanged.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached, since the addView below attaches the root and a view cannot be
        // added to a parent twice.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, container, false);
        convert(binding, position, data.get(position));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    protected abstract void convert(B binding, int position, T item);

    /**
     * A page event; message names what happened (for example "next" or "last").
     */
    public interface OnItemClickListener {
        void onClick(View v, int position, String message);
    }
}
