/*
 * Connects the rankinglisttab1 layout to AbstractRankingTabBinding. mapBindings fills five slots,
 * four views are cast and handed to the base constructor, the lookup tags are cleared and a first
 * pass is requested. The view model is only stored, and each pass clears the single dirty bit
 * without updating any view.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.RankingListTabVm;

/**
 * Binds rankinglisttab1: the indicator (tag binding_1), the pager (R.id.rankingPager, an id is needed
 * for its fragments), the overlay (tag binding_3) and its list (tag binding_4). The
 * RankingListTabVm (variable 15) is only stored.
 */
public class RankingTabBinding extends AbstractRankingTabBinding {

    /**
     * Null because this layout has no includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rankingPager, 2);
    }

    /** Bit 0 is a full refresh; all bits are set until the first pass. */
    private long mDirtyFlags = -1L;

    public RankingTabBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RankingTabBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base in slot order 1, 4, 2, 3, which is that constructor's parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the lookup tags of the root and the tagged views.
        for (int i : new int[] {0, 1, 3, 4}) {
            ((View) bindings[i]).setTag(null);
        }
        // Slot 2 was left out of the loop above because it is found by id, not by a lookup tag.
        setRootTag(root);
        invalidateAll();
    }

    public void setVm(@Nullable RankingListTabVm vm) {
        // Stores only, with no flag or notification, so setting it leaves the views unchanged.
        this.mVm = vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((RankingListTabVm) variable);
            return true;
        }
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
            // There is no included child, so the flag word alone decides.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
