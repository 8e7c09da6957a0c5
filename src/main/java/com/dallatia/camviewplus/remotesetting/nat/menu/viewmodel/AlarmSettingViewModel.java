/*
 * Builds the alarm settings menu for one device from the sub-sections under the device's Alarm
 * main page. Each known section title maps to a localized header holding the pages that resolve to
 * menu items. The list is generated once in the constructor and published through the inherited
 * sub-setting LiveData; nothing here regenerates it later.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.ExpandableDetailItem;

public class AlarmSettingViewModel extends BaseSettingViewModel {
    private static final String logTag3 = "AlarmSettingViewModel";

    public AlarmSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        // Runs during construction, so the device page tree must already be loaded when this view
        // model is created, or the list stays unset.
        generateSubSettingItems();
    }

    /**
     * Unknown titles are logged and skipped, and headers with no resolvable pages are dropped. An
     * empty Alarm page returns before setValue, leaving the LiveData untouched.
     */
    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPageList = getSubPages("Alarm");
        if(CollectionUtils.isEmpty(subPageList)) return;

        for (DevicePageResponseBean.Sub sub : subPageList) {
            List<ExpandableDetailItem> subItems;
            switch (sub.getTitle()) {
                case "AlarmMotion":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_MOTION), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "AlarmPIR":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_PIR), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "IO":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_IO_CONTROL), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                // FloodLight is shown only when AppConfigManager's app check returns false;
                // otherwise the section is skipped without the unknown-title warning.
                case "FloodLight":
                    if (!AppConfigManager.isBascomApp()) {
                        subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_FLOODLIGTH), sub);
                        if (subItems.isEmpty()) continue;
                        items.addAll(subItems);
                    }
                    break;
                // Titles are matched exactly and case-sensitively, including the space in Alarm
                // Schedule.
                case "Alarm Schedule":
                    subItems = generateSubSettingPages(context.getString(R.string.FACE_GROUP_EDIT_ALARMSCHEDULE), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Siren":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SIREN), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                default:
                    Logger.warn(logTag3, "Alarm -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(items);
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM);
    }
}
