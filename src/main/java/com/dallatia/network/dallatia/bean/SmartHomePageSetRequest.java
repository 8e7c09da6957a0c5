/*
 * Builds the JSON body that saves the smart-home page, using the same five keys as the get
 * request. smart_home_page and operate choose the action, and the other three carry the values
 * written.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Request that saves the smart-home page.
 */
public class SmartHomePageSetRequest {
    @SerializedName("smart_home_page")
    private String smartHomePage;
    @SerializedName("operate")
    private String operate;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("screen_stream")
    private String screenStream;
    /**
     * Boxed, so an unset switch stays null instead of becoming false.
     */
    @SerializedName("bind_enable")
    private Boolean bindEnable;

    public String getSmartHomePage() {
        return smartHomePage;
    }

    public void setSmartHomePage(String smartHomePage) {
        this.smartHomePage = smartHomePage;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getScreenStream() {
        return screenStream;
    }

    public void setScreenStream(String screenStream) {
        this.screenStream = screenStream;
    }

    public Boolean isBindEnable() {
        return bindEnable;
    }

    public void setBindEnable(Boolean bindEnable) {
        this.bindEnable = bindEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() makes a SmartHomePageGetRequest with the same field values unequal to this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        SmartHomePageSetRequest that = (SmartHomePageSetRequest) o;
        // All five fields must match by Objects.equals, so two requests that differ only in
        // operate are unequal.
        return Objects.equals(smartHomePage, that.smartHomePage)
                && Objects.equals(operate, that.operate)
                && Objects.equals(userName, that.userName)
                && Objects.equals(screenStream, that.screenStream)
                && Objects.equals(bindEnable, that.bindEnable);
    }

    @Override
    public int hashCode() {
        // Hashes the five fields that equals compares, so equal requests share a hash.
        return Objects.hash(smartHomePage, operate, userName, screenStream, bindEnable);
    }
}
