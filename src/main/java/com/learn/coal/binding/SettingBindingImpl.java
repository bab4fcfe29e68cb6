/*
 * Builds the settings screen binding, with a static table placing a navigator bar and four text
 * views in slots 1 to 5. The constructor passes them to the base class with one observation slot.
 * A settings view-model set under BR.vm is kept in the base class field, and whole-object changes
 * on slot 0 raise bit 0. executeBindings writes to no view; it only clears the flags.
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

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.SettingVm;

import library.tools.viewwidget.CustomNavigatorBar;

public class SettingBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.changePassWd, 2);
        sViewsWithIds.put(R.id.version, 3);
        sViewsWithIds.put(R.id.feedBack, 4);
        sViewsWithIds.put(R.id.tv_exit, 5);
    }
    @NonNull
    private final LinearLayout mRootView;
    // bit 0: settingVm changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots: the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 5, 3, so the version text from slot 3 is the last
        // argument. The order must track the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (CustomNavigatorBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Any id other than BR.vm returns false and is left unset.
        if (BR.vm == variableId) {
            setSettingVm((SettingVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettingVm(@Nullable SettingVm SettingVm) {
        this.settingVm = SettingVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingVm((SettingVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingVm(SettingVm SettingVm, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, after which hasPendingBindings returns
        // false until a new bit is raised.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
