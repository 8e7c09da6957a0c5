/*
 * Checks for and applies firmware upgrades to one device along two paths, chosen by
 * device.isNewApi(). New-API devices use FtpFunction request observables. The constructor asks
 * whether new firmware exists, checkFTPUpgradeData publishes the FTP parameters through a
 * LiveData, and upgradeDevice starts the upgrade and then polls its progress. Other devices use
 * FtpUpgrade and ChannelUpgrader. Their results arrive through ftpUpgradeCallback and, via
 * async_set_json_callback, through parseResult. These update the texts, the device's new-version
 * flag, DeviceRepostiory's list of upgradable devices and the channels' FTP upgrade marks.
 * checkDone counts finished checks so the progress bar is dismissed once the initial data is in.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.ChannelUpgrader;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.function.FtpFunction;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ViewModel for the ftp upgrade view
 */
public class RemoteSettingFtpUpgradesViewModel implements AsyncJsonCallback {

    /**
     * Compared with the result field of new-API upgrade responses; any other value is handled as a
     * rejection.
     */
    private static final String SUCCESS_RESULT = "success";
    /**
     * The progress-response state that ends polling with a success message; any other state keeps
     * polling.
     */
    private static final String UPGRADE_OK_STATE = "DLUPGR_RES_OK";
    /**
     * A station device waits for three finished checks: the device version check and the NOMCU and
     * MCU channel checks issued by checkFTPUpgradeData, each of which ends in checkDone.
     */
    private static final int FINISH_STEP_COUNT = 3;

    private static final String TAG = "RemoteSettingFTPUpgradesViewModel";
    private Context context;

    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableField<String> progressText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);

    /**
     * Filled only on the new-API path, by checkFTPUpgradeData, and read through getFtpMutableData.
     */
    private MutableLiveData<FtpResponseBean> ftpResponseData = new MutableLiveData<>();

    private RSDevice device;
    /**
     * Counts finished checks for station devices and is reset to 0 before each old-API batch of
     * checks.
     */
    private int doneCount;
    private FtpUpgrade ftpUpgrader;
    private ChannelUpgrader channelUpgrader;
    /**
     * Both methods are empty, so channel upgrade reports are not reflected in this view model.
     */
    ChannelUpgrader.FtpUpgradeListener noopChannelCallback = new ChannelUpgrader.FtpUpgradeListener(){

        @Override
        public void ftpStatusCallback(String message) {

        }

        @Override
        public void ftpProgressCallback(int state, int progress) {

        }
    };

    FtpUpgrade.FtpCallback ftpUpgradeCallback = new FtpUpgrade.FtpCallback() {
        @Override
        public void ftpStatusCallback(int state) {
            // State 0 clears the device's flag and removes it from the repository's upgrade list.
            // State 1 sets the flag and adds the device to that list. Any state, including unknown
            // ones, still counts as a finished check.
            if (state == 0) {  // NO_NEW_VERSION
                statusText.set(StringUtils.getString(R.string.FTP_IS_UPDATED));
                device.isHasDeviceNewVersion.set(false);
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(device);
            } else if (state == 1) {  // HAS_NEW_VERSION
                statusText.set(StringUtils.getString(R.string.FTP_NEW_VERSION_AVAILABLE));
                hasNewVersion.set(true);
                device.isHasDeviceNewVersion.set(true);
                DeviceRepostiory.INSTANCE.addUpgradeDevice(device);
            }

            checkDone();
        }

        @Override
        public void ftpProgressCallback(int result, int percent) {
            // On success the percent is forced to "100%" and the device leaves the upgrade list. A
            // result of 1 shows the reported percent, and 2 shows only the failure text.
            if (result == 0) {
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
                progressText.set("100%");
                device.isHasDeviceNewVersion.set(false);
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(device);
            } else if(result == 1){
                progressText.set(percent + "%");
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADING));
            } else if(result == 2) {
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
            }
        }
    };

    /**
     * Channel list sent with new-API channel upgrades. It is set by setUpgradeChannel; while it is
     * null, the request bean is sent without a channel list.
     */
    private String[] upgradeChannels;

    public RemoteSettingFtpUpgradesViewModel(Context context, RSDevice device) {
        this.device = device;
        this.context = context;
        deviceName.set(device.getModel().getDevName());

        // New-API devices are asked asynchronously, so statusText changes only when the response
        // arrives. Other devices rely on the flag already cached on the device.
        if (device.isNewApi()) {
            FtpFunction.checkUpgrade(context, device.getApiLoginInfo())
                    .subscribe(response -> {
                        if (response.getData() != null && response.getData().isHasNewFirmware()) {
                            statusText.set(StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
                            hasNewVersion.set(true);
                        } else {
                            statusText.set(StringUtils.getString(R.string.FTP_IS_UPDATED));
                        }
                    });
        } else {
            if (device.isHasDeviceNewVersion.get()) {
                statusText.set(StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
                hasNewVersion.set(true);
            }
        }
    }

    /**
     * For a station device, events are posted only when the counter reaches exactly 3. With
     * replies 1, 2 and 3, only the third posts, and a fourth reply reaches 4 and posts nothing.
     * For any other device, every call posts both events.
     */
    private void checkDone() {
        if(device.isStationDevice()) {
            if (++doneCount == FINISH_STEP_COUNT) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
            }
        } else {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
        }
    }

    /**
     * Ignores empty replies and replies without a msgType, and handles only
     * getFtpUpgradeCameraInfo. checkDone runs before the data check, so a reply without data still
     * counts as a finished check.
     */
    private void parseResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jObject = new JSONObject(result);
                String msgType = jObject.optString("msgType");
                if (!"".equals(msgType)) {
                    JSONObject data = jObject.optJSONObject("data");

                    if ("getFtpUpgradeCameraInfo".equals(msgType)) { // IP摄像机是否有新版本升级的请求结果
                        checkDone();

                        if (data == null) {
                            return;
                        }
                        // A missing key makes getJSONArray throw, which is caught below and leaves
                        // the channels unmarked. Each entry is cast to int and used to look up the
                        // channel that gets marked.
                        JSONArray havingNewVersionChannels = data.getJSONArray("HasNewVersionChannel");
                        for (int i = 0; i < havingNewVersionChannels.length(); i++) {
                            int haveNewVersionChannel = (int) havingNewVersionChannels.get(i);
                            RSChannel channel = device.getChannelByNo(haveNewVersionChannel);
                            channel.isFTPUpgradeChannel.set(true);
                        }
                    }
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Polls by recursion: each answer that is not the OK state updates the percent and issues the
     * next request as soon as it arrives. Polling stops on the OK state or when a response carries
     * no data, and in the no-data case the texts stay unchanged.
     */
    private void upgradeProgress() {
        FtpFunction.ftpProgress(context, device.getApiLoginInfo())
                .subscribe(response -> {
                    if(response.getData() != null){
                        if(UPGRADE_OK_STATE.equals(response.getData().getUpgradeState())) {
                            statusText.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
                            device.isHasDeviceNewVersion.set(false);
                        } else {
                            progressText.set(response.getData().getUpgradePercent() + "%");
                            statusText.set(StringUtils.getString(R.string.FTP_UPGRADING));
                            upgradeProgress();
                        }
                    }
                });
    }

    /**
     * Receives the JSON replies of the ChannelUpgrader checks started in checkFTPUpgradeData,
     * which pass this object as their callback.
     */
    @Override
    public void async_set_json_callback(String param) {
        parseResult(param);
    }

    @SuppressLint("LongLogTag")
    public void checkFTPUpgradeData() {
        // 执行检查动作
        if (device.isNewApi()) {
            // The progress bar is dismissed and the LiveData updated only when the response
            // carries data. setValue has to run on the main thread.
            FtpFunction.getFtpParam(context, device.getApiLoginInfo())
                    .subscribe(response -> {
                        if (response.getData() != null) {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            ftpResponseData.setValue(response.getData());
                        }
                    });
        } else {
            // Created here without a listener. upgradeChannel creates one with the no-op listener
            // only when none exists, so whichever call comes first decides which instance is kept.
            if(this.channelUpgrader == null) {
                this.channelUpgrader = new ChannelUpgrader(device);
            }

            if (ftpUpgrader == null) {
                ftpUpgrader = new FtpUpgrade(device, ftpUpgradeCallback);
            }

            try {
                // Reset before the three checks are issued, so checkDone counts only replies
                // belonging to this batch.
                doneCount = 0;
                ftpUpgrader.checkDeviceFtpNewVersion();

                // 获取升级信息
                channelUpgrader.checkChannelUpgradeData(RSDefine.IPCType.NOMCU.getValue(), this);
                channelUpgrader.checkChannelUpgradeData(RSDefine.IPCType.MCU.getValue(), this);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

    public MutableLiveData<FtpResponseBean> getFtpMutableData() {
        return ftpResponseData;
    }

    public RSDevice getRsDevice() {
        return device;
    }

    public void setUpgradeChannel(String[] channels) {
        this.upgradeChannels = channels;
    }

    /**
     * On the new API the channel argument is not used; the request carries upgradeChannels
     * instead, and the response does not change any field.
     */
    public void upgradeChannel(int channel) throws JSONException {
        if (device.isNewApi()){
            FtpIpcUpgradeBean ftpIpcUpgradeBean = new FtpIpcUpgradeBean();
            if(upgradeChannels != null) {
                ftpIpcUpgradeBean.setUpgradeChannel(upgradeChannels);
            }
            FtpFunction.ftpIpcUpgrade(context, device.getApiLoginInfo(), ftpIpcUpgradeBean)
                    .subscribe(response -> {
                        if (SUCCESS_RESULT.equals(response.getResult())) {

                        } else {

                        }
                    });
        } else {
            if(this.channelUpgrader == null) {
                this.channelUpgrader = new ChannelUpgrader(this.device, noopChannelCallback);
            }
            // Old-API channel upgrades report to the no-op listener, or to no listener if
            // checkFTPUpgradeData built the upgrader first.
            channelUpgrader.upgradeChannel(channel);
        }
    }

    public void upgradeDevice () {
        // Hides the upgrade option and shows 0% before the request; a rejected new-API request
        // shows the upgrade option and the new-version status again.
        hasNewVersion.set(false);
        progressText.set("0%");
        statusText.set(StringUtils.getString(R.string.FTP_UPGRADING));

        if (device.isNewApi()) {
            FtpFunction.ftpUpgrade(context, device.getApiLoginInfo())
                    .subscribe(response -> {
                        if (SUCCESS_RESULT.equals(response.getResult())) {
                            // Polling starts only after the device has accepted the upgrade
                            // request.
                            upgradeProgress();
                        } else {
                            ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
                            statusText.set(StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
                            hasNewVersion.set(true);
                        }
                    });
        } else {
            if (ftpUpgrader == null) {
                ftpUpgrader = new FtpUpgrade(device, ftpUpgradeCallback);
            }
            // Old-API progress comes back through ftpUpgradeCallback, which moves the texts from
            // "0%" onward.
            ftpUpgrader.upgradeFtp();
        }
    }
}
