/*
 * Builds the question screen binding from a 17-slot array. Slot 0 is the root, slot 1 is the base
 * layout that holds the empty_layout include, slot 2 is that include's binding, and slots 3 to 16
 * are views found by id. The dirty bits use 1 for the included binding, 2 for the model and 4 for
 * a full rebind: invalidateAll sets 4, the field-change callbacks OR in 1 or 2, and
 * executeBindings takes and clears them. The included binding is kept in step by passing it
 * invalidateAll, hasPendingBindings, setLifecycleOwner and execution.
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
import com.learn.coal.vm.ProblemVm;

/**
 * Problem screen binding with a ProblemVm variable and an included empty layout.
 */
@SuppressWarnings("all")
public class ProblemLayoutBindingImpl extends ProblemLayoutBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsById;
    static {
        // 17 slots. The include sits inside the view at slot 1, and its binding takes slot 2.
        includedLayouts = new IncludedLayouts(17);
        // The first argument is the slot of the view that contains the include (1), and the arrays
        // give the include's tag, its binding slot (2) and its layout resource.
        includedLayouts.setIncludes(1
            , new String[] {"empty_layout"}
            , new int[] {2}
            , new int[] {R.layout.empty_layout});
        viewsById = new SparseIntArray();
        // The mapped views take slots 3 to 16.
        viewsById.put(R.id.base_layout, 3);
        viewsById.put(R.id.base_left, 4);
        viewsById.put(R.id.base_title, 5);
        viewsById.put(R.id.rightImg1, 6);
        viewsById.put(R.id.rightImg2, 7);
        // vipager takes slot 8, which the constructor passes as the pager.
        viewsById.put(R.id.vipager, 8);
        viewsById.put(R.id.bt_problem_up, 9);
        viewsById.put(R.id.bt_problem_next, 10);
        viewsById.put(R.id.bottomLayout, 11);
        viewsById.put(R.id.problemTime, 12);
        viewsById.put(R.id.problemHasError, 13);
        viewsById.put(R.id.problemHasDo, 14);
        viewsById.put(R.id.problemSubmit, 15);
        viewsById.put(R.id.problemCollection, 16);
    }

    /**
     * All bits are set until the first executeBindings clears them.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the root once and fills the array that the private constructor casts from.
     */
    public ProblemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsById));
    }

    /**
     * Stores the reference only: no bit is set and no pass is requested, and the field is written
     * outside the lock.
     */
    public void setProblemVm(@Nullable ProblemVm problemVm) {
        this.problemVm = problemVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Rebinds the included layout after this binding's own flags are cleared.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding also counts as pending here, so a caller waiting on this
        // binding also waits for the child.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag bits here: 1 for the included binding, 2 for the model, 4 for a full rebind.
            // This order is the reverse of RecordItemBinding's.
            dirtyFlags = 4;
        }
        // The child is invalidated before this binding requests its own pass.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and 1 is the model, and the flag bits follow that
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((AbstractItemBinding) object, fieldId);
            case 1 :
                return onChangeProblemVm((ProblemVm) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 for a whole-object change and returns true so the base knows a rebind is due; any
     * other field id returns false.
     */
    private boolean onChangeEmptyLayout(AbstractItemBinding emptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeEmptyLayout but sets bit 2, the model's bit.
     */
    private boolean onChangeProblemVm(ProblemVm problemVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable starts false and becomes true only for BR.vm, so an unknown id reports
        // false and leaves problemVm unchanged.
        boolean variableSet = false;
        if (BR.vm == variableId) {
            setProblemVm((ProblemVm) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Slots and fields do not pair by name. For example, slot 3 (base_layout) is cast to
     * RelativeLayout for titleLayout, while slot 1, the include's container, is passed as
     * baseLayout. The local field count is 2, for the included binding and the model.
     */
    private ProblemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] holds the included layout's binding. The other casts are views, and each
        // index must match viewsById.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.learn.coal.binding.AbstractItemBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        // baseLayout is the tagged view at slot 1, so its mapping tag is cleared along with the
        // root's.
        this.baseLayout.setTag(null);
        // The root is kept only in this class, because the base has no field for it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that later lookups on that view find it.
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
        invalidateAll();
    }

}
