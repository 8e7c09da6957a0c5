/*
 * Builds the second-level list for the More Settings menu. The constructor calls
 * generateSubSettingItems. That method takes the sub pages getSubPages returns for the More
 * Settings title and expands each recognised one into ExpandableDetailItem rows via
 * generateSubSettingPages, under a localized heading. It publishes the combined list through
 * getSubSettingItemList, and getFragmentTitle supplies the screen title.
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

public class MoreSettingViewModel extends BaseSettingViewModel {
    private static final String TAG = "MoreSettingViewModel";

    public MoreSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        generateSubSettingItems();
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_MORE_SETTING);
    }

    public void generateSubSettingItems() {
        final List<MultiItemEntity> settingItems = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPage = getSubPages("More Settings");
        // A null or empty sub-page list returns before setValue, so nothing is published, not even
        // an empty list.
        if (CollectionUtils.isEmpty(subPage)) {
            return;
        }

        // Rows are appended in the device's sub-page order. Only Status LED and Chime Type are
        // recognised; any other title just logs a warning.
        for (DevicePageResponseBean.Sub sub : subPage) {
            switch (sub.getTitle()) {
                case "Status LED":
                    List<ExpandableDetailItem> ledSettingItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_STATUS_LED), sub);
                    if (!ledSettingItems.isEmpty()) {
                        settingItems.addAll(ledSettingItems);
                    }
                    break;
                case "Chime Type":
                    List<ExpandableDetailItem> chimeSettingItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CHIME_TYPE), sub);
                    if (!chimeSettingItems.isEmpty()) {
                        settingItems.addAll(chimeSettingItems);
                    }
                    break;
                default:
                    Logger.warn(TAG, "[More Setting] -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(settingItems);
    }
}
