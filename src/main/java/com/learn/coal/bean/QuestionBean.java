/*
 * Wraps a single ProblemModel as a request body; the model is stored and returned as the same
 * object.
 */
package com.learn.coal.bean;

import com.learn.coal.model.ProblemModel;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 请求问题
 */

public class QuestionBean extends BaseRequestBean {

    private ProblemModel  question;

    public ProblemModel getQuestion() {
        return question;
    }

    public void setQuestion(ProblemModel question) {
        this.question = question;
    }
}
