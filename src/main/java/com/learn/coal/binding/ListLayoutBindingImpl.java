/*
 * Maps the wrong-question removal popup into a three-slot array and keeps the two children in
 * final fields for the caller to fill and wire up. Slot 0 is the root, slot 1 the list view and
 * slot 2 the cancel text. As a direct ViewDataBinding subclass it owns these fields itself. The
 * constructor clears the root tag, tags the root with this binding and requests one pass, which
 * only resets the dirty flags.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.R;

/**
 * Binds pop_errorselect, the popup that picks after how many right answers a wrong question is
 * removed: its rows (error_sele_item) go in listView (R.id.listView), and cancelText (R.id.cancel)
 * closes it. No variables.
 */
public class ListLayoutBindingImpl extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listView, 1);
        // These slot numbers must match the casts in the private constructor. The highest slot
        // plus one gives the size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.cancel, 2);
    }

    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.TextView cancelText;

    /** Bit 0 is a full refresh; all bits are set until the first pass. */
    private long mDirtyFlags = -1L;

    public ListLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.listView = (android.widget.ListView) bindings[1];
        // The casts depend on the layout holding a ListView at listView and a TextView at cancel.
        // Any other type throws ClassCastException here, during construction.
        this.cancelText = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is reported as set, as in the other variable-less bindings.
        return true;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
