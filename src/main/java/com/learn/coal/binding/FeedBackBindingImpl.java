/*
 * Binds the feedback layout's views and tracks one view-model variable with a bitmask of dirty
 * flags. The constructor maps the inflated views into a slot array, hands four of them to the base
 * class and calls invalidateAll. invalidateAll and onFieldChange set bits under the object's lock,
 * and executeBindings takes and clears them. No view expression is evaluated, so a rebind only
 * resets the flags.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;

public class FeedBackBindingImpl extends FeedBackBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
        // five slots are requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.lin, 2);
        sViewsWithIds.put(R.id.feedInfo, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FeedBackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedBackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order (1, 3, 2, 4), not index order;
        // the 1 before them is the count of observed local fields, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (library.tools.viewwidget.CustomNavigatorBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-bindings bit 0x2 replaces any pending bits,
                // including the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setFeedBackVm((com.learn.coal.vm.FeedBackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedBackVm(@Nullable com.learn.coal.vm.FeedBackVm FeedBackVm) {
        this.feedBackVm = FeedBackVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFeedBackVmChanged((com.learn.coal.vm.FeedBackVm) object, fieldId);
        }
        return false;
    }
    private boolean onFeedBackVmChanged(com.learn.coal.vm.FeedBackVm FeedBackVm, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        // Example: after invalidateAll the flags are 0x2; a whole-object change on
                        // the view model makes them 0x3, and hasPendingBindings stays true until
                        // executeBindings clears them to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackVm
        flag 1 (0x2L): null
    flag mapping end*/
}
