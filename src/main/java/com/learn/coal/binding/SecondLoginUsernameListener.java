/*
 * Passes username edits from SecondLoginBindingImpl's usernameInput to the loginBean that binding
 * currently holds, through setUsername.
 */
package com.learn.coal.binding;

/**
 * Copies usernameInput's text into binding.loginBean's username on every edit.
 */
class SecondLoginUsernameListener implements android.databinding.InverseBindingListener {
    /**
     * Both the view and the bean are read through this reference on each call, so a bean replaced
     * later receives later edits.
     */
    final SecondLoginBindingImpl binding;

    SecondLoginUsernameListener(SecondLoginBindingImpl b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.loginBean.username
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.usernameInput);
        // binding.loginBean
        com.learn.coal.bean.LoginBean loginBean = binding.loginBean;
        // binding.loginBean != null
        boolean loginBeanJavaLangObjectNull = false;

        // A null bean makes the edit a no-op.
        loginBeanJavaLangObjectNull = (loginBean) != (null);

        if (loginBeanJavaLangObjectNull) {
            loginBean.setUsername(((java.lang.String) text));
        }
    }
}
