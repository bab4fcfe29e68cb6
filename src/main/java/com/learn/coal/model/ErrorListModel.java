/*
 * Holds one category entry, with a name, a value, a second category string and an int number,
 * through plain getters and setters on top of BaseModel.
 */
package com.learn.coal.model;

import library.model.BaseModel;

public class ErrorListModel extends BaseModel {
    private String categoryName;
    private String categoryValue;
    private String categoryTwo;
    /**
     * Primitive int, so it is 0 until setNumber is called, while the string fields start as null.
     */
    private int number;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryTwo() {
        return categoryTwo;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public int getNumber() {
        return number;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryTwo(String categoryTwo) {
        this.categoryTwo = categoryTwo;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
