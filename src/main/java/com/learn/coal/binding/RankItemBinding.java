/*
 * Binds a ranking row. Four view ids map to slots 1 to 4 of the mapBindings array, slot 0 holds
 * the root RelativeLayout, and the private constructor passes the four text views to the base in
 * its parameter order. No variable is bound and nothing is observed. Its only state is a dirty
 * word that invalidateAll sets to 1, hasPendingBindings tests and executeBindings clears.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.learn.coal.R;

@SuppressWarnings("all")
public class RankItemBinding extends RankItemBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        viewsById.put(R.id.fengshu, 1);
        viewsById.put(R.id.time, 2);
        viewsById.put(R.id.rankName, 3);
        viewsById.put(R.id.date, 4);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public RankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsById));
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

    private RankItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: date is slot 4 but goes first, and fengshu is
        // slot 1 but goes second. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root view once it has been located. setRootTag then ties this
        // binding to the view, and invalidateAll leaves a pass pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
