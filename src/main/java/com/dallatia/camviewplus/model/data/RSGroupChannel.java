/*
 * Links one group entry to the live channel and to the group it belongs to. Both links are set
 * after construction, so each stays null until a caller fills it in.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.model.GroupChannelModel;

/**
 * A channel in a favourite group: the stored link and the live channel and group it joins.
 */
public class RSGroupChannel {
    private final GroupChannelModel model;
    /**
     * Null until setRsChannel is called; nothing here ties it to the model's channel key.
     */
    private RSChannel rsChannel;
    private RSGroup rsGroup;

    public RSGroupChannel(GroupChannelModel model) {
        this.model = model;
    }

    public GroupChannelModel getModel() {
        return model;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public RSGroup getRsGroup() {
        return rsGroup;
    }

    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }
}
