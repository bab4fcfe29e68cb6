/*
 * Binds the empty-state layout. A static table maps three view ids to slots in the array that
 * mapBindings fills, and the private constructor hands those slots to the parent as typed views.
 * No variable or observable field is bound. Its lifecycle comes down to one dirty-flag word:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.R;

@SuppressWarnings("all")
public class EmptyLayoutBinding extends AbstractItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Slot 0 is reserved for the root view, so the ids start at 1. The 4 passed to mapBindings
     * counts these three ids plus that root.
     */
    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        viewsById.put(R.id.emptyImg, 1);
        viewsById.put(R.id.emptyInfo, 2);
        viewsById.put(R.id.emptyRefesh, 3);
    }

    /**
     * Every bit starts set; the constructor's call to invalidateAll replaces this with 1.
     */
    private long dirtyFlags = -1L;

    public EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsById));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    private EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange has
        // no cases. Slot 0 is the root LinearLayout, passed third to match the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
