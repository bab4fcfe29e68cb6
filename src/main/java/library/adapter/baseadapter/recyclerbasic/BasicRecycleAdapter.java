/*
 * Provides an abstract RecyclerView adapter that inflates item rows and wraps each one in a holder
 * that caches child lookups and offers chainable setters. Each row's layout comes either from one
 * fixed resource id or, when an IRecycleMultiItems is supplied, from the view type it assigns to
 * each position. The item list is held by reference and shared with the caller, and destroy clears
 * it and drops it. Subclasses implement onBindViewHolder, read items through mData or getData, and
 * fill rows with ItemViewHolder's setters, each of which returns the holder so calls can be
 * chained.
 */
package library.adapter.baseadapter.recyclerbasic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import library.adapter.baseadaptercallback.IDestroyCallBack;
import library.tools.commontools.LogUtils;

/**
 * 基础的recycleView适配器
 */

public abstract class BasicRecycleAdapter<T> extends RecyclerView.Adapter<BasicRecycleAdapter.ItemViewHolder> implements IDestroyCallBack {
    protected int layoutResId;//为单类型所需布局样式
    /**
     * The list is held by reference, not copied, so the caller's edits and destroy's clear act on
     * the same list. getItemCount reads its size, so it must be non-null whenever RecyclerView
     * queries the adapter.
     */
    protected List<T> mData;
    protected Context mContext;
    protected LayoutInflater inflate;
    /**
     * These listeners are only stored and never invoked by this class, so a subclass must call
     * them from its own row bindings.
     */
    protected OnItemClickListener onClickListener;
    protected OnItemLongClickListener onLongClickListener;
    /**
     * Null means single-layout mode using layoutResId; non-null makes this object the source of
     * both view types and layouts.
     */
    protected IRecycleMultiItems<T> mMultiItems;

    /**
     * This leaves mData null, so a subclass must assign mData before the adapter is attached,
     * because getItemCount dereferences it.
     */
    public BasicRecycleAdapter(Context context, int resId) {
        this(context, resId, null);
    }

    public BasicRecycleAdapter(Context context, int resId, List<T> mData) {
        this.mContext = context;
        this.layoutResId = resId;
        inflate = LayoutInflater.from(mContext);
        this.mData = mData;
    }

    /**
     * In multi-type mode layoutResId stays 0 and is not read, because onCreateViewHolder takes
     * every layout from iMultiItems.
     */
    public BasicRecycleAdapter(Context context, List<T> datas, IRecycleMultiItems<T> iMultiItems) {
        this.mContext = context;
        mMultiItems = iMultiItems;
        inflate = LayoutInflater.from(mContext);
        mData = datas;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//加载适合的布局
        LogUtils.d("11111111000000");
        // The single layout is the default and is replaced per viewType in multi-type mode.
        // viewType is whatever getItemViewType returned, so both methods rely on the same
        // IRecycleMultiItems mapping.
        int layoutId = layoutResId;
        if (mMultiItems != null)
            layoutId = mMultiItems.getItemLayoutId(viewType);
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params for the inflated root.
        ItemViewHolder h = new ItemViewHolder(mContext, inflate.inflate(layoutId, parent, false));
        return h;
    }

    @Override
    public int getItemViewType(int position) {//为多类型设置其类型
        // In single-layout mode every position reports type 0, so all rows share one holder pool.
        return mMultiItems == null ? 0 : mMultiItems.getItemViewType(position);
    }

    @Override
    public void destroy() {
        // Because the reference is shared, this also empties the caller's list before nulling the
        // field. Afterwards getItemCount and getData throw NullPointerException, so the adapter
        // must no longer be queried.
        if (mData != null) {
            mData.clear();
            mData = null;
        }
    }

    public T getData(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException, per List.get.
        T t = mData.get(position);
        return t;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 监听
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnLongClickListener(OnItemLongClickListener listener) {
        this.onLongClickListener = listener;
    }

    // 点击事件
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    // 长按事件
    interface OnItemLongClickListener {
        void onLongClick(View view, int position);
    }

    /**
     * Wraps one inflated row. RecyclerView reuses it for rows of the same view type, and since
     * that row's view tree stays the same, cached child views stay valid.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private Context context;
        // 缓存已查找过的子View
        private final SparseArray<View> views;

        public ItemViewHolder(Context c, View view) {
            super(view);
            root = view;
            context = c;
            views = new SparseArray<>();
        }

        /**
         * Returns the android:id of the row's root view (View.NO_ID when none is set), not the
         * layout resource id used to inflate it.
         */
        public int getLayoutId() {
            return itemView.getId();
        }

        /**
         * Looks up a child once and caches it by id. A miss stores null, which SparseArray.get
         * cannot tell apart from absence, so a missing id is searched again on each call. The cast
         * is unchecked, so a wrong target type fails with ClassCastException where the caller
         * assigns the result.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getViewById(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = root.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        /**
         * Scans the TextView's current text for every pattern Linkify.ALL covers and makes the
         * matches clickable, so it belongs after setText on the same view.
         */
        public ItemViewHolder linkify(int viewId){
            TextView view = getViewById(viewId);
            Linkify.addLinks(view, Linkify.ALL);
            return this;
        }

        public ItemViewHolder setAdapter(int viewId, Adapter adapter) {
            AdapterView view = getViewById(viewId);
            view.setAdapter(adapter);
            return this;
        }


        /**
         * View.setAlpha exists from API 11. Older devices get a zero-duration AlphaAnimation whose
         * fillAfter keeps the given alpha applied after it ends.
         */
        @SuppressLint("NewApi")
        public ItemViewHolder setAlpha(int viewId, float value) {
            if (Build.VERSION.SDK_INT >= 11) {
                getViewById(viewId).setAlpha(value);
            } else {
                AlphaAnimation alpha = new AlphaAnimation(value, value);
                alpha.setDuration(0);
                alpha.setFillAfter(true);
                getViewById(viewId).startAnimation(alpha);
            }
            return this;
        }

        public ItemViewHolder setBackgroundColor(int viewId, int color) {
            View view = getViewById(viewId);
            view.setBackgroundColor(color);
            return this;
        }


        public ItemViewHolder setBackgroundRes(int viewId, int backgroundRes) {
            View view = getViewById(viewId);
            view.setBackgroundResource(backgroundRes);
            return this;
        }


        /**
         * Throws ClassCastException if the view does not implement Checkable.
         */
        public ItemViewHolder setChecked(int viewId, boolean checked) {
            Checkable view = (Checkable) getViewById(viewId);
            view.setChecked(checked);
            return this;
        }


        public ItemViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
            ImageView view = (ImageView) getViewById(viewId);
            view.setImageBitmap(bitmap);
            return this;
        }

        public ItemViewHolder setImageDrawable(int viewId, Drawable drawable) {
            ImageView view = (ImageView) getViewById(viewId);
            view.setImageDrawable(drawable);
            return this;
        }


        public ItemViewHolder setImageResource(int viewId, int imageResId) {
            ImageView view = (ImageView) getViewById(viewId);
            view.setImageResource(imageResId);
            return this;
        }

        /**
         * Glide.with(context) ties the request to that context's lifecycle. DiskCacheStrategy.DATA
         * caches the fetched source data rather than transformed results, and the cross-fade fades
         * the loaded image in.
         */
        public ItemViewHolder setImageUrl(int viewId, String url) {
            ImageView view = (ImageView) getViewById(viewId);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(url).apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);
            return this;
        }

        /**
         * Same steps as the two-argument form, with placeholderId passed in before the cross-fade
         * and into(view).
         */
        public ItemViewHolder setImageUrl(int viewId, String url,
                                             int placeholderId) {
            ImageView view = (ImageView) getViewById(viewId);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(placeholderId);
            Glide.with(context).load(url).apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);
            return this;
        }

        public ItemViewHolder setMax(int viewId, int max) {
            ProgressBar view = (ProgressBar) getViewById(viewId);
            view.setMax(max);
            return this;
        }

        public ItemViewHolder setOnClickListener(int viewId,
                                                    View.OnClickListener listener) {
            View view = getViewById(viewId);
            view.setOnClickListener(listener);
            return this;
        }

        public ItemViewHolder setOnLongClickListener(int viewId,
                                                        View.OnLongClickListener listener) {
            View view = getViewById(viewId);
            view.setOnLongClickListener(listener);
            return this;
        }

        public ItemViewHolder setOnTouchListener(int viewId,
                                                    View.OnTouchListener listener) {
            View view = getViewById(viewId);
            view.setOnTouchListener(listener);
            return this;
        }

        public ItemViewHolder setProgress(int viewId, int progress) {
            ProgressBar view = (ProgressBar) getViewById(viewId);
            view.setProgress(progress);
            return this;
        }

        /**
         * The max is set before the progress so the value is not clamped by the old max. For
         * example, with max 100, progress 150 and new max 200, reversing the two calls would leave
         * progress at 100.
         */
        public ItemViewHolder setProgress(int viewId, int progress, int max) {
            ProgressBar view = (ProgressBar) getViewById(viewId);
            view.setMax(max);
            view.setProgress(progress);
            return this;
        }

        public ItemViewHolder setRating(int viewId, float rating) {
            RatingBar view = (RatingBar) getViewById(viewId);
            view.setRating(rating);
            return this;
        }

        /**
         * RatingBar converts a rating into progress using the current max, so the new max is
         * applied first.
         */
        public ItemViewHolder setRating(int viewId, float rating, int max) {
            RatingBar view = (RatingBar) getViewById(viewId);
            view.setMax(max);
            view.setRating(rating);
            return this;
        }

        public ItemViewHolder setTag(int viewId, Object tag) {
            View view = getViewById(viewId);
            view.setTag(tag);
            return this;
        }

        public ItemViewHolder setTag(int viewId, int key, Object tag) {
            View view = getViewById(viewId);
            view.setTag(key, tag);
            return this;
        }

        public ItemViewHolder setText(int viewId, String text) {
            TextView view = (TextView) getViewById(viewId);
            view.setText(text);
            return this;
        }

        public ItemViewHolder setTextColor(int viewId, int textColor) {
            TextView view = (TextView) getViewById(viewId);
            view.setTextColor(textColor);
            return this;
        }

        /**
         * Resolves the color resource to an ARGB int through the holder's context. A raw color
         * value passed here would be treated as a resource id.
         */
        public ItemViewHolder setTextColorRes(int viewId, int textColorRes) {
            TextView view = (TextView) getViewById(viewId);
            view.setTextColor(context.getResources().getColor(
                    textColorRes));
            return this;
        }

        /**
         * Applies to each listed TextView, and an empty id list changes nothing. OR-ing in
         * SUBPIXEL_TEXT_FLAG keeps any paint flags already set.
         */
        public ItemViewHolder setTypeface(Typeface typeface, int... viewIds) {
            for (int viewId : viewIds) {
                TextView view = (TextView) getViewById(viewId);
                view.setTypeface(typeface);
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
            return this;
        }

        public ItemViewHolder setTypeface(int viewId, Typeface typeface) {
            TextView view = (TextView) getViewById(viewId);
            view.setTypeface(typeface);
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            return this;
        }

        /**
         * false maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout
         * space.
         */
        public ItemViewHolder setVisible(int viewId, boolean visible) {
            View view = getViewById(viewId);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }
    }
}
