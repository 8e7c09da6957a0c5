/*
 * Holds the camera upgrade range that Gson reads from JSON: the channel_max value and a
 * ChannelSameItems wrapper of channel groups. getChannelSameItems unwraps that wrapper, so callers
 * get the group list directly.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The camera upgrade range (/API/IPCMaintaint/FtpIpcUpgrade/Range).
 */
public class IpcUpgradeRangeBean {
    @SerializedName("channel_max")
    private Integer channelMax;

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    @SerializedName("channels_items_datasame")
    private ChannelSameItems channelSameItems;

    /**
     * The groups of channels (multi-eye cameras) that are upgraded together, or null.
     */
    public List<ChannelSameItem> getChannelSameItems() {
        // A missing channels_items_datasame key leaves the wrapper null, so this returns null
        // instead of throwing; otherwise it returns whatever the wrapper's getItems gives.
        return channelSameItems == null ? null : channelSameItems.getItems();
    }
}
