/*
 * Builds the start screen binding inside a frame layout root. The static table puts the start
 * image in slot 1 and the jump text in slot 2, and the constructor passes them to the base class
 * with one observation slot. A view-model given as BR.vm is stored in mStartVm, and whole-object
 * changes on slot 0 raise bit 0. executeBindings only clears the flags.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.StartVm;

public class StartBindingImpl extends StartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startImg, 1);
        sViewsWithIds.put(R.id.jumpText, 2);
    }
    @NonNull
    private final FrameLayout mRootView;
    // bit 0: startVm changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text from slot 2 is passed before the image from slot 1, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mRootView = (FrameLayout) bindings[0];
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
        // Returns false for any id but BR.vm.
        if (BR.vm == variableId) {
            setStartVm((StartVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStartVm(@Nullable StartVm StartVm) {
        this.mStartVm = StartVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartVm((StartVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartVm(StartVm StartVm, int fieldId) {
        // Returning true for a whole-object change makes the library schedule a rebind; other
        // field ids return false.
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
        // The snapshot and reset happen under the same lock as the flag updates in
        // onChangeStartVm, so no bit is lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
