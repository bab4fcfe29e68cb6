/*
 * Request body for handing in a sheet, carrying only the two category strings, both null until
 * set.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 交卷
 */

public class ProblemEndBean extends BaseRequestBean {
    private String categoryOne;
    private String categoryTwo;

    public String getCategoryOne() {
        return categoryOne;
    }

    public String getCategoryTwo() {
        return categoryTwo;
    }

    public void setCategoryOne(String categoryOne) {
        this.categoryOne = categoryOne;
    }

    public void setCategoryTwo(String categoryTwo) {
        this.categoryTwo = categoryTwo;
    }
}
