/*
 * Serializable holder for one home menu entry: an id, two icon and title pairs, a menu type and a
 * mineId, read and written through getters and setters.
 */
package com.learn.coal.model;

import java.io.Serializable;

/**
 * 首页菜单模型
 */

public class HomeButtonModel implements Serializable {
    /**
     * Fields have package access, so classes in com.learn.coal.model can read and write them
     * directly without the setters. No serialVersionUID is declared, so the JVM derives one from
     * the class structure; changing the fields changes it, and copies serialized earlier will no
     * longer deserialize.
     */
    int id;
    /**菜单图标url地址*/
    String menuCustomIcon;
    /**菜单标题*/
    String menuCustomTitle;
    /**菜单图标url地址*/
    String menuIcon;
    /**菜单标题*/
    String menuTitle;
    /**菜单类别*/
    int menuType;
    int mineId;

    public int getId() {
        return id;
    }

    public String getMenuCustomIcon() {
        return menuCustomIcon;
    }

    public String getMenuCustomTitle() {
        return menuCustomTitle;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public int getMenuType() {
        return menuType;
    }

    public int getMineId() {
        return mineId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuCustomIcon(String menuCustomIcon) {
        this.menuCustomIcon = menuCustomIcon;
    }

    public void setMenuCustomTitle(String menuCustomTitle) {
        this.menuCustomTitle = menuCustomTitle;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setMineId(int mineId) {
        this.mineId = mineId;
    }
}
