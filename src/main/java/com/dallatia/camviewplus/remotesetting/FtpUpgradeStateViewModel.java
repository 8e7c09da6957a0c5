/*
 * Drives the FTP upgrade area of a settings view. checkDeviceFtpNewVersion has to run first. It
 * shows or removes the area according to the app-wide FTP setting. Only for a device that supports
 * FTP update does it create the FtpUpgrade bound to ftpUpgradeCallback and request a version
 * check. onFtpUpgrade does nothing until that upgrader exists. The callback's status method
 * reveals the upgrade controls and sets the texts and isUpgrading. Its progress method clears
 * isUpgrading and shows the percent or the success text.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

public class FtpUpgradeStateViewModel {

    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean isUpgrading = new ObservableBoolean(false);
    public final ObservableField<String> progressText = new ObservableField<>("");
    /**
     * Stays INVISIBLE until checkDeviceFtpNewVersion sets it to VISIBLE or GONE.
     */
    public final ObservableInt ftpVisibility = new ObservableInt(View.INVISIBLE);
    public final ObservableInt upgradeVisibility = new ObservableInt(View.INVISIBLE);
    private final Context context;

    public FtpUpgradeStateViewModel(Context context) {
        this.context = context;
    }

    private FtpUpgrade ftpUpgrader;

    FtpUpgrade.FtpCallback ftpUpgradeCallback = new FtpUpgrade.FtpCallback(){

        @Override
        public void ftpProgressCallback(int result, int percent) {
            // Cleared on every progress report, whatever the result, so isUpgrading is true only
            // between a status of 1 and the next progress report.
            isUpgrading.set(false);
            if(result == 1) {
                progressText.set(String.valueOf(percent) + "%");
            } else if(result == 0) {
                statusText.set(context.getString(R.string.REMOTESETTING_DEVICE_FTP_GRADE_SUCCESS));
                statusText.set(context.getString(R.string.REMOTESETTING_DEVICE_FTP_VERSION_STATUS));
            }
        }

        @Override
        public void ftpStatusCallback(int status) {
            // Reports that arrive while no upgrader has been stored are dropped, so the view never
            // changes before a check has been started.
            if (ftpUpgrader == null) {
                return;
            }
            upgradeVisibility.set(View.VISIBLE);

            // Status 1 signals a new version and turns on isUpgrading. Any other status restores
            // the plain version text and clears the progress line.
            if (status == 1) {
                statusText.set(context.getString(R.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));
                progressText.set(context.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
                isUpgrading.set(true);
            }
            else {
                statusText.set(context.getString(R.string.REMOTESETTING_DEVICE_FTP_VERSION_STATUS));
                progressText.set("");
                isUpgrading.set(false);
            }
        }
    };

    /**
     * 判断当前设备是否支持FTP升级并触发检查升级数据action
     */
    public void checkDeviceFtpNewVersion(RSDevice device) {
        if (device == null) {
            return;
        }
        // GONE removes the FTP area from the layout, while the initial INVISIBLE state only hides
        // it.
        if (AppConfigManager.INSTANCE.isSupportUpgradeFTP()) {
            ftpVisibility.set(View.VISIBLE);
            if (device.isSupportFTPUpdate()) {
                // The upgrader is created once and reused by later checks and by onFtpUpgrade, so
                // every report arrives at the same callback.
                if(ftpUpgrader == null) {
                    ftpUpgrader = new FtpUpgrade(device, ftpUpgradeCallback);
                }

                ftpUpgrader.checkDeviceFtpNewVersion();
            }
        } else {
            ftpVisibility.set(View.GONE);
        }
    }

    /**
     * Does nothing when the app setting is off or the device lacks FTP support, because no
     * upgrader was created in those cases.
     */
    public void onFtpUpgrade() {
        if (ftpUpgrader == null) {
            return;
        }
		
        ftpUpgrader.upgradeFtp();
    }
}
