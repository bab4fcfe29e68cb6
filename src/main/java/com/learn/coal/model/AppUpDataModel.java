/*
 * Holds two nested groups of values, NeedUpdateBean and UserStatusBean, through plain getters and
 * setters with no logic. Each flag is kept as a String rather than a boolean, so callers must
 * compare string values, and each nested object stays null until its setter is called.
 */
package com.learn.coal.model;

public class AppUpDataModel {

    private NeedUpdateBean needUpdate;
    private UserStatusBean userStatus;

    public NeedUpdateBean getNeedUpdate() {
        return needUpdate;
    }

    public UserStatusBean getUserStatus() {
        return userStatus;
    }

    public void setNeedUpdate(NeedUpdateBean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setUserStatus(UserStatusBean userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Update values: isForce and isNeed are string flags, and packageUrl and updateContent are
     * returned exactly as stored, or null if never set.
     */
    public static class NeedUpdateBean {

        private String isForce;
        private String isNeed;
        private String packageUrl;
        private String updateContent;

        public String getIsForce() {
            return isForce;
        }

        public String getIsNeed() {
            return isNeed;
        }

        public String getPackageUrl() {
            return packageUrl;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setIsForce(String isForce) {
            this.isForce = isForce;
        }

        public void setIsNeed(String isNeed) {
            this.isNeed = isNeed;
        }

        public void setPackageUrl(String packageUrl) {
            this.packageUrl = packageUrl;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }
    }

    /**
     * User state values: isDisable is a string flag and modifyToken a string, each returned
     * exactly as set and null until then.
     */
    public static class UserStatusBean {

        private String isDisable;
        private String modifyToken;

        public String getIsDisable() {
            return isDisable;
        }

        public String getModifyToken() {
            return modifyToken;
        }

        public void setIsDisable(String isDisable) {
            this.isDisable = isDisable;
        }

        public void setModifyToken(String modifyToken) {
            this.modifyToken = modifyToken;
        }
    }
}
