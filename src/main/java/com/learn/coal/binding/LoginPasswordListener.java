/*
 * Writes the password input's text into the LoginBean held by LoginBindingImpl; that binding
 * attaches this listener to passwordInput as a text watcher during a full rebind.
 */
package com.learn.coal.binding;

class LoginPasswordListener implements android.databinding.InverseBindingListener {
    final LoginBindingImpl binding;

    LoginPasswordListener(LoginBindingImpl b) {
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

        // The bean is read on each call; when it is null the edit is discarded.
        loginBeanJavaLangObjectNull = (loginBean) != (null);

        if (loginBeanJavaLangObjectNull) {
            loginBean.setPassword(((java.lang.String) text));
        }
    }
}
