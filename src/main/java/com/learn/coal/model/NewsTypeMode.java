/*
 * Holds one category node with a code, a name, a parent code and a typed list of child nodes. Each
 * setter stores the reference it is given and each getter returns it, with no checks. The nested
 * child type repeats the same four fields but keeps its own children as a plain Object, so only
 * the first two levels of the tree are typed.
 */
package com.learn.coal.model;

import java.io.Serializable;
import java.util.List;

public class NewsTypeMode implements Serializable {

  private String categoryCode;
  private String categoryName;
  /**
   * Stays null until setChildren runs; the getter does not replace null with an empty list.
   */
  private List<ChildrenBean> children;
  private String parentCode;

  public String getCategoryCode() {
    return categoryCode;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public List<ChildrenBean> getChildren() {
    return children;
  }

  public String getParentCode() {
    return parentCode;
  }

  public void setCategoryCode(String categoryCode) {
    this.categoryCode = categoryCode;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setChildren(List<ChildrenBean> children) {
    this.children = children;
  }

  public void setParentCode(String parentCode) {
    this.parentCode = parentCode;
  }

  /**
   * Child node with the same code, name and parent code fields as the outer class.
   */
  public static class ChildrenBean implements Serializable {

    private String categoryCode;
    private String categoryName;
    /**
     * Typed as Object, so any deeper nesting has to be cast by the caller before use.
     */
    private Object children;
    private String parentCode;

    public String getCategoryCode() {
      return categoryCode;
    }

    public String getCategoryName() {
      return categoryName;
    }

    public Object getChildren() {
      return children;
    }

    public String getParentCode() {
      return parentCode;
    }

    public void setCategoryCode(String categoryCode) {
      this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
    }

    public void setChildren(Object children) {
      this.children = children;
    }

    public void setParentCode(String parentCode) {
      this.parentCode = parentCode;
    }
  }
}
