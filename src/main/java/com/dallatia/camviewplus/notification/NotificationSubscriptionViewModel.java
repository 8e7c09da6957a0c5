/*
 * Loads a device's push-notification subscriptions, shows them as a three-level expandable list
 * and sends the user's choices back to the device. On each onResume, initData queries the device
 * through either the token-based request or DallaTiaPushManager.queryPush and produces a
 * FilterBean. parseDallatiaPushResult then builds one level-0 item per notification type into
 * levelItemMap and picks which of them go into level0Items, the list the adapter is built over.
 * The item view models keep the user's edits. doSave later looks the items up again by the same
 * labels and copies their channel lists into the same filterBean. It then sends that bean through
 * subscribeWithApi, subscribePush or RSRemoteSetting.setParameter, so a save only works after a
 * parse has filled levelItemMap, filterBean and queryBaseBean.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.DallaTiaPushManager;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.AiHumanBean;
import com.dallatia.network.dallatia.bean.pushtype.AiVehicleBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.DoorbellBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.FansAbnormalBean;
import com.dallatia.network.dallatia.bean.pushtype.FireDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.HumanDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.IOAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.IntrusionBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.LprBean;
import com.dallatia.network.dallatia.bean.pushtype.MotionBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.ParcelDeliveredBean;
import com.dallatia.network.dallatia.bean.pushtype.ParcelTakenAwayBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PowerAbnormalBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionEntranceBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionExitingBean;
import com.dallatia.network.dallatia.bean.pushtype.SDBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.TempMeasBean;
import com.dallatia.network.dallatia.bean.pushtype.VTBean;
import com.dallatia.network.dallatia.bean.pushtype.VideoLossBean;
import com.dallatia.network.dallatia.bean.pushtype.WanderDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.function.DallaTiaQueryParamUtil;

import envelope.ApiRequest;
import envelope.ApiResponse;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import functional.ResultConsumer;

/**
 * A plain object, not an androidx ViewModel, created with a Context and one device. Its fields
 * survive between onResume calls. Each resume replaces the displayed items, filterBean and
 * notificationBean with fresh ones, so unsaved edits are dropped when the screen resumes.
 */
public class NotificationSubscriptionViewModel {

    private static final String TAG = "NotificationSubscriptionViewModel";

    /**
     * Keys are localized labels from context.getString, not type identifiers. Every get must use
     * the same string resource as the matching put. The NOTIFICATIONS_PUSH_FACE key is written
     * twice during a parse: first for the plain aiFace item and then, when present, for the
     * face-group item built by processAiFaceDetection. The save path therefore sees whichever was
     * put last.
     */
    private final HashMap<String, Level0ItemViewModel> levelItemMap = new HashMap<>();
    private Context context;
    /**
     * The adapter below receives this list instance. parseDallatiaPushResult clears it and appends
     * to it, and the order of its add calls is the order of the rows on screen. An item can sit in
     * levelItemMap without being in this list, and it is still written back on save.
     */
    public List<Level0ItemViewModel> level0Items = new ArrayList<>();
    /**
     * The three layout ids are the row layouts for level 0 (notification type), level 1 (channel,
     * storage condition or group) and level 2 (channel inside a face or LPR group).
     */
    public AlarmTypeSettingExpandableAdapter expandAdapter = new AlarmTypeSettingExpandableAdapter<>(R.layout.layout_level_0, R.layout.layout_level_1, R.layout.layout_level_2, level0Items);
    /**
     * Within this class, showLoading and dismissLoading are the only writers. Each sends a
     * ViewEvent whose payload is a short text telling the observer to show or dismiss the progress
     * dialog.
     */
    SingleLiveEvent<ViewEvent<String>> loadingEvent = new SingleLiveEvent<>();

    /**
     * Supplies the channel lists, the push type that picks the save path, the connection state
     * checked before saving, and the primary key used to look up the stored token and stored query
     * result.
     */
    private RSDevice device;
    /**
     * Holds the most recent query result, set after each successful parse. doSaveDallaTiaPush
     * reads its defaultBean to decide which notification types to write into filterBean. Observers
     * obtain it through getQueryBaseBean.
     */
    private MutableLiveData<QueryBaseBean> queryBaseBean = new MutableLiveData<>();
    /**
     * Replaced by a new instance on every initData call. Only the new-API query copies an interval
     * into it. onSwitchChange writes the interval switch, and subscribeWithApi sends the bean
     * along with filterBean.
     */
    private NotificationBean notificationBean;
    /**
     * The subscription state that gets sent. initData assigns it from the device result or from
     * the stored JSON. parseDallatiaPushResult fills in missing types from the device defaults,
     * and doSaveDallaTiaPush overwrites channel lists and storage flags in place before sending.
     */
    private FilterBean filterBean;
    public final ObservableBoolean notificationSwitch = new ObservableBoolean(false);

    /**
     * Builds the adapter wiring only. No data is loaded until onResume calls initData, so until
     * then level0Items is empty and levelItemMap has no keys.
     */
    public NotificationSubscriptionViewModel(Context context, RSDevice device) {
        this.context = context;
        this.device = device;

        // Registers the click listener and animation on an empty list. Later calls to the same
        // method after each parse refresh the rows.
        initExpandAdapter();
    }

    /**
     * Works in three phases over one FilterBean and one query result. First it builds a level-0
     * item for every known type. Then it registers each item in levelItemMap under its label.
     * Finally it appends to level0Items only the types whose default value the device reports as
     * non-empty, in a fixed order. For many types it also writes missing entries back into
     * filterBean, so the caller's bean is changed by parsing.
     */
    private void parseDallatiaPushResult(FilterBean filterBean, QueryBaseBean result) {
        // The clearing happens before the null check, so a null result or a null filter leaves an
        // empty screen list and an empty map. In that state doSaveDallaTiaPush finds no HDD item
        // and shows the failure toast.
        levelItemMap.clear();
        level0Items.clear();
        // The count of channels excluding channel zero. It is the upper bound used when a type's
        // default is "True" and every channel gets subscribed. For a 4-channel device, the
        // all-channels list starts at 0 with that count as its limit.
        final int channels = ChannelUtil.getChannelListNoZero(device).size();

        if (result == null || filterBean == null) {
            return;
        }

        // The HDD item is always built. The abnormal item is null when the device reports neither
        // a fan nor a power default, and later code checks it before use.
        Level0ItemViewModel level0ItemViewModelHdd = generationDallaTiaHddLevelItem(filterBean, result);
        Level0ItemViewModel level0ItemViewModelAbnormal = generationDallaTiaAbnormalLevelItem(filterBean, result);

        // One empty list instance is handed to every type in the first group whose filter entry is
        // absent. Those items start with nothing selected.
        List<Integer> noneList = new ArrayList<>();
        Level0ItemViewModel level0ItemViewModelIoAlarm = null;
        // In this first group (IO through person), a missing filter entry is not written back into
        // filterBean. If the device supports the type, doSaveDallaTiaPush creates the bean at save
        // time and fills its channels from the item.
        if (filterBean.ioAlarm != null) {
            level0ItemViewModelIoAlarm = generationLevel1Item(filterBean.ioAlarm.channel, context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        } else {
            level0ItemViewModelIoAlarm = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        }
        Level0ItemViewModel level0ItemViewModelLowBattery = null;
        if (filterBean.lowBattery != null) {
            level0ItemViewModelLowBattery = generationLevel1Item(filterBean.lowBattery.channel, context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        } else {
            level0ItemViewModelLowBattery = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        }
        Level0ItemViewModel level0ItemViewModelMotion = null;
        if (filterBean.motion != null) {
            level0ItemViewModelMotion = generationLevel1Item(filterBean.motion.channel, context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        } else {
            level0ItemViewModelMotion = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        }
        Level0ItemViewModel level0ItemViewModelPirAlarm = null;
        if (filterBean.pirAlarm != null) {
            level0ItemViewModelPirAlarm = generationLevel1Item(filterBean.pirAlarm.channel, context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        } else {
            level0ItemViewModelPirAlarm = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        }
        Level0ItemViewModel level0ItemViewModelIntellect = null;
        if (filterBean.intellect != null) {
            level0ItemViewModelIntellect = generationLevel1Item(filterBean.intellect.channel, context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        } else {
            level0ItemViewModelIntellect = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        }

        Level0ItemViewModel level0ItemViewModelLcd = null;
        if (filterBean.lcd != null) {
            level0ItemViewModelLcd = generationLevel1Item(filterBean.lcd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        } else {
            level0ItemViewModelLcd = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        }

        Level0ItemViewModel level0ItemViewModelPid = null;
        if (filterBean.pid != null) {
            level0ItemViewModelPid = generationLevel1Item(filterBean.pid.channel, context.getString(R.string.NOTIFICATIONS_PUSH_PID));
        } else {
            level0ItemViewModelPid = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_PID));
        }

        Level0ItemViewModel level0ItemViewModelSod = null;
        if (filterBean.sod != null) {
            level0ItemViewModelSod = generationLevel1Item(filterBean.sod.channel, context.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        } else {
            level0ItemViewModelSod = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        }

        Level0ItemViewModel level0ItemViewModelPd = null;
        if (filterBean.pd != null) {
            level0ItemViewModelPd = generationLevel1Item(filterBean.pd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        } else {
            level0ItemViewModelPd = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        }

        Level0ItemViewModel level0ItemViewModelFd = null;
        if (filterBean.fd != null) {
            level0ItemViewModelFd = generationLevel1Item(filterBean.fd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        } else {
            level0ItemViewModelFd = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        }

        Level0ItemViewModel level0ItemViewModelCc = null;
        if (filterBean.cc != null) {
            level0ItemViewModelCc = generationLevel1Item(filterBean.cc.channel, context.getString(R.string.NOTIFICATIONS_PUSH_CC));
        } else {
            level0ItemViewModelCc = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_CC));
        }

        Level0ItemViewModel level0ItemViewModelAd = null;
        if (filterBean.ad != null) {
            level0ItemViewModelAd = generationLevel1Item(filterBean.ad.channel, context.getString(R.string.NOTIFICATIONS_PUSH_AD));
        } else {
            level0ItemViewModelAd = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_AD));
        }

        Level0ItemViewModel level0ItemViewModelCd = null;
        if (filterBean.cd != null) {
            level0ItemViewModelCd = generationLevel1Item(filterBean.cd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_CD));
        } else {
            level0ItemViewModelCd = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_CD));
        }

        Level0ItemViewModel level0ItemViewModelQd = null;
        if (filterBean.qd != null) {
            level0ItemViewModelQd = generationLevel1Item(filterBean.qd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_QD));
        } else {
            level0ItemViewModelQd = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_QD));
        }

        Level0ItemViewModel level0ItemViewModelLpd = null;
        if (filterBean.lpd != null) {
            level0ItemViewModelLpd = generationLevel1Item(filterBean.lpd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        } else {
            level0ItemViewModelLpd = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        }

        Level0ItemViewModel level0ItemViewModelRsd = null;
        if (filterBean.rsd != null) {
            level0ItemViewModelRsd = generationLevel1Item(filterBean.rsd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        } else {
            level0ItemViewModelRsd = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        }

        Level0ItemViewModel level0ItemViewModelVideoLoss = null;
        if (filterBean.videoLoss != null) {
            level0ItemViewModelVideoLoss = generationLevel1Item(filterBean.videoLoss.channel, context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        } else {
            level0ItemViewModelVideoLoss = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        }

        Level0ItemViewModel level0ItemViewModelAiFace = null;
        if (filterBean.aiFace != null) {
            level0ItemViewModelAiFace = generationLevel1Item(filterBean.aiFace.channel, context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        } else {
            level0ItemViewModelAiFace = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        }
        Level0ItemViewModel level0ItemViewModelAiHuman = null;
        if (filterBean.aiHuman != null) {
            level0ItemViewModelAiHuman = generationLevel1Item(filterBean.aiHuman.channel, context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        } else {
            level0ItemViewModelAiHuman = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        }
        Level0ItemViewModel level0ItemViewModelAiVehicle = null;
        if (filterBean.aiVehicle != null) {
            level0ItemViewModelAiVehicle = generationLevel1Item(filterBean.aiVehicle.channel, context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        } else {
            level0ItemViewModelAiVehicle = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        }
        Level0ItemViewModel level0ItemViewModelPerson = null;
        if (filterBean.person != null) {
            level0ItemViewModelPerson = generationLevel1Item(filterBean.person.channel, context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        } else {
            level0ItemViewModelPerson = generationLevel1Item(noneList, context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        }

        // From here on, a missing filter entry is created in filterBean from the device default.
        // "True" subscribes every channel and any other value, including null, subscribes none.
        // For example, vt null with defaultBean.vt "True" on 3 channels gives vt.channel from
        // makeSequence(0, 3). These beans exist in filterBean from now on, even for types the
        // device does not list.
        if (filterBean.vt == null) {
            if ("True".equals(result.data.defaultBean.vt)) {
                VTBean vtBean = new VTBean();
                vtBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.vt = vtBean;
            } else {
                VTBean vtBean = new VTBean();
                vtBean.channel = new ArrayList<>();
                filterBean.vt = vtBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelVt = generationLevel1Item(filterBean.vt.channel, context.getString(R.string.NOTIFICATIONS_PUSH_VT));

        if (filterBean.sd == null) {
            if ("True".equals(result.data.defaultBean.sd)) {
                SDBean sdBean = new SDBean();
                sdBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.sd = sdBean;
            } else {
                SDBean sdBean = new SDBean();
                sdBean.channel = new ArrayList<>();
                filterBean.sd = sdBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelSd = generationLevel1Item(filterBean.sd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_SD));

        if (filterBean.pvd == null) {
            if ("True".equals(result.data.defaultBean.pvd)) {
                PDBean pvdBean = new PDBean();
                pvdBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.pvd = pvdBean;
            } else {
                PDBean pvdBean = new PDBean();
                pvdBean.channel = new ArrayList<>();
                filterBean.pvd = pvdBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelPvd = generationLevel1Item(filterBean.pvd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_PDANDVD));

        if (filterBean.intrusion == null) {
            if ("True".equals(result.data.defaultBean.intrusion)) {
                IntrusionBean intrusionBean = new IntrusionBean();
                intrusionBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.intrusion = intrusionBean;
            } else {
                IntrusionBean intrusionBean = new IntrusionBean();
                intrusionBean.channel = new ArrayList<>();
                filterBean.intrusion = intrusionBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelIntrusion = generationLevel1Item(filterBean.intrusion.channel, context.getString(R.string.IDS_INTRUSION));


        if (filterBean.regionEntrance == null) {
            if ("True".equals(result.data.defaultBean.regionEntrance)) {
                RegionEntranceBean regionEntranceBean = new RegionEntranceBean();
                regionEntranceBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.regionEntrance = regionEntranceBean;
            } else {
                RegionEntranceBean regionEntranceBean = new RegionEntranceBean();
                regionEntranceBean.channel = new ArrayList<>();
                filterBean.regionEntrance = regionEntranceBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelRegionEntrance = generationLevel1Item(filterBean.regionEntrance.channel, context.getString(R.string.IDS_REGIONENTRANCE));

        if (filterBean.regionExiting == null) {
            if ("True".equals(result.data.defaultBean.regionExiting)) {
                RegionExitingBean regionExitingBean = new RegionExitingBean();
                regionExitingBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.regionExiting = regionExitingBean;
            } else {
                RegionExitingBean regionExitingBean = new RegionExitingBean();
                regionExitingBean.channel = new ArrayList<>();
                filterBean.regionExiting = regionExitingBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelRegionExiting = generationLevel1Item(filterBean.regionExiting.channel, context.getString(R.string.IDS_REGIONEXITING));


        if (filterBean.fireDetection == null) {
            if ("True".equals(result.data.defaultBean.fireDetection)) {
                FireDetectionBean fireDetectionBean = new FireDetectionBean();
                fireDetectionBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.fireDetection = fireDetectionBean;
            } else {
                FireDetectionBean fireDetectionBean = new FireDetectionBean();
                fireDetectionBean.channel = new ArrayList<>();
                filterBean.fireDetection = fireDetectionBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelFireDetection = generationLevel1Item(filterBean.fireDetection.channel, context.getString(R.string.IDS_FIRE_DETECTION));

        if (filterBean.tempMeas == null) {
            if ("True".equals(result.data.defaultBean.tempMeas)) {
                TempMeasBean tempMeasBean = new TempMeasBean();
                tempMeasBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.tempMeas = tempMeasBean;
            } else {
                TempMeasBean tempMeasBean = new TempMeasBean();
                tempMeasBean.channel = new ArrayList<>();
                filterBean.tempMeas = tempMeasBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelTempMeas = generationLevel1Item(filterBean.tempMeas.channel, context.getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE));

        if (filterBean.humanDetection == null) {
            if ("True".equals(result.data.defaultBean.humanDetection)) {
                HumanDetectionBean humanDetectionBean = new HumanDetectionBean();
                humanDetectionBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.humanDetection = humanDetectionBean;
            } else {
                HumanDetectionBean humanDetectionBean = new HumanDetectionBean();
                humanDetectionBean.channel = new ArrayList<>();
                filterBean.humanDetection = humanDetectionBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelHumanDetection = generationLevel1Item(filterBean.humanDetection.channel, context.getString(R.string.IDS_PEDESTRIAN_DETECTION));

        if (filterBean.wanderDetection == null) {
            if ("True".equals(result.data.defaultBean.wanderDetection)) {
                WanderDetectionBean wanderDetectionBean = new WanderDetectionBean();
                wanderDetectionBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.wanderDetection = wanderDetectionBean;
            } else {
                WanderDetectionBean wanderDetectionBean = new WanderDetectionBean();
                wanderDetectionBean.channel = new ArrayList<>();
                filterBean.wanderDetection = wanderDetectionBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelWanderDetection = generationLevel1Item(filterBean.wanderDetection.channel, context.getString(R.string.IDS_LOITERING_DETECTION));

        if (filterBean.parcelDelivered == null) {
            if ("True".equals(result.data.defaultBean.parcelDelivered)) {
                ParcelDeliveredBean parcelDeliveredBean = new ParcelDeliveredBean();
                parcelDeliveredBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.parcelDelivered = parcelDeliveredBean;
            } else {
                ParcelDeliveredBean parcelDeliveredBean = new ParcelDeliveredBean();
                parcelDeliveredBean.channel = new ArrayList<>();
                filterBean.parcelDelivered = parcelDeliveredBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelParcelDelivered = generationLevel1Item(filterBean.parcelDelivered.channel, context.getString(R.string.IDS_PACKAGE_DELIVERED));

        if (filterBean.parcelTakenAway == null) {
            if ("True".equals(result.data.defaultBean.parcelTakenAway)) {
                ParcelTakenAwayBean parcelTakenAwayBean = new ParcelTakenAwayBean();
                parcelTakenAwayBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.parcelTakenAway = parcelTakenAwayBean;
            } else {
                ParcelTakenAwayBean parcelTakenAwayBean = new ParcelTakenAwayBean();
                parcelTakenAwayBean.channel = new ArrayList<>();
                filterBean.parcelTakenAway = parcelTakenAwayBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelParcelTakenAway = generationLevel1Item(filterBean.parcelTakenAway.channel, context.getString(R.string.IDS_PACKAGE_TAKEN_AWAY));

        if (filterBean.doorbell == null) {
            if ("True".equals(result.data.defaultBean.doorbell)) {
                DoorbellBean doorbellBean = new DoorbellBean();
                doorbellBean.channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.doorbell = doorbellBean;
            } else {
                DoorbellBean doorbellBean = new DoorbellBean();
                doorbellBean.channel = new ArrayList<>();
                filterBean.doorbell = doorbellBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelDoorbell = generationLevel1Item(filterBean.doorbell.channel, context.getString(R.string.IDS_DOORBELL));

        // The four thermal types share PushTypeWithChannelBean, whose list field is the
        // capitalized Channel. They follow the same default rule as the types above.
        if (filterBean.TF == null) {
            if ("True".equals(result.data.defaultBean.TF)) {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.TF = pushTypeWithChannelBean;
            } else {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = new ArrayList<>();
                filterBean.TF = pushTypeWithChannelBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelTf = generationLevel1Item(filterBean.TF.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));

        if (filterBean.TL == null) {
            if ("True".equals(result.data.defaultBean.TL)) {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.TL = pushTypeWithChannelBean;
            } else {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = new ArrayList<>();
                filterBean.TL = pushTypeWithChannelBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelTl = generationLevel1Item(filterBean.TL.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));

        if (filterBean.TM == null) {
            if ("True".equals(result.data.defaultBean.TM)) {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.TM = pushTypeWithChannelBean;
            } else {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = new ArrayList<>();
                filterBean.TM = pushTypeWithChannelBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelTm = generationLevel1Item(filterBean.TM.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));

        if (filterBean.TP == null) {
            if ("True".equals(result.data.defaultBean.TP)) {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = DallaTiaPushManager.makeSequence(0, channels);
                filterBean.TP = pushTypeWithChannelBean;
            } else {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = new ArrayList<>();
                filterBean.TP = pushTypeWithChannelBean;
            }
        }
        Level0ItemViewModel level0ItemViewModelTp = generationLevel1Item(filterBean.TP.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));

        // Every item built above goes into the map whether or not it is shown. doSaveDallaTiaPush
        // reads these entries back by the same labels, so a label used here and a label used there
        // must come from the same resource.
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD), level0ItemViewModelHdd);
        levelItemMap.put(context.getString(R.string.NOTIFICATION_TYPE_ABNORMAL), level0ItemViewModelAbnormal);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION), level0ItemViewModelMotion);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_IO), level0ItemViewModelIoAlarm);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER), level0ItemViewModelLowBattery);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR), level0ItemViewModelPirAlarm);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT), level0ItemViewModelIntellect);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_LCD), level0ItemViewModelLcd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_PID), level0ItemViewModelPid);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_SOD), level0ItemViewModelSod);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION), level0ItemViewModelFd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_CC), level0ItemViewModelCc);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_AD), level0ItemViewModelAd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_CD), level0ItemViewModelCd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_QD), level0ItemViewModelQd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_LPD), level0ItemViewModelLpd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_RSD), level0ItemViewModelRsd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), level0ItemViewModelVideoLoss);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_FACE), level0ItemViewModelAiFace);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE), level0ItemViewModelAiHuman);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE), level0ItemViewModelAiVehicle);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON), level0ItemViewModelPerson);

        levelItemMap.put(context.getString(R.string.IDS_INTRUSION), level0ItemViewModelIntrusion);
        levelItemMap.put(context.getString(R.string.IDS_REGIONENTRANCE), level0ItemViewModelRegionEntrance);
        levelItemMap.put(context.getString(R.string.IDS_REGIONEXITING), level0ItemViewModelRegionExiting);
        levelItemMap.put(context.getString(R.string.IDS_FIRE_DETECTION), level0ItemViewModelFireDetection);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE), level0ItemViewModelTempMeas);
        levelItemMap.put(context.getString(R.string.IDS_PEDESTRIAN_DETECTION), level0ItemViewModelHumanDetection);
        levelItemMap.put(context.getString(R.string.IDS_LOITERING_DETECTION), level0ItemViewModelWanderDetection);
        levelItemMap.put(context.getString(R.string.IDS_PACKAGE_DELIVERED), level0ItemViewModelParcelDelivered);
        levelItemMap.put(context.getString(R.string.IDS_PACKAGE_TAKEN_AWAY), level0ItemViewModelParcelTakenAway);
        levelItemMap.put(context.getString(R.string.IDS_DOORBELL), level0ItemViewModelDoorbell);

        // pd and pvd are registered only when the device reports a non-empty default.
        // doSaveDallaTiaPush uses the same TextUtils.isEmpty test for these two, so it never looks
        // up an entry that was not put.
        if (!TextUtils.isEmpty(result.data.defaultBean.pd)) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI), level0ItemViewModelPd);
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.pvd)) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_PDANDVD), level0ItemViewModelPvd);
        }

        // The blocks above created TF, TL, TM, TP, vt and sd whenever they were null, so these
        // checks are always true here and the items are always registered.
        if (filterBean.TF != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F), level0ItemViewModelTf);
        }
        if (filterBean.TL != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L), level0ItemViewModelTl);
        }
        if (filterBean.TM != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M), level0ItemViewModelTm);
        }
        if (filterBean.TP != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P), level0ItemViewModelTp);
        }

        if (filterBean.vt != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_VT), level0ItemViewModelVt);
        }

        if (filterBean.sd != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_SD), level0ItemViewModelSd);
        }


        // The display order starts here. The HDD item is never null at this point, so the HDD row
        // is always the first row. The abnormal row follows only when that item was built.
        if (level0ItemViewModelHdd != null) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
        }

        if (level0ItemViewModelAbnormal != null) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATION_TYPE_ABNORMAL)));
        }

        // A type gets a row only when its default string from the device is non-empty. The order
        // of these blocks is the order of the rows, so moving a block moves its row.
        if (!TextUtils.isEmpty(result.data.defaultBean.motion)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
        }

        if (!TextUtils.isEmpty(result.data.defaultBean.pirAlarm)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
        }

        if (!TextUtils.isEmpty(result.data.defaultBean.ioAlarm)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO)));
        }

        if (!TextUtils.isEmpty(result.data.defaultBean.videoLoss)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
        }

        if (!TextUtils.isEmpty(result.data.defaultBean.lowBattery)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
        }

        if (!TextUtils.isEmpty(result.data.defaultBean.intellect)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
        }

        // The plain face row is appended here when aiFace is non-empty. The group form of face
        // detection is handled separately just below.
        if (!TextUtils.isEmpty(result.data.defaultBean.aiFace)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
        }

        // processAiFaceDetection appends its own group row at this point in the list and replaces
        // the NOTIFICATIONS_PUSH_FACE map entry with the group item.
        if (result.data.defaultBean.aiFaceDetection != null) {
            processAiFaceDetection(result);
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.aiHuman)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.aiVehicle)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.person)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.ad)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_AD)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.cc)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_CC)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.cd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_CD)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.fd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.lcd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LCD)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.lpd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LPD)));
        }

        // The LPR group row is inserted here, between the lpd row and the pvd row, and only when
        // the device reports an lpr default object.
        if (result.data.defaultBean.lpr != null) {
            processLpr(result);
        }

        if (!TextUtils.isEmpty(result.data.defaultBean.pvd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PDANDVD)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.pid)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PID)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.qd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_QD)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.pd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.rsd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_RSD)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.sd)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_SD)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.sod)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_SOD)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.vt)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VT)));
        }

        if (!TextUtils.isEmpty(result.data.defaultBean.fireDetection)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_FIRE_DETECTION)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.tempMeas)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.intrusion)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_INTRUSION)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.regionEntrance)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_REGIONENTRANCE)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.regionExiting)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_REGIONEXITING)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.humanDetection)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_PEDESTRIAN_DETECTION)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.wanderDetection)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_LOITERING_DETECTION)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.parcelDelivered)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_PACKAGE_DELIVERED)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.parcelTakenAway)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_PACKAGE_TAKEN_AWAY)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.doorbell)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_DOORBELL)));
        }

        if (!TextUtils.isEmpty(result.data.defaultBean.TF)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.TL)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.TM)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M)));
        }
        if (!TextUtils.isEmpty(result.data.defaultBean.TP)) {
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P)));
        }

        // In this app variant the list is rebuilt with a subset of types. That also removes the
        // face and LPR group rows added earlier. levelItemMap keeps every item, so hidden types
        // are still copied into filterBean on save.
        if (AppConfigManager.isBascomApp()) {
            // This app variant shows only a reduced set of notification types
            level0Items.clear();
            if (level0ItemViewModelHdd != null) {
                level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.motion)) {
                level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.pirAlarm)) {
                level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.ioAlarm)) {
                level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO)));
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.videoLoss)) {
                level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.lowBattery)) {
                level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.aiHuman)) {
                level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE)));
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.aiVehicle)) {
                level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));
            }
        }
    }

    /**
     * Produces the LPR subscription whose group names follow the device's group list. With a saved
     * filter, each device group takes the saved channels of the group with the same name and gets
     * an empty list otherwise. For example, device groups A, B, C and saved B:[0,1] give A:[],
     * B:[0,1], C:[]. Saved groups whose names the device no longer lists are dropped. Without a
     * saved filter, each group takes all channels or none, depending on its autoSubscribe flag.
     */
    private void processLpr(QueryBaseBean result) {
        final int channelCount = ChannelUtil.getChannelListNoZero(device).size();

        LprBean lprBean = new LprBean();
        if (filterBean.lpr != null) {
            // If the device reports no groups, lprBean keeps its initial empty state.
            // filterBean.lpr is still replaced with it, and no LPR row is produced.
            if (result.data.defaultBean.lpr.getGroup().size() > 0) {
                int groupSize = result.data.defaultBean.lpr.getGroup().size();
                List<LprBean.GroupBean> filterGroupBeans = new ArrayList<>();

                for (int i = 0; i < groupSize; i++) {
                    filterGroupBeans.add(new LprBean.GroupBean(result.data.defaultBean.lpr.getGroup().get(i).getName(), new ArrayList<>()));
                }

                for (int i = 0; i < filterBean.lpr.group.size(); i++) {
                    for (int j = 0; j < filterGroupBeans.size(); j++) {
                        // Names are matched with equals, and the saved channel list object is
                        // assigned rather than copied. If the saved filter repeats a name, the
                        // last occurrence wins.
                        if (filterGroupBeans.get(j).name.equals(filterBean.lpr.group.get(i).name)) {
                            filterGroupBeans.get(j).channel = filterBean.lpr.group.get(i).channel;
                        }
                    }
                }

                lprBean.group = filterGroupBeans;
            }
        } else {
            if (result.data.defaultBean.lpr.getGroup().size() > 0) {
                int groupSize = result.data.defaultBean.lpr.getGroup().size();
                for (int i = 0; i < groupSize; i++) {
                    // With autoSubscribe "True" on a 3-channel device, the group gets
                    // createChannelArray(0, 3), which is [0, 1, 2]. Any other value gives an empty
                    // list.
                    if ("True".equals(result.data.defaultBean.lpr.getGroup().get(i).getAutoSubscribe())) {
                        lprBean.group.add(new LprBean.GroupBean(result.data.defaultBean.lpr.getGroup().get(i).getName(), createChannelArray(0, channelCount)));
                    } else {
                        lprBean.group.add(new LprBean.GroupBean(result.data.defaultBean.lpr.getGroup().get(i).getName(), new ArrayList<>()));
                    }
                }

                lprBean.setGroup(lprBean.group);
            }
        }

        // filterBean.lpr is replaced before the items are built, so the children created next hold
        // the same bean. The save path then writes into the bean that goes out with the request.
        filterBean.lpr = lprBean;
        Level0ItemViewModel level0ItemViewModelLpr = generationLprLevel1Item(lprBean, context.getString(R.string.IDS_AI_LPR));
        // A null item means there are no groups. In that case there is no map entry, so the LPR
        // block in doSaveDallaTiaPush is skipped.
        if (level0ItemViewModelLpr != null) {
            levelItemMap.put(context.getString(R.string.IDS_AI_LPR), level0ItemViewModelLpr);
            level0Items.add(levelItemMap.get(context.getString(R.string.IDS_AI_LPR)));
        }
    }

    /**
     * doSaveDallaTiaPush calls this both directly and from doOnSubscribe, so the show event can
     * fire twice for one save. The callbacks send a single dismiss.
     */
    private void showLoading() {
        ViewEvent<String> event = new ViewEvent<>("show progressDialog");
        loadingEvent.setValue(event);
    }

    private void dismissLoading() {
        ViewEvent<String> event = new ViewEvent<>("dismiss progressDialog");
        loadingEvent.setValue(event);
    }

    /**
     * Same merge as processLpr, applied to face-detection groups. Device group order decides the
     * list. Saved channels are carried over by group name, and missing groups get all channels or
     * none based on autoSubscribe. If the device reports no groups, filterBean.aiFaceDetection
     * becomes an empty bean and no group row is added.
     */
    private void processAiFaceDetection(QueryBaseBean result) {
        final int channelCount = ChannelUtil.getChannelListNoZero(device).size();

        AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
        if (filterBean.aiFaceDetection != null) {
            if (result.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = result.data.defaultBean.aiFaceDetection.getGroup().size();
                List<AiFaceDetectionBean.GroupBean> groupBeans = new ArrayList<>();

                for (int i = 0; i < groupSize; i++) {
                    groupBeans.add(new AiFaceDetectionBean.GroupBean(result.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                }

                for (int i = 0; i < filterBean.aiFaceDetection.group.size(); i++) {
                    for (int j = 0; j < groupBeans.size(); j++) {
                        if (groupBeans.get(j).name.equals(filterBean.aiFaceDetection.group.get(i).name)) {
                            groupBeans.get(j).channel = filterBean.aiFaceDetection.group.get(i).channel;
                        }
                    }
                }

                aiFaceDetectionBean.group = groupBeans;
            }
        } else {
            if (result.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = result.data.defaultBean.aiFaceDetection.getGroup().size();
                for (int i = 0; i < groupSize; i++) {
                    if ("True".equals(result.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(result.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), createChannelArray(0, channelCount)));
                    } else {
                        aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(result.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                    }
                }
                aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
            }
        }

        // filterBean.aiFaceDetection and the level-1 children share this one bean. Group edits on
        // screen and the write-back in doSaveDallaTiaPush therefore see the same group list.
        filterBean.aiFaceDetection = aiFaceDetectionBean;
        Level0ItemViewModel level0ItemViewModelAiFaceDetection = generationFaceLevel1Item(aiFaceDetectionBean, context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        if (level0ItemViewModelAiFaceDetection != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_FACE), level0ItemViewModelAiFaceDetection);
            level0Items.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
        }
    }

    /**
     * Returns the half-open range from min up to, but not including, max. For example, (0, 4)
     * gives [0, 1, 2, 3] and (0, 0) gives an empty list. If max is less than min, the initial
     * capacity is negative and the ArrayList constructor throws IllegalArgumentException.
     */
    private static List<Integer> createChannelArray(int min, int max) {
        List<Integer> channels = new ArrayList<>(max - min);
        for (int i = min; i <= max - 1; i++) {
            channels.add(i);
        }
        return channels;
    }

    /**
     * Runs once from the constructor and again after every parse. notifyDataSetChanged is what
     * makes the adapter redraw after level0Items has been cleared and refilled. The same listener
     * object is set each time.
     */
    private void initExpandAdapter() {
        expandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        expandAdapter.setOnItemChildClickListener(itemChildClickListener);
        expandAdapter.notifyDataSetChanged();
    }

    /**
     * Handles taps on the parent area of level-0 and level-1 rows by toggling expansion at the
     * tapped adapter position. Expanding is animated and collapsing is not. Taps on other child
     * views fall through the switch and do nothing.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);

            switch (view.getId()) {
                case R.id.cl_level0_parent:
                    if (item instanceof Level0ItemViewModel) {
                        Level0ItemViewModel itemViewModel = (Level0ItemViewModel) item;
                        boolean expanded = itemViewModel.isExpanded();
                        int parentPos = position;
                        // -1 is RecyclerView's no-position value, which a row can report while it
                        // is being removed or rebound. Expanding or collapsing at that index is
                        // skipped.
                        if (parentPos == -1) {
                            return;
                        }
                        if (expanded) {
                            expandAdapter.collapse(parentPos, false);
                        } else {
                            expandAdapter.expand(parentPos, true);
                        }
                    }
                    break;

                // Only the group children built for face detection and LPR carry level-2 items.
                // Expanding any other level-1 row has no children to show.
                case R.id.cl_level1_parent:
                    if (item instanceof Level1ItemViewModel) {
                        Level1ItemViewModel level1ItemViewModel = (Level1ItemViewModel) item;
                        boolean expanded = level1ItemViewModel.isExpanded();
                        int parentPos = position;
                        if (parentPos == -1) {
                            return;
                        }
                        if (expanded) {
                            expandAdapter.collapse(parentPos, false);
                        } else {
                            expandAdapter.expand(parentPos, true);
                        }

                    }
                    break;
            }
        }
    };

    /**
     * Re-queries on every resume, so list state and edits not yet saved are replaced by the
     * device's current subscription.
     */
    public void onResume() {
        initData();
    }

    /**
     * Devices on the new API are queried with the stored access token through queryDallatia. Other
     * devices use DallaTiaPushManager.queryPush, and only when a stored query-result model exists
     * for this device. Both paths end the same way: parse, publish the result to queryBaseBean,
     * then refresh the adapter.
     */
    private void initData() {
        final int channelCount = ChannelUtil.getChannelListNoZero(device).size();
        // A fresh bean each time means the interval and switch state from the previous visit are
        // discarded before the new query answers.
        notificationBean = new NotificationBean();
        if (device.isNewApi()) {
            showLoading();
            queryDallatia(result -> {
                dismissLoading();
                // On failure the list is not rebuilt, so rows from an earlier successful load stay
                // on screen and in levelItemMap.
                if (result == null || result.data == null) {
                    ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                    return;
                }

                // Only the interval is copied from the query. The interval switch in
                // notificationBean is set only through onSwitchChange.
                if (result.data.notification != null) {
                    notificationBean.notificationInterval = result.data.notification.notificationInterval;
                }

                // The device result is stored in queryBaseBean only after parsing.
                // doSaveDallaTiaPush relies on it to decide which types to write back.
                filterBean = DallaTiaPushManager.getSubscribeFilterBean(result, channelCount);

                parseDallatiaPushResult(filterBean, result);

                queryBaseBean.setValue(result);
                // Refreshes the rows after the parse has replaced the contents of level0Items.
                initExpandAdapter();
            });
            return;
        }

        // Without a stored query-result model for this device's primary key, the method returns
        // silently. No loading event is raised and the list keeps its previous contents.
        DallaTiaPushQueryResultModel dallaTiaPushQueryResultModel = DallaTiaPushQueryResultRepository.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (dallaTiaPushQueryResultModel == null) {
            return;
        }
        // The stored filter JSON is read before the query starts. When present, it takes priority
        // over the subscription the device reports.
        String filterSaveBean = dallaTiaPushQueryResultModel.getFilterBean();
        showLoading();
        DallaTiaPushManager.queryPush(device, false).subscribe(result -> {
            dismissLoading();
            // If there is no stored filter and the result is null, filterBean keeps its previous
            // value. parseDallatiaPushResult then returns early on the null result and leaves the
            // list empty.
            if (filterSaveBean != null) {
                //这里是解析保存到数据库的订阅内容
                filterBean = GsonUtils.fromJson(filterSaveBean, FilterBean.class);
            } else {
                //这里是解析设备内的订阅结果
                if (result != null) {
                    filterBean = DallaTiaPushManager.getSubscribeFilterBean(result, channelCount);
                }
            }
            parseDallatiaPushResult(filterBean, result);
            queryBaseBean.setValue(result);
            initExpandAdapter();
        }, throwable -> {
            dismissLoading();
            Logger.e(TAG, "DallaTiaPushUtil.queryPush exception " + throwable);
        });
    }

    /**
     * When there is no token, the callback receives null, so the caller dismisses the loading
     * event and shows the failure toast.
     */
    private void queryDallatia(ResultCallback<QueryBaseBean> callback) {
        // The access token comes from the stored token model for this device's primary key. The
        // device's AI subscription ability is sent with it so the response can include the
        // group-based types.
        DallaTiaPushTokenModel dallaTiaPushTokenModel = DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (dallaTiaPushTokenModel == null || dallaTiaPushTokenModel.getAccessToken() == null) {
            callback.onResult(null);
            return;
        }

        DallatiaRequestBean dallatiaRequestBean = new DallatiaRequestBean();
        dallatiaRequestBean.setSupportAiNotificationSubscribe(device.getDeviceAbility().isAiNotificationSubscribe());
        dallatiaRequestBean.setToken(dallaTiaPushTokenModel.getAccessToken());

        ApiRequest<DallatiaRequestBean> request = new ApiRequest<>();
        // The request goes out with a null version. Its data carries the token and the AI
        // subscription flag.
        request.setVersion(null);
        request.setData(dallatiaRequestBean);

        // The callback is invoked only from the success consumer. The missing-token case above is
        // the only path that passes null.
        DallaTiaQueryParamUtil.getQueryParamter(context, request, device.getApiLoginInfo())
                .subscribe(new ResultConsumer<ApiResponse<DallatiaQueryResBean>>() {
                    @Override
                    public void accept(ApiResponse<DallatiaQueryResBean> response) throws Exception {
                        // The response is wrapped in the same QueryBaseBean shape that the older
                        // push query produces, so parseDallatiaPushResult handles both paths.
                        QueryBaseBean queryBaseBean = new QueryBaseBean();
                        queryBaseBean.data = response.getData();
                        // msgType is set to "PushService" on the wrapped result so that it matches
                        // the message type of the older query result.
                        queryBaseBean.msgType = "PushService";
                        callback.onResult(queryBaseBean);
                    }
                });
    }

    /**
     * Save path for push types other than DallaTiaPush. It gathers the HDD values and the channel
     * lists of six types into an AlarmTypeBean and sends that bean as JSON through
     * RSRemoteSetting.setParameter. The setter returns its error code directly, and the toast
     * reflects whether that code is rs_success. Nothing is sent when the device is missing or not
     * connected.
     */
    public void doSavePush() {
        if (device == null || !device.isConnected.get()) {
            return;
        }
        Level0ItemViewModel level0ItemViewModelHdd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel level0ItemViewModelIoAlarm = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel level0ItemViewModelLowBattery = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel level0ItemViewModelMotion = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel level0ItemViewModelPirAlarm = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel level0ItemViewModelIntellect = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));

        Level0ItemViewModel level0ItemViewModelVideoLoss = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));

        // These stay 0 when no HDD item is registered, and that is what gets sent in that case.
        int hddPushEntrt = 0;
        int intellectEntrt = 0;
        int hddPushSubEntrt = 0;

        if (level0ItemViewModelHdd != null) {
            hddPushEntrt = level0ItemViewModelHdd.getHddPush();
            intellectEntrt = level0ItemViewModelHdd.getIntellect();

            // Only the first HDD status entry is sent as the sub value. For example, a status list
            // of [3, 4] sends 3, and an empty list leaves it at 0.
            if (level0ItemViewModelHdd.getChannelStatus() != null && level0ItemViewModelHdd.getChannelStatus().size() > 0) {
                hddPushSubEntrt = level0ItemViewModelHdd.getChannelStatus().get(0);
            }
        }
        Logger.e(TAG, "================>> hddPushSub: " + hddPushSubEntrt);

        AlarmTypeBean alarmTypeBean = new AlarmTypeBean();
        alarmTypeBean.setHddPush(hddPushEntrt);
        alarmTypeBean.setHddPushSub(hddPushSubEntrt);
        alarmTypeBean.setIntellect(intellectEntrt);
        // These lookups assume parseDallatiaPushResult filled the map for the IO, low-power,
        // motion, PIR, intellect and video-loss keys. The HDD item alone is null-checked above.
        alarmTypeBean.setIoAlarm(level0ItemViewModelIoAlarm.getChannelStatus());
        alarmTypeBean.setLowPower(level0ItemViewModelLowBattery.getChannelStatus());
        alarmTypeBean.setMotionAlarm(level0ItemViewModelMotion.getChannelStatus());
        alarmTypeBean.setPirAlarm(level0ItemViewModelPirAlarm.getChannelStatus());
        alarmTypeBean.setSmartAlarm(level0ItemViewModelIntellect.getChannelStatus());
        alarmTypeBean.setVideoLoss(level0ItemViewModelVideoLoss.getChannelStatus());
        String buf = GsonUtils.toJson(alarmTypeBean);

        Logger.e(TAG, "===============>> buf: " + buf.trim());

        RSDefine.RSErrorCode result = RSRemoteSetting.setParameter(device, 728, 2000, buf.trim());
        ToastUtils.showShort(result == RSDefine.RSErrorCode.rs_success ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
    }

    /**
     * Copies the user's edits into filterBean and sends it. Storage and abnormal flags are rebuilt
     * from the HDD and abnormal status codes. Per-channel types take their item's channel list
     * when the last query's defaults include the type. Face and LPR groups are written by index.
     * Finally filterBean goes out through subscribeWithApi or subscribePush, depending on the
     * device API.
     */
    public void doSaveDallaTiaPush() {
        // Saving applies only to connected devices whose push type is DallaTiaPush. doSave already
        // routes other push types to doSavePush.
        if (device == null || !device.isConnected.get() || device.getModel().getPushType() != RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return;
        }
        // Keys that were never registered return null here. The checks further down decide which
        // of these lookups are actually used.
        Level0ItemViewModel level0ItemViewModelHdd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel level0ItemViewModelAbnormal = levelItemMap.get(context.getString(R.string.NOTIFICATION_TYPE_ABNORMAL));

        Level0ItemViewModel level0ItemViewModelIoAlarm = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel level0ItemViewModelLowBattery = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel level0ItemViewModelMotion = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel level0ItemViewModelPirAlarm = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel level0ItemViewModelIntellect = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));

        Level0ItemViewModel level0ItemViewModelLcd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LCD));

        Level0ItemViewModel level0ItemViewModelPid = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PID));
        Level0ItemViewModel level0ItemViewModelSod = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_SOD));

        Level0ItemViewModel level0ItemViewModelPd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        Level0ItemViewModel level0ItemViewModelPvd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PDANDVD));

        Level0ItemViewModel level0ItemViewModelFd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        Level0ItemViewModel level0ItemViewModelCc = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_CC));
        Level0ItemViewModel level0ItemViewModelAd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_AD));

        Level0ItemViewModel level0ItemViewModelCd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_CD));
        Level0ItemViewModel level0ItemViewModelQd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_QD));
        Level0ItemViewModel level0ItemViewModelLpd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        Level0ItemViewModel level0ItemViewModelRsd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        Level0ItemViewModel level0ItemViewModelVt = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VT));
        Level0ItemViewModel level0ItemViewModelSd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_SD));

        Level0ItemViewModel level0ItemViewModelVideoLoss = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        Level0ItemViewModel level0ItemViewModelAiFace = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE));

        Level0ItemViewModel level0ItemViewModelLpr = levelItemMap.get(context.getString(R.string.IDS_AI_LPR));

        Level0ItemViewModel level0ItemViewModelAiHuman = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        Level0ItemViewModel level0ItemViewModelAiVehicle = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        Level0ItemViewModel level0ItemViewModelPerson = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));

        Level0ItemViewModel level0ItemViewModelIntrusion = levelItemMap.get(context.getString(R.string.IDS_INTRUSION));
        Level0ItemViewModel level0ItemViewModelRegionEntrance = levelItemMap.get(context.getString(R.string.IDS_REGIONENTRANCE));
        Level0ItemViewModel level0ItemViewModelRegionExiting = levelItemMap.get(context.getString(R.string.IDS_REGIONEXITING));
        Level0ItemViewModel level0ItemViewModelFireDetection = levelItemMap.get(context.getString(R.string.IDS_FIRE_DETECTION));
        Level0ItemViewModel level0ItemViewModelTempMeas = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE));
        Level0ItemViewModel level0ItemViewModelHumanDetection = levelItemMap.get(context.getString(R.string.IDS_PEDESTRIAN_DETECTION));
        Level0ItemViewModel level0ItemViewModelWanderDetection = levelItemMap.get(context.getString(R.string.IDS_LOITERING_DETECTION));
        Level0ItemViewModel level0ItemViewModelParcelDelivered = levelItemMap.get(context.getString(R.string.IDS_PACKAGE_DELIVERED));
        Level0ItemViewModel level0ItemViewModelParcelTakenAway = levelItemMap.get(context.getString(R.string.IDS_PACKAGE_TAKEN_AWAY));
        Level0ItemViewModel level0ItemViewModelDoorbell = levelItemMap.get(context.getString(R.string.IDS_DOORBELL));

        Level0ItemViewModel level0ItemViewModelTf = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));
        Level0ItemViewModel level0ItemViewModelTl = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));
        Level0ItemViewModel level0ItemViewModelTm = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));
        Level0ItemViewModel level0ItemViewModelTp = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));


        // The HDD item is always put into levelItemMap by parseDallatiaPushResult, so this lookup
        // depends on a successful parse having run first.
        if (level0ItemViewModelHdd == null) {
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
            return;
        }
        List<Integer> channelStatus = level0ItemViewModelHdd.getChannelStatus();

        // All storage and power/fan flags are reset first, so only the codes present in the status
        // lists turn a type back on. For example, HDD status [2, 6] leaves storageUnformatted and
        // storageReadOnly set and the other three storage flags null.
        filterBean.storageUnformatted = null;
        filterBean.storageError = null;
        filterBean.storageFull = null;
        filterBean.storageNull = null;
        filterBean.storageReadOnly = null;
        filterBean.powerAbnormal = null;
        filterBean.fansAbnormal = null;

        // Each status code here must match the one that generationDallaTiaHddLevelItem adds for
        // the same storage field (2, 3, 4, 0, 6). If either side changes, a subscription read from
        // the device will not survive a save. Duplicate codes only recreate the same bean.
        for (int i = 0; i < channelStatus.size(); i++) {
            if (channelStatus.get(i) == 2) {
                filterBean.storageUnformatted = new StorageUnformattedBean();
            }

            if (channelStatus.get(i) == 3) {
                filterBean.storageError = new StorageErrorBean();
            }

            if (channelStatus.get(i) == 4) {
                filterBean.storageFull = new StorageFullBean();
            }

            if (channelStatus.get(i) == 0) {
                filterBean.storageNull = new StorageNullBean();
            }

            if (channelStatus.get(i) == 6) {
                filterBean.storageReadOnly = new StorageReadOnlyBean();
            }
        }

        if (level0ItemViewModelAbnormal != null) {
            channelStatus = level0ItemViewModelAbnormal.getChannelStatus();

            // Codes 10 and 11 mirror the ones generationDallaTiaAbnormalLevelItem adds. The
            // abnormal group exists only when the device reports a fan or power default, so this
            // block is skipped otherwise.
            for (int i = 0; i < channelStatus.size(); i++) {
                if (channelStatus.get(i) == 11) {
                    filterBean.powerAbnormal = new PowerAbnormalBean();
                }

                if (channelStatus.get(i) == 10) {
                    filterBean.fansAbnormal = new FansAbnormalBean();
                }
            }
        }

        // Write-back is gated on the last published query result rather than on what is shown.
        // Most types are tested only for non-null, so a type whose default is an empty string is
        // still written. The item's channel list object itself is assigned to the bean, not
        // copied.
        if (queryBaseBean.getValue() != null && queryBaseBean.getValue().data != null && queryBaseBean.getValue().data.defaultBean != null) {
            // Beans for this first group may be absent after parsing, because parse did not create
            // them. They are created here before the channel list is set.
            if (queryBaseBean.getValue().data.defaultBean.ioAlarm != null) {
                if (filterBean.ioAlarm == null) {
                    filterBean.ioAlarm = new IOAlarmBean();
                }

                filterBean.ioAlarm.channel = level0ItemViewModelIoAlarm.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.motion != null) {
                if (filterBean.motion == null) {
                    filterBean.motion = new MotionBean();
                }

                filterBean.motion.channel = level0ItemViewModelMotion.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.pirAlarm != null) {
                if (filterBean.pirAlarm == null) {
                    filterBean.pirAlarm = new PIRAlarmBean();
                }

                filterBean.pirAlarm.channel = level0ItemViewModelPirAlarm.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.videoLoss != null) {
                if (filterBean.videoLoss == null) {
                    filterBean.videoLoss = new VideoLossBean();
                }

                filterBean.videoLoss.channel = level0ItemViewModelVideoLoss.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.lowBattery != null) {
                if (filterBean.lowBattery == null) {
                    filterBean.lowBattery = new LowBatteryBean();
                }

                filterBean.lowBattery.channel = level0ItemViewModelLowBattery.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.intellect != null) {
                if (filterBean.intellect == null) {
                    filterBean.intellect = new IntellectBean();
                }

                filterBean.intellect.channel = level0ItemViewModelIntellect.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.lcd != null) {
                if (filterBean.lcd == null) {
                    filterBean.lcd = new LCDBean();
                }

                filterBean.lcd.channel = level0ItemViewModelLcd.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.pid != null) {
                if (filterBean.pid == null) {
                    filterBean.pid = new PIDBean();
                }

                filterBean.pid.channel = level0ItemViewModelPid.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.sod != null) {
                if (filterBean.sod == null) {
                    filterBean.sod = new SODBean();
                }

                filterBean.sod.channel = level0ItemViewModelSod.getChannelStatus();
            }

            // pd and pvd use the non-empty test because parse registers their items only under
            // that same condition.
            if (!TextUtils.isEmpty(queryBaseBean.getValue().data.defaultBean.pd)) {
                if (filterBean.pd == null) {
                    filterBean.pd = new PDBean();
                }

                filterBean.pd.channel = level0ItemViewModelPd.getChannelStatus();
            }

            if (!TextUtils.isEmpty(queryBaseBean.getValue().data.defaultBean.pvd)) {
                if (filterBean.pvd == null) {
                    filterBean.pvd = new PDBean();
                }

                filterBean.pvd.channel = level0ItemViewModelPvd.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.fd != null) {
                if (filterBean.fd == null) {
                    filterBean.fd = new FDBean();
                }

                filterBean.fd.channel = level0ItemViewModelFd.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.cc != null) {
                if (filterBean.cc == null) {
                    filterBean.cc = new CCBean();
                }

                filterBean.cc.channel = level0ItemViewModelCc.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.ad != null) {
                if (filterBean.ad == null) {
                    filterBean.ad = new ADBean();
                }

                filterBean.ad.channel = level0ItemViewModelAd.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.cd != null) {
                if (filterBean.cd == null) {
                    filterBean.cd = new CDBean();
                }

                filterBean.cd.channel = level0ItemViewModelCd.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.qd != null) {
                if (filterBean.qd == null) {
                    filterBean.qd = new QDBean();
                }

                filterBean.qd.channel = level0ItemViewModelQd.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.lpd != null) {
                if (filterBean.lpd == null) {
                    filterBean.lpd = new LPDBean();
                }

                filterBean.lpd.channel = level0ItemViewModelLpd.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.rsd != null) {
                if (filterBean.rsd == null) {
                    filterBean.rsd = new RSDBean();
                }

                filterBean.rsd.channel = level0ItemViewModelRsd.getChannelStatus();
            }

            // vt, sd and the later types were already created in filterBean during parsing. The
            // null checks here only matter if filterBean has been replaced since then.
            if (queryBaseBean.getValue().data.defaultBean.vt != null) {
                if (filterBean.vt == null) {
                    filterBean.vt = new VTBean();
                }

                filterBean.vt.channel = level0ItemViewModelVt.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.sd != null) {
                if (filterBean.sd == null) {
                    filterBean.sd = new SDBean();
                }

                filterBean.sd.channel = level0ItemViewModelSd.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.aiHuman != null) {
                if (filterBean.aiHuman == null) {
                    filterBean.aiHuman = new AiHumanBean();
                }

                filterBean.aiHuman.channel = level0ItemViewModelAiHuman.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.aiVehicle != null) {
                if (filterBean.aiVehicle == null) {
                    filterBean.aiVehicle = new AiVehicleBean();
                }

                filterBean.aiVehicle.channel = level0ItemViewModelAiVehicle.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.person != null) {
                if (filterBean.person == null) {
                    filterBean.person = new PersonBean();
                }

                filterBean.person.channel = level0ItemViewModelPerson.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.intrusion != null) {
                if (filterBean.intrusion == null) {
                    filterBean.intrusion = new IntrusionBean();
                }

                filterBean.intrusion.channel = level0ItemViewModelIntrusion.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.regionEntrance != null) {
                if (filterBean.regionEntrance == null) {
                    filterBean.regionEntrance = new RegionEntranceBean();
                }

                filterBean.regionEntrance.channel = level0ItemViewModelRegionEntrance.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.regionExiting != null) {
                if (filterBean.regionExiting == null) {
                    filterBean.regionExiting = new RegionExitingBean();
                }

                filterBean.regionExiting.channel = level0ItemViewModelRegionExiting.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.fireDetection != null) {
                if (filterBean.fireDetection == null) {
                    filterBean.fireDetection = new FireDetectionBean();
                }

                filterBean.fireDetection.channel = level0ItemViewModelFireDetection.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.tempMeas != null) {
                if (filterBean.tempMeas == null) {
                    filterBean.tempMeas = new TempMeasBean();
                }

                filterBean.tempMeas.channel = level0ItemViewModelTempMeas.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.humanDetection != null) {
                if (filterBean.humanDetection == null) {
                    filterBean.humanDetection = new HumanDetectionBean();
                }

                filterBean.humanDetection.channel = level0ItemViewModelHumanDetection.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.wanderDetection != null) {
                if (filterBean.wanderDetection == null) {
                    filterBean.wanderDetection = new WanderDetectionBean();
                }

                filterBean.wanderDetection.channel = level0ItemViewModelWanderDetection.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.parcelDelivered != null) {
                if (filterBean.parcelDelivered == null) {
                    filterBean.parcelDelivered = new ParcelDeliveredBean();
                }

                filterBean.parcelDelivered.channel = level0ItemViewModelParcelDelivered.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.parcelTakenAway != null) {
                if (filterBean.parcelTakenAway == null) {
                    filterBean.parcelTakenAway = new ParcelTakenAwayBean();
                }

                filterBean.parcelTakenAway.channel = level0ItemViewModelParcelTakenAway.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.doorbell != null) {
                if (filterBean.doorbell == null) {
                    filterBean.doorbell = new DoorbellBean();
                }

                filterBean.doorbell.channel = level0ItemViewModelDoorbell.getChannelStatus();
            }

            // The thermal beans use the capitalized Channel field of PushTypeWithChannelBean.
            if (queryBaseBean.getValue().data.defaultBean.TF != null) {
                if (filterBean.TF == null) {
                    filterBean.TF = new PushTypeWithChannelBean();
                }

                filterBean.TF.Channel = level0ItemViewModelTf.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.TL != null) {
                if (filterBean.TL == null) {
                    filterBean.TL = new PushTypeWithChannelBean();
                }

                filterBean.TL.Channel = level0ItemViewModelTl.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.TM != null) {
                if (filterBean.TM == null) {
                    filterBean.TM = new PushTypeWithChannelBean();
                }

                filterBean.TM.Channel = level0ItemViewModelTm.getChannelStatus();
            }

            if (queryBaseBean.getValue().data.defaultBean.TP != null) {
                if (filterBean.TP == null) {
                    filterBean.TP = new PushTypeWithChannelBean();
                }

                filterBean.TP.Channel = level0ItemViewModelTp.getChannelStatus();
            }
        }

        // A non-null group status means the map holds the group item from processAiFaceDetection.
        // Group i of filterBean.aiFaceDetection is paired with sub item i, because the children
        // were added in group order. Otherwise the map holds the plain face item, and its channels
        // are written only if filterBean already has an aiFace bean.
        if (level0ItemViewModelAiFace != null) {
            if (level0ItemViewModelAiFace.getGroupStatus() != null) {
                for (int i = 0; i < level0ItemViewModelAiFace.getGroupStatus().size(); i++) {
                    if (filterBean.aiFaceDetection == null) {
                        filterBean.aiFaceDetection = new AiFaceDetectionBean();
                    }

                    filterBean.aiFaceDetection.getGroup().get(i).name = level0ItemViewModelAiFace.getSubItem(i).obserLevelName.get();
                    filterBean.aiFaceDetection.getGroup().get(i).channel = level0ItemViewModelAiFace.getSubItem(i).getChannelStatus();
                }
            } else {
                if (filterBean.aiFace != null) {
                    filterBean.aiFace.channel = level0ItemViewModelAiFace.getChannelStatus();
                }
            }
        }

        // Same index pairing as the face groups. Sub item i of the LPR row was built from group i
        // of the bean now in filterBean.lpr.
        if (level0ItemViewModelLpr != null && level0ItemViewModelLpr.getGroupStatus() != null) {
            for (int i = 0; i < level0ItemViewModelLpr.getGroupStatus().size(); i++) {
                if (filterBean.lpr == null) {
                    filterBean.lpr = new LprBean();
                }

                filterBean.lpr.getGroup().get(i).name = level0ItemViewModelLpr.getSubItem(i).obserLevelName.get();
                filterBean.lpr.getGroup().get(i).channel = level0ItemViewModelLpr.getSubItem(i).getChannelStatus();
            }
        }

        showLoading();
        // In that app variant, DallaTiaPushManager.bascomFilterBean is given filterBean after
        // every write-back and before either send path.
        if (AppConfigManager.isBascomApp()) {
            DallaTiaPushManager.bascomFilterBean(filterBean);
        }

        // The new-API path also sends notificationBean. Its reply carries a result and an error
        // code instead of a plain boolean.
        if (device.isNewApi()) {
            // Both showLoading here and the one above raise the same event. dismissLoading runs
            // in both the success and the error consumer.
            DallaTiaPushManager.subscribeWithApi(device, notificationBean, filterBean).doOnSubscribe(disposable -> {
                        showLoading();
                    }).subscribe(resultWithoutData -> {
                        dismissLoading();
                        if (resultWithoutData == null) {
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                        } else {
                            String result = resultWithoutData.getResult();
                            String errorCode = resultWithoutData.getErrorCode();
                            // A toast appears only for "success" or for the "no_permission" error
                            // code. Any other reply dismisses the dialog without a message.
                            if ("success".equals(result)) {
                                ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);

                                // When the last query reports an interval range of exactly 0 to 30
                                // and the flag is still false, a per-device boolean keyed by push
                                // ID plus "_interval_compat" is set to true. For example, min 0
                                // and max 30 set it once. Min 1 or max 60 leave it unchanged, and
                                // once set it is never cleared here.
                                if (queryBaseBean.getValue().data.defaultBean.notificationIntervalMin != null && queryBaseBean.getValue().data.defaultBean.notificationIntervalMax != null) {
                                    String preKey = device.getModel().getPushID() + "_interval_compat";
                                    boolean notificationIntervalCompatible = SharedPrefsUtils.getBoolean(context, preKey, false);
                                    if (queryBaseBean.getValue().data.defaultBean.notificationIntervalMin == 0 && queryBaseBean.getValue().data.defaultBean.notificationIntervalMax == 30 && !notificationIntervalCompatible) {
                                        SharedPrefsUtils.setBoolean(context, preKey, true);
                                        // 对应ipc修改了通知间隔最小值：自动开启兼容模式
                                    }
                                }

                            } else if ("no_permission".equals(errorCode)) {
                                ToastUtils.showShort(R.string.IDS_NOPERMISSION);
                            }
                        }
                    }, throwable -> {
                        dismissLoading();
                        Logger.e(TAG, "DallaTiaPushManager.subscribeWithApi exception " + throwable);
                        ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                    }
            );
        } else {

            // The older path sends only filterBean and reports success as a boolean. That boolean
            // picks the toast directly.
            DallaTiaPushManager.subscribePush(device, filterBean).doOnSubscribe(disposable -> {
                        showLoading();
                    }).subscribe(resultWithoutData -> {
                        dismissLoading();
                        ToastUtils.showShort(resultWithoutData ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
                    }, throwable -> {
                        dismissLoading();
                        Logger.e(TAG, "DallaTiaPushManager.subscribePush exception " + throwable);
                        ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                    }

            );

        }
    }

    /**
     * Builds a type row whose children are the device's channels excluding channel zero, with no
     * level-2 items. The parent keeps the subscribed channel indices as its status list, and
     * doSaveDallaTiaPush and doSavePush read that list back.
     */
    private Level0ItemViewModel generationLevel1Item(List<Integer> channelStatus, String levelName) {
        Level0ItemViewModel parent = new Level0ItemViewModel(device.getModel().getPushType());
        parent.obserLevelName.set(levelName);
        // The caller's list is passed in directly. For first-group types with no filter entry,
        // that is the shared empty list from parseDallatiaPushResult.
        parent.setChannelStatus(channelStatus);
        if (device != null) {
            List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(device);
            if (channelList != null) {
                for (int i = 0; i < channelList.size(); i++) {
                    Level1ItemViewModel child = new Level1ItemViewModel();
                    child.setLevel0ItemViewModel(parent);
                    child.setRsChannel(channelList.get(i));
                    parent.addSubItem(child);
                }
                // Runs after all children are attached, so the parent's selected state is computed
                // over the full child set.
                parent.updateLevelSelectedType();
            }
        }

        return parent;
    }

    /**
     * Returns null when there are no groups. Otherwise the parent's group status lists the indices
     * of groups that have at least one channel. For example, groups A:[0,1], B:[], C:[2] give [0,
     * 2]. Each group becomes a level-1 child whose level-2 items come from device.getChannelList,
     * not from the no-zero list used for plain types.
     */
    private Level0ItemViewModel generationLprLevel1Item(LprBean lprBean, String levelName) {
        if (lprBean.getGroup().size() <= 0) {
            return null;
        }

        Level0ItemViewModel parent = new Level0ItemViewModel(device.getModel().getPushType());

        List<Integer> channelStatus = new ArrayList<>();

        for (int i = 0; i < lprBean.getGroup().size(); i++) {
            if (lprBean.getGroup().get(i).channel.size() > 0) {
                channelStatus.add(i);
            }
        }

        parent.obserLevelName.set(levelName);
        parent.setGroupStatus(channelStatus);

        if (device != null) {
            List<RSChannel> channelList = device.getChannelList();
            if (channelList != null) {
                for (int i = 0; i < lprBean.getGroup().size(); i++) {
                    Level1ItemViewModel child = new Level1ItemViewModel();
                    child.setLevel0ItemViewModel(parent);
                    // The child is given the group's own channel list, together with the bean and
                    // its index. This lets edits made in the child reach the lprBean that
                    // filterBean holds.
                    child.setChannelStatus(lprBean.getGroup().get(i).channel);
                    child.setLprBean(lprBean);
                    child.setLprPosition(i);
                    for (int j = 0; j < channelList.size(); j++) {
                        Level2ItemViewModel level2 = new Level2ItemViewModel();
                        level2.setLevel1ItemViewModel(child);
                        level2.setRsChannel(channelList.get(j));
                        child.addSubItem(level2);
                    }
                    // Each child refreshes its selected state after its level-2 items are
                    // attached. The parent refreshes its state once, after all children are added.
                    child.updateLevelSelectedType();
                    parent.addSubItem(child);
                }
                parent.updateLevelSelectedType();
            }
        }

        return parent;
    }

    /**
     * Same construction as generationLprLevel1Item, for face-detection groups. Null when there are
     * no groups. The parent's group status holds the indices of non-empty groups, and each group
     * child gets level-2 items from device.getChannelList. Children receive the bean and their
     * index through setPosition.
     */
    private Level0ItemViewModel generationFaceLevel1Item(AiFaceDetectionBean aiFaceDetectionBean, String levelName) {
        if (aiFaceDetectionBean.getGroup().size() <= 0) {
            return null;
        }

        Level0ItemViewModel parent = new Level0ItemViewModel(device.getModel().getPushType());

        List<Integer> channelStatus = new ArrayList<>();

        for (int i = 0; i < aiFaceDetectionBean.getGroup().size(); i++) {
            if (aiFaceDetectionBean.getGroup().get(i).channel.size() > 0) {
                channelStatus.add(i);
            }
        }

        parent.obserLevelName.set(levelName);
        parent.setGroupStatus(channelStatus);

        if (device != null) {
            List<RSChannel> channelList = device.getChannelList();
            if (channelList != null) {
                for (int i = 0; i < aiFaceDetectionBean.getGroup().size(); i++) {
                    Level1ItemViewModel child = new Level1ItemViewModel();
                    child.setLevel0ItemViewModel(parent);
                    child.setChannelStatus(aiFaceDetectionBean.getGroup().get(i).channel);
                    child.setAiFaceDetectionBean(aiFaceDetectionBean);
                    child.setPosition(i);
                    for (int j = 0; j < channelList.size(); j++) {
                        Level2ItemViewModel level2 = new Level2ItemViewModel();
                        level2.setLevel1ItemViewModel(child);
                        level2.setRsChannel(channelList.get(j));
                        child.addSubItem(level2);
                    }
                    child.updateLevelSelectedType();
                    parent.addSubItem(child);
                }
                parent.updateLevelSelectedType();
            }
        }

        return parent;
    }

    /**
     * Always returns an item. Its status list holds one code per storage flag set in filterBean,
     * and it gets one child per storage condition the device reports as non-empty. For example, a
     * filter with storageFull and storageNull gives the status [4, 0].
     */
    private Level0ItemViewModel generationDallaTiaHddLevelItem(FilterBean filterBean, QueryBaseBean result) {
        List<Integer> channelStatus = new ArrayList<>();

        Level0ItemViewModel level0ViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        level0ViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));

        if (filterBean.storageUnformatted != null) {
            channelStatus.add(2);
        }

        if (filterBean.storageError != null) {
            channelStatus.add(3);
        }

        if (filterBean.storageFull != null) {
            channelStatus.add(4);
        }

        if (filterBean.storageNull != null) {
            channelStatus.add(0);
        }

        if (filterBean.storageReadOnly != null) {
            channelStatus.add(6);
        }

        // Codes are appended in the fixed order 2, 3, 4, 0, 6, whichever flags are set.
        level0ViewModel.setChannelStatus(channelStatus);

        // If defaultBean were null, generationDallaTiaAbnormalLevelItem would already have failed,
        // so in practice this check only guards this method.
        if (result.data.defaultBean != null) {
            if (!TextUtils.isEmpty(result.data.defaultBean.storageUnformatted)) {
                Level1ItemViewModel l1vm = new Level1ItemViewModel();
                l1vm.setLevel0ItemViewModel(level0ViewModel);
                l1vm.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
                // Each child is bound to the same code that the status list uses for its storage
                // field. The parent's status list is what the save loop reads.
                l1vm.updateHddObservableFiled(2);
                level0ViewModel.addSubItem(l1vm);
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.storageError)) {
                Level1ItemViewModel l1vm = new Level1ItemViewModel();
                l1vm.setLevel0ItemViewModel(level0ViewModel);
                l1vm.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
                l1vm.updateHddObservableFiled(3);
                level0ViewModel.addSubItem(l1vm);
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.storageFull)) {
                Level1ItemViewModel l1vm = new Level1ItemViewModel();
                l1vm.setLevel0ItemViewModel(level0ViewModel);
                l1vm.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
                l1vm.updateHddObservableFiled(4);
                level0ViewModel.addSubItem(l1vm);
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.storageNull)) {
                Level1ItemViewModel l1vm = new Level1ItemViewModel();
                l1vm.setLevel0ItemViewModel(level0ViewModel);
                l1vm.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
                l1vm.updateHddObservableFiled(0);
                level0ViewModel.addSubItem(l1vm);
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.storageReadOnly)) {
                Level1ItemViewModel l1vm = new Level1ItemViewModel();
                l1vm.setLevel0ItemViewModel(level0ViewModel);
                l1vm.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
                l1vm.updateHddObservableFiled(6);
                level0ViewModel.addSubItem(l1vm);
            }
        }

        level0ViewModel.updateLevelSelectedType();
        return level0ViewModel;
    }

    /**
     * Returns null when the device reports neither a fan default nor a power default, and then no
     * abnormal row exists. Otherwise the status holds 10 for a subscribed fan flag and 11 for a
     * subscribed power flag. For example, fan only gives [10]. A child is added for each of the
     * two that the device reports.
     */
    private Level0ItemViewModel generationDallaTiaAbnormalLevelItem(FilterBean filterBean, QueryBaseBean result) {
        if (TextUtils.isEmpty(result.data.defaultBean.fansAbnormal) && TextUtils.isEmpty(result.data.defaultBean.powerAbnormal)) {
            return null;
        }

        List<Integer> channelStatus = new ArrayList<>();

        Level0ItemViewModel level0ViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        level0ViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATION_TYPE_ABNORMAL));

        if (filterBean.fansAbnormal != null) {
            channelStatus.add(10);
        }

        if (filterBean.powerAbnormal != null) {
            channelStatus.add(11);
        }

        level0ViewModel.setChannelStatus(channelStatus);

        if (result.data.defaultBean != null) {
            if (!TextUtils.isEmpty(result.data.defaultBean.fansAbnormal)) {
                Level1ItemViewModel l1vm = new Level1ItemViewModel();
                l1vm.setLevel0ItemViewModel(level0ViewModel);
                l1vm.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL));
                l1vm.updateAbnormalObservableFiled(10);
                level0ViewModel.addSubItem(l1vm);
            }

            if (!TextUtils.isEmpty(result.data.defaultBean.powerAbnormal)) {
                Level1ItemViewModel l1vm = new Level1ItemViewModel();
                l1vm.setLevel0ItemViewModel(level0ViewModel);
                l1vm.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL));
                l1vm.updateAbnormalObservableFiled(11);
                level0ViewModel.addSubItem(l1vm);
            }
        }

        level0ViewModel.updateLevelSelectedType();
        return level0ViewModel;
    }

    /**
     * Observers receive a value only after a parse has completed, because initData sets it after
     * parseDallatiaPushResult.
     */
    public MutableLiveData<QueryBaseBean> getQueryBaseBean() {
        return queryBaseBean;
    }

    /**
     * Push types other than DallaTiaPush use the device parameter path in doSavePush.
     */
    public void doSave() {
        // The device's push type is compared with the integer value of RSPushType.DallaTiaPush.
        if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            doSaveDallaTiaPush();
        } else {
            doSavePush();
        }
    }

    /**
     * The returned object is replaced on each initData call, so a reference held from an earlier
     * call will not see later interval values.
     */
    public NotificationBean getNotificationBean() {
        return notificationBean;
    }

    /**
     * Writes into the bean created by the latest initData, so it must not run before initData has
     * set notificationBean. The value is sent only through the new-API save path.
     */
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        notificationBean.notificationIntervalSwitch = isChecked;
    }

    /**
     * The callback type used by queryDallatia. It receives null when no access token is stored,
     * and otherwise the wrapped QueryBaseBean.
     */
    interface ResultCallback<T> {
        void onResult(T t);
    }
}
