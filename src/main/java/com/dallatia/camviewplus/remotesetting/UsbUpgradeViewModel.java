/*
 * Handles firmware upgrades from a USB disk attached to a device. The constructor sets the name
 * and, from the cached flag, the status text. It also subscribes to RxBus so that ShowDialog
 * events are forwarded to EventBus, and it clears the USB upgrade marks on every channel.
 * checkUSBUpgradeData sends three checks through DeviceUpgrader: one for the NVR and one each for
 * the NOMCU and MCU camera types, all with this object as callback. The replies reach parseResult,
 * which counts them towards DONE_STEP_COUNT and then sets the new-version status or marks
 * channels. unregisterRxBus disposes of the subscription, and initRxBus can then create it again.
 */
package com.dallatia.camviewplus.remotesetting;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.functions.ChannelUpgrader;
import com.dallatia.camviewplus.functions.DeviceUpgrader;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;

import upgrade.ChannelUpgradeItem;
import io.reactivex.disposables.Disposable;
import functional.ResultConsumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsbUpgradeViewModel implements AsyncJsonCallback {

    /**
     * One NVR check plus the NOMCU and MCU camera checks issued by checkUSBUpgradeData.
     */
    private static final int DONE_STEP_COUNT = 3;

    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableField<String> progressText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean hasNewVersion = new ObservableBoolean(false);
    public final ObservableBoolean hasUpgradeChannels = new ObservableBoolean(false);
    private Disposable rxBusSubscription;
    private RSDevice device;

    private DeviceUpgrader usbUpgrader;
    private int doneCount;

    ChannelUpgrader.FtpUpgradeListener noopChannelCallback = new ChannelUpgrader.FtpUpgradeListener(){

        @Override
        public void ftpStatusCallback(String message) {

        }

        @Override
        public void ftpProgressCallback(int state, int progress) {

        }
    };

    FtpUpgrade.FtpCallback usbUpgradeCallback = new FtpUpgrade.FtpCallback() {
        @Override
        public void ftpStatusCallback(int state) {

        }

        @Override
        public void ftpProgressCallback(int result, int percent) {
            if (result == 0) {
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
            } else if(result == 1){
                progressText.set(percent + "%");
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADING));
            } else if(result == 2)
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
        }
    };

    public UsbUpgradeViewModel(RSDevice device) {
        this.device = device;
        deviceName.set(device.getModel().getDevName());

        if (device.isHasUsbNewVersion()) {
            statusText.set(StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
        }

        initRxBus();
        resetChannelUpgradeData();
    }

    /**
     * Clears the mark and status text of every channel, so results from an earlier check are not
     * shown before new replies arrive.
     */
    private void resetChannelUpgradeData() {
        for (RSChannel channel : device.getChannelList()) {
            channel.isUSBUpgradeChannel.set(false);
            channel.upgradeStatusObservable.set("");
        }
    }

    @Override
    public void async_set_json_callback(String param) {
        parseResult(param);
    }

    /**
     * Creates the upgrader once and resets the counter before sending the three checks, so only
     * this batch's replies are counted.
     */
    public void checkUSBUpgradeData() {
        // 执行检查动作
        if(this.usbUpgrader == null) {
            this.usbUpgrader = new DeviceUpgrader(this.device);
        }

        try {
            doneCount = 0;
            // 检查是否有新版本
            usbUpgrader.checkUSBUpgradeData(device, -1, RSDefine.UpgradeType.UPGRADE_NVR.getValue(), this);
            // 获取升级信息
            usbUpgrader.checkUSBUpgradeData(device, RSDefine.IPCType.NOMCU.getValue(), RSDefine.UpgradeType.UPGRADE_IPC.getValue(), this);
            // A JSONException from any check is caught below, and the checks after it are not
            // sent.
            usbUpgrader.checkUSBUpgradeData(device, RSDefine.IPCType.MCU.getValue(), RSDefine.UpgradeType.UPGRADE_IPC.getValue(), this);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Guarded so that repeated calls do not stack subscriptions. Events are received on the io
     * scheduler and delivered on the main thread, where ShowDialog is re-posted to EventBus.
     */
    public void initRxBus() {
        if (rxBusSubscription == null) {
            rxBusSubscription = RxBus.getInstance().register(ActionEvent.class)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer<ActionEvent>() {
                        @Override
                        public void accept(ActionEvent event) throws Exception {
                            if (RSDefine.ActionEventType.ShowDialog.equals(event.getEventType())) {
                                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowDialog)); // 回调到事件总线上去
                            }
                        }
                    });
        }
    }

    /**
     * Every getUDiskUpgradeInfo reply counts towards DONE_STEP_COUNT before its data is read, so
     * the third reply dismisses the progress bar. Nothing more changes unless HasUDisk is 1.
     */
    public void parseResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jObject = new JSONObject(result);
                String msgType = jObject.optString("msgType");
                if (!"".equals(msgType)) {
                    JSONObject data = jObject.optJSONObject("data");
                    if ("getUDiskUpgradeInfo".equals(msgType)) {
                        // NVR是否需要升级
                        if (++doneCount == DONE_STEP_COUNT) {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                        }

                        if (data.getInt("HasUDisk") == 1) {
                            // A reply flagging a new NVR version is handled as the NVR result.
                            // Otherwise the reply is searched for a list of camera channels that
                            // have new versions.
                            if (data.has("HasNewVersionNVR") && data.getInt("HasNewVersionNVR") == 1) { // NVR需要升级
                                if (data.getInt("HasNewVersionNVR") == 1) { // 是否要升级
                                    hasNewVersion.set(true);
                                    device.setHasUsbNewVersion(true);
                                    statusText.set(StringUtils.getString(R.string.FTP_NEW_VERSION_AVAILABLE));
                                } else {
                                    device.setHasUsbNewVersion(false);
                                }
                            } else { // 获取IP摄像机的升级信息
                                if (data.has("HasNewVersionChannel")) {
                                    JSONArray channels = data.getJSONArray("HasNewVersionChannel");
                                    if (channels.length() > 0) {
                                        hasUpgradeChannels.set(true);
                                        // Each device channel whose number appears in the list is
                                        // marked. For example, [2, 5] marks channels 2 and 5 and
                                        // gives them the new-version text.
                                        List<Integer> haveNewVersionChannels = AppUtil.jsonArray2IntList(channels);
                                        for (int i = 0; i < device.getChannelList().size(); i++) {
                                            RSChannel channel = device.getChannelList().get(i);
                                            int chnNO = channel.getModel().getChannelNO();
                                            if (haveNewVersionChannels.contains(chnNO)) {
                                                channel.isUSBUpgradeChannel.set(true);
                                                channel.upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_NEW_VERSION_AVAILABLE));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else if ("setUDiskUpgradeInfo".equals(msgType)) {
                        // Only a "fail" result shows a toast; a missing result key throws, and the
                        // exception is caught below.
                        if ("fail".equals(data.getString("result"))) {
                            ToastUtils.showLong(R.string.FTP_UPGRADE_FAILURE);
                        }
                    }
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }


    /**
     * Nulling the field lets a later initRxBus call subscribe again.
     */
    public void unregisterRxBus() {
        if (rxBusSubscription != null) {
            rxBusSubscription.dispose();
            rxBusSubscription = null;
        }
    }

    /**
     * Creates the upgrader on first use; a JSONException goes to the caller.
     */
    public void upgradeChannel(int channel, List<ChannelUpgradeItem> upgradeList) throws JSONException {
        if(this.usbUpgrader == null) {
            this.usbUpgrader = new DeviceUpgrader(this.device);
        }
        usbUpgrader.upgradeChannel(channel, upgradeList);
    }

    // 开始升级设备
    public void upgradeDevice() {
        // Passes this object as callback, so the reply is handled by parseResult.
        if(this.usbUpgrader == null) {
            this.usbUpgrader = new DeviceUpgrader(this.device);
        }

        try {
            usbUpgrader.upgradeDevice(this);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}
