/*
 * Maps the root, navigator bar and phone field into a three-slot array and hands the two views to
 * ChangePhoneBinding. A dirty-flag word records work: invalidateAll sets the value 2 and schedules
 * a pass, and a whole-object change reported for local field 0 ORs in 1. executeBindings copies
 * the flags out and resets them to 0 without updating any view.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.learn.coal.R;

import library.tools.viewwidget.CustomNavigatorBar;

/**
 * Binds a navigator bar and a phone field. executeBindings applies no values here; it only clears
 * the dirty bits.
 */
public class ChangePhoneBindingImpl extends ChangePhoneBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slot indices; mapBindings places each matching view at its
     * index.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.baseLayout, 1);
        viewIdMap.put(R.id.phone, 2);
    }

    /**
     * Every bit is set until the first executeBindings, so hasPendingBindings is true from
     * construction.
     */
    private long dirtyFlags = -1;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;


    public ChangePhoneBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // There are 3 slots: the root at 0, baseLayout at 1 and phone at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    /**
     * Stores the view model only. It sets no dirty bit and calls no requestRebind, so this call
     * does not schedule a pass.
     */
    public void setChangePhone(@android.support.annotation.Nullable com.learn.coal.vm.ChangePhoneVm ChangePhone) {
        this.changePhoneVm = ChangePhone;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a bit set by another thread after
            // this point is kept for the next pass.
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
            // Bit 2 marks a full invalidate. Bit 1 is set when the view model reports a change.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other localFieldId falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhone((com.learn.coal.vm.ChangePhoneVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhone(com.learn.coal.vm.ChangePhoneVm ChangePhoneVm, int fieldId) {
        // Only BR._all, a change to the whole object, marks bit 0. A change to a single property
        // returns false and leaves the flags alone.
        if (fieldId == com.learn.coal.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Starts true and is cleared only for an unknown id. A null variable under the vm id still
        // counts as taken and clears the view model.
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not taken.
        if (com.learn.coal.BR.vm == variableId) {
            setChangePhone((com.learn.coal.vm.ChangePhoneVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ChangePhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which onFieldChange routes to
        // onChangeChangePhone.
        super(bindingComponent, root, 1
            , (CustomNavigatorBar) bindings[1]
            , (EditText) bindings[2]
            );
        this.rootLayout =  (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
