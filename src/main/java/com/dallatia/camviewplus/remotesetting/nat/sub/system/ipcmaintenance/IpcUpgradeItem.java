/*
 * Holds the display state of one channel row in the IPC upgrade list. The row carries its channel,
 * IP address, online status, software version, upgrade status text, a selection flag and an
 * upgrade-enabled flag. Each value sits in its own MutableLiveData, so a bound view follows every
 * setValue made on a holder returned by a getter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public class IpcUpgradeItem extends BaseSettingItem<String> {

    private MutableLiveData<String> channel;
    private MutableLiveData<String> ipAddress;
    private MutableLiveData<String> status;
    private MutableLiveData<String> softwareVersion;
    private MutableLiveData<String> upgradeStatus;
    private MutableLiveData<Boolean> isSelected;

    private MutableLiveData<Boolean> isUpgradeEnable;

    /**
     * All text values start as empty strings and both flags start as false, so an observer never
     * sees null before the row is filled. A row whose upgrade status is never set keeps its
     * upgrade button disabled.
     */
    public IpcUpgradeItem(int itemId) {
        super(itemId);
        channel = new MutableLiveData<>("");
        ipAddress = new MutableLiveData<>("");
        status = new MutableLiveData<>("");
        softwareVersion = new MutableLiveData<>("");
        upgradeStatus = new MutableLiveData<>("");
        isSelected = new MutableLiveData<>(false);
        isUpgradeEnable = new MutableLiveData<>(false);
    }

    public MutableLiveData<String> getChannel() {
        return channel;
    }

    public MutableLiveData<String> getIpAddress() {
        return ipAddress;
    }

    public MutableLiveData<Boolean> getIsSelected() {
        return isSelected;
    }

    public MutableLiveData<Boolean> getIsUpgradeEnable() {
        return isUpgradeEnable;
    }

    /**
     * Returns an id resource as the item type, which tells this row apart from switch rows and
     * other setting items in the same list.
     */
    @Override
    public int getItemType() {
        return R.id.remote_setting_ipc_maintenance_upgrade_item;
    }

    public MutableLiveData<String> getSoftwareVersion() {
        return softwareVersion;
    }

    public MutableLiveData<String> getStatus() {
        return status;
    }

    public MutableLiveData<String> getUpgradeStatus() {
        return upgradeStatus;
    }

    /**
     * Each setter swaps the holder itself rather than its value. An observer still attached to the
     * old LiveData will not see values set on the new one.
     */
    public void setChannel(MutableLiveData<String> channel) {
        this.channel = channel;
    }

    public void setIpAddress(MutableLiveData<String> ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsSelected(MutableLiveData<Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsUpgradeEnable(MutableLiveData<Boolean> upgradeEnable) {
        isUpgradeEnable = upgradeEnable;
    }

    public void setSoftwareVersion(MutableLiveData<String> softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setStatus(MutableLiveData<String> status) {
        this.status = status;
    }

    public void setUpgradeStatus(MutableLiveData<String> upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }
}
