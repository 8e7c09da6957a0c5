/*
 * Gson request body that asks for the default permissions of a user level, carrying a type string
 * and the level, with value equality over both fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Request of the default permissions of a user level.
 */
public class UserPermissionRequest {
    /**
     * Both values are sent exactly as set; a null type or level is left out of the JSON unless
     * Gson is configured to serialize nulls.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("user_level")
    private String userLevel;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserPermissionRequest that = (UserPermissionRequest) o;
        return Objects.equals(type, that.type)
                && Objects.equals(userLevel, that.userLevel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, userLevel);
    }
}
