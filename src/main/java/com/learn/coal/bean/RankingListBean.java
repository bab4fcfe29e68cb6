/*
 * Request body for a ranking list, filtered by category levels, a date and a record type and
 * ordered by a ScoreMode. setSort also sets integralFlag, so the two agree only when setSort is
 * the last of them called.
 */
package com.learn.coal.bean;

import library.app.ScoreMode;
import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 记录排行榜请求
 */

public class RankingListBean extends BaseRequestBean {
    private String categoryOne;//父级类别
    private String categoryTwo;//子类别
    private String date;//统计时间
    private int integralFlag;//由 setSort 设置：次数排名 0，否则 1
    private int recoderType;
    private ScoreMode sort;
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
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public int getIntegralFlag() {
        return integralFlag;
    }
    /**
     * Writing the flag directly bypasses setSort; a later setSort call overwrites it.
     */
    public void setIntegralFlag(int integralFlag) {
        this.integralFlag = integralFlag;
    }
    public int getRecoderType() {
        return recoderType;
    }
    public void setRecoderType(int recoderType) {
        this.recoderType = recoderType;
    }

    public ScoreMode getSort() {
        return sort;
    }

    /**
     * Compared with ==, so a null sort takes the else branch and also gives 1.
     */
    public void setSort(ScoreMode sort) {
        this.sort = sort;
        if (this.sort== ScoreMode.TIMES){
            this.integralFlag=0;
        }else {
            this.integralFlag=1;
        }
    }
}
