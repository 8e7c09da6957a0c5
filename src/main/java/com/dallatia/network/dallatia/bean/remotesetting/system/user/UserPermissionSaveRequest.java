/*
 * Gson request body that saves users' permissions: a type string plus a map from key to
 * UserPermission.UserInfo, so each user's name, level and full UserPermissionInfo are written
 * under their own key.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

/**
 * Request that saves the permissions of users.
 */
public class UserPermissionSaveRequest {
    @SerializedName("type")
    private String type;
    /**
     * Unlike the list in UserPermission, this is keyed; map equality ignores entry order, so two
     * requests holding the same entries in a different order are equal.
     */
    @SerializedName("user_info")
    private Map<String, UserPermission.UserInfo> userInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, UserPermission.UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Map<String, UserPermission.UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserPermissionSaveRequest that = (UserPermissionSaveRequest) o;
        return Objects.equals(type, that.type)
                && Objects.equals(userInfo, that.userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, userInfo);
    }
}
