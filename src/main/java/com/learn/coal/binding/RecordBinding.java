/*
 * Maps activity_myrecord into AbstractRecordBinding. mapBindings fills six slots: four views found
 * by id and one tagged. The constructor casts slots 1 to 5 into the base, clears the tags of the
 * root and slot 3, and requests a first pass. No view takes a value from the MyRecordVm, so a pass
 * only resets the single dirty word.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.MyRecordVm;

/**
 * Binds activity_myrecord: the back button, the month text and the two switchable tabs by id, and
 * the tab group by the tag binding_3. The MyRecordVm (variable 15) is only stored.
 */
public class RecordBinding extends AbstractRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill slots 1, 2, 4 and 5, leaving slot 3 for the tagged RadioGroup and slot 0
        // for the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.selectMounth, 2);
        sViewsWithIds.put(R.id.tabRank, 4);
        sViewsWithIds.put(R.id.tabRecord, 5);
    }

    /** Bit 0 is a full refresh; all bits are set until the first pass. */
    private long mDirtyFlags = -1L;

    public RecordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecordBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        // Clears the lookup tags of the root and the tagged views.
        for (int i : new int[] {0, 3}) {
            ((View) bindings[i]).setTag(null);
        }
        // Marks the root view with this binding before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    public void setVm(@Nullable MyRecordVm vm) {
        // Stores only; no flag is set and no change is notified.
        this.mVm = vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((MyRecordVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces earlier flags rather than ORing them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable is registered and there is nothing
        // to react to.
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
