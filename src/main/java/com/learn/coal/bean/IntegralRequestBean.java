/*
 * Request parameters for fetching points records: filters by department, mine, user, record type,
 * start date and a flag, plus paging. The accessors store and return values unchanged, with no
 * range checks.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 获取积分信息
 */

public class IntegralRequestBean extends BaseRequestBean {

    private String department;
    private int flag;
    private int mineId;
    /**
     * Paging starts at index 0 with 10 items per page unless the caller changes them; the other
     * int fields default to 0 and the two strings to null.
     */
    private int pageIndex=0;
    private int pageSize=10;
    private int recoderType;
    private String startDate;
    private int userId;

    public String getDepartment() {
        return department;
    }

    public int getFlag() {
        return flag;
    }

    public int getMineId() {
        return mineId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRecoderType() {
        return recoderType;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMineId(int mineId) {
        this.mineId = mineId;
    }

    /**
     * No lower bound is enforced, so a negative index is stored as given.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecoderType(int recoderType) {
        this.recoderType = recoderType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
