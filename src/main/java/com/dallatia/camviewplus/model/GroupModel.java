/*
 * Plain stored bean for a group: a nullable primaryKey that GroupChannelModel rows refer to, and
 * its name.
 */
package com.dallatia.camviewplus.model;

/**
 * Stored favourite group of live channels.
 */
public class GroupModel {

    private Long primaryKey;
    /**
     * No check is made on the name, so null or a repeated name is accepted.
     */
    private String groupName;

    public GroupModel() {
    }

    public GroupModel(Long primaryKey, String groupName) {
        this.primaryKey = primaryKey;
        this.groupName = groupName;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
