/*
 * Builds the study tab binding from a 28-slot array filled by mapBindings. Slot 0 is the root,
 * slots 1 to 18 are the tagged icons and texts, and slots 19 to 27 are the views found by id. The
 * constructor passes the slots to the base in its block order, clears the tags and requests a
 * first pass. setVm and setVariable only store the model, so later passes only clear mDirtyFlags.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.TabStudyVm;

/**
 * Binds tab4. The icons and texts carry the tags binding_1 to binding_18 (icons 1-8, titles 9-16,
 * contents 17-18); the navigator bar and the eight tiles are found by id. The view model is only
 * stored, not observed: no view has an expression.
 */
public class TabStudyBindingImpl extends TabStudyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array; slots 19 to 27 come after the 18 tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 19 is the navigator bar, the first constructor argument after the count.
        sViewsWithIds.put(R.id.topLayout, 19);
        sViewsWithIds.put(R.id.mryl, 20);
        sViewsWithIds.put(R.id.ddjs, 21);
        sViewsWithIds.put(R.id.mkaq, 22);
        sViewsWithIds.put(R.id.ksjy, 23);
        sViewsWithIds.put(R.id.bktk, 24);
        sViewsWithIds.put(R.id.wdct, 25);
        sViewsWithIds.put(R.id.kslx, 26);
        sViewsWithIds.put(R.id.mnks, 27);
    }

    /** Bit 0 is a full refresh; all bits are set until the first pass. */
    private long mDirtyFlags = -1L;

    public TabStudyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 28 slots: root 0, tags 1 to 18, ids 19 to 27. A smaller count would leave the
        // higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private TabStudyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map, so the layout must hold views of these types at those
        // tags and ids, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (library.tools.viewwidget.CustomNavigatorBar) bindings[19]
            , (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24], (LinearLayout) bindings[25], (LinearLayout) bindings[26], (LinearLayout) bindings[27]
            , (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]
            , (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8]
            , (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]
            , (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16]
            , (TextView) bindings[17], (TextView) bindings[18]
            );
        // Clears the lookup tags of the root and of the tagged views.
        for (int i = 0; i <= 18; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Sets bit 0 and schedules the first pass.
        invalidateAll();
    }

    public void setVm(@Nullable TabStudyVm vm) {
        // Only stores the reference; it neither sets a flag nor requests a rebind, so no view is
        // redrawn.
        this.mVm = vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm id is accepted; a variable of the wrong type throws ClassCastException at
        // the cast.
        if (BR.vm == variableId) {
            setVm((TabStudyVm) variable);
            return true;
        }
        // Any other id is reported as not handled.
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
            // Locked with the same monitor as invalidateAll and executeBindings, so the check sees
            // their writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is stored but not observed, so no local field can change.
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
