/*
 * Declares the read and write surface the push-settings screen uses for one device's alarm
 * subscription, without fixing how it is stored or sent. Reads come as per-type flag lists, group
 * bean lists and boxed sub-alarm switches. Writes go through update methods keyed by channel or
 * group index. subscribe() then returns its outcome as an RSErrorCode. initJsonPushBean and
 * queryJsonParam sit on the loading side, and only subclasses can call queryJsonParam.
 */
package com.dallatia.camviewplus.notification.pushutil;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.List;

/**
 * A device's alarm-push subscription as the push-settings screen reads and edits it: per alarm
 * type the channel flags (one entry a channel, 1 = pushed), the face/LPR group flags and the HDD
 * and abnormal sub-alarms. DevicePushSettings (JSON push parameter) and DeviceAlarmPushSettings
 * (push subscribe API) hold it for the two device kinds; subscribe() sends the edits.
 */
public abstract class AlarmPushConfig {

    /**
     * Each ...ChnFlags getter pairs with an update...ChnFlags method of the same alarm type,
     * though a few names differ in spelling, e.g. getPIRAlarmChnFlags and updatePirAlarmChnFlags.
     */
    public abstract List<Integer> getADAlarmChnFlags();

    public abstract List<Integer> getCCAlarmChnFlags();

    public abstract List<Integer> getCDAlarmChnFlags();

    public abstract List<Integer> getDoorbellChnFlags();

    public abstract List<Integer> getFDAlarmChnFlags();

    /**
     * The face and LPR group lists use the JSON push bean group types; their entries are the
     * groups that the group-index update methods below address.
     */
    public abstract List<FaceAlarmBean.GroupBean> getFaceGroupBeans();

    /**
     * Boxed Integer: the type allows null, so unboxing the result straight into an int can throw.
     */
    public abstract Integer getFansAbnormalAlarm();

    public abstract List<Integer> getFireDetectionChnFlags();

    public abstract List<Integer> getHumanChnFlags();

    public abstract List<Integer> getHumanVehicleChnFlags();

    public abstract List<Integer> getIOAlarmChnFlags();

    public abstract List<Integer> getIntrusionChnFlags();

    public abstract List<Integer> getLCDAlarmChnFlags();

    public abstract List<Integer> getLPDAlarmChnFlags();

    public abstract List<Integer> getLowPowerChnFlags();

    public abstract List<LPRAlarmBean.GroupBean> getLprGroupBeans();

    public abstract List<Integer> getMotionAlarmChnFlags();

    public abstract List<Integer> getPDAlarmChnFlags();

    public abstract List<Integer> getPIDAlarmChnFlags();

    public abstract List<Integer> getPIRAlarmChnFlags();

    public abstract List<Integer> getParcelDeliveredChnFlags();

    public abstract List<Integer> getParcelTakenAwayChnFlags();

    public abstract List<Integer> getPersonAlarmChnFlags();

    public abstract Integer getPowerAbnormalAlarm();

    /**
     * Exposed as MutableLiveData rather than a plain value, so the screen can observe the
     * subscribe-API bean as it is set or changed.
     */
    public abstract MutableLiveData<PushSubscribeBean> getPushSubscribeBean();

    public abstract List<Integer> getQDAlarmChnFlags();

    public abstract List<Integer> getRSDAlarmChnFlags();

    public abstract List<Integer> getRegionEntranceChnFlags();

    public abstract List<Integer> getRegionExitingChnFlags();

    public abstract List<Integer> getSDChnFlags();

    public abstract List<Integer> getSODAlarmChnFlags();

    public abstract List<Integer> getSmartAlarmChnFlags();

    public abstract List<Integer> getTempMeasChnFlags();

    public abstract List<Integer> getVTChnFlags();

    public abstract List<Integer> getVehicleChnFlags();

    public abstract List<Integer> getVideoLossChnFlags();

    public abstract List<Integer> getWanderDetectionChnFlags();

    /**
     * isUsedAbnormalsubAlarm takes a type number and isUsedHDDsubAlarm an index; both return a
     * boxed Boolean, which the type allows to be null.
     */
    public abstract Boolean isUsedAbnormalsubAlarm(int typeNum);

    public abstract Boolean isUsedHDDsubAlarm(int index);

    /**
     * The outcome comes back as an RSErrorCode when the call returns, not through a callback.
     */
    public abstract RSDefine.RSErrorCode subscribe();

    /**
     * Every per-type channel update takes the push switch first and the channel index second;
     * swapping them does not compile, since one is boolean and one int.
     */
    public abstract void updateADAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateAbnormalAlarmChnFlags(boolean isPush, int chnIndex);

    /**
     * The two enable methods reverse that order: index first, switch second.
     */
    public abstract void updateAbnormalEnable(int alarmIndex, boolean isEnable);

    public abstract void updateAlarmEnable(int index, boolean isPush);

    public abstract void updateCCAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateCDAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateDoorbellAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateFDAlarmChnFlags(boolean isPush, int chnIndex);

    /**
     * Face and LPR groups each have two update forms, ...GrpChnFlags and ...ByLevel2, all taking
     * group index, switch and channel index in that order.
     */
    public abstract void updateFacePushGrpChnFlags(int groupIndex, boolean isPush, int chnIndex);

    public abstract void updateFacePushByLevel2(int groupIndex, boolean isPush, int chnIndex);

    public abstract void updateFireDetectionAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateHumanAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateHumanDetectionAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateHumanVehicleAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateIOAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateIntrusionAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateLCDAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateLPDAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateLowPowerAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateLprPushGrpChnFlags(int index, boolean isPush, int chnIndex);

    public abstract void updateLprPushByLevel2(int groupIndex, boolean isPush, int chnIndex);

    public abstract void updateMotionAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updatePDAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updatePIDAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateParcelDeliveredAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateParcelTakenAwayAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updatePersonAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updatePirAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateQDAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateRSDAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateRegionEntranceAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateRegionExitingAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateSDAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateSODAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateSmartAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateTempMeasAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateVTAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateVehicleAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateVideoLossAlarmChnFlags(boolean isPush, int chnIndex);

    public abstract void updateWanderDetectionAlarmChnFlags(boolean isPush, int chnIndex);

    /**
     * Abnormal and HDD alarms have list getters here besides the single switches above
     * (getFansAbnormalAlarm, getPowerAbnormalAlarm, isUsedHDDsubAlarm).
     */
    public abstract List<Integer> getAbnormalChnFlags();

    public abstract List<Integer> getHddAlarmTypes();

    public abstract List<Integer> getHumanDetectionChnFlags();

    /**
     * Takes no arguments and returns nothing, so whatever it loads must be kept in the
     * implementing object's own state.
     */
    public abstract void initJsonPushBean();

    /**
     * Boxed like the other switches, so a null result is possible.
     */
    public abstract Boolean isSupportHDDAlarm();

    /**
     * The only member the screen cannot call: protected and abstract, left for subclasses to
     * supply the parameter text as a String.
     */
    protected abstract String queryJsonParam();
}
