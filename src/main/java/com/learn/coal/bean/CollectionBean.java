/*
 * Request body for a collection toggle: two category strings and a YesNo flag, stored and returned
 * by plain accessors with no checks.
 */
package com.learn.coal.bean;

import library.app.YesNo;
import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 我的收藏Bean
 * 功能： 记录我的收藏请求
 */

public class CollectionBean extends BaseRequestBean {
    private String categoryOne;
    private String categoryTwo;
    /**
     * Null until setCollection is called.
     */
    private YesNo collection;
    public String getCategoryOne() {
        return categoryOne;
    }
    public void setCategoryOne(String categoryOne) {
        this.categoryOne = categoryOne;
    }
    public String getCategoryTwo() {
        return categoryTwo;
    }
    public void setCategoryTwo(String categoryTwo) {
        this.categoryTwo = categoryTwo;
    }
    public YesNo getCollection() {
        return collection;
    }
    public void setCollection(YesNo collection) {
        this.collection = collection;
    }
}
