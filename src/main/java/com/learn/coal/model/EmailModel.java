/*
 * Holds one letter and the user who wrote it. isRead and isTop are the only fields with setters,
 * so they are the only state that can change once the object is filled. Because it is
 * Serializable, the nested UserInfoModel must be serializable too for the whole letter to pass as
 * an extra.
 */
package com.learn.coal.model;

import java.io.Serializable;

import library.app.YesNo;

/**
 * A letter of the mine master's mailbox (passed to the detail page as the "EmailDetail" extra).
 */
public class EmailModel implements Serializable {
    private long id;//信件id
    private String content;//来信内容
    private String createTime;//来信时间 "yyyy-MM-dd HH:mm:ss"
    private YesNo isRead;//是否已读
    private YesNo isTop;//是否置顶
    private UserInfoModel userEntity;//写信人

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public YesNo getIsRead() {
        return isRead;
    }

    public void setIsRead(YesNo isRead) {
        this.isRead = isRead;
    }

    public YesNo getIsTop() {
        return isTop;
    }

    public void setIsTop(YesNo isTop) {
        this.isTop = isTop;
    }

    public UserInfoModel getUserEntity() {
        return userEntity;
    }
}
