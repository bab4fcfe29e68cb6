/*
 * Only username and password can be read back; flag has a setter and no getter.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 登录 Bean. The login form's inputs write username and password into it (two-way binding),
 * and it is sent as the JSON body of the login requests.
 */
public class LoginBean extends BaseRequestBean {
    private String username;//用户名、手机号或职工工号
    private String password;//密码
    /**
     * Stays 0, the username login, unless setFlag is called; for example, setFlag(1) selects staff
     * number login.
     */
    private int flag;//0 用户名登录, 1 职工工号登录

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
