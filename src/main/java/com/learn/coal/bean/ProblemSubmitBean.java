/*
 * Request body for submitting answers: the two category strings, an answer time held as a long,
 * and the list of ProblemModel answers.
 */
package com.learn.coal.bean;

import com.learn.coal.model.ProblemModel;

import java.util.List;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 问题提交 Bean
 */

public class ProblemSubmitBean extends BaseRequestBean {
    /**
     * Zero until set; this class fixes no unit.
     */
    private long answerTime;
    private String categoryOne;
    private String categoryTwo;
    /**
     * Stored by reference, so changes made to the list after setQuestionAnswers also show here.
     */
    private List<ProblemModel> questionAnswers;

    public long getAnswerTime() {
        return answerTime;
    }

    public String getCategoryOne() {
        return categoryOne;
    }

    public String getCategoryTwo() {
        return categoryTwo;
    }

    public List<ProblemModel> getQuestionAnswers() {
        return questionAnswers;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public void setCategoryOne(String categoryOne) {
        this.categoryOne = categoryOne;
    }

    public void setCategoryTwo(String categoryTwo) {
        this.categoryTwo = categoryTwo;
    }

    public void setQuestionAnswers(List<ProblemModel> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }
}
