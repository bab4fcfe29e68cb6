/*
 * Pairs a question type name with a count, one entry of the type list in QuestionwBean, using
 * plain getters and setters.
 */
package com.learn.coal.model;

import java.io.Serializable;

public class QuestionwTypeBean implements Serializable {

  private String questionType; //	题目类型
  private int    typeCount;    //数量

  public String getQuestionType() {
    return questionType;
  }

  public int getTypeCount() {
    return typeCount;
  }

  public void setQuestionType(String questionType) {
    this.questionType = questionType;
  }

  public void setTypeCount(int typeCount) {
    this.typeCount = typeCount;
  }
}
