/*
 * Holds the image control page's live data and forwards every action to the repository, which
 * fills the list, applies item edits and posts save results. setRepository must come before any
 * other call, because every method uses the repository directly.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.List;

import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * The image control page's state, shared by its activity (toolbar: refresh, save) and its
 * fragment (the list): hands the page's live data to the repository; setRepository comes first.
 */
public class ImageControlViewModel extends LifecycleViewModel {

    /**
     * Null until setRepository; load, save and edit calls before that fail.
     */
    private ImageControlRepository repository;
    private final MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<Resource<ApiResponse<ResponseData>>> saveLiveData = new MutableLiveData<>();
    /**
     * Has no getter here; it is only handed to the repository along with item edits.
     */
    private final MutableLiveData<Boolean> liveGroupViewVisible = new MutableLiveData<>();

    public ImageControlRepository getRepository() {
        return repository;
    }

    public void setRepository(ImageControlRepository repository) {
        this.repository = repository;
    }

    /** The rows of the current channel (the list binds them as raw setting items). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<Resource<List<BaseSettingItem>>> getSettingList() {
        // The same object cast to a raw element type for the list; no copy is made.
        return (LiveData) settingList;
    }

    public LiveData<Resource<ApiResponse<ResponseData>>> getSaveLiveData() {
        return saveLiveData;
    }

    public void loadData(boolean isReload) {
        // Observers see the loading state before the repository starts, so a progress view can
        // show first.
        settingList.setValue(Resource.newIdleDoing());
        repository.loadData(settingList, isReload);
    }

    public void saveData() {
        repository.saveData(saveLiveData);
    }

    public void setItemData(int itemId, Object value) {
        // The repository may update the list and the group visibility flag from the change.
        repository.setItemData(itemId, value, settingList, liveGroupViewVisible);
    }

    /**
     * A value the device must apply at once (it changes the other image parameters): set, saved,
     * and the page reloaded from the device.
     */
    public void setItemDataAndReload(int itemId, Object value) {
        // The value is set first so the save that follows includes it, then the reload brings back
        // the values the device derived.
        repository.setItemData(itemId, value, settingList, liveGroupViewVisible);
        repository.saveDataAndReload(saveLiveData, settingList);
    }
}
