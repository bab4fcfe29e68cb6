/*
 * Holds one question as it is shown to the user: stem, options, correct answer, the user's answer,
 * the right-or-wrong flag, the collected flag, question type, two labels and a display text size.
 * It extends BaseRequestBean and adds only fields with plain accessors. The class neither builds,
 * splits nor compares the option and answer strings, so rightAnswer is whatever a caller sets and
 * is not checked against answer or myAnswerStr.
 */
package com.learn.coal.model;

import library.app.QuestionType;
import library.app.YesNo;
import library.requbean.basebean.BaseRequestBean;

public class ProblemModel extends BaseRequestBean {
  /**
   * Long id that defaults to 0 until setId runs.
   */
  private long         id;

  private String       answer;       // 答案
  private String       categoryOne;  // 一级标签
  private String       categoryTwo;  // 二级标签
  private YesNo        collection;   // 是否收藏
  /**
   * Defaults to 0 like the other primitive fields until a setter runs.
   */
  private long         mineId;
  private String       myAnswerStr;  // 我的答案(已经拼好)
  private String       options;      // 选项(已经拼好)
  private QuestionType questionType; // 题目类型
  private YesNo        rightAnswer;  // 是否正确
  /**
   * Float that defaults to 0.0f; no minimum or maximum size is enforced here.
   */
  private float        textSize;     // 文字大小
  private String       themAnswerStr;// 错误比较 (已经拼好)
  private String       title;        // 题干

  public String getAnswer() {
    return answer;
  }

  public String getCategoryOne() {
    return categoryOne;
  }

  public String getCategoryTwo() {
    return categoryTwo;
  }

  public YesNo getCollection() {
    return collection;
  }

  public long getId() {
    return id;
  }

  public long getMineId() {
    return mineId;
  }

  public String getMyAnswerStr() {
    return myAnswerStr;
  }

  public String getOptions() {
    return options;
  }

  public QuestionType getQuestionType() {
    return questionType;
  }

  /**
   * Returns null until setRightAnswer runs, so a question that has not been marked yet reads back
   * null, not a negative answer.
   */
  public YesNo getRightAnswer() {
    return rightAnswer;
  }

  /**
   * Returns the stored size unchanged; any unit or scaling is applied by whoever reads it.
   */
  public float getTextSize() {
    return textSize;
  }

  public String getThemAnswerStr() {
    return themAnswerStr;
  }

  public String getTitle() {
    return title;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  public void setCategoryOne(String categoryOne) {
    this.categoryOne = categoryOne;
  }

  public void setCategoryTwo(String categoryTwo) {
    this.categoryTwo = categoryTwo;
  }

  public void setCollection(YesNo collection) {
    this.collection = collection;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setMineId(long mineId) {
    this.mineId = mineId;
  }

  public void setMyAnswerStr(String myAnswerStr) {
    this.myAnswerStr = myAnswerStr;
  }

  public void setOptions(String options) {
    this.options = options;
  }

  public void setQuestionType(QuestionType questionType) {
    this.questionType = questionType;
  }

  public void setRightAnswer(YesNo rightAnswer) {
    this.rightAnswer = rightAnswer;
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
  }

  public void setThemAnswerStr(String themAnswerStr) {
    this.themAnswerStr = themAnswerStr;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
