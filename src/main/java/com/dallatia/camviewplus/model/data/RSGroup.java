/*
 * Holds a stored group and its channel entries. Channels are matched to entries by the stored
 * channel key, not by object identity. Since the group is observable, changeGroupName lets bound
 * views re-read the model after it is renamed.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;

import com.dallatia.camviewplus.model.GroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A favourite group of live channels: the stored group and its channels.
 */
public class RSGroup extends BaseObservable {
    private final GroupModel model;
    /**
     * Starts empty, and setChannelList replaces the list itself, so later inserts and deletes
     * change the list that was passed in.
     */
    private List<RSGroupChannel> channelList = new ArrayList<>();

    public RSGroup(GroupModel model) {
        this.model = model;
    }

    public GroupModel getModel() {
        return model;
    }

    public List<RSGroupChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RSGroupChannel> channelList) {
        this.channelList = channelList;
    }

    public void insertChannel(RSGroupChannel groupChannel) {
        // Does not check for duplicates, so adding the same entry twice leaves two entries.
        channelList.add(groupChannel);
    }

    public void deleteChannel(RSGroupChannel groupChannel) {
        // Removes only the first matching entry, using the entry class's equals.
        channelList.remove(groupChannel);
    }

    /** The group's entry for the channel, or null when the channel is not in the group. */
    public RSGroupChannel findGroupChannel(RSChannel channel) {
        // A channel with no stored key cannot match any entry.
        if (channel == null || channel.getModel().getPrimaryKey() == null) {
            return null;
        }
        long channelKey = channel.getModel().getPrimaryKey();
        for (RSGroupChannel groupChannel : channelList) {
            // Returns the first entry whose stored channel key equals the channel's key.
            if (groupChannel.getModel().getChannelKey() == channelKey) {
                return groupChannel;
            }
        }
        return null;
    }

    public boolean isChannelInGroup(RSChannel channel) {
        return findGroupChannel(channel) != null;
    }

    /** Tells the views bound to this group that its name (in the model) has changed. */
    public void changeGroupName() {
        // Raises a change for every property of the group, not just its name.
        notifyChange();
    }
}
