/*
 * Gathers the app-wide constants: plain enums used as event and state tags, enums that carry a
 * fixed int or string code, and string constants for protocols and connection states. Each
 * int-coded enum that declares valueOf(int) scans values() and returns the first entry whose code
 * matches. An unmatched code falls back to one fixed entry, so callers never get null but also
 * cannot tell an unknown code from that entry. These int overloads sit beside the String valueOf
 * that Java generates for every enum, so the argument type picks which lookup runs.
 * ConnectState.getState turns a connection-state string into a message taken from the app's
 * resources.
 */
package com.dallatia.camviewplus.model.data;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.StringHelper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class RSDefine {
    /**
     * The seven change kinds carry no code, and nothing here maps them to or from numbers, so only
     * their names and ordinals identify them.
     */
    public enum DataChangeEventType {
        DataLoad,
        DataInsert,
        DataDeleted,
        DataUpdate,
        DataDeletedAll,
        DataCheckAll,
        DataDeleteSelected;
    }

    public enum EventType {
        ChannelDelete,
        DeviceLogout,
        DeviceDelete,
        DeviceListUpdate,
        ChannelListUpdate;
    }

    /**
     * Each entry carries an action string exposed through getValue, and that string is independent
     * of the entry name. Looking an entry up by its string therefore means comparing getValue,
     * because the generated valueOf(String) matches entry names such as ShowToast and not
     * ACTION_SHOW_TOAST. Not every string starts with ACTION_; LiveChEnableChange and
     * PlaybackChEnableChange do not.
     */
    public enum ActionEventType {
        ProcessDevicePush("ACTION＿PROCESS_DEVICE_UPUSH"),
        StartProcessDevicePush("ACTION_START_PROCESS_DEVICE_PUSH"),
        EndProcessDevicePush("ACTION_END_PROCESS_DEVICE_PUSH"),
        ShowProgressBar("ACTION_SHOW_PROGRESSBAR"),
        ShowDialog("ACTION_SHOW_DIALOG"),
        DisMissProgressBar("ACTION_DISMISS_PROGRESSBAR"),
        NotifyDataSetChanged("ACTION_NOTIFYDATASETCHANGED"),
        ProcessPlayAlarmVideo("ACTION_PROCESS_PLAY_ALARM_VIDEO"),
        ProcessPlayBackgroudAlarmVideo("ACTION_PROCESS_PLAY_BACKGROUD_ALARM_VIDEO"),
        ProcessTUTKPlayBackgroudAlarmVideo("ACTION_PROCESS_TUTK_PLAY_BACKGROUD_ALARM_VIDEO"),
        ProcessPlayModeAlarmVideo("ACTION_PROCESS_PLAY_MODE_ALARM_VIDEO"),
        ProcessServerListVideo("ACTION_PROCESS_SERVERLIST_VIDEO"),
        InitDataFinished("ACTION_INITDATA_FINISHED"),
        ShowToast("ACTION_SHOW_TOAST"),
        ScrollRelcyclerView("ACTION_SCROLLRELCYCLERVIEW"),
        ExpandRecyclerItem("ACTION_EXPANDRECYCLERITEM"),
        CollapseRecyclerItem("ACTION_COLLAPSERECYCLERITEM"),
        ChangeCameraFace("ACTION_CHANGECAMERAFACE"),
        TakePhoto("ACTION_TAKEPHOTO"),
        Flash("ACTION_FLSAH"),
        GetDataWhenClickItem("ACTION_GETDATA_WHEN_CLICKITEM"),
        ObserveExitApp("ACTION_EXIT_APP"),
        ObserveForeground("ACTION_GET_FOREGROUND"),
        ObserveBackground("ACTION_GET_BACKGROUND"),
        ChangeTvTitleNext("ACTION_CHANGE_TVTITLE"),
        FinishActivity("ACTION_FINISH_ACTIVITY"),
        OpenPushSuccess("ACTION_OPEN_PUSH_SUCCESS"),
        OpenPushFail("ACTION_OPEN_PUSH_FAIL"),
        ClosePushSuccess("ACTION_CLOSE_PUSH_SUCCESS"),
        ClosePushFail("ACTION_CLOSE_PUSH_FAIL"),
        AIPlaybackByTime("ACTION_AI_PLAYBACKBYTIME"),
        RefreshDevList("ACTION_REFRESH_DEV_LIST"),
        MigrateLocalDevList("ACTION_MIGRATE_LOCAL_DEV_LIST"),
        Logout("ACTION_LOG_OUT"),
        AuthTokenError("ACTION_AUTH_TOKEN_ERROR"),
        DeleteDevice("ACTION_DELETE_DEVICE"),
        GetSmartHomeAccount("ACTION_GET_SMART_HOME"),
        SetSmartHomeMainStream("ACTION_SET_SMART_HOME_MAIN_STREAM"),
        LiveChEnableChange("LIVE_CH_ENABLE_CHANGE"),
        PlaybackChEnableChange("PLAYBACK_CH_ENABLE_CHANGE");

        /**
         * Package-private and not final, so code in this package can reassign it, which changes
         * what getValue returns for that constant everywhere.
         */
        String value;

        ActionEventType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Codes are not contiguous: no entry has 5, and MDVR is 6.
     */
    public enum RSDeviceType {
        DVR(0),
        MVR(1),
        INTEL(2),
        NVR(3),
        IPC(4),
        MDVR(6);

        int value;

        RSDeviceType(int i) {
            this.value = i;
        }

        public static RSDeviceType valueOf(int i) {
            for (RSDeviceType type : RSDeviceType.values()) {
                // Compares stored codes rather than ordinals; MDVR has ordinal 5 but code 6, so
                // valueOf(5) finds nothing.
                if (type.getValue() == i) {
                    return type;
                }
            }

            // DVR doubles as the fallback, so valueOf(5), valueOf(-1) or valueOf(7) all return
            // DVR, and a DVR result does not prove the code was 0.
            return DVR;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Scheme names in lower case, with no separator such as a colon or slashes attached.
     */
    public static class Protocol {
        public static final String HTTP = "http";
        public static final String HTTPS = "https";
        public static final String MEDIA = "media";
    }

    public enum RSErrorCode {
        /**
         * Codes run contiguously from -19 up to 0, and rs_success is the only entry that is not
         * negative, which lets the lookup below split unmatched codes by sign.
         */
        rs_not_support(-19),
        rs_no_permission(-18),
        rs_not_defined(-17),
        rs_unknown_mp4_file(-16),
        rs_hk_mp4_file(-15),
        rs_param_error(-14),
        rs_need_login_first(-13),
        rs_parse_ptz_param_error(-12),
        rs_param_page_not_found(-11),
        rs_need_input_password(-10),
        rs_file_access_error(-9),
        rs_file_not_found(-8),
        rs_record_not_found(-7),
        rs_buffer_too_small(-6),
        rs_session_not_found(-5),
        rs_device_not_found(-4),
        rs_parse_json_error(-3),
        rs_unknown_error(-2),
        rs_fail(-1),
        rs_success(0),

        ;
        int value;

        RSErrorCode(int code) {
            this.value = code;
        }

        /**
         * An unknown negative code, for example -20, maps to rs_unknown_error. An unknown code of
         * zero or above, for example 5, still comes back as rs_success.
         */
        public static RSErrorCode valueOf(int code) {
            // Matches on the stored code, not the ordinal: rs_not_support has ordinal 0 but code
            // -19, so valueOf(0) returns rs_success.
            for (RSErrorCode errorCode : RSErrorCode.values()) {
                if (errorCode.getValue() == code) {
                    return errorCode;
                }
            }

            return code < 0 ? rs_unknown_error : rs_success;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mixes standard HTTP codes from 200 to 404 with 600, 601, 602 and 700, which lie outside the
     * standard 100 to 599 range.
     */
    public enum HttpStatus {
        OK(200),
        BadRequest(400),
        Unauthorized(401),
        NotFound(404),
        DecryptAESError(600),
        EncryAESError(601),
        UnknownError(602),
        ConnectError(700),
        ;
        int value;

        HttpStatus(int code) {
            this.value = code;
        }

        public static HttpStatus valueOf(int code) {
            for (HttpStatus httpStatus : HttpStatus.values()) {
                if (httpStatus.getValue() == code) {
                    return httpStatus;
                }
            }

            // Any unlisted code, a standard one like 500 included, maps to UnknownError (602), so
            // a 500 and a 602 look the same after lookup.
            return UnknownError;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ConnectionType {
        CONNECTION_NORMAL,
        CONNECTION_P2P,
        CONNECTION_RELAY,
    }

    /**
     * No codes here; Java's generated valueOf(String) needs exact entry names, including the
     * lower-case defaultScenes.
     */
    public enum MaxSizeStreamType {
        MainSize,
        SubSize,
        LastScenes,
        defaultScenes,
        MobileSize
    }

    public enum StreamType {
        MainStream,
        SubStream,
        MobileStream,
    }

    /**
     * Only levels 0 and 1 exist.
     */
    public enum ExpandableLevel {
        EXPAND_LEVEL_0(0),
        EXPAND_LEVEL_1(1),
        ;

        int value;

        ExpandableLevel(int i) {
            this.value = i;
        }

        public static ExpandableLevel valueOf(int i) {
            for (ExpandableLevel level : ExpandableLevel.values()) {
                if (level.getValue() == i) {
                    return level;
                }
            }

            // An out-of-range level such as 2 or -1 comes back as EXPAND_LEVEL_0, the same result
            // as a real 0.
            return EXPAND_LEVEL_0;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run from 0 to 31 with no gaps and in declaration order, so each entry's code equals
     * its ordinal; inserting an entry mid-list would break that match.
     */
    public enum ChannelAbility {
        ABILITY_TYPE_MAINSTREAM(0),
        ABILITY_TYPE_SUBSTREAM(1),
        ABILITY_TYPE_SNAPSTREAM(2),
        ABILITY_TYPE_OSD(3),
        ABILITY_TYPE_COLOR(4),
        ABILITY_TYPE_TIME(5),
        ABILITY_TYPE_COVER(6),
        ABILITY_TYPE_MOTIONSET(7),
        ABILITY_TYPE_MOTIONAREA(8),
        ABILITY_TYPE_IO(9),
        ABILITY_TYPE_PTZ(10),
        ABILITY_TYPE_IMAGE(11),
        ABILITY_TYPE_TIIPC(12),
        ABILITY_TYPE_NOSUPMAINSTREAMPARAM(13),
        ABILITY_TYPE_NOSUPSUBSTREAMPARAM(14),
        ABILITY_TYPE_NOSUPMOBILESTREAMPARAM(15),
        ABILITY_TYPE_INTELLIGENT(16),
        ABILITY_TYPE_IMAGE_IRIS(17),
        ABILITY_TYPE_H265(18),
        ABILITY_TYPE_FISH_EYE(19),
        ABILITY_TYPE_BINOCULARS(20),
        ABILITY_TYPE_OSDTRANSPARENCY(21),
        ABILITY_TYPE_CORRIDOR_ANGLEROTATION(22),
        ABILITY_TYPE_PIR(23),
        ABILITY_TYPE_SMART_MOTIION(24),
        ABILITY_TYPE_SUPPROT_WIREFREE(25),
        ABILITY_TYPE_WHITE_LIGHT(26),
        ABILITY_TYPE_LOUD_SPEAKER(27),
        ABILITY_TYPE_TALK_HALF(28),
        ABILITY_TYPE_TALK_FULL(29),
        ABILITY_TYPE_EVENTSTREAM(30),
        ABILITY_TYPE_SOUNDDETECTION(31),
        ;
        int value;

        ChannelAbility(int i) {
            this.value = i;
        }

        public static ChannelAbility valueOf(int i) {
            for (ChannelAbility ability : ChannelAbility.values()) {
                if (ability.getValue() == i) {
                    return ability;
                }
            }

            // An unmatched code such as 32 or -1 comes back as ABILITY_TYPE_MAINSTREAM, which
            // cannot be told apart from a genuine 0.
            return ABILITY_TYPE_MAINSTREAM;
        }

        public int getValue() {
            return value;
        }
    }

    public enum IPCType{
        MCU(0),
        NOMCU(1),
        ;

        int value;

        IPCType(int i) {
            this.value = i;
        }

        public static IPCType valueOf(int i) {
            for (IPCType type : IPCType.values()) {
                if (type.getValue() == i) {
                    return type;
                }
            }

            // Every code other than 1 yields MCU; for example 2 gives MCU, not an error.
            return IPCType.MCU;
        }

        public int getValue() {
            return value;
        }
    }

    public enum UpgradeType{
        UPGRADE_NVR(0),
        UPGRADE_IPC(1),
        ;

        int value;

        UpgradeType(int i) {
            this.value = i;
        }

        public static UpgradeType valueOf(int i) {
            for (UpgradeType upgradeType : UpgradeType.values()) {
                if (upgradeType.getValue() == i) {
                    return upgradeType;
                }
            }

            // Every code other than 1 yields UPGRADE_NVR, so an unexpected 2 is treated as the
            // code-0 entry.
            return UPGRADE_NVR;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Statuses run from 0 to 9 in order.
     */
    public enum FTPCamUpgradeStatus{
        FTP_CAM_NOTHING(0),
        FTP_CAM_NO_FIREWARRE(1),
        FTP_CAM_DOWNLOAD(2),
        FTP_CAM_DOWNLOAD_OK(3),
        FTP_CAM_DOWNLOAD_ERROR(4),
        FTP_CAM_TRANSFER(5),
        FTP_CAM_UPGRADEING(6),
        FTP_CAM_UPGRADE_SUCCESS(7),
        FTP_CAM_UPGRADE_FAIL(8),
        FTP_CAM_UPGRADE_DONE(9),

        ;
        int value;

        FTPCamUpgradeStatus(int i) {
            this.value = i;
        }

        public static FTPCamUpgradeStatus valueOf(int i) {
            for (FTPCamUpgradeStatus type : FTPCamUpgradeStatus.values()) {
                if (type.getValue() == i) {
                    return type;
                }
            }

            // An out-of-range status such as 10 or -1 reads as FTP_CAM_NOTHING, the same as a
            // reported 0.
            return FTP_CAM_NOTHING;
        }

        public int getValue() {
            return value;
        }
    }

    public enum UDiskUpgradeStatus{
        UDISK_UPGRADE_FIREWARE_ERR(0),
        UDISK_UPGRADE_START(1),
        UDISK_UPGRADE_TRANSFER(2),
        UDISK_UPGRADE_UPGRADEING(3),
        UDISK_UPGRADE_SUCCESS(4),
        UDISK_UPGRADE_FAIL(5),
        UDISK_UPGRADE_DONE(6),

        ;
        int value;

        UDiskUpgradeStatus(int i) {
            this.value = i;
        }

        public static UDiskUpgradeStatus valueOf(int i) {
            for (UDiskUpgradeStatus type : UDiskUpgradeStatus.values()) {
                if (type.getValue() == i) {
                    return type;
                }
            }

            // Here the fallback is the code-0 entry UDISK_UPGRADE_FIREWARE_ERR, so an unknown
            // status such as 7 is reported the same as that entry.
            return UDISK_UPGRADE_FIREWARE_ERR;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes are sparse, with no entries for 2 to 4, 6 or 7 among others, so the lookup below has
     * to scan values() rather than index by code.
     */
    public enum RSAlarmType {
        INTF_IO_ALARM_E(0),
        INTF_MOTION_ALARM_E(1),
        INTF_VIDEOLOSS_ALARM_E(5),
        INTF_DEVSTATUS_REPORT_E(8),
        INTF_HDDSTATUS_ALARM_E(13),
        INTF_VIDEO_HIDE_ALARM_E(18),
        INTF_IPC_PD_ALARM_E(23),
        INTF_IPC_SD_ALARM_E(24),
        INTF_IPC_PEALINE_ALARM_E(25),
        INTF_IPC_PEAAREA_ALARM_E(26),
        INTF_IPC_OSC_ALARM_E(27),
        INTF_IPC_HD_ALARM_E(28),
        INTF_IPC_FD_ALARM_E(29),
        INTF_IPC_PCC_ALARM_E(30),
        INTF_INTELLECT_ALARM_E(31),
        INTF_ALARM_TYPE_PIR_E(35),
        INTF_LOWBATTERY_ALARM_E(38),
        INTF_STORAGEERROR_ALARM_E(39),
        INTF_STORAGEFULL_ALARM_E(40),
        INTF_STORAGEUNFORMATTED_ALARM_E(41),
        INTF_STORAGENULL_ALARM_E(42),
        INTF_STORAGEREADONLY_ALARM_E(43),
        INTF_SOUND_ALARM_E(47),
        INTF_HUMANDETECT_ALARM_E(48),
        INTF_OD_ALARM_E(50),
        INTF_VEHICLE_ALARM_E(52),
        INTF_FACE_ALARM_E(53),
        INTF_HUMANVEHICLE_ALARM_E(54),
        INTF_PERSON_ALARM_E(58),
        INTF_IPC_CD_ALARM_E(59),
        INTF_IPC_QD_ALARM_E(60),
        INTF_IPC_AD_ALARM_E(61),
        INTF_IPC_LPD_ALARM_E(62),
        INTF_LOWPOWER_ALARM_E(63),
        INTF_IPC_RSD_ALARM_E(64),
        INTF_IPC_THERMAL_ALARM_F(65),//热成像报警
        INTF_IPC_THERMAL_ALARM_P(66),//热成像报警
        INTF_IPC_THERMAL_ALARM_L(67),//热成像报警
        INTF_IPC_THERMAL_ALARM_M(68),//热成像报警
        INTF_FIRE_DETECTION_ALARM_E(69),//火警
        INTF_TEMP_MEAS_ALARM_E(70),//温度侦测
        INTF_INTRUSION_ALARM_E(71),//入侵检测
        INTF_REGION_ENTRANCE_ALARM_E(72),//进入区域检测
        INTF_REGION_EXITING_ALARM_E(73),//离开区域检测
        INTF_LPR_ALARM_E(74),//车牌识别
        INTF_FANS_ABNORMAL_ALARM_E(75),
        INTF_REPORT_POWER_ALARM_E(76),//功耗上传
        INTF_HUMAN_DETECTION_ALARM_E(77),//人体检测
        INTF_WANDER_DETECTION_ALARM_E(78),//徘徊检测
        INTF_PARCEL_DELIVERED_ALARM_E(79),//包裹递送
        INTF_PARCEL_KAKEN_AWAY_ALARM_E(80),//包裹带走
        INTF_DOORBELL_ALARM_E(81),
        ;


        int value;

        RSAlarmType(int i) {
            this.value = i;
        }

        public static RSAlarmType valueOf(int i) {
            for (RSAlarmType alarmType : RSAlarmType.values()) {
                if (alarmType.getValue() == i) {
                    return alarmType;
                }
            }

            // An unknown alarm code such as 2 becomes INTF_IO_ALARM_E, indistinguishable from a
            // real code 0.
            return INTF_IO_ALARM_E;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Unlike most int-coded enums here, this one declares no valueOf(int), so turning a raw code
     * into an entry needs a scan of values() comparing getValue.
     */
    public enum RSHDDSubAlarmType {
        INTF_HDD_NULL_ALARM_E(0),
        INTF_HDD_OK_ALARM_E(1),
        INTF_HDD_UNFORMAT_ALARM_E(2),
        INTF_HDD_FERROR_ALARM_E(3),
        INTF_HDD_FULL_ALARM_E(4),
        INTF_HDD_BAD_ALARM_E(5),
        INTF_HDD_READYONLY_ALARM_E(6);

        int value;

        RSHDDSubAlarmType(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * A marker with no codes; it shares its simple name with the ConnectState.State annotation
     * nested below, so a reference has to name the one meant.
     */
    public enum State {
        DOING,
        SUCCESS,
        ERROR;

    }

    /**
     * Codes 1, 3, 5 and 6 leave gaps, and there is no valueOf(int), so mapping a stored code back
     * to an entry needs a scan of values(). The value field is private here, unlike the other
     * coded enums.
     */
    public enum RSPushType {
        BaiDuPush(1),
        GCMPush(3),
        DallaTiaPush(5),
        TutkPush(6),
        ;

        private int value;

        RSPushType(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }

    public static class ConnectState {
        /**
         * getState matches these strings with equals, so case and spacing must be exact; "Max
         * User" finds no case.
         */
        public static final String ForbiddenIp = "forbidden ip";
        public static final String HttpApiVersionError = "http api version error";
        public static final String MaxUser = "max user";
        public static final String UserLogined = "user logined";
        public static final String UserOrPasswordError = "user or password error";

        public static final String Connecting = "connecting";
        /**
         * Stored as "success", not "connected", so a state string must be compared with this
         * constant rather than with the field's name.
         */
        public static final String Connected = "success";
        public static final String ConnectClose = "close";
        public static final String FirstLogin = "first_login_flag";

        public static final String UserNoPermission = "user no right";
        public static final String UnknownError = "unknown error";
        /**
         * RelayMode and P2PMode have no case in getState, so passing either returns the empty
         * string.
         */
        public static final String RelayMode = "relay mode";
        public static final String P2PMode = "p2p mode";

        /**
         * Has no members and source retention, so the compiler discards it; it tags values meant
         * to be one of these strings but checks nothing at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
        public @interface State {
        }

        /**
         * A switch on a String compares with equals and throws NullPointerException when state is
         * null, so callers must pass a non-null value.
         */
        public static String getState(@ConnectState.State String state) {
            switch (state) {
                case ConnectState.ForbiddenIp: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECT_IP_ILLEGAL);
                }
                case ConnectState.HttpApiVersionError: {
                    // This entry and FirstLogin fetch the string through StringUtils.getString rather than
                    // StringHelper. The two calls are not interchangeable.
                    return StringUtils.getString(R.string.SERVERLIST_CONNECT_API_VERSION_ERROR);
                }

                case ConnectState.UserOrPasswordError: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR);
                }

                case ConnectState.MaxUser: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECT_USER_MAX);
                }
                case ConnectState.Connecting: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECTING);
                }
                case ConnectState.Connected: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECTED);
                }

                case ConnectState.ConnectClose: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECT_FAILED);
                }

                case ConnectState.FirstLogin: {
                    return StringUtils.getString(R.string.SERVERLIST_CONNECT_FIRST_LOGIN);
                }

                case ConnectState.UserLogined: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECT_LOGINED);
                }

                case ConnectState.UserNoPermission: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                }

                case ConnectState.UnknownError: {
                    return StringHelper.getStringByResId(R.string.SERVERLIST_CONNECT_ERROR);
                }

                default:
                    break;
            }

            // Reached for every unmatched state, for example "p2p mode" or a misspelt value, so
            // callers receive an empty message rather than null.
            return "";
        }
    }
}
