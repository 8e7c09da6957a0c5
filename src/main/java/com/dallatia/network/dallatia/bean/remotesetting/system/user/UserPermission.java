/*
 * Gson and Java serialization model of users with their permissions. user_info is an ordered list
 * of UserInfo, each naming a user and a level and holding a UserPermissionInfo with the actual
 * flags and channel lists. Equality cascades from the list through each UserInfo into
 * UserPermissionInfo, so two objects are equal only when every user matches at the same position.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The users and their permissions.
 */
public class UserPermission implements Serializable {
    /**
     * A JSON array keeps its order here, and List.equals compares position by position, so the
     * same users in a different order are not equal.
     */
    @SerializedName("user_info")
    private List<UserInfo> userInfo;

    public List<UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserPermission that = (UserPermission) o;
        return Objects.equals(userInfo, that.userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userInfo);
    }

    /**
     * UserPermissionSaveRequest reuses this type as the value of its user_info map, so changing it
     * changes what the save request writes.
     */
    public static class UserInfo implements Serializable {
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_level")
        private String userLevel;
        @SerializedName("permission")
        private UserPermissionInfo permission;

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

        public UserPermissionInfo getPermission() {
            return permission;
        }

        public void setPermission(UserPermissionInfo permission) {
            this.permission = permission;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserInfo that = (UserInfo) o;
            return Objects.equals(userName, that.userName)
                    && Objects.equals(userLevel, that.userLevel)
                    && Objects.equals(permission, that.permission);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userName, userLevel, permission);
        }
    }
}
