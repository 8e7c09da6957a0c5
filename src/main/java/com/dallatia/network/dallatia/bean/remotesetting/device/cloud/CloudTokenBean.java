/*
 * A plain carrier that Gson writes to JSON under five string keys. It holds no logic and checks
 * nothing, so the caller must fill each value before sending. Any value left null is omitted or
 * written as null, depending on how the Gson instance handles nulls.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

/**
 * The Dropbox authorisation handed to the device: the app key, the app secret encrypted with the
 * device's transfer key, and the tokens the app got from Dropbox.
 */
public class CloudTokenBean {
    /**
     * Sent as "client"; this class does not fix which values are allowed.
     */
    @SerializedName("client")
    private String client;
    @SerializedName("app_key")
    private String appKey;
    /**
     * Holds the secret only in encrypted form. This class does no encryption, so the caller must
     * encrypt the secret before setting it.
     */
    @SerializedName("enc_app_secret")
    private String encAppSecret;
    /**
     * Both tokens are passed through as given; nothing here checks that they are present.
     */
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("access_token")
    private String accessToken;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getEncAppSecret() {
        return encAppSecret;
    }

    public void setEncAppSecret(String encAppSecret) {
        this.encAppSecret = encAppSecret;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
