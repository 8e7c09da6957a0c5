/*
 * Keeps one channel's state in step with two kinds of report. Native SDK reports are merged into a
 * single JSONObject, which is parsed again and set on a NormalChannel. HTTP API reports replace
 * the stored API info and, through updateApiChannelInfo, an ApiChannel. Every path ends in
 * updateState, which refreshes the bound online, sleep, not-configured and unpaired flags. A
 * callback on the owning device's name keeps the combined title current. The feature checks
 * further down all read whichever ability was set last.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.network.dallatia.api.ApiChannelInfo;
import com.dallatia.network.dallatia.api.ApiConstants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One channel of a device: its stored row (ChannelModel), what it can do (ChannelAbility, from
 * the native SDK's channel status or from the HTTP API's channel info) and the observable state
 * the live, playback and settings screens bind to.
 */
public class RSChannel {
    /** Channel states, as the native SDK reports them in "Status"; API states map onto them. */
    public static final int STATUS_NOT_CONFIGURED = -1;
    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_NOT_PAIRED = 1;
    public static final int STATUS_ONLINE = 2;
    public static final int STATUS_SLEEP = 3;
    public static final int STATUS_FAIL_CONNECT_NETWORK = 4;
    public static final int STATUS_UN_AUTHER = 5;

    private final ChannelModel model;
    private RSDevice mDevice;
    /**
     * Starts as an empty NormalChannel, so the feature checks have an object to call before any
     * report arrives.
     */
    private ChannelAbility mChannelAbility = new NormalChannel();
    /**
     * When set, its connect status takes precedence over the native "Status" in getChannelStatus.
     */
    private ApiChannelInfo.ChannelInfo mChannelApiInfo;
    /**
     * The merged native status. It stays null until the first native report, and applyChannelInfo
     * relies on it having been set first.
     */
    private JSONObject mChannelInfo;

    public final ObservableBoolean isOnline = new ObservableBoolean(false);
    public final ObservableBoolean isSleep = new ObservableBoolean(false);
    public final ObservableBoolean isNotConfigured = new ObservableBoolean(false);
    public final ObservableBoolean isStationDeviceChannelUnPair = new ObservableBoolean(false);
    public final ObservableBoolean privacyProtection = new ObservableBoolean(false);
    public final ObservableBoolean previewPermission = new ObservableBoolean(true);
    public final ObservableBoolean isPreviewPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPreviewRecording = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackRecording = new ObservableBoolean(false);
    public final ObservableBoolean isTalking = new ObservableBoolean(false);
    public final ObservableBoolean isZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isShowZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isFloodLightOn = new ObservableBoolean(false);
    public final ObservableBoolean isFloodAlertOn = new ObservableBoolean(false);
    public final ObservableBoolean isRedBlueOn = new ObservableBoolean(false);
    public final ObservableBoolean isAlarmOut = new ObservableBoolean(false);
    public final ObservableBoolean isStreamAbilityChange = new ObservableBoolean(false);
    public final ObservableBoolean isUSBUpgradeChannel = new ObservableBoolean(false);
    public final ObservableBoolean isFTPUpgradeChannel = new ObservableBoolean(false);
    public final ObservableField<String> upgradeStatusObservable = new ObservableField<>("");
    /** The API's remote_pair_state of a wireless channel. */
    public final ObservableField<String> pairStateObservable = new ObservableField<>("");
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    /** "device name - channel name", as the video views title a channel. */
    public final ObservableField<String> devchnNameObservable = new ObservableField<>("");
    public final ObservableField<RSDefine.StreamType> streamTypeObservable = new ObservableField<>();
    public final MutableLiveData<Boolean> liveEnable = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> playBackEnable = new MutableLiveData<>(true);

    /**
     * Registered on the current device's name in setDevice, so renaming the device rebuilds this
     * channel's title.
     */
    private final Observable.OnPropertyChangedCallback deviceNameCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateDevChnName();
        }
    };

    /**
     * No device is attached yet, so the title starts as the channel name alone.
     */
    public RSChannel(ChannelModel model) {
        this.model = model;
        channelNameObservable.set(model.getChannelName());
        updateDevChnName();
    }

    public ChannelModel getModel() {
        return model;
    }

    public RSDevice getmDevice() {
        return mDevice;
    }

    public void setDevice(RSDevice device) {
        // Unhooks from the previous device so that its renames no longer reach this channel.
        if (mDevice != null) {
            mDevice.deviceNameObservable.removeOnPropertyChangedCallback(deviceNameCallback);
        }
        mDevice = device;
        if (device != null) {
            device.deviceNameObservable.addOnPropertyChangedCallback(deviceNameCallback);
        }
        // Rebuilds the title right away, using the new device's name, or the channel name alone
        // when the device is null.
        updateDevChnName();
    }

    public ChannelAbility getChannelAbility() {
        return mChannelAbility;
    }

    /**
     * Leaves the stored API info and native status as they are. If neither has been set,
     * updateState returns early and the bound flags do not change.
     */
    public void setChannelAbility(ChannelAbility channelAbility) {
        mChannelAbility = channelAbility;
        updateState();
    }

    public ApiChannelInfo.ChannelInfo getChannelApiInfo() {
        return mChannelApiInfo;
    }

    /**
     * Keeps the current ability. While API info is set, updateState takes the online and sleep
     * flags from that ability, even if it is still a NormalChannel.
     */
    public void setChannelApiInfo(ApiChannelInfo.ChannelInfo channelApiInfo) {
        mChannelApiInfo = channelApiInfo;
        updateState();
    }

    /**
     * A channel-status report from the HTTP API: the info and the abilities read from it are
     * replaced together.
     */
    public void updateApiChannelInfo(ApiChannelInfo.ChannelInfo channelApiInfo) {
        mChannelApiInfo = channelApiInfo;
        // A new ApiChannel is built on every API report, so earlier API abilities are not kept.
        mChannelAbility = new ApiChannel(channelApiInfo);
        updateState();
    }

    /** The channel's full status from the native SDK (one entry of MsgRemoteCHStatusReq). */
    public void setChannelInfo(JSONObject channelInfo) {
        // Stores the caller's object itself. Later calls to updateChannelInfo and
        // updateVideoLossStatus therefore write into that same object.
        mChannelInfo = channelInfo;
        applyChannelInfo();
    }

    /** A status report for this channel (MsgDevStatReport): its keys replace the stored ones. */
    public void updateChannelInfo(JSONObject channelStatus) {
        // A report that arrives before any full status starts from an empty object, so its keys
        // become the whole state.
        if (mChannelInfo == null) {
            mChannelInfo = new JSONObject();
        }
        try {
            // Keys present in the report overwrite the stored ones, and absent keys keep their old
            // values. Example: stored {"Status":2,"VLossState":0} merged with {"VLossState":1}
            // gives {"Status":2,"VLossState":1}.
            Iterator<String> keys = channelStatus.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                mChannelInfo.put(key, channelStatus.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        applyChannelInfo();
    }

    public void updateVideoLossStatus(int status) {
        if (mChannelInfo == null) {
            mChannelInfo = new JSONObject();
        }
        try {
            // Only the video-loss key changes; every other stored key is parsed again unchanged.
            mChannelInfo.put("VLossState", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        applyChannelInfo();
    }

    public JSONObject getChannelInfo() {
        return mChannelInfo;
    }

    private void applyChannelInfo() {
        // Parses the whole merged object each time, so the status reflects every key seen so far,
        // not just the latest report.
        JsonChannelStatus status = GsonUtils.fromJson(mChannelInfo.toString(), JsonChannelStatus.class);
        // Reuses the current NormalChannel if there is one. An ApiChannel is swapped for a
        // NormalChannel, but the API info is not cleared, so getChannelStatus still prefers the
        // API connect status.
        NormalChannel normalChannel = mChannelAbility instanceof NormalChannel ? (NormalChannel) mChannelAbility : new NormalChannel();
        normalChannel.setChannelStatus(status);
        mChannelAbility = normalChannel;
        updateState();
    }

    /**
     * The channel's state: one of the STATUS_ values. Without any report the channel counts as
     * online or offline by isOnline.
     */
    public int getChannelStatus() {
        // The API connect status wins whenever it is present. Any value that the switch does not
        // list counts as STATUS_OFFLINE.
        if (mChannelApiInfo != null && mChannelApiInfo.getConnectStatus() != null) {
            switch (mChannelApiInfo.getConnectStatus()) {
                case ApiConstants.DeviceStatus.NOT_CONFIGURED:
                    return STATUS_NOT_CONFIGURED;
                case ApiConstants.DeviceStatus.ONLINE:
                    return STATUS_ONLINE;
                case ApiConstants.DeviceStatus.SLEEP:
                    return STATUS_SLEEP;
                case ApiConstants.DeviceStatus.NOT_PAIRED:
                    return STATUS_NOT_PAIRED;
                case ApiConstants.DeviceStatus.FAIL_CONNECT_NETWORK:
                    return STATUS_FAIL_CONNECT_NETWORK;
                case ApiConstants.DeviceStatus.UN_AUTHER:
                    return STATUS_UN_AUTHER;
                default:
                    return STATUS_OFFLINE;
            }
        }
        // Returns the native code as it stands; a value that is not a number gives STATUS_OFFLINE.
        if (mChannelInfo != null && mChannelInfo.has("Status")) {
            return mChannelInfo.optInt("Status", STATUS_OFFLINE);
        }
        // With no report at all, the answer follows whatever isOnline currently holds.
        return isOnline.get() ? STATUS_ONLINE : STATUS_OFFLINE;
    }

    private void updateState() {
        // Before any report there is nothing to derive from, so all four flags keep their current
        // values.
        if (mChannelApiInfo == null && mChannelInfo == null) {
            return;
        }
        int status = getChannelStatus();
        // With API info, online and sleep come from the ability. Otherwise they come from the
        // status code. Example: native Status 3 sets isSleep true and isOnline false.
        if (mChannelApiInfo != null) {
            isOnline.set(mChannelAbility.isOnline());
            isSleep.set(mChannelAbility.isSleep());
        } else {
            isOnline.set(status == STATUS_ONLINE);
            isSleep.set(status == STATUS_SLEEP);
        }
        // These two flags always follow the status code, whichever source it came from.
        isNotConfigured.set(status == STATUS_NOT_CONFIGURED);
        isStationDeviceChannelUnPair.set(status == STATUS_NOT_PAIRED);
    }

    public void updateChannelName(String channelName) {
        // The in-memory model and the bound name change first, so the new name is shown even when
        // nothing is saved to the database.
        model.setChannelName(channelName);
        channelNameObservable.set(channelName);
        updateDevChnName();
        // Only a stored channel row is updated, and only while a database is open.
        if (model.getPrimaryKey() != null && GreenDaoHelper.getChannelModelDao() != null) {
            GreenDaoHelper.getChannelModelDao().update(model);
        }
    }

    private void updateDevChnName() {
        // A null channel name is shown as empty. Example: device "Front" and channel "CH1" give
        // "Front-CH1"; with no device or device name, the title is just "CH1".
        String channelName = model.getChannelName() == null ? "" : model.getChannelName();
        if (mDevice != null && mDevice.deviceNameObservable.get() != null) {
            devchnNameObservable.set(mDevice.deviceNameObservable.get() + "-" + channelName);
        } else {
            devchnNameObservable.set(channelName);
        }
    }

    /**
     * The streams the channel offers. Channels known only through the native SDK report none;
     * they offer the main and sub stream.
     */
    public List<RSDefine.StreamType> getSupportStreams() {
        // A null list from the ability is replaced by a new default list on every call. A non-null
        // list is returned as the ability holds it.
        List<RSDefine.StreamType> streams = mChannelAbility.getSupportStreams();
        if (streams == null) {
            streams = new ArrayList<>();
            streams.add(RSDefine.StreamType.MainStream);
            streams.add(RSDefine.StreamType.SubStream);
        }
        return streams;
    }

    /** The number of alarm outputs switched on for this channel (MsgRemoteCHStatusReq's OutputNum). */
    public void setOutPutNum(int outPutNum) {
        // Example: 2 switches the flag on, while 0 or a negative count switches it off.
        isAlarmOut.set(outPutNum > 0);
    }

    /**
     * A USB-disk upgrade report for this channel's camera (RemoteCtl UDiskUpgradeChg): the status
     * text the upgrade list shows.
     */
    public void updateUdiskUpgradeStatus(int upgradeStatus, int transferProcess) {
        String text;
        switch (RSDefine.UDiskUpgradeStatus.valueOf(upgradeStatus)) {
            case UDISK_UPGRADE_START:
            case UDISK_UPGRADE_UPGRADEING:
                text = StringUtils.getString(R.string.FTP_UPGRADING);
                break;
            case UDISK_UPGRADE_TRANSFER:
                // The progress goes into the format string as text with a percent sign, so 40 is
                // shown as "40%".
                text = String.format(StringUtils.getString(R.string.FTP_UPGRADING_PROGRESS), transferProcess + "%");
                break;
            case UDISK_UPGRADE_SUCCESS:
                text = StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS);
                break;
            case UDISK_UPGRADE_DONE:
                text = StringUtils.getString(R.string.FTP_UPGRADE_COMPLETE);
                break;
            case UDISK_UPGRADE_FAIL:
            case UDISK_UPGRADE_FIREWARE_ERR:
            default:
                // Any status the switch does not list is shown as a failure.
                text = StringUtils.getString(R.string.FTP_UPGRADE_FAILURE);
                break;
        }
        upgradeStatusObservable.set(text);
    }

    /**
     * A camera FTP upgrade report for this channel (RemoteCtl CamUpgradeChg): the status text the
     * upgrade list shows, with the download or transfer progress where there is one.
     */
    public void updateFTPUpgradeStatus(int upgradeStatus, int downloadProcess, int transferProcess) {
        String text;
        switch (RSDefine.FTPCamUpgradeStatus.valueOf(upgradeStatus)) {
            case FTP_CAM_NO_FIREWARRE:
                text = StringUtils.getString(R.string.FTP_IS_UPDATED);
                break;
            case FTP_CAM_DOWNLOAD:
                text = String.format(StringUtils.getString(R.string.FTP_DOWNLOADING_FILE), downloadProcess + "%");
                break;
            case FTP_CAM_DOWNLOAD_OK:
                // Shows 100% regardless of downloadProcess.
                text = String.format(StringUtils.getString(R.string.FTP_DOWNLOADING_FILE), "100%");
                break;
            case FTP_CAM_DOWNLOAD_ERROR:
                text = StringUtils.getString(R.string.FTP_DOWNLOAD_FILE_FAILED);
                break;
            case FTP_CAM_TRANSFER:
                text = String.format(StringUtils.getString(R.string.FTP_UPGRADING_PROGRESS), transferProcess + "%");
                break;
            case FTP_CAM_UPGRADEING:
                text = StringUtils.getString(R.string.FTP_UPGRADING);
                break;
            case FTP_CAM_UPGRADE_SUCCESS:
                text = StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS);
                break;
            case FTP_CAM_UPGRADE_FAIL:
                text = StringUtils.getString(R.string.FTP_UPGRADE_FAILURE);
                break;
            case FTP_CAM_UPGRADE_DONE:
                text = StringUtils.getString(R.string.FTP_UPGRADE_COMPLETE);
                break;
            case FTP_CAM_NOTHING:
            default:
                // Sets the text to empty, which clears any earlier status.
                text = "";
                break;
        }
        upgradeStatusObservable.set(text);
    }

    public boolean isChannelVideoLoss() {
        return mChannelAbility.isVideoLoss();
    }

    public boolean isPirSubscribe() {
        return mChannelAbility.isPirSubscribe();
    }

    public boolean isHavePreviewPermission() {
        return previewPermission.get();
    }

    public boolean isHavePTZPermission() {
        // Reads the same flag as the preview permission.
        return previewPermission.get();
    }

    public boolean isHaveRemotePlaybackPermission() {
        // Only an explicit false denies access; a null value counts as allowed.
        return !Boolean.FALSE.equals(playBackEnable.getValue());
    }

    public boolean isPtz() {
        // True if the channel reports either the older or the newer PTZ ability.
        return mChannelAbility.isPtz() || mChannelAbility.isNewPtz();
    }

    public boolean isFishEye() {
        return mChannelAbility.isFisheye();
    }

    public boolean isSupportFloodLight() {
        return mChannelAbility.isFloodLight();
    }

    public boolean isSupportRedBlueLight() {
        return mChannelAbility.isRedBlueLight();
    }

    public boolean isSupportAlert() {
        return mChannelAbility.isAlert();
    }

    public boolean isSupportVideoCover() {
        return mChannelAbility.isVideoCover();
    }

    public boolean isSupportLongPowerSupply() {
        return mChannelAbility.isLongPowerSupply();
    }

    public boolean isChannelWireless() {
        return mChannelAbility.isWireless();
    }

    public boolean isSupportFullDuplexTalk() {
        return mChannelAbility.isFullDuplex();
    }

    public boolean isAnalogueAudioTalk() {
        return mChannelAbility.isAnalogueAudioTalk();
    }

    public boolean isSupportChannelTalk() {
        // True if the channel supports any of the three talk modes: half duplex, full duplex or
        // analogue audio.
        return mChannelAbility.isHalfDuplex() || mChannelAbility.isFullDuplex() || mChannelAbility.isAnalogueAudioTalk();
    }

    public boolean isSupportSamplingFrequency8K() {
        return mChannelAbility.isSamplingFrequency8K();
    }

    public String getChannelTalkAudioMode() {
        return mChannelAbility.getTalkAudioMode();
    }

    public boolean isSupportFaceParameter() {
        return mChannelAbility.isAiFaceParameter();
    }

    public boolean isSupportFaceObjectsSearch() {
        return mChannelAbility.isAiPdSearch();
    }

    /** Whether the channel has any AI function to show. */
    public boolean isShowAi() {
        return mChannelAbility.isAiFaceParameter() || mChannelAbility.isAiPdSearch() || mChannelAbility.isAiPid()
                || mChannelAbility.isAiLcd() || mChannelAbility.isAiSod() || mChannelAbility.isAiCc()
                || mChannelAbility.isAiHeatMap();
    }
}
