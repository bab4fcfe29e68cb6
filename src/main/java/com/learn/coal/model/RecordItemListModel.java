/*
 * Holds a user's record figures: two lists of per-day style rows and two summary rows, one for a
 * month and one for a year. Per-day rows carry practice time, average score, draw count, score and
 * a date, and summary rows carry the same without practice time. All members are plain getters and
 * setters; nothing here computes a total or an average.
 */
package com.learn.coal.model;

import java.io.Serializable;
import java.util.List;

import library.model.BaseModel;

public class RecordItemListModel extends BaseModel {


  /**
   * Null until set; the getter does not replace null with an empty list.
   */
  private List<DayStatisticsBean> dayStatistics;
  /**
   * Uses the per-day bean type for per-month rows, so each month entry also carries an answerTime
   * field.
   */
  private List<DayStatisticsBean>everyMonthStatistics;
  private MonthStatisticsBean monthStatistics;
  /**
   * Uses the same summary type as monthStatistics, so the year row has the same four fields.
   */
  private MonthStatisticsBean yearStatistics;

  public List<DayStatisticsBean> getDayStatistics() {
    return dayStatistics;
  }

  public List<DayStatisticsBean> getEveryMonthStatistics() { return everyMonthStatistics;
  }

  public MonthStatisticsBean getMonthStatistics() {
    return monthStatistics;
  }

  public MonthStatisticsBean getYearStatistics() {
    return yearStatistics;
  }

  public void setDayStatistics(List<DayStatisticsBean> dayStatistics) {
    this.dayStatistics = dayStatistics;
  }

  public void setEveryMonthStatistics(List<DayStatisticsBean> everyMonthStatistics) { this.everyMonthStatistics = everyMonthStatistics;
  }

  public void setMonthStatistics(MonthStatisticsBean monthStatistics) {
    this.monthStatistics = monthStatistics;
  }

  public void setYearStatistics(MonthStatisticsBean yearStatistics) {
    this.yearStatistics = yearStatistics;
  }

  /**
   * Row type for both dayStatistics and everyMonthStatistics; statisticsDate is held as text with
   * no parsing.
   */
  public static class DayStatisticsBean implements Serializable {

    private long answerTime;     //练习时长
    /**
     * Stored as set and not derived here: obtainScore 90 with extractingTimes 4 does not produce
     * an average of 22.
     */
    private long averageScore;   //平均分
    private long extractingTimes;  //抽题次数
    private long obtainScore;    //总分
    private String statisticsDate; //	统计日期

    public long getAnswerTime() {
      return answerTime;
    }

    public long getAverageScore() {
      return averageScore;
    }

    public long getExtractingTimes() {
      return extractingTimes;
    }

    public long getObtainScore() {
      return obtainScore;
    }

    public String getStatisticsDate() {
      return statisticsDate;
    }

    public void setAnswerTime(long answerTime) {
      this.answerTime = answerTime;
    }

    public void setAverageScore(long averageScore) {
      this.averageScore = averageScore;
    }

    public void setExtractingTimes(long extractingTimes) {
      this.extractingTimes = extractingTimes;
    }

    public void setObtainScore(long obtainScore) {
      this.obtainScore = obtainScore;
    }

    public void setStatisticsDate(String statisticsDate) {
      this.statisticsDate = statisticsDate;
    }
  }

  /**
   * Summary row for monthStatistics and yearStatistics; it has no answerTime field, unlike the
   * per-day row.
   */
  public static class MonthStatisticsBean implements Serializable {

    private long averageScore;  //	平均分
    private long extractingTimes;//	抽题次数
    private long obtainScore;   //	总分
    private String statisticsDate;//统计区间日期

    public long getAverageScore() {
      return averageScore;
    }

    public long getExtractingTimes() {
      return extractingTimes;
    }

    public long getObtainScore() {
      return obtainScore;
    }

    public String getStatisticsDate() {
      return statisticsDate;
    }

    public void setAverageScore(long averageScore) {
      this.averageScore = averageScore;
    }

    public void setExtractingTimes(long extractingTimes) {
      this.extractingTimes = extractingTimes;
    }

    public void setObtainScore(long obtainScore) {
      this.obtainScore = obtainScore;
    }

    public void setStatisticsDate(String statisticsDate) {
      this.statisticsDate = statisticsDate;
    }
  }
}
