/*
 * Holds the display data for one node: name, logo link, title, descriptive text, a numeric
 * position, type, value and a special-flag string. All members are plain getters and setters, with
 * no checks or conversions.
 */
package com.learn.coal.model;

import java.io.Serializable;

public class StudyTypeMode implements Serializable {

  private String content;     // 动画文字描述
  /**
   * Long that defaults to 0; this class does no sorting, so ordering by it happens wherever the
   * nodes are listed.
   */
  private long   nodeLocation; //	数字	展示顺序
  private String nodeLogo;    //	图片链接
  private String nodeName;    //	名称
  private String nodeType;    //	章节ID
  private String nodeValue;   //	字段值
  /**
   * Kept as a String; nothing here turns it into a boolean, so every string comparison is left to
   * the reader.
   */
  private String spacialFlag; //	是否特殊标记
  private String title;       // 标题

  public String getContent() {
    return content;
  }

  public long getNodeLocation() {
    return nodeLocation;
  }

  public String getNodeLogo() {
    return nodeLogo;
  }

  public String getNodeName() {
    return nodeName;
  }

  public String getNodeType() {
    return nodeType;
  }

  public String getNodeValue() {
    return nodeValue;
  }

  public String getSpacialFlag() {
    return spacialFlag;
  }

  public String getTitle() {
    return title;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setNodeLocation(long nodeLocation) {
    this.nodeLocation = nodeLocation;
  }

  public void setNodeLogo(String nodeLogo) {
    this.nodeLogo = nodeLogo;
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public void setNodeType(String nodeType) {
    this.nodeType = nodeType;
  }

  public void setNodeValue(String nodeValue) {
    this.nodeValue = nodeValue;
  }

  public void setSpacialFlag(String spacialFlag) {
    this.spacialFlag = spacialFlag;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
