/*
 * Holds one category with its id, code, name, level, order, parent, image, duration in days and
 * mine id, plus a list of child categories. Apart from getSubList, all members are plain getters
 * and setters. The nested SubListBean repeats the same fields, but its own subList is a String
 * rather than a list, so the tree has only two typed levels. Neither class is Serializable.
 */
package com.learn.coal.model;

import java.util.ArrayList;
import java.util.List;

public class Rank12Model {

  private long    catId;  //	id
  private String  categoryCode;  //	类型唯一编码
  private long    categoryDayTime; //	持续天数
  private long    categoryLevel;  //	标签层级（0：一级标签；1：二级标签）
  private String  categoryName;   //	分类名称
  private long    categoryOrder;  //	排序数字
  private long    categoryParent; //上级分类编号
  private String  categrtyImg;    //	分类图片或图标
  private long    mineId;         //黑六大灾id
  /**
   * Null until setSubList runs or getSubList fills it in.
   */
  private List<SubListBean> subList;

  public long getCatId() {
    return catId;
  }

  public String getCategoryCode() {
    return categoryCode;
  }

  public long getCategoryDayTime() {
    return categoryDayTime;
  }

  public long getCategoryLevel() {
    return categoryLevel;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public long getCategoryOrder() {
    return categoryOrder;
  }

  public long getCategoryParent() {
    return categoryParent;
  }

  public String getCategrtyImg() {
    return categrtyImg;
  }

  public long getMineId() {
    return mineId;
  }

  /**
   * Creates and stores an empty ArrayList on the first read when the field is null, so callers can
   * iterate or add without a null check, and later reads return that same list. Passing null to
   * setSubList and then reading gives a new empty list, not null.
   */
  public List<SubListBean> getSubList() {
    if (subList == null) {
      subList = new ArrayList<>();
    }
    return subList;
  }

  public void setCatId(long catId) {
    this.catId = catId;
  }

  public void setCategoryCode(String categoryCode) {
    this.categoryCode = categoryCode;
  }

  public void setCategoryDayTime(long categoryDayTime) {
    this.categoryDayTime = categoryDayTime;
  }

  public void setCategoryLevel(long categoryLevel) {
    this.categoryLevel = categoryLevel;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setCategoryOrder(long categoryOrder) {
    this.categoryOrder = categoryOrder;
  }

  public void setCategoryParent(long categoryParent) {
    this.categoryParent = categoryParent;
  }

  public void setCategrtyImg(String categrtyImg) {
    this.categrtyImg = categrtyImg;
  }

  public void setMineId(long mineId) {
    this.mineId = mineId;
  }

  /**
   * Stores the given reference, so changes made through it show up in later getSubList reads.
   */
  public void setSubList(List<SubListBean> subList) {
    this.subList = subList;
  }

  /**
   * Child category with the same fields as the outer class, except for the type of subList.
   */
  public static class SubListBean {

    private long    catId;          //	id
    private String  categoryCode;   //	类型唯一编码
    private long    categoryDayTime;//	持续天数
    private long    categoryLevel;  //	标签层级（0：一级标签；1：二级标签）
    private String  categoryName;   //	分类名称
    private long    categoryOrder;  //	排序数字
    private long    categoryParent; //上级分类编号
    private String  categrtyImg;    //	分类图片或图标
    private long    mineId; //黑六大灾id
    /**
     * Stored as a String, not as a list of further children.
     */
    private String  subList;

    public long getCatId() {
      return catId;
    }

    public String getCategoryCode() {
      return categoryCode;
    }

    public long getCategoryDayTime() {
      return categoryDayTime;
    }

    public long getCategoryLevel() {
      return categoryLevel;
    }

    public String getCategoryName() {
      return categoryName;
    }

    public long getCategoryOrder() {
      return categoryOrder;
    }

    public long getCategoryParent() {
      return categoryParent;
    }

    public String getCategrtyImg() {
      return categrtyImg;
    }

    public long getMineId() {
      return mineId;
    }

    /**
     * Returns the stored String typed as Object, so a caller has to cast it to use it as text.
     */
    public Object getSubList() {
      return subList;
    }

    public void setCatId(long catId) {
      this.catId = catId;
    }

    public void setCategoryCode(String categoryCode) {
      this.categoryCode = categoryCode;
    }

    public void setCategoryDayTime(long categoryDayTime) {
      this.categoryDayTime = categoryDayTime;
    }

    public void setCategoryLevel(long categoryLevel) {
      this.categoryLevel = categoryLevel;
    }

    public void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
    }

    public void setCategoryOrder(long categoryOrder) {
      this.categoryOrder = categoryOrder;
    }

    public void setCategoryParent(long categoryParent) {
      this.categoryParent = categoryParent;
    }

    public void setCategrtyImg(String categrtyImg) {
      this.categrtyImg = categrtyImg;
    }

    public void setMineId(long mineId) {
      this.mineId = mineId;
    }

    public void setSubList(String subList) {
      this.subList = subList;
    }
  }
}
