/*
 * Holds a ranking view: two lists of statistics rows and a separate row for the current user. The
 * nested StatisticsBean carries one row with scores, counts, rank, name, department, date and user
 * fields, plus two boolean display flags. Four integral totals are public String fields without
 * accessors, while every other field goes through getters and setters. Nothing here sorts or ranks
 * rows; the order of each list is the order in which it was set.
 */
package com.learn.coal.model;

import java.io.Serializable;
import java.util.List;

import library.model.BaseModel;

public class RankingListModel extends BaseModel {

  /**
   * Both lists stay null until set; no empty list is created on read.
   */
  private List<StatisticsBean> firstStatistics;
  private List<StatisticsBean> lastStatistics;
  /**
   * Kept apart from the lists, so the same user can also appear as a row in either list.
   */
  private StatisticsBean userStatistics;

  public List<StatisticsBean> getFirstStatistics() {
    return firstStatistics;
  }

  public List<StatisticsBean> getLastStatistics() {
    return lastStatistics;
  }

  public StatisticsBean getUserStatistics() {
    return userStatistics;
  }

  public void setFirstStatistics(List<StatisticsBean> firstStatistics) {
    this.firstStatistics = firstStatistics;
  }

  public void setLastStatistics(List<StatisticsBean> lastStatistics) {
    this.lastStatistics = lastStatistics;
  }

  public void setUserStatistics(StatisticsBean userStatistics) {
    this.userStatistics = userStatistics;
  }

  public static class StatisticsBean implements Serializable {
    /**
     * Public Strings that are read and written directly; being text, they are never summed or
     * compared here.
     */
    public String examTotalIntegral;
    public String exerciseTotalIntegral;
    public String newsTotalIntegral;
    public String topicTotalIntegral;
    /**
     * Each new instance starts with isTimes true and isTitle false; only setTimes and setTitle
     * change them.
     */
    private boolean isTimes    = true;
    private boolean isTitle    = false;

    private long averageScore;
    private String department;
    private long   extractingTimes;
    private int    headImg;
    private int    lastPos;
    private long   obtainScore;
    /**
     * Double, unlike the long score fields, so it can hold a fractional value.
     */
    private double rankIntegralNumber;
    private int    rankNumber;
    private String reamName;
    private String statisticsDate;
    private int    userId;
    private String userPost;

    public long getAverageScore() {
      return averageScore;
    }

    public String getDepartment() {
      return department;
    }

    public long getExtractingTimes() {
      return extractingTimes;
    }

    public int getHeadImg() {
      return headImg;
    }

    public int getLastPos() {
      return lastPos;
    }

    public long getObtainScore() {
      return obtainScore;
    }

    public double getRankIntegralNumber() {
      return rankIntegralNumber;
    }

    public int getRankNumber() {
      return rankNumber;
    }

    public String getReamName() {
      return reamName;
    }

    public String getStatisticsDate() {
      return statisticsDate;
    }

    public int getUserId() {
      return userId;
    }

    public String getUserPost() {
      return userPost;
    }

    /**
     * Bean introspection maps isTimes() and setTimes to a property named times, and isTitle() with
     * setTitle to title, while a field-based mapper sees isTimes and isTitle.
     */
    public boolean isTimes() {
      return isTimes;
    }

    public boolean isTitle() {
      return isTitle;
    }

    public void setAverageScore(long averageScore) {
      this.averageScore = averageScore;
    }

    public void setDepartment(String department) {
      this.department = department;
    }

    public void setExtractingTimes(long extractingTimes) {
      this.extractingTimes = extractingTimes;
    }

    public void setHeadImg(int headImg) {
      this.headImg = headImg;
    }

    public void setLastPos(int lastPos) {
      this.lastPos = lastPos;
    }

    public void setObtainScore(long obtainScore) {
      this.obtainScore = obtainScore;
    }

    public void setRankIntegralNumber(double rankIntegralNumber) {
      this.rankIntegralNumber = rankIntegralNumber;
    }

    public void setRankNumber(int rankNumber) {
      this.rankNumber = rankNumber;
    }

    public void setReamName(String reamName) {
      this.reamName = reamName;
    }

    public void setStatisticsDate(String statisticsDate) {
      this.statisticsDate = statisticsDate;
    }

    public void setTimes(boolean times) {
      isTimes = times;
    }

    public void setTitle(boolean title) {
      isTitle = title;
    }

    public void setUserId(int userId) {
      this.userId = userId;
    }

    public void setUserPost(String userPost) {
      this.userPost = userPost;
    }
  }
}
