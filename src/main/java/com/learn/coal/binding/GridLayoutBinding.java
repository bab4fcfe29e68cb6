/*
 * Binds a grid layout whose views carry no data. It finds the views by id and passes them to
 * GridLayoutBaseBinding, and nothing here writes to them. The dirty-flag mask is kept so the
 * framework sees one pending bind after construction and none once executeBindings has cleared it.
 */
package com.learn.coal.binding;

import android.view.View;

import com.learn.coal.R;

public class GridLayoutBinding extends GridLayoutBaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 3 of the 4-entry bindings array; slot 0 is the root LinearLayout, which
     * the constructor takes directly.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.gridLayout, 1);
        viewIdMap.put(R.id.currPosText, 2);
        viewIdMap.put(R.id.gridView, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public GridLayoutBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private GridLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange below just returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.GridView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
