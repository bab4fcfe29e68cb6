package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * Describe:  应用程序更新Bean
 */
public class AppUpDataBean extends BaseRequestBean {
}
