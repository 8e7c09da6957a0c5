/*
 * Drives a USB-disk backup status screen from two observable fields on an RSDevice: backupStatus
 * and backupTotalSize. The constructor applies the device's current state once, then registers
 * callbacks so later changes update statusText and backupFinished, which the view binds to.
 * onDestroy removes both callbacks. Requests to show and dismiss the progress bar go out as
 * ActionEvents on the default EventBus. onCancel sends a setUDiskBackupInfo cancel request through
 * RSRemoteSetting, and the asynchronous reply comes back through async_set_json_callback into
 * parseResult.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class USBBackupUpdateViewModel implements AsyncJsonCallback {

    private Context context;
    private RSDevice device;

    public final ObservableField<String> statusText=new ObservableField<>();
    public final ObservableBoolean backupFinished=new ObservableBoolean(false);

    public USBBackupUpdateViewModel(Context context,RSDevice device){
        this.context=context;
        this.device = device;
        // A total size of zero means there is nothing to back up. The status text is set here, but
        // the progress bar is still requested just below.
        if(device.backupTotalSize.get()==0L){
            statusText.set(StringUtils.getString(R.string.USB_BACKUP_STATUS_NO_DATA));
            backupFinished.set(false);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        // Applies the status the device already holds, so a screen opened after the backup has
        // ended shows that result at once.
        backupStatusChange();
        device.backupStatus.addOnPropertyChangedCallback(backupStatusCallback);
        device.backupTotalSize.addOnPropertyChangedCallback(backupTotalSizeCallback);
    }

    public RSDevice getRSDevice(){
        return device;
    }

    public void onResume(){

    }

    // The device outlives the screen, so its callbacks are removed when the screen is destroyed.
    public void onDestroy(){
        device.backupStatus.removeOnPropertyChangedCallback(backupStatusCallback);
        device.backupTotalSize.removeOnPropertyChangedCallback(backupTotalSizeCallback);
    }

    Observable.OnPropertyChangedCallback backupStatusCallback =new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only notifications from the device's own backupStatus field trigger a refresh.
            if(sender==device.backupStatus){
                backupStatusChange();
            }
        }
    };


    Observable.OnPropertyChangedCallback backupTotalSizeCallback =new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if(sender==device.backupTotalSize){
                // Only a drop to zero is handled; a change to any non-zero size is ignored.
                if (device.backupTotalSize.get() == 0L){
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    statusText.set(StringUtils.getString(R.string.USB_BACKUP_STATUS_NO_DATA));
                    backupFinished.set(false);
                }
            }
        }
    };

    public void onCancel(){
        try{
            JSONObject msg=new JSONObject();
            JSONObject data = new JSONObject();
            // The cancel request names the task id the device reports now. The reply arrives later
            // in async_set_json_callback, because this object is passed as the callback.
            data.put("cancelTask",device.getUDiskBackupTaskId());
            msg.put("msgType","setUDiskBackupInfo");
            msg.put("data",data);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            // Cleared before sending so the view leaves the finished state while it waits; a later
            // status of 1 sets it again.
            backupFinished.set(false);
            RSRemoteSetting.asyncSetJson(device, msg.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // backup status: 0 done, 1 finished, 2 cancelled
    private void backupStatusChange(){
        if(device.backupStatus.get()==0){
            statusText.set(StringUtils.getString(R.string.USB_BACKUP_STATUS_DONE));
            backupFinished.set(false);
            // Resetting the status to -1 after handling 0 (and 2 below) consumes it. The set
            // notifies backupStatusCallback again, which matches no branch, and a later repeat of
            // the same status still counts as a change.
            device.backupStatus.set(-1);
        }else if(device.backupStatus.get()==1){
            org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            // Status 1 keeps the current status text and is not reset to -1, so it stays stored on
            // the device.
            backupFinished.set(true);
        }else if(device.backupStatus.get()==2){
            org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            statusText.set(StringUtils.getString(R.string.USB_BACKUP_STATUS_CANCEL));
            backupFinished.set(false);
            device.backupStatus.set(-1);
        }
    }

    @Override
    public void async_set_json_callback(String msg) {
        parseResult(msg);
    }

    private static final String TAG="x";

    /**
     * Only a setUDiskBackupInfo reply whose data.result is "failed" changes state. Empty
     * responses, a missing msgType and any other result are ignored, and malformed JSON is only
     * printed.
     */
    public void parseResult(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject responseObject = new JSONObject(response);
                String msgType=responseObject.optString("msgType");
                if(!"".equals(msgType)){
                    JSONObject dataObject = responseObject.optJSONObject("data");
                    if("setUDiskBackupInfo".equals(msgType)){
                        String result=dataObject.optString("result");
                        if("failed".equals(result)){
                            backupFinished.set(false);
                            statusText.set(StringUtils.getString(R.string.USB_BACKUP_START_BACKUP_FAILURE));
                        }
                    }
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
