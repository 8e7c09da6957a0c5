/*
 * Loads one device's alarm push subscription as a JSON parameter, parses it into an AlarmTypeBean
 * once at construction, exposes per-alarm-type channel bitmask lists, lets callers flip single
 * channel bits, and writes the whole bean back through subscribe(). Channel flags are lists of
 * 32-bit words: channel n is bit n % 32 of word n / 32. Update methods change the lists returned
 * by the getters and the HDD field on the bean, and nothing reaches the device until subscribe()
 * serializes the bean and sends it. If the query returns an empty string or parsing fails, the
 * bean stays null: the bean-backed getters return null, the HDD checks return false and
 * subscribe() returns rs_fail.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.List;

import org.json.JSONObject;

public class DeviceAlarmPushSettings extends AlarmPushConfig {

    /**
     * Source for the parameter read and target for the write; when null, queryJsonParam returns
     * null and subscribe fails.
     */
    private RSDevice device;
    /**
     * Parsed subscription state that every bean-backed getter and update works on; null until
     * initJsonPushBean parses a non-empty response.
     */
    private AlarmTypeBean alarmTypeBean;

    public DeviceAlarmPushSettings(RSDevice device) {
        this.device = device;
        // The bean is loaded once here, so later changes on the device are not seen unless
        // initJsonPushBean is called again.
        initJsonPushBean();
    }

    private AlarmTypeBean getAlarmTypeBean() {
        return alarmTypeBean;
    }

    /**
     * Returns true only when the channel's bit is set, e.g. channel 37 reads word 1, bit 5, and a
     * word value of 32 gives (32 >> 5) & 1 = 1, so true; a null list or a word index past the
     * list's end gives false.
     */
    public static boolean isChannelEnable(List<Integer> channnlFlag, int channel) {
        boolean isChannelEnable = false;
        if (channnlFlag != null) {
            int sizeIndex = channel / 32;
            int indexOfChannel = channel % 32;
            int motionAlarm = 0;
            if (sizeIndex < channnlFlag.size()) {
                // The & 0x01 keeps only the target bit, so the sign bits that >> copies in when
                // bit 31 is set do not affect the result.
                motionAlarm = (channnlFlag.get(sizeIndex) >> indexOfChannel) & 0x01;
            }
            if (motionAlarm == 1) {
                isChannelEnable = true;
            }
        }
        return isChannelEnable;
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean status, int channel) {
        // Writes into the list the getter returns; with no bean the getter returns null and
        // updateChannelStatus does nothing.
        updateChannelStatus(getPersonAlarmChnFlags(), status, channel);
    }

    @Override
    public void updateVehicleAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateHumanAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updatePirAlarmChnFlags(boolean status, int channel) {
        updateChannelStatus(getPIRAlarmChnFlags(), status, channel);
    }

    @Override
    public void updateSDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateLCDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateRegionEntranceAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateRegionExitingAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateLPDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateCCAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateCDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updatePIDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updatePDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateFDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateWanderDetectionAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean status, int channel) {
        updateChannelStatus(getVideoLossChnFlags(), status, channel);
    }

    @Override
    public void updateTempMeasAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateVTAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateMotionAlarmChnFlags(boolean status, int channel) {
        updateChannelStatus(getMotionAlarmChnFlags(), status, channel);
    }

    @Override
    public void updateIOAlarmChnFlags(boolean status, int channel) {
        updateChannelStatus(getIOAlarmChnFlags(), status, channel);
    }

    @Override
    public void updateRSDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateQDAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateADAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateParcelDeliveredAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateParcelTakenAwayAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateAbnormalAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateSODAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateDoorbellAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateFireDetectionAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateIntrusionAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateHumanDetectionAlarmChnFlags(boolean status, int channel) {

    }

    @Override
    public void updateLprPushGrpChnFlags(int grp, boolean status, int channel) {

    }

    @Override
    public void updateLprPushByLevel2(int level2, boolean status, int channel) {

    }

    @Override
    public void updateFacePushGrpChnFlags(int group, boolean status, int channel) {

    }

    @Override
    public void updateFacePushByLevel2(int level2, boolean status, int channel) {

    }

    @Override
    public void updateSmartAlarmChnFlags(boolean status, int channel) {
        updateChannelStatus(getSmartAlarmChnFlags(), status, channel);
    }

    @Override
    public void updateAlarmEnable(int channel, boolean isChecked) {
        // Here the channel is a bit index inside the single int from getHddPushSub, not a
        // word-and-bit pair as in the flag lists, so it should lie in 0–31; Java masks the shift
        // count to five bits, so 33 would act on bit 1.
        if (alarmTypeBean != null) {
            int channelBit = alarmTypeBean.getHddPushSub();

            // 通道3 同时切换第 0、3、5 位。
            if (isChecked) {
                // Example: starting from 0 and checking channel 3 sets 1 << 3 = 8 here, then bits
                // 0, 3 and 5 below, giving 1 + 8 + 32 = 41; unchecking channel 3 from 41 clears
                // all three and returns to 0.
                channelBit = channelBit | (1 << channel);

                if (channel == 3) {
                    channelBit = channelBit | (1 << 0);
                    channelBit = channelBit | (1 << 3);
                    channelBit = channelBit | (1 << 5);
                }
            } else {
                channelBit = channelBit & ~(1 << channel);

                if (channel == 3) {
                    channelBit = channelBit & ~(1 << 0);
                    channelBit = channelBit & ~(1 << 3);
                    channelBit = channelBit & ~(1 << 5);
                }
            }

            // Stored on the bean only; the device sees it on the next subscribe().
            alarmTypeBean.setHddPushSub(channelBit);
        }
    }

    @Override
    public void updateAbnormalEnable(int channel, boolean isChecked) {

    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        // Same null guard as the other bean-backed getters, so callers must handle null before
        // iterating.
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getPersonAlarm();
    }

    @Override
    public List<Integer> getVehicleChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getHumanChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getLCDAlarmChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public List<Integer> getRegionEntranceChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getRegionExitingChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getLPDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getCCAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getCDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getPIDAlarmChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public List<Integer> getPDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getFDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getWanderDetectionChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getVideoLoss();
    }

    @Override
    public List<Integer> getTempMeasChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getVTChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getMotionAlarm();
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getIoAlarm();
    }

    @Override
    public List<Integer> getRSDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getQDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getADAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getSDChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getSODAlarmChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getSmartAlarm();
    }

    @Override
    public List<Integer> getDoorbellChnFlags() {
        return null;
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> getLprGroupBeans() {
        return null;
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        return null;
    }

    @Override
    public List<Integer> getParcelDeliveredChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getParcelTakenAwayChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getAbnormalChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getFireDetectionChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getIntrusionChnFlags() {
        return null;
    }

    @Override
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return null;
    }

    @Override
    public List<Integer> getHumanDetectionChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        if (getAlarmTypeBean() == null) {
            return null;
        }
        return getAlarmTypeBean().getLowPower();
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean status, int channel) {
        updateChannelStatus(getLowPowerChnFlags(), status, channel);
    }

    @Override
    public Integer getFansAbnormalAlarm() {
        return null;
    }

    @Override
    public Integer getPowerAbnormalAlarm() {
        return null;
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        return null;
    }

    /**
     * Reads the same bit index that updateAlarmEnable sets, e.g. a value of 41 with channel 5
     * gives (41 >> 5) & 1 = 1, so true.
     */
    @Override
    public Boolean isUsedHDDsubAlarm(int channel) {
        if (getAlarmTypeBean() == null) {
            // Returns Boolean false, not null, when nothing was loaded.
            return false;
        }
        return ((getAlarmTypeBean().getHddPushSub() >> channel) & 0x01) == 0x01;
    }

    @Override
    public Boolean isUsedAbnormalsubAlarm(int channel) {
        return null;
    }

    @Override
    public Boolean isSupportHDDAlarm() {
        if (getAlarmTypeBean() == null) {
            return false;
        }
        // Only the exact value 1 counts as supported; any other value returns false.
        return getAlarmTypeBean().getHddPush() == 1;
    }

    @Override
    public void initJsonPushBean() {
        String alarmJsonStr = queryJsonParam();
        // A null or empty response leaves the bean as it was, which after construction means null.
        if (TextUtils.isEmpty(alarmJsonStr)) {
            return;
        }
        try {
            // Only JsonSyntaxException is caught; on that failure the previous bean value is kept
            // and the error is only logged.
            alarmTypeBean = GsonUtils.fromJson(alarmJsonStr, AlarmTypeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Log.e("Error", "************************* JsonSyntaxException!!");
        }
    }

    @Override
    public String queryJsonParam() {
        if (device == null) {
            return null;
        }

        // Reads parameter 728 with code 1000 and an empty JSONObject as the request; the raw
        // result string is returned without checks.
        String alarmType = RSRemoteSetting.getParameter(device, 728, 1000, new JSONObject());
        return alarmType;
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        // The connection flag is checked before the bean, so a disconnected device fails even when
        // settings are loaded.
        if (device == null || !device.isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        if (alarmTypeBean == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The whole bean is serialized, so every field, changed or not, is written back with code
        // 2000.
        String subParameters = GsonUtils.toJson(alarmTypeBean);
        return RSRemoteSetting.setParameter(device, 728, 2000, subParameters);
    }

    /**
     * Sets or clears bit channel % 32 of word channel / 32, e.g. channel 37 with status true on a
     * word value of 0 stores 1 << 5 = 32 in word 1; a null list or a word index past the list's
     * end is ignored, and the list never grows.
     */
    public void updateChannelStatus(List<Integer> channnlFlag, boolean status, int channel) {
        if (channnlFlag != null) {
            int sizeIndex = channel / 32;
            int indexOfChannel = channel % 32;
            if (sizeIndex < channnlFlag.size()) {
                int motionAlarm = channnlFlag.get(sizeIndex);
                if (status) {
                    motionAlarm = motionAlarm | (1 << indexOfChannel);
                } else {
                    motionAlarm = motionAlarm & ~(1 << indexOfChannel);
                }
                // The local int is a copy of the boxed element, so the change reaches the list
                // only through this set.
                channnlFlag.set(sizeIndex, motionAlarm);
            }
        }
    }

}
