/*
 * Checks for and runs a device FTP upgrade. checkDeviceFtpNewVersion sends remote test 626, and
 * remoteTestCallback later forwards the status in the reply. upgradeFtp first listens to the
 * device's upgrade-alarm observable and then sends command 320; each alarm value is parsed into
 * status and progress and forwarded, and the listener is removed once status reaches 0. The
 * one-argument constructor re-runs the version check whenever the device becomes connected, but
 * leaves callback null unless it is assigned later.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.callback.RemoteTestCallback;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class FtpUpgrade implements RemoteTestCallback {

    private static final String LOG_TAG = "r";

    private RSDevice device;

    /**
     * May be null. Every place that forwards a result checks it first.
     */
    public FtpCallback callback;

    public FtpUpgrade(RSDevice device,FtpCallback callback){
        this.device = device;
        this.callback = callback;
    }

    public FtpUpgrade(RSDevice device) {
        this.device = device;
        // This constructor subscribes to connection changes, so each reconnect triggers a new
        // version check.
        device.isConnected.addOnPropertyChangedCallback(connectionCallback);
    }

    Observable.OnPropertyChangedCallback connectionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only reacts when the sender is this device's isConnected and the new value is true;
            // disconnects are ignored.
            if (sender == FtpUpgrade.this.device.isConnected && FtpUpgrade.this.device.isConnected.get()) {
                checkDeviceFtpNewVersion();
            }
        }
    };


	/**
	 * device support check ftp new version or not
	 */
	public RSDefine.RSErrorCode checkDeviceFtpNewVersion(){



		// Needs a live connection and a login response. The capability is bit 24 of PageControl2:
		// for example, 0x01000000 >> 24 & 1 = 1, so it is supported. A missing key reads as 0
		// through optLong.
		if (device != null && device.isConnected.get() && device.getmLoginRsp() != null){
			int support_check_upgrade = (int) ((device.getmLoginRsp().optLong("PageControl2")>>24)&1);
			// When the bit is clear, only the HomeSafeView app still sends 626; other apps fall
			// through to rs_fail.
			if(support_check_upgrade == 0) {
				if (AppConfigManager.isHomeSafeViewApp()){
					int ret = RemoteTestHelper.remoteTest(device.getmConnection().getDeviceId(), 626, "{}", this);
					Logger.e(LOG_TAG,"native return ret==>>>"+ret);
					// Success only means the request was accepted. The actual upgrade status
					// arrives later in remoteTestCallback.
					if (RSDefine.RSErrorCode.rs_success == RSDefine.RSErrorCode.valueOf(ret)){
						return RSDefine.RSErrorCode.rs_success;
					}
				}
			} else {
				int ret = RemoteTestHelper.remoteTest(device.getmConnection().getDeviceId(), 626, "{}", this);
				Logger.e(LOG_TAG,"native return ret==>>>"+ret);
				if (RSDefine.RSErrorCode.rs_success == RSDefine.RSErrorCode.valueOf(ret)){
					return RSDefine.RSErrorCode.rs_success;
				}
			}
		}
		return RSDefine.RSErrorCode.rs_fail;
	}


	/**
	 * Upgrade FTP and device
	 */
    public void upgradeFtp(){
    	if(device != null && device.isConnected.get()){
			// The listener is added before command 320 is sent, so progress messages that arrive
			// soon after the command are handled.
			device.mMsgFtpUpgradeAlarm.addOnPropertyChangedCallback(ftpAlarmCallback);
			CommandSender.sendSimpleCommand(device.getmConnection().getDeviceId(), 320, 0, "");//upgrade ftp
		}
	}

	/**
	 * process ftp upgrade callback
	 *
	 * @param param param
	 */
	public void processFTPProgressCallback(String param) {
		try {
			JSONObject jsonObject = new JSONObject(param);
			int pos = jsonObject.optInt("pos");
			int status = jsonObject.optInt("status");
			Logger.e(LOG_TAG,"ftp grade status==>>>"+status+"progress==>>>"+pos);
			// Status 0 ends progress tracking by removing the listener. The callback still
			// receives that final status and position.
			if (status == 0) {
				device.mMsgFtpUpgradeAlarm.removeOnPropertyChangedCallback(ftpAlarmCallback);
			}
			if (callback !=null){
				callback.ftpProgressCallback(status,pos);
			}
		}  catch (JSONException e){
			// Malformed progress JSON is only printed and nothing is forwarded.
			e.printStackTrace();
		}
    }


    Observable.OnPropertyChangedCallback ftpAlarmCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        	if (device.mMsgFtpUpgradeAlarm == sender){
        		processFTPProgressCallback(device.mMsgFtpUpgradeAlarm.get());
			}
        }
    };


	@Override
	public void remoteTestCallback(int cmdType, String testResult) {
		// Only replies to command 626 are handled. getInt throws when "status" is missing, and
		// that exception is caught and printed.
		if (cmdType == 626) {
			try {
				JSONObject testResultObject = new JSONObject(testResult);
				int status = testResultObject.getInt("status");
				if (callback!=null){
					callback.ftpStatusCallback(status);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	public interface FtpCallback {
		void ftpStatusCallback(int status);

		void ftpProgressCallback(int statue, int progress);
	}
}
