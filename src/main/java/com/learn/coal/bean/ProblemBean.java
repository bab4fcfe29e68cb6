/*
 * Request body for a question list, keyed by two category strings and a questionUid; all three
 * start null and are stored as given.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 问题列表 请求 Bean
 */

public class ProblemBean extends BaseRequestBean {

    /**
     * The same category pair appears in ProblemEndBean and ProblemSubmitBean.
     */
    private String categoryOne;
    private String categoryTwo;
    private String questionUid;

    public String getCategoryOne() {
        return categoryOne;
    }

    public String getCategoryTwo() {
        return categoryTwo;
    }

    public String getQuestionUid() {
        return questionUid;
    }

    public void setCategoryOne(String categoryOne) {
        this.categoryOne = categoryOne;
    }

    public void setCategoryTwo(String categoryTwo) {
        this.categoryTwo = categoryTwo;
    }

    public void setQuestionUid(String questionUid) {
        this.questionUid = questionUid;
    }
}
