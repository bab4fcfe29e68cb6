/*
 * Binds a swipeable message list item. The id table places eleven child views in slots 1 to 11,
 * and the root ZSwipeItem sits in slot 0. The constructor passes all twelve to EmailItemBinding in
 * that class's parameter order. No data is bound into any view; the dirty mask only lets the
 * framework see one pending bind after construction, which executeBindings clears.
 */
package com.learn.coal.binding;

import android.view.View;

import com.learn.coal.R;

public class MessageItemBinding extends EmailItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 11 of a 12-entry array, matching the 12 passed to mapBindings.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.toTop, 1);
        viewIdMap.put(R.id.delet, 2);
        viewIdMap.put(R.id.userNameLayout, 3);
        viewIdMap.put(R.id.topTip, 4);
        viewIdMap.put(R.id.readTip, 5);
        viewIdMap.put(R.id.reamName, 6);
        viewIdMap.put(R.id.userName, 7);
        viewIdMap.put(R.id.userNo, 8);
        viewIdMap.put(R.id.time, 9);
        viewIdMap.put(R.id.bm, 10);
        viewIdMap.put(R.id.info, 11);
    }
    /**
     * Begins as -1, with every bit set, and becomes 1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public MessageItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private MessageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EmailItemBinding's parameter order, not slot order: slot 10 first, then
        // 2, 11, 5 and so on. The table and the base parameters must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (library.tools.viewwidget.slide_view.ZSwipeItem) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // swipeItem is the root view from slot 0; its lookup tag is cleared once the view is
        // captured.
        this.swipeItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
