/*
 * Forwards password edits from SecondLoginBindingImpl's passwordInput to setPassword on that
 * binding's loginBean, reading the text through TextViewBindingAdapter.
 */
package com.learn.coal.binding;

/**
 * Copies passwordInput's text into binding.loginBean's password on every edit.
 */
class SecondLoginPasswordListener implements android.databinding.InverseBindingListener {
    /**
     * The view and the current bean are both read through this reference at every call rather than
     * captured once.
     */
    final SecondLoginBindingImpl binding;

    SecondLoginPasswordListener(SecondLoginBindingImpl b) {
        binding=b;
    }

    @Override
    public void onChange() {
        // Inverse of binding.loginBean.password
        String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.passwordInput);
        // binding.loginBean
        com.learn.coal.bean.LoginBean loginBean = binding.loginBean;
        // binding.loginBean != null
        boolean loginBeanJavaLangObjectNull = false;

        // With no bean present, the edit is dropped.
        loginBeanJavaLangObjectNull = (loginBean) != (null);

        if (loginBeanJavaLangObjectNull) {
            loginBean.setPassword(((java.lang.String) text));
        }
    }
}
