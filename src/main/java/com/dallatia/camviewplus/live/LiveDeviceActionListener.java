/*
 * Declares the callbacks that live device and channel rows use to hand user actions on devices,
 * channels and their alarm switches to the screen that owns the list, adding to the click and
 * status callbacks inherited from LiveItemClickListener.
 */
package com.dallatia.camviewplus.live;

import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public interface LiveDeviceActionListener extends LiveItemClickListener {
    /**
     * 设备IP喇叭
     */
    void ipSpeaker(RSDevice device);

    /**
     * 设备手动测试一级推送
     */
    void manualPushTest1(RSDevice device);
    /**
     * 设备手动测试二级推送
     */
    void manualPushTest2(RSDevice device);

    /**
     * 设备撤防
     */
    void deviceDisarming(RSDevice device);

    /**
     * 设备警灯警笛
     */
    void deviceLightSiren(View view, RSDevice device);

    /**
     * 设备手动报警
     */
    void deviceManualAlarm(RSDevice device);

    /**
     * 设备长按
     */
    void deviceItemLongClick(View view, RSDevice device);

    /**
     * 设备报警开关打开/关闭
     */
    void deviceAlarmSwitch(RSDevice device, CompoundButton button, boolean isChecked);

    /**
     * 防区IO报警开关打开/关闭
     */
    void channelIoAlarmSwitch(RSChannel channel, CompoundButton button, boolean isChecked);

    /**
     * pairEnabled is the flag that LiveChannelItem computed in setChannelStatus for this channel.
     */
    void channelPairClick(RSDevice device, RSChannel channel, boolean pairEnabled);
}
