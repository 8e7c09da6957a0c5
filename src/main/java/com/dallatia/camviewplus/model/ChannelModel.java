/*
 * Plain stored bean for one channel of a device, linked to that device through deviceKey.
 * GroupChannelModel rows point at it by primaryKey to put it into groups. Getters and setters
 * only.
 */
package com.dallatia.camviewplus.model;

/**
 * Stored channel of a device (deviceKey is the DeviceModel primary key); streamType is the
 * RSDefine.StreamType ordinal last used for live view.
 */
public class ChannelModel {

    /**
     * Boxed, so it can be null. By contrast the primitive deviceKey reads 0 when never set.
     */
    private Long primaryKey;
    private long deviceKey;
    private int channelNO;
    private String channelName;
    /**
     * Starts at 1 only for a model made with the empty constructor; the full constructor stores
     * whatever it is given.
     */
    private int streamType = 1;

    public ChannelModel() {
    }

    public ChannelModel(Long primaryKey, long deviceKey, int channelNO, String channelName, int streamType) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.channelNO = channelNO;
        this.channelName = channelName;
        this.streamType = streamType;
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

    public int getChannelNO() {
        return channelNO;
    }

    public void setChannelNO(int channelNO) {
        this.channelNO = channelNO;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }
}
