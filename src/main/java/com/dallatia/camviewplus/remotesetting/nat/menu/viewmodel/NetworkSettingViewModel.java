/*
 * Builds the second-level list for the Network menu. The constructor calls
 * generateSubSettingItems. That method fetches the sub pages filed under the Network title and
 * expands each recognised one through generateSubSettingPages, using a localized group heading. It
 * appends the resulting ExpandableDetailItem rows in the device's order and publishes them through
 * getSubSettingItemList. getFragmentTitle supplies the matching screen title.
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

public class NetworkSettingViewModel extends BaseSettingViewModel {

    private static final String TAG = "NetworkSettingViewModel";

    public NetworkSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        generateSubSettingItems();
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK);
    }

    public void generateSubSettingItems() {
        final List<MultiItemEntity> settingItems = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPage = getSubPages("Network");
        // With no sub pages the method returns before setValue, so no list is published at all.
        if (CollectionUtils.isEmpty(subPage)) {
            return;
        }

        for (DevicePageResponseBean.Sub sub : subPage) {
            // Three titles are recognised: Net General, Email and Platform Access. For example,
            // subs [Email, Net General, DDNS] give the Email rows, then the general network rows,
            // and a logged warning for DDNS.
            switch (sub.getTitle()) {
                case "Net General":
                    List<ExpandableDetailItem> networkSettingItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_NETWORK), sub);
                    if (!networkSettingItems.isEmpty()) {
                        settingItems.addAll(networkSettingItems);
                    }
                    break;
                case "Email":
                    List<ExpandableDetailItem> emailSettingItems = generateSubSettingPages(context.getString(R.string.IDS_EMAIL), sub);
                    if (!emailSettingItems.isEmpty()) {
                        settingItems.addAll(emailSettingItems);
                    }
                    break;
                case "Platform Access":
                    List<ExpandableDetailItem> platformAccessSettingItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_PLATFORM_ACCESS), sub);
                    if (!platformAccessSettingItems.isEmpty()) {
                        settingItems.addAll(platformAccessSettingItems);
                    }
                    break;
                default:
                    Logger.warn(TAG, "Network -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        // Publishes even when every recognised sub page expanded to nothing, which yields an empty
        // list.
        getSubSettingItemList().setValue(settingItems);
    }
}
