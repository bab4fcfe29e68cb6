/*
 * Builds the list header binding. A static table gives each of the six header views a slot from 1
 * to 6, and the root linear layout takes slot 0. The constructor casts the slots into the base
 * class's parameter order. Nothing is bound from data, and executeBindings just clears the flag
 * set by invalidateAll.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.R;

public class RefreshHeaderBindingImpl extends RefreshHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the base constructor's parameter order; for example, the
        // content container is slot 1 while the last-refresh time is slot 4.
        sViewsWithIds.put(R.id.listview_header_content, 1);
        sViewsWithIds.put(R.id.listview_header_text, 2);
        sViewsWithIds.put(R.id.refresh_status_textview, 3);
        sViewsWithIds.put(R.id.last_refresh_time, 4);
        sViewsWithIds.put(R.id.listview_header_arrow, 5);
        sViewsWithIds.put(R.id.xlistview_header_progressbar, 6);
    }
    @NonNull
    private final LinearLayout mRootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RefreshHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 slots: the root and the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RefreshHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter, lastRefreshTime, comes from slot 4, which the table
        // ties to R.id.last_refresh_time. A wrong slot would fail the cast only where view types
        // differ, and slots 3 and 4 are both TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[6]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
