/*
 * Maps activity_recover into ReceiverBinding: one mapBindings pass fills eight slots, and the
 * constructor casts six of them into the base, clears the tags and requests the first pass.
 * Refreshes, pending checks and the lifecycle owner are forwarded to the included empty layout.
 * Each pass resets this binding's dirty word and then runs the child's bindings; nothing is read
 * from the vm.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.ReciverVm;

/**
 * Binds activity_recover. Slot 1 is the tagged content layout that holds the empty_layout include
 * (slot 2); the count and the list box are tagged 3 and 4; the rest is found by id. The ReciverVm
 * (variable 15) is only stored.
 */
public class ReceiverBindingImpl extends ReceiverBinding {

    /**
     * Eight slots: 0 is the root, 1 is the include's parent, 2 is the include, 3 and 4 are tagged
     * views, and 5 to 7 are views found by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(1, new String[] {"empty_layout"}, new int[] {2}, new int[] {R.layout.empty_layout});
        // Slot 5 is cast to CustomNavigatorBar and becomes navigatorBar.
        sViewsWithIds.put(R.id.baseLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }

    /** Bit 0 is a full refresh; all bits are set until the first pass. */
    private long mDirtyFlags = -1L;

    public ReceiverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReceiverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is not passed to the base; it serves only as the include's parent and has its tag
        // cleared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (AbstractItemBinding) bindings[2]
            , (library.tools.viewwidget.MyListView) bindings[7]
            , (library.tools.viewwidget.CustomNavigatorBar) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            );
        // Clears the lookup tags of the root and the tagged views.
        for (int i : new int[] {0, 1, 3, 4}) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setVm(@Nullable ReciverVm vm) {
        // Stores only, with no dirty bit and no notification.
        this.mVm = vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((ReciverVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier flags with the full-refresh bit.
            mDirtyFlags = 0x1L;
        }
        // The included layout is refreshed along with this one.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the child, so a clean parent with a dirty empty layout still reports
        // pending work.
        return emptyLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child keeps its own flags, so it is executed explicitly.
        executeBindingsOn(emptyLayout);
    }
}
