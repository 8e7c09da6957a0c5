/*
 * Builds the event settings menu for one device from the sub-sections under its Event main page.
 * The Event Settings, Alarm and Setup sections become expandable headers holding their resolvable
 * pages. The list is generated once in the constructor and published through the inherited
 * sub-setting LiveData.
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

public class EventSettingViewModel extends BaseSettingViewModel {
    private static final String logTag6 = "EventSettingViewModel";

    public EventSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        generateSubSettingItems();
    }

    /**
     * Output follows the device's sub-section order, not the order of the cases. An empty Event
     * page returns before setValue, and a section with no resolvable page adds no header.
     */
    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPageList = getSubPages("Event");
        if(CollectionUtils.isEmpty(subPageList)) return;

        for (DevicePageResponseBean.Sub sub : subPageList) {
            List<ExpandableDetailItem> subItems;
            switch (sub.getTitle()) {
                case "Event Settings":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CONTENT_EVENT), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Alarm":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Setup":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_EVENT_SETUP), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                // Unknown titles are logged and skipped.
                default:
                    Logger.warn(logTag6, "Event -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(items);
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_EVENT);
    }
}
