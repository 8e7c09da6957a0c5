/*
 * Gson fills the single field from the reply's access_token key, and it is null when that key is
 * missing.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

/**
 * The device's answer to GetToken: the access token the app then queries and subscribes with.
 */
public class DallatiaResponseBean {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
