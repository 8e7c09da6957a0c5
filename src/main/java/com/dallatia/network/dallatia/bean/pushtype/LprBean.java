/*
 * Same shape as the face detection group bean: Group holds entries whose Name and Channel Gson
 * writes under those keys. The list is built at construction, so a reply lacking Group leaves it
 * empty rather than null.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A grouped alarm type of the push subscription filter: for each group (by name) the channels
 * whose alarms of this type are pushed. The group list exists from construction, so callers can
 * add to it at once.
 */
public class LprBean {
    @SerializedName("Group")
    public List<GroupBean> group = new ArrayList<>();

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public static class GroupBean {
        @SerializedName("Name")
        public String name;
        @SerializedName("Channel")
        public List<Integer> channel;

        /**
         * Keeps the given channel list itself, not a copy.
         */
        public GroupBean(String name, List<Integer> channel) {
            this.name = name;
            this.channel = channel;
        }

        public String getName() {
            return name;
        }
    }
}
