package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Allowed values of the users page.
 */
public class UserInfoRangeBean {
    @SerializedName("user_info")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoRangeBean that = (UserInfoRangeBean) o;
        return Objects.equals(userInfo, that.userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userInfo);
    }

    public static class UserInfo {
        @SerializedName("user_name")
        private StrRange userName;
        @SerializedName("password")
        private StrRange password;
        @SerializedName("user_level")
        private EnumRange userLevel;

        public StrRange getUserName() {
            return userName;
        }

        public void setUserName(StrRange userName) {
            this.userName = userName;
        }

        public StrRange getPassword() {
            return password;
        }

        public void setPassword(StrRange password) {
            this.password = password;
        }

        public EnumRange getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(EnumRange userLevel) {
            this.userLevel = userLevel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserInfo that = (UserInfo) o;
            return Objects.equals(userName, that.userName)
                    && Objects.equals(password, that.password)
                    && Objects.equals(userLevel, that.userLevel);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userName, password, userLevel);
        }
    }

    public static class EnumRange {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EnumRange that = (EnumRange) o;
            return Objects.equals(type, that.type)
                    && Objects.equals(items, that.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }
    }

    public static class StrRange {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StrRange that = (StrRange) o;
            return Objects.equals(type, that.type)
                    && Objects.equals(minLen, that.minLen)
                    && Objects.equals(maxLen, that.maxLen);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, minLen, maxLen);
        }
    }
}
