/*
 * Plain stored bean linking one device to a push access token. Getters and setters only, with no
 * checks on the values.
 */
package com.dallatia.camviewplus.model;

/**
 * Stored push access token of a device (deviceKey is the DeviceModel primary key).
 */
public class DallaTiaPushTokenModel {

    private Long primaryKey;
    /**
     * Primitive, so a model built with the empty constructor points at key 0 until set.
     */
    private long deviceKey;
    private String accessToken;

    public DallaTiaPushTokenModel() {
    }

    public DallaTiaPushTokenModel(Long primaryKey, long deviceKey, String accessToken) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.accessToken = accessToken;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
