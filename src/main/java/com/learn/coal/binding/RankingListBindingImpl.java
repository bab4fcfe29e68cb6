/*
 * Builds a RankingListBinding from an inflated layout: one mapBindings pass fills a 19-slot array,
 * and the constructor casts the slots into the base fields, clears the lookup tags and schedules
 * the first pass. Refresh state is a single dirty word. Every refresh, pending check and lifecycle
 * owner is also forwarded to the included empty layout. No view takes a value from the vm, so a
 * pass only resets the flags and runs the child.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.RankingListItemVm;

/**
 * Binds rankinglistchilditem. Slot 1 is the tagged layout inside the scroll view that holds the
 * empty_layout include (slot 2); slots 3 to 14 are tagged views, and the two sort buttons, the
 * share text (R.id.share) and the scroll view are found by id. The RankingListItemVm (variable 15)
 * is only stored in vm.
 */
public class RankingListBindingImpl extends RankingListBinding {

    /**
     * 19 slots: 0 is the root, 1 and 3 to 14 are tagged views, 2 is the include, and 15 to 18 are
     * the views found by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers one include under parent slot 1, stored in slot 2 and inflated from
        // R.layout.empty_layout.
        sIncludes.setIncludes(1, new String[] {"empty_layout"}, new int[] {2}, new int[] {R.layout.empty_layout});
        // Slot 15 (tabTimes) goes to the base as tabMyButton, and slot 16 (tabAverage) as
        // tabAllButton.
        sViewsWithIds.put(R.id.tabTimes, 15);
        sViewsWithIds.put(R.id.tabAverage, 16);
        sViewsWithIds.put(R.id.share, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
    }

    /** Bit 0 is a full refresh; all bits are set until the first pass. */
    private long mDirtyFlags = -1L;

    public RankingListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RankingListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (AbstractItemBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (library.tools.viewwidget.MyListView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tags of the root and the tagged views.
        for (int i : new int[] {0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Requests the first pass. It must come after the fields are set, because invalidateAll
        // calls into emptyLayout.
        invalidateAll();
    }

    /**
     * Only stores the reference: no dirty bit is set and no property change is sent.
     */
    public void setVm(@Nullable RankingListItemVm vm) {
        this.vm = vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm id is accepted; an object of the wrong type for it throws ClassCastException
        // at the cast.
        if (BR.vm == variableId) {
            setVm((RankingListItemVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0 already means everything.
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
        // Reports pending work if either binding has some; for example, flags of 0 here with a
        // dirty child still return true.
        return emptyLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
