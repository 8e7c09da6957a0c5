/*
 * Loads a user's permission settings through UserRepository, turns them into list rows, publishes
 * the rows through itemList, and writes each toggle back into the repository's UserPermissionInfo.
 * onResume calls loadData. On success it rebuilds the rows: first one PolicyRvItem holding the
 * check items, then the channel items. On failure or error it emits an event name defined in
 * UserViewModel. settingCheckItems and settingPolicyItems hold the same item objects shown in the
 * list, so updateAll can flip them in place and mirror each change into the bean. setRepository
 * must be called before onResume, because every path reads repository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyRvItem;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserPolicyViewModel extends BaseUserViewModel {

    /**
     * Emitted after select-all or clean-all, so the view can redraw rows whose values changed in
     * place.
     */
    static final String updateListEvent = "updateList";

    /**
     * Receives a new list on each successful build; it is left unchanged when there is no
     * permission info.
     */
    private final MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();
    /**
     * The same list instance that the check-list row holds, so changes through updateAll show in
     * that row.
     */
    private final List<CheckItem> settingCheckItems = new ArrayList<>();
    private final List<PolicyChannelItem> settingPolicyItems = new ArrayList<>();
    private UserRepository repository;

    public void setRepository(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResume(@NonNull @io.reactivex.annotations.NonNull LifecycleOwner owner) {
        // Every resume reloads from the repository, with refresh false so no success toast is
        // shown.
        loadData(false);
    }

    public void loadData(boolean refresh) {
        // Both onNext and onError call dismissLoading, so each outcome that reports a result
        // clears the loading state.
        showLoading();
        repository.loadPolicy()
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // empty implement
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Boolean success) {
                        dismissLoading();

                        // A true result builds the rows; the refresh toast appears only for
                        // explicit refresh calls.
                        if (success) {
                            generateItemList();
                            if (refresh) ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                        } else {
                            setViewEvent(new ViewEvent<>(UserViewModel.queryFailedEvent));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        dismissLoading();
                        setViewEvent(new ViewEvent<>(UserViewModel.queryExceptionEvent));
                    }

                    @Override
                    public void onComplete() {
                        // empty implement
                    }
                });
    }

    private void generateItemList() {
        // Cleared before the null check, so if no bean is available the channel list stays empty
        // and the previously published rows remain.
        settingPolicyItems.clear();

        List<MultiItemEntity> itemList = new ArrayList<>();

        UserPermissionInfo policyBean = repository.getPermissionInfo();
        if (policyBean == null) return;

        // getNoChannelItemList refills settingCheckItems and returns that same list, so the row
        // and updateAll share its items.
        List<CheckItem> settingCheckList = getNoChannelItemList();
        if (CollectionUtils.isNotEmpty(settingCheckList)) {
            BaseSettingItem<List<CheckItem>> item = new PolicyRvItem(PolicyItemGenerator.PermissionType.CHECK_LIST.ordinal());
            item.getLabelValue().setValue(settingCheckList);
            itemList.add(item);
        }

        // Channel rows are built only when a permission range exists; without one the list holds
        // just the check-list row.
        if (repository.getUserPermissionRange() != null) {
            List<PolicyChannelItem> items = PolicyItemGenerator.generatePolicyChannelItems(policyBean, repository.getUserPermissionRange());
            for (int i = 0; i < items.size(); i++) {
                itemList.add(items.get(i));
                settingPolicyItems.add(items.get(i));
            }
        }

        // A new list object is published each time, so observers receive every rebuild.
        this.itemList.setValue(itemList);
    }

    private List<CheckItem> getNoChannelItemList() {
        settingCheckItems.clear();

        UserPermissionInfo policyBean = repository.getPermissionInfo();
        // Returning null makes the isNotEmpty check in generateItemList fail, so no check-list row
        // is added.
        if (policyBean == null) return null;

        settingCheckItems.addAll(PolicyItemGenerator.generatePolicyItems(policyBean, repository.getUserPermissionRange()));

        return settingCheckItems;
    }

    public void updateEnable(int id, boolean isChecked) {

        UserPermissionInfo policyBean = repository.getPermissionInfo();
        if (policyBean == null) return;

        // The id is mapped to a PermissionType. A channel type sets the same enable flag as its
        // base type; for example, LIVE and LIVE_CHANNEL both set liveEnable.
        switch (PolicyItemGenerator.PermissionType.fromInt(id)) {
            case LIVE:
            case LIVE_CHANNEL:
                policyBean.setLiveEnable(isChecked);
                break;
            case RTSP:
                policyBean.setRtspRight(isChecked);
                break;
            case PLAY_BACK:
            case PLAY_BACK_CHANNEL:
                policyBean.setPlaybackEnable(isChecked);
                break;
            case PARAMETER:
                policyBean.setParameter(isChecked);
                break;
            case LOG_SEARCH:
                policyBean.setLogSearch(isChecked);
                break;
            case BACK_UP:
            case BACK_UP_CHANNEL:
                policyBean.setBackupEnable(isChecked);
                break;
            case AUDIO:
                policyBean.setAudio(isChecked);
                break;
            case LICENSE_PLATE:
                policyBean.setLicensePlate(isChecked);
                break;
            case FACE_SEARCH:
                policyBean.setFaceSearch(isChecked);
                break;
            case MANUAL_RECORD:
                policyBean.setManualRecord(isChecked);
                break;
            case MANUAL_CAPTURE:
                policyBean.setManualCapture(isChecked);
                break;
            case PTZ:
            case PTZ_CONTROL_CHANNEL:
                policyBean.setPtzEnable(isChecked);
                break;
            case SEQ_CONTROL:
                policyBean.setSeqControl(isChecked);
                break;
            case AUTO_REBOOT:
                policyBean.setAutoReboot(isChecked);
                break;
            case DISK_MANAGEMENT:
                policyBean.setDisk(isChecked);
                break;
            case REMOTE_LOGIN:
                policyBean.setRemoteLogin(isChecked);
                break;
            case CHANGE_PASSWORD:
                policyBean.setChangePassword(isChecked);
                break;
        }
    }

    /**
     * Only the four channel types store a channel list; any other id leaves the bean unchanged.
     */
    public void updateChannelEnable(int id, List<String> channelList) {
        UserPermissionInfo policyBean = repository.getPermissionInfo();
        if (policyBean == null) return;

        switch (PolicyItemGenerator.PermissionType.fromInt(id)) {
            case LIVE_CHANNEL:
                policyBean.setLiveChannel(channelList);
                break;
            case PLAY_BACK_CHANNEL:
                policyBean.setPlaybackChannel(channelList);
                break;
            case PTZ_CONTROL_CHANNEL:
                policyBean.setPtzChannel(channelList);
                break;
            case BACK_UP_CHANNEL:
                policyBean.setBackupChannel(channelList);
                break;
        }

    }

    public void onSave() {
        showLoading();
        // The save result chooses between saveSuccess and saveFailed, both defined in
        // UserViewModel.
        repository.savePolicy().subscribe(success -> {
            dismissLoading();
            setViewEvent(new ViewEvent<>(success ? UserViewModel.saveSuccessEvent : UserViewModel.saveFailedEvent));
        });
    }

    /**
     * Reached from the select-all icon and text through the binding's click callback.
     */
    public void onSelectAll() {
        this.updateAll(true);
    }

    /**
     * Reached from the clean-all icon and text through the binding's click callback.
     */
    public void onCleanAll() {
        this.updateAll(false);
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return itemList;
    }

    /**
     * Returns the live field, the same instance held by the check-list row.
     */
    public List<CheckItem> getSettingCheckItems() {
        return settingCheckItems;
    }

    public List<PolicyChannelItem> getSettingPolicyItems() {
        return settingPolicyItems;
    }

    /**
     * Updates the values each row shows and also the bean: check items through updateEnable, and
     * channel items through selectedAll.
     */
    private void updateAll(boolean enabled) {
        if (CollectionUtils.isNotEmpty(this.settingCheckItems)) {
            for (CheckItem item : this.settingCheckItems) {
                item.getLabelValue().setValue(enabled);
                updateEnable(item.getId(), enabled);
            }
        }

        if (CollectionUtils.isNotEmpty(this.settingPolicyItems)) {
            for (PolicyChannelItem item : settingPolicyItems) {
                item.getSelected().setValue(enabled);
                item.selectedAll(enabled);
            }
        }

        // One event is emitted after all items change, whether or not either list had any items.
        setViewEvent(new ViewEvent<>(updateListEvent));
    }

    public boolean isDataChanged() {
        return repository.isPolicyDataChanged();
    }
}
