/*
 * Holds one user's profile for Android data binding. Setters of bound fields store the raw value
 * first and then call notifyPropertyChanged with the matching BR id, so bound views read the
 * getter again. Several getters reshape the stored text for display instead of returning it as is,
 * and three of them write the reshaped value back into the field. Fields whose getters are not
 * @Bindable, such as the mine, type, ranking and head image values, have setters that send no
 * notification.
 */
package com.learn.coal.model;

import android.databinding.Bindable;

import com.learn.coal.BR;
import android.text.TextUtils;

import library.model.BaseModel;

public class UserInfoModel extends BaseModel {

    private long userId;//用户ID

    private String username;//用户名

    private String sex;//性别

    private String birthday;//出生日期

    private String idCard;//身份证

    private String technicalTitle;//技术职称

    private String workingAge;//工龄

    private String userAddress;//联系地址

    private String entryTime;//参加工作时间

    private String factionTime;//入党时间

    private String mobile;//手机号

    private String honoursAwards;//荣誉奖项

    private String ranking;//名次

    private long mineId;  //所属煤矿id

    private String mineName;  //煤矿名称

    private String department;

    private String reamName;

    private long userType;

    private int userBlocType;

    private String staffNum;//职工工号

    private String userPost;//岗位

    private String userPost_department;//部门

    private String autograph;//个性签名

    private String politicsStatus;//政治面貌

    private String educationalBackground;//文化程度

    private int wrongRule;

    /**
     * Starts at 1 rather than 0, so a model that never gets setHeadImg still reads 1. Its setter
     * sends no change notice.
     */
    private int headImg = 1;

    public int getHeadImg() {
        return headImg;
    }

    public void setHeadImg(int headImg) {
        this.headImg = headImg;
    }

    @Bindable
    public String getAutograph() {
        return autograph;
    }

    /**
     * Returns the first ten characters, which for a date-time string of 19 characters is the date
     * part before the time. If birthday is null or shorter than ten, substring throws, the catch
     * swallows it and the result is "".
     */
    @Bindable
    public String getBirthday() {
        String data = "";
        try{
            data = birthday.substring(0, 10);
        }catch (Exception e){

        }
        return data;
    }

    @Bindable
    public String getDepartment() {
        return department;
    }

    @Bindable
    public String getEducationalBackground() {
        return educationalBackground;
    }

    /**
     * Keeps only the text before the first space and stores it back into entryTime without a
     * notification, so later reads return the shortened value. A null or empty value gives "", and
     * a value that starts with a space also yields "" because split puts an empty string first.
     */
    @Bindable
    public String getEntryTime() {
        if (!TextUtils.isEmpty(entryTime)) {
            entryTime = entryTime.contains(" ") ? entryTime.split(" ")[0] : entryTime;
            return entryTime;
        } else
            return "";
    }

    /**
     * Works like getEntryTime. It keeps the part before the first space, writes it back to
     * factionTime, and gives "" for null or empty.
     */
    @Bindable
    public String getFactionTime() {
        if (!TextUtils.isEmpty(factionTime)) {
            factionTime = factionTime.contains(" ") ? factionTime.split(" ")[0] : factionTime;
            return factionTime;
        } else
            return "";
    }


    @Bindable
    public String getHonoursAwards() {
        return honoursAwards;
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    public long getMineId() {
        return mineId;
    }

    public String getMineName() {
        return mineName;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public String getRanking() {
        return ranking;
    }

    /**
     * A null or empty reamName is shown as the fixed placeholder "匿名".
     */
    @Bindable
    public String getReamName() {
        return TextUtils.isEmpty(reamName) ? "匿名" : reamName;
    }

    /**
     * "" + sex turns null into "null", so only the exact code "M" maps to "男". Null, lowercase "m"
     * or any other value all map to "女".
     */
    @Bindable
    public String getSex() {
        return TextUtils.equals("M", "" + sex) ? "男" : "女";
    }

    /**
     * Only null becomes "--". An empty string is returned unchanged.
     */
    @Bindable
    public String getStaffNum() {
        if (staffNum == null) {
            return "--";
        }
        return staffNum;
    }

    @Bindable
    public String getTechnicalTitle() {
        return technicalTitle;
    }

    @Bindable
    public String getUserAddress() {
        return userAddress;
    }

    public int getUserBlocType() {
        return userBlocType;
    }

    public long getUserId() {
        return userId;
    }

    @Bindable
    public String getUserPost() {
        return userPost;
    }

    public String getUserPost_department() {
        return userPost_department;
    }

    public long getUserType() {
        return userType;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    /**
     * Strips every "年", parses the rest as a float and casts it, which truncates toward zero. For
     * example "12.7年" becomes "12.7", then 12, then "12年". The stripped text is stored back into
     * workingAge. Text that is not a number after stripping makes parseFloat throw
     * NumberFormatException, which nothing here catches.
     */
    @Bindable
    public String getWorkingAge() {
        if (!TextUtils.isEmpty(workingAge)) {
            workingAge = workingAge.replace("年", "");
            return (int) Float.parseFloat(workingAge) + "年";
        } else
            return "";
    }

    public int getWrongRule() {
        return wrongRule;
    }

    /**
     * Each notifying setter assigns the field before notifyPropertyChanged, so the getter the
     * binding calls in response already sees the new value.
     */
    public void setAutograph(String autograph) {
        this.autograph = autograph;
        notifyPropertyChanged(BR.autograph);
    }

    /**
     * The full string is kept. Trimming to ten characters happens only in getBirthday.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    public void setDepartment(String department) {
        this.department = department;
        notifyPropertyChanged(BR.department);
    }

    public void setEducationalBackground(String educationalBackground) {
        this.educationalBackground = educationalBackground;
        notifyPropertyChanged(BR.educationalBackground);
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
        notifyPropertyChanged(BR.entryTime);
    }

    public void setFactionTime(String factionTime) {
        this.factionTime = factionTime;
        notifyPropertyChanged(BR.factionTime);
    }

    public void setHonoursAwards(String honoursAwards) {
        this.honoursAwards = honoursAwards;
        notifyPropertyChanged(BR.honoursAwards);
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(BR.idCard);
    }

    public void setMineId(long mineId) {
        this.mineId = mineId;
    }

    public void setMineName(String mineName) {
        this.mineName = mineName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
        notifyPropertyChanged(BR.politicsStatus);
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setReamName(String reamName) {
        this.reamName = reamName;
        notifyPropertyChanged(BR.reamName);
    }

    public void setSex(String sex) {
        // Stores the code as given; getSex turns it into the display text.
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
        notifyPropertyChanged(BR.staffNum);
    }

    public void setTechnicalTitle(String technicalTitle) {
        this.technicalTitle = technicalTitle;
        notifyPropertyChanged(BR.technicalTitle);
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
        notifyPropertyChanged(BR.userAddress);
    }

    public void setUserBlocType(int userBlocType) {
        this.userBlocType = userBlocType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserPost(String userPost) {
        this.userPost = userPost;
        notifyPropertyChanged(BR.userPost);
    }

    public void setUserPost_department(String userPost_department) {
        this.userPost_department = userPost_department;
    }

    public void setUserType(long userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    /**
     * Accepts the value with or without a trailing "年", because getWorkingAge strips that unit
     * before parsing.
     */
    public void setWorkingAge(String workingAge) {
        this.workingAge = workingAge;
        notifyPropertyChanged(BR.workingAge);
    }

    public void setWrongRule(int wrongRule) {
        this.wrongRule = wrongRule;
    }
}
