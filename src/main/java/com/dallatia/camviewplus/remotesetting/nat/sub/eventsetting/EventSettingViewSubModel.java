/*
 * Turns one ability's list of pages into subtitle rows for a secondary settings screen and
 * localizes the page titles it knows. initData builds the rows and publishes them through
 * settingList in one step. The save, spinner and save-enable LiveData are exposed for the screen
 * to observe, and saveEnable starts as true.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingMenuItems;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.SubtitleItem;

import envelope.EmptyData;

public class EventSettingViewSubModel extends LifecycleViewModel {
    private final MutableLiveData<List<MultiItemEntity>> settingList = new MutableLiveData<>();
    private final MutableLiveData<Resource<EmptyData>> saveLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ChannelSpinnerItem>>> spinnerData = new MutableLiveData<>();
    private MutableLiveData<List<MultiItemEntity>> pendingSettingList;
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<Resource<EmptyData>> getSaveLiveData() {
        return saveLiveData;
    }

    public MutableLiveData<List<MultiItemEntity>> getSettingList() {
        return settingList;
    }

    public MutableLiveData<Resource<List<ChannelSpinnerItem>>> getSpinnerData() {
        return spinnerData;
    }

    /**
     * Three page titles map to localized strings; any other title is returned as is, and a null
     * title throws NullPointerException from the string switch.
     */
    public String getTitleName(String titleName) {
        switch (titleName) {
            case "Plan":
                titleName = StringUtils.getString(R.string.IDS_SCHEDULE);
                break;
            case "Settings":
                titleName = StringUtils.getString(R.string.IDS_SETTINGS);
                break;
            case "Alarm Linkage":
                titleName = StringUtils.getString(R.string.IDS_ALARM_LINKAGE);
                break;
            default:
                break;
        }
        return titleName;
    }

    /**
     * Each page becomes a SubtitleItem, in page order, whose id RemoteSettingMenuItems derives
     * from the page key. A null bean or an empty page list publishes an empty list, which clears
     * the rows.
     */
    public void initData(EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean itemBean) {
        List<MultiItemEntity> subtitleList = new ArrayList<>();
        if (itemBean != null && itemBean.getPages().size() > 0) {
            List<SubtitleItem> list = new ArrayList<>();
            for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.PagesBean bean : itemBean.getPages()) {
                SubtitleItem item = new SubtitleItem(
                        RemoteSettingMenuItems.getSettingItemIdByPage(bean.getPage()),
                        getTitleName(bean.getTitle()));
                list.add(item);
            }
            subtitleList.addAll(list);
        }
        // Uses setValue, so initData must be called on the main thread.
        settingList.setValue(subtitleList);
    }

    public void loadData() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void setRepository(EventSettingRepository repository) {
        pendingSettingList = new MutableLiveData<>();
    }
}
