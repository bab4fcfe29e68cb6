/*
 * Binds the profile tab. The reamName and userPost_department strings of a UserInfoModel are shown
 * in two TextViews, and two watchers send edits of those views back. setUserInfo observes the
 * model as field 0, sets bit 1 and requests a rebind. onFieldChange turns model notifications into
 * bits: 1 for a whole-object change, 4 for reamName. invalidateAll sets bit 8. executeBindings
 * then writes each view whose mask matches the pending bits.
 */
package com.learn.coal.binding;

import android.view.View;

import com.learn.coal.R;

public class TabOwnBinding extends TabOwnBaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 3 to 14 of a 15-entry array; slots 1 and 2 are reamName and
     * userPostdepartment, and slot 0 is the root layout.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.topLayout, 3);
        viewIdMap.put(R.id.imgHeader, 4);
        viewIdMap.put(R.id.more, 5);
        viewIdMap.put(R.id.reciver, 6);
        viewIdMap.put(R.id.phb, 7);
        viewIdMap.put(R.id.wdzj, 8);
        viewIdMap.put(R.id.qzjy, 9);
        viewIdMap.put(R.id.kzxxLin, 10);
        viewIdMap.put(R.id.kzxx, 11);
        viewIdMap.put(R.id.questionLin, 12);
        viewIdMap.put(R.id.questionSelect, 13);
        viewIdMap.put(R.id.setting, 14);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener reamNameandroidTextAttrChanged = new TabOwnReamNameListener(this);
    /**
     * Both watchers receive this binding and are created with it; executeBindings attaches them to
     * the text views when bit 8 is set.
     */
    private android.databinding.InverseBindingListener userPostdepartmentandroidTextAttrChanged = new TabOwnDepartmentListener(this);
    private long dirtyFlags = -1;
    public TabOwnBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    @Override
    public void setUserInfo(@android.support.annotation.Nullable com.learn.coal.model.UserInfoModel UserInfo) {
        // Registering the model as local field 0 routes its property notifications to case 0 of
        // onFieldChange.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.learn.coal.BR.model);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // userInfo.reamName
        java.lang.String tabOwnUserInfoReamName = null;
        // userInfo.userPost_department
        java.lang.String tabOwnUserInfoUserPostDepartment = null;
        com.learn.coal.model.UserInfoModel userInfo = mUserInfo;

        // Mask 0xd covers bits 1, 4 and 8. For example, after setUserInfo the flags are 1: 1 & 0xd
        // is nonzero, so the name is read, and 1 & 0x9 is also nonzero, so the department is read
        // too.
        if ((dirtyFlags & 0xdL) != 0) {
            if (userInfo != null) {
                tabOwnUserInfoReamName = userInfo.getReamName();
            }
            // The department mask 0x9 leaves out bit 4, so a reamName-only notification neither
            // reads nor rewrites it.
            if ((dirtyFlags & 0x9L) != 0 && userInfo != null) {
                tabOwnUserInfoUserPostDepartment = userInfo.getUserPost_department();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reamName, tabOwnUserInfoReamName);
        }
        // Watchers are attached only when bit 8 is pending, which invalidateAll sets, and not on
        // ordinary model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reamName, null, null, null, reamNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPostdepartment, null, null, null, userPostdepartmentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userPostdepartment, tabOwnUserInfoUserPostDepartment);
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
                // Assigning 8 replaces bits 1 and 4, but bit 8 lies inside both 0xd and 0x9, so
                // both views still refresh.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabOwnUserInfo((com.learn.coal.model.UserInfoModel) object, fieldId);
            case 1 :
                return onChangeTabOwn((com.learn.coal.vm.TabOwnVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabOwnUserInfo(com.learn.coal.model.UserInfoModel TabOwnUserInfo, int fieldId) {
        if (fieldId == com.learn.coal.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.learn.coal.BR.reamName) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabOwn(com.learn.coal.vm.TabOwnVm TabOwn, int fieldId) {
        if (fieldId == com.learn.coal.BR._all) {
            synchronized(this) {
                    // Bit 2 is in neither mask checked by executeBindings.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable model goes to setUserInfo and vm goes to setTabOwn; other ids return
        // false.
        if (com.learn.coal.BR.model == variableId) {
            setUserInfo((com.learn.coal.model.UserInfoModel) variable);
        }
        else if (com.learn.coal.BR.vm == variableId) {
            setTabOwn((com.learn.coal.vm.TabOwnVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private TabOwnBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two cases in onFieldChange; each cast must follow the slot
        // numbers in the id table.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.reamName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userPostdepartment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void setTabOwn(@android.support.annotation.Nullable com.learn.coal.vm.TabOwnVm TabOwn) {
        // Only stores the view model; it is neither registered for observation nor followed by a
        // rebind request.
        this.mTabOwn = TabOwn;
    }
}
