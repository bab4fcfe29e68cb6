/*
 * Binds the third-level list screen from a three-slot array. Slot 0 is the root, and the navigator
 * bar and the list are found by id in slots 1 and 2. Both go to ExamBinding, then the root tag is
 * cleared and a first pass is requested. The view model is only stored through setExamVm or
 * setVariable, and each pass just clears mDirtyFlags.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.ThirdMnExamVm;

/**
 * Binds activity_third: the navigator bar and the sub-category list, both found by id. The
 * ThirdMnExamVm (variable 15) is only stored in mExamVm.
 */
public class ThirdMnExamBindingImpl extends ExamBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds both ids because no view in this layout is tagged.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the navigator bar, the first view argument of the base constructor.
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }

    /** Bit 0 is a full refresh; all bits are set until the first pass. */
    private long mDirtyFlags = -1L;

    public ThirdMnExamBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, bar 1, list 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ThirdMnExamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bar and the list must have these types at ids baseLayout and listView, or the casts
        // throw.
        super(bindingComponent, root, 0
            , (library.tools.viewwidget.CustomNavigatorBar) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after only the root tag is cleared, because slots 1 and 2 were found by id and
        // carry no binding tag.
        setRootTag(root);
        invalidateAll();
    }

    public void setExamVm(@Nullable ThirdMnExamVm examVm) {
        // Only stores the model; no flag is set and no rebind is requested.
        this.mExamVm = examVm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the vm id; any other object type fails at the cast.
        if (BR.vm == variableId) {
            setExamVm((ThirdMnExamVm) variable);
            return true;
        }
        // All other ids are left unhandled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
