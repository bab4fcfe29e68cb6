/*
 * Locates the dialog's title, message, cancel and confirm text views with mapBindings and exposes
 * them as public final fields, extending ViewDataBinding directly. It takes no variables and binds
 * no expressions, so any text or listener on these views comes from code using the fields, not
 * from this binding. The dirty flag only tracks whether a pass is still pending after construction
 * or invalidateAll.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learn.coal.R;

/**
 * Binds the dialog with a title, a message and cancel and confirm texts; no variables.
 */
public class DialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order: title 1, info 2, cancel 3, sure 4. The size passed to
        // mapBindings must cover the highest slot, 4.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.sure, 4);
    }
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView sureView;
    @NonNull
    private final LinearLayout mRootView;
    // bit 0: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 for the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields because nothing observable is bound. The view fields
        // are assigned here, since there is no base constructor that takes them.
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.infoView = (TextView) bindings[2];
        this.cancelView = (TextView) bindings[3];
        this.sureView = (TextView) bindings[4];
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is no variable to track. The value 1 keeps
            // hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x1L;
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
        return false;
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
