/*
 * A thin view model holding the PIR alarm page's two LiveData streams and its repository; every
 * call forwards to PirAlarmSettingRepository along with the LiveData it should post to.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.List;

import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * Hands the PIR alarm page's live data to its repository; setRepository comes first.
 */
public class AlarmPirViewModel extends LifecycleViewModel {

    private PirAlarmSettingRepository repository;
    private final MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<Resource<ApiResponse<ResponseData>>> saveLiveData = new MutableLiveData<>();
    /**
     * Starts true and is handed to the repository with every edit.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public PirAlarmSettingRepository getRepository() {
        return repository;
    }

    public void setRepository(PirAlarmSettingRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<List<BaseSettingItem<?>>>> getSettingList() {
        return settingList;
    }

    public LiveData<Resource<ApiResponse<ResponseData>>> getSaveLiveData() {
        return saveLiveData;
    }

    public void loadData(boolean isReload) {
        // The doing state is posted before the repository starts, so the page shows progress even
        // if the repository answers later.
        settingList.setValue(Resource.newIdleDoing());
        repository.loadData(settingList, isReload);
    }

    public void saveData() {
        repository.saveData(saveLiveData);
    }

    public void setItemData(int itemId, Object value) {
        repository.setItemData(itemId, value, settingList, saveEnable);
    }

    public void copy(String fromChannel, List<String> toChannels) {
        repository.copy(fromChannel, toChannels, settingList);
    }

    public boolean checkDataChange() {
        // The only method that tolerates a missing repository: it answers false when the page
        // closed before a repository was set.
        return repository != null && repository.checkDataChange();
    }
}
