/*
 * Request body carrying a user's profile: login name, mobile, reamName, mine name, avatar,
 * personal and work details, education, titles, a signature, passwords and ranking. Every field
 * has a plain getter and setter that store and return the value as given; nothing is validated,
 * trimmed or converted, so null and empty strings pass through. Only headImg and wrongRule are
 * ints and default to 0; every other field is a String and defaults to null.
 */
package com.learn.coal.bean;

import library.requbean.basebean.BaseRequestBean;

/**
 * 描述: 提交 的用户信息
 */

public class UserInfoBean extends BaseRequestBean {
    private String username;
    private String mobile;
    private String reamName;
    private String mineName;//当前所属矿业的名称
    /**
     * An int, not a path or URL; 0 when never set.
     */
    private int headImg;//头像
    private String sex;//性别
    private String department;//部门
    private String userPost;//职位
    /**
     * Also an int, 0 when never set.
     */
    private int wrongRule;//错题规则
    private String birthday;//生日
    /**
     * Held as plain text like every other string here.
     */
    private String idCard;//身份证
    private String userAddress;//住址
    private String workingAge;//工龄
    private String entryTime;//入职时间
    private String educationalBackground;//学历
    private String politicsStatus;//政治面貌
    private String technicalTitle;//技术职称
    private String honoursAwards;//荣誉奖励
    private String autograph;//空间签名
    private String password;//用户密码
    /**
     * Held beside password; nothing in this class ties the two together or compares them.
     */
    private String oldPassword;
    /**
     * A String, so comparing ranks needs parsing first: as text "10" sorts before "9".
     */
    private String ranking;//积分排名


    public String getAutograph() {
        return autograph;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDepartment() {
        return department;
    }

    public String getEducationalBackground() {
        return educationalBackground;
    }

    public String getEntryTime() {
        return entryTime;
    }

    /**
     * Returns 0 rather than null when unset, unlike the String getters.
     */
    public int getHeadImg() {
        return headImg;
    }

    public String getHonoursAwards() {
        return honoursAwards;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMineName() {
        return mineName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    /**
     * Returns the text as set, which may be null or not a number.
     */
    public String getRanking() {
        return ranking;
    }

    public String getReamName() {
        return reamName;
    }

    public String getSex() {
        return sex;
    }

    public String getTechnicalTitle() {
        return technicalTitle;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserPost() {
        return userPost;
    }

    public String getUsername() {
        return username;
    }

    public String getWorkingAge() {
        return workingAge;
    }

    public int getWrongRule() {
        return wrongRule;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setEducationalBackground(String educationalBackground) {
        this.educationalBackground = educationalBackground;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setHeadImg(int headImg) {
        this.headImg = headImg;
    }

    public void setHonoursAwards(String honoursAwards) {
        this.honoursAwards = honoursAwards;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMineName(String mineName) {
        this.mineName = mineName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setReamName(String reamName) {
        this.reamName = reamName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTechnicalTitle(String technicalTitle) {
        this.technicalTitle = technicalTitle;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserPost(String userPost) {
        this.userPost = userPost;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWorkingAge(String workingAge) {
        this.workingAge = workingAge;
    }

    /**
     * Stores any int; no range is checked.
     */
    public void setWrongRule(int wrongRule) {
        this.wrongRule = wrongRule;
    }
}
