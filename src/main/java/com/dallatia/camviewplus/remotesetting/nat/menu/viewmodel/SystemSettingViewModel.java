/*
 * Builds the System settings sub-menu, but only after an asynchronous device-info request
 * succeeds. The constructor asks DeviceInfoApi for the device's info parameters using its API
 * login info. The subscriber records in ftpUpgradeSupported whether FTP upgrade is reported, then
 * calls generateSubSettingItems. That method expands the recognised System sub pages into
 * ExpandableDetailItem rows and publishes them through getSubSettingItemList. Until the response
 * arrives, no list has been published.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.dallatia.function.DeviceInfoApi;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.ExpandableDetailItem;

public class SystemSettingViewModel extends BaseSettingViewModel {

    private static final String TAG = "SystemSettingViewModel";
    /**
     * Starts false and is set true only when the device-info response explicitly reports FTP
     * upgrade support; nothing here resets it.
     */
    private boolean ftpUpgradeSupported = false;

    public SystemSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);

        // Without API login info no request is made and generateSubSettingItems is never called
        // from here, so the sub-menu list stays unpublished.
        if (this.device != null && this.device.getApiLoginInfo() != null) {
            DeviceInfoApi.getDeviceInfoParameter(Utils.getApp().getApplicationContext(), this.device.getApiLoginInfo())
                    .subscribe(response -> {
                // The support flag is a nullable Boolean, so it is null-checked before unboxing.
                // Missing data, or a flag that is null or false, leaves ftpUpgradeSupported false.
                if (response.getData() != null && response.getData().getSupport_ftp_upgrade() != null && response.getData().getSupport_ftp_upgrade()) {
                    ftpUpgradeSupported = true;
                }
                // Runs for every response that reaches this callback, whether FTP upgrade is
                // supported or not.
                generateSubSettingItems();
            });
        }
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM);
    }

    public void generateSubSettingItems() {
        final List<MultiItemEntity> settingItems = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPage = getSubPages("System");
        // With no System sub pages the method returns before setValue, so nothing is published.
        if (CollectionUtils.isEmpty(subPage)) {
            return;
        }

        for (DevicePageResponseBean.Sub sub : subPage) {
            // Six titles are recognised, each expanded under its own localized heading and
            // appended in the device's order. For example, subs [Information, Maintenance] give
            // the device-info rows before the system-maintenance rows.
            switch (sub.getTitle()) {
                case "NVR Maintenance":
                    List<ExpandableDetailItem> nvrMaintenancesSettingItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_NVR_MAINTENANCE), sub);
                    if (!nvrMaintenancesSettingItems.isEmpty()) {
                        settingItems.addAll(nvrMaintenancesSettingItems);
                    }
                    break;
                case "Multi-User":
                    List<ExpandableDetailItem> safetySettingItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER), sub);
                    if (!safetySettingItems.isEmpty()) {
                        settingItems.addAll(safetySettingItems);
                    }
                    break;
                // Maintenance is matched exactly and is distinct from NVR Maintenance and IP
                // Camera Maintain, each with its own heading.
                case "Maintenance":
                    List<ExpandableDetailItem> sysMaintenanceSettingItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE), sub);
                    if (!sysMaintenanceSettingItems.isEmpty()) {
                        settingItems.addAll(sysMaintenanceSettingItems);
                    }
                    break;
                case "Sys General":
                    List<ExpandableDetailItem> generalSettingItems = generateSubSettingPages(context.getString(R.string.IDS_GENERAL), sub);
                    if (!generalSettingItems.isEmpty()) {
                        settingItems.addAll(generalSettingItems);
                    }
                    break;
                case "Information":
                    List<ExpandableDetailItem> deviceInfoSettingItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_INFO), sub);
                    if (!deviceInfoSettingItems.isEmpty()) {
                        settingItems.addAll(deviceInfoSettingItems);
                    }
                    break;
                case "IP Camera Maintain":
                    List<ExpandableDetailItem> ipcMaintenanceItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_IPC_MAINTENANCE), sub);
                    if (!ipcMaintenanceItems.isEmpty()) {
                        settingItems.addAll(ipcMaintenanceItems);
                    }
                    break;
                default:
                    Logger.warn(TAG, "[System] -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        // Publishes the combined rows, which may be an empty list when no recognised sub page
        // produced any rows.
        getSubSettingItemList().setValue(settingItems);
    }
}
