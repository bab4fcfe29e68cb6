/*
 * Serializable record of one points entry: user, task, approach, points, record type, task counts,
 * a remark and a creation time. It has plain accessors and no logic. It mixes primitive ints with
 * boxed Long ids, so taskId and userId can be null while the int fields default to 0.
 */
package com.learn.coal.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 描述: 个人信息数据展示Bean
 */

public class MineIntegraStatisticsEntity implements Serializable{
    private int approachId;
    /**
     * The getter and setter hand over this same Date object, so a change made to it outside also
     * changes this record.
     */
    private Date createTime;
    private int integralNum;
    private int recoderType;
    private String remark;
    private int taskCorrect;
    /**
     * Boxed, so getTaskId may return null, and unboxing that to long throws.
     */
    private Long taskId;
    private int taskNum;
    /**
     * Boxed like taskId; a null userId throws if unboxed.
     */
    private Long userId;

    public int getApproachId() {
        return approachId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public int getRecoderType() {
        return recoderType;
    }

    public String getRemark() {
        return remark;
    }

    public int getTaskCorrect() {
        return taskCorrect;
    }

    public Long getTaskId() {
        return taskId;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public Long getUserId() {
        return userId;
    }

    public void setApproachId(int approachId) {
        this.approachId = approachId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public void setRecoderType(int recoderType) {
        this.recoderType = recoderType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskCorrect(int taskCorrect) {
        this.taskCorrect = taskCorrect;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
