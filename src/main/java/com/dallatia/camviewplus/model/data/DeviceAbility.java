/*
 * Declares the device-wide capability queries a device model answers, such as feature flags,
 * channel and alarm-output counts, software version, device type and talk sample rate.
 * Implementations decide how each answer is derived; ApiDevice fills them from API device info and
 * falls back to false, 0 or null when that info is missing.
 */
package com.dallatia.camviewplus.model.data;

public interface DeviceAbility {
    boolean isAlarmManual();

    boolean isAlarmSwitch();

    boolean isAlarmSchedule();

    boolean isFtpPcSend();

    boolean isEmailSchedule();

    boolean isG726();

    boolean isAiCc();

    boolean isAiHm();

    boolean isCouldActive();

    boolean isAttendanceScenario();

    boolean isCcScenario();

    boolean isFaceAttribute();

    boolean isFaceParameter();

    boolean isAiPid();

    boolean isFtpUpdate();

    boolean isFtpIpcUpdate();

    boolean isAiPerimeterAndTripwire();

    boolean isLiteOsWireless();

    boolean isDeviceTalk();

    boolean isThumbnail();

    boolean isShowAiAlgorithm();

    boolean support16kSample();

    boolean isAiNotificationSubscribe();

    boolean isSupportDisarmingNewApi();

    boolean isIntelligent();

    boolean isHideNotificationInterval();

    boolean isAiPicReport();

    boolean isPersonDetection();

    boolean isPidLcdSearch();

    boolean isLicensePlate();

    boolean isRepeatVisitor();

    boolean isFaceAttendance();

    boolean isFaceObjectSearch();

    boolean isLpdEnhance();

    boolean supportManualPushTest();

    boolean isZeroChannel();

    boolean isPushJsonParameter();

    boolean isIoAlarm();

    boolean isDisarming();

    /**
     * The only boxed flag here, letting an implementation return null when it cannot tell, as
     * ApiDevice does without device data.
     */
    Boolean isHideNewNotificationInterval();

    boolean isGoogleSmartHome();

    boolean isAwsSmartHome();

    boolean supportSubStreamPlayback();

    boolean isWireless();

    boolean isVoiceControl();

    boolean isSmartHome();

    boolean isPir();

    int getAlarmOutNum();

    int getAnalogChannelNum();

    int getChannelNum();

    String getSoftwareVersion();

    /**
     * ApiDevice answers DVR here when it has no device data, rather than null.
     */
    RSDefine.RSDeviceType getDevType();

    int getSpeakerTalkSamplerate();
}
