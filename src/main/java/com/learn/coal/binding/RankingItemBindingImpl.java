/*
 * Concrete binding for a ranking list item, with no variables and no observed fields. The public
 * constructor has mapBindings build a seven-slot array from the root and six views found by id;
 * the private constructor casts each slot and passes it to the base class, then invalidateAll
 * schedules a pass whose executeBindings only clears the dirty flags.
 */
package com.learn.coal.binding;

import android.support.annotation.Nullable;
import android.view.View;

import com.learn.coal.R;

public class RankingItemBindingImpl extends RankingItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 6; slot 0 holds the root RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topImgItem, 1);
        sViewsWithIds.put(R.id.userImg, 2);
        sViewsWithIds.put(R.id.usetName, 3);
        sViewsWithIds.put(R.id.usetJob, 4);
        sViewsWithIds.put(R.id.userFenshu1, 5);
        sViewsWithIds.put(R.id.userFenshu2, 6);
    }

    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets the single flag 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RankingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RankingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in slot order: slots 5 and 6 follow slot 1, and slot 3 comes last,
        // so each cast must match the parameter it lands in.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
