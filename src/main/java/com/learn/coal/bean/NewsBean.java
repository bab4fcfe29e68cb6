/*
 * Request body holding three strings, homenews, newsType and partbuild, sent as given; all start
 * null and the accessors do no checks.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 新闻模块是否首页之 name 上传
 */

public class NewsBean extends BaseRequestBean {

    private String homenews;
    private String newsType;
    private String partbuild;

    public String getHomenews() {
        return homenews;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getPartbuild() {
        return partbuild;
    }

    public void setHomenews(String homenews) {
        this.homenews = homenews;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setPartbuild(String partbuild) {
        this.partbuild = partbuild;
    }
}
