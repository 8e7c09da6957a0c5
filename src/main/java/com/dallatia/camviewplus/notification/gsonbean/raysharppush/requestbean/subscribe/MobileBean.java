/*
 * Nested as the "mobile" object of a Subscribe request. Each public field is written under the key
 * in its SerializedName, and default Gson drops a null field.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.google.gson.annotations.SerializedName;

/**
 * The phone a Subscribe request registers: its access token, push channel, app id and language.
 */
public class MobileBean {
    @SerializedName("token")
    public String token;
    @SerializedName("push_channel")
    public String pushChannel;
    @SerializedName("appid")
    public String appid;
    @SerializedName("language")
    public String language;
}
