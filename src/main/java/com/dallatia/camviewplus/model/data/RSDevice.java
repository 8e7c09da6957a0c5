/*
 * Tracks one remote video device: its stored DeviceModel, its login session, its capabilities, its
 * channels and the live state that data-bound views observe. login opens a DeviceConnection with
 * this object as the DeviceCallback. Status and alarm callbacks are posted through mHandler to the
 * main looper, where processConnectionStatus and processAlarm parse the JSON, fill the channel
 * list, update observables and the GreenDao tables, and post EventBus events. HTTP alarm messages
 * are the exception: they are parsed on the calling thread and only their alarm_list work moves to
 * the main thread. Every capability query first asks isNewApi: if true, the answer comes from
 * mDeviceAbility or mApiDeviceInfo, built from the API login info; otherwise it comes from bit
 * fields in mLoginRsp. Most queries therefore return false until a successful login has filled one
 * of those sources.
 */
package com.dallatia.camviewplus.model.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.live.manualalarm.AlarmOutBean.AlarmOutState;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine.ConnectionType;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.ForcedUpgradeUtils;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.IpUtil;
import com.dallatia.camviewplus.utils.ListUtil;
import com.dallatia.camviewplus.utils.NullUtils;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.network.dallatia.api.ApiChannelInfo;
import com.dallatia.network.dallatia.api.ApiChannelInfo.ChannelInfo;
import com.dallatia.network.dallatia.api.ApiDeviceInfo;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.AbilityConfig;
import com.dallatia.network.dallatia.api.SpeakerAlarm;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.DoorBellConfigSetRequestBean;
import com.dallatia.network.dallatia.function.DevicePageFunction;
import com.dallatia.network.dallatia.function.PlaybackRangeFunction;
import com.dallatia.network.dallatia.util.ApiPageHelper;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.ralletix.sdkwrapper.callback.DeviceCallback;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import functional.ResultConsumer;

/**
 * Extends BaseObservable so views can bind to its public Observable fields. Implements
 * DeviceCallback so the connection can report status changes and alarms back to it. The two
 * callback methods below only enqueue work on mHandler, except for HTTP alarm messages, so most
 * state changes happen on the main thread in the order the callbacks arrived.
 */
public class RSDevice extends BaseObservable implements DeviceCallback {

    public static final int DEVICE_DEFAULT_PORT = 9000;

    private static final String TAG = "RSDevice";
    /**
     * Name given to the extra zero channel that updateChannelObjs appends after the regular
     * channels when isSupportZeroChannel is true.
     */
    private static final String ZIP_CHANNEL_NAME = "Zip Camera";

    /**
     * Volatile so a reference replaced by setModel is seen by every thread that calls getModel;
     * this covers only the reference, not the fields of the model.
     */
    private volatile DeviceModel model;

    /**
     * isConnected and isConnectedLiveData are changed together in setConnected. The
     * ObservableBoolean is set at once, while the LiveData uses postValue and may reach observers
     * later on the main thread.
     */
    public final ObservableBoolean isConnected = new ObservableBoolean(false);
    public final MutableLiveData<Boolean> isConnectedLiveData = new MutableLiveData<>(false);
    /**
     * Parsed legacy login response. It is set only on the "media" branch of the "success" status;
     * while it is null, every legacy bit check (supportByControlBitArray, supportByPageControl,
     * supportByPageControl2) returns false.
     */
    private JSONObject mLoginRsp = null;
    /**
     * Starts as DVR and is replaced by updateDeviceInfos (from HighType) or by updateApiDeviceInfo
     * (from the ability object). Several checks branch on IPC, NVR and MDVR, so the default
     * applies until one of those runs.
     */
    private RSDeviceType mDeviceType = RSDeviceType.DVR;
    /**
     * Legacy channel count taken from ChannelNum, and also set from the ability object on the API
     * path; getChannelNum prefers mApiChannelInfo whenever that object exists.
     */
    private int mChannelNum;
    private int mAnalogChannelNum;
    /**
     * Stays true until updateDeviceInfos or updateApiDeviceInfo overwrites it from the device.
     */
    private Boolean isSupportDoubleStreamRecord = true;
    /**
     * A non-null connection marks a session as open or opening. login refuses to open a second
     * one, and both processConnectionStatus and processAlarm drop messages once logout has cleared
     * it.
     */
    private DeviceConnection mConnection;
    /**
     * login and logout reset this to normal; the "relay mode" and "p2p mode" statuses change it,
     * and isNeedRelayLimited reads it.
     */
    public final ObservableField<ConnectionType> mConnectionType = new ObservableField<>(ConnectionType.CONNECTION_NORMAL);

    public final ObservableField<String> deviceNameObservable = new ObservableField<>("");
    /**
     * Holds the status text shown to the user. Written only through updateConnectState, which
     * keeps some error states from being overwritten by "close".
     */
    public final ObservableField<String> mConnectState = new ObservableField<>("connecting");
    public final ObservableBoolean pushOnObservable = new ObservableBoolean(false);

    public final ObservableBoolean mAlarmSwitch = new ObservableBoolean(false);
    public final ObservableBoolean manualAlarmObservable = new ObservableBoolean(false);
    public final ObservableBoolean manualAlarmTestObservable = new ObservableBoolean(false);
    public final ObservableBoolean manualAlarmTestOpenObservable = new ObservableBoolean(false);
    public final ObservableBoolean disarmingObservable = new ObservableBoolean(false);
    public final ObservableBoolean lightSirenObservable = new ObservableBoolean(false);
    public final ObservableBoolean alarmSwitchStatusObservable = new ObservableBoolean(false);
    /**
     * The next three fields carry raw JSON payload strings from processAlarm to whoever observes
     * them; they are not parsed here.
     */
    public ObservableField<String> mMsgDevAllStatusReq = new ObservableField<>("");
    public ObservableField<String> mMsgDevParamChangeReport = new ObservableField<>("");
    public ObservableField<String> mMsgFtpUpgradeAlarm = new ObservableField<>("");
    public final ObservableField<String> mMsgManualAlarmReport = new ObservableField<>("");
    /**
     * Set from the "reason" member of any alarm message whose text contains "ipc_state_changed",
     * on the thread that delivered the callback.
     */
    public final ObservableField<String> mIpcUpgradeReport = new ObservableField<>("");
    public final ObservableField<Boolean> mStorageDiskRefresh = new ObservableField<>(false);
    public final ObservableField<Boolean> mEcoEnable = new ObservableField<>(false);

    public ObservableBoolean isDeviceTalkingState = new ObservableBoolean(false);
    public ObservableBoolean isHasDeviceNewVersion = new ObservableBoolean(false);
    public ObservableBoolean isSelect = new ObservableBoolean(false);

    /**
     * Most lookups treat a channel's list position as its channel number (channelList.get(chn)).
     * The channel builders keep this true by appending channels in ascending number order.
     */
    private List<RSChannel> channelList = new ArrayList<>();
    /**
     * Keyed by the API channel id string; filled only by updateApiChannelInfo, so on legacy
     * devices it stays empty.
     */
    private HashMap<String, RSChannel> channelMap = new HashMap<>();

    public final ObservableField<String> backupProcess = new ObservableField<>("");
    /**
     * Stays -1 until the first BackupProcess report supplies a TaskId.
     */
    private int uDiskBackupTaskId = -1;
    /**
     * -1 in backupStatus and backupTotalSize means no BackupProcess report has arrived yet.
     */
    public final ObservableInt backupStatus = new ObservableInt(-1);
    public final ObservableLong backupTotalSize = new ObservableLong(-1);

    public final ObservableField<AlarmOutState> mAlarmOutObservable = new ObservableField<>();

    /**
     * Created as an ApiDevice in updateApiDeviceAndChannelInfo. Later code casts it back to
     * ApiDevice to attach the page and playback-range data that arrive asynchronously.
     */
    private DeviceAbility mDeviceAbility;
    private ApiChannelInfo mApiChannelInfo;
    private ApiDeviceInfo mApiDeviceInfo;
    private ApiLoginInfo mApiLoginInfo;
    public final ObservableBoolean supportIpSpeaker = new ObservableBoolean(false);
    public final MutableLiveData<List<SpeakerAlarm>> speakerAlarmListLive = new MutableLiveData<>();
    public final MutableLiveData<List<String>> forceUpgradeChs = new MutableLiveData<>();
    /**
     * The success branch of processConnectionStatus starts a forced-upgrade check only while this
     * state is IDLE.
     */
    public final MutableLiveData<ForceUpgradeState> forceUpgradeState = new MutableLiveData<>(ForceUpgradeState.IDLE);
    private boolean isHasUsbNewVersion;
    private boolean isSupportApi = false;
    /**
     * Set by the "first_login_flag" status and cleared when API device info arrives. While it is
     * true, a "close" status does not mark the device offline.
     */
    private boolean firstLogin = false;
    /**
     * When true, the success branch skips both the port-switch prompt and the automatic port
     * switch.
     */
    private boolean addCardDev = false;
    private boolean isShowActivationPassword = false;
    private boolean isSynActivationPwd = false;
    /**
     * Mirrors isConnected through setConnected, but updateApiDeviceAndChannelInfo also sets it
     * true directly before its own setConnected call.
     */
    private boolean online = false;

    /**
     * When true, each change from disconnected to connected sends a doorbell config request to
     * DOORBELL_CONFIG_SET enabling the mechanical bell.
     */
    private boolean isMechanical = false;
    private String DOORBELL_CONFIG_SET = "/API/DoorBellConfig/Set";

    /**
     * Set on the legacy success path for one app flavour, so the UI can offer to switch to the
     * device's HTTPS port.
     */
    public final ObservableBoolean needSwitchPortObservable = new ObservableBoolean(false);

    /**
     * Same pattern as most capability checks below. On the API path, the ability object answers
     * and a null ability gives false. Otherwise bit 13 of ControlBitArray decides: element 13 / 32
     * = 0, shift 13 % 32 = 13.
     */
    public boolean checkIsSupportPushJsonParameter() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPushJsonParameter();
            } else {
                return false;
            }
        }
        return supportByControlBitArray(13);
    }

    public boolean checkIsSupportPushSubscribe() {
        // API-only check; true when the parsed device info has a push info type. mApiDeviceInfo is
        // non-null only after updateApiDeviceAndChannelInfo has run.
        return NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData().getPushInfoType());
    }

    public boolean checkIsSupportThumbnail() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isThumbnail();
            } else {
                return false;
            }
        }
        // Legacy fallback reads bit 4 of the PageControl2 long in the login response: for example,
        // PageControl2 = 16 gives (16 >> 4) & 1 = 1, so the check returns true.
        return supportByPageControl2(4);
    }

    /**
     * Leaves model and rsDeviceFtpGrade null. login, logout and the status handlers dereference
     * the model, so setModel must be called before any of them.
     */
    public RSDevice() {
    }

    /**
     * Field initializers such as ftpCallback run before this body, so the callback handed to
     * FtpUpgrade is already set here.
     */
    public RSDevice(DeviceModel model) {
        setModel(model);
        rsDeviceFtpGrade = new FtpUpgrade(this, ftpCallback);
    }

    /**
     * Returns rs_fail when the phone has no network. A second call while a connection exists
     * returns rs_success without reconnecting. The value returned by startLogin only reports
     * whether the attempt started; the real outcome arrives later as status strings through
     * connction_callback_process.
     */
    public RSErrorCode login() {
        Logger.info(TAG, "[%s] called login", getModel().getAddress());
        if (!NetworkUtils.isConnected()) {
            return RSErrorCode.rs_fail;
        }
        if (null != mConnection) {
            return RSErrorCode.rs_success;
        }

        // Resetting to normal before a new session keeps a relay or P2P label from an earlier
        // session from showing while this one connects.
        setConnectionType(ConnectionType.CONNECTION_NORMAL);
        mConnection = new DeviceConnection();
        // The "connecting" state is published before startLogin, so status callbacks that arrive
        // during the attempt overwrite it rather than being overwritten by it.
        updateConnectState("connecting");

        try {
            Logger.info(TAG, "===>> [%s] startLogin", getModel().getAddress());
            return mConnection.startLogin(this);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSErrorCode.rs_parse_json_error;
        }
    }

    /**
     * Always returns rs_success and always leaves the state at "close" (unless an error state is
     * being kept) with a normal connection type, even when no connection was open.
     */
    public RSErrorCode logout() {
        Logger.info(TAG, "[%s] called logout", getModel().getAddress());

        if (null != mConnection) {
            Logger.info(TAG, "===>> [%s] logout devName: %s", getModel().getAddress(), deviceNameObservable.get());
            mConnection.startLogout();
            // Clearing the connection right after startLogout makes processConnectionStatus and
            // processAlarm ignore any messages that are still queued for this session.
            mConnection = null;
            setConnected(false);
            // Event type 0 with no data is posted only when a real session was closed;
            // updateChannelObjs uses type 2 for channel removals.
            sendDeviceEvent(0, null);
        }
        updateConnectState("close");
        setConnectionType(ConnectionType.CONNECTION_NORMAL);
        return RSErrorCode.rs_success;
    }

    public RSDeviceType getmDeviceType() {
        return mDeviceType;
    }

    /**
     * channelMap is created at construction and never set to null, so the key must be one that
     * updateApiChannelInfo has stored; that happens only on the API path.
     */
    public int getStringToChannelNo(String channelKey) {
        if (channelMap != null) {
            return channelMap.get(channelKey).getModel().getChannelNO();
        }
        return -1;
    }

    public int getChannelNum() {
        // Once API channel info exists, the declared maximum size from the device wins over the
        // legacy ChannelNum count.
        if (null != mApiChannelInfo) {
            return mApiChannelInfo.getData().getChannelParam().getMaxSize();
        }
        return mChannelNum;
    }

    public int getAnalogChannelNum() {
        return mAnalogChannelNum;
    }

    public boolean isSupportDoubleStreamPlayback() {
        return isSupportDoubleStreamRecord;
    }

    /**
     * Returns null before API channel info arrives, and also when the parsed object has no data,
     * for example on legacy devices.
     */
    public List<ChannelInfo> getApiChannelInfoList() {
        if (mApiChannelInfo == null) {
            return null;
        }
        if (mApiChannelInfo.getData() == null) {
            return null;
        }

        return mApiChannelInfo.getData().getChannelParam().getItems();
    }

    public ApiLoginInfo getApiLoginInfo() {
        return mApiLoginInfo;
    }

    public String getMsgDevAllStatusReq() {
        return mMsgDevAllStatusReq.get();
    }

    /**
     * Builds a new array on each call, with one entry per channel returned by
     * ChannelUtil.getChannelListNoZero, in that list's order.
     */
    public JSONArray getMsgRemoteChannelStatusReq() {
        JSONArray channelStatusArray = new JSONArray();
        for (RSChannel channel : ChannelUtil.getChannelListNoZero(channelList)) {
            channelStatusArray.put(channel.getChannelInfo());
        }
        return channelStatusArray;
    }

    public JSONObject getmLoginRsp() {
        return mLoginRsp;
    }

    public DeviceConnection getmConnection() {
        return mConnection;
    }

    public DeviceModel getModel() {
        return model;
    }

    /**
     * The model must be non-null. Its name and push flag (1 means on) are copied into the
     * observables here, so later changes to the model alone do not reach bound views.
     */
    public void setModel(DeviceModel model) {
        this.model = model;
        this.deviceNameObservable.set(model.getDevName());
        this.pushOnObservable.set(model.getPushOn() == 1);
    }

    public ConnectionType getConnectionType() {
        return mConnectionType.get();
    }

    public DeviceAbility getDeviceAbility() {
        return mDeviceAbility;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isShowAIAlgorithm() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isShowAiAlgorithm();
            } else {
                return false;
            }
        }
        // Legacy fallback: ControlBitArray bit 120 is element 3, shift 24.
        return supportByControlBitArray(120);
    }

    /**
     * Always reads the legacy bit array, even for API devices; with no login response it returns
     * false.
     */
    public boolean checkIsAIAlarmoutNormal() {
        return supportByControlBitArray(93);
    }

    public boolean checkIsSupportIntellect() {

        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isIntelligent();
            } else {
                return false;
            }
        }
        // The legacy path needs both PageControl bits 3 and 5, so PageControl = 40 (binary 101000)
        // passes while 8 fails.
        return supportByPageControl(3) && supportByPageControl(5);
    }

    public boolean checkIsSupportFaceAttendance() {
        // Each AI check below first asks the app configuration whether intelligence features are
        // on; if they are off, the device is never asked.
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFaceAttendance();
            } else {
                return false;
            }
        }
        // Legacy devices never report this feature.
        return false;
    }

    /**
     * 设备是否支持 RepeatVisitor(人脸入侵) 翻译：多目标侦测(人脸入侵)
     */
    public boolean checkIsSupportRepeatVisitor() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isRepeatVisitor();
            } else {
                return false;
            }
        }
        return false;
    }

    /* --------------- AI相关开始 Start ------------------*/

    /**
     * 设备是否支持人脸属性(性别年龄) 翻译：人脸属性
     */
    public boolean checkIsSupportFaceAttribute() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFaceAttribute();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 设备是否支持PID 人体侦测 翻译：AI人体侦测
     */
    public boolean checkIsSupportAIPID() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiPid();
            } else {
                return false;
            }
        }
        // On legacy devices the answer is inverted: the feature counts as supported when
        // ControlBitArray bit 18 is clear. With no login response, supportByControlBitArray gives
        // false, so this returns true.
        return !supportByControlBitArray(18);
    }

    /**
     * 设备是否支持 AICC(车辆侦测) 翻译：AI车辆侦测
     */
    public boolean checkIsSupportAICC() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiCc();
            } else {
                return false;
            }
        }
        // Also inverted: support is assumed when bit 20 is clear.
        return !supportByControlBitArray(20);
    }

    /**
     * 设备是否支持周界入侵&越界报警
     */
    public boolean isSupportAIPerimeterAndTripwire() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiPerimeterAndTripwire();
            } else {
                return false;
            }
        }
        // Unlike its neighbours, this check is not gated by the intelligence setting of the app
        // configuration.
        return supportByControlBitArray(91);
    }

    /**
     * 设备是否支持 AI人、车侦测 翻译：AI人、车侦测
     */
    public boolean checkIsSupportAIHM() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiHm();
            } else {
                return false;
            }
        }
        // Bit 133 is element 4 of ControlBitArray, shift 5.
        return supportByControlBitArray(133);
    }

    /**
     * 设备是否支持 AI 人脸设置参数 翻译：人脸设置参数
     */
    public boolean checkIsSupportFaceParameter() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFaceParameter();
            } else {
                return false;
            }
        }
        return supportByControlBitArray(7);
    }

    /**
     * 设备是否支持 人: 人脸对象搜索 车: 车牌搜索 翻译：人脸对象搜索
     */
    public boolean checkIsSupportFaceObjectsSearch() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFaceObjectSearch();
            } else {
                return false;
            }
        }
        return supportByControlBitArray(32);
    }

    /**
     * 设备是否支持 车牌增强 翻译：车牌增强
     */
    public boolean checkIsSupportLpdEnhance() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isLpdEnhance();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 设备是否支持AI图片上报
     */
    public boolean checkIsSupportAiPicReport() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiPicReport();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 设备是否支持 考勤功能 翻译：人脸考勤模式
     */
    public boolean checkIsSupportAttendanceScenario() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAttendanceScenario();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 设备是否支持CC 车辆侦测 翻译：车辆模式
     */
    public boolean checkIsSupportCcScenario() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isCcScenario();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 设备是否支持预览 PID  lcd搜索 人体侦测Lcd搜索
     */
    public boolean checkIsSupportPidLcdSearch() {
        if (!AppConfigManager.current.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPidLcdSearch();
            } else {
                return false;
            }
        }
        return false;
    }


    // AI总的控制位,判断设备是否支持
    public boolean checkSupportAI() {
        // Stops at the first check that returns true. Each of these thirteen checks returns false
        // when the app configuration turns intelligence off, so the whole method is then false.
        return checkIsSupportAIPID() ||
                checkIsSupportAICC() ||
                checkIsSupportAIHM() ||
                checkIsSupportFaceParameter() ||
                checkIsSupportFaceObjectsSearch() ||
                checkIsSupportLpdEnhance() ||
                checkIsSupportAiPicReport() ||
                checkIsSupportRepeatVisitor() ||
                checkIsSupportFaceAttendance() ||
                checkIsSupportCcScenario() ||
                checkIsSupportAttendanceScenario() ||
                checkIsSupportFaceAttribute()||
                checkIsSupportPidLcdSearch();
    }
    /* --------------- AI相关 End ------------------*/


    // 设备是否支持 报警调度
    public boolean checkIsSupportAlarmSchedule() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAlarmSchedule();
            } else {
                return false;
            }
        }

        // Bit 15 lies in element 0 of ControlBitArray.
        return supportByControlBitArray(15);
    }


    /**
     * 设备能力项获取
     */
    public boolean checkIsSupportAlarmSwitch() {
        // Gated by the app configuration before the device is asked.
        if (!AppConfigManager.current.enableAlarmSwitch()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAlarmSwitch();
            } else {
                return false;
            }
        }
        // Bit 60 is element 1, shift 28.
        return supportByControlBitArray(60);
    }

    /**
     * 设备是否有云存储功能
     */
    public boolean checkIsSupportCouldActive() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isCouldActive();
            } else {
                return false;
            }
        }

        // Starts at -1, so a missing login response or a missing or non-integer CloudStorageFlag
        // leads to false.
        int cloudStorageFlag = -1;
        if (null != getmLoginRsp()) {
            try {
                cloudStorageFlag = getmLoginRsp().getInt("CloudStorageFlag");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The legacy path needs both ControlBitArray bit 33 (element 1, shift 1) and a
        // CloudStorageFlag of exactly 1.
        return (supportByControlBitArray(33) && cloudStorageFlag == 1);
    }

    /**
     * 设备能力项获取：是否是wifi设备
     */

    public boolean isWirelessDevice() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isWireless();
            } else {
                return false;
            }
        }

        if (null == mLoginRsp) {
            return false;
        }
        // Reads bit 3 of ControlBit2: 8 gives 1 and true, 7 gives 0 and false. optLong returns 0
        // when the key is absent.
        return (mLoginRsp.optLong("ControlBit2") >> 3 & 0x1) != 0;
    }

    /**
     * 设备能力项获取：有线设备是否具备双向音频功能
     */
    public boolean isSupportDeviceTalk() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isDeviceTalk();
            } else {
                return false;
            }
        }

        if (null == mLoginRsp) {
            return false;
        }

        // optInt gives 0 when the key is absent, so devices that do not send DualtalkShowTag are
        // treated as having no talk feature.
        final int dualtalkShowTag = mLoginRsp.optInt("DualtalkShowTag");

        // For an IPC, ControlBitArray bit 102 chooses between two rules. When it is clear, talk
        // needs DualtalkShowTag 1 and either no floodlight channel or TalkMode 3. When it is set,
        // only TalkMode 0 counts. Example: bit clear, tag 1, a floodlight channel and TalkMode 2
        // gives false.
        if (getmDeviceType() == RSDeviceType.IPC) {
            final int talkMode = mLoginRsp.optInt("TalkMode");
            if (!supportByControlBitArray(102)) {
                return dualtalkShowTag == 1 && (!checkChannelSupportFloodLight() || talkMode == 3);
            } else {
                return talkMode == 0;
            }
        } else {
            return dualtalkShowTag == 1;
        }
    }

    public boolean isStationDevice() {
        if (null == mLoginRsp) {
            return false;
        }
        // Reads element 4, shift 13 of ControlBitArray directly, which is the same bit
        // supportByControlBitArray(141) would read (4 * 32 + 13).
        return (mLoginRsp.optJSONArray("ControlBitArray").optInt(4) >> 13 & 0x1) != 0;
    }

    public boolean isSupportUsbUpGrade() {
        // Always uses the legacy bit, even for API devices.
        return supportByControlBitArray(174);
    }

    public boolean isSupportG726() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isG726();
            } else {
                return false;
            }
        }
        return supportByControlBitArray(126);
    }

    @Override
    public void alarm_callback_process(String alarmType, String msg) {
        if ("MsgHttpAlarmInfo".equals(alarmType)) {
            try {
                processHttpAlarmInfo(msg);
            } catch (JSONException e) {
                Logger.warn(TAG, "MsgHttpAlarmInfo exceptioin: %s", e.getMessage());
            }
            return;
        }
        // Checks the raw text rather than alarmType, so any message containing this substring has
        // its reason copied before being queued like the others.
        if (msg.contains("ipc_state_changed")) {
            try {
                JSONObject IPCObject = new JSONObject(msg);
                if (IPCObject.opt("reason") != null) {
                    mIpcUpgradeReport.set(IPCObject.get("reason").toString());
                }
            } catch (JSONException e) {
                Logger.warn(TAG, "ipc_state_changed exception: %s", e.getMessage());
            }
        }
        Message message = new Message();
        // what = 1 selects the alarm branch of mHandler. The type and payload travel together in a
        // Bundle so processAlarm receives both on the main thread.
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("type", alarmType);
        bundle.putString("param", msg);
        message.obj = bundle;
        mHandler.sendMessage(message);
    }

    @Override
    public void connction_callback_process(String msg) {
        Message message = new Message();
        message.what = 0;
        message.obj = msg;
        mHandler.sendMessage(message);
    }

    /**
     * Linear scan by stored channel number; returns the first match or null, and does not rely on
     * list position.
     */
    public RSChannel getChannelByNo(int chNo) {
        for (RSChannel channel : channelList) {
            if (channel.getModel().getChannelNO() == chNo) {
                return channel;
            }
        }
        return null;
    }

    public RSChannel getChannelByPrimaryKey(long channelKey) {
        for (RSChannel channel : channelList) {
            if (channel.getModel().getPrimaryKey() == channelKey) {
                return channel;
            }
        }
        return null;
    }

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RSChannel> channelList) {
        // Replaces only the list reference; channelMap and the database are not touched.
        this.channelList = channelList;
    }

    public String getPassword() {
        // Decrypts from the model on every call; no plain password is kept in a field.
        return AppUtil.getDecryptedPassword(model);
    }

    /**
     * Bound to the main looper so parsing and observable updates run on the UI thread. Any
     * exception from processConnectionStatus is caught, but only JSONException is caught for
     * processAlarm.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String status = (String) msg.obj;
                    try {
                        processConnectionStatus(status);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    Bundle bundle = (Bundle) msg.obj;
                    String type = bundle.getString("type");
                    String param = bundle.getString("param");
                    try {
                        processAlarm(type, param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Throws on malformed JSON or a missing "status" member; the handler catches this. After the
     * status switch, every message is also scanned for a password error in its http_body.
     */
    private void processConnectionStatus(String msg) throws Exception {

        if (null == mConnection) {
            return;
        }
        JSONObject rootJson = new JSONObject(msg);
        String status = rootJson.getString("status");
        Logger.info(TAG, "[%s] processConnectionStatus, DevName: [%s], type: %s", getModel().getAddress(), model.getDevName(), status);

        switch (status) {
            case "relay mode":
                setConnectionType(RSDefine.ConnectionType.CONNECTION_RELAY);
                break;
            case "p2p mode":
                setConnectionType(RSDefine.ConnectionType.CONNECTION_P2P);
                break;
            case "success":
                // On the success status, the presence of "info" and its protocol choose the path:
                // no info or protocol "media" takes the legacy path, and anything else takes the
                // API path.
                JSONObject infoJson = rootJson.optJSONObject("info");

                if (infoJson != null) {
                    // Stored first because isNewApi, used below and by every capability check,
                    // reads the protocol saved here.
                    updateApiLoginInfo(infoJson);
                }

                if (infoJson != null && !"media".equals(infoJson.optString("protocol"))) {
                    needSwitchPortObservable.set(false);
                    updateApiDeviceAndChannelInfo(infoJson);
                } else {
                    // Legacy path: the full login response comes from the connection, not from
                    // this message, and is kept in mLoginRsp for all the legacy bit checks.
                    final String httpBody = mConnection.getLoginRsp();
                    mLoginRsp = new JSONObject(httpBody);
                    // A missing https_port gives 0, which turns off both port-switch branches
                    // below.
                    httpsPort = mLoginRsp.optInt("https_port");
                    final String httpApiVersion = mLoginRsp.optString("http_api_version");
                    final String devVer = mLoginRsp.optString("DevVer");
                    Logger.debug(TAG, "[%s] http_api_version: %s  https_port:%d", getModel().getAddress(), httpApiVersion, httpsPort);

                    if (AppConfigManager.isSatvisionApp()) {
                        // For this flavour the user is only prompted, through
                        // needSwitchPortObservable, when the firmware string contains neither
                        // listed version, an HTTPS port was reported, and the device was not added
                        // by card.
                        final boolean needSwitch = !devVer.contains("8.2.2") && !devVer.contains("8.2.3") && httpsPort != 0 && !addCardDev;
                        needSwitchPortObservable.set(needSwitch);
                    } else if (AppConfigManager.current.needAutoSwitchPort() && !TextUtils.isEmpty(httpApiVersion) && httpsPort != 0 && !addCardDev) {
                        // The automatic switch returns at once, so device info, channel setup, the
                        // connected state, the playback range fetch and the forced-upgrade check
                        // are all skipped for this message.
                        autoSwitchPort(httpsPort, "http");
                        return;
                    }

                    // updateDeviceInfos sets mDeviceType from the response, so it must run before
                    // the NVR/MDVR test below.
                    updateDeviceInfos();

                    // NVR and MDVR devices are not marked connected here; that waits for their
                    // first MsgRemoteCHStatusReq in processAlarm. All other types connect as soon
                    // as the response is parsed.
                    if (mDeviceType != RSDefine.RSDeviceType.NVR && mDeviceType != RSDefine.RSDeviceType.MDVR) {
                        setConnected(true);
                        // setConnected(true) runs first because the legacy isSupportFTPUpdate also
                        // requires isConnected to be true.
                        if (isSupportFTPUpdate()) {
                            rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                        }
                        updateConnectState("success");
                    }
                }

                if (isNewApi()) {
                    // isNewApi is true only when the API path was taken, so the playback range
                    // request is made only for API devices.
                    getDevicePlaybackRangeInfoWithApi();
                }

                if (AppConfigManager.isAiColorApp() && !DallaTiaApplication.forceUpgradeTaskDone && forceUpgradeState.getValue() == ForceUpgradeState.IDLE) {
                    // Runs for one app flavour only, once per application run (guarded by the
                    // application flag) and only while no forced upgrade is under way.
                    ForcedUpgradeUtils.checkNeedForcedUpgrade(this);
                }

                break;
            case "first_login_flag":
                // Marks the session so a later "close" status does not mark the device offline
                // while the first-login flow is in progress.
                firstLogin = true;
                String httpContent = rootJson.optString("http_body");
                // The http_body carries its own JSON document. The two flags are read from its
                // "data" object only when their names appear in the raw message; otherwise the
                // previous values are kept.
                JSONObject httpContentData = new JSONObject(httpContent).optJSONObject("data");
                if (msg.contains("syn_activation_pwd_enable")) {
                    isSynActivationPwd = httpContentData.optBoolean("syn_activation_pwd_enable", false);
                }
                if (msg.contains("activation_pwd")) {
                    isShowActivationPassword = httpContentData.optBoolean("activation_pwd", false);
                }

                JSONObject firstLoginjsonObject = rootJson.optJSONObject("info");
                // Without an "info" object neither the login info nor the connect state changes.
                if (firstLoginjsonObject != null) {
                    updateApiLoginInfo(firstLoginjsonObject);
                    updateConnectState("first_login_flag");
                }
                break;
            case "unknown error":
                updateConnectState("unknown error");
                break;
            case "connecting":
            // "ip filter" and "user disabled" are shown to the user as "connecting", as are the
            // two other statuses further down.
            case "ip filter":
            case "user disabled":
                updateConnectState("connecting");
                break;
            case "forbidden ip":
                updateConnectState("forbidden ip");
                break;
            case "user or password error":
                updateConnectState("user or password error");
                break;
            case "force change password":
                updateConnectState("connecting");
                break;
            case "user logined":
                updateConnectState("user logined");
                break;
            case "force close brower":
                updateConnectState("connecting");
                break;
            case "close":
                if (!firstLogin) {
                    setConnected(false);
                    updateConnectState("close");
                }
                break;
            // Both statuses are shown as "max user", which updateConnectState keeps in place when
            // a later "close" arrives.
            case "http have login":
            case "max user":
                updateConnectState("max user");
                break;
            case "user no right":
                updateConnectState("user no right");
                break;
            case "http api version error":
                // Switches back to the configured client port with the media protocol, but only
                // when the app configuration allows automatic switching; otherwise nothing
                // changes.
                if (AppConfigManager.current.needAutoSwitchPort()) {
                    autoSwitchPort(AppConfigManager.current.getDefaultClientPort(), "media");
                }
                break;
            default:
                break;
        }

        // This scan runs after every status, including "success". A body containing either
        // password marker forces "user or password error", which also logs out through
        // updateConnectState.
        String log = rootJson.optString("http_body");
        if (!"".equals(log)) {
            Logger.warn(TAG, "[%s] http_body: %s", getModel().getAddress(), log);
        }

        if (log.contains("User name or password error") || log.contains("passwd_expired")) {
            updateConnectState("user or password error");
        } else if (log.contains("user_expired") || log.contains("forced_offline")) {
        } else if (log.contains("have_login")) {
        }
    }

    /**
     * Stays 80 until a legacy success sets it from https_port, which is 0 when the key is missing;
     * switchApiPort reuses the last value.
     */
    private int httpsPort = 80;

    /**
     * Builds a throwaway model with the same address and credentials but the new port, and asks
     * the repository whether such a device already exists. Only if none does is the real model
     * switched to the new protocol and port and saved with updateDeviceV2, which keeps two entries
     * from pointing at the same endpoint.
     */
    private void autoSwitchPort(int port, String protocol) {

        DeviceModel model = new DeviceModel();
        model.setAddress(getModel().getAddress());
        model.setPort(port);
        model.setUserName(getModel().getUserName());
        model.setEncryptedPassword(getModel().getEncryptedPassword());
        if (!DeviceRepostiory.INSTANCE.checkExist(model)) {
            getModel().setProtocol(protocol);
            getModel().setPort(port);
            DeviceRepostiory.INSTANCE.updateDeviceV2(this);
        }
    }

    /**
     * When the app configuration uses local names, a remote name is applied only while the local
     * name is still "New Device". A device not yet in the repository only gets its in-memory name
     * and observable updated. A stored device is also re-sorted, its saved alarm records are
     * renamed by push id, and its database row is updated when it has a primary key. An equal,
     * non-empty name changes nothing.
     */
    private void checkAndUpdateDeviceName(String deviceName) {
        if (AppConfigManager.current.isUseLocalCustomDeviceName() && !"New Device".equals(model.getDevName())) {
            return;
        }

        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

        if (!deviceRepostiory.checkExist(model)) {
            if (TextUtils.isEmpty(getModel().getDevName()) || !getModel().getDevName().equals(deviceName)) {
                getModel().setDevName(deviceName);
                deviceNameObservable.set(getModel().getDevName());
            }
            return;
        }

        if (TextUtils.isEmpty(getModel().getDevName()) || !getModel().getDevName().equals(deviceName)) {
            Logger.debug(TAG, "[%s] deviceName %s", getModel().getAddress(), deviceName);
            getModel().setDevName(deviceName);
            deviceNameObservable.set(getModel().getDevName());

            deviceRepostiory.sortDevices();
            AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(getModel().getDevName(), getModel().getPushID());

            if (null != getModel().getPrimaryKey()) {
                GreenDaoHelper.getDeviceModelDao().update(getModel());
            }
        }
    }

    /**
     * Runs on the main thread through mHandler and ignores alarms that are still queued after
     * logout. JSON errors propagate to the handler, which prints them, so a bad field stops the
     * rest of that message.
     */
    private void processAlarm(String type, String param) throws JSONException {
        if (null == mConnection) {
            return;
        }

        switch (type) {
            case "MsgDevNameChange": {
                JSONObject jsonObject = new JSONObject(param);
                String deviceName = jsonObject.optString("Name");
                Logger.warn(TAG, "processAlarm [%s] type :MsgDevNameChange, name: %s", model.getAddress(), deviceName);

                if (TextUtils.isEmpty(deviceName)) {
                    return;
                }

                checkAndUpdateDeviceName(deviceName);
            }
            break;
            case "MsgRemoteCHStatusReq": {
                // The array is parsed before the type check, so malformed JSON throws even for
                // device types that would only log it.
                JSONArray array = new JSONArray(param);
                int len = array.length();
                if (mDeviceType != RSDeviceType.MDVR && mDeviceType != RSDefine.RSDeviceType.NVR) {
                    Logger.debug(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringHelper.replaceAllBlank(param));
                    break;
                }

                // For NVR and MDVR this report is what marks the device connected, runs the FTP
                // check and sets the success state, after processConnectionStatus held these back.
                setConnected(true);
                if (isSupportFTPUpdate()) {
                    rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                }
                updateConnectState("success");
                for (RSChannel channelObj : channelList) {
                    int channelNo = channelObj.getModel().getChannelNO();
                    // Each channel takes the array element at its own channel number. Channels at
                    // or past the array length keep their old info: with 8 elements, a ninth
                    // channel numbered 8 (such as a zero channel) is skipped.
                    if (channelNo < len) {
                        JSONObject message = (JSONObject) array.get(channelObj.getModel().getChannelNO());
                        channelObj.setChannelInfo(message);
                        Logger.debug(TAG, "processAlarm [%s] type: %s, channelNo: %d, param: %s", model.getAddress(), type, channelObj.getModel().getChannelNO(), message.toString());
                    }
                }
            }
            break;
            case "MsgChNameChange": {
                JSONObject jsonObject = new JSONObject(param);
                int chn = jsonObject.optInt("chn");
                String name = jsonObject.optString("Name");

                Logger.debug(TAG, "processAlarm [%s], type: MsgChNameChange, chn: %d, name: %s", model.getAddress(), chn, name);
                if (TextUtils.isEmpty(name)) {
                    return;
                }

                // An out-of-range channel index, or an empty name (checked above), leaves every
                // channel unchanged.
                if (chn >= 0 && chn < channelList.size()) {
                    RSChannel channel = channelList.get(chn);
                    channel.updateChannelName(name);
                }
            }
            break;
            case "MsgDevParamChangeReport":
                mMsgDevParamChangeReport.set(param);
                break;
            case "MsgDevAllStatusReq":
                // 更新设备当前状态
                Logger.debug(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringHelper.replaceAllBlank(param));
                mMsgDevAllStatusReq.set(param);
                if (checkIsSupportAlarmSwitch()) {
                    JSONObject jsonObject = new JSONObject(param);
                    // getInt throws when AlarmSwitch is missing, and the rest of this case is then
                    // skipped.
                    mAlarmSwitch.set(jsonObject.getInt("AlarmSwitch") == 1);
                }

                if (isSupportZeroChannel()) {
                    JSONObject jsonObject = new JSONObject(param);
                    int zeroChSwitch = jsonObject.optInt("zeroChSwitch");

                    // The zero channel sits at the list position equal to ChannelNum, right after
                    // the regular channels: with ChannelNum 8 it is index 8. A switch value of 2
                    // shows it as online; any other value hides it and marks it offline.
                    int minZeroChannelNo = mLoginRsp.getInt("ChannelNum");

                    if (zeroChSwitch == 2) {

                        if (!ListUtil.indexOutOfBound(channelList, minZeroChannelNo)) {
                            RSChannel channels = channelList.get(minZeroChannelNo);
                            channels.isZeroChannel.set(true);
                            channels.isOnline.set(true);
                            channels.isShowZeroChannel.set(true);
                        }

                    } else {
                        if (!ListUtil.indexOutOfBound(channelList, minZeroChannelNo)) {
                            RSChannel channels = channelList.get(minZeroChannelNo);
                            channels.isZeroChannel.set(true);
                            channels.isOnline.set(false);
                            channels.isShowZeroChannel.set(false);
                        }

                    }
                }

                if (isSupportAlarmManual()) {
                    JSONObject jsonObject = new JSONObject(param);
                    // Element i of OutputNum is given to the channel at list position i. If the
                    // array has fewer entries than the list, getInt throws after the earlier
                    // channels were updated.
                    JSONArray outputNum = jsonObject.getJSONArray("OutputNum");
                    for (int i = 0; i < channelList.size(); i++) {
                        channelList.get(i).setOutPutNum(outputNum.getInt(i));
                    }
                }

                break;
            case "MsgDevStatReport": {
                Logger.debug(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, param);
                JSONObject channelStatus = new JSONObject(param);
                int channel = channelStatus.getInt("Channel");
                // Without a legacy login response the report is dropped, because ChannelNum is
                // needed to tell the zero channel from regular ones.
                if (null == mLoginRsp) {
                    return;
                }
                int channelNum = mLoginRsp.getInt("ChannelNum");
                // With zero-channel support, any Channel at or above ChannelNum updates the zero
                // channel at index ChannelNum; status 2 shows it as online and any other value
                // hides it. Other channel numbers update the channel at that list position when it
                // exists.
                if (isSupportZeroChannel() && channel >= channelNum) {

                    int status = channelStatus.getInt("Status");
                    Logger.debug(TAG, "[%s] ===MsgDevStatReport status: %s, channelNo: %d", model.getAddress(), status, channel);

                    if (status == 2) {
                        RSChannel rsChannel = channelList.get(channelNum);
                        if (rsChannel != null) {
                            rsChannel.isZeroChannel.set(true);
                            rsChannel.isOnline.set(true);
                            rsChannel.isShowZeroChannel.set(true);
                        }

                    } else {

                        if (channelNum >= channelList.size()) {
                            return;
                        }

                        RSChannel rsChannel = channelList.get(channelNum);
                        rsChannel.isOnline.set(false);
                        rsChannel.isZeroChannel.set(true);
                        rsChannel.isShowZeroChannel.set(false);

                    }
                } else {
                    if (channel >= 0 && channel < channelList.size()) {
                        RSChannel channelObj = channelList.get(channel);
                        channelObj.updateChannelInfo(channelStatus);
                    }
                }
            }
            break;
            case "MsgFtpUpgradeAlarm":
                mMsgFtpUpgradeAlarm.set(param);
                break;
            case "MsgAlarmJsonInfo":
                Logger.debug(TAG, "processAlarm [%s] type :MsgAlarmJsonInfo, name: %s", model.getAddress(), model.getDevName());

                // Dropped when there is no payload or no channels exist yet.
                if (param == null || channelList.isEmpty()) {
                    break;
                }
                JSONObject jsonObject = new JSONObject(param);
                String mainType = jsonObject.optString("mainType");
                if ("userInfoAlarm".equals(mainType)) {

                    // subType 为adminUserInfoChange表示管理员用户信息变更
                    if ("adminUserInfoChange".equals(jsonObject.optString("subType"))) {
                        // An admin account change on an IPC is treated as a credential failure;
                        // updateConnectState then logs out.
                        if (mDeviceType == RSDeviceType.IPC) {
                            updateConnectState("user or password error");
                        }
                    }

                } else if ("RemoteCtl".equals(mainType)) {

                    if ("UDiskUpgradeChg".equals(jsonObject.optString("subType"))) {
                        // nvr/ipc 升级状态订阅
                        JSONObject UDiskUpgradeChg = jsonObject.optJSONObject("infoData");
                        int deviceType = UDiskUpgradeChg.optInt("DeviceType");

                        if (deviceType == RSDefine.UpgradeType.UPGRADE_NVR.getValue()) { // NVR 升级
                            // An NVR upgrade report is posted whole to RxBus as a ShowDialog
                            // action and ends processing of this message.
                            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowDialog, jsonObject));
                            return;
                        }

                        if (deviceType == RSDefine.UpgradeType.UPGRADE_IPC.getValue()) { // IPC 升级
                            int channel = UDiskUpgradeChg.optInt("Channel");
                            int upgradeStatus = UDiskUpgradeChg.optInt("UpgradeStatus");
                            int transferProcess = UDiskUpgradeChg.optInt("TransferProcess");
                            if (channel >= 0 && channel < channelList.size()) {
                                channelList.get(channel).updateUdiskUpgradeStatus(upgradeStatus, transferProcess);
                            }
                        }
                    } else if ("CamUpgradeChg".equals(jsonObject.optString("subType"))) {
                        // ftp 升级状态返回

                        JSONObject CamUpgradeChg = jsonObject.optJSONObject("infoData");
                        // The same TransferProcess value is read into both progress values passed
                        // to the channel.
                        int channel = CamUpgradeChg.optInt("Channel");
                        int upgradeStatus = CamUpgradeChg.optInt("UpgradeStatus");
                        int transferProcess = CamUpgradeChg.optInt("TransferProcess");
                        int transferProcessValue = CamUpgradeChg.optInt("TransferProcess");

                        channelList.get(channel).updateFTPUpgradeStatus(upgradeStatus, transferProcess, transferProcessValue);

                    } else if ("AlarmOutState".equals(jsonObject.optString("subType"))) {
                        JSONObject alarmOutStateObject = jsonObject.optJSONObject("infoData");
                        if (alarmOutStateObject == null) {
                            return;
                        }
                        // The infoData object is converted back to text and mapped to
                        // AlarmOutState by Gson before being published.
                        AlarmOutState alarmOutState = GsonUtils.fromJson(alarmOutStateObject.toString(), AlarmOutState.class);
                        mAlarmOutObservable.set(alarmOutState);
                    }

                } else if ("BackupCtl".equals(mainType)) {
                    if ("BackupProcess".equals(jsonObject.optString("subType"))) {
                        JSONObject infoData = jsonObject.optJSONObject("infoData");
                        JSONObject recordBackupInfo = infoData.optJSONObject("RecrdBackupInfo");
                        // Stored so callers can later refer to this backup task through
                        // getUDiskBackupTaskId.
                        uDiskBackupTaskId = infoData.optInt("TaskId");

                        long currentBackupSize = recordBackupInfo.optLong("CopySize");
                        long totalBackupSize = recordBackupInfo.optLong("TotalSize");

                        int mBackupStatus = recordBackupInfo.optInt("BackupStatus");
                        backupStatus.set(mBackupStatus);
                        backupTotalSize.set(totalBackupSize);
                        // Shows the progress as copied/total, each part formatted by
                        // AppUtil.byteToString; the raw status and total size are published
                        // separately.
                        String backupProcessString = AppUtil.byteToString(currentBackupSize) + "/" + AppUtil.byteToString(totalBackupSize);
                        backupProcess.set(backupProcessString);
                    }
                }

                break;

            case "MsgVLossAlarm": {
                if (param == null) {
                    break;
                }
                JSONArray videoLossReport = new JSONArray(param);
                // Each element names a channel ("ch") and a loss state; entries for channels
                // outside the list are skipped.
                for (int i = 0; i < videoLossReport.length(); i++) {
                    JSONObject object = (JSONObject) videoLossReport.get(i);
                    int channel = object.optInt("ch");
                    int status = object.optInt("state");

                    if (channel >= 0 && channel < channelList.size()) {
                        RSChannel channelObj = channelList.get(channel);
                        channelObj.updateVideoLossStatus(status);
                    }
                }
            }
            break;

            case "MsgCustomReportInfo":
                JSONObject object = new JSONObject(param);
                // Note the lower-case "alarmSwitch" key here, unlike "AlarmSwitch" in
                // MsgDevAllStatusReq; getInt throws if the key is missing.
                mAlarmSwitch.set(object.getInt("alarmSwitch") == 1);
                break;

            case "MsgDevPreviewChangeReport":
                updateFloodLightStatus(param);
                break;

            default:
                break;
        }


    }

    /**
     * Resizes the legacy channel list to ChannelNum, plus one slot when a zero channel is
     * supported. If the size already matches, it returns without posting events. A longer list
     * loses channels numbered at or above the target, each announced with device event 2 and
     * deleted from the database when the device is saved. A shorter list is extended with numbered
     * default names.
     */
    private void updateChannelObjs(final int channelNum) throws JSONException {
        final int minZeroChannelNo = mLoginRsp.getInt("ChannelNum");
        final boolean isSupportZeroChannel = isSupportZeroChannel();
        int tempChannelNumber = channelNum;

        if (isSupportZeroChannel) {
            tempChannelNumber = tempChannelNumber + 1;
        }


        Logger.debug(TAG, "[%s] ======updateChannelObjs  channel num: %d   channel list size: %d", model.getAddress(), tempChannelNumber, channelList.size());

        // Exact match: nothing is created or removed and no refresh events are posted.
        if (channelList.size() == tempChannelNumber) {
            return;
        }

        if (channelList.size() > tempChannelNumber) {
            Iterator<RSChannel> iterator = channelList.iterator();
            while (iterator.hasNext()) {
                RSChannel channelObj = iterator.next();
                if (channelObj.getModel().getChannelNO() >= tempChannelNumber) {
                    sendDeviceEvent(2, channelObj);
                    if (null != getModel().getPrimaryKey()) {
                        GreenDaoHelper.getChannelModelDao().delete(channelObj.getModel());
                    }
                    iterator.remove();
                }
            }
        } else if (channelList.size() < tempChannelNumber) {
            for (int i = channelList.size(); i < tempChannelNumber; i++) {
                // Channel numbers start at 0 but names start at 1: i = 2 gives "Channel03" outside
                // the alternate flavour.
                String channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);
                // MDVR names analog channels first and then restarts numbering for IP channels.
                // With 2 analog channels, i = 2 becomes "IP Channel01" outside the alternate
                // flavour.
                if (mDeviceType == RSDefine.RSDeviceType.MDVR) {
                    if (i < mAnalogChannelNum) {
                        channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);
                    } else {
                        channelName = String.format(DEFAULT_IP_CHANNEL_NAME, i + 1 - mAnalogChannelNum);
                    }
                }

                // Every index from ChannelNum upward is the zero channel; with the +1 above there
                // is exactly one, named ZIP_CHANNEL_NAME.
                if (isSupportZeroChannel && i >= minZeroChannelNo) {
                    channelName = ZIP_CHANNEL_NAME;
                }

                ChannelModel channelModel = new ChannelModel();
                channelModel.setChannelNO(i);
                channelModel.setChannelName(channelName);
                // New channels are linked to the device, and inserted below, only when the device
                // already has a database key; insertChannelAfterLoggedIn covers channels created
                // before the device was saved.
                if (null != model.getPrimaryKey()) {
                    channelModel.setDeviceKey(model.getPrimaryKey());
                }
                RSChannel channelObj = new RSChannel(channelModel);
                channelObj.playBackEnable.setValue(true);
                channelObj.liveEnable.setValue(true);
                channelObj.setDevice(this);

                if (isSupportZeroChannel && i >= minZeroChannelNo) {
                    channelObj.isZeroChannel.set(true);
                }

                if (null != model.getPrimaryKey()) {
                    GreenDaoHelper.getDaoSession().insert(channelModel);
                }

                channelList.add(channelObj);
            }
        }

        // These three events are posted after any resize so the device list and the live and
        // playback channel lists reload.
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.LiveChEnableChange));
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.PlaybackChEnableChange));
    }

    /**
     * Both formats are chosen once, when the class loads, from the app flavour; %02d pads to two
     * digits, so channel 7 becomes "Channel07" or "Camera07".
     */
    private static final String DEFAULT_CHANNEL_NAME = AppConfigManager.isZipVisionApp() ? "Camera%02d" : "Channel%02d";
    private static final String DEFAULT_IP_CHANNEL_NAME = AppConfigManager.isZipVisionApp() ? "IP Camera%02d" : "IP Channel%02d";

    /**
     * Posts an RSDeviceEvent that carries this device and, when data is given, that payload. Type
     * 0 follows logout and type 2 follows a channel removal.
     */
    private void sendDeviceEvent(int eventType, Object data) {
        RSDeviceEvent rsDeviceEvent;
        if (null != data) {
            rsDeviceEvent = new RSDeviceEvent(eventType, this, data);
        } else {
            rsDeviceEvent = new RSDeviceEvent(eventType, this);
        }
        EventBus.getDefault().post(rsDeviceEvent);
    }

    /**
     * All three keys are read before the range check, so a missing key throws even for an unknown
     * channel. A nonzero FloodLightMode means the light is on, and a nonzero AudioAlarmSwitch
     * means the audio alert is on.
     */
    private void updateFloodLightStatus(String param) throws JSONException {
        JSONObject childJsonObject = new JSONObject(param);
        int chn = childJsonObject.getInt("chn");
        int audioAlarmSwitch = childJsonObject.getInt("AudioAlarmSwitch");
        int floodLightMode = childJsonObject.getInt("FloodLightMode");
        if (chn < 0 || chn >= channelList.size()) {
            return;
        }

        RSChannel channelObj = channelList.get(chn);
        channelObj.isFloodLightOn.set(floodLightMode != 0);
        channelObj.isFloodAlertOn.set(audioAlarmSwitch != 0);
    }


    /**
     * Does nothing when the state is unchanged, so the doorbell request and the channel updates
     * happen only on a real change.
     */
    private void setConnected(final boolean connected) {

        if (isConnected.get() == connected) {
            return;
        }
        this.online = connected;
        isConnectedLiveData.postValue(connected);
        isConnected.set(connected);

        if (isMechanical && connected) {
            ApiRequest request = new ApiRequest();
            DoorBellConfigSetRequestBean bean = new DoorBellConfigSetRequestBean();
            bean.setUseMechanicalBell(true);
            request.setData(bean);
            // Fire-and-forget: both the result and any error are ignored, so a failed request
            // leaves no trace here.
            ApiPageHelper.setPageData(Utils.getApp().getApplicationContext(), getApiLoginInfo(), DOORBELL_CONFIG_SET, request, DoorBellConfigSetRequestBean.class)
                    .subscribe(response -> {
                    }, throwable -> {
                    });
        }

        // On disconnect every channel goes offline. On connect only non-NVR, non-MDVR channels are
        // set online here; NVR and MDVR channels get their status from per-channel reports.
        for (RSChannel rsChannel : channelList) {
            if (!connected) {
                rsChannel.isOnline.set(false);
            } else if (mDeviceType != RSDeviceType.MDVR && mDeviceType != RSDefine.RSDeviceType.NVR) {
                rsChannel.isOnline.set(true);
            }
        }

    }

    private void setConnectionType(final RSDefine.ConnectionType connectionType) {
        if (mConnectionType.get() == connectionType) {
            return;
        }
        mConnectionType.set(connectionType);
    }

    /**
     * Each array element holds 32 bits. Bit 60 reads element 60 / 32 = 1 and shifts by 60 % 32 =
     * 28. optInt returns 0 for a missing element, so bits beyond the array read as unsupported.
     */
    public boolean supportByControlBitArray(int bit) {
        if (null == mLoginRsp) {
            return false;
        }
        return (mLoginRsp.optJSONArray("ControlBitArray").optInt(bit / 32) >> (bit % 32) & 1) == 1;
    }

    private boolean supportByPageControl2(int bit) {
        if (null == mLoginRsp) {
            return false;
        }

        // Single 64-bit field, unlike the segmented ControlBitArray; a missing key reads as 0.
        return (mLoginRsp.optLong("PageControl2") >> bit & 0x1) == 1;
    }

    private boolean supportByPageControl(int bit) {
        if (null == mLoginRsp) {
            return false;
        }

        return (mLoginRsp.optLong("PageControl") >> bit & 0x1) == 1;
    }

    /**
     * Answered by the ability object on the API path. On the legacy path an IPC never has a zero
     * channel, and any other type needs ZeroChFlag equal to 1.
     */
    public boolean isSupportZeroChannel() {
        if (isNewApi()) {

            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isZeroChannel();
            } else {
                return false;
            }
        }
        if (null == mLoginRsp) {
            return false;
        }

        if (RSDeviceType.IPC.equals(mDeviceType)) {
            return false;
        }

        return mLoginRsp.optInt("ZeroChFlag") == 1;
    }

    private void updateConnectState(String state) {
        // A "close" does not replace "max user", "user or password error" or "http api version
        // error", so the user still sees why the session ended. Any other state overwrites the
        // current one.
        if (("max user".equals(mConnectState.get()) || "user or password error".equals(mConnectState.get()) || "http api version error".equals(mConnectState.get()))
                && "close".equals(state)) {
            // 保留错误状态，不被 close 覆盖
        } else {
            mConnectState.set(state);
        }
        if ("user or password error".equals(state)) {
            // Logging out here calls updateConnectState("close") again. That call keeps the error
            // text and does not lead back here, so the recursion stops after one level.
            logout();
        }
    }

    /**
     * Copies the legacy login response into the model and this object: device type, push settings,
     * name, protocol and channel counts. It then resizes the channel list and posts sticky push
     * events. Missing keys throw JSONException to processConnectionStatus.
     */
    private void updateDeviceInfos() throws Exception {
        if (null == mLoginRsp) {
            return;
        }
        int tempDeviceType = mLoginRsp.getInt("HighType");
        // Shift binds tighter than &, so this keeps bits 8 to 11: HighType 0x0312 gives (0x0312 >>
        // 8) & 0xf = 3.
        tempDeviceType = tempDeviceType >> 8 & 0xf;
        mDeviceType = RSDeviceType.valueOf(tempDeviceType);

        model.setPushType(mLoginRsp.getInt("PushType"));

        String devName = mLoginRsp.getString("DeviceName");
        Logger.warn(TAG, "updateDeviceInfos, localDevName: %s, remoteDevName: %s", model.getDevName(), devName);
        // Captured before the push id is recomputed, so a change can be detected below.
        String oldPushID = model.getPushID();
        // The push id is MacAddr for two push types and p2pId for the other two; any other push
        // type keeps the old id.
        if (model.getPushType() == RSPushType.BaiDuPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            Logger.info(TAG, "[%s] PushType: BaiDuPush", model.getAddress());
        } else if (model.getPushType() == RSPushType.GCMPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            Logger.info(TAG, "[%s] PushType: GCMPush", model.getAddress());
        } else if (model.getPushType() == RSPushType.DallaTiaPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            Logger.info(TAG, "[%s] PushType: DallaTiaPush", model.getAddress());
        } else if (model.getPushType() == RSPushType.TutkPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            Logger.info(TAG, "[%s] PushType: TutkPush", model.getAddress());
        }
        checkAndUpdateDeviceName(devName);
        // Marks the model as a legacy "media" device; updateApiLoginInfo writes the API protocol
        // on the other path.
        model.setProtocol("media");

        mAnalogChannelNum = mLoginRsp.getInt("AnalogChNum");

        isSupportDoubleStreamRecord = supportByPageControl(11);
        manualAlarmObservable.set(isSupportAlarmManual());

        if (null != model.getPrimaryKey()) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        mChannelNum = mLoginRsp.getInt("ChannelNum");
        updateChannelObjs(mChannelNum);

        boolean pushChanged = false;
        // When push was on and the id changed, for example from the MAC address to a P2P id, a
        // sticky event with open = 0 releases the old id first. The event with open = 1 below then
        // registers the new one.
        if (!TextUtils.isEmpty(oldPushID) && !oldPushID.equals(model.getPushID()) && model.getPushOn() == 1) {
            pushChanged = true;

            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", oldPushID);
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 0);

            ActionEvent pushEvent = new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle);
            EventBus.getDefault().postSticky(pushEvent);
        }

        // Sticky posts let a subscriber registered later still receive the latest push request.
        if (model.getPushOn() == 1 || pushChanged) {
            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", model.getPushID());
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 1);

            ActionEvent pushEvent = new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle);
            EventBus.getDefault().postSticky(pushEvent);
        }
    }

    /**
     * True as soon as any one channel reports floodlight support; an empty list gives false.
     */
    public boolean checkChannelSupportFloodLight() {
        boolean supportFloodLight = false;
        for (RSChannel channelObj : channelList) {
            if (channelObj.isSupportFloodLight()) {
                supportFloodLight = true;
                break;
            }
        }
        return supportFloodLight;
    }

    public boolean checkChannelSupportVideoCover() {
        boolean supportVideoCover = false;
        for (RSChannel channelObj : channelList) {
            if (channelObj.isSupportVideoCover()) {
                supportVideoCover = true;
                break;
            }
        }
        return supportVideoCover;
    }

    /**
     * 获取报警输出数
     */
    public int getAlarmOutNum() {
        // Returns 0 with no login response and -1 when AlarmOutNum is missing or not an integer,
        // so callers comparing with > 0 treat both as none.
        int alarmOutNum = 0;
        if (null != mLoginRsp) {
            try {
                alarmOutNum = mLoginRsp.getInt("AlarmOutNum");
            } catch (JSONException e) {
                e.printStackTrace();
                alarmOutNum = -1;
            }
        }
        return alarmOutNum;
    }

    /**
     * 获取设备是否支持手动报警
     */
    public boolean isSupportAlarmManual() {
        if (!AppConfigManager.current.enableManualAlarm()) {
            return false;
        }

        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAlarmManual();
            } else {
                return false;
            }
        }

        // Legacy support needs ControlBitArray bit 68 (element 2, shift 4) and at least one alarm
        // output.
        return supportByControlBitArray(68) && getAlarmOutNum() > 0;
    }

    /**
     * 获取设备是否支持布撤防
     */
    public boolean isSupportDisarming() {
        if (!AppConfigManager.current.enableDisarming()) {
            return false;
        }

        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isDisarming();
            } else {
                return false;
            }
        }
        // Legacy devices never offer this.
        return false;
    }

    public boolean isAlarmSwitch() {
        // On the API path a missing alarm switch value counts as on; legacy devices, or missing
        // device data, give false.
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData())) {
            if (mApiDeviceInfo.getData().getAlarmSwitch() != null) {
                return mApiDeviceInfo.getData().getAlarmSwitch();
            }
            return true;
        }
        return false;
    }

    public boolean isDoorbellDevice() {
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData())) {
            return mApiDeviceInfo.getData().isDoorbellDevice();
        }
        return false;
    }

    public boolean isEcoEnable() {
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData()) && mApiDeviceInfo.getData().getEcoEnable() != null) {
            return mApiDeviceInfo.getData().getEcoEnable();
        }
        return false;
    }

    public boolean isSupportDisarmingNewApi() {
        if (isNewApi() && NullUtils.isNotNull(mDeviceAbility)) {
            return mDeviceAbility.isSupportDisarmingNewApi();
        } else {
            return false;
        }
    }

    public boolean checkSupportAlarmSchedule() {
        if (isNewApi() && mDeviceAbility != null) {
            // Depends on the page data fetched by getDevicePageWithApi; until that request
            // completes the bean is null and this returns false. The test is a substring search of
            // the bean's toString output.
            DevicePageResponseBean devicePageResponseBean = ((ApiDevice) mDeviceAbility).getDevicePageResponseBean();
            if (devicePageResponseBean != null) {

                return devicePageResponseBean.toString().contains("schedules_alarm");
            }
        }

        return false;
    }

    // 登录设备的用户是否为管理员
    public boolean isAdmin() {
        // API devices count as admin when the page data text contains "Multi-User", and not until
        // that data arrives. Legacy devices use ISAdmin, where a missing key means not admin.
        if (isNewApi()) {
            if (mDeviceAbility != null) {

                DevicePageResponseBean devicePageResponseBean = ((ApiDevice) mDeviceAbility).getDevicePageResponseBean();
                if (devicePageResponseBean != null) {

                    return devicePageResponseBean.toString().contains("Multi-User");

                } else {
                    return false;
                }

            } else {
                return false;
            }
        }
        if (null == mLoginRsp) {
            return false;
        }
        return mLoginRsp.optInt("ISAdmin", 0) == 1;
    }

    //修改设备密码
    public boolean isSupportChangeDevPsw() {

        if (isNewApi()) {
            // API devices only need to be connected; legacy devices also need the admin flag.
            return isConnected.get();
        }
        return isAdmin() && isConnected.get();
    }

    public String getCastScreenAwsUrl() {
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo)) {
            // mApiDeviceInfo is non-null here, but its data object is assumed to be present.
            return mApiDeviceInfo.getData().getCastScreenAwsUrl();
        }
        return null;
    }

    public String getCastScreenGoogleUrl() {
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo)) {
            return mApiDeviceInfo.getData().getCastScreenGoogleUrl();
        }
        return null;
    }

    public boolean isUseGoogleCastNewUrl() {
        return supportByControlBitArray(179);
    }

    public boolean isUseCastNewUrl() {
        // True when either of ControlBitArray bits 179 or 183 is set; isUseGoogleCastNewUrl checks
        // only 179.
        return supportByControlBitArray(179) || supportByControlBitArray(183);
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public boolean isSupport16kSampleRate() {
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData())) {
            return mApiDeviceInfo.getData().isSupport16kSample();
        }
        return false;
    }

    public boolean isCloudDevice() {
        // Only the presence of a cloud device type is checked, not its value.
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData()) && mApiDeviceInfo.getData().getDeviceTypeCloud() != null) {
            return true;
        }
        return false;
    }

    public boolean isSupportSmartHome() {
        return isSupportAwsSmartHome() || isSupportGoogleSmartHome();
    }

    /**
     * AWS SMART HOME
     */
    public boolean isSupportAwsSmartHome() {
        if (!AppConfigManager.current.isEnableSmartHome()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAwsSmartHome();
            } else {
                return false;
            }
        }

        return supportByControlBitArray(57);
    }

    /**
     * Google SMART HOME
     */
    public boolean isSupportGoogleSmartHome() {
        if (!AppConfigManager.current.isEnableSmartHome()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isGoogleSmartHome();
            } else {
                return false;
            }
        }

        return supportByControlBitArray(56);
    }

    /**
     * 获取通道亮灯和响灯参数是否是多通道设置
     */
    public boolean isSupportMulChControlLightSiren() {
        // Only one app flavour can report multi-channel light and siren control; all others get
        // false.
        if (!AppConfigManager.isAiColorApp()) {
            return false;
        }
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData())) {
            return mApiDeviceInfo.getData().isSupportMultiChLightSiren();
        }
        return false;
    }

    /**
     * 获取设备是否支持IO告警
     */
    public boolean isSupportIOAlarm() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isIoAlarm();
            } else {
                return false;
            }
        }

        if (null != getmLoginRsp()) {
            try {
                // Legacy support needs at least one alarm input or output. Both counts are read
                // before the test, so if AlarmInNum is missing the method returns false even when
                // AlarmOutNum is positive.
                int alarmOutNum = getmLoginRsp().getInt("AlarmOutNum");
                int alarmInNum = getmLoginRsp().getInt("AlarmInNum");

                if (alarmOutNum > 0 || alarmInNum > 0) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Created only by the model constructor, with this device and ftpCallback.
     */
    private FtpUpgrade rsDeviceFtpGrade;

    public void setHasUsbNewVersion(boolean hasUsbNewVersion) {
        isHasUsbNewVersion = hasUsbNewVersion;
    }

    public boolean isHasUsbNewVersion() {
        return isHasUsbNewVersion;
    }

    FtpUpgrade.FtpCallback ftpCallback = new FtpUpgrade.FtpCallback() {
        @Override
        public void ftpStatusCallback(int state) {
            // Ignores reports when no FtpUpgrade was created. State 0 clears the new-version flag
            // and removes this device from the repository's upgrade list; state 1 sets the flag
            // and adds it. Other states change nothing.
            if (null == rsDeviceFtpGrade) {
                return;
            }

            if (state == 0) {
                isHasDeviceNewVersion.set(false);
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(RSDevice.this);
            } else if (state == 1) {
                isHasDeviceNewVersion.set(true);
                DeviceRepostiory.INSTANCE.addUpgradeDevice(RSDevice.this);
            }

        }

        @Override
        public void ftpProgressCallback(int progress, int filesize) {

        }

    };

    /**
     * 更新网络设备信息
     *
     * @param jsonObject json
     */
    private void updateApiDeviceAndChannelInfo(JSONObject jsonObject) {
        Logger.info(TAG, "[%s] process connect info", model.getAddress());

        String channelInfo = jsonObject.optString("channel_info");
        String deviceInfo = jsonObject.optString("device_info");
        // Gson parses both text members; an absent member gives an empty string, and then the
        // matching field may be null.
        mApiChannelInfo = GsonUtils.fromJson(channelInfo, ApiChannelInfo.class);
        mApiDeviceInfo = GsonUtils.fromJson(deviceInfo, ApiDeviceInfo.class);
        // API info arriving ends the first-login phase, so later "close" statuses mark the device
        // offline again.
        firstLogin = false;
        online = true;
        if (null != mApiDeviceInfo) {
            Logger.info(TAG, "accepted_compress_encoding: %s", mApiDeviceInfo.getData().getAcceptedCompressEncoding());
            if (null != mApiLoginInfo) {
                ApiUrlBuilder.addCompressEncoding(mApiLoginInfo.getIp() + ":" + mApiLoginInfo.getPort(), mApiDeviceInfo.getData().getAcceptedCompressEncoding());
            }
            // Must be created before updateApiDeviceInfo, which reads the device type, counts and
            // flags from it.
            mDeviceAbility = new ApiDevice(mApiDeviceInfo);
            updateApiDeviceInfo(mApiDeviceInfo.getData().getDeviceType(), mApiDeviceInfo.getData().getPushType(), mApiDeviceInfo.getData().getMacAddr(), mApiDeviceInfo.getData().getP2pID(), mApiDeviceInfo.getData().getPushCustomType());
            // A present speaker alarm list, even an empty one, marks the device as supporting IP
            // speakers.
            if (mApiDeviceInfo.getData().getSpeakerAlarmList() != null) {
                supportIpSpeaker.set(true);
                Logger.verbose("RSDevice", "updateApiDeviceAndChannelInfo: speaker_alarm：" + mApiDeviceInfo.getData().getSpeakerAlarmList());
                speakerAlarmListLive.setValue(mApiDeviceInfo.getData().getSpeakerAlarmList());
            } else {
                supportIpSpeaker.set(false);
            }
        }
        // Channels are updated before setConnected so the connected state applies to the final
        // channel list.
        updateApiChannelInfo(mApiChannelInfo);

        setConnected(true);
        updateConnectState("success");
    }

    /**
     * 保存登录返回的连接信息
     */
    private void updateApiLoginInfo(JSONObject jsonObject) {
        // The same object is reused across logins, and every field is overwritten each time;
        // missing members give empty strings, 0 or false.
        if (null == mApiLoginInfo) {
            mApiLoginInfo = new ApiLoginInfo();
        }
        mApiLoginInfo.setIp(jsonObject.optString("ip"));
        mApiLoginInfo.setPort(jsonObject.optInt("port"));
        mApiLoginInfo.setRealPort(jsonObject.optInt("real_port"));
        mApiLoginInfo.setCookie(jsonObject.optString("cookie"));
        mApiLoginInfo.setToken(jsonObject.optString("token"));
        mApiLoginInfo.setHttps(jsonObject.optInt("is_https") == 1);
        mApiLoginInfo.setRealIpOrId(jsonObject.optString("real_ip_or_id"));
        mApiLoginInfo.setProtocol(jsonObject.optString("protocol"));
        mApiLoginInfo.setPasswordEnc(jsonObject.optInt("password_enc") == 1);
        mApiLoginInfo.setSupportRecoverPassword(jsonObject.optInt("support_recover_password") == 1);
        mApiLoginInfo.setUseRecoverPassword(jsonObject.optInt("use_recover_password") == 1);
        model.setProtocol(jsonObject.optString("protocol"));
        // A nonzero real_port that differs from the model's port replaces it: port 80 with
        // real_port 8080 becomes 8080, while a missing real_port (0) leaves it unchanged.
        if (model.getPort() != mApiLoginInfo.getRealPort() && mApiLoginInfo.getRealPort() != 0) {
            model.setPort(mApiLoginInfo.getRealPort());
        }
    }

    /**
     * Needs mDeviceAbility and mApiLoginInfo to be set. Starts the async page fetch, maps the push
     * type text to the model's push type and id, copies channel counts and feature flags into the
     * observables, and saves the model when it has a database key.
     */
    private void updateApiDeviceInfo(String deviceType, String pushType, String macAddr, String p2pID, String pushCustomType) {
        mDeviceType = mDeviceAbility.getDevType();

        getDevicePageWithApi();

        // Push types the API path does not support are mapped to supported ones, while TutkPush
        // keeps its own type with the P2P id. Any push type text not listed leaves the model's
        // push type and id unchanged.
        if ("VVPush".equals(pushType)) {
            Logger.error(TAG, "Error: API device not support VV Push");
            if (!AppConfigManager.isBascomApp()) {
                getModel().setPushType(RSPushType.GCMPush.getValue());
            } else {
                getModel().setPushType(RSPushType.DallaTiaPush.getValue());
                getModel().setPushID(macAddr);
            }
        } else if ("TutkPush".equals(pushType)) {
            Logger.info(TAG, "[%s] PushType: TutkPush", model.getAddress());
            getModel().setPushType(RSPushType.TutkPush.getValue());
            getModel().setPushID(p2pID);
        } else if ("RSPush".equals(pushType) || "SelfPush".equals(pushType)) {
            Logger.info(TAG, "[%s] PushType: DallaTiaPush", model.getAddress());
            getModel().setPushType(RSPushType.DallaTiaPush.getValue());
            getModel().setPushID(macAddr);
        } else if ("Baidu".equals(pushType)) {
            Logger.error(TAG, "Error: API device not support Baidu Push");
            getModel().setPushType(RSPushType.BaiDuPush.getValue());
            getModel().setPushID(macAddr);
        }

        model.setPushCustomType(pushCustomType);

        mAnalogChannelNum = mDeviceAbility.getAnalogChannelNum();
        isSupportDoubleStreamRecord = mDeviceAbility.supportSubStreamPlayback();
        // Refreshes the observables bound by views; each helper reads mDeviceAbility or
        // mApiDeviceInfo, which are set by now.
        manualAlarmObservable.set(isSupportAlarmManual());
        manualAlarmTestObservable.set(mDeviceAbility.supportManualPushTest());
        disarmingObservable.set(isSupportDisarming());
        alarmSwitchStatusObservable.set(isAlarmSwitch());
        lightSirenObservable.set(isSupportMulChControlLightSiren());

        if (null != model.getPrimaryKey()) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        mChannelNum = mDeviceAbility.getChannelNum();
    }

    /**
     * 更新网络设备通道配置信息
     *
     * @param channelInfo 通道信息
     */
    private void updateApiChannelInfo(ApiChannelInfo channelInfo) {
        // Reconciles channelList and channelMap with the device's channel items. An empty list is
        // built from scratch, a longer list is cut back, and otherwise existing channels are
        // updated by position and new ones appended. Events are posted only for the kinds of
        // change seen.
        if (null != channelInfo) {
            boolean needUpdateDeviceListView = false; // 设备列表是否需要刷新
            boolean liveEnabledChange = false;  //设备的实时预览发生变化
            boolean playBackEnabledChange = false;  //设备的回放操作发生变化

            List<ChannelInfo> infoList = channelInfo.getData().getChannelParam().getItems();

            if (CollectionUtils.isEmpty(channelList)) { // 如果是第一次添加设备
                for (int i = 0; i < infoList.size(); i++) {
                    ChannelInfo info = infoList.get(i);

                    ChannelModel channelModel = new ChannelModel();
                    channelModel.setChannelNO(i);
                    // An empty channel name falls back to the channel id string.
                    channelModel.setChannelName(TextUtils.isEmpty(info.getChannelName()) ? info.getChannel() : info.getChannelName());
                    if (null != model.getPrimaryKey()) {
                        channelModel.setDeviceKey(model.getPrimaryKey());
                    }

                    RSChannel rsChannel = new RSChannel(channelModel);
                    rsChannel.setDevice(this);

                    ApiChannel channel = new ApiChannel(info);
                    rsChannel.setChannelAbility(channel);

                    rsChannel.setChannelApiInfo(info);

                    if (null != info.getPreviewPermission()) {
                        rsChannel.previewPermission.set(info.getPreviewPermission());
                    }

                    // A null enable flag from the device means enabled.
                    rsChannel.liveEnable.setValue(null == info.getLiveEnable() || info.getLiveEnable());
                    rsChannel.playBackEnable.setValue(null == info.getPlaybackEnable() || info.getPlaybackEnable());

                    if (null != model.getPrimaryKey()) {
                        GreenDaoHelper.getDaoSession().insert(channelModel);
                    }

                    channelList.add(rsChannel);
                    // On a first build only the first channel with a given id goes into the map;
                    // the update branch below overwrites instead.
                    if (!channelMap.containsKey(info.getChannel())) {
                        channelMap.put(info.getChannel(), rsChannel);
                    }

                    // getConnectStatus must not be null; "Privacy_Mode" marks the channel as
                    // privacy protected, and any other value clears that.
                    if (info.getConnectStatus().equals("Privacy_Mode")) {
                        rsChannel.privacyProtection.set(true);
                    } else {
                        rsChannel.privacyProtection.set(false);
                    }
                    needUpdateDeviceListView = true;
                    liveEnabledChange = true;
                    playBackEnabledChange = true;
                }
            } else if (channelList.size() > infoList.size()) { // 通道数变小
                int newChNumber = infoList.size();
                int oldChNumber = channelList.size();

                Iterator<RSChannel> iterator = channelList.iterator();
                while (iterator.hasNext()) {
                    RSChannel rsChannel = iterator.next();
                    if (rsChannel.getModel().getChannelNO() >= infoList.size()) {
                        if (null != model.getPrimaryKey() && null != GreenDaoHelper.getChannelModelDao()) {
                            GreenDaoHelper.getChannelModelDao().delete(rsChannel.getModel());
                        }

                        channelMap.values().remove(rsChannel);
                        iterator.remove();
                    } else if (rsChannel.getModel().getChannelNO() < newChNumber) {
                        continue;
                    } else {
                        if (null != model.getPrimaryKey() && null != GreenDaoHelper.getChannelModelDao()) {
                            GreenDaoHelper.getChannelModelDao().delete(rsChannel.getModel());
                        }

                        iterator.remove();
                    }

                    oldChNumber--;
                }
                needUpdateDeviceListView = true;
                liveEnabledChange = true;
                playBackEnabledChange = true;
            } else { // 其余的情况，需要更新通道信息，通道数变大或者和原通道数一样的情况
                // Positions that already have a channel are updated in place; positions past the
                // end get a new channel, built as in the first-add branch.
                for (int i = 0; i < infoList.size(); i++) {
                    ChannelInfo info = infoList.get(i);

                    if (i < channelList.size()) {
                        RSChannel rsChannel = channelList.get(i);

                        ApiChannel channel = new ApiChannel(info);
                        rsChannel.setChannelAbility(channel);

                        rsChannel.setChannelApiInfo(info);

                        boolean liveEnabled = info.getLiveEnable() == null || info.getLiveEnable(); //是否能进行实时预览操作
                        // A null current value counts as false, so a channel whose LiveData was
                        // never set reports a change when it becomes enabled.
                        if (liveEnabled != Boolean.TRUE.equals(rsChannel.liveEnable.getValue())) {
                            liveEnabledChange = true;
                        }
                        rsChannel.liveEnable.setValue(liveEnabled);

                        boolean playbackEnabled = info.getPlaybackEnable() == null || info.getPlaybackEnable(); //是否能进行回放操作
                        if (playbackEnabled != Boolean.TRUE.equals(rsChannel.playBackEnable.getValue())) {
                            playBackEnabledChange = true;
                        }
                        rsChannel.playBackEnable.setValue(playbackEnabled);

                        String newChannelName = TextUtils.isEmpty(info.getChannelName()) ? info.getChannel() : info.getChannelName();
                        String oldChannelName = rsChannel.getModel().getChannelName();
                        if (null != info.getPreviewPermission()) {
                            rsChannel.previewPermission.set(info.getPreviewPermission());
                        }
                        if (info.getConnectStatus().equals("Privacy_Mode")) {
                            rsChannel.privacyProtection.set(true);
                        } else {
                            rsChannel.privacyProtection.set(false);
                        }
                        // The channel is renamed only when the text differs, avoiding a rename and
                        // save when nothing changed.
                        if (!oldChannelName.equals(newChannelName)) { //更新通道名
                            rsChannel.updateChannelName(newChannelName);
                        }
                        channelMap.put(info.getChannel(), rsChannel);
                    } else {
                        ChannelModel channelModel = new ChannelModel();
                        channelModel.setChannelNO(i);
                        channelModel.setChannelName(TextUtils.isEmpty(info.getChannelName()) ? info.getChannel() : info.getChannelName());
                        if (null != model.getPrimaryKey()) {
                            channelModel.setDeviceKey(model.getPrimaryKey());
                        }

                        RSChannel rsChannel = new RSChannel(channelModel);
                        rsChannel.setDevice(this);

                        ApiChannel channel = new ApiChannel(info);
                        rsChannel.setChannelAbility(channel);

                        rsChannel.setChannelApiInfo(info);

                        boolean liveEnabled = info.getLiveEnable() == null || info.getLiveEnable();
                        rsChannel.liveEnable.setValue(liveEnabled);

                        boolean playbackEnabled = info.getPlaybackEnable() == null || info.getPlaybackEnable();
                        rsChannel.playBackEnable.setValue(playbackEnabled);

                        if (null != model.getPrimaryKey()) {
                            GreenDaoHelper.getDaoSession().insert(channelModel);
                        }

                        channelList.add(rsChannel);
                        channelMap.put(info.getChannel(), rsChannel);
                        needUpdateDeviceListView = true;
                        liveEnabledChange = true;
                        playBackEnabledChange = true;
                    }
                }

            }
            // 通道发生增减时,需要刷新设备列表
            if (needUpdateDeviceListView) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));
            }

            // The live and playback enable events are posted only when the app configuration
            // removes unauthorized channels.
            if (AppConfigManager.current.shouldRemoveUnauthorizedChannel()) {
                if (liveEnabledChange) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.LiveChEnableChange));
                }
                if (playBackEnabledChange) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.PlaybackChEnableChange));
                }
            }
        }
    }

    /**
     * 获取远程设备分页参数
     */
    private void getDevicePageWithApi() {
        ApiRequest<DevicePageRequestBean> requestBean = new ApiRequest<>();
        requestBean.setVersion("1.0");
        DevicePageFunction.getDevicePageParameter(Utils.getApp().getApplicationContext(), requestBean, mApiLoginInfo).subscribe(new ResultConsumer<ApiResponse<DevicePageResponseBean>>() {
            @Override
            public void accept(ApiResponse<DevicePageResponseBean> response) throws Exception {

                DevicePageResponseBean devicePageResponseBean = response.getData();
                if (ObjectUtils.isNotEmpty(devicePageResponseBean)) {
                    ((ApiDevice) mDeviceAbility).setDevicePageResponseBean(devicePageResponseBean);
                }
            }
        });
    }

    /**
     * 获取回放时间能力项
     */
    private void getDevicePlaybackRangeInfoWithApi() {

        PlaybackRangeFunction.getPlaybackRange(Utils.getApp().getApplicationContext(), mApiLoginInfo).subscribe(new ResultConsumer<ApiResponse<AbilityConfig>>() {
            @Override
            public void accept(ApiResponse<AbilityConfig> response) throws Exception {

                AbilityConfig playbackRangeInfo = response.getData();
                if (ObjectUtils.isNotEmpty(playbackRangeInfo)) {
                    ((ApiDevice) mDeviceAbility).setApiPlayBackRangeInfo(playbackRangeInfo);
                }
            }
        });
    }

    /**
     * 处理http websocket 报警信息
     */
    private void processHttpAlarmInfo(String msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(msg);
        Object result = jsonObject.get("result");
        if (!"success".equals(result)) {
            return;
        }

        JSONObject alarmInfo = jsonObject.optJSONObject("data");
        if (null == alarmInfo) {
            return;
        }
        // Decided by substrings of the whole message, in this order: alarmSwitch,
        // storage_disk_refresh, eco_enable. The first match updates its flag and returns, so a
        // message containing two of these updates only the first.
        if (msg.contains("alarmSwitch")) {
            //报警开关状态
            try {
                JSONObject mSlarmSwitchStatus = new JSONObject(msg);
                if (jsonObject.get("data") == null) {
                    return;
                } else {
                    JSONObject AlarmSwitchStatus = new JSONObject(mSlarmSwitchStatus.getString("data"));
                    if (AlarmSwitchStatus.opt("alarmSwitch") != null) {
                        alarmSwitchStatusObservable.set(AlarmSwitchStatus.getBoolean("alarmSwitch"));
                    }
                    return;
                }

            } catch (JSONException e) {
                // JSON errors inside these branches are rethrown unchecked and so are not caught
                // by the JSONException handler in alarm_callback_process.
                throw new RuntimeException(e);
            }


        } else if (msg.contains("storage_disk_refresh")) {
            try {
                JSONObject AlarmSettings = new JSONObject(msg);
                if (jsonObject.get("data") == null) {
                    return;
                } else {
                    JSONObject AlarmMessage = new JSONObject(AlarmSettings.getString("data"));
                    if (AlarmMessage.get("storage_disk_refresh") != null) {
                        mStorageDiskRefresh.set(AlarmMessage.getBoolean("storage_disk_refresh"));
                    }
                    return;
                }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (msg.contains("eco_enable")) {
            try {
                JSONObject AlarmSettings = new JSONObject(msg);
                if (jsonObject.get("data") == null) {
                    return;
                } else {
                    JSONObject AlarmMessage = new JSONObject(AlarmSettings.getString("data"));
                    if (AlarmMessage.get("eco_enable") != null) {
                        mEcoEnable.set(AlarmMessage.getBoolean("eco_enable"));
                    }
                    return;
                }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        } else {
            JSONArray alarmList = alarmInfo.optJSONArray("alarm_list");
            if (null == alarmList) {
                return;
            }
            // Moves alarm_list handling to the main thread, where the channel observables are
            // changed and LiveData.setValue, which must be called on the main thread, is used.
            Observable.just(alarmList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(arrays -> {

                // Each entry is checked for every section, so one entry can update system,
                // channel, output and speaker state together.
                for (int i = 0; i < arrays.length(); i++) {
                    JSONObject alarmMsg = arrays.optJSONObject(i);
                    String msgString = alarmMsg.toString();
                    // 系统报警信息
                    if (msgString.contains("system_alarm")) {
                        pollingSystemAlarmMsg(alarmMsg);
                    }
                    // 通道报警信息
                    if (msgString.contains("channel_alarm")) {
                        pollingChannelAlarmMsg(alarmMsg);
                    }
                    // 报警输出状态
                    if (msgString.contains("alarm_out_state")) {
                        pollingAlarmOutStateMsg(alarmMsg);
                    }
                    JSONArray speakerAlarm = alarmMsg.optJSONArray("speaker_alarm");
                    if (speakerAlarm != null) {
                        Logger.verbose("speaker_alarm", "processHttpAlarmInfo: speakerAlarm " + speakerAlarm);
                        // Parses the speaker alarm array into a typed list with a parameterized
                        // TypeToken and replaces the LiveData value.
                        List<SpeakerAlarm> list = com.blankj.utilcode.util.GsonUtils.fromJson(speakerAlarm.toString(), TypeToken.getParameterized(List.class, SpeakerAlarm.class).getType());
                        speakerAlarmListLive.setValue(list);
                    }
                }
            });

        }
    }

    /**
     * 通道报警信息
     */
    private void pollingChannelAlarmMsg(JSONObject alarmMsg) throws JSONException {
        // Handles each channel entry by its "channel" id. A non-object entry gives a null id and
        // ends the loop, so later entries in the same array are skipped.
        JSONArray channelAlarm = alarmMsg.optJSONArray("channel_alarm");
        if (null == channelAlarm) {
            return;
        }
        for (int j = 0; j < channelAlarm.length(); j++) {
            JSONObject channelAlarmInfo = channelAlarm.optJSONObject(j);
            String curChannel = null;
            if (null != channelAlarmInfo) {
                curChannel = channelAlarmInfo.optString("channel");
            }
            if (null == curChannel) {
                return;
            }
            String channelMsg = channelAlarmInfo.toString();

            // 设备通道报警
            if (channelMsg.contains("camera_connect_status")) {
                // camera_connect_status carries a nested JSON text that becomes a ChannelInfo; the
                // supported stream lists are compared before and after so viewers can react to a
                // stream change.
                String channelName = channelAlarmInfo.optString("channel_name");
                String connectStatus = channelAlarmInfo.optString("camera_connect_status");
                if (!TextUtils.isEmpty(connectStatus)) {
                    ApiChannelInfo.ChannelInfo info = GsonUtils.fromJson(connectStatus, ApiChannelInfo.ChannelInfo.class);
                    info.setChannel(curChannel);
                    if (null != channelName) {
                        info.setChannelName(channelName);
                    }

                    RSChannel rsChannel = channelMap.get(curChannel);

                    if (null != rsChannel) {
                        List<RSDefine.StreamType> oldStreams = rsChannel.getSupportStreams();
                        rsChannel.updateApiChannelInfo(info);
                        if (!oldStreams.equals(rsChannel.getSupportStreams())) {
                            rsChannel.isStreamAbilityChange.set(true);
                        }
                    }
                }
            } else if (channelMsg.contains("channel_name")) {
                // 设备通道名变更
                if (channelMsg.contains("channel_name")) {
                    String channelName = channelAlarmInfo.optString("channel_name");
                    if (!TextUtils.isEmpty(channelName)) {
                        RSChannel rsChannel = channelMap.get(curChannel);
                        if (null != rsChannel) {
                            rsChannel.updateChannelName(channelName);
                        }
                    }
                }
            } else if (channelMsg.contains("preview_control_btn")) {
                //隐私模式下变为预览界面显示图片
                String json = channelAlarmInfo.optJSONObject("preview_control_btn").toString();
                RSChannel rsChannel = channelMap.get(curChannel);
                if (json.contains("privacy_protection")) {
                    boolean privacyProtection = (channelAlarmInfo.optJSONObject("preview_control_btn")).optBoolean("privacy_protection");
                    if (rsChannel != null) {
                        rsChannel.privacyProtection.set(privacyProtection);
                    }
                }

                if (json.contains("preview_permission")) {
                    boolean previewPermission = (channelAlarmInfo.optJSONObject("preview_control_btn")).optBoolean("preview_permission");
                    if (rsChannel != null) {
                        rsChannel.previewPermission.set(previewPermission);
                    }
                }
            }

            // Matches the channel by its API channel id rather than by list position and updates
            // only the first match.
            if (channelMsg.contains("Floodlight_AudioAlarm")) {
                boolean floodlightSwitch = (channelAlarmInfo.optJSONObject("Floodlight_AudioAlarm")).optBoolean("floodlight_switch");
                boolean audioAlarmSwitch = (channelAlarmInfo.optJSONObject("Floodlight_AudioAlarm")).optBoolean("audioAlarm_switch");
                boolean redBlueLightSwitch = (channelAlarmInfo.optJSONObject("Floodlight_AudioAlarm")).optBoolean("redBlueLight_switch");
                for (int i = 0; i < channelList.size(); i++) {
                    if (channelList.get(i) != null && null != channelList.get(i).getChannelApiInfo() && curChannel.equals(channelList.get(i).getChannelApiInfo().getChannel())) {
                        channelList.get(i).isFloodLightOn.set(floodlightSwitch);
                        channelList.get(i).isFloodAlertOn.set(audioAlarmSwitch);
                        channelList.get(i).isRedBlueOn.set(redBlueLightSwitch);
                        break;
                    }
                }
            }
            if (channelMsg.contains("remote_pair_state")) {
                String remotePairState = channelAlarmInfo.optString("remote_pair_state");
                if (!TextUtils.isEmpty(remotePairState)) {
                    for (int i = 0; i < channelList.size(); i++) {
                        // Compares ids from each channel's API info on the way; it stops at the
                        // first match.
                        if (curChannel.equals(channelList.get(i).getChannelApiInfo().getChannel())) {
                            channelList.get(i).pairStateObservable.set(remotePairState);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 系统报警通知入口
     */
    private void pollingSystemAlarmMsg(JSONObject alarmMsg) throws JSONException {
        // A non-object entry ends processing of the remaining system alarms.
        JSONArray systemAlarmInfo = alarmMsg.optJSONArray("system_alarm");
        if (null == systemAlarmInfo) {
            return;
        }
        for (int k = 0; k < systemAlarmInfo.length(); k++) {
            JSONObject systemAlarm = systemAlarmInfo.optJSONObject(k);
            if (null == systemAlarm) {
                return;
            }
            String systemMsg = systemAlarm.toString();
            // 设备名称发生变化
            if (systemMsg.contains("device_name")) {
                String deviceName = systemAlarm.optString("device_name");

                if (!TextUtils.isEmpty(deviceName)) {
                    checkAndUpdateDeviceName(deviceName);
                }
            }

        }
    }

    /**
     * 报警输出
     */
    private void pollingAlarmOutStateMsg(JSONObject alarmMsg) throws JSONException {
        JSONArray alarmOutState = alarmMsg.optJSONArray("alarm_out_state");
        String reportCmd;
        if (null != alarmOutState) {
            // Only the last element of the array is reported; the update goes through the main
            // thread scheduler, so it runs in a later message even when this already runs on the
            // main thread.
            reportCmd = alarmOutState.get(alarmOutState.length() - 1).toString();
            Observable.just(reportCmd).observeOn(AndroidSchedulers.mainThread()).subscribe(report -> mMsgManualAlarmReport.set(report));
        }
    }


    /**
     * Meant to run once the device has a database key. Channels built before the device was saved
     * were never inserted, so every channel whose model lacks a key is linked to the device and
     * inserted; channels that already have a key are skipped.
     */
    public void insertChannelAfterLoggedIn() {
        if (null == model.getPrimaryKey()) {
            return;
        }
        AbstractDao channelModelDao = GreenDaoHelper.getChannelModelDao();
        if (null == channelModelDao) {
            return;
        }

        for (RSChannel channel : channelList) {
            ChannelModel channelModel = channel.getModel();
            if (channelModel != null && null == channelModel.getPrimaryKey()) {
                channelModel.setDeviceKey(model.getPrimaryKey());
                channelModelDao.insert(channelModel);
            }
        }
    }

    /**
     * 是否内网IPv4地址
     *
     * @return true/false
     */
    public boolean isInternalIPV4() {
        // IpUtil.validateInternalIpV4 tests the model's address text.
        return IpUtil.validateInternalIpV4(model.getAddress());
    }


    public void setSupportApi(boolean supportApi) {
        isSupportApi = supportApi;
    }

    public boolean isSupportApi() {
        return isSupportApi;
    }


    public int getUDiskBackupTaskId() {
        return uDiskBackupTaskId;
    }

    public boolean hasUDiskBackUp() {
        // 检测设备是否支持UDisk备份，0x90
        return supportByControlBitArray(144);
    }

    /**
     * API devices always have permission. Legacy devices test bit userRight of UserSetRight: with
     * UserSetRight 5 (binary 101), right 2 is granted and right 1 is not.
     */
    public boolean hasPermission(int userRight) {
        if (isNewApi()) {
            return true;
        }

        if (null == mLoginRsp) {
            return false;
        }

        return (mLoginRsp.optLong("UserSetRight") >> userRight & 0x1) == 1;
    }

    public boolean isSupportLicensePlate() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isLicensePlate();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isSupportEmailSchedule() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isEmailSchedule();
            } else {
                return false;
            }
        }
        return supportByControlBitArray(142);
    }

    public boolean isSupportCast() {
        if (!AppConfigManager.current.isEnableCast()) {
            return false;
        }
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData())) {
            // API devices can cast when they serve HLS or provide the cast URL by API; legacy
            // devices need bit 3 of ControlBit. The app configuration is checked first.
            return mApiDeviceInfo.getData().isSupportHlsServer() || mApiDeviceInfo.getData().isGetCastScreenUrlByApi();
        }

        return null != mLoginRsp && (mLoginRsp.optLong("ControlBit") >> 3 & 0x1) == 1;
    }

    public boolean isSupportGoogleHome() {
        if (!AppConfigManager.current.isEnableSmartHome()) {
            return false;
        }
        // Uses the same ControlBit bit 3 as legacy casting and never asks the ability object.
        return null != mLoginRsp && (mLoginRsp.optLong("ControlBit") >> 3 & 0x1) == 1;
    }

    public boolean isGetCastScreenUrlByApi() {
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo)) {
            return mApiDeviceInfo.getData().isGetCastScreenUrlByApi();
        }
        return false;
    }

    public boolean isSynActivationPwd() {
        return isSynActivationPwd;
    }

    public boolean isShowActivationPwd() {
        return isShowActivationPassword;
    }

    public boolean isSupportSubStreamPlayback() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.supportSubStreamPlayback();
            } else {
                return false;
            }
        }
        return false;
    }

    public boolean isSupportFTPUpdate() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFtpUpdate();
            } else {
                return false;
            }
        }
        int ftpUpgradeSupport = -1;
        // The legacy path also needs a live connection, and RemoteFtpUpgradeSupport must be
        // exactly 1; otherwise the -1 default gives false.
        if (null != getmLoginRsp() && isConnected.get()) {
            try {
                ftpUpgradeSupport = getmLoginRsp().getInt("RemoteFtpUpgradeSupport");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ftpUpgradeSupport == 1;
    }

    public boolean isLiteosWirelessDevice() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isLiteOsWireless();
            } else {
                return false;
            }
        }
        //LiteOS type
        return supportByControlBitArray(43);
    }

    public boolean isShowUpLoadToFtp() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFtpPcSend();
            } else {
                return false;
            }
        }
        if (null == mLoginRsp) {
            return false;
        }
        // Any nonzero FtpPcSendFlag enables upload; a missing key reads as 0.
        int cpUpload = mLoginRsp.optInt("FtpPcSendFlag");
        return cpUpload != 0;
    }

    public boolean isNewApi() {
        // True only after login info was stored with a protocol other than "media"; before any
        // login this is false, so checks fall back to the legacy bits, which are false while
        // mLoginRsp is null.
        return getApiLoginInfo() != null && !"media".equals(getApiLoginInfo().getProtocol());
    }

    public boolean isSupportPIR() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPir();
            } else {
                return false;
            }
        }
        // Legacy fallback: bit 12 of PageControl2.
        return supportByPageControl2(12);
    }

    public boolean isSupportVoiceControl() {
        if (!AppConfigManager.current.isSupportVoiceControl()) {
            return false;
        }
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isVoiceControl();
            } else {
                return false;
            }
        }

        return supportByControlBitArray(146);
    }

    public boolean isSupportShortLiveAccessToken() {
        if (isNewApi() && NullUtils.isNotNull(mApiDeviceInfo) && NullUtils.isNotNull(mApiDeviceInfo.getData())) {
            return mApiDeviceInfo.getData().isSupportShortLiveAccToken();
        }
        return false;
    }

    public boolean isSupportPersonDetection() {
        if (isNewApi()) {
            if (NullUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPersonDetection();
            } else {
                return false;
            }
        }
        return supportByControlBitArray(139);
    }

    public boolean isNeedRelayLimited() {
        if (AppConfigManager.isSlProApp()) {
            return false;
        }
        String address = model.getAddress();
        // Addresses shorter than three characters, or containing a dot such as a dotted IPv4
        // address or host name, are never limited; for the rest only a relay connection is.
        if (address.length() < 3) {
            return false;
        }
        if (address.contains(".")) {
            return false;
        }
        return mConnectionType.get() == ConnectionType.CONNECTION_RELAY;
    }

    public void switchApiPort() {
        // Reuses the last https_port seen on the legacy path (80 before any), with the http
        // protocol, under the same duplicate check as autoSwitchPort.
        autoSwitchPort(httpsPort, "http");
    }

    public void setMechanical(boolean mechanical) {
        // Takes effect on the next change to connected, when setConnected sends the doorbell
        // request.
        isMechanical = mechanical;
    }

    public void setAddCardDev(boolean addCardDev) {
        // Must be set before the success status arrives, because it is read there to suppress port
        // switching.
        this.addCardDev = addCardDev;
    }


}
