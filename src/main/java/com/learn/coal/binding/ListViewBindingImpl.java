/*
 * Maps the category pop-up into a two-slot array, with the root at 0 and the list at 1, and
 * exposes the ListView to the caller. Construction clears the root's tag, tags the root with this
 * binding and calls invalidateAll. That call marks a full rebind and requests a pass.
 * executeBindings later only zeroes the dirty flags, because no expression is bound.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.learn.coal.R;

/**
 * Binds the category pop-up: one list of categories; no variables.
 */
public class ListViewBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // listView lands in slot 1, and with the root in slot 0 the array size is 2.
        sViewsWithIds.put(R.id.listView, 1);
    }
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mRootView;
    // bit 0: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.listView = (ListView) bindings[1];
        // The root is cast to LinearLayout, so construction throws unless the layout's root is
        // one.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks the full rebind, and this assignment replaces the all-ones start
            // value.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view holds a binding expression: a pass only clears the flags.
    }
}
