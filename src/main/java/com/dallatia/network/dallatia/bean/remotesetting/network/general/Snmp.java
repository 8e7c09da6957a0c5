/*
 * Holds SNMP settings as public fields that Gson maps from JSON, with no accessors or logic:
 * service and trap ports and addresses, community strings, versions, two EncPassword values, and
 * authentication for a read-only and a read-write user. The primitive fields default to false and
 * 0, so an absent key cannot be told apart from an explicit false or 0.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import envelope.EncPassword;

public class Snmp {

    @SerializedName("snmp_enable")
    public boolean snmpEnable;
    @SerializedName("trap_port")
    public int trapPort;
    @SerializedName("trap_ipaddr")
    public String trapIpaddr;
    @SerializedName("snmp_port")
    public int snmpPort;
    @SerializedName("read_community")
    public String readCommunity;
    @SerializedName("write_community")
    public String writeCommunity;
    @SerializedName("snmp_versions")
    public String snmpVersions;
    @SerializedName("base_enc_authentication_password")
    public EncPassword baseEncAuthenticationPwd;
    @SerializedName("base_enc_encrypted_password")
    public EncPassword baseEncPwd;
    @SerializedName("authentication")
    public Authentication authentication;

    public static class Authentication {

        @SerializedName("readonly_user")
        public AuthenticationEx readonlyUser;
        @SerializedName("readwrite_user")
        public AuthenticationEx readwriteUser;
    }

    /**
     * Each user entry pairs its authentication settings with its encryption settings.
     * authenticationPwdEmpty is a boolean, while encryptedPwdEmpty is read as a String.
     */
    public static class AuthenticationEx {

        @SerializedName("username")
        public String username;
        @SerializedName("authentication_type")
        public String authenticationType;
        @SerializedName("authentication_password")
        public String authenticationPwd;
        @SerializedName("authentication_password_empty")
        public boolean authenticationPwdEmpty;
        @SerializedName("encrypted_type")
        public String encryptedType;
        @SerializedName("encrypted_password")
        public String encryptedPwd;
        @SerializedName("encrypted_password_empty")
        public String encryptedPwdEmpty;
    }
}
