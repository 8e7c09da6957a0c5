/*
 * Gson-mapped settings with authentication, credential, protocol and enable fields, all public
 * with no accessors, so callers read and write them directly.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

import envelope.EncPassword;

public class Onvif {

    @SerializedName("authentication")
    public String authentication;
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    /**
     * A String here, unlike the Boolean held under the same key in ManualPushData.
     */
    @SerializedName("password_empty")
    public String passwordEmpty;
    @SerializedName("protocol")
    public String protocol;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("base_enc_password")
    public EncPassword baseEncPassword;
}
