/*
 * Maps one question page into a 12-slot array and passes the views to ProblemItemBinding in its
 * parameter order. It accepts a ProblemVm under BR.vm and reacts to whole-object changes of local
 * field 0 by setting dirty bit 0, while invalidateAll sets bit 1. executeBindings only takes and
 * clears the bits, so a pass changes no view. The views are driven by code that reads the public
 * fields directly.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;

/**
 * Binds the problem layout's eleven views found by id. The root itself is passed to the base as
 * one of the views.
 */
public class ProblemItemBindingImpl extends ProblemItemBinding {

    /**
     * There are no includes, so every view other than the root comes from sViewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // These are slots 1 to 11; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.problemType, 1);
        sViewsWithIds.put(R.id.scrollLayout, 2);
        sViewsWithIds.put(R.id.problemInfo, 3);
        sViewsWithIds.put(R.id.tiankongti, 4);
        sViewsWithIds.put(R.id.selectLayout, 5);
        sViewsWithIds.put(R.id.mulLyout, 6);
        sViewsWithIds.put(R.id.errorOrRight, 7);
        sViewsWithIds.put(R.id.myAnswer, 8);
        sViewsWithIds.put(R.id.rightAnswer, 9);
        sViewsWithIds.put(R.id.answerLayout, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }

    public ProblemItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots and fields do not pair by name. For example, slot 10 (answerLayout) becomes
     * resultLayout, slot 4 (tiankongti) becomes answerEt, and slot 5 (selectLayout) becomes
     * contentLayout.
     */
    private ProblemItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes to the base as the second LinearLayout. The remaining
        // arguments follow the base's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the mapping tag before the root is tagged with this binding.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on that view returns it.
        setRootTag(root);
        // Sets bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-refresh bit; flag 0 tracks problemVm.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of running one now.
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
        // The variable starts true and is cleared only in the else branch, so the result is true
        // exactly for BR.vm.
        boolean variableSet = true;
        // This is the same id 15 that FeedBackBindingImpl and LoginBindingImpl accept for their
        // view-model variables.
        if (BR.vm == variableId) {
            setProblemVm((com.learn.coal.vm.ProblemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemVm(@Nullable com.learn.coal.vm.ProblemVm ProblemVm) {
        // Stores the reference only; it sets no flag and requests no rebind.
        this.problemVm = ProblemVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, matching the single local field passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onProblemVmChanged((com.learn.coal.vm.ProblemVm) object, fieldId);
        }
        return false;
    }
    /**
     * A true return tells the base that a rebind is due.
     */
    private boolean onProblemVmChanged(com.learn.coal.vm.ProblemVm ProblemVm, int fieldId) {
        switch (fieldId) {
            // A whole-object change (fieldId 0) sets flag 0. Other field ids return false.
            case BR._all :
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
        synchronized(this) {
            // Read and clear together under the lock, so no bit set in the meantime is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): problemVm
        flag 1 (0x2L): null
    flag mapping end*/
}
