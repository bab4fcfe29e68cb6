/*
 * Carries the result of one practice round for a mine id and user id: question count, right
 * answers, pass flag, time taken, total and obtained scores, two category labels, a creation time
 * and an integral amount. It extends BaseModel and adds only fields with plain getters and
 * setters. Nothing here computes or checks a value, so rightAnswerNumber is not held at or below
 * questionNumber, and totalScore is not derived from the answers.
 */
package com.learn.coal.model;

import library.app.YesNo;
import library.model.BaseModel;

public class ProblemEndModel extends BaseModel {
  /**
   * Both ids are primitives that default to 0, so a model whose setter was never called reads back
   * 0 rather than null.
   */
  private long        mineId;
  private long        userId;
  /**
   * 题目数量
   */
  private int         questionNumber;
  /**
   * 答对题目数量
   */
  private int         rightAnswerNumber;
  /**
   * 	是否通过练习
   */
  private YesNo       passPractice;
  /**
   * 	练习题时长
   */
  private int         answerTime;
  /**
   * 总分
   */
  private int         totalScore;
  /**
   * 获取的积分
   */
  private int         obtainScore;
  /**
   * 	一级标签
   */
  private String      categoryOne;
  /**
   * 	二级标签
   */
  private String      categoryTwo;
  /**
   * 	创建
   */
  private String      createTime;
  /**
   * 	获取积分
   */
  private long        getIntegral;

  public int getAnswerTime() {
    return this.answerTime;
  }

  public String getCategoryOne() {
    return this.categoryOne;
  }

  public String getCategoryTwo() {
    return this.categoryTwo;
  }

  public String getCreateTime() {
    return this.createTime;
  }

  /**
   * Named getGetIntegral because the field itself is getIntegral, so bean tools that map by
   * accessor name see a property called getIntegral.
   */
  public long getGetIntegral() {
    return this.getIntegral;
  }

  public long getMineId() {
    return this.mineId;
  }

  public int getObtainScore() {
    return this.obtainScore;
  }

  /**
   * Returns null until setPassPractice runs, since the field is an object type with no default
   * value.
   */
  public YesNo getPassPractice() {
    return this.passPractice;
  }

  public int getQuestionNumber() {
    return this.questionNumber;
  }

  public int getRightAnswerNumber() {
    return this.rightAnswerNumber;
  }

  public int getTotalScore() {
    return this.totalScore;
  }

  public long getUserId() {
    return this.userId;
  }

  public void setAnswerTime(int answerTime) {
    this.answerTime = answerTime;
  }

  public void setCategoryOne(String categoryOne) {
    this.categoryOne = categoryOne;
  }

  public void setCategoryTwo(String categoryTwo) {
    this.categoryTwo = categoryTwo;
  }

  /**
   * Kept as the text it is given; no date parsing or format check happens here.
   */
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setGetIntegral(long getIntegral) {
    this.getIntegral = getIntegral;
  }

  public void setMineId(long mineId) {
    this.mineId = mineId;
  }

  public void setObtainScore(int obtainScore) {
    this.obtainScore = obtainScore;
  }

  public void setPassPractice(YesNo passPractice) {
    this.passPractice = passPractice;
  }

  public void setQuestionNumber(int questionNumber) {
    this.questionNumber = questionNumber;
  }

  public void setRightAnswerNumber(int rightAnswerNumber) {
    this.rightAnswerNumber = rightAnswerNumber;
  }

  public void setTotalScore(int totalScore) {
    this.totalScore = totalScore;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
