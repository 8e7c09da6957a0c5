/*
 * Plain stored bean tying one device, by deviceKey, to its push filter and interval settings.
 * Getters and setters only, with no checks.
 */
package com.dallatia.camviewplus.model;

/**
 * Stored push subscription of a device: the subscribed filter as JSON and the notification
 * interval settings.
 */
public class DallaTiaPushQueryResultModel {

    private Long primaryKey;
    private long deviceKey;
    /**
     * Kept as JSON text, so callers parse it to read the filter and serialize it again to change
     * it.
     */
    private String filterBean;
    /**
     * Boxed, so a record may hold null here and in pushIntervalTimeIsOn. Unboxing either without a
     * null check throws NullPointerException.
     */
    private Integer pushIntervalTime;
    private Boolean pushIntervalTimeIsOn;

    public DallaTiaPushQueryResultModel() {
    }

    /**
     * Takes every field in declared order; null may be passed for both interval values.
     */
    public DallaTiaPushQueryResultModel(Long primaryKey, long deviceKey, String filterBean, Integer pushIntervalTime, Boolean pushIntervalTimeIsOn) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.filterBean = filterBean;
        this.pushIntervalTime = pushIntervalTime;
        this.pushIntervalTimeIsOn = pushIntervalTimeIsOn;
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

    public String getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(String filterBean) {
        this.filterBean = filterBean;
    }

    public Integer getPushIntervalTime() {
        return pushIntervalTime;
    }

    public void setPushIntervalTime(Integer pushIntervalTime) {
        this.pushIntervalTime = pushIntervalTime;
    }

    public Boolean getPushIntervalTimeIsOn() {
        return pushIntervalTimeIsOn;
    }

    public void setPushIntervalTimeIsOn(Boolean pushIntervalTimeIsOn) {
        this.pushIntervalTimeIsOn = pushIntervalTimeIsOn;
    }
}
