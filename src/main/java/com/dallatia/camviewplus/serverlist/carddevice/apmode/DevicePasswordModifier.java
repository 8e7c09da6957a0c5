/*
 * Checks three user-entered password fields against the device's stored password, then sends the
 * new password to the device and closes the hosting screen, returning the new password as its
 * result. The caller fills the original, new and verify fields through the setters and then calls
 * modifyDevicePassword. The device password is read once, in the constructor. The context given
 * must be an Activity, because success is reported through setResult and finish.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

public class DevicePasswordModifier {
    /**
     * Holds the password the device had when this object was built; the original-password check
     * compares against this copy.
     */
    private String devicePassword = "";
    private String userName = "";
    private String originalPassword = "";
    private String newPassword = "";
    private String verifyPassword = "";
    private Context context;
    private RSDevice device;

    DevicePasswordModifier(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        this.devicePassword = device.getPassword();
        this.userName = device.getModel().getUserName();
    }

    /**
     * Empty and null both count as missing. Only the first missing field gets a toast, checked in
     * the order original, new, verify. Returns true only when all three hold text.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(originalPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(verifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }
        return !TextUtils.isEmpty(originalPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(verifyPassword);
    }

    /**
     * Only the first failing check shows a toast. Example: stored "abc", original "abc", new and
     * verify both "xyz" reaches the remote call; new "abc" gets the same-password tip instead.
     */
    public void modifyDevicePassword() {
        if (checkIsNull()) {
            if (devicePassword.equals(originalPassword)) {
                if (newPassword.equals(verifyPassword)) {
                    if (!newPassword.equals(devicePassword)) {
                        modifyPasswordSuccess(device,newPassword);
                    } else {
                        ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
                    }
                } else {
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
            }
        }
    }

    /**
     * Sends the password with parameters 505 and 800. On success, sets result code 2 with the
     * password under "data_return" and finishes the Activity; otherwise it shows a failure toast.
     */
    private void modifyPasswordSuccess(RSDevice device, String password) {
        RSDefine.RSErrorCode code = RSRemoteSetting.setParameter(device, 505, 800, password);
        // The add-card flag is cleared before the error code is checked, so it ends false on both
        // success and failure.
        device.setAddCardDev(false);
        if (code == RSDefine.RSErrorCode.rs_success) {
            Intent intent = new Intent();
            intent.putExtra("data_return", password);
            ((Activity) context).setResult(2, intent);
            ((Activity) context).finish();
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword;
    }
}
