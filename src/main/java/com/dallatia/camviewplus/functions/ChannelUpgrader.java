/*
 * Sends camera FTP-upgrade requests for a device as JSON messages through
 * RSRemoteSetting.asyncSetJson. checkChannelUpgradeData asks for upgrade info for a camera type
 * and hands the reply to the caller's callback. upgradeChannel sends the upgrade request with no
 * callback. Only the two-argument constructor stores a listener and subscribes to the device's
 * isConnected property.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelUpgrader {
    public interface FtpUpgradeListener{
        void ftpProgressCallback(int ftpProgress,int channelId);
        void ftpStatusCallback(String status);
    }
    private RSDevice device;
    public FtpUpgradeListener listener;
    /**
     * Leaves listener null and registers nothing on the device.
     */
    public ChannelUpgrader(RSDevice device){
        this.device = device;
    }
    Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if(observable == device.isConnected){
                device.isConnected.get();
            }
        }
    };
    public ChannelUpgrader (RSDevice device, FtpUpgradeListener ftpListener){
        this.device = device;
        listener = ftpListener;
        // Field initialisers run before this constructor body, so the callback is already non-null
        // here. Once added, it stays registered on device.isConnected, which then holds a
        // reference back to this object.
        device.isConnected.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * JSONException can only come from building the message. The device's reply arrives later
     * through callback, not as a return value.
     */
    public void checkChannelUpgradeData(int camType, AsyncJsonCallback callback) throws JSONException {
        JSONObject param = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("cameraType",camType);
        param.put("msgType","getFtpUpgradeCameraInfo");
        param.put("data",data);
        RSRemoteSetting.asyncSetJson(device, param.toString(), callback);
    }

    public void upgradeChannel(int channelIndex) throws JSONException {
        JSONObject param = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("cameraType",channelIndex);
        data.put("channel",channelIndex);
        param.put("msgType","setChannelFTPUpgrade");
        param.put("data",data);
        // With a null callback, this method never reports the result of the upgrade request.
        RSRemoteSetting.asyncSetJson(device, param.toString(), null);
    }
}
