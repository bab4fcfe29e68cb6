/*
 * Binds the suggestion form. Five view ids map to slots 1 to 5 from mapBindings, slot 0 is the
 * root RelativeLayout, and the private constructor passes the navigator bar, edit text, image,
 * plain view and submit text to the base. A PublicSuggestionVm arrives through setVariable under
 * BR.vm. Its whole-object notices come through onFieldChange as local field 0 and set dirty bit 1,
 * while invalidateAll sets bit 2. The instance lock guards each read and write of the flags.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.PublicSuggestionVm;

@SuppressWarnings("all")
public class SuggestionBinding extends SuggestionBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        viewsById.put(R.id.baseLayout, 1);
        viewsById.put(R.id.lin, 2);
        viewsById.put(R.id.feedInfo, 3);
        viewsById.put(R.id.img, 4);
        viewsById.put(R.id.submit, 5);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public SuggestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsById));
    }

    /**
     * Stores into the inherited field only. No dirty bit is set and no rebind is requested.
     */
    public void setSuggestionVm(@Nullable PublicSuggestionVm suggestionVm) {
        this.suggestionVm = suggestionVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a bit set afterwards survives to the
        // next pass.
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
                return onChangeSuggestionVm((PublicSuggestionVm) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice ORs in 1 and returns true, e.g. 2 becomes 3. Any other field id leaves the
     * word unchanged and returns false.
     */
    private boolean onChangeSuggestionVm(PublicSuggestionVm suggestionVm, int fieldId) {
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
            setSuggestionVm((PublicSuggestionVm) variable);
            variableSet = true;
        }
        return variableSet;
    }

    private SuggestionBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is typed only as View. The local field count of 1 matches the single
        // onFieldChange case.
        super(bindingComponent, root, 1
            , (library.tools.viewwidget.CustomNavigatorBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
