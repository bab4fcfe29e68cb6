/*
 * Serializable rule entry with an id, a title, a record type and an open value;
 * RankSelectDialogFragment reads the record type to choose which of its four rows shows the title.
 */
package com.learn.coal.model;

import java.io.Serializable;

/**
 * 积分规则类
 */

public class IntegralConEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so it is null until set.
     */
    private Long id;

    private String integralConTitle;


    /**
     * 记录类型
     */
    private int recoderType;
    /**
     * 此项目开关
     */
    private int open;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIntegralConTitle() {
        return integralConTitle;
    }

    public void setIntegralConTitle(String integralConTitle) {
        this.integralConTitle = integralConTitle;
    }

    /**
     * In RankSelectDialogFragment, values 0 to 3 select the topic, news, exam and exercise rows,
     * and any other value is skipped.
     */
    public int getRecoderType() {
        return recoderType;
    }

    public void setRecoderType(int recoderType) {
        this.recoderType = recoderType;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
