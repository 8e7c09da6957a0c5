/*
 * Connects the live-settings screen to LiveSettingRepository. It exposes the item list, the save
 * status and the save-enabled flag as LiveData, and forwards each user action to the repository
 * together with the matching mutable holder. The repository must be set through setRepository
 * before any other call, and onCleared releases it. saveEnable starts as true and is changed only
 * by name validation in the repository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.List;

import envelope.EmptyData;

public class LiveSettingViewModel extends LifecycleViewModel {

    private LiveSettingRepository repository;
    private final MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<Resource<EmptyData>> saveLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public LiveSettingRepository getRepository() {
        return repository;
    }

    public void setRepository(LiveSettingRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<List<BaseSettingItem<?>>>> getSettingList() {
        return settingList;
    }

    public LiveData<Resource<EmptyData>> getSaveLiveData() {
        return saveLiveData;
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public void loadData(boolean showSuccessTipAfterLoadSuccess) {
        // The loading state is posted first. The repository then replaces it with success or
        // failure when both requests finish.
        settingList.setValue(Resource.newIdleDoing());

        repository.loadData(settingList, showSuccessTipAfterLoadSuccess);
    }

    public void saveData() {
        repository.saveData(saveLiveData);
    }

    public void setItemData(int type,Object data) {
        repository.setItemData(type, data, settingList, saveEnable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clear();
    }

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public void copy(String srcChannel, List<String> copyToChannels) {
        repository.copy(srcChannel, copyToChannels, settingList);
    }
}
