/*
 * Answers device-wide capability questions for a device described by the network API, mostly by
 * reading flags and counts from the data section of the stored device info. Each such query
 * returns false, 0 or null when the info or its data section is missing, while a group of queries
 * return fixed constants without reading anything. Smart-home answers come from searching the text
 * form of a separately stored device page response, which must be set through its setter before
 * those queries can return true; a playback range config is only stored and handed back.
 */
package com.dallatia.camviewplus.model.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.dallatia.camviewplus.utils.NullUtils;
import com.dallatia.network.dallatia.api.AbilityConfig;
import com.dallatia.network.dallatia.api.ApiDeviceInfo;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

public class ApiDevice implements DeviceAbility {

    /**
     * Held only for callers through its getter and setter; no capability query in this class reads
     * it.
     */
    private AbilityConfig apiPlayBackRangeInfo;
    /**
     * Source for most queries; replaced wholesale by setDeviceInfoBean, and a null value or null
     * data section turns every dependent query into its default.
     */
    private ApiDeviceInfo mDeviceInfoBean;
    /**
     * Stays null until setDevicePageResponseBean is called, so the three smart-home queries answer
     * false until then.
     */
    private DevicePageResponseBean devicePageResponseBean;

    public ApiDevice(ApiDeviceInfo deviceInfoBean) {
        mDeviceInfoBean = deviceInfoBean;
    }

    @Override
    public boolean isLiteOsWireless() {
        return false;
    }

    @Override
    public boolean isPersonDetection() {
        return false;
    }

    @Override
    public boolean isPushJsonParameter() {
        return false;
    }

    /**
     * Every data-backed query follows this pattern: guard on info and its data section, forward
     * one field, and fall back to a default when either is missing.
     */
    @Override
    public boolean isAiPicReport() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiPicReport();
        }
        return false;
    }

    @Override
    public boolean isAiPerimeterAndTripwire() {
        return false;
    }

    @Override
    public boolean isShowAiAlgorithm() {
        return false;
    }

    @Override
    public boolean isLpdEnhance() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportLpdEnhance();
        }
        return false;
    }

    /**
     * Zero is also the answer for missing info, so callers cannot tell a device without alarm
     * outputs from one whose info is absent.
     */
    @Override
    public int getAlarmOutNum() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getLocalAlarmOutNum();
        }
        return 0;
    }

    /**
     * Analog and total channel counts are read separately from the device data; no relation
     * between them is checked here.
     */
    @Override
    public int getAnalogChannelNum() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getAnalogChannelNum();
        }
        return 0;
    }

    @Override
    public int getChannelNum() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getChannelNum();
        }
        return 0;
    }

    /**
     * Searches for the literal text "Voice Assistant" anywhere in the bean's toString output, so
     * the result depends on that output containing the service names; a null or empty bean gives
     * false.
     */
    @Override
    public boolean isSmartHome() {
        if (ObjectUtils.isEmpty(devicePageResponseBean)) return false;
        return devicePageResponseBean.toString().contains("Voice Assistant");
    }

    @Override
    public boolean isAwsSmartHome() {
        // True only when the page text also passes isSmartHome and contains "Amazon"; for example
        // text with "Voice Assistant" and "Google" but not "Amazon" gives false here and true in
        // isGoogleSmartHome.
        return !ObjectUtils.isEmpty(devicePageResponseBean) && isSmartHome() && devicePageResponseBean.toString().contains("Amazon");
    }

    @Override
    public boolean isGoogleSmartHome() {
        return !ObjectUtils.isEmpty(devicePageResponseBean) && isSmartHome() && devicePageResponseBean.toString().contains("Google");
    }

    /**
     * Returns a boxed value so that null can signal missing device data, distinct from a false
     * reported by the device.
     */
    @Override
    public Boolean isHideNewNotificationInterval() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isHideNewNotificationInterval();
        }
        return null;
    }

    @Override
    public boolean isVoiceControl() {
        return false;
    }

    @Override
    public boolean isDisarming() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportDisarming();
        }
        return false;
    }

    @Override
    public boolean isG726() {
        return false;
    }

    @Override
    public boolean isCcScenario() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportCcScenario();
        }
        return false;
    }

    @Override
    public boolean isFaceParameter() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFaceConfig();
        }
        return false;
    }

    @Override
    public boolean isFaceObjectSearch() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportHumanVehicleSearch();
        }
        return false;
    }

    @Override
    public boolean isFaceAttendance() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFaceAttendance();
        }
        return false;
    }

    @Override
    public boolean isLicensePlate() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportLicensePlate();
        }
        return false;
    }

    @Override
    public boolean isAttendanceScenario() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAttendanceScenario();
        }
        return false;
    }

    @Override
    public boolean isFaceAttribute() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFaceAttribute();
        }
        return false;
    }

    @Override
    public boolean isPidLcdSearch() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportPidLcdSearch();
        }
        return false;
    }

    @Override
    public boolean isAiPid() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiPidLcd();
        }
        return false;
    }

    @Override
    public boolean isAiNotificationSubscribe() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiNotificationSubscribe();
        }
        return false;
    }

    /**
     * Returns null rather than an empty string when info is missing, so callers must handle null.
     */
    @Override
    public String getSoftwareVersion() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getSoftwareVersion();
        }
        return null;
    }

    /**
     * Returns whatever was last set, or null if never set, since the constructor does not fill it.
     */
    public AbilityConfig getApiPlayBackRangeInfo() {
        return apiPlayBackRangeInfo;
    }

    public void setApiPlayBackRangeInfo(AbilityConfig apiPlayBackRangeInfo) {
        this.apiPlayBackRangeInfo = apiPlayBackRangeInfo;
    }

    @Override
    public boolean isEmailSchedule() {
        return false;
    }

    /**
     * Constant answer: PC sending over FTP, like thumbnails below, is reported as supported
     * whatever the stored info says.
     */
    @Override
    public boolean isFtpPcSend() {
        return true;
    }

    /**
     * Talk counts as supported only when the talk-back text equals "TalkFull" exactly; any other
     * value or null gives false.
     */
    @Override
    public boolean isDeviceTalk() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return "TalkFull".equals(mDeviceInfoBean.getData().getTalkBack());
        }
        return false;
    }

    /**
     * Zero stands for unknown when info is missing; otherwise the device value is passed through
     * unchanged.
     */
    @Override
    public int getSpeakerTalkSamplerate() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getSpeakerTalkSamplerate();
        }
        return 0;
    }

    @Override
    public boolean isThumbnail() {
        return true;
    }

    /**
     * Needs a third null check on the preview ability data before looking for the "manual_alarm"
     * token; any missing level gives false.
     */
    @Override
    public boolean isAlarmManual() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            if (NullUtils.isNotNull(mDeviceInfoBean.getData().getDevicePreviewAbility())) {
                return mDeviceInfoBean.getData().getDevicePreviewAbility().contains("manual_alarm");
            }
        }
        return false;
    }

    @Override
    public boolean isAlarmSwitch() {
        return false;
    }

    @Override
    public boolean isAlarmSchedule() {
        return false;
    }

    @Override
    public boolean isIntelligent() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportSmartRecord();
        }
        return false;
    }

    @Override
    public boolean isIoAlarm() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportIORecord();
        }
        return false;
    }

    @Override
    public boolean isPir() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportPirRecord();
        }
        return false;
    }

    @Override
    public boolean supportSubStreamPlayback() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportSubStreamPlayback();
        }
        return false;
    }

    @Override
    public boolean isFtpUpdate() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFtpUpgrade();
        }
        return false;
    }

    @Override
    public boolean isFtpIpcUpdate() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFtpIpcUpgrade();
        }
        return false;
    }

    @Override
    public boolean supportManualPushTest() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportManualPushTest();
        }
        return false;
    }

    @Override
    public boolean isWireless() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getWirelessDev();
        }
        return false;
    }

    @Override
    public boolean isCouldActive() {
        return false;
    }

    @Override
    public boolean support16kSample() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupport16kSample();
        }
        return false;
    }

    @Override
    public boolean isSupportDisarmingNewApi() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportDisarmNewApi();
        }
        return false;
    }

    @Override
    public boolean isHideNotificationInterval() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isHideNotificationInterval();
        }
        return false;
    }

    @Override
    public boolean isZeroChannel() {
        return false;
    }

    @Override
    public boolean isAiHm() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportHeatMap();
        }
        return false;
    }

    @Override
    public boolean isAiCc() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiCc();
        }
        return false;
    }

    @Override
    public boolean isRepeatVisitor() {
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportRepeatVisitor();
        }
        return false;
    }

    @Override
    public RSDefine.RSDeviceType getDevType() {
        // the device type sits in bits 40..43 of the reported value
        if (NullUtils.isNotNull(mDeviceInfoBean) && NullUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Shift binds tighter than the mask, so this is (value >> 40) & 0xF, giving 0..15
            // before the int cast; for example a value of 0x30000000000 yields 3, which valueOf
            // maps to an enum constant.
            return RSDefine.RSDeviceType.valueOf((int) (mDeviceInfoBean.getData().getDevType() >> 40 & 0xF));
        }
        // Missing info falls back to DVR rather than null.
        return RSDefine.RSDeviceType.DVR;
    }

    public ApiDeviceInfo getDeviceInfoBean() {
        return mDeviceInfoBean;
    }

    /**
     * Swapping the info changes every data-backed answer at once, since no answer is cached in a
     * field.
     */
    public void setDeviceInfoBean(ApiDeviceInfo deviceInfoBean) {
        mDeviceInfoBean = deviceInfoBean;
    }

    public DevicePageResponseBean getDevicePageResponseBean() {
        return devicePageResponseBean;
    }

    /**
     * Setting this is what lets isSmartHome, isAwsSmartHome and isGoogleSmartHome return true;
     * passing null turns them back to false.
     */
    public void setDevicePageResponseBean(DevicePageResponseBean devicePageResponseBean) {
        this.devicePageResponseBean = devicePageResponseBean;
    }
}
