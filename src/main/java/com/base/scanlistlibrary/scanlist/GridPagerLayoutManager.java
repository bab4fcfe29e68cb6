/*
 * Grid layout manager that can act as a pager: with snap on, a PagerSnapHelper settles scrolling
 * on one page, and once scrolling is idle the page under it is reported to an OnViewPagerListener.
 * The snap helper and a child-attach listener are hooked up when the manager attaches to a
 * RecyclerView, and the attach listener is removed again on detach. Each attached child triggers a
 * reset call and, near the end of the list or at position 0, a page-changed call. Without snap,
 * idle scrolling reports the first fully visible item once the last visible item is within two of
 * the end.
 */
package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.scanlistlibrary.base.OnViewPagerListener;

/**
 * <pre>
 *     desc   : view pager built based on GridLayoutManager
 * </pre>
 */
public class GridPagerLayoutManager extends GridLayoutManager {

    private PagerSnapHelper snapHelper;
    /**
     * Holds the most recent dx or dy passed to either scroll method.
     */
    int scrollDelta;
    OnViewPagerListener pageListener;
    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            int position = getPosition(view);
            if (pageListener != null) {
                pageListener.onPageReset();
                // With 10 items, positions 8 and 9 both count as last, so onPageChanged(true, ...)
                // fires for the final two.
                if (position >= getItemCount() - 2) {
                    pageListener.onPageChanged(true, position);
                } else if (position == 0) {
                    pageListener.onPageChanged(false, position);
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    };


    public GridPagerLayoutManager(Context context, int spanCount, boolean snap) {
        super(context, spanCount);
        setupSnapHelper(snap);
    }


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException from the base layout is printed and not rethrown, so the
        // app keeps running after such a layout pass.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int pageIndex = findFirstCompletelyVisibleItemPosition();
            if (snapHelper != null) {
                View snapView = snapHelper.findSnapView(this);
                if (snapView == null) {
                    return;
                }
                pageIndex = getPosition(snapView);
                // The page is reported only while exactly one child is attached, that is, when a
                // single page fills the view.
                if (pageListener != null && getChildCount() == 1) {
                    pageListener.onPageSelected(pageIndex, pageIndex == getItemCount() - 1);
                }
            } else {
                if (pageListener != null && findLastVisibleItemPosition() >= getItemCount() - 2) {
                    pageListener.onPageSelected(pageIndex, pageIndex == getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Without snap, snapHelper stays null, and onAttachedToWindow and onScrollStateChanged both
     * check for that.
     */
    private void setupSnapHelper(boolean snap) {
        if (snap)
            snapHelper = new PagerSnapHelper();
    }
}
