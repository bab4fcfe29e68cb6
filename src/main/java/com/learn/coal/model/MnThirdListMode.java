/*
 * Serializable holder for one category record: an id, a code, a name, a day time, a level, an
 * order, a parent and a mineId, with plain getters and setters. The numeric fields are primitive
 * longs, so unset values read 0 rather than null; only categoryCode and categoryName can be null.
 */
package com.learn.coal.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding or
 * changing fields changes it, and copies serialized earlier can no longer be read back.
 */
public class MnThirdListMode implements Serializable {
    private long catId;

    private String categoryCode;

    /**
     * Stored as a long number, not as a formatted string, and 0 until set.
     */
    private long categoryDayTime;

    private long categoryLevel;

    private String categoryName;

    private long categoryOrder;

    private long categoryParent;

    private long mineId;

    public long getCatId() {
        return catId;
    }

    public void setCatId(long catId) {
        this.catId = catId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public long getCategoryDayTime() {
        return categoryDayTime;
    }

    public void setCategoryDayTime(long categoryDayTime) {
        this.categoryDayTime = categoryDayTime;
    }

    public long getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(long categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getCategoryOrder() {
        return categoryOrder;
    }

    public void setCategoryOrder(long categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public long getCategoryParent() {
        return categoryParent;
    }

    public void setCategoryParent(long categoryParent) {
        this.categoryParent = categoryParent;
    }

    public long getMineId() {
        return mineId;
    }

    public void setMineId(long mineId) {
        this.mineId = mineId;
    }
}
