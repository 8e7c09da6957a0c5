/*
 * Plain bean for one device found by search, holding its address, ports, deviceP2P and API
 * details. Getters and setters only, with no checks.
 */
package com.dallatia.camviewplus.model;

/**
 * A device found by the online (LAN/AP) search.
 */
public class OnlineDeviceDetail {

    /**
     * Boxed, so it can be null. After the empty constructor the other fields are null or false.
     */
    private Long primaryKey;
    private String deviceIp;
    /**
     * Ports are kept as text, so callers parse them before any numeric use and must handle text
     * that is not a number.
     */
    private String devicePort;
    private String webPort;
    private String deviceP2P;
    private String apiVersion;
    /**
     * Read through isSupportApiNetWork, the boolean getter form.
     */
    private boolean supportApiNetWork;

    public OnlineDeviceDetail() {
    }

    /**
     * Takes every field in declared order; devicePort comes before webPort, and both are strings.
     */
    public OnlineDeviceDetail(Long primaryKey, String deviceIp, String devicePort, String webPort, String deviceP2P, String apiVersion, boolean supportApiNetWork) {
        this.primaryKey = primaryKey;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
        this.webPort = webPort;
        this.deviceP2P = deviceP2P;
        this.apiVersion = apiVersion;
        this.supportApiNetWork = supportApiNetWork;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public String getWebPort() {
        return webPort;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }

    public String getDeviceP2P() {
        return deviceP2P;
    }

    public void setDeviceP2P(String deviceP2P) {
        this.deviceP2P = deviceP2P;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public boolean isSupportApiNetWork() {
        return supportApiNetWork;
    }

    public void setSupportApiNetWork(boolean supportApiNetWork) {
        this.supportApiNetWork = supportApiNetWork;
    }
}
