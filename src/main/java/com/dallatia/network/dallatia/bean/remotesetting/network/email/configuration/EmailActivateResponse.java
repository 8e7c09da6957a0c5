/*
 * Receives, via Gson, the two strings of the activation reply: userCode from user_code and url
 * from url. Either is null when the reply lacks its key. The class only stores them and has no
 * equals override, so instances compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * The device's answer to an Outlook activation: the code the user enters and the address to enter
 * it at.
 */
public class EmailActivateResponse {
    @SerializedName("user_code")
    private String userCode;
    @SerializedName("url")
    private String url;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
