/*
 * Maps the group screen's three views and its root by id, then tracks the BlocSelectVm variable
 * with two dirty bits. setVariable sends BR.vm to setBlocSelectVm, which stores the model and
 * marks bit 0. invalidateAll marks bit 1 and asks for a rebind, and executeBindings then clears
 * both bits.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.BlocSelectVm;

/**
 * Binds the group screen, with the BlocSelectVm variable.
 */
public class BlocSelectBindingImpl extends BlocSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the mapped views and slot 0 holds the root, hence the 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.blocName, 1);
        sViewsWithIds.put(R.id.noDataText, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final LinearLayout mRootView;
    // bit 0: BlocSelectVm changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlocSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlocSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position: slot 1 is blocName, slot 2 noDataText and slot 3 the list,
        // matching the table.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 and drops the all-ones start value; a later setBlocSelectVm then
            // makes the flags 0x3.
            mDirtyFlags = 0x2L;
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
        // Only the view model id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if a value of another type comes under BR.vm;
            // null passes and clears the model.
            setBlocSelectVm((BlocSelectVm) variable);
            return true;
        }
        return false;
    }

    public void setBlocSelectVm(@Nullable BlocSelectVm BlocSelectVm) {
        // Bit 0 is marked under the same lock executeBindings uses, so marking and clearing never
        // interleave.
        this.mBlocSelectVm = BlocSelectVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
