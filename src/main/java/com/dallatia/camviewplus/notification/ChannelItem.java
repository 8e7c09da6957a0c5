/*
 * Wraps a channel for an expandable list and forwards taps to a listener. The channel and the
 * listener are both set after construction, and a tap does nothing until both are present.
 */
package com.dallatia.camviewplus.notification;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.live.LiveItemClickListener;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * A channel row under a DeviceItem in the device/channel list of the Notifications page (level 1).
 * A tap picks the channel as the list's filter through the listener; the alarms are stored ones,
 * so an offline channel can be picked too.
 */
public class ChannelItem implements MultiItemEntity {

    private RSChannel channel;
    private LiveItemClickListener itemListener;

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        this.channel = channel;
    }

    public void setChannelItemInterface(LiveItemClickListener listener) {
        itemListener = listener;
    }

    public void channelClick() {
        if (channel != null && itemListener != null) {
            // Passes the channel's own device, which is null if that device was never set on the
            // channel.
            itemListener.channelItemClick(channel.getmDevice(), channel);
        }
    }

    @Override
    public int getItemType() {
        return NotificationDevExpandableAdapter.CHANNEL_ITEM_TYPE;
    }
}
