/*
 * Binds the problem-end screen. Eighteen view ids map to slots 1 to 18 of the array from
 * mapBindings, slot 0 is the root LinearLayout, and the private constructor casts each slot to its
 * view type for the parent. One view model is accepted through setVariable under BR.vm, and its
 * whole-object change notices reach onFieldChange as local field 0. Dirty bits record pending
 * work: value 1 for a model change and 2 for invalidateAll, both set and cleared under the
 * instance lock.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.ProblemEndVm;

@SuppressWarnings("all")
public class ProblemEndBinding extends ActivityProblemEndBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        viewsById.put(R.id.topImg, 1);
        viewsById.put(R.id.bgImg, 2);
        viewsById.put(R.id.titleLayout, 3);
        viewsById.put(R.id.back, 4);
        viewsById.put(R.id.title, 5);
        viewsById.put(R.id.share, 6);
        viewsById.put(R.id.phb, 7);
        viewsById.put(R.id.time, 8);
        viewsById.put(R.id.topLayout, 9);
        viewsById.put(R.id.fenshu, 10);
        viewsById.put(R.id.chengji, 11);
        viewsById.put(R.id.imgHeader, 12);
        viewsById.put(R.id.userName, 13);
        viewsById.put(R.id.zhiye, 14);
        viewsById.put(R.id.ifPass, 15);
        viewsById.put(R.id.lookError, 16);
        viewsById.put(R.id.restartProblem, 17);
        viewsById.put(R.id.phone, 18);
    }

    /**
     * Every bit starts set; invalidateAll in the constructor replaces this with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ProblemEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewsById));
    }

    /**
     * Stores the model in the inherited field only. No dirty bit is set and no rebind is requested
     * here.
     */
    public void setProblemEndVm(@Nullable ProblemEndVm problemEndVm) {
        this.problemEndVm = problemEndVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a bit set after the snapshot
        // stays set for the next pass.
        synchronized(this) {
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
                // This is an assignment, not an OR, so a model bit already set is replaced: 1
                // becomes 2.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProblemEndVm((ProblemEndVm) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice counts. It ORs in 1, so after invalidateAll the word goes from 2 to 3,
     * and it returns true to report that the change matters. Any other field id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeProblemEndVm(ProblemEndVm problemEndVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.vm return false and leave the model as it was. A non-null value of
        // another type under BR.vm fails the cast with ClassCastException.
        boolean variableSet = false;
        if (BR.vm == variableId) {
            setProblemEndVm((ProblemEndVm) variable);
            variableSet = true;
        }
        return variableSet;
    }

    private ProblemEndBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case in onFieldChange. Slots are passed in
        // the parent constructor's parameter order, not in slot order, e.g. slot 4 first and slot
        // 2 second.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
