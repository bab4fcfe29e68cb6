/*
 * Binds the record page, which includes the empty-state layout. The static block registers that
 * include at slot 1 and thirteen view ids at slots 2 to 14, with slot 0 the root LinearLayout. The
 * private constructor casts the slots for the base, which adopts the included binding as a child.
 * One RecordItemVm is accepted through setVariable, and onFieldChange routes local field 0 to the
 * model and field 1 to the child binding. Pending work is a dirty word with bits 1 (model), 2
 * (child) and 4 (invalidateAll). Invalidation, pending checks, evaluation and the lifecycle owner
 * all reach the child as well.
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
import com.learn.coal.vm.RecordItemVm;

@SuppressWarnings("all")
public class RecordItemBinding extends RecordItemBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsById;
    static {
        // 15 is the slot count: the root, the include and thirteen ids.
        includedLayouts = new IncludedLayouts(15);
        // The first argument, 0, is the slot of the view that holds the include, here the root.
        // The include is registered under "empty_layout", placed in slot 1 and inflated from
        // R.layout.empty_layout.
        includedLayouts.setIncludes(0
            , new String[] {"empty_layout"}
            , new int[] {1}
            , new int[] {R.layout.empty_layout});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.scrollView, 2);
        viewsById.put(R.id.topLayout, 3);
        viewsById.put(R.id.iWaveView, 4);
        viewsById.put(R.id.fenshuShui, 5);
        viewsById.put(R.id.times, 6);
        viewsById.put(R.id.mLineChart, 7);
        viewsById.put(R.id.dayOrMounth, 8);
        viewsById.put(R.id.pjf, 9);
        viewsById.put(R.id.imgHeader, 10);
        viewsById.put(R.id.userName, 11);
        viewsById.put(R.id.job, 12);
        viewsById.put(R.id.kscs, 13);
        viewsById.put(R.id.list, 14);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsById));
    }

    public void setRecordItemVm(@Nullable RecordItemVm recordItemVm) {
        this.recordItemVm = recordItemVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Evaluating the child here keeps it in step with each pass of this binding. It runs even
        // when the snapshot is 0.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the binding's own flags, so a pending child makes the parent report
        // pending too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit value 4 outright, then invalidates the child before requesting a single
            // rebind of this binding.
            dirtyFlags = 4;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordItemVm((RecordItemVm) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((AbstractItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordItemVm(RecordItemVm recordItemVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 on a BR._all notice, so after invalidateAll the word 4 becomes 6, and a model
     * notice as well makes it 7. Any other field id returns false.
     */
    private boolean onChangeEmptyLayout(AbstractItemBinding emptyLayout, int fieldId) {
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
        // The child gets the same owner, so both observe under one lifecycle.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        if (BR.vm == variableId) {
            setRecordItemVm((RecordItemVm) variable);
            variableSet = true;
        }
        return variableSet;
    }

    private RecordItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two onFieldChange cases. Slot 1 is the included
        // binding object rather than a view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (com.learn.coal.binding.AbstractItemBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (library.tools.viewwidget.IWaveView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (library.tools.viewwidget.MyListView) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
