/*
 * Puts a LoginBean's username and password into the two edit texts and attaches text watchers that
 * report to two inverse listeners. Setters mark bits in dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them and updates only what those bits call
 * for. The constructor runs mapBindings once, hands the views up, clears the tags and calls
 * invalidateAll, so the first pass both sets the text and attaches the watchers.
 */
package com.learn.coal.binding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learn.coal.R;
import com.learn.coal.bean.LoginBean;
import com.learn.coal.vm.LoginVm;

import library.tools.viewwidget.MyGridView;

public class SecondLoginBindingImpl extends  com.learn.coal.binding.SecondLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, and the two edit texts at 1 and 2 are not listed here; these ids
        // fill 3 to 8, so the array needs 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // title becomes titleText, hzzGridImg becomes gridView and hzzGridLayout becomes
        // gridLayout, while login_btn and login_btn2 become the two login buttons.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.hzzGridLayout, 4);
        sViewsWithIds.put(R.id.hzzGridImg, 5);
        sViewsWithIds.put(R.id.loginLayout, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
        sViewsWithIds.put(R.id.login_btn2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Attached as the change callbacks of the two edit texts' watchers during the full-rebind
     * pass.
     */
    private InverseBindingListener passwordListener = new SecondLoginPasswordListener(this);
    /**
     * Both listeners are created during field initialization with this binding as their argument,
     * before the constructor body assigns the views.
     */
    private InverseBindingListener usernameListener = new SecondLoginUsernameListener(this);

    /**
     * Bits are 0x1 for a LoginVm field change, 0x2 for a new LoginBean and 0x4 for a full rebind.
     * All bits start set until the constructor narrows them to 0x4.
     */
    private long dirtyFlags = -1;

    public SecondLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }
    private SecondLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (MyGridView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            );
        // The root is kept in its own private field, not in a base field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tags, so the edit texts' tags are free after mapping.
        this.passwordInput.setTag(null);
        this.usernameInput.setTag(null);

        setRootTag(root);
        // Narrows the flags from -1 to 0x4 and schedules the pass that sets the text and attaches
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any 0x1 or 0x2 bits with 0x4, which on its own makes both blocks in
                // executeBindings run.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There is no included layout, so only the flags count.
        return false;
    }
    @Override
    public void setLoginBean(@Nullable LoginBean LoginBean) {
        this.loginBean = LoginBean;
        synchronized(this) {
            // The bit is marked before requestRebind, so the scheduled pass sees the new bean. 18
            // is the same id that setVariable dispatches on.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the model property changed.
        notifyPropertyChanged(com.learn.coal.BR.model);
        super.requestRebind();
    }
    public void setLoginVm(@Nullable LoginVm LoginVm) {
        // Only stores the reference; unlike setLoginBean, it sets no bit, sends no notification
        // and requests no rebind.
        this.loginVm = LoginVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is cast to LoginVm; changes from any other slot are ignored.
                return onLoginVmChange((LoginVm) object, fieldId);
        }
        return false;
    }
    /**
     * Any change reported by the view model marks 0x1 and returns true, so a rebind is requested.
     */
    private boolean onLoginVmChange(LoginVm LoginVm, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled; a change to a single named field returns false and marks no
            // bit.
            case com.learn.coal.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken.
        if (com.learn.coal.BR.model == variableId) {
            // Casts the object, so passing the wrong type for this id throws ClassCastException.
            setLoginBean((LoginBean) variable);
        }
        else if (com.learn.coal.BR.vm == variableId) {
            setLoginVm((LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so bits that a setter sets
            // while this pass runs are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String loginBeanUsername = null;
        String loginBeanPassword = null;
        LoginBean loginBean = this.loginBean;

        // 0x6 covers a new bean or a full rebind. A null bean leaves both strings null, and they
        // are still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: the first pass after construction has flags 0x4, and 0x4 & 0x6 is
                // non-zero, so the bean is read; after only setLoginBean the flags are 0x2, which
                // also passes.
                if (loginBean != null) {
                    // read loginBean.username
                    loginBeanUsername = loginBean.getUsername();
                    // read loginBean.password
                    loginBeanPassword = loginBean.getPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginBeanPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, loginBeanUsername);
        }
        // Watchers are attached only on a full rebind, so setting a new bean does not attach them
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            // With three null callbacks, the watcher's only job is to call the listener's onChange
            // when the text changes. Example: flags of 0x2 give 0x2 & 0x4 = 0, so this block is
            // skipped; flags of 0x6, from setLoginBean before the first pass, run both blocks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
        }
    }
}
