/*
 * Builds the news tab binding, with the indicator and the pager placed in slots 1 and 2 by a
 * static table. The constructor hands them to the base class with one observation slot. A
 * view-model set under BR.vm is stored, and whole-object changes on observation slot 0 set bit 0
 * and schedule a rebind. executeBindings writes to no view; it only takes and clears the flags.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.NewsTab1Vm;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsTabBindingImpl extends NewsTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.vipagerFragment, 2);
    }
    @NonNull
    private final LinearLayout mRootView;
    // bit 0: newsTabVm changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewsTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 slots: the root in slot 0 plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single slot that case 0 of onFieldChange serves.
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[1]
            , (ViewPager) bindings[2]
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
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setNewsTab1Vm((NewsTab1Vm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsTab1Vm(@Nullable NewsTab1Vm NewsTabVm) {
        this.mNewsTabVm = NewsTabVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsTab1Vm((NewsTab1Vm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsTab1Vm(NewsTab1Vm NewsTabVm, int fieldId) {
        // A change reported for any single property rather than the whole object returns false, so
        // no rebind is scheduled for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, which is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
