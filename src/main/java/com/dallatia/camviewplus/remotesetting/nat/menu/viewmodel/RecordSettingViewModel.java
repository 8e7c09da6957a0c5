/*
 * Builds the second-level list for the Record menu. The constructor calls generateSubSettingItems.
 * That method fetches the sub pages filed under the Record title and expands the recognised ones
 * through generateSubSettingPages under localized headings. It publishes the combined
 * ExpandableDetailItem rows through getSubSettingItemList, and getFragmentTitle gives the screen
 * title.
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

/**
 * 录像二级菜单
 */
public class RecordSettingViewModel extends BaseSettingViewModel {

    private static final String TAG = "RecordSettingViewModel";

    public RecordSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        generateSubSettingItems();
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_RECORD);
    }

    public void generateSubSettingItems() {
        final List<MultiItemEntity> settingItems = new ArrayList<>();
        List<DevicePageResponseBean.Sub> subPage = getSubPages("Record");
        // A null or empty sub-page list returns early without publishing anything.
        if (CollectionUtils.isEmpty(subPage)) {
            return;
        }

        for (DevicePageResponseBean.Sub sub : subPage) {
            switch (sub.getTitle()) {
                // This sub page shares its title with the parent page passed to getSubPages; both
                // must read exactly Record. For example, subs [Encode, Record] put the encode rows
                // before the record rows.
                case "Record":
                    List<ExpandableDetailItem> recordSettingItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_REC_RECORD), sub);
                    if (!recordSettingItems.isEmpty()) {
                        settingItems.addAll(recordSettingItems);
                    }
                    break;
                case "Encode":
                    List<ExpandableDetailItem> encodeSettingItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_REC_ENCODE), sub);
                    if (!encodeSettingItems.isEmpty()) {
                        settingItems.addAll(encodeSettingItems);
                    }
                    break;
                default:
                    Logger.warn(TAG, "[Record] -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(settingItems);
    }
}
