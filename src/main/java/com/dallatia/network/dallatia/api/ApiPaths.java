package com.dallatia.network.dallatia.api;

/**
 * Interface for API endpoint paths used in Dallatia device communication.
 */
public interface ApiPaths {

    /**
     * Login API endpoint path.
     */
    String loginPath = "/API/Web/Login";

    /**
     * Device info API endpoint path.
     */
    String deviceInfoPath = "/API/Login/DeviceInfo/Get";

    /**
     * Device page API endpoint path.
     */
    String devicePagePath = "/API/Login/DevicePage/Get";

    /**
     * PTZ API endpoint paths.
     * Used for PTZ (Pan-Tilt-Zoom) camera control operations.
     */
    String ptzGetPath = "/API/PreviewChannel/PTZ/Get";
    String ptzControlPath = "/API/PreviewChannel/PTZ/Control";
    String ptzControlProgressPath = "/API/PreviewChannel/PTZ/Control/Progress";

    /**
     * Floodlight and audio alarm API endpoint paths.
     */
    String floodlightAudioAlarmGetPath = "/API/PreviewChannel/Floodlight2AudioAlarm/Get";
    String floodlightAudioAlarmSetPath = "/API/PreviewChannel/Floodlight2AudioAlarm/Set";

    /**
     * Manual alarm API endpoint paths.
     */
    String manualAlarmGetPath = "/API/PreviewChannel/ManualAlarm/Get";
    String manualAlarmSetPath = "/API/PreviewChannel/ManualAlarm/Set";

    /**
     * Dual talk API endpoint paths.
     */
    String dualTalkGetPath = "/API/PreviewChannel/DualTalk/Get";
    String dualTalkSetPath = "/API/PreviewChannel/DualTalk/Set";

    String pushTokenPath = "/API/Push/GetToken";

    /**
     * Push subscription API endpoint paths.
     */
    String pushQueryPath = "/API/Push/Query";
    String pushSubscribePath = "/API/Push/Subscribe";
    String pushUnsubscribePath = "/API/Push/UnSubscribe";
    /**
     * Ends with a slash, so an action name such as getPrefix or setPrefix is meant to be appended
     * directly.
     */
    String smartHomePath = "/API/NetworkConfig/SMARTHOME/";
    /**
     * A fixed child of smartHomePath; changing that path does not update this one.
     */
    String castScreenUrlPath = "/API/NetworkConfig/SMARTHOME/GetCastScreenUrl";
    String pushSubscribeGetPath = "/API/PushSubscribe/Get";
    String pushSubscribeSetPath = "/API/PushSubscribe/Set";
    /**
     * Like sirenPath below, this ends in a slash and takes an appended action such as Get, Set or
     * Range.
     */
    String voiceAlarmPath = "/API/AlarmConfig/VoiceAlarm/";
    String sirenPath = "/API/AlarmConfig/Siren/";

    /**
     * Configuration action constants.
     */
    String setPrefix = "Set";
    String getPrefix = "Get";
    /**
     * Appended the same way, for example voiceAlarmPath + rangeKey =
     * "/API/AlarmConfig/VoiceAlarm/Range".
     */
    String rangeKey = "Range";
}
