package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Callbacks from the live device list for device status, device clicks and channel clicks.
 */
public interface LiveItemClickListener {
    /**
     * 设备状态发生更新 包括连接
     *
     * @param device {@link RSDevice}
     */
    void deviceStatusChanged(RSDevice device);

    /**
     * 设备被点击
     *
     * @param device 设备详细信息
     */
    void deviceItemClick(RSDevice device);

    /**
     * 频道被点击
     *
     * @param device  所属设备
     * @param channel 频道信息
     */
    void channelItemClick(RSDevice device, RSChannel channel);

}
