/*
 * Holds the state of the cloud load-defaults page and passes each user action to a
 * LoadDefaultCloudRepository, which fills the LiveData fields. items carries the rows, enable
 * whether saving is allowed (false until the repository sets it), and saveResult the outcome of a
 * reset or a reset-mode save. Because both share saveResult, one observer reports both.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.Resource;

import java.util.List;

import envelope.EmptyData;

/**
 * State of the load-defaults page of a cloud-era device: the rows LoadDefaultCloudRepository
 * builds from /API/Maintenance/Reset/Range and Get, whether anything on it can be changed, and
 * the result of a reset or a saved reset mode.
 */
public class LoadDefaultCloudViewModel extends ViewModel {

    /**
     * Must be set before loadData, resetSystem or setResetMode, all of which dereference it.
     */
    private LoadDefaultCloudRepository repository;
    private final MutableLiveData<Resource<List<MultiItemEntity>>> items = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enable = new MutableLiveData<>(false);
    private final MutableLiveData<Resource<EmptyData>> saveResult = new MutableLiveData<>();

    public void setRepository(LoadDefaultCloudRepository repository) {
        this.repository = repository;
    }

    public LoadDefaultCloudRepository getRepository() {
        return repository;
    }

    public LiveData<Resource<List<MultiItemEntity>>> getItems() {
        return items;
    }

    public LiveData<Boolean> getEnable() {
        return enable;
    }

    public LiveData<Resource<EmptyData>> getSaveResult() {
        return saveResult;
    }

    public void loadData(boolean isRefresh) {
        repository.getDefaultCloudParam(items, enable, isRefresh);
    }

    /** Resets the device the way the button of the given row id says, after the password. */
    public void resetSystem(int buttonId, String password) {
        // The repository turns the row id into a factory-reset type before sending.
        repository.resetSystem(repository.getFactoryTypeById(buttonId), password, saveResult);
    }

    public void setResetMode(List<String> modes, Boolean formatHdd) {
        repository.setResetMode(modes, formatHdd, saveResult);
    }

    @Override
    protected void onCleared() {
        // The repository may never have been set, because the activity finishes before setting it
        // when the device is missing.
        if (repository != null) {
            repository.onClear();
        }
    }
}
