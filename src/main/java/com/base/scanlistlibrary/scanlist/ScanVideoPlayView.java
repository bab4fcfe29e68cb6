/*
 * Wraps a ScanRecyclerView in a FrameLayout inside a swipe-refresh layout and sends two kinds of
 * request through one PullRefreshListener. A pull calls onRefresh. The layout manager's page
 * callback calls onLoadMore, and the loadingMore flag lets only one such request run at a time.
 * setupAdapter must run before setNewData or addData, because until then adapter is null; those
 * two methods hand items to the adapter and clear both the spinner and the flag.
 */
package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.base.scanlistlibrary.base.OnViewPagerListener;
import com.base.scanlistlibrary.base.PullRefreshListener;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull-to-refresh list: pulling down calls PullRefreshListener.onRefresh, scrolling to the end
 * calls onLoadMore (once, until data comes back through setNewData or addData). An empty view
 * shows while there are no items.
 */
public class ScanVideoPlayView extends ScanSwipeRefreshLayout {

    /**
     * Holds the list and, when setupAdapter is given a layout, the empty view added after it, so
     * the empty view is drawn over the list.
     */
    private final FrameLayout content;
    private final ScanRecyclerView recyclerView;
    private ScanBaseRecyclerViewAdapter adapter;
    private PullRefreshListener refreshListener;
    private boolean snap;
    /**
     * True from an onLoadMore call until setNewData, addData or a new pull clears it; while it is
     * true, page callbacks start no further load.
     */
    private boolean loadingMore;

    public ScanVideoPlayView(Context context) {
        this(context, null);
    }

    public ScanVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new FrameLayout(context);
        recyclerView = new ScanRecyclerView(context);
        content.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The refresh target is the frame around the list, so ask the list whether it can scroll.
        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(android.support.v4.widget.SwipeRefreshLayout parent, View child) {
                return recyclerView.canScrollVertically(-1);
            }
        });
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull clears any pending load-more, so a new load can start after the refreshed
                // data arrives.
                loadingMore = false;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                } else {
                    // With no listener nothing would ever end the refresh, so the spinner is
                    // stopped at once.
                    setRefreshing(false);
                }
            }
        });
    }

    public void setOnRefreshDataListener(PullRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * @param spanCount      columns of the grid (1 for a list)
     * @param emptyLayoutRes layout shown while there are no items, or 0 for none
     * @param decoration     item decoration, or null
     * @param snap           true to settle on one item per fling, like a pager
     */
    public void setupAdapter(ScanBaseRecyclerViewAdapter adapter, int spanCount, int emptyLayoutRes,
                             RecyclerView.ItemDecoration decoration, boolean snap) {
        this.adapter = adapter;
        this.snap = snap;
        // spanCount and snap go to the layout manager, which sends the page callbacks set just
        // below.
        GridPagerLayoutManager layoutManager = new GridPagerLayoutManager(getContext(), spanCount, snap);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageChanged(boolean last, int position) {
            }

            @Override
            public void onPageReset() {
            }

            /** Without snapping this comes only when the list rests near its end. */
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // With snap on, a load starts only when the selected page is the bottom one; with
                // snap off, any selection starts it. No load starts during another load, during a
                // refresh, or without a listener. Example: snap true and isBottom false give no
                // call.
                if ((isBottom || !ScanVideoPlayView.this.snap) && !loadingMore && !isRefreshing() && refreshListener != null) {
                    loadingMore = true;
                    refreshListener.onLoadMore();
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        if (emptyLayoutRes != 0) {
            // The view is inflated with content as parent only to get its layout params; the next
            // line adds it by hand.
            View emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutRes, content, false);
            content.addView(emptyView);
            recyclerView.setEmptyView(emptyView);
        }
        // The adapter is set last, so the observer is registered and the first visibility is
        // computed after the empty view exists.
        recyclerView.setAdapter(adapter);
    }

    /** Replaces the items (a copy is kept) and ends the refresh. */
    @SuppressWarnings("unchecked")
    public void setNewData(List data) {
        // A null list becomes an empty one, which clears the adapter and shows the empty view. The
        // copy keeps later changes to the caller's list out of the adapter.
        adapter.replaceAll(data == null ? new ArrayList() : new ArrayList(data));
        setRefreshing(false);
        loadingMore = false;
    }

    /** Appends the items and ends the load more. */
    @SuppressWarnings("unchecked")
    public void addData(List data) {
        // A null or empty page appends nothing but still clears loadingMore, so the next page
        // callback can ask for more again.
        if (data != null && !data.isEmpty()) {
            adapter.appendItems(new ArrayList(data));
        }
        setRefreshing(false);
        loadingMore = false;
    }
}
