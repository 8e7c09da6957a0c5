/*
 * Builds the top-level remote-setting menu for one device from the page list that the device
 * reports. The constructor logs the device address and then calls generateSettingItems. That
 * method reads the main pages from the device's ApiDevice ability and turns each known page title
 * into a TextSettingItem with a label and an icon. It publishes the finished list once through
 * getSettingItemList. Rows appear in the order the device lists its pages, not in the order of the
 * switch cases.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.TextSettingItem;

public class MainContentsViewModel extends BaseSettingViewModel {
    private static final String TAG = "ContentsViewModel";

    public MainContentsViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        Logger.info(TAG, "enter RemoteSetting MainMenu, device: %s", device.getModel().getAddress());
        // Runs during construction, so the menu is built as soon as the view model exists. It
        // relies on the inherited device and context being usable once super returns.
        generateSettingItems();
    }

    private void generateSettingItems() {
        List<MultiItemEntity> settingItems = new ArrayList<>();

        // Only an ApiDevice ability carries the page description; any other ability type gives
        // null here. When it is null, or the page bean is missing, setValue is never called and no
        // menu list is published at all, not even an empty one.
        ApiDevice apiDevice = device.getDeviceAbility() instanceof ApiDevice ? (ApiDevice) device.getDeviceAbility() : null;
        if (apiDevice != null && apiDevice.getDevicePageResponseBean() != null) {
            List<DevicePageResponseBean.Main> mainPages = apiDevice.getDevicePageResponseBean().getMain();
            // Each reported main page adds at most one row. A title not covered by the cases only
            // logs a warning, and an empty page list still publishes an empty menu.
            for (DevicePageResponseBean.Main page: mainPages) {
                switch (page.getTitle()) {
                    // Display falls through to the Channel case, so a device reporting both
                    // Display and Channel pages gets two identical Channel rows.
                    case "Display":
                    case "Channel":
                        // Each item takes the same string resource twice: as its first argument,
                        // and resolved through context as its visible label.
                        settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.drawable.ic_setting_channel, context.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL)));
                        break;
                    case "Record":
                        settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_RECORD, R.drawable.ic_setting_record, context.getString(R.string.IDS_SETTINGS_CONTENT_RECORD)));
                        break;
                    case "Storage":
                        // Storage reuses the device icon.
                        settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_STORAGE, R.drawable.ic_setting_device, context.getString(R.string.IDS_SETTINGS_CONTENT_STORAGE)));
                        break;
                    case "Event":
                        // Non-cloud devices get the Event row with the alarm icon. Cloud devices
                        // get it with the event icon only when they are doorbells, so a cloud
                        // device that is not a doorbell shows no Event row.
                        if (!device.isCloudDevice()) {
                            settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_EVENT, R.drawable.ic_setting_alarm, context.getString(R.string.IDS_SETTINGS_CONTENT_EVENT)));
                        } else {
                            if (device.isDoorbellDevice()) {
                                settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_EVENT, R.drawable.ic_setting_event, context.getString(R.string.IDS_SETTINGS_CONTENT_EVENT)));
                            }
                        }

                        break;
                    case "Alarm":
                        // Non-cloud devices list Alarm unconditionally; cloud devices must pass
                        // the sub-page name check below.
                        if (!device.isCloudDevice()) {
                            settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_ALARM, R.drawable.ic_setting_alarm, context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM)));
                        } else {
                            // Gathers the titles of the Alarm page's sub pages so they can be
                            // matched by name. For example, sub titles [Email, alarm_io] include
                            // alarm_io and add the Alarm row, while [Email] alone adds nothing.
                            List<String> subPagse = new ArrayList<>();
                            if (page.getSub().size() > 0) {
                                for (int i = 0; i < page.getSub().size(); i++) {
                                    subPagse.add(page.getSub().get(i).getTitle());
                                }
                            }

                            // Cloud devices only show the alarm menu when an alarm-related sub page exists
                            if (subPagse.size() > 0) {
                                // Matching is exact and case-sensitive. chn_floodlight and
                                // FloodLight are separate titles, as are chn_siren and Siren, and
                                // any one of the nine names is enough.
                                if (subPagse.contains("schedules_alarm") ||
                                        subPagse.contains("chn_motion") ||
                                        subPagse.contains("alarm_motion") ||
                                        subPagse.contains("alarm_io") ||
                                        subPagse.contains("alarm_pir") ||
                                        subPagse.contains("chn_floodlight") ||
                                        subPagse.contains("chn_siren") ||
                                        subPagse.contains("FloodLight") ||
                                        subPagse.contains("Siren")) {
                                    settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_ALARM, R.drawable.ic_setting_alarm, context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM)));
                                }
                            }
                        }
                        break;
                    case "Network":
                        settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_NETWORK, R.drawable.ic_setting_network, context.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK)));
                        break;
                    case "Device":
                        settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_DEVICE, R.drawable.ic_setting_device, context.getString(R.string.IDS_SETTINGS_CONTENT_DEVICE)));
                        break;
                    case "Thermal":
                        // The Thermal and AI rows are left out whenever
                        // AppConfigManager.isBascomApp() is true, whatever the device reports.
                        if (!AppConfigManager.isBascomApp()) {
                            settingItems.add(new TextSettingItem(R.string.PLAYBACK_TOOLBAR_THERMAL, R.drawable.ic_thermal_image, context.getString(R.string.PLAYBACK_TOOLBAR_THERMAL)));
                        }
                        break;
                    case "AI":
                        if (!AppConfigManager.isBascomApp()) {
                            settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_AI, R.drawable.ic_setting_ai, context.getString(R.string.IDS_SETTINGS_CONTENT_AI)));
                        }
                        break;
                    case "System":
                        settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.drawable.ic_setting_system, context.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM)));
                        break;
                    case "More Settings":
                        settingItems.add(new TextSettingItem(R.string.IDS_SETTINGS_MORE_SETTING, R.drawable.ic_setting_more_setting, context.getString(R.string.IDS_SETTINGS_MORE_SETTING)));
                        break;
                default:
                        Logger.warn(TAG, "MainContent -- unknown page.Title: %s", page.getTitle());
                        break;
                }
            }

            // The list is published in one step, only after every page has been examined.
            getSettingItemList().setValue(settingItems);
        }
    }
}
