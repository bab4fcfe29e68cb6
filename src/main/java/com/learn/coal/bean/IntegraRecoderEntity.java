/*
 * Has getters only; nothing here fills the fields, so an unfilled row reads null texts and 0
 * points.
 */
package com.learn.coal.bean;

/**
 * One row of the integral detail list: a point record of the user (title, time, points), or a
 * department member's total (userName, title, times as text like "5次", points).
 */
public class IntegraRecoderEntity {
    private String title;//积分项
    /**
     * Either a time or a count text, depending on the list; it is never parsed here.
     */
    private String times;//获取时间, 或次数文字如 "5次"
    private int integralNum;//积分
    private String userName;//用户姓名

    public String getTitle() {
        return title;
    }

    public String getTimes() {
        return times;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public String getUserName() {
        return userName;
    }
}
