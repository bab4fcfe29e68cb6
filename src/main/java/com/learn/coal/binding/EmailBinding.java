/*
 * Concrete binding for the email screen layout. The constructor maps the inflated view tree into a
 * slot array, hands the id-tagged views to the base class, and marks everything dirty. The view
 * model is observed through local field slot 0, so a whole-object change notification sets a dirty
 * bit and asks for a rebind. executeBindings then takes and resets the pending bits under the
 * object lock, so dirtyFlags is the state shared by notification, invalidation and rebind.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.R;
import com.learn.coal.vm.MasterEmailVm;

import library.tools.viewwidget.CustomNavigatorBar;

public class EmailBinding extends  com.learn.coal.binding.EmailBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the array built by mapBindings, with slot 0 holding the
        // root. For example, feedInfo lands in slot 3 and is cast to EditText as emailEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.lin, 2);
        sViewsWithIds.put(R.id.feedInfo, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a view-model change and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so the binding counts as pending from construction.
     */
    private long dirtyFlags = -1;

    public EmailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the slot count: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private EmailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 reserves one observed local field, the slot that setMasterEmailVm registers.
        super(bindingComponent, root, 1
            , (CustomNavigatorBar) bindings[1]
            , (EditText) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
    public void setMasterEmailVm(@Nullable MasterEmailVm MasterEmailVm) {
        // Registers the model in slot 0 before storing it, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, MasterEmailVm);
        this.mMasterEmailVm = MasterEmailVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMasterEmailVmChange((MasterEmailVm) object, fieldId);
        }
        return false;
    }
    private boolean onMasterEmailVmChange(MasterEmailVm MasterEmailVm, int fieldId) {
        switch (fieldId) {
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
            setMasterEmailVm((MasterEmailVm) variable);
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
