/*
 * Binds the error-list layout. mapBindings uses the static tables to fill a 10-slot array with the
 * layout's views, and the private constructor casts those slots into the fields of
 * ErrorListBaseBinding. Binding work goes on to the included empty-state layout: executeBindings
 * rebinds it, hasPendingBindings asks it, and invalidateAll and setLifecycleOwner reach it as
 * well. A long bit mask, dirtyFlags, guarded by the object lock, records what is pending.
 */
package com.learn.coal.binding;

import android.view.View;

import com.learn.coal.R;

public class ErrorListBinding extends ErrorListBaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Slot 1, the container layout, includes the empty_layout file, and the binding of that
        // layout goes into slot 2, which the constructor casts to AbstractItemBinding.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        // View ids map to slots 3 to 9; slots 0 and 1 are the root and container layouts, which
        // the constructor takes directly.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.baseLayout, 3);
        viewIdMap.put(R.id.scrollView, 4);
        viewIdMap.put(R.id.topLayout, 5);
        viewIdMap.put(R.id.numTotal, 6);
        viewIdMap.put(R.id.errorLayout, 7);
        viewIdMap.put(R.id.selectNum, 8);
        viewIdMap.put(R.id.listView, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, leaving
     * one first bind pending.
     */
    private long dirtyFlags = -1;
    public ErrorListBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    public void setErrorVm(@android.support.annotation.Nullable com.learn.coal.vm.ErrorVm ErrorVm) {
        this.errorVm = ErrorVm;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change flagged while the rebind runs
        // stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(emptyLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing bits 1 and 2, then resets the included binding
            // before one rebind request.
            dirtyFlags = 4;
        }
        emptyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorVm((com.learn.coal.vm.ErrorVm) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((AbstractItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorVm(com.learn.coal.vm.ErrorVm ErrorVm, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a single-property change returns false
        // and schedules nothing.
        if (fieldId == com.learn.coal.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(AbstractItemBinding EmptyLayout, int fieldId) {
        if (fieldId == com.learn.coal.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.learn.coal.BR.vm == variableId) {
            setErrorVm((com.learn.coal.vm.ErrorVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ErrorListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids handled in onFieldChange; each cast must
        // agree with the slot numbers set up in the static tables.
        super(bindingComponent, root, 2
            , (library.tools.viewwidget.CustomNavigatorBar) bindings[3]
            , (AbstractItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (library.tools.viewwidget.MyListView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout =  (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout =  (android.widget.LinearLayout)bindings[1];
        this.containerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
