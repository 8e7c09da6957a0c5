/*
 * Builds the storage-related settings menu for one device from its reported page tree, preferring
 * the Device main page and falling back to Storage. Known sections become expandable headers with
 * their resolvable pages, published once from the constructor through the inherited sub-setting
 * LiveData. The fragment title is the storage string in either case.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.ExpandableDetailItem;

public class DeviceSettingViewModel extends BaseSettingViewModel {
    private static final String logTag5 = "DeviceSettingViewModel";

    public DeviceSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        generateSubSettingItems();
    }

    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> deviceSubPageList = getSubPages("Device");
        List<DevicePageResponseBean.Sub> storageSubPageList = getSubPages("Storage");
        // Device wins whenever it has entries; Storage is used only if Device is null or empty.
        // Example: Device empty and Storage holding Disk and Cloud gives two headers, HDD and
        // cloud storage.
        List<DevicePageResponseBean.Sub> subPageList = CollectionUtils.isEmpty(deviceSubPageList)?storageSubPageList:deviceSubPageList;
        // With neither list populated, nothing is published and the LiveData keeps its earlier
        // value.
        if(CollectionUtils.isEmpty(subPageList)){ return;}

        for (DevicePageResponseBean.Sub sub : subPageList) {
            List<ExpandableDetailItem> subItems;
            switch (sub.getTitle()) {
                case "Disk":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_HDD), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Audio":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_AUDIO), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Schedule":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SCHEDULE), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Cloud":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                // Other titles are logged under the Device tag and skipped.
                default:
                    Logger.warn(logTag5, "Device -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(items);
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_STORAGE);
    }
}
