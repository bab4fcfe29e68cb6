/*
 * Request fields for a feedback message: the content text, added to BaseRequestBean's fields and
 * write-only here.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 意见反馈 Bean
 */
public class FeedBackBean extends BaseRequestBean {
    private String content;//反馈内容

    public void setContent(String content) {
        this.content = content;
    }
}
