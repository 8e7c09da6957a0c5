/*
 * Answers per-channel capability questions for one channel reported by the network API, mostly by
 * testing whether a named token appears in the channel's ability data or its intelligent-ability
 * data. Connection state comes from comparing the connect-status text exactly, and several answers
 * are fixed constants that never read the record. Every record-reading query except getApiChannel
 * checks for a missing record first and then answers false or null, and setChannelInfo swaps the
 * record so all later queries read the new one.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.utils.NullUtils;
import com.dallatia.network.dallatia.api.ApiChannelInfo;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class ApiChannel implements ChannelAbility {
    private final static String TAG = "ApiChannel";
    /**
     * The single source for all answers; may be null, and may be replaced after construction
     * through setChannelInfo.
     */
    private ApiChannelInfo.ChannelInfo mChannelInfo;

    public ApiChannel(ApiChannelInfo.ChannelInfo channelInfo) {
        mChannelInfo = channelInfo;
    }

    /**
     * Builds the list in the fixed order main, sub, mobile whatever order the device uses; a
     * channel with none of the three tokens yields an empty list, not null.
     */
    @Override
    public List<RSDefine.StreamType> getSupportStreams() {
        boolean mainStream = hasAbility("Mainstream");
        boolean subStream = hasAbility("Substream");
        boolean mobileStream = hasAbility("Mobilestream");
        List<RSDefine.StreamType> streamTypes = new ArrayList<>();
        if (mainStream) {
            streamTypes.add(RSDefine.StreamType.MainStream);
        }
        if (subStream) {
            streamTypes.add(RSDefine.StreamType.SubStream);
        }
        if (mobileStream) {
            streamTypes.add(RSDefine.StreamType.MobileStream);
        }
        return streamTypes;
    }

    @Override
    public boolean isSamplingFrequency8K() {
        return false;
    }

    @Override
    public boolean isSleep() {
        // True only for the exact, case-sensitive text "Sleep"; calling equals on the constant
        // also turns a null status into false.
        return NullUtils.isNotNull(mChannelInfo) ? "Sleep".equals(mChannelInfo.getConnectStatus()) : false;
    }

    @Override
    public boolean isOnline() {
        return NullUtils.isNotNull(mChannelInfo) ? "Online".equals(mChannelInfo.getConnectStatus()) : false;
    }

    @Override
    public boolean isPtz() {
        return hasAbility("Ptz");
    }

    @Override
    public boolean isFloodLight() {
        return hasAbility("Floodlight");
    }

    @Override
    public boolean isRedBlueLight() {
        return hasAbility("RedBlueLight");
    }

    @Override
    public boolean isFullDuplex() {
        return hasAbility("TalkFull");
    }

    @Override
    public boolean isHalfDuplex() {
        return hasAbility("TalkHalf");
    }

    @Override
    public boolean isAlert() {
        return hasAbility("AudioAlarm");
    }

    @Override
    public boolean isFisheye() {
        return hasAbility("Fisheye");
    }

    @Override
    public boolean isAnalogueAudioTalk() {
        return hasAbility("TalkFull");
    }

    @Override
    public boolean isAlarmOutNum() {
        return hasAbility("AlarmOutNum");
    }

    @Override
    public boolean isPirSubscribe() {
        return hasAbility("Pir");
    }

    @Override
    public boolean isAiHeatMap() {
        return hasIntelligentAbility("HeatMap");
    }

    @Override
    public boolean isWireless() {
        return false;
    }

    @Override
    public boolean isVideoLoss() {
        return false;
    }

    @Override
    public boolean isVideoCover() {
        return false;
    }

    @Override
    public boolean isCustomStream() {
        return false;
    }

    @Override
    public boolean isAiPid() {
        return hasIntelligentAbility("PID");
    }

    @Override
    public boolean isAiLcd() {
        return hasIntelligentAbility("LCD");
    }

    @Override
    public boolean isAiSod() {
        return hasIntelligentAbility("SOD");
    }

    @Override
    public boolean isAiCc() {
        return hasIntelligentAbility("CrossCount");
    }

    @Override
    public boolean isNewPtz() {
        return false;
    }

    @Override
    public boolean isAiPdSearch() {
        return hasIntelligentAbility("PVD");
    }

    @Override
    public boolean isAiFaceParameter() {
        return hasIntelligentAbility("FD");
    }

    @Override
    public boolean isLongPowerSupply() {
        // True only when the wireless IPC type equals 2; a null record gives false.
        return NullUtils.isNotNull(mChannelInfo) ? mChannelInfo.getWirelessIPCType() == 2 : false;
    }

    /**
     * For example a device list [OPUS, G711_A, AAC] skips OPUS, matches G711_A and returns "g711a"
     * without looking at AAC. Returns null when the record or its talk-audio list is missing, the
     * list is empty, or no entry is known.
     */
    @Override
    public String getTalkAudioMode() {
        String audioAbility = null;
        List<String> audioTypes;
        if (NullUtils.isNull(mChannelInfo)) {
            Logger.e(TAG, " mChannelInfo is null");
            return audioAbility;
        }
        if (NullUtils.isNull(mChannelInfo.getTalkAudioAbility())) {
            Logger.e(TAG, " getTalkAudioAbility is null");
            return audioAbility;
        }
        audioTypes = mChannelInfo.getTalkAudioAbility();
        if (audioTypes.size() == 0) {
            return audioAbility;
        }
        // These names must match the switch cases below: a name added only here would stop the
        // loop with the result still null, and one added only to the switch would never be
        // reached.
        List<String> allAudioType = new ArrayList<>();
        allAudioType.add("AAC");
        allAudioType.add("G711_A");
        allAudioType.add("G726_16KBPS_ASF");
        allAudioType.add("G726_24KBPS_ASF");
        allAudioType.add("G726_32KBPS_ASF");
        allAudioType.add("G726_40KBPS_ASF");
        // the first supported type in the device's list decides the mode
        for (int i = 0; i < audioTypes.size(); i++) {
            if (allAudioType.contains(audioTypes.get(i))) {
                switch (audioTypes.get(i)) {
                    case "AAC":
                        audioAbility = "aac lc";
                        break;
                    case "G711_A":
                        audioAbility = "g711a";
                        break;
                    case "G726_16KBPS_ASF":
                        audioAbility = "g726 asf 16";
                        break;
                    case "G726_24KBPS_ASF":
                        audioAbility = "g726 asf 24";
                        break;
                    case "G726_32KBPS_ASF":
                        audioAbility = "g726 asf 32";
                        break;
                    case "G726_40KBPS_ASF":
                        audioAbility = "g726 asf 40";
                        break;
                }
                // Leaving the loop here keeps later entries from overwriting the chosen mode.
                break;
            }
        }
        return audioAbility;
    }

    /**
     * Shared test for the plain ability tokens; a null record or null ability data is logged and
     * answered false.
     */
    private boolean hasAbility(String ability) {
        if (NullUtils.isNull(mChannelInfo) || NullUtils.isNull(mChannelInfo.getAbility())) {
            Logger.e(TAG, " mChannelInfo is null");
            return false;
        }
        return mChannelInfo.getAbility().contains(ability);
    }

    /**
     * Unlike hasAbility, a null intelligent-ability value returns false without logging; only a
     * null record is logged.
     */
    private boolean hasIntelligentAbility(String ability) {
        if (NullUtils.isNull(mChannelInfo)) {
            Logger.e(TAG, " mChannelInfo is null");
            return false;
        }
        if (mChannelInfo.getIntelligentAbility() == null) {
            return false;
        }
        return mChannelInfo.getIntelligentAbility().contains(ability);
    }

    /**
     * Assigns the reference without copying it; every later query reads the new value.
     */
    public void setChannelInfo(ApiChannelInfo.ChannelInfo channelInfo) {
        mChannelInfo = channelInfo;
    }

    @Override
    public String getApiChannel() {
        return mChannelInfo.getChannel();
    }
}
