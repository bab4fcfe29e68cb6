/*
 * Request body for a public suggestion: text content and an attachment image string.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 公众意见 Bean
 */

public class PublicSuggestBean extends BaseRequestBean {
    /**
     * Package-private, so code in this package can set these fields without the setters.
     */
    String attachImg;
    String content;

    public String getAttachImg() {
        return attachImg;
    }

    public String getContent() {
        return content;
    }

    public void setAttachImg(String attachImg) {
        this.attachImg = attachImg;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
