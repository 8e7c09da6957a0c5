/*
 * Declares the set of capability and state questions that RSChannel asks about a channel.
 * RSChannel keeps one implementation at a time and forwards its own feature checks to it, so every
 * implementation must answer all of these questions.
 */
package com.dallatia.camviewplus.model.data;

import java.util.List;

/**
 * What a channel can do and its state, as the device reports it: from the HTTP API (ApiChannel) or
 * from the native SDK (NormalChannel).
 */
public interface ChannelAbility {
    /**
     * RSChannel.getSupportStreams treats a null result as meaning the main stream and the sub
     * stream.
     */
    List<RSDefine.StreamType> getSupportStreams();
    String getApiChannel();
    String getTalkAudioMode();
    boolean isAiCc();
    boolean isAiFaceParameter();
    boolean isAiHeatMap();
    boolean isAiLcd();
    boolean isAiPdSearch();
    boolean isAiPid();
    boolean isAiSod();
    boolean isAlarmOutNum();
    boolean isAlert();
    boolean isAnalogueAudioTalk();
    boolean isCustomStream();
    boolean isFisheye();
    boolean isFloodLight();
    boolean isFullDuplex();
    boolean isHalfDuplex();
    boolean isLongPowerSupply();
    boolean isNewPtz();
    boolean isOnline();
    boolean isPirSubscribe();
    boolean isPtz();
    boolean isRedBlueLight();
    boolean isSamplingFrequency8K();
    boolean isSleep();
    boolean isVideoCover();
    boolean isVideoLoss();
    boolean isWireless();
}
