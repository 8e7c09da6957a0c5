/*
 * Reads the bound user name, bind switch and screen stream from JSON and compares responses by
 * value over all three.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The smart-home page: bound account, bind switch and the stream used for screen casting.
 */
public class SmartHomePageGetResponse {
    @SerializedName("user_name")
    private String userName;
    /**
     * Boxed: a response without bind_enable leaves null here, and getBindEnable passes it through.
     * Unboxing it in a condition throws NullPointerException.
     */
    @SerializedName("bind_enable")
    private Boolean bindEnable;
    @SerializedName("screen_stream")
    private String screenStream;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getBindEnable() {
        return bindEnable;
    }

    public void setBindEnable(Boolean bindEnable) {
        this.bindEnable = bindEnable;
    }

    public String getScreenStream() {
        return screenStream;
    }

    public void setScreenStream(String screenStream) {
        this.screenStream = screenStream;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmartHomePageGetResponse that = (SmartHomePageGetResponse) o;
        // Nulls on both sides match, but null against a value does not, so a response missing
        // user_name differs from one with an empty name.
        return Objects.equals(userName, that.userName)
                && Objects.equals(bindEnable, that.bindEnable)
                && Objects.equals(screenStream, that.screenStream);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userName, bindEnable, screenStream);
    }
}
