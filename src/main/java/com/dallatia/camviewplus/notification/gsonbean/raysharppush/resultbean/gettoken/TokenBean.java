/*
 * Gson target for the reply. data and accessToken both stay null when the reply lacks them, so
 * check each before use.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

import com.google.gson.annotations.SerializedName;

/**
 * The device's reply to GetAccessToken.
 */
public class TokenBean {
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("access_token")
        public String accessToken;
    }
}
