/*
 * Binding for the main tab screen. It maps a content frame, a bottom frame, a radio group and five
 * badge radio tabs out of the inflated tree and passes them to the base class. A main view model
 * can be set through setVariable, and whole-object notifications arriving on local field slot 0
 * set a dirty bit. invalidateAll and executeBindings share dirtyFlags under the object lock: the
 * first sets the invalidation bit and requests a rebind, and the second takes and clears all bits.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.learn.coal.R;
import com.learn.coal.vm.MainVm;

import library.tools.badgeview.BadgeRadioBtnView;

public class MainTabsBinding extends  com.learn.coal.binding.MainTabsBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot map for mapBindings. tab_content is slot 1 and is passed as contentLayout,
        // tab_bottom_layout is slot 2 as bottomLayout, rgs is slot 3 as tabGroup, and the five tab
        // ids fill slots 4 to 8.
        sViewsWithIds.put(R.id.tab_content, 1);
        sViewsWithIds.put(R.id.tab_bottom_layout, 2);
        sViewsWithIds.put(R.id.rgs, 3);
        sViewsWithIds.put(R.id.tabTk, 4);
        sViewsWithIds.put(R.id.tabParty, 5);
        sViewsWithIds.put(R.id.tabNew, 6);
        sViewsWithIds.put(R.id.tabStudy, 7);
        sViewsWithIds.put(R.id.tabMe, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 0x1 is the view-model change bit and 0x2 the full-invalidation bit; -1 starts with all bits
     * set.
     */
    private long dirtyFlags = -1;

    public MainTabsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }
    private MainTabsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order; for example, slot 8
        // (tabMe) is passed fourth, as meTab.
        super(bindingComponent, root, 1
            , (RadioGroup) bindings[3]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (BadgeRadioBtnView) bindings[8]
            , (BadgeRadioBtnView) bindings[6]
            , (BadgeRadioBtnView) bindings[5]
            , (BadgeRadioBtnView) bindings[7]
            , (BadgeRadioBtnView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setMainVm(@Nullable MainVm MainVm) {
        this.mMainVm = MainVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMainVmChange((MainVm) object, fieldId);
        }
        return false;
    }
    private boolean onMainVmChange(MainVm MainVm, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification is handled; any other field id returns false and
            // leaves the flags unchanged.
            case com.learn.coal.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.learn.coal.BR.vm == variableId) {
            setMainVm((MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
