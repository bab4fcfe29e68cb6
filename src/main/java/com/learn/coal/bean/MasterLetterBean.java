/*
 * Request fields for one letter: its text and the writer's id, both write-only and null until set.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 矿长信箱 来信 Bean
 */
public class MasterLetterBean extends BaseRequestBean {
    private String content;//来信内容
    private String userId;//写信人id

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
