package com.dallatia.camviewplus.notification;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A channel row under a DeviceItem in the device/channel list of the Notifications page (level 1).
 */
public class ChannelItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
