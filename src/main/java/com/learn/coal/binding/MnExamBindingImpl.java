/*
 * Concrete binding for the exam screen layout. The public constructor has mapBindings fill a
 * six-slot array from the root and five views found by id, the private one hands them to the base
 * class, and invalidateAll schedules a first pass. The view model arrives through setVariable or
 * setVm and is only stored; a change callback for local field 0 sets a dirty bit, and
 * executeBindings just takes and clears the bits.
 */
package com.learn.coal.binding;

import android.support.annotation.Nullable;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.MnExamVm;

public class MnExamBindingImpl extends MnExamBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.imgHeader, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.userBm, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a whole-object change of the view model and 0x2 a full invalidation; -1 keeps
     * bindings pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so the caller can tell the variable was not
        // handled here.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MnExamVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so assigning a view model schedules no binding
     * pass.
     */
    public void setVm(@Nullable MnExamVm Vm) {
        this.vm = Vm;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChange((MnExamVm) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of every property at once, is tracked; any other property id returns
     * false and marks nothing.
     */
    private boolean onVmChange(MnExamVm Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public MnExamBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MnExamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the view model at 0. By slot, departmentText receives the
        // userBm view (slot 4) and nameText the userName view (slot 3).
        super(bindingComponent, root, 1
            , (library.tools.viewwidget.CustomNavigatorBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
