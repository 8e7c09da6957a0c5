/*
 * Holds one device's push-notification subscription settings as an AlarmTypeWithJsonPushBean, and
 * lets callers read and change them per alarm type and channel. Loading starts in the constructor.
 * Devices reporting isNewApi fetch a PushSubscribeBean through NotificationApi asynchronously and
 * convert it section by section; other devices query a JSON reply synchronously through
 * RSRemoteSetting and parse it with Gson. The getters hand out each alarm section's channel flag
 * list, where each element carries eight channels and bit n of element k stands for channel k*8+n,
 * and the update methods set or clear one bit in those lists. subscribe serializes the whole bean
 * and sends it to the device, so edits only reach the device when it is called. Until a load
 * succeeds, the getters return null and the channel update methods change nothing.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean.DataBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean.DataBean.*;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.function.NotificationApi;
import envelope.ApiRequest;
import logging.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicePushSettings extends AlarmPushConfig {
    /**
     * The device whose settings are loaded and sent. The constructors assume it is non-null,
     * because initJsonPushBean calls device.isNewApi() straight away.
     */
    private RSDevice device;
    /**
     * Loaded settings. Null until a load succeeds, and replaced as a whole by each successful
     * load. Every getter reads through getData, so a null here makes them all return null.
     */
    private AlarmTypeWithJsonPushBean alarmPushBean;
    /**
     * Hears only about the outcome of the asynchronous new-API load. It is set through
     * setApiCallBack, and a response that arrives before it is set notifies no one.
     */
    private PushSubscriptionViewModel.SuccessCallback apiCallBack;
    /**
     * Receives the raw PushSubscribeBean from the new-API load before conversion. The legacy path
     * never posts to it.
     */
    private MutableLiveData<PushSubscribeBean> pushSubscribeLiveData = new MutableLiveData<>();
    /**
     * Application context taken from the constructor argument, or null when none was given. It is
     * passed to NotificationApi on the new-API path.
     */
    private Context context;

    /**
     * Subscription list of interface model
     *
     * @param device device
     */
    public DevicePushSettings(RSDevice device) {
        // Leaves the context null, so a new-API request is made with a null context.
        this(null, device);
    }

    /**
     * Keeps the application context rather than the one passed in, so holding this object does not
     * keep a shorter-lived context such as an activity reachable.
     */
    public DevicePushSettings(Context application, RSDevice device) {
        this.device = device;
        if (application != null) {
            this.context = application.getApplicationContext();
        }
        // Starts loading at once. For new-API devices this only sends the request, so the settings
        // are not yet available when the constructor returns.
        initJsonPushBean();
    }

    /**
     * Single entry point for the getters below. It returns null before a load has filled
     * alarmPushBean, and also when the bean holds no data section.
     */
    private DataBean getData() {
        if (this.alarmPushBean == null) {
            return null;
        }
        return this.alarmPushBean.getData();
    }

    /**
     * Whether the channel is enabled, chnFlags can be obtained by interface query
     *
     * @param chnFlags    Channel enabling collection
     * @param channelNum Channel number 0 starts
     * @return true: enabled, false: disabled
     */
    public static boolean isChannelEnable(List<Integer> chnFlags, int channelNum) {
        boolean result = false;
        if (chnFlags == null) {
            return false;
        }
        // Channel n lives in element n/8 at bit n%8. Example: channelNum 10 gives element 1, bit
        // 2; with chnFlags [255, 4], (4 >> 2) & 1 is 1, so the result is true. A channel past the
        // end of the list reads as disabled instead of throwing.
        int byteIndex = channelNum / 8;
        int offsetIndex = channelNum % 8;
        int resultBit = 0;
        if (byteIndex < chnFlags.size()) {
            resultBit = ((chnFlags.get(byteIndex)) >> (offsetIndex)) & 0x01;
        }
        result = resultBit == 1 ? true : false;
        return result;
    }

    /**
     * Like most of the section getters below, this returns null when nothing is loaded or the
     * section is absent. Otherwise it returns the section's chnFlags list, which the matching
     * update method then hands to updateChannelStatus.
     */
    @Override
    public List<Integer> getADAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getAdAlarm() == null) {
            return null;
        }
        return getData().getAdAlarm().getChnFlags();
    }

    /**
     * Unlike the other getters, this builds a new list from the enabled values of the fans and
     * power sections, fans first, one element per present section. With both present, element 0 is
     * fans and element 1 is power; with only power present, element 0 is power. Edits to this list
     * reach the settings only through updateAbnormalAlarmChnFlags.
     */
    @Override
    public List<Integer> getAbnormalChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getFansAbnormal() == null && getData().getPowerAbnormal() == null) {
            return null;
        }
        List<Integer> list = new ArrayList<Integer>();
        if (getData().getFansAbnormal() != null) {
            list.add(getData().getFansAbnormal().getEnabled());
        }
        if (getData().getPowerAbnormal() != null) {
            list.add(getData().getPowerAbnormal().getEnabled());
        }
        return list;
    }

    /**
     * Returns the stored bean itself. Changes a caller makes to it go out with the next subscribe,
     * and a later successful load replaces it with a different object.
     */
    public AlarmTypeWithJsonPushBean getAlarmTypeWithJsonPushBean() {
        return this.alarmPushBean;
    }

    @Override
    public List<Integer> getCCAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getCcAlarm() == null) {
            return null;
        }
        return getData().getCcAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getCDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getCdAlarm() == null) {
            return null;
        }
        return getData().getCdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getDoorbellChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getDoorbell() == null) {
            return null;
        }
        return getData().getDoorbell().getChnFlags();
    }

    @Override
    public List<Integer> getFDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getFdAlarm() == null) {
            return null;
        }
        return getData().getFdAlarm().getChnFlags();
    }

    /**
     * Face alarms are split into groups, each with its own id, name and chnFlags.
     * updateFacePushByLevel2 and updateFacePushGrpChnFlags edit one group's flags by its position
     * in this list.
     */
    @Override
    public List<FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        if (getData() == null) {
            return null;
        }
        if (getData().getFaceAlarm() == null) {
            return null;
        }
        return getData().getFaceAlarm().getGroup();
    }

    /**
     * The fans and power abnormal sections carry a single enabled value instead of a per-channel
     * list.
     */
    @Override
    public Integer getFansAbnormalAlarm() {
        if (getData() == null) {
            return null;
        }
        if (getData().getFansAbnormal() == null) {
            return null;
        }
        return getData().getFansAbnormal().getEnabled();
    }

    @Override
    public List<Integer> getFireDetectionChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getFireDetectionAlarm() == null) {
            return null;
        }
        return getData().getFireDetectionAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        if (getData() == null) {
            return null;
        }
        getData().getHddAlarm();
        return null;
    }

    @Override
    public List<Integer> getHumanChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getHuman() == null) {
            return null;
        }
        return getData().getHuman().getChnFlags();
    }

    @Override
    public List<Integer> getHumanDetectionChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getHumanDetection() == null) {
            return null;
        }
        return getData().getHumanDetection().getChnFlags();
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getHumanVehicle() == null) {
            return null;
        }
        return getData().getHumanVehicle().getChnFlags();
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getIoAlarm() == null) {
            return null;
        }
        return getData().getIoAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getIntrusionChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getIntrusion() == null) {
            return null;
        }
        return getData().getIntrusion().getChnFlags();
    }

    @Override
    public List<Integer> getLCDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getLcdAlarm() == null) {
            return null;
        }
        return getData().getLcdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLPDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getLpdAlarm() == null) {
            return null;
        }
        return getData().getLpdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getLowPower() == null) {
            return null;
        }
        return getData().getLowPower().getChnFlags();
    }

    /**
     * Same group layout as the face section, used by the two LPR group update methods.
     */
    @Override
    public List<LPRAlarmBean.GroupBean> getLprGroupBeans() {
        if (getData() == null) {
            return null;
        }
        if (getData().getLprAlarm() == null) {
            return null;
        }
        return getData().getLprAlarm().getGroup();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getMotionAlarm() == null) {
            return null;
        }
        return getData().getMotionAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getPdAlarm() == null) {
            return null;
        }
        return getData().getPdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPIDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getPidAlarm() == null) {
            return null;
        }
        return getData().getPidAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getPirAlarm() == null) {
            return null;
        }
        return getData().getPirAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getParcelDeliveredChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getParcelDelivered() == null) {
            return null;
        }
        return getData().getParcelDelivered().getChnFlags();
    }

    @Override
    public List<Integer> getParcelTakenAwayChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getParcelTakenAway() == null) {
            return null;
        }
        return getData().getParcelTakenAway().getChnFlags();
    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getPerson() == null) {
            return null;
        }
        return getData().getPerson().getChnFlags();
    }

    @Override
    public Integer getPowerAbnormalAlarm() {
        if (getData() == null) {
            return null;
        }
        if (getData().getPowerAbnormal() == null) {
            return null;
        }
        return getData().getPowerAbnormal().getEnabled();
    }

    /**
     * Observers see the raw response of the last successful new-API load. The converted form lives
     * in alarmPushBean.
     */
    @Override
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return this.pushSubscribeLiveData;
    }

    @Override
    public List<Integer> getQDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getQdAlarm() == null) {
            return null;
        }
        return getData().getQdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getRSDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getRsdAlarm() == null) {
            return null;
        }
        return getData().getRsdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getRegionEntranceChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getRegionEntrance() == null) {
            return null;
        }
        return getData().getRegionEntrance().getChnFlags();
    }

    @Override
    public List<Integer> getRegionExitingChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getRegionExiting() == null) {
            return null;
        }
        return getData().getRegionExiting().getChnFlags();
    }

    @Override
    public List<Integer> getSDChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getSdAlarm() == null) {
            return null;
        }
        return getData().getSdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSODAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getSodAlarm() == null) {
            return null;
        }
        return getData().getSodAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getSmartAlarm() == null) {
            return null;
        }
        return getData().getSmartAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getTempMeasChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getTempMeasAlarm() == null) {
            return null;
        }
        return getData().getTempMeasAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getVTChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getVtAlarm() == null) {
            return null;
        }
        return getData().getVtAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getVehicleChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getVehicle() == null) {
            return null;
        }
        return getData().getVehicle().getChnFlags();
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getVideoLoss() == null) {
            return null;
        }
        return getData().getVideoLoss().getChnFlags();
    }

    @Override
    public List<Integer> getWanderDetectionChnFlags() {
        if (getData() == null) {
            return null;
        }
        if (getData().getWanderDetection() == null) {
            return null;
        }
        return getData().getWanderDetection().getChnFlags();
    }

    @Override
    public void initJsonPushBean() {
        // The two branches fill alarmPushBean differently: new-API devices convert an asynchronous
        // PushSubscribeBean, and the rest parse a synchronous JSON reply.
        if (device.isNewApi()) {
            ApiRequest<PushSubscribeBean> apiRequestBean = new ApiRequest<PushSubscribeBean>();
            PushSubscribeBean pushSubscribeBean = new PushSubscribeBean();
            // Java groups this as (!isSupportNotificationIntervalnlV823() &&
            // isHideNewNotificationInterval() == null) ? false : isAiNotificationSubscribe(). So
            // the app-config check together with a null hide flag forces false; otherwise the
            // device ability's AI subscription value is sent.
            pushSubscribeBean.setSupportAiNotificationSubscribe(!AppConfigManager.current.isSupportNotificationIntervalnlV823()
                    && device.getDeviceAbility().isHideNewNotificationInterval() == null ? false
                    : device.getDeviceAbility().isAiNotificationSubscribe());
            apiRequestBean.setData(pushSubscribeBean);
            // The success and error handlers run when the request completes, and nothing here
            // waits for them. Callers learn of completion through apiCallBack or
            // pushSubscribeLiveData.
            NotificationApi.getPushSubscribe(context, apiRequestBean, device.getApiLoginInfo()).subscribe(v2 -> {
                Logger.e("PushDemoActivity", "===getPushSubscribe ===>>> " + GsonUtils.toJson(v2));
                PushSubscribeBean data = v2.getData();
                // A fresh bean replaces the old one before its data is set, so getData returns
                // null until setData runs at the end of this handler.
                alarmPushBean = new AlarmTypeWithJsonPushBean();
                DataBean androiddata = new DataBean();
                // Posted before conversion, so observers get the response even if a later step in
                // this handler throws.
                pushSubscribeLiveData.setValue(data);
                // Each section is copied only when the response has it. Absent sections stay null
                // in the new DataBean, so their getters return null. HDD keeps both its enabled
                // flag and its type bitmask.
                if (data.getHddAlarm() != null) {
                    HddAlarmBean hddAlarm = new HddAlarmBean();
                    hddAlarm.setEnabled(data.getHddAlarm().getEnabled());
                    hddAlarm.setType(data.getHddAlarm().getType());
                    androiddata.setHddAlarm(hddAlarm);
                }
                if (data.getFaceAlarm() != null) {
                    FaceAlarmBean faceAlarm = new FaceAlarmBean();
                    List<FaceAlarmBean.GroupBean> groupBeanList = new LinkedList<>();
                    // The group list is iterated directly, so a present face section must carry a
                    // non-null group list. Each group becomes a new GroupBean with the same id,
                    // name and chnFlags, kept in response order so group indexes match.
                    for (PushSubscribeBean.FaceAlarm.Group group : data.getFaceAlarm().getGroup()) {
                        FaceAlarmBean.GroupBean groupBean = new FaceAlarmBean.GroupBean();
                        groupBean.setId(group.getId());
                        groupBean.setName(group.getName());
                        groupBean.setChnFlags(group.getChnFlags());
                        groupBeanList.add(groupBean);
                    }
                    faceAlarm.setGroup(groupBeanList);
                    androiddata.setFaceAlarm(faceAlarm);
                }
                if (data.getLprAlarm() != null) {
                    LPRAlarmBean lprAlarm = new LPRAlarmBean();
                    List<LPRAlarmBean.GroupBean> groupBeanList = new LinkedList<>();
                    // Same conversion as the face groups, applied to the LPR groups.
                    for (PushSubscribeBean.LPRAlarm.Group group : data.getLprAlarm().getGroup()) {
                        LPRAlarmBean.GroupBean groupBean = new LPRAlarmBean.GroupBean();
                        groupBean.setId(group.getId());
                        groupBean.setName(group.getName());
                        groupBean.setChnFlags(group.getChnFlags());
                        groupBeanList.add(groupBean);
                    }
                    lprAlarm.setGroup(groupBeanList);
                    androiddata.setLprAlarm(lprAlarm);
                }
                // From here on, the plain sections copy only their chnFlags into a new bean of the
                // matching type.
                if (data.getHumanVehicle() != null) {
                    HumanVehicleBean humanVehicle = new HumanVehicleBean();
                    humanVehicle.setChnFlags(data.getHumanVehicle().getChnFlags());
                    androiddata.setHumanVehicle(humanVehicle);
                }
                if (data.getIoAlarm() != null) {
                    IOAlarmBean ioAlarm = new IOAlarmBean();
                    ioAlarm.setChnFlags(data.getIoAlarm().getChnFlags());
                    androiddata.setIoAlarm(ioAlarm);
                }
                if (data.getLowPower() != null) {
                    LowPowerBean lowPower = new LowPowerBean();
                    lowPower.setChnFlags(data.getLowPower().getChnFlags());
                    androiddata.setLowPower(lowPower);
                }
                if (data.getMotionAlarm() != null) {
                    MotionAlarmBean motionAlarm = new MotionAlarmBean();
                    motionAlarm.setChnFlags(data.getMotionAlarm().getChnFlags());
                    androiddata.setMotionAlarm(motionAlarm);
                }
                if (data.getPirAlarm() != null) {
                    PIRAlarmBean pirAlarm = new PIRAlarmBean();
                    pirAlarm.setChnFlags(data.getPirAlarm().getChnFlags());
                    androiddata.setPirAlarm(pirAlarm);
                }
                if (data.getLcdAlarm() != null) {
                    LCDAlarmBean lcdAlarm = new LCDAlarmBean();
                    lcdAlarm.setChnFlags(data.getLcdAlarm().getChnFlags());
                    androiddata.setLcdAlarm(lcdAlarm);
                }
                if (data.getPidAlarm() != null) {
                    PIDAlarmBean pidAlarm = new PIDAlarmBean();
                    pidAlarm.setChnFlags(data.getPidAlarm().getChnFlags());
                    androiddata.setPidAlarm(pidAlarm);
                }
                if (data.getSodAlarm() != null) {
                    SODAlarmBean sodAlarm = new SODAlarmBean();
                    sodAlarm.setChnFlags(data.getSodAlarm().getChnFlags());
                    androiddata.setSodAlarm(sodAlarm);
                }
                if (data.getPdAlarm() != null) {
                    PDAlarmBean pdAlarm = new PDAlarmBean();
                    pdAlarm.setChnFlags(data.getPdAlarm().getChnFlags());
                    androiddata.setPdAlarm(pdAlarm);
                }
                if (data.getFdAlarm() != null) {
                    FDAlarmBean fdAlarm = new FDAlarmBean();
                    fdAlarm.setChnFlags(data.getFdAlarm().getChnFlags());
                    androiddata.setFdAlarm(fdAlarm);
                }
                if (data.getCcAlarm() != null) {
                    CCAlarmBean ccAlarm = new CCAlarmBean();
                    ccAlarm.setChnFlags(data.getCcAlarm().getChnFlags());
                    androiddata.setCcAlarm(ccAlarm);
                }
                if (data.getAdAlarm() != null) {
                    ADAlarmBean adAlarm = new ADAlarmBean();
                    adAlarm.setChnFlags(data.getAdAlarm().getChnFlags());
                    androiddata.setAdAlarm(adAlarm);
                }
                if (data.getCdAlarm() != null) {
                    CDAlarmBean cdAlarm = new CDAlarmBean();
                    cdAlarm.setChnFlags(data.getCdAlarm().getChnFlags());
                    androiddata.setCdAlarm(cdAlarm);
                }
                if (data.getQdAlarm() != null) {
                    QDAlarmBean qdAlarm = new QDAlarmBean();
                    qdAlarm.setChnFlags(data.getQdAlarm().getChnFlags());
                    androiddata.setQdAlarm(qdAlarm);
                }
                if (data.getLpdAlarm() != null) {
                    LPDAlarmBean lpdAlarm = new LPDAlarmBean();
                    lpdAlarm.setChnFlags(data.getLpdAlarm().getChnFlags());
                    androiddata.setLpdAlarm(lpdAlarm);
                }
                if (data.getRsdAlarm() != null) {
                    RSDAlarmBean rsdAlarm = new RSDAlarmBean();
                    rsdAlarm.setChnFlags(data.getRsdAlarm().getChnFlags());
                    androiddata.setRsdAlarm(rsdAlarm);
                }
                if (data.getSmartAlarm() != null) {
                    SmartAlarmBean smartAlarm = new SmartAlarmBean();
                    smartAlarm.setChnFlags(data.getSmartAlarm().getChnFlags());
                    androiddata.setSmartAlarm(smartAlarm);
                }
                if (data.getVideoLoss() != null) {
                    VideoLossBean videoLoss = new VideoLossBean();
                    videoLoss.setChnFlags(data.getVideoLoss().getChnFlags());
                    androiddata.setVideoLoss(videoLoss);
                }
                if (data.getVtAlarm() != null) {
                    VTAlarmBean vtAlarm = new VTAlarmBean();
                    vtAlarm.setChnFlags(data.getVtAlarm().getChnFlags());
                    androiddata.setVtAlarm(vtAlarm);
                }
                if (data.getSdAlarm() != null) {
                    SDAlarmBean sdAlarm = new SDAlarmBean();
                    sdAlarm.setChnFlags(data.getSdAlarm().getChnFlags());
                    androiddata.setSdAlarm(sdAlarm);
                }
                if (data.getFireDetectionAlarm() != null) {
                    FireDetectionAlarmBean fireDetectionAlarmBean = new FireDetectionAlarmBean();
                    fireDetectionAlarmBean.setChnFlags(data.getFireDetectionAlarm().getChnFlags());
                    androiddata.setFireDetectionAlarm(fireDetectionAlarmBean);
                }
                if (data.getTempMeasAlarm() != null) {
                    TempMeasAlarmBean tempMeasAlarmBean = new TempMeasAlarmBean();
                    tempMeasAlarmBean.setChnFlags(data.getTempMeasAlarm().getChnFlags());
                    androiddata.setTempMeasAlarm(tempMeasAlarmBean);
                }
                // The response getters for these three sections end in Alarm, but the bean setters
                // do not: intrusion, region entrance and region exiting, in that order.
                if (data.getIntrusionAlarm() != null) {
                    IntrusionAlarmBean intrusionAlarmBean = new IntrusionAlarmBean();
                    intrusionAlarmBean.setChnFlags(data.getIntrusionAlarm().getChnFlags());
                    androiddata.setIntrusion(intrusionAlarmBean);
                }
                if (data.getRegionEntranceAlarm() != null) {
                    RegionEntranceAlarmBean regionEntranceAlarmBean = new RegionEntranceAlarmBean();
                    regionEntranceAlarmBean.setChnFlags(data.getRegionEntranceAlarm().getChnFlags());
                    androiddata.setRegionEntrance(regionEntranceAlarmBean);
                }
                if (data.getRegionExitingAlarm() != null) {
                    RegionExitingAlarmBean regionExitingAlarmBean = new RegionExitingAlarmBean();
                    regionExitingAlarmBean.setChnFlags(data.getRegionExitingAlarm().getChnFlags());
                    androiddata.setRegionExiting(regionExitingAlarmBean);
                }
                // Fans and power copy their enabled value, not a channel list. getAbnormalChnFlags
                // later packs these two values into one list.
                if (data.getFansAbnormalAlarm() != null) {
                    FansAbnormalAlarmBean fansAbnormalAlarmBean = new FansAbnormalAlarmBean();
                    fansAbnormalAlarmBean.setEnabled(data.getFansAbnormalAlarm().getEnabled());
                    androiddata.setFansAbnormal(fansAbnormalAlarmBean);
                }
                if (data.getPowerAbnormalAlarm() != null) {
                    PowerAbnormalAlarmBean powerAbnormalAlarmBean = new PowerAbnormalAlarmBean();
                    powerAbnormalAlarmBean.setEnabled(data.getPowerAbnormalAlarm().getEnabled());
                    androiddata.setPowerAbnormal(powerAbnormalAlarmBean);
                }

                if (data.getHuman() != null) {
                    HumanAlarmBean humanAlarmBean = new HumanAlarmBean();
                    humanAlarmBean.setChnFlags(data.getHuman().getChnFlags());
                    androiddata.setHuman(humanAlarmBean);
                }
                if (data.getVehicle() != null) {
                    VehicleAlarmBean vehicleAlarmBean = new VehicleAlarmBean();
                    vehicleAlarmBean.setChnFlags(data.getVehicle().getChnFlags());
                    androiddata.setVehicle(vehicleAlarmBean);
                }
                if (data.getHumanDetection() != null) {
                    HumanDetectionAlarmBean humanDetectionAlarmBean = new HumanDetectionAlarmBean();
                    humanDetectionAlarmBean.setChnFlags(data.getHumanDetection().getChnFlags());
                    androiddata.setHumanDetection(humanDetectionAlarmBean);
                }
                if (data.getWanderDetection() != null) {
                    WanderDetectionAlarmBean wanderDetectionAlarmBean = new WanderDetectionAlarmBean();
                    wanderDetectionAlarmBean.setChnFlags(data.getWanderDetection().getChnFlags());
                    androiddata.setWanderDetection(wanderDetectionAlarmBean);
                }
                if (data.getParcelDelivered() != null) {
                    ParcelDeliveredAlarmBean parcelDeliveredAlarmBean = new ParcelDeliveredAlarmBean();
                    parcelDeliveredAlarmBean.setChnFlags(data.getParcelDelivered().getChnFlags());
                    androiddata.setParcelDelivered(parcelDeliveredAlarmBean);
                }
                if (data.getParcelTakenAway() != null) {
                    ParcelTakenAwayAlarmBean parcelTakenAwayAlarmBean = new ParcelTakenAwayAlarmBean();
                    parcelTakenAwayAlarmBean.setChnFlags(data.getParcelTakenAway().getChnFlags());
                    androiddata.setParcelTakenAway(parcelTakenAwayAlarmBean);
                }
                if (data.getDoorbell() != null) {
                    DoorbellAlarmBean doorbellAlarmBean = new DoorbellAlarmBean();
                    doorbellAlarmBean.setChnFlags(data.getDoorbell().getChnFlags());
                    androiddata.setDoorbell(doorbellAlarmBean);
                }
                // The data is attached last, so the getters see the whole converted section set at
                // once.
                alarmPushBean.setData(androiddata);
                // Marks the bean as a get reply. subscribe overwrites this with setPushSubscribe
                // before sending.
                alarmPushBean.setMsgType("getPushSubscribe");
                // Success is reported only after alarmPushBean is complete, so the callback can
                // read the getters right away.
                if (apiCallBack != null) {
                    apiCallBack.isSuccess(true);
                }
            }, v2 -> {
                // On failure, alarmPushBean is left untouched: null on a first load, or the
                // settings from an earlier successful load.
                if (apiCallBack != null) {
                    apiCallBack.isSuccess(false);
                }
            });
        } else {
            // Blocks on the device query. A null or empty reply, or the literal err, leaves
            // alarmPushBean as it was.
            String paramBean = queryJsonParam();
            if (TextUtils.isEmpty(paramBean) || "err".equals(paramBean)) {
                return;
            }
            // The whole reply, msgType and data, is parsed straight into the bean; no
            // section-by-section conversion happens on this path.
            alarmPushBean = GsonUtils.fromJson(paramBean, AlarmTypeWithJsonPushBean.class);

        }
    }

    /**
     * True only when an HDD section is loaded and its enabled value is exactly 1. A missing
     * section counts as unsupported.
     */
    @Override
    public Boolean isSupportHDDAlarm() {
        if (getData() == null) {
            return false;
        }
        if (getData().getHddAlarm() == null) {
            return false;
        }
        return getData().getHddAlarm().getEnabled() == 1;
    }

    /**
     * Does not read the section contents. Once a fans or power section exists, the answer depends
     * only on whether typeNum is 1.
     */
    @Override
    public Boolean isUsedAbnormalsubAlarm(int typeNum) {
        if (getData() == null) {
            return false;
        }
        if (getData().getFansAbnormal() == null && getData().getPowerAbnormal() == null) {
            return false;
        }
        return typeNum == 1;
    }

    /**
     * Tests bit index of the HDD type bitmask. Example: type 41 with index 3 gives (41 >> 3) & 1 =
     * 5 & 1 = 1, so true; index 1 gives 20 & 1 = 0, so false.
     */
    @Override
    public Boolean isUsedHDDsubAlarm(int index) {
        if (getData() == null) {
            return false;
        }
        if (getData().getHddAlarm() == null) {
            return false;
        }
        return ((getData().getHddAlarm().getType() >> index) & 0x01) == 1;
    }

    @Override
    protected String queryJsonParam() {
        String result = null;
        if (device == null) {
            return null;
        }
        try {
            // Builds a request body of msgType getPushSubscribe and an empty data object. A
            // JSONException leaves result null, which initJsonPushBean treats like an empty reply.
            JSONObject paramObject = new JSONObject();
            paramObject.put("msgType", "getPushSubscribe");
            paramObject.put("data", new JSONObject());
            result = RSRemoteSetting.getParameter(device, 429, 900, paramObject);
        } catch (JSONException e) {
            // The error is only printed, and null is returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * To hear about a new-API load, this must be set before that response arrives. It is never
     * called on the legacy path.
     */
    public void setApiCallBack(PushSubscriptionViewModel.SuccessCallback apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        // Refuses to send while the device is missing or not connected, or before any settings
        // were loaded, since there is no bean to write back.
        if (device == null || !device.isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (alarmPushBean == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The msgType change stays on the stored bean, so later reads of
        // getAlarmTypeWithJsonPushBean see setPushSubscribe.
        alarmPushBean.setMsgType("setPushSubscribe");
        // Sends every loaded section, edited or not, in one JSON payload through RSRemoteSetting,
        // whichever path loaded it. The result of setParameter is returned as is.
        String configJsonParam = GsonUtils.toJson(alarmPushBean);
        return RSRemoteSetting.setParameter(device, 429, 2000, configJsonParam);
    }

    /**
     * The per-type update methods below pass the list their getter returns to updateChannelStatus.
     * Each does nothing when that section is absent, and nothing reaches the device until
     * subscribe is called.
     */
    @Override
    public void updateADAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getADAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateAbnormalAlarmChnFlags(boolean isPush, int chnIndex) {
        // getAbnormalChnFlags builds a new list (fans first, then power), so the edited values
        // are written back to the sections they were read from.
        List<Integer> flags = getAbnormalChnFlags();
        updateChannelStatus(flags, isPush, chnIndex);
        // flags is non-null only when data is loaded, so getData() is safe here. remove(0)
        // consumes the list in the order getAbnormalChnFlags built it. Example: fans 1 and power 0
        // give [1, 0]; chnIndex 8 with isPush true sets bit 0 of element 1, so fans stays 1 and
        // power becomes 1.
        if (flags != null && getData().getFansAbnormal() != null) {
            getData().getFansAbnormal().setEnabled(flags.remove(0));
        }
        if (flags != null && getData().getPowerAbnormal() != null) {
            getData().getPowerAbnormal().setEnabled(flags.remove(0));
        }
    }

    @Override
    public void updateAbnormalEnable(int alarmIndex, boolean isEnable) {
        // alarmIndex 10 picks the fans section and 11 the power section; other values change
        // nothing. The loaded bean and the picked section must be non-null, since neither is
        // checked here.
        switch (alarmIndex) {
            case 10:
                AlarmTypeWithJsonPushBean.DataBean.FansAbnormalAlarmBean fansAbnormalAlarm = alarmPushBean.getData().getFansAbnormal();
                // Enabled is stored as 1 or 0 rather than as a boolean, matching the values the
                // fans section was loaded with.
                if (isEnable) {
                    fansAbnormalAlarm.setEnabled(1);
                } else {
                    fansAbnormalAlarm.setEnabled(0);
                }
                break;
            case 11:
                AlarmTypeWithJsonPushBean.DataBean.PowerAbnormalAlarmBean powerAbnormalAlarm = alarmPushBean.getData().getPowerAbnormal();
                if (isEnable) {
                    powerAbnormalAlarm.setEnabled(1);
                } else {
                    powerAbnormalAlarm.setEnabled(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateAlarmEnable(int index, boolean isPush) {
        // Edits the HDD type bitmask, one bit per sub alarm. Everything is left unchanged when no
        // HDD section is loaded.
        if (alarmPushBean != null && alarmPushBean.getData() != null && alarmPushBean.getData().getHddAlarm() != null) {
            long oldType = alarmPushBean.getData().getHddAlarm().getType();
            long newType;
            if (!isPush) {
                newType = oldType & ~(1 << index);
                // Index 3 also switches bits 0, 3 and 5 (values 1, 8 and 32) together with it.
                // Example: type 0 with isPush true and index 3 gives 0 | 8 = 8, then 8 | 1 | 8 |
                // 32 = 41. Clearing index 3 from 41 gives 33, then 33 & ~1 & ~8 & ~32 = 0.
                if (index == 3) {
                    newType = newType & ~1 & ~8 & ~32;
                }
            } else {
                // OR sets the bit, and a bit that is already set stays set.
                newType = oldType | (1 << index);
                if (index == 3) {
                    newType = newType | 1 | 8 | 32;
                }
            }

            alarmPushBean.getData().getHddAlarm().setType(newType);

            // The enabled flag is derived from the new bitmask on every call: 0 only when it
            // equals 194, otherwise 1.
            alarmPushBean.getData().getHddAlarm().setEnabled(newType == 194 ? 0 : 1);
        }
    }

    @Override
    public void updateCCAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getCCAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateCDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getCDAlarmChnFlags(), isPush, chnIndex);
    }

    /**
     * Update the associated channel of subscription
     *
     * @param chnFlags   Channel enabling collection
     * @param isPush    Push or not
     * @param channelNum Channel number
     */
    public void updateChannelStatus(List<Integer> chnFlags, boolean isPush, int channelNum) {
        if (chnFlags == null) {
            return;
        }
        // Example: channelNum 9 with isPush false gives element 1, bit 1. With [255, 3] that
        // element becomes 3 & ~2 = 1, giving [255, 1]. Setting a bit that is already set leaves
        // the value unchanged.
        int byteIndex = channelNum / 8;
        int offsetIndex = channelNum % 8;
        // A channel past the end of the list is ignored; the list is never grown to fit it.
        if (byteIndex < chnFlags.size()) {
            int byteValue = chnFlags.get(byteIndex);
            int newValue;
            if (isPush) {
                newValue = byteValue | (1 << offsetIndex);
            } else {
                newValue = byteValue & ~(1 << offsetIndex);
            }

            // Writes back with set, so the edit appears in the very list the caller passed.
            chnFlags.set(byteIndex, newValue);
        }
    }

    @Override
    public void updateDoorbellAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getDoorbellChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateFDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getFDAlarmChnFlags(), isPush, chnIndex);
    }

    /**
     * Toggles one channel bit in the face group at groupIndex. An out-of-range index or a missing
     * group leaves everything unchanged. The outcome matches updateFacePushGrpChnFlags, since
     * updateChannelStatus also ignores a null list.
     */
    @Override
    public void updateFacePushByLevel2(int groupIndex, boolean isPush, int chnIndex) {
        List<FaceAlarmBean.GroupBean> faceGroupBeans = getFaceGroupBeans();
        if (faceGroupBeans == null) {
            return;
        }
        if (groupIndex < 0 || groupIndex >= faceGroupBeans.size()) {
            return;
        }
        FaceAlarmBean.GroupBean groupBean = faceGroupBeans.get(groupIndex);
        if (groupBean == null) {
            return;
        }
        List<Integer> chnFlags = groupBean.getChnFlags();
        if (chnFlags == null) {
            return;
        }
        updateChannelStatus(chnFlags, isPush, chnIndex);
    }

    /**
     * Same bounds and null checks as updateFacePushByLevel2; a null flag list is left to
     * updateChannelStatus to skip.
     */
    @Override
    public void updateFacePushGrpChnFlags(int groupIndex, boolean isPush, int chnIndex) {
        List<FaceAlarmBean.GroupBean> faceGroupBeans = getFaceGroupBeans();
        if (faceGroupBeans == null) {
            return;
        }
        if (groupIndex < 0 || groupIndex >= faceGroupBeans.size()) {
            return;
        }
        FaceAlarmBean.GroupBean groupBean = faceGroupBeans.get(groupIndex);
        if (groupBean == null) {
            return;
        }
        updateChannelStatus(groupBean.getChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateFireDetectionAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getFireDetectionChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateHumanAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getHumanChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateHumanDetectionAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getHumanDetectionChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getHumanVehicleChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateIOAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getIOAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateIntrusionAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getIntrusionChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateLCDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getLCDAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateLPDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getLPDAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getLowPowerChnFlags(), isPush, chnIndex);
    }

    /**
     * LPR counterpart of updateFacePushByLevel2, with the same checks and result.
     */
    @Override
    public void updateLprPushByLevel2(int groupIndex, boolean isPush, int chnIndex) {
        List<LPRAlarmBean.GroupBean> lprGroupBeans = getLprGroupBeans();
        if (lprGroupBeans == null) {
            return;
        }
        if (groupIndex < 0 || groupIndex >= lprGroupBeans.size()) {
            return;
        }
        LPRAlarmBean.GroupBean groupBean = lprGroupBeans.get(groupIndex);
        if (groupBean == null) {
            return;
        }
        List<Integer> chnFlags = groupBean.getChnFlags();
        if (chnFlags == null) {
            return;
        }
        updateChannelStatus(chnFlags, isPush, chnIndex);
    }

    /**
     * LPR counterpart of updateFacePushGrpChnFlags. index is the group's position in
     * getLprGroupBeans.
     */
    @Override
    public void updateLprPushGrpChnFlags(int index, boolean isPush, int chnIndex) {
        List<LPRAlarmBean.GroupBean> lprGroupBeans = getLprGroupBeans();
        if (lprGroupBeans == null) {
            return;
        }
        if (index < 0 || index >= lprGroupBeans.size()) {
            return;
        }
        LPRAlarmBean.GroupBean groupBean = lprGroupBeans.get(index);
        if (groupBean == null) {
            return;
        }
        updateChannelStatus(groupBean.getChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getMotionAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updatePDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getPDAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updatePIDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getPIDAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateParcelDeliveredAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getParcelDeliveredChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateParcelTakenAwayAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getParcelTakenAwayChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean isPush, int chnIndex) {

    }

    @Override
    public void updatePirAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getPIRAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateQDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getQDAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateRSDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getRSDAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateRegionEntranceAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getRegionEntranceChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateRegionExitingAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getRegionExitingChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateSDAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getSDChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateSODAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getSODAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getSmartAlarmChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateTempMeasAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getTempMeasChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateVTAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getVTChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateVehicleAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getVehicleChnFlags(), isPush, chnIndex);
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getVideoLossChnFlags(), isPush, chnIndex);
    }

    /**
     * Like the other per-type delegates, this edits only the loaded bean; the device sees the
     * change only after subscribe sends it.
     */
    @Override
    public void updateWanderDetectionAlarmChnFlags(boolean isPush, int chnIndex) {
        updateChannelStatus(getWanderDetectionChnFlags(), isPush, chnIndex);
    }

}
