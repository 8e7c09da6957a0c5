/*
 * Builds the AI or thermal settings menu for one device from the page tree the device reports.
 * Each known sub-section becomes an expandable header holding its resolvable pages, and the result
 * is published through the inherited sub-setting LiveData. The thermal flag decides which tree is
 * read, so setThermal must be called before getFragmentTitle, which both returns the title and
 * regenerates the list for the current mode. The Statistics section is not taken from the reported
 * pages but assembled from the device's capability checks.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.ExpandableDetailItem;

public class AiSettingViewModel extends BaseSettingViewModel {
    private static final String logTag2 = "AiSettingViewModel";

    /**
     * Selects the thermal menu in getFragmentTitle; false by default, so the AI tree is used until
     * setThermal(true) is called.
     */
    private boolean thermal = false;

    public AiSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
    }

    /**
     * Builds the Event Search section from capability checks on the device instead of a reported
     * page list. Each supported feature adds a page entry with a fixed title and page key, which
     * generateSubSettingPages then resolves to menu items. Returns an empty list when no
     * capability is supported or no key resolves.
     */
    private List<ExpandableDetailItem> generateEventSearchSubList() {
        List<DevicePageResponseBean.Pages> pageList = new ArrayList<>();

        if (device.checkIsSupportFaceParameter()) {
            DevicePageResponseBean.Pages pages = new DevicePageResponseBean.Pages();
            pages.setTitle("Face");
            pages.setPage("ai_event_face");
            pageList.add(pages);
        }

        if (device.isSupportLicensePlate()) {
            DevicePageResponseBean.Pages pages = new DevicePageResponseBean.Pages();
            pages.setTitle("LPD");
            pages.setPage("ai_event_license_plate");
            pageList.add(pages);
        }

        // One capability adds two entries, so a device passing only this check yields a section
        // with Pedestrian and Vehicle pages.
        if (device.checkIsSupportFaceObjectsSearch()) {
            DevicePageResponseBean.Pages pPages = new DevicePageResponseBean.Pages();
            pPages.setTitle("Pedestrian");
            pPages.setPage("ai_event_pedestrian");
            pageList.add(pPages);

            DevicePageResponseBean.Pages vPages = new DevicePageResponseBean.Pages();
            vPages.setTitle("Vehicle");
            vPages.setPage("ai_event_vehicle");
            pageList.add(vPages);
        }

        if (device.checkIsSupportPidLcdSearch()) {
            DevicePageResponseBean.Pages pages = new DevicePageResponseBean.Pages();
            pages.setTitle("Pid&Lcd");
            pages.setPage("ai_event_pid_lcd");
            pageList.add(pages);
        }

        // The localized Event Search string serves both as the header label and as the Sub title
        // that appears in unresolved-page warnings.
        DevicePageResponseBean.Sub sub = new DevicePageResponseBean.Sub();
        String title = StringUtils.getString(R.string.IDS_EVENT_SEARCH);
        sub.setTitle(title);
        sub.setPages(pageList);
        return generateSubSettingPages(title, sub);
    }

    /**
     * Reads the sub-sections under the main page titled AI and appends one header per recognised
     * title, in the order the device reports them. Unknown titles are logged and skipped. If
     * nothing is found the method returns without touching the LiveData, so observers keep the
     * previous value.
     */
    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPageList = getSubPages("AI");
        if(CollectionUtils.isEmpty(subPageList)){
            subPageList = getSubPages("AI");
            if(CollectionUtils.isEmpty(subPageList)) return;
        }

        for (DevicePageResponseBean.Sub sub : subPageList) {
            List<ExpandableDetailItem> subItems;
            // Switching on a String throws NullPointerException if a sub-section title is null, so
            // titles must be present.
            switch (sub.getTitle()) {
                case "Setup":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_AI_SETUP), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                // Statistics ignores the sub's own pages and uses the capability-built Event
                // Search list instead.
                case "Statistics":
                    subItems = generateEventSearchSubList();
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Recognition":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_RECOGNITION), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                default:
                    Logger.warn(logTag2, "Channel -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(items);
    }

    /**
     * Same flow as generateSubSettingItems but over the main page titled Thermal, which also
     * accepts an Alarm section. Output order still follows the reported sub-section order, not the
     * order of the cases.
     */
    public void generateSubSettingThermalItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPageList = getSubPages("Thermal");
         if(CollectionUtils.isEmpty(subPageList)){
            subPageList = getSubPages("Thermal");
            if(CollectionUtils.isEmpty(subPageList)) return;
        }
        for (DevicePageResponseBean.Sub sub : subPageList) {
            List<ExpandableDetailItem> subItems;
            switch (sub.getTitle()) {
                case "Alarm":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Setup":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_AI_SETUP), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Statistics":
                    subItems = generateEventSearchSubList();
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                case "Recognition":
                    subItems = generateSubSettingPages(context.getString(R.string.IDS_RECOGNITION), sub);
                    if (subItems.isEmpty()) continue;
                    items.addAll(subItems);
                    break;
                default:
                    Logger.warn(logTag2, "Channel -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(items);
    }

    /**
     * Has a side effect: each call rebuilds and republishes the sub-setting list for the current
     * mode, so calling it after setThermal refreshes the menu.
     */
    @NonNull
    @Override
    public String getFragmentTitle() {
        if (thermal) {
            generateSubSettingThermalItems();
            return context.getString(R.string.PLAYBACK_TOOLBAR_THERMAL);
        } else {
            generateSubSettingItems();
            return context.getString(R.string.IDS_SETTINGS_CONTENT_AI);
        }
    }

    /**
     * Only stores the flag; the list is regenerated on the next getFragmentTitle call.
     */
    public void setThermal(boolean thermal) {
        this.thermal = thermal;
    }
}
