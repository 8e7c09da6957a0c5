/*
 * Holds the LiveData the event settings screen observes and forwards each action to an
 * EventSettingRepository set from outside. setRepository has to run before the other calls, since
 * each delegating method dereferences that field. Loading publishes a doing state first, and the
 * repository then fills the list and spinner data. Switching channels stores the index and reloads
 * from the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;

import java.util.List;

import app.ui.items.AbilityItem;

import envelope.EmptyData;

public class EventSettingViewModel extends LifecycleViewModel {
    private EventSettingRepository repository;
    /**
     * Resource-wrapped switch list, filled by the repository with success or failure.
     */
    private final MutableLiveData<Resource<List<MultiItemEntity>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<Resource<EmptyData>> saveLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ChannelSpinnerItem>>> spinnerData = new MutableLiveData<>();
    private MutableLiveData<List<MultiItemEntity>> settingListSource;
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public void copy(String sourceSelectChannel, List<String> channelListValue) {
        repository.copy(sourceSelectChannel, channelListValue, settingList);
    }

    public EventSettingRequest.ChannelInfoBean getChrrentChannelInfo() {
        return repository.getChrrentChannelInfoBean();
    }

    public int getCurChannelNo() {
        return repository.getCurChannelPosition();
    }

    /**
     * Walks every group for entries whose ability name equals the item's and returns from the
     * first such entry that has a mutual entry; returns "" when the bean is null or no matching
     * entry has one.
     */
    public String getMutualAbility(EventSettingRequest.ChannelInfoBean channelInfoBean, AbilityItem item) {
        if (channelInfoBean == null) {
            return "";
        }
        String channelAbility = item.getAbility();
        for (EventSettingRequest.ChannelInfoBean.AbilitiesBean bean : channelInfoBean.getAbilities()) {
            for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean abilityInfoBean : bean.getAbilityInfo()) {
                if (channelAbility.equals(abilityInfoBean.getAbility())) {
                    // the first ability of the first mutual entry is returned
                    for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean mutualAbilityBean : abilityInfoBean.getMutualAbility()) {
                        return mutualAbilityBean.getAbility().get(0);
                    }
                }
            }
        }
        return "";
    }

    public EventSettingRange getRange() {
        return repository.getRangeData();
    }

    public EventSettingRepository getRepository() {
        return repository;
    }

    public EventSettingRequest getRequest() {
        return repository.getRequest();
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<Resource<EmptyData>> getSaveLiveData() {
        return saveLiveData;
    }

    public MutableLiveData<Resource<List<MultiItemEntity>>> getSettingList() {
        return settingList;
    }

    public MutableLiveData<Resource<List<ChannelSpinnerItem>>> getSpinnerData() {
        return spinnerData;
    }

    public String getTitleName(String titleName) {
        return repository.getTitleName(titleName);
    }

    public void loadData() {
        // Published before the request so the view can show progress; the repository later
        // replaces it with success or failure.
        settingList.setValue(Resource.newIdleDoing());
        repository.loadData(settingList, spinnerData);
    }

    @Override
    protected void onCleared() {
        // Cancels any pending load or save so they stop publishing once the model is cleared.
        super.onCleared();
        repository.clear();
    }

    /**
     * The item's parent title must equal the raw group title in the loaded data, since the
     * repository keeps only groups whose title matches it exactly.
     */
    public void saveData(AbilityItem item, String state) {
        String ability = item.getAbility();
        String title = item.getParentTitle();
        repository.saveData(saveLiveData, title, ability, state);
    }

    /**
     * A channel switch fetches range and data from the device again rather than rebuilding from
     * the held request.
     */
    public void selectChannel(int position) {
        repository.selectChannel(position);
        loadData();
    }

    public void setItemData(int index, Object data) {
        repository.setItemData(index, data, settingList, saveEnable);
    }

    public void setRepository(EventSettingRepository repository) {
        settingListSource = new MutableLiveData<>();
        this.repository = repository;
    }
}
