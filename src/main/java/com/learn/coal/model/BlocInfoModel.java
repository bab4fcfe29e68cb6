/*
 * Holds one bloc record with its name, remark, status and timestamps, plus two nested lists of
 * MineEntityListBean and UserEntityListBean items. All members are plain getters and setters with
 * no validation or copying. Setters store the reference passed in, and getters return those same
 * objects, so a caller that changes a returned list changes the model. Fields typed Object accept
 * any value, so callers must check the runtime type and cast before using them.
 */
package com.learn.coal.model;

import java.util.List;

import library.model.BaseModel;

public class BlocInfoModel extends BaseModel {

    /**
     * Creation time kept as a string and returned as stored.
     */
    private String blocCreatTime;

    private String blocName;

    private String blocRemark;

    /**
     * Primitive int, so it reads 0 until it is set.
     */
    private int blocStatus;

    /**
     * Typed Object, unlike the String creation time, so a caller must check its runtime type
     * before using it.
     */
    private Object blocUpdateTime;

    /**
     * Primitive id, 0 until set.
     */
    private int id;

    /**
     * Null until setMineEntityList is called; getMineEntityList returns this list itself, not a
     * copy.
     */
    private List<MineEntityListBean> mineEntityList;

    /**
     * Null until setUserEntityList is called; getUserEntityList hands out this same list, so
     * changes a caller makes to it show here.
     */
    private List<UserEntityListBean> userEntityList;

    public String getBlocCreatTime() {
        return blocCreatTime;
    }

    public void setBlocCreatTime(String blocCreatTime) {
        this.blocCreatTime = blocCreatTime;
    }

    public String getBlocName() {
        return blocName;
    }

    public void setBlocName(String blocName) {
        this.blocName = blocName;
    }

    public String getBlocRemark() {
        return blocRemark;
    }

    public void setBlocRemark(String blocRemark) {
        this.blocRemark = blocRemark;
    }

    public int getBlocStatus() {
        return blocStatus;
    }

    public void setBlocStatus(int blocStatus) {
        this.blocStatus = blocStatus;
    }

    public Object getBlocUpdateTime() {
        return blocUpdateTime;
    }

    public void setBlocUpdateTime(Object blocUpdateTime) {
        this.blocUpdateTime = blocUpdateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<MineEntityListBean> getMineEntityList() {
        return mineEntityList;
    }

    public void setMineEntityList(List<MineEntityListBean> mineEntityList) {
        this.mineEntityList = mineEntityList;
    }

    public List<UserEntityListBean> getUserEntityList() {
        return userEntityList;
    }

    public void setUserEntityList(List<UserEntityListBean> userEntityList) {
        this.userEntityList = userEntityList;
    }

    /**
     * One element of mineEntityList: blocId, departmentEnityList and nickName are typed Object, id
     * is an int that defaults to 0, and the strings start null.
     */
    public static class MineEntityListBean {

        private Object blocId;
        private String createTime;
        /**
         * Typed Object rather than List, so iterating it needs a type check and cast first.
         */
        private Object departmentEnityList;
        private int id;
        private String logoUrl;
        private String name;
        private Object nickName;

        public Object getBlocId() {
            return blocId;
        }

        public void setBlocId(Object blocId) {
            this.blocId = blocId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getDepartmentEnityList() {
            return departmentEnityList;
        }

        public void setDepartmentEnityList(Object departmentEnityList) {
            this.departmentEnityList = departmentEnityList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * One element of userEntityList: blocId, status and userId are ints that default to 0, and the
     * other non-String fields are typed Object, holding whatever was set or null otherwise.
     */
    public static class UserEntityListBean {

        private Object blocEntity;
        /**
         * An int here, while MineEntityListBean keeps blocId as Object, so the two beans' blocId
         * values need different handling.
         */
        private int blocId;
        private String createTime;
        private Object createUserId;
        private Object email;
        private Object mineId;
        private Object mineName;
        private String mobile;
        private Object password;
        /**
         * Typed Object rather than a list, so callers must check and cast before reading entries.
         */
        private Object roleIdList;
        private Object salt;
        private int status;
        private int userId;
        private String username;

        public Object getBlocEntity() {
            return blocEntity;
        }

        public void setBlocEntity(Object blocEntity) {
            this.blocEntity = blocEntity;
        }

        public int getBlocId() {
            return blocId;
        }

        public void setBlocId(int blocId) {
            this.blocId = blocId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getMineId() {
            return mineId;
        }

        public void setMineId(Object mineId) {
            this.mineId = mineId;
        }

        public Object getMineName() {
            return mineName;
        }

        public void setMineName(Object mineName) {
            this.mineName = mineName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getRoleIdList() {
            return roleIdList;
        }

        public void setRoleIdList(Object roleIdList) {
            this.roleIdList = roleIdList;
        }

        public Object getSalt() {
            return salt;
        }

        public void setSalt(Object salt) {
            this.salt = salt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
