/*
 * DDNS settings mapped by Gson and read or written through public fields, with no accessors or
 * checks: an enable flag, server and domain parts, a username with a plain password and an
 * EncPassword block, and boolean flags.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ddns;

import com.google.gson.annotations.SerializedName;

import envelope.EncPassword;

public class DDNS {
    @SerializedName("base_enc_password")
    public EncPassword baseEncPassword;
    @SerializedName("ddns_enable")
    public boolean ddnsEnable;
    @SerializedName("domain")
    public String domain;
    @SerializedName("domain_suffix")
    public String domainSuffix;
    @SerializedName("password")
    public String password;
    @SerializedName("password_empty")
    public boolean passwordEmpty;
    @SerializedName("server")
    public String server;
    @SerializedName("service_id")
    public String serviceId;
    /**
     * Gson matches on this exact key text, so it must stay spelled test_befault_save.
     */
    @SerializedName("test_befault_save")
    public boolean testBefaultSave;
    @SerializedName("username")
    public String username;
}
