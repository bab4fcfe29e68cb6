/*
 * Builds the binding for a layout whose root includes empty_layout and holds a MyListView, and
 * passes the included binding and the list to FactionBinding. It keeps its own dirty flags and
 * forwards invalidation, pending checks, the lifecycle owner and execution to itemBinding, so the
 * two are rebound together. The view model is only stored and flagged; no view reads it here.
 */
package com.learn.coal.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.FactionFragmentVm;

import library.tools.viewwidget.MyListView;

/**
 * Binds the home party-news list with its included empty layout, and the FactionFragmentVm
 * variable.
 */
public class FactionFragmentBindingImpl extends FactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the included layout's binding, 2 for the list.
        // setIncludes(0, ...) says the include sits inside slot 0 and that its binding goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"empty_layout"},
            new int[] {1},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }
    @NonNull
    private final LinearLayout mRootView;
    // bit 0: FactionVm changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FactionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FactionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object rather than a view, because mapBindings creates a binding
        // for an included layout; hence the AbstractItemBinding cast.
        super(bindingComponent, root, 0
            , (AbstractItemBinding) bindings[1]
            , (MyListView) bindings[2]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before this binding's rebind is requested, so both
        // are dirty for the same pass.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, so the screen counts as pending while either this binding
        // or the included one still has work.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setFactionVm((FactionFragmentVm) variable);
            return true;
        }
        return false;
    }

    public void setFactionVm(@Nullable FactionFragmentVm FactionFragmentVm) {
        this.mFactionVm = FactionFragmentVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one; without it,
        // the include would not get this owner.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered: the included bindings rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the own flags first; executeBindingsOn then runs the included binding's pending
        // work in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view holds a binding expression: a pass only clears the flags
        // and runs the included bindings.
        executeBindingsOn(itemBinding);
    }
}
