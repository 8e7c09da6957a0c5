/*
 * Gson and Java serialization model of the user list reply. user_info maps a key to one UserInfo,
 * which holds the name, level, enabled flag, login count, password fields and camera password sync
 * flag. Both classes compare by value, with equals and hashCode built from the same fields. A
 * reply and an edited copy therefore stop being equal as soon as one compared field differs.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import envelope.EncPassword;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The device's users (/API/SystemConfig/User/Get).
 */
public class UserInfoResponseBean implements Serializable {
    /**
     * Map equality ignores entry order, so two replies with the same keys and users are equal even
     * if the device lists them differently; a missing user_info leaves null, which equals only
     * another null.
     */
    @SerializedName("user_info")
    private Map<String, UserInfo> userInfo;

    public Map<String, UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Map<String, UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoResponseBean that = (UserInfoResponseBean) o;
        return Objects.equals(userInfo, that.userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userInfo);
    }

    /**
     * One user's stored settings; fields stay null for keys the reply omits, and the Boolean and
     * Integer wrappers keep that absence distinct from false or zero.
     */
    public static class UserInfo implements Serializable {
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_level")
        private String userLevel;
        @SerializedName("enable")
        private Boolean enable;
        @SerializedName("login_num")
        private Integer loginNum;
        @SerializedName("password")
        private String password;
        @SerializedName("base_enc_password")
        private EncPassword baseEncPassword;
        @SerializedName("username_enable")
        private Boolean usernameEnable;
        @SerializedName("ipc_dev_password_sync")
        private Boolean ipcDevPasswordSync;

        /**
         * Returns the raw wrapper, so null comes back when username_enable was absent; unboxing it
         * straight into a boolean would throw NullPointerException.
         */
        public Boolean getUsernameEnable() {
            return usernameEnable;
        }

        public Boolean getIpcDevPasswordSync() {
            return ipcDevPasswordSync;
        }

        public void setIpcDevPasswordSync(Boolean ipcDevPasswordSync) {
            this.ipcDevPasswordSync = ipcDevPasswordSync;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        /**
         * Collapses the three states of enable into two: null and FALSE give false, and TRUE gives
         * true. The null check runs first, so the unboxing never sees null.
         */
        public boolean isUserEnable() {
            return enable != null && enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        /**
         * Returns the wrapper as stored; null when login_num was absent, so it must not be unboxed
         * unchecked.
         */
        public Integer getLoginNum() {
            return loginNum;
        }

        public void setLoginNum(Integer loginNum) {
            this.loginNum = loginNum;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public EncPassword getBaseEncPassword() {
            return baseEncPassword;
        }

        public void setBaseEncPassword(EncPassword baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass() rather than instanceof, so a subclass instance never equals a
            // UserInfo, which keeps the comparison symmetric.
            if (o == null || getClass() != o.getClass()) return false;
            UserInfo that = (UserInfo) o;
            return Objects.equals(userName, that.userName)
                    && Objects.equals(userLevel, that.userLevel)
                    && Objects.equals(enable, that.enable)
                    && Objects.equals(loginNum, that.loginNum)
                    && Objects.equals(password, that.password)
                    && Objects.equals(baseEncPassword, that.baseEncPassword)
                    && Objects.equals(ipcDevPasswordSync, that.ipcDevPasswordSync);
        }

        @Override
        public int hashCode() {
            // Built from the same seven fields that equals compares, so equal users hash alike;
            // null fields are allowed and count as 0 inside Objects.hash.
            return Objects.hash(userName, userLevel, enable, loginNum, password, baseEncPassword, ipcDevPasswordSync);
        }
    }
}
