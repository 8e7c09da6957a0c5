package com.dallatia.camviewplus.utils;

/**
 * Each value is a storage or bundle key. Changing a value makes data already saved under the old
 * string unreadable, so add new keys rather than editing existing values.
 */
public interface PreferenceKeys {

    String lastLanguage = "lastLanguage";

    String timeBarPlayTime = "timeBarPlayTime";
    String playChannels = "playChannels";
    String timeBarVideoHourOfDayInfoList = "timeBarVideoHourOfDayInfoList";
    String playModel = "playModel";
    /**
     * The stored string differs from the field name (snake case). Code that reads this key must
     * use the value, not the field name.
     */
    String firebaseToken = "firebase_token";
    String firebaseTokenIsReset = "firebase_token_is_reset";
    String googleAssista =  "GoogleAssista";
    String googlePairStatus = "GooglePairStatus";

    String device = "Device";
    String resultCode = "resultCode";
    String requestCode = "requestCode";
    String message = "message";
    String position = "position";

    String configSyncPlay = "configSyncPlay";//Continuous playback
    String configLockScreen = "configLockScreen";//Lock screen
    String configHardwareDecode = "configHardwareDecode";//Hardware decoding
    String configLaunch = "configLaunch";
    String configLaunchDeviceId = "configLaunchDeviceId";
    String configLaunchGroupId = "configLaunchGroupId";
    String configClearCache = "configClearCache";
    String configMaxSizeStreamType = "configMaxSizeStreamType";
    String configVideoAspectRatio = "configVideoAspectRatio";
    String jsonKey = "jsonKey";
    String primaryKey = "primaryKey";
    /**
     * The value is upper case, unlike most keys here. Match it exactly, because keys are
     * case-sensitive.
     */
    String dropboxKey = "DROPBOX_KEY";
    String importDeviceData = "importDeviceData";

    /**
     *RSSDK error code
     */
    String rsErrorCode = "RSErrorCode";
    /**
     * Add or modify
     */
    String modify = "Modify";
    /**
     * Server list information
     */
    String serverListInfo = "ServerListInfo";
    /**
     * Group bean
     */
    String groupBean = "GroupBean";
    /**
     * Group id
     */
    String groupId = "Group id";
    /**
     * Group id list
     */
    String groupIdList = "Group id list";

    /**
     * RSAlarm model
     */
    String alarmInfoModel = "AlarmInfoModel";
    /**
     * RSSDK Return RSAlarmInfo
     */
    String rsAlarmInfo = "RSAlarmInfo";
    /**
    *Alarm channel
    */
    String channel = "Channel";
    /**
    *Alarm Time
    */
    String alarmTime = "AlarmTime";
    /**
    *Alarm type
    */
    String alarmType = "AlarmType";
    /**
     *The type of detection policy
     */
    String detectPolicyType = "DetectPolicyType";
    /**
     *Return from alarm page
     */
    String fromAlramInto = "fromAlramInto";
    /**
     *Return from the server list
     */
    String fromServerListInto = "fromServerListInto";
    /**
     * Return from real-time playback page
     */
    String fromIntentLive = "fromIntentLive";
    /**
     * Return from background notifications
     */
    String fromBackgroundPush = "fromBackgroundPush";
    /**
     * Go back or not
     */
    String goBack = "GoBack";
    /**
     * Alias
     */
    String setAlias = "SetAlias";
    /**
     * Google Assistant
     */
    String googleHome = "GoogleHome";

    /**
     * Binding Google Assistant
     */
    String pairGoogle = "PairGoogle";
    /**
     * Renamed
     */
    String rename = "Rename";
    /**
     * Initialization
     */
    String init = "Init";


    /**
     * Real-time multi-screen split
     */
    String splitMode = "splitMode";//split mode
    /**
     * These live-view split keys have playback counterparts with a "Playback" suffix. Keep the two
     * sets distinct so live and playback layouts do not overwrite each other.
     */
    String proportion = "proportion";//split proportion
    String previousShowView = "previousShowView";//The window displayed last time
    String streamType = "streamType";//Stream type
    String channelNos = "channelNos";//Channel information of the current page
    String currentPage = "currentPage";//Current page
    String currentIndex = "currentIndex";//Current window index

    /**
     * Remote playback multi-screen split
     */
    String splitModePlayback = "splitModePlayback";//split mode
    /**
     * Playback versions of the live split keys above. The values must stay different from those
     * keys.
     */
    String previousShowViewPlayback = "previousShowViewPlayback";//The window displayed last time
    String channelNosPlayback = "channelNosPlayback";//Channel information of the current page
    String currentPagePlayback = "currentPagePlayback";//Current page
    String currentIndexPlayback = "currentIndexPlayback";//Current window index
    String recordTypePlaybackInfo = "recordTypePlaybackInfo";//Recording type
    String recordTypeExPlaybackInfo = "recordTypeExPlaybackInfo";//Extended recording type
    String indexPlaybackInfo = "indexPlaybackInfo";
    String channelKeyPlayBackInfo = "channelKeyPlayBackInfo";
    String ctimePlaybackInfo = "ctimePlaybackInfo";
    String streamTypePlaybackInfo = "streamTypePlaybackInfo";//Playback stream type
    String currentIntelligenceRecordType = "currentIntelligenceRecordType";//Current intelligent recording type
    /**
     * event
     */
    String faceInfos = "faceInfos";//Face details
    String imagePath = "imagePath";//Face image address
    String faceId = "faceId";//Face id

    String recordTypeEx = "recordTypeEx";//Recording period for search criteria
    /**
     * Whether it is sub-account
     */
    String localConfigIsChild = "localConfigIsChild";

    /**
     * Agree to the privacy policy
     */
    String agreePrivacy = "agreePrivacy";

    /**
     * The value keeps the field's "m" prefix. Readers must use this exact string.
     */
    String mTitle = "mTitle";

    String localConfigType = "localConfigType";

    String evaluateVersionCode = "evaluateVersionCode";
    String firstInstallApp = "firstInstallApp";
    String installDate = "installDate";
    String firstOpenMain = "firstOpenMain";//The first time to enter the main interface

    String currentInstallVersionCode = "currentInstallVersionCode";//Current install version code

    String agreePersonal = "agreePersonal";

    String upgradeVersionFromCloudUser  = "upgradeVersionFromCloudUser";//Upgrade version information on login interface

    String firstEnterLive  = "firstEnterLive";//Enter the live interface for the first time

    String firstEnterToCheckFtpVersion = "firstEnterToCheckFtpVersion";//First entry to check the FTP version

    String phoneUid = "phone_uid";//mobile phone Uid

    String forcePreview = "force_preview";//Force preview

    String configNeedShowScheduleGuide = "config_need_show_schedule_guide"; //Whether to show it again scheduleGuide
    String enableBugly = "enableBugly"; //Whether Bugly can be used

    String logFileName = "logFileName";//Log File Name

    String batteryOptimizationNeverDisplayAgain = "batteryOptimizationNeverDisplayAgain";//Never display again, disable battery optimization
    String batteryOptimizationStartTime = "batteryOptimizationStartTime";

    String showUserPlan = "showuserplan";//Whether to enter the set user agreement page

    /**
     * Upper-case value, separate from evaluateVersionCode. The two keys are stored independently.
     */
    String scoreVersionCode = "SCORE_VERSION_CODE";//Score code

}
