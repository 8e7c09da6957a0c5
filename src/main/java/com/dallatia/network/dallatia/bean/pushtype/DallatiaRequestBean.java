/*
 * A Gson-mapped body with two optional fields. Each is boxed or a reference, so an unset field
 * stays null and, under Gson's default settings, is left out of the JSON.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

/**
 * A push request to a new-API device: the phone's push token (GetToken) or the access token the
 * device handed out (Query, UnSubscribe).
 */
public class DallatiaRequestBean {
    @SerializedName("token")
    private String token;
    /**
     * A boxed Boolean, so it has three states: true, false, or unset (null).
     */
    @SerializedName("support_ai_notification_subscribe")
    private Boolean supportAiNotificationSubscribe;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getSupportAiNotificationSubscribe() {
        return supportAiNotificationSubscribe;
    }

    public void setSupportAiNotificationSubscribe(Boolean supportAiNotificationSubscribe) {
        this.supportAiNotificationSubscribe = supportAiNotificationSubscribe;
    }
}
