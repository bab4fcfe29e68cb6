/*
 * Binds a receiver row. The text and selection-image ids map to slots 1 and 2, slot 0 is the root,
 * and the private constructor passes all three to the base. A ReciverVm arrives through
 * setVariable under BR.vm, and its whole-object notices come in as local field 0, setting dirty
 * bit 1. invalidateAll sets bit 2 and executeBindings clears the word. Each read and write of the
 * flags happens under the instance lock.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.ReciverVm;

@SuppressWarnings("all")
public class ReceiverItemBinding extends ReceiverItemBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        viewsById.put(R.id.text, 1);
        viewsById.put(R.id.seleImg, 2);
    }

    private long dirtyFlags = -1L;

    public ReceiverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the two ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsById));
    }

    /**
     * Assigns the inherited field only, without setting a dirty bit or requesting a rebind.
     */
    public void setReceiverVm(@Nullable ReciverVm receiverVm) {
        this.receiverVm = receiverVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceiverVm((ReciverVm) object, fieldId);
        }
        return false;
    }
    /**
     * After construction the word is 2. A BR._all notice makes it 3 and returns true; any other
     * field id returns false.
     */
    private boolean onChangeReceiverVm(ReciverVm receiverVm, int fieldId) {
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
        boolean variableSet = false;
        if (BR.vm == variableId) {
            setReceiverVm((ReciverVm) variable);
            variableSet = true;
        }
        return variableSet;
    }

    private ReceiverItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the base as rootLayout, so the tag is then cleared through
        // that inherited field. The local field count of 1 matches the single onFieldChange case.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
