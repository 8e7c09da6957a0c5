/*
 * Holds a device-information reply: a top-level result string and a nested Data object whose
 * fields are bound to JSON keys through Gson's @SerializedName annotations. Data carries device
 * capability flags, channel and alarm counts, ports and addresses, stream and push settings, and
 * string lists for preview, AI and menu abilities. When Gson reads this class it writes the fields
 * directly, so a key missing from the JSON leaves the Java default: false for boolean, 0 for int
 * and long, and null for String, List, ArrayBean and Boolean. The class contains only accessors,
 * so no call order is needed, and each getter returns exactly what was parsed or last set.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ArrayBean;

import java.util.List;

/**
 * Outer envelope: data holds the payload and result holds the status text, both left as parsed
 * with no checks.
 */
public class ApiDeviceInfo {

    /**
     * Stays null when the reply has no "data" key or has it as JSON null, so callers must check
     * for null before reading any capability.
     */
    private Data data;
    private String result;

    public Data getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an enclosing ApiDeviceInfo instance. Field
     * declarations and accessors are interleaved in no fixed order, which has no effect on binding
     * because Gson matches keys by the annotated names, not by position.
     */
    public static class Data {
        /**
         * 告警开关
         */
        @SerializedName("alarmSwitch")
        private Boolean alarmSwitch;

        /**
         * The JSON key is "speaker_alarm" but the value must be a JSON array (or null) because the
         * field is a List; a single object in its place makes parsing fail.
         */
        @SerializedName("speaker_alarm")
        private List<SpeakerAlarm> speakerAlarmList;

        /**
         * Returns the stored list itself, so changes made by the caller are visible to anyone who
         * reads it later.
         */
        public List<SpeakerAlarm> getSpeakerAlarmList() {
            return speakerAlarmList;
        }

        /**
         * Primitive boolean, so a reply without "enable_encryption" cannot be told apart from one
         * that sends false.
         */
        @SerializedName("enable_encryption")
        private boolean enableEncryption;
        @SerializedName("software_version")
        private String softwareVersion;
        /**
         * Held as int, so the JSON value must be a whole number within int range; a fractional or
         * larger value makes Gson fail rather than truncate it.
         */
        @SerializedName("upgrade_head_trans_size")
        private int upgradeHeadTransSize;
        /**
         * Kept as the raw string from the reply; its format is not checked or normalised here.
         */
        @SerializedName("mac_addr")
        private String macAddr;
        @SerializedName("sound")
        private boolean sound;
        /**
         * Read from "analog_channel_num", a separate key from "channel_num", so the two counts can
         * differ and neither is derived from the other.
         */
        @SerializedName("analog_channel_num")
        private int analogChannelNum;
        /**
         * Zero when the key is missing, so a caller that divides by it or sizes an array from it
         * has to handle 0.
         */
        @SerializedName("preview_num")
        private int previewNum;
        /**
         * Plain count from "channel_num"; nothing here checks it against intelligentChnArr or the
         * analog count.
         */
        @SerializedName("channel_num")
        private int channelNum;
        /**
         * The Java name uses a different case from the key "p2p_id"; the annotation fixes the key,
         * so the field can be renamed without changing what it reads.
         */
        @SerializedName("p2p_id")
        private String p2pID;
        /**
         * Kept as text; it is not parsed into an address object, so an empty or malformed value
         * passes through unchanged.
         */
        @SerializedName("local_ip")
        private String localIp;
        /**
         * As an int, this limit can hold at most 2147483647; a larger value in the reply makes
         * parsing fail.
         */
        @SerializedName("upgrade_file_max_size")
        private int upgradeFileMaxSize;
        /**
         * No range check is applied, so values outside 0 to 65535, or 0 for a missing key, reach
         * callers as they are.
         */
        @SerializedName("media_port")
        private int mediaPort;
        /**
         * Both push fields are free-form strings; nothing here restricts them to a fixed set of
         * values.
         */
        @SerializedName("push_custom_type")
        private String pushCustomType;
        @SerializedName("push_type")
        private String pushType;
        /**
         * Read from its own key, separate from "media_port"; neither port is derived from the
         * other.
         */
        @SerializedName("media_external_port")
        private int mediaExternalPort;
        /**
         * "device_type" is a string, while "dev_type" below is a long, and "device_type_cloud" is
         * a third key, so the three can disagree and are never reconciled here.
         */
        @SerializedName("device_type")
        private String deviceType;
        /**
         * Has a getter but no setter, so after parsing it can only be changed through reflection
         * or a new parse.
         */
        @SerializedName("device_type_cloud")
        private String deviceTypeCloud;
        /**
         * Held as long, so a JSON number up to 64 bits fits; a missing key gives 0.
         */
        @SerializedName("dev_type")
        private long devType;
        /**
         * Stored as an int from "dev_play_backcap"; the class shows no accessor for it, so it is
         * only reachable through reflection.
         */
        @SerializedName("dev_play_backcap")
        private int devPlayBackcap;

        public long getDevType() {
            return devType;
        }

        public void setDevType(long devType) {
            this.devType = devType;
        }

        /**
         * Primitive boolean whose getter is named getWirelessDev rather than isWirelessDev.
         */
        @SerializedName("wireless_dev")
        private boolean wirelessDev;

        @SerializedName("default_stream")
        private String defaultStream;

        /**
         * Zero when the key is missing; the class applies no unit or default rate.
         */
        @SerializedName("speaker_talk_samplerate")
        private int speakerTalkSamplerate;

        /**
         * Returned exactly as it arrives, with no masking or encoding.
         */
        @SerializedName("activation_pwd")
        private String activationPwd;

        /**
         * Declared as String, not boolean, so callers compare text; Gson turns a JSON true into
         * the string "true".
         */
        @SerializedName("syn_activation_pwd_enable")
        private String synActivationPwdEnable;

        public String getDefaultStream() {
            return defaultStream;
        }

        public void setDefaultStream(String defaultStream) {
            this.defaultStream = defaultStream;
        }

        public int getSpeakerTalkSamplerate() {
            return speakerTalkSamplerate;
        }

        public void setSpeakerTalkSamplerate(int speakerTalkSamplerate) {
            this.speakerTalkSamplerate = speakerTalkSamplerate;
        }

        public String getActivationPwd() {
            return activationPwd;
        }

        public void setActivationPwd(String activationPwd) {
            this.activationPwd = activationPwd;
        }

        public String getSynActivationPwdEnable() {
            return synActivationPwdEnable;
        }

        public void setSynActivationPwdEnable(String synActivationPwdEnable) {
            this.synActivationPwdEnable = synActivationPwdEnable;
        }

        /**
         * Returns the primitive, so a missing key reads as false.
         */
        public boolean getWirelessDev() {
            return wirelessDev;
        }

        public void setWirelessDev(boolean wirelessDev) {
            this.wirelessDev = wirelessDev;
        }

        //支持的预览能力
        @SerializedName("device_preview_ability")
        private List<String> devicePreviewAbility;

        /**
         * Filled from "device_preview_AI_item"; the key is case-sensitive, so
         * "device_preview_ai_item" would not bind.
         */
        @SerializedName("device_preview_AI_item")
        private List<String> devicePreviewAiItem;

        /**
         * The field keeps the snake_case name, while its accessors use camel case; the annotation
         * alone decides which key is read.
         */
        @SerializedName("accepted_compress_encoding")
        private List<String> accepted_compress_encoding;

        //支持的工具条功能
        @SerializedName("device_main_menu")
        private List<String> deviceMainMenu;

        /**
         * Held as a String, not a boolean, so its meaning depends on the text the device sends.
         */
        @SerializedName("talkback")
        private String talkBack;

        /**
         * Boolean wrapper: null when "eco_enable" is missing, so unboxing it straight into a
         * boolean throws NullPointerException.
         */
        @SerializedName("eco_enable")
        private Boolean ecoEnable;
        /**
         * Both cast-screen URLs are stored as plain strings and are not validated as URLs.
         */
        @SerializedName("cast_screen_aws_url")
        private String castScreenAwsUrl;
        @SerializedName("cast_screen_google_url")
        private String castScreenGoogleUrl;
        /**
         * The field name starts with "get", so its getter becomes isGetCastScreenUrlByApi and its
         * setter setGetCastScreenUrlByApi.
         */
        @SerializedName("get_cast_screen_url_by_api")
        private boolean getCastScreenUrlByApi;

        @SerializedName("support_ai_pic_report")
        private boolean supportAiPicReport;

        @SerializedName("support_smart")
        private boolean supportSmart;

        /**
         * Returns the list read from "accepted_compress_encoding", or null when the key is
         * missing.
         */
        public List<String> getAcceptedCompressEncoding() {
            return accepted_compress_encoding;
        }

        /**
         * The "support_*" booleans from here down are plain primitives, so each reads false both
         * when the device reports false and when the key is absent.
         */
        @SerializedName("support_speaker")
        private boolean supportSpeaker;


        /**
         * Read from "support_substream_playback"; the Java name writes SubStream with a capital S.
         */
        @SerializedName("support_substream_playback")
        private boolean supportSubStreamPlayback;

        @SerializedName("support_cloud_upgrade")
        private boolean supportCloudUpgrade;

        @SerializedName("support_video_cover_record")
        private boolean supportVideoCoverRecord;

        /**
         * 告警通知间隔时间是否隐藏
         */
        @SerializedName("ishide_notification_intervalnew_8.2.4")
        private Boolean isHideNewNotificationInterval;

        /**
         * 告警通知间隔时间是否隐藏
         */
        @SerializedName("ishide_notification_interval")
        private boolean isHideNotificationInterval;

        /**
         * 通道报警联动录像能力
         */
        @SerializedName("support_io_record")
        private boolean supportIORecord;

        /**
         * 手动录像能力
         */
        @SerializedName("support_manual_record")
        private boolean supportManualRecord;

        /**
         * Has its own key, separate from the manual, IO and smart recording flags; the class does
         * not combine them.
         */
        @SerializedName("support_pir_record")
        private boolean supportPirRecord;

        @SerializedName("support_sound_record")
        private boolean supportSoundRecord;

        /**
         * 智能录像能力
         */
        @SerializedName("support_smart_record")
        private boolean supportSmartRecord;

        /**
         * Plain accessor pair; Gson fills the field directly, so this setter is not called during
         * parsing.
         */
        public boolean isSupportVideoCoverRecord() {
            return supportVideoCoverRecord;
        }

        public void setSupportVideoCoverRecord(boolean supportVideoCoverRecord) {
            this.supportVideoCoverRecord = supportVideoCoverRecord;
        }

        public boolean isSupportSoundRecord() {
            return supportSoundRecord;
        }

        public void setSupportSoundRecord(boolean supportSoundRecord) {
            this.supportSoundRecord = supportSoundRecord;
        }

        /**
         * Key "support_ai_cc" maps to supportAiCc with only its first letters capitalised.
         */
        @SerializedName("support_ai_cc")
        private boolean supportAiCc;

        /**
         * Key "support_ai_pidlcd" is all lower case, while "support_PidLcd_search" below uses
         * mixed case; each annotation must match the device's exact spelling.
         */
        @SerializedName("support_ai_pidlcd")
        private boolean supportAiPidLcd;

        public boolean isSupportAiPidLcd() {
            return supportAiPidLcd;
        }

        public void setSupportAiPidLcd(boolean supportAiPidLcd) {
            this.supportAiPidLcd = supportAiPidLcd;
        }

        /**
         * Read from "support_attendance_scenario", separate from "support_face_attendance" further
         * down.
         */
        @SerializedName("support_attendance_scenario")
        private boolean supportAttendanceScenario;

        /**
         * 多通道灯光警笛控制
         */
        @SerializedName("support_multi_chn_light_siren_control")
        private boolean supportMultiChLightSiren;

        /**
         * The flags in this group each map one JSON key to one field, with no defaults beyond
         * false.
         */
        @SerializedName("support_human_vehicle_search")
        private boolean supportHumanVehicleSearch;

        @SerializedName("support_ftp_upgrade")
        private boolean supportFtpUpgrade;

        /**
         * Separate from "support_ftp_upgrade"; both can be true, and nothing here makes one imply
         * the other.
         */
        @SerializedName("support_ftp_ipc_upgrade")
        private boolean supportFtpIpcUpgrade;

        @SerializedName("support_more_chn_playback")
        private boolean supportMoreChnPlayback;

        @SerializedName("support_cc_scenario")
        private boolean supportCcScenario;

        @SerializedName("support_face_attribute")
        private boolean supportFaceAttribute;

        @SerializedName("support_face_config")
        private boolean supportFaceConfig;

        @SerializedName("support_ie_down_snap")
        private boolean supportIeDownSnap;

        @SerializedName("support_license_plate")
        private boolean supportLicensePlate;

        @SerializedName("support_lpd_enhance")
        private boolean supportLpdEnhance;

        /**
         * The key here is mixed-case "support_PidLcd_search", so a lower-case spelling from the
         * device would leave this false.
         */
        @SerializedName("support_PidLcd_search")
        private boolean supportPidLcdSearch;

        @SerializedName("support_playback_new_rec_detail")
        private boolean supportPlaybackNewRecDetail;

        @SerializedName("support_playback_new_rec_file_download")
        private boolean supportPlaybackNewRecFileDownload;

        /**
         * Key "support_shortlive_acctoken" maps to the camel-cased supportShortLiveAccToken.
         */
        @SerializedName("support_shortlive_acctoken")
        private boolean supportShortLiveAccToken;

        /**
         * Read as a boolean, despite not having the support_ prefix of its neighbours.
         */
        @SerializedName("suggested_modify_pwd")
        private boolean suggestedModifyPwd;

        @SerializedName("support_record_tag")
        private boolean supportRecordTag;

        @SerializedName("support_repeat_visitor")
        private boolean supportRepeatVisitor;

        /**
         * Like the other capability flags, it stays false when the key is missing.
         */
        @SerializedName("support_heat_map")
        private boolean supportHeatMap;

        public boolean isSupportCloudUpgrade() {
            return supportCloudUpgrade;
        }

        public void setSupportCloudUpgrade(boolean supportCloudUpgrade) {
            this.supportCloudUpgrade = supportCloudUpgrade;
        }

        public boolean isSupportSubStreamPlayback() {
            return supportSubStreamPlayback;
        }

        public void setSupportSubStreamPlayback(boolean supportSubStreamPlayback) {
            this.supportSubStreamPlayback = supportSubStreamPlayback;
        }

        // 门铃设备
        @SerializedName("is_doorbell_device")
        private boolean isDoorbellDevice;

        /**
         * The field and this getter share the name isDoorbellDevice, which Java allows because one
         * is a field and one a method; the setter drops the "is" and is named setDoorbellDevice.
         */
        public boolean isDoorbellDevice() {
            return isDoorbellDevice;
        }

        public void setDoorbellDevice(boolean doorbellDevice) {
            isDoorbellDevice = doorbellDevice;
        }

        /**
         * Channel identifiers kept as strings; nothing here checks them against channelNum.
         */
        @SerializedName("intelligent_chn_arr")
        private List<String> intelligentChnArr;

        /**
         * Plain boolean from "support_hls_server"; its setter sits further down, after the disarm
         * accessors.
         */
        @SerializedName("support_hls_server")
        private boolean supportHlsServer;

        @SerializedName("support_audio_volume")
        private boolean supportAudioVolume;

        //是否支持开关灯
        @SerializedName("support_flood_light")
        private boolean supportFloodLight;

        @SerializedName("support_face_attendance")
        private boolean supportFaceAttendance;

        /**
         * The key "support_manual_push" maps to a field whose Java name adds "Test".
         */
        @SerializedName("support_manual_push")
        private boolean supportManualPushTest;

        public boolean isSupportFaceAttendance() {
            return supportFaceAttendance;
        }

        public void setSupportFaceAttendance(boolean supportFaceAttendance) {
            this.supportFaceAttendance = supportFaceAttendance;
        }

        public boolean isSupportManualPushTest() {
            return supportManualPushTest;
        }

        public void setSupportManualPushTest(boolean supportManualPushTest) {
            this.supportManualPushTest = supportManualPushTest;
        }

        /**
         * Returns false when "support_flood_light" is missing.
         */
        public boolean isSupportFloodLight() {
            return supportFloodLight;
        }

        public void setSupportFloodLight(boolean supportFloodLight) {
            this.supportFloodLight = supportFloodLight;
        }

        /**
         * Returns the stored list itself, or null when the key was absent.
         */
        public List<String> getIntelligentChnArr() {
            return intelligentChnArr;
        }

        public boolean isSupportHlsServer() {
            return supportHlsServer;
        }

        public boolean isSupportRepeatVisitor() {
            return supportRepeatVisitor;
        }

        public void setSupportRepeatVisitor(boolean supportRepeatVisitor) {
            this.supportRepeatVisitor = supportRepeatVisitor;
        }

        public boolean isSupportHeatMap() {
            return supportHeatMap;
        }

        public void setSupportHeatMap(boolean supportHeatMap) {
            this.supportHeatMap = supportHeatMap;
        }

        /**
         * Reads a field declared further down; Java allows the order, and Gson binding does not
         * depend on it.
         */
        public boolean isSupportAiNotificationSubscribe() {
            return supportAiNotificationSubscribe;
        }

        public void setSupportAiNotificationSubscribe(boolean supportAiNotificationSubscribe) {
            this.supportAiNotificationSubscribe = supportAiNotificationSubscribe;
        }

        /**
         * Has a getter but no setter.
         */
        @SerializedName("support_disarming")
        private boolean supportDisarming;

        /**
         * Separate from "support_disarming"; both flags are read independently, and one does not
         * imply the other.
         */
        @SerializedName("support_disarm_new_api")
        private boolean supportDisarmNewApi;
        /**
         * Backs the accessor pair declared above it.
         */
        @SerializedName("support_ai_notification_subscribe")
        private boolean supportAiNotificationSubscribe;

        /**
         * Plain boolean from "support_fisheye"; its accessors follow the backward-play pair.
         */
        @SerializedName("support_fisheye")
        private boolean supportFisheye;

        /**
         * Plain boolean, false when the key is missing.
         */
        @SerializedName("support_backward_play")
        private boolean  supportBackwardPlay;

        public boolean isSupportBackwardPlay() {
            return supportBackwardPlay;
        }

        public void setSupportBackwardPlay(boolean supportBackwardPlay) {
            this.supportBackwardPlay = supportBackwardPlay;
        }

        public boolean isSupportFisheye() {
            return supportFisheye;
        }

        public void setSupportFisheye(boolean supportFisheye) {
            this.supportFisheye = supportFisheye;
        }

        /**
         * Only a getter exists, so this flag can be set only by parsing.
         */
        public boolean isSupportDisarmNewApi() {
            return supportDisarmNewApi;
        }

        /**
         * Only a getter exists, so this flag can be set only by parsing.
         */
        public boolean isSupportDisarming() {
            return supportDisarming;
        }

        /**
         * Setter for supportHlsServer, whose getter is declared earlier.
         */
        public void setSupportHlsServer(boolean supportHlsServer) {
            this.supportHlsServer = supportHlsServer;
        }

        public boolean isSupportAttendanceScenario() {
            return supportAttendanceScenario;
        }

        public void setSupportAttendanceScenario(boolean supportAttendanceScenario) {
            this.supportAttendanceScenario = supportAttendanceScenario;
        }

        /**
         * Stores the given list reference as is, without copying it.
         */
        public void setIntelligentChnArr(List<String> intelligentChnArr) {
            this.intelligentChnArr = intelligentChnArr;
        }

        public boolean isSupportAiCc() {
            return supportAiCc;
        }

        public void setSupportAiCc(boolean supportAiCc) {
            this.supportAiCc = supportAiCc;
        }

        public boolean isSupportAudioVolume() {
            return supportAudioVolume;
        }

        public void setSupportAudioVolume(boolean supportAudioVolume) {
            this.supportAudioVolume = supportAudioVolume;
        }

        public boolean isSupportRecordTag() {
            return supportRecordTag;
        }

        public void setSupportRecordTag(boolean supportRecordTag) {
            this.supportRecordTag = supportRecordTag;
        }

        public boolean isSuggestedModifyPwd() {
            return suggestedModifyPwd;
        }

        public void setSuggestedModifyPwd(boolean suggestedModifyPwd) {
            this.suggestedModifyPwd = suggestedModifyPwd;
        }

        /**
         * Held as ArrayBean<String>, so the JSON must have whatever shape that type accepts; a
         * missing key leaves null.
         */
        @SerializedName("pushinfo_type")
        private ArrayBean<String> pushInfoType;

        /**
         * Same ArrayBean<String> type as pushInfoType, read from "stream_profile", and null when
         * absent.
         */
        @SerializedName("stream_profile")
        private ArrayBean<String> streamProfile;

        /**
         * Plain boolean from "support_aac".
         */
        @SerializedName("support_aac")
        private boolean supportAAC;


        /**
         * Key "support_16K_audio_samplerate" has an upper-case K, while the field uses "16k"; only
         * the key spelling matters for binding.
         */
        @SerializedName("support_16K_audio_samplerate")
        private boolean support16kSample;

        public boolean isSupport16kSample() {
            return support16kSample;
        }

        public void setSupport16kSample(boolean support16kSample) {
            this.support16kSample = support16kSample;
        }

        public boolean isSupportAAC() {
            return supportAAC;
        }

        public void setSupportAAC(boolean supportAAC) {
            this.supportAAC = supportAAC;
        }

        /**
         * Returns the stored ArrayBean itself, or null when "pushinfo_type" was missing.
         */
        public ArrayBean<String> getPushInfoType() {
            return pushInfoType;
        }

        /**
         * Parameter uses snake case but assigns the camel-case field pushInfoType.
         */
        public void setPushInfoType(ArrayBean<String> push_info_type) {
            this.pushInfoType = push_info_type;
        }

        /**
         * Returned as the raw version text; no parsing or comparison happens here.
         */
        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        /**
         * Returns the stored ArrayBean itself, or null when "stream_profile" was missing.
         */
        public ArrayBean<String> getStreamProfile() {
            return streamProfile;
        }

        public void setStreamProfile(ArrayBean<String> streamProfile) {
            this.streamProfile = streamProfile;
        }

        public int getUpgradeHeadTransSize() {
            return upgradeHeadTransSize;
        }

        public void setUpgradeHeadTransSize(int upgradeHeadTransSize) {
            this.upgradeHeadTransSize = upgradeHeadTransSize;
        }

        public String getMacAddr() {
            return macAddr;
        }

        public void setMacAddr(String macAddr) {
            this.macAddr = macAddr;
        }

        public boolean isSound() {
            return sound;
        }

        public void setSound(boolean sound) {
            this.sound = sound;
        }

        public int getAnalogChannelNum() {
            return analogChannelNum;
        }

        public void setAnalogChannelNum(int analogChannelNum) {
            this.analogChannelNum = analogChannelNum;
        }

        public List<String> getDevicePreviewAiItem() {
            return devicePreviewAiItem;
        }

        public void setDevicePreviewAiItem(List<String> devicePreviewAiItem) {
            this.devicePreviewAiItem = devicePreviewAiItem;
        }

        public boolean isSupportSpeaker() {
            return supportSpeaker;
        }

        public void setSupportSpeaker(boolean supportSpeaker) {
            this.supportSpeaker = supportSpeaker;
        }

        public int getPreviewNum() {
            return previewNum;
        }

        public void setPreviewNum(int previewNum) {
            this.previewNum = previewNum;
        }

        public int getChannelNum() {
            return channelNum;
        }

        public void setChannelNum(int channelNum) {
            this.channelNum = channelNum;
        }

        public String getP2pID() {
            return p2pID;
        }

        public void setP2pID(String p2pID) {
            this.p2pID = p2pID;
        }

        public String getLocalIp() {
            return localIp;
        }

        public void setLocalIp(String localIp) {
            this.localIp = localIp;
        }

        /**
         * Returns 0 when the key was missing, so a caller treating this as a size limit has to
         * handle 0.
         */
        public int getUpgradeFileMaxSize() {
            return upgradeFileMaxSize;
        }

        public void setUpgradeFileMaxSize(int upgradeFileMaxSize) {
            this.upgradeFileMaxSize = upgradeFileMaxSize;
        }

        /**
         * Returns the internal port as parsed; mediaExternalPort is kept separately.
         */
        public int getMediaPort() {
            return mediaPort;
        }

        public void setMediaPort(int mediaPort) {
            this.mediaPort = mediaPort;
        }

        public String getPushCustomType() {
            return pushCustomType;
        }

        public void setPushCustomType(String pushCustomType) {
            this.pushCustomType = pushCustomType;
        }

        public String getPushType() {
            return pushType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        /**
         * Returns the external port as parsed, or 0 when missing.
         */
        public int getMediaExternalPort() {
            return mediaExternalPort;
        }

        public void setMediaExternalPort(int mediaExternalPort) {
            this.mediaExternalPort = mediaExternalPort;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * Getter only; deviceTypeCloud has no matching setter.
         */
        public String getDeviceTypeCloud() {
            return deviceTypeCloud;
        }

        /**
         * False when "enable_encryption" is missing or false.
         */
        public boolean isEnableEncryption() {
            return enableEncryption;
        }

        public void setEnableEncryption(boolean enableEncryption) {
            this.enableEncryption = enableEncryption;
        }

        /**
         * Returns the wrapper, which may be null, so compare with Boolean.TRUE.equals or check for
         * null first.
         */
        public Boolean getEcoEnable() {
            return ecoEnable;
        }

        public void setEcoEnable(Boolean ecoEnable) {
            this.ecoEnable = ecoEnable;
        }

        /**
         * May return null when the reply carries no AWS cast URL.
         */
        public String getCastScreenAwsUrl() {
            return castScreenAwsUrl;
        }

        public void setCastScreenAwsUrl(String castScreenAwsUrl) {
            this.castScreenAwsUrl = castScreenAwsUrl;
        }

        /**
         * May return null when the reply carries no Google cast URL.
         */
        public String getCastScreenGoogleUrl() {
            return castScreenGoogleUrl;
        }

        public void setCastScreenGoogleUrl(String castScreenGoogleUrl) {
            this.castScreenGoogleUrl = castScreenGoogleUrl;
        }

        /**
         * Reflects "get_cast_screen_url_by_api", and is false when that key is missing.
         */
        public boolean isGetCastScreenUrlByApi() {
            return getCastScreenUrlByApi;
        }

        public void setGetCastScreenUrlByApi(boolean getCastScreenUrlByApi) {
            this.getCastScreenUrlByApi = getCastScreenUrlByApi;
        }

        public boolean isSupportAiPicReport() {
            return supportAiPicReport;
        }

        public void setSupportAiPicReport(boolean supportAiPicReport) {
            this.supportAiPicReport = supportAiPicReport;
        }

        public boolean isSupportSmart() {
            return supportSmart;
        }

        public void setSupportSmart(boolean supportSmart) {
            this.supportSmart = supportSmart;
        }

        /**
         * Getter only, for "support_multi_chn_light_siren_control"; there is no setter.
         */
        public boolean isSupportMultiChLightSiren() {
            return supportMultiChLightSiren;
        }

        public boolean isSupportHumanVehicleSearch() {
            return supportHumanVehicleSearch;
        }

        public void setSupportHumanVehicleSearch(boolean supportHumanVehicleSearch) {
            this.supportHumanVehicleSearch = supportHumanVehicleSearch;
        }

        public boolean isSupportFtpUpgrade() {
            return supportFtpUpgrade;
        }

        public void setSupportFtpUpgrade(boolean supportFtpUpgrade) {
            this.supportFtpUpgrade = supportFtpUpgrade;
        }

        public boolean isSupportFtpIpcUpgrade() {
            return supportFtpIpcUpgrade;
        }

        public void setSupportFtpIpcUpgrade(boolean supportFtpIpcUpgrade) {
            this.supportFtpIpcUpgrade = supportFtpIpcUpgrade;
        }

        public boolean isSupportMoreChnPlayback() {
            return supportMoreChnPlayback;
        }

        public void setSupportMoreChnPlayback(boolean supportMoreChnPlayback) {
            this.supportMoreChnPlayback = supportMoreChnPlayback;
        }

        public boolean isSupportCcScenario() {
            return supportCcScenario;
        }

        public void setSupportCcScenario(boolean supportCcScenario) {
            this.supportCcScenario = supportCcScenario;
        }

        public boolean isSupportFaceAttribute() {
            return supportFaceAttribute;
        }

        public void setSupportFaceAttribute(boolean supportFaceAttribute) {
            this.supportFaceAttribute = supportFaceAttribute;
        }

        public boolean isSupportFaceConfig() {
            return supportFaceConfig;
        }

        public void setSupportFaceConfig(boolean supportFaceConfig) {
            this.supportFaceConfig = supportFaceConfig;
        }

        public boolean isSupportIeDownSnap() {
            return supportIeDownSnap;
        }

        public void setSupportIeDownSnap(boolean supportIeDownSnap) {
            this.supportIeDownSnap = supportIeDownSnap;
        }

        public boolean isSupportLicensePlate() {
            return supportLicensePlate;
        }

        public void setSupportLicensePlate(boolean supportLicensePlate) {
            this.supportLicensePlate = supportLicensePlate;
        }

        public boolean isSupportLpdEnhance() {
            return supportLpdEnhance;
        }

        public void setSupportLpdEnhance(boolean supportLpdEnhance) {
            this.supportLpdEnhance = supportLpdEnhance;
        }

        public boolean isSupportPidLcdSearch() {
            return supportPidLcdSearch;
        }

        public void setSupportPidLcdSearch(boolean supportPidLcdSearch) {
            this.supportPidLcdSearch = supportPidLcdSearch;
        }

        public boolean isSupportPlaybackNewRecDetail() {
            return supportPlaybackNewRecDetail;
        }

        public void setSupportPlaybackNewRecDetail(boolean supportPlaybackNewRecDetail) {
            this.supportPlaybackNewRecDetail = supportPlaybackNewRecDetail;
        }

        public boolean isSupportPlaybackNewRecFileDownload() {
            return supportPlaybackNewRecFileDownload;
        }

        public void setSupportPlaybackNewRecFileDownload(boolean supportPlaybackNewRecFileDownload) {
            this.supportPlaybackNewRecFileDownload = supportPlaybackNewRecFileDownload;
        }

        public boolean isSupportShortLiveAccToken() {
            return supportShortLiveAccToken;
        }

        public void setSupportShortLiveAccToken(boolean supportShortLiveAccToken) {
            this.supportShortLiveAccToken = supportShortLiveAccToken;
        }

        /**
         * Returns the list read from "device_preview_ability", or null when the key is missing.
         */
        public List<String> getDevicePreviewAbility() {
            return devicePreviewAbility;
        }

        public void setDevicePreviewAbility(List<String> devicePreviewAbility) {
            this.devicePreviewAbility = devicePreviewAbility;
        }

        /**
         * Returns the list read from "device_main_menu", or null when the key is missing.
         */
        public List<String> getDeviceMainMenu() {
            return deviceMainMenu;
        }

        public void setDeviceMainMenu(List<String> deviceMainMenu) {
            this.deviceMainMenu = deviceMainMenu;
        }

        /**
         * Assigns the snake_case field that getAcceptedCompressEncoding reads.
         */
        public void setAcceptedCompressEncoding(List<String> accepted_compress_encoding) {
            this.accepted_compress_encoding = accepted_compress_encoding;
        }

        /**
         * Returns the talkback value as raw text.
         */
        public String getTalkBack() {
            return talkBack;
        }

        public void setTalkBack(String talkBack) {
            this.talkBack = talkBack;
        }

        public boolean isSupportIORecord() {
            return supportIORecord;
        }

        public void setSupportIORecord(boolean supportIORecord) {
            this.supportIORecord = supportIORecord;
        }

        public boolean isSupportManualRecord() {
            return supportManualRecord;
        }

        public void setSupportManualRecord(boolean supportManualRecord) {
            this.supportManualRecord = supportManualRecord;
        }

        /**
         * Its setter is declared after the smart-record accessors.
         */
        public boolean isSupportPirRecord() {
            return supportPirRecord;
        }

        public boolean isSupportSmartRecord() {
            return supportSmartRecord;
        }

        public void setSupportSmartRecord(boolean supportSmartRecord) {
            this.supportSmartRecord = supportSmartRecord;
        }

        public void setSupportPirRecord(boolean supportPirRecord) {
            this.supportPirRecord = supportPirRecord;
        }

        /**
         * Returns the primitive flag from "ishide_notification_interval", false when missing.
         */
        public boolean isHideNotificationInterval() {
            return isHideNotificationInterval;
        }

        public void setHideNotificationInterval(boolean hideNotificationInterval) {
            isHideNotificationInterval = hideNotificationInterval;
        }

        /**
         * Returns the Boolean wrapper read from its own separate key, so it is null when that key
         * is missing; unboxing it without a null check throws, and it can differ from the
         * primitive flag above.
         */
        public Boolean isHideNewNotificationInterval() {
            return isHideNewNotificationInterval;
        }

        public void setHideNewNotificationInterval(Boolean hideNewNotificationInterval) {
            isHideNewNotificationInterval = hideNewNotificationInterval;
        }

        /**
         * The accessor names keep the snake_case of the field.
         */
        public String getStream_linkage() {
            return stream_linkage;
        }

        public void setStream_linkage(String stream_linkage) {
            this.stream_linkage = stream_linkage;
        }

        /**
         * Declared after its accessors; Java allows this, and Gson binds it by the
         * "stream_linkage" key.
         */
        @SerializedName("stream_linkage")
        private String stream_linkage;

        /**
         * Counts read from "local_alarmin_num" and "local_alarmout_num", 0 when missing.
         */
        public int getLocalAlarmInNum() {
            return localAlarmInNum;
        }

        public void setLocalAlarmInNum(int localAlarmInNum) {
            this.localAlarmInNum = localAlarmInNum;
        }

        public int getLocalAlarmOutNum() {
            return localAlarmOutNum;
        }

        public void setLocalAlarmOutNum(int localAlarmOutNum) {
            this.localAlarmOutNum = localAlarmOutNum;
        }

        /**
         * Backs getLocalAlarmInNum and setLocalAlarmInNum declared above.
         */
        @SerializedName("local_alarmin_num")
        private int localAlarmInNum;

        /**
         * Backs getLocalAlarmOutNum and setLocalAlarmOutNum declared above.
         */
        @SerializedName("local_alarmout_num")
        private int localAlarmOutNum;

        /**
         * Returns the Boolean wrapper read from "alarmSwitch", null when that key is missing, so
         * callers must null-check before unboxing.
         */
        public Boolean getAlarmSwitch() {
            return alarmSwitch;
        }

        public void setAlarmSwitch(Boolean alarmSwitch) {
            this.alarmSwitch = alarmSwitch;
        }
    }


}
