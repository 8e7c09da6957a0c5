/*
 * Groups the fixed strings of the API layer into nested interfaces, one per topic: pairing
 * outcomes, audio codecs, talk modes, push types, analytics kinds, device features, event types,
 * device states and result status. Interface fields are implicitly public static final, so each
 * value is a compile-time String constant inlined into the classes that use it, and changing a
 * value means recompiling all of them. The PairResult values are sentence-like text with spaces
 * and mixed leading case.
 */
package com.dallatia.network.dallatia.api;

public class ApiConstants {

    /**
     * 配对状态枚举
     */
    public interface PairResult {
        /**
         * 成功
         */
        String PAIR_SUCCESS = "Pair success";

        /**
         * 失败
         */
        String PAIR_FAIL = "Pair fail";

        /**
         * 超时
         */
        String TIMEOUT = "Timeout";

        /**
         * 设备繁忙
         */
        String DEVICE_BUSY = "Device is busy";

        /**
         * 配对不支持
         */
        String PAIR_NOT_SUPPORTED = "Pair is not supported";

        /**
         * 取消配对成功
         */
        String UNPAIR_SUCCESS = "unpair success";

        /**
         * 取消配对失败
         */
        String UNPAIR_FAIL = "unpair fail";
    }

    /**
     * 音频编码枚举
     */
    public interface AudioCodec {
        /**
         * Codec names as plain text; the G726 entries differ only by the bit rate embedded in the
         * name.
         */
        String AAC = "AAC";

        String G711_A = "G711_A";

        String G726_16KBPS_ASF = "G726_16KBPS_ASF";

        String G726_24KBPS_ASF = "G726_24KBPS_ASF";

        String G726_32KBPS_ASF = "G726_32KBPS_ASF";

        String G726_40KBPS_ASF = "G726_40KBPS_ASF";
    }

    /**
     * 通话模式枚举
     */
    public interface TalkMode {
        /**
         * Same strings as DeviceFeature.TALK_HALF and TALK_FULL, so a value taken from either
         * interface equals the matching one in the other.
         */
        String TALK_HALF = "TalkHalf";
        String TALK_FULL = "TalkFull";
    }

    /**
     * 推送类型
     */
    public interface PushType {
        String TUTK_PUSH = "TutkPush";
        String VV_PUSH = "VVPush";
        String BAIDU = "Baidu";
        String RS_PUSH = "RSPush";
        String SELF_PUSH = "SelfPush";
    }


    /**
     * 智能分析类型
     */
    public interface AnalyticsType{
        /**
         * Values mix camel-case words and upper-case abbreviations, so a String.equals check must
         * use exactly the case shown.
         */
        String CROSS_COUNT = "CrossCount";
        String HEAT_MAP = "HeatMap";
        String SOD = "SOD";
        String LCD = "LCD";
        String PVD = "PVD";
        String FD = "FD";
        String PID = "PID";
        String CROWD_DENSITY = "CrowdDensity";
        String LPD = "LPD";
        String RSD = "RSD";

        String ATTRIBUTE_DETECT = "AttributeDetect";
    }

    /**
     * 设备功能
     */
    public interface DeviceFeature {
        /**
         * 鱼眼设备
         */
        String FISHEYE = "Fisheye";

        /**
         * 双目设备
         */
        String BINOCULARS = "Binoculars";

        /**
         * 云台
         */
        String PTZ = "Ptz";

        /**
         * NEW_PTZ and HK_PTZ are strings separate from PTZ, so an equals check against PTZ alone
         * does not match them.
         */
        String NEW_PTZ = "NewPtz";

        String HK_PTZ = "HkPtz";

        /**
         * 光圈
         */
        String IRIS = "Iris";

        /**
         * 主码流
         */
        String MAINSTREAM = "Mainstream";

        /**
         * 子码流
         */
        String SUBSTREAM = "Substream";

        /**
         * 手机码流
         */
        String MOBILESTREAM = "Mobilestream";

        String FLOODLIGHT = "Floodlight";

        String AUDIO_ALARM = "AudioAlarm";

        /**
         * 报警输出
         */
        String ALARM_OUT_NUM = "AlarmOutNum";

        /**
         * 半双工对讲
         */
        String TALK_HALF = "TalkHalf";

        /**
         * 全双工对讲
         */
        String TALK_FULL = "TalkFull";

        /**
         * 彩色
         */
        String COLOR = "Color";

        /**
         * 红蓝灯
         */
        String RED_BLUE_LIGHT = "RedBlueLight";

        /**
         * 不自动重连
         */
        String NOT_AUTO_RECONNECT = "NotAutoReconnect";
        String PIR = "Pir";
    }

    /**
     * Event type values are lower snake_case, unlike the capitalized strings in the neighboring
     * interfaces.
     */
    public interface EventType{
        String MANUAL_ALARM = "manual_alarm";
        String FACE = "face";
    }

    /**
     * 设备状态
     */
    public interface DeviceStatus {

        /**
         * 未配置
         */
        String NOT_CONFIGURED = "NotConfigured";

        /**
         * 在线
         */
        String ONLINE = "Online";

        /**
         * 离线
         */
        String OFFLINE = "Offline";
        /**
         * 休眠中
         */
        String SLEEP = "Sleep";

        String NOT_PAIRED = "NotPaired";

        /**
         * 网络连接失败
         */
        String FAIL_CONNECT_NETWORK = "FailConnectNetwork";

        /**
         * 无权限
         */
        String UN_AUTHER = "UnAuther";
    }

    /**
     * 返回值状态
     */
    public interface ResultStatus {

        /**
         * 成功
         */
        String SUCCESS = "success";

        /**
         * 失败
         */
        String FAILED = "failed";
    }
}
