/*
 * Plain stored join row: one instance puts one channel into one group, so a group's channels are
 * the rows carrying its groupKey. Getters and setters only.
 */
package com.dallatia.camviewplus.model;

/**
 * Stored membership of a channel (ChannelModel primary key) in a group (GroupModel primary key).
 */
public class GroupChannelModel {

    private Long primaryKey;
    /**
     * Both keys are primitive and read 0 until set by the constructor or a setter.
     */
    private long groupKey;
    private long channelKey;

    public GroupChannelModel() {
    }

    public GroupChannelModel(Long primaryKey, long groupKey, long channelKey) {
        this.primaryKey = primaryKey;
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(long groupKey) {
        this.groupKey = groupKey;
    }

    public long getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(long channelKey) {
        this.channelKey = channelKey;
    }
}
