/*
 * Maps the ranking-list separator row, which has only its root, into a one-slot array and runs a
 * binding cycle with nothing to set. It passes null in place of an id table because no child view
 * is looked up. The constructor clears the root's tag, tags the root with this binding and
 * schedules a pass that only zeroes the flags.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds rankinglistchilditemtitle, the separator row between the two groups of a ranking list. It
 * holds no views and no variables.
 */
public class LinearBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /** Bit 0 is a full refresh; all bits are set until the first pass. */
    private long mDirtyFlags = -1L;

    public LinearBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 means the array holds only the root, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, null));
    }

    private LinearBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            // Setting exactly 0x1 replaces the all-ones start value, so a pass stays pending until
            // executeBindings writes 0.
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
