/*
 * Holds one question record with its ids, category id, stem, title, flags, uid, creation and
 * update times, and a list of per-type counts. All members are plain getters and setters with no
 * logic, and the class is Serializable so instances can go through Java serialization. The type
 * list uses QuestionwTypeBean, which pairs a type name with a count.
 */
package com.learn.coal.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class QuestionwBean implements Serializable {

  private Date          createTime;   //创建时间
  /**
   * Ids here are int, whereas ProblemModel and Rank12Model hold their ids as long.
   */
  private int           id;           //id
  private int           mineId;       //黑六大灾种id
  private int           parent;       //题目分类id
  private String        questContent; //	题干
  /**
   * Kept as an int; the class gives no meaning to any particular value of this or questionDelete.
   */
  private int           questionDef;  //是否外场
  private int           questionDelete;//	软删除
  private String        questionTitle;//题目标题
  /**
   * Null until set; nothing here checks that typeCount values add up to anything.
   */
  private List<QuestionwTypeBean> questionTypeList;//	题目类型集合
  private String                  questionUid;  //题目uid
  private Date                    updateDate;   //更新时间

  /**
   * Returns the stored Date itself, and Date is mutable, so a caller that changes it changes this
   * bean; the same holds for updateDate and both setters.
   */
  public Date getCreateTime() {
    return createTime;
  }

  public int getId() {
    return id;
  }

  public int getMineId() {
    return mineId;
  }

  public int getParent() {
    return parent;
  }

  public String getQuestContent() {
    return questContent;
  }

  public int getQuestionDef() {
    return questionDef;
  }

  public int getQuestionDelete() {
    return questionDelete;
  }

  public String getQuestionTitle() {
    return questionTitle;
  }

  public List<QuestionwTypeBean> getQuestionTypeList() {
    return questionTypeList;
  }

  public String getQuestionUid() {
    return questionUid;
  }

  public Date getUpdateDate() {
    return updateDate;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMineId(int mineId) {
    this.mineId = mineId;
  }

  public void setParent(int parent) {
    this.parent = parent;
  }

  public void setQuestContent(String questContent) {
    this.questContent = questContent;
  }

  public void setQuestionDef(int questionDef) {
    this.questionDef = questionDef;
  }

  public void setQuestionDelete(int questionDelete) {
    this.questionDelete = questionDelete;
  }

  public void setQuestionTitle(String questionTitle) {
    this.questionTitle = questionTitle;
  }

  public void setQuestionTypeList(List<QuestionwTypeBean> questionTypeList) {
    this.questionTypeList = questionTypeList;
  }

  public void setQuestionUid(String questionUid) {
    this.questionUid = questionUid;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }
}
