/*
 * Holds one page of questions: a total count and a list of question entries. The nested
 * QuestionListBean carries the same fields as QuestionwBean, and its own nested
 * QuestionTypeListBean carries the same two fields as QuestionwTypeBean, but they are separate
 * types and cannot be assigned to each other. All members are plain getters and setters, and every
 * level is Serializable.
 */
package com.learn.coal.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class QuestionwResponse implements Serializable {

  /**
   * Set on its own and not tied to questionList, so it can differ from the list size, for example
   * totalCount 50 with a page of 10 entries.
   */
  private int        totalCount;
  /**
   * Null until setQuestionList runs; no empty list is created on read.
   */
  private List<QuestionListBean> questionList;

  public List<QuestionListBean> getQuestionList() {
    return questionList;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public void setQuestionList(List<QuestionListBean> questionList) {
    this.questionList = questionList;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  /**
   * Mirrors QuestionwBean field for field, so changes to one do not carry over to the other.
   */
  public static class QuestionListBean implements Serializable {

    /**
     * Mutable Date shared by reference through the getter and setter, as with updateDate.
     */
    private Date      createTime;   //创建时间
    private int           id;           //id
    private int           mineId;       //黑六大灾种id
    private int           parent;       //题目分类id
    private String        questContent; //	题干
    private int           questionDef;  //是否外场
    private int           questionDelete;//	软删除
    private String        questionTitle;//题目标题
    /**
     * Typed with the nested QuestionTypeListBean rather than QuestionwTypeBean, so lists cannot be
     * moved between the two models without copying each entry.
     */
    private List<QuestionTypeListBean> questionTypeList;
    private String                     questionUid;     //题目uid
    private Date                       updateDate;      //更新时间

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

    public List<QuestionTypeListBean> getQuestionTypeList() {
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

    public void setQuestionTypeList(List<QuestionTypeListBean> questionTypeList) {
      this.questionTypeList = questionTypeList;
    }

    public void setQuestionUid(String questionUid) {
      this.questionUid = questionUid;
    }

    public void setUpdateDate(Date updateDate) {
      this.updateDate = updateDate;
    }

    /**
     * Type name and count pair for one question entry; both fields are plain values with no
     * checks.
     */
    public static class QuestionTypeListBean implements Serializable {

      private String questionType;//	题目类型
      /**
       * Int that defaults to 0; negative counts are not rejected.
       */
      private int    typeCount;    //数量

      public String getQuestionType() {
        return questionType;
      }

      public int getTypeCount() {
        return typeCount;
      }

      public void setQuestionType(String questionType) {
        this.questionType = questionType;
      }

      public void setTypeCount(int typeCount) {
        this.typeCount = typeCount;
      }
    }
  }
}
