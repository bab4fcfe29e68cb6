/*
 * A plain data holder with getters only. No setter or constructor assigns the fields, so they are
 * filled from outside.
 */
package com.learn.coal.model;

/**
 * A home carousel entry (cached as JSON in SP "kd_banner").
 */
public class BannerModel {
    private String id;//新闻id
    private String title;//标题
    private String bannerImgUrl;//轮播图
    private String detailUrl;//详情页

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
