/*
 * Filters a device's channel key list down to the channels of one copy type (digital, analog,
 * Wi-Fi, local or all) by matching key prefixes. The device-aware overload decides what counts as
 * digital from the device type. The deprecated overload treats only "IP_CH" keys as digital. Both
 * keep the input order and never modify the input list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用于过滤不支持的复制通道
 */
public class CopyChannelHelper {

    public static final String TYPE_DIGIT = "digit";
    public static final String TYPE_ANALOG = "analog";
    public static final String TYPE_WIFI = "wifi";
    public static final String TYPE_LOCAL = "local";
    public static final String TYPE_ALL = "all";

    /**
     * Prefixes are tested with startsWith, so "IP_CH" and "WIFI_CH" keys do not start with "CH"
     * and never count as analog.
     */
    public static final String IP_CHANNEL_PREFIX = "IP_CH";
    public static final String CHANNEL_PREFIX = "CH";
    public static final String WIFI_CHANNEL_PREFIX = "WIFI_CH";
    public static final String LOCAL_CHANNEL_PREFIX = "Local<-";

    /**
     * 复制类型和通道列表转换
     */
    public static List<String> getSupportCopyChannelList(RSDevice rsDevice, String type, List<String> allChannels) {
        // A null type or list gives an empty mutable list. For TYPE_ALL the caller's own list is
        // returned rather than a copy, so changes to either list show in both.
        if (type == null || allChannels == null) return new ArrayList<>();
        if (type.equals(TYPE_ALL)) return allChannels;

        List<String> newList = new ArrayList<>();
        for (int i = 0; i < allChannels.size(); i++) {
            String channelString = allChannels.get(i);
            boolean isMatch;
            switch (type) {
                case TYPE_DIGIT:
                    // rsDevice is dereferenced only on this branch. For an NVR, both "CH1" and
                    // "IP_CH2" qualify; for an MDVR, only "IP_CH2" does. Any other device type
                    // yields no digital channels.
                    if (rsDevice.getmDeviceType().equals(RSDefine.RSDeviceType.NVR)) {
                        // 数字通道包括CH通道和IP_CH通道
                        isMatch = channelString.startsWith(CHANNEL_PREFIX) || channelString.startsWith(IP_CHANNEL_PREFIX);
                    } else if (rsDevice.getmDeviceType().equals(RSDefine.RSDeviceType.MDVR)) {
                        // 数字通道包括IP通道
                        isMatch = channelString.startsWith(IP_CHANNEL_PREFIX);
                    } else {
                        isMatch = false;
                    }
                    break;
                case TYPE_ANALOG:
                    isMatch = channelString.startsWith(CHANNEL_PREFIX);
                    break;
                case TYPE_LOCAL:
                    isMatch = channelString.startsWith(LOCAL_CHANNEL_PREFIX);
                    break;
                case TYPE_WIFI:
                    isMatch = channelString.startsWith(WIFI_CHANNEL_PREFIX);
                    break;
                // An unrecognised type string matches nothing, so the result is an empty list
                // rather than all channels.
                default:
                    isMatch = false;
            }
            if (isMatch) {
                newList.add(allChannels.get(i));
            }
        }
        return newList;
    }

    /**
     * 复制类型和通道列表转换
     */
    @Deprecated
    public static List<String> getSupportCopyChannelList(String type, List<String> allChannels) {
        // Unlike the overload above, the null case here returns Collections.emptyList(), which is
        // immutable, so callers must not add to it.
        if (type == null || allChannels == null) return Collections.emptyList();
        if (type.equals(TYPE_ALL)) return allChannels;

        List<String> newList = new ArrayList<>();
        for (int i = 0; i < allChannels.size(); i++) {
            String channelString = allChannels.get(i);
            boolean isMatch;
            switch (type) {
                case TYPE_DIGIT:
                    isMatch = channelString.startsWith(IP_CHANNEL_PREFIX);
                    break;
                case TYPE_ANALOG:
                    isMatch = channelString.startsWith(CHANNEL_PREFIX);
                    break;
                case TYPE_LOCAL:
                    isMatch = channelString.startsWith(LOCAL_CHANNEL_PREFIX);
                    break;
                case TYPE_WIFI:
                    isMatch = channelString.startsWith(WIFI_CHANNEL_PREFIX);
                    break;
                default:
                    isMatch = false;
            }
            if (isMatch) {
                newList.add(allChannels.get(i));
            }
        }
        return newList;
    }

}
