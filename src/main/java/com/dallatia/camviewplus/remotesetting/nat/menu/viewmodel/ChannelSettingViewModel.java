/*
 * Builds the channel/display settings menu for one device, reading sub-sections from the Display
 * main page or, if that is empty, from the Channel main page. Each recognised section title
 * becomes an expandable header with its resolvable pages, in the device's reported order. The
 * finished list is published once from the constructor through the inherited sub-setting LiveData.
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

public class ChannelSettingViewModel extends BaseSettingViewModel {
    private static final String logTag4 = "ChannelSettingViewModel";

    public ChannelSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        // Generated eagerly; later changes to the device's page tree are not picked up unless
        // generateSubSettingItems is called again.
        generateSubSettingItems();
    }

    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPageList = getSubPages("Display");

        // Display takes precedence: Channel is consulted only when Display is missing or empty. If
        // both are empty, the method returns without publishing and the LiveData stays as it was.
        if(CollectionUtils.isEmpty(subPageList)) {
            subPageList = getSubPages("Channel");
            if(CollectionUtils.isEmpty(subPageList)) return;
        }


        for (DevicePageResponseBean.Sub sub : subPageList) {
            List<ExpandableDetailItem> subItems;
            // Both main-page variants share one title switch, so a title found under either is
            // handled the same way; titles must match the reported strings exactly and
            // case-sensitively.
            switch (sub.getTitle()) {
                case "Channel":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL), sub);
                    // A section whose pages all fail to resolve adds no header.
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Image Control":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_CHANNNEL_IMAGE_CONTROL), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "VideoParamters":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CH_VIDEO_PARAMTERS), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Intelligent":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAUL_INTELLIGENT), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Motion":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_MOTION), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "PIR":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_PIR), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "FloodLight":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_FLOODLIGTH), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Live":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_LIVE), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Video Cover":
                    subItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_VIDEO_COVER), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                // Unrecognised titles are logged and contribute nothing to the list.
                default:
                    Logger.warn(logTag4, "Channel -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(items);
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL);
    }
}
