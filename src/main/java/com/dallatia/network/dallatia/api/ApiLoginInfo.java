/*
 * Plain mutable holder for one device session's connection details. Each setter stores its
 * argument unchanged and each getter returns it, with no checks, so a field never set keeps its
 * Java default of null, 0 or false. Nothing ties the fields together: callers fill them one by one
 * and read them back to build requests.
 */
package com.dallatia.network.dallatia.api;

/**
 * Connection details of a new-API device, taken from the "info" object of the native login reply
 * (RSDevice.updateApiLoginInfo): where the device's web API answers and the session's cookie and
 * CSRF token that every later request carries.
 */
public class ApiLoginInfo {

    private String ip;
    /**
     * Port the device is reached on, kept apart from realPort, so a caller wanting the listening
     * port must treat a realPort of 0 as absent rather than as a port number.
     */
    private int port;
    /**
     * The port the device really listens on; 0 when the login reply names none.
     */
    private int realPort;
    private String cookie;
    private String token;
    private boolean https;
    private String realIpOrId;
    /**
     * "media" marks a device that logged in over the media protocol only (no HTTP API).
     */
    private String protocol;
    private boolean passwordEnc;
    /**
     * Independent of useRecoverPassword; no code here keeps the two flags consistent.
     */
    private boolean supportRecoverPassword;
    private boolean useRecoverPassword;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getRealPort() {
        return realPort;
    }

    public void setRealPort(int realPort) {
        this.realPort = realPort;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public String getRealIpOrId() {
        return realIpOrId;
    }

    public void setRealIpOrId(String realIpOrId) {
        this.realIpOrId = realIpOrId;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public boolean isPasswordEnc() {
        return passwordEnc;
    }

    public void setPasswordEnc(boolean passwordEnc) {
        this.passwordEnc = passwordEnc;
    }

    public boolean isSupportRecoverPassword() {
        return supportRecoverPassword;
    }

    public void setSupportRecoverPassword(boolean supportRecoverPassword) {
        this.supportRecoverPassword = supportRecoverPassword;
    }

    public boolean isUseRecoverPassword() {
        return useRecoverPassword;
    }

    public void setUseRecoverPassword(boolean useRecoverPassword) {
        this.useRecoverPassword = useRecoverPassword;
    }
}
