/*
 * Gson fills the single url field from the reply to a cloud activation request; no other state is
 * held.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

/**
 * The device's answer to a cloud activation: the address where the user grants the device access.
 */
public class CloudActivateBean {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
