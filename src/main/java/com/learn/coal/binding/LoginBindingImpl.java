/*
 * Connects the login layout to a LoginBean in both directions. Setting the bean marks dirty bit
 * 0x2 and requests a rebind; executeBindings then copies the bean's username and password into the
 * two inputs. The two listener objects are attached as text watchers only on a full rebind (bit
 * 0x4), after which each edit is written into whatever bean the binding holds at that moment.
 * Flags are read and changed under the object's lock.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Slots 1 and 2, the username and password inputs, are absent here: mapBindings finds them
        // through their tags, which the constructor then clears along with the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.hzzGridLayout, 4);
        sViewsWithIds.put(R.id.hzzGridImg, 5);
        sViewsWithIds.put(R.id.loginLayout, 6);
        sViewsWithIds.put(R.id.tvUserPri, 7);
        sViewsWithIds.put(R.id.login_btn, 8);
        sViewsWithIds.put(R.id.login_btn2, 9);
        sViewsWithIds.put(R.id.FluserSelectMineName, 10);
        sViewsWithIds.put(R.id.RvuserSelectMineName, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private android.databinding.InverseBindingListener passwordWatcher = new LoginPasswordListener(this);
    /**
     * Both watchers are built during construction but reach their views only in executeBindings,
     * so an edit before the first bind updates no bean.
     */
    private android.databinding.InverseBindingListener usernameWatcher = new LoginUsernameListener(this);

    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 10 becomes userSelectFrame
        // and its alias, 11 the recycler, 1 usernameInput and 2 passwordInput; the leading 1 is
        // the single observed local field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (library.tools.viewwidget.MyGridView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.usernameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-bindings bit, which executeBindings tests both for the text
                // copy (mask 0x6) and for attaching watchers (0x4).
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setLoginBean((com.learn.coal.bean.LoginBean) variable);
        }
        else if (BR.vm == variableId) {
            setLoginVm((com.learn.coal.vm.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginBean(@Nullable com.learn.coal.bean.LoginBean LoginBean) {
        this.loginBean = LoginBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.model are notified before the rebind is queued; the inputs themselves
        // change later, in executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setLoginVm(@Nullable com.learn.coal.vm.LoginVm LoginVm) {
        // Stores the view model; no expression in executeBindings reads it.
        this.loginVm = LoginVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoginVmChanged((com.learn.coal.vm.LoginVm) object, fieldId);
        }
        return false;
    }
    private boolean onLoginVmChanged(com.learn.coal.vm.LoginVm LoginVm, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        // Bit 0x1 lies outside the masks executeBindings tests, so this change
                        // makes hasPendingBindings true without altering any view.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginBeanUsername = null;
        java.lang.String loginBeanPassword = null;
        com.learn.coal.bean.LoginBean loginBean = this.loginBean;

        // Mask 0x6 combines the bean bit and the all-bindings bit. Example: setLoginBean after the
        // first bind leaves flags at 0x2; 0x2 & 0x6 is nonzero, so both inputs are refreshed,
        // while 0x2 & 0x4 is zero, so the watchers are not attached again. A null bean leaves both
        // strings null, and they are passed to the inputs as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (loginBean != null) {
                loginBeanUsername = loginBean.getUsername();
                loginBeanPassword = loginBean.getPassword();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginBeanPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, loginBeanUsername);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVm
        flag 1 (0x2L): loginBean
        flag 2 (0x4L): null
    flag mapping end*/
}
