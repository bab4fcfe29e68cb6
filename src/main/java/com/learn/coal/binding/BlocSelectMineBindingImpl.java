/*
 * Finds the screen's views once through mapBindings, hands them to BlocSelectMineBinding, and then
 * tracks pending work in a dirty-flag word. Setting the view model or invalidating marks bits, and
 * executeBindings clears them without touching any view, so a rebind pass changes nothing visible.
 * hasPendingBindings reports true until such a pass has run.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.BlocSelectMineVm;

import library.tools.viewwidget.CustomNavigatorBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds one mine's news screen, with the BlocSelectMineVm variable.
 */
public class BlocSelectMineBindingImpl extends BlocSelectMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so these ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.vipagerFragment, 3);
    }
    @NonNull
    private final LinearLayout mRootView;
    // bit 0: BlocSelectMineVm changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlocSelectMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slot 0 for the root and slots 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlocSelectMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 is the indicator,
        // and slot 1, the baseLayout view, becomes the navigator bar. The 0 means no observed
        // local fields.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (CustomNavigatorBar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root view. setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any earlier view model bit is replaced by the
            // full-rebind bit; for example 0x3 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setBlocSelectMineVm((BlocSelectMineVm) variable);
            return true;
        }
        return false;
    }

    public void setBlocSelectMineVm(@Nullable BlocSelectMineVm BlocSelectMineVm) {
        this.mBlocSelectMineVm = BlocSelectMineVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view holds a binding expression: a pass only clears the flags.
    }
}
