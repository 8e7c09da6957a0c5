/*
 * Exposes one device's firmware upgrade state to data-bound views. The constructor fills in the
 * device name, and it sets a new-version status when the device already carries that flag.
 * upgradeDevice creates an FtpUpgrade bound to ftpUpgradeCallback the first time it is called and
 * reuses it afterwards, so upgrade progress returns through that callback into progressText and
 * statusText. upgradeChannel likewise creates a ChannelUpgrader once, but with a listener that
 * ignores every report, so channel upgrades change none of the fields here. hasNewVersion keeps
 * its initial false because nothing in this class sets it.
 */
package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.ChannelUpgrader;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;

public class FtpDeviceUpgradeViewModel {

    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableField<String> progressText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);

    private RSDevice device;
    private FtpUpgrade ftpUpgrader;
    private ChannelUpgrader channelUpgrader;

    /**
     * Both methods are empty, so the status and progress of a channel upgrade are dropped rather
     * than shown.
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
        // Status reports are ignored here; only progress reports change the view.
        @Override
        public void ftpStatusCallback(int state) {

        }

        // Result codes: 0 means success, 1 means in progress with a percent, and 2 means failure.
        // Any other value changes nothing. For example, (1, 40) shows "40%" with the upgrading
        // text. A later (0, x) replaces only the status, so the last percent stays visible.
        @Override
        public void ftpProgressCallback(int result, int percent) {
            if (result == 0) {
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
            } else if(result == 1){
                progressText.set(percent + "%");
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADING));
            } else if(result == 2) {
                statusText.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
            }
        }
    };

    public FtpDeviceUpgradeViewModel(RSDevice device) {
        this.device = device;
        deviceName.set(device.getModel().getDevName());

        if (device.isHasDeviceNewVersion.get()) {
            statusText.set(StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
        }
    }

    /**
     * The upgrader is built on the first call and reused; a JSONException from the upgrade request
     * goes to the caller.
     */
    public void upgradeChannel(int channel) throws JSONException {
        if (this.channelUpgrader == null) {
            this.channelUpgrader = new ChannelUpgrader(this.device, noopChannelCallback);
        }

        channelUpgrader.upgradeChannel(channel);
    }

    /**
     * Repeated calls reuse the same FtpUpgrade, so every report reaches the one callback above.
     */
    public void upgradeDevice () {
        if (ftpUpgrader == null) {
            ftpUpgrader = new FtpUpgrade(device, ftpUpgradeCallback);
        }
        ftpUpgrader.upgradeFtp();
    }
}
