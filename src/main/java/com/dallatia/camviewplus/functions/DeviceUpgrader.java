/*
 * Builds JSON requests for USB-disk firmware upgrades and sends them to a device through
 * RSRemoteSetting.asyncSetJson. Each request wraps a "data" object holding a DeviceType value from
 * RSDefine.UpgradeType under a "msgType" that names the operation. checkUSBUpgradeData queries
 * with "getUDiskUpgradeInfo", while upgradeChannel and upgradeDevice start an upgrade with
 * "setUDiskUpgradeInfo". checkUSBUpgradeData targets the device passed to it; the other two use
 * the device stored at construction.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import upgrade.ChannelUpgradeItem;

public class DeviceUpgrader {

    /**
     * Listener for FTP transfer progress, given as total and current amounts, and for status text.
     */
    public interface UpgradeCallback {
        public void ftpProgressCallback(int total, int current);

        public void ftpStatusCallback(String status);
    }

    /**
     * Only the two-argument constructor registers this on the device's isConnected observable, and
     * it reacts only to changes of that observable.
     */
    Observable.OnPropertyChangedCallback connectionCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    if (observable == device.isConnected) {
                        if (device.isConnected.get()) {
                            return;
                        }
                    }
                }
            };

    private RSDevice device;
    public UpgradeCallback listener;

    /**
     * Leaves listener null and registers no connection callback.
     */
    public DeviceUpgrader(RSDevice device) {
        this.device = device;
    }

    /**
     * Besides storing both arguments, this subscribes connectionCallback to device.isConnected.
     */
    public DeviceUpgrader(RSDevice device, UpgradeCallback listener) {
        this.device = device;
        this.listener = listener;
        device.isConnected.addOnPropertyChangedCallback(connectionCallback);
    }

    /**
     * Uses the device argument rather than the stored field, so it can query any device.
     * cameraType is added only for IPC upgrades; for example, an NVR upgradeType yields a data
     * object holding only DeviceType. The reply arrives through callback.
     */
    public void checkUSBUpgradeData(RSDevice device, int cameraType, int upgradeType, AsyncJsonCallback callback) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("DeviceType", upgradeType);
        if (upgradeType == RSDefine.UpgradeType.UPGRADE_IPC.getValue()) {
            data.put("cameraType", cameraType);
        }
        json.put("msgType", "getUDiskUpgradeInfo");
        json.put("data", data);
        RSRemoteSetting.asyncSetJson(device, json.toString(), callback);
    }

    /**
     * Channel numbers go into the "channel" array in list order, and an empty list sends an empty
     * array. The type is always IPC, and a null callback is passed, so no reply reaches the
     * caller.
     */
    public void upgradeChannel(int cameraType, List<ChannelUpgradeItem> channels) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("DeviceType", RSDefine.UpgradeType.UPGRADE_IPC.getValue());
        JSONArray dataArray = new JSONArray();
        for (ChannelUpgradeItem item : channels) {
            dataArray.put(item.getChannel().getModel().getChannelNO());
        }
        data.put("channel", dataArray);
        data.put("cameraType", cameraType);
        json.put("msgType", "setUDiskUpgradeInfo");
        json.put("data", data);
        RSRemoteSetting.asyncSetJson(this.device, json.toString(), null);
    }

    /**
     * Requests an upgrade of the recorder itself: NVR type and no channel list, with the reply
     * delivered to callback.
     */
    public void upgradeDevice(AsyncJsonCallback callback) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("DeviceType", RSDefine.UpgradeType.UPGRADE_NVR.getValue());
        json.put("msgType", "setUDiskUpgradeInfo");
        json.put("data", data);
        RSRemoteSetting.asyncSetJson(this.device, json.toString(), callback);
    }
}
