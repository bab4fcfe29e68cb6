/*
 * A read-only holder of the mine's display name and logo address; only getters exist.
 */
package com.learn.coal.model;

/**
 * The user's mine as shown in the title bars: its display name and logo.
 */
public class SystemImgModel {
    private String nickName;//平台名称
    private String logoUrl;//煤矿 logo

    public String getNickName() {
        return nickName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
