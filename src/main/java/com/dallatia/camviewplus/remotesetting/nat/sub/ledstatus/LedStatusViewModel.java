/*
 * Fetches the status-LED settings of the device, shows one switch row per channel and sends the
 * edited settings back. queryData keeps two copies of the fetched bean: pageData, which
 * setLedStatus edits in place, and originalData, a deep copy that serves as the unchanged baseline
 * for checkDataChanged. saveData sends pageData and makes a fresh deep copy the new baseline only
 * when the save succeeds. Progress, errors and results reach the page through live data: items and
 * result are declared here, and the rest come from the base class.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.LedStatusBean;
import com.dallatia.network.dallatia.function.MoreSettingApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * The status-LED page: one switch per channel of the device, loaded from and saved to the
 * recorder's status-LED page.
 */
public class LedStatusViewModel extends BaseRemoteSettingViewModel<LedStatusBean> {

    /**
     * Switch rows in the order the channel map iterates; the whole list is replaced on each
     * successful query.
     */
    private final MutableLiveData<List<MultiItemEntity>> items = new MutableLiveData<>();
    /**
     * Receives a save response whose result is not "success"; thrown errors end in a toast
     * instead.
     */
    private final MutableLiveData<ApiResponse<ResponseData>> result = new MutableLiveData<>();

    public LedStatusViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MultiItemEntity>> getItems() {
        return items;
    }

    public MutableLiveData<ApiResponse<ResponseData>> getResult() {
        return result;
    }

    @Override
    public void initData() {
        // Without a device or its login info no query is made, so items never gets a value and
        // pageData stays null.
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        queryData();
    }

    public void queryData() {
        loading.setValue(true);
        compositeDisposable.add(MoreSettingApi.getLedStatus(context, device.getApiLoginInfo()).subscribe(response -> {
            loading.setValue(false);
            // A non-success result, a missing body or a missing channel map all count as a failed
            // query.
            if (!"success".equals(response.getResult()) || response.getData() == null || response.getData().getChannelInfo() == null) {
                appearQueryException.setValue(true);
                return;
            }
            pageData = response.getData();
            // The deep copy keeps later in-place edits of pageData from reaching the baseline.
            originalData = DeepCopyUtils.copy(pageData);
            List<MultiItemEntity> list = new ArrayList<>();
            // Each map key becomes both the row's label and the key that setLedStatus looks up
            // later.
            for (Map.Entry<String, LedStatusBean.ChannelBean> channel : pageData.getChannelInfo().entrySet()) {
                SwitchItem item = new SwitchItem(R.id.remote_setting_switch_item, channel.getKey());
                // A null statusLed shows as off.
                item.getLabelValue().setValue(Boolean.TRUE.equals(channel.getValue().getStatusLed()));
                list.add(item);
            }
            isSaveEnable.setValue(true);
            items.setValue(list);
        }, throwable -> {
            loading.setValue(false);
            appearQueryException.setValue(true);
        }));
    }

    /** The switch of the channel was turned on or off. */
    public void setLedStatus(String channelName, boolean on) {
        // A channel name that is not in the map is ignored.
        LedStatusBean.ChannelBean channel = pageData.getChannelInfo().get(channelName);
        if (channel != null) {
            channel.setStatusLed(on);
        }
    }

    public boolean checkDataChanged() {
        // True only after a load, and only when pageData no longer equals the baseline under
        // LedStatusBean.equals; a null pageData counts as unchanged.
        return pageData != null && !pageData.equals(originalData);
    }

    /** Sends the page; on success the sent data is the new unchanged state and finishPage is set to finish. */
    public void saveData(boolean finish) {
        // Nothing has been loaded, so there is nothing to send.
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);
        ApiRequest<LedStatusBean> request = new ApiRequest<>();
        request.setData(pageData);
        compositeDisposable.add(MoreSettingApi.setLedStatus(context, device.getApiLoginInfo(), request).subscribe(response -> {
            loading.setValue(false);
            if ("success".equals(response.getResult())) {
                // The sent data becomes the baseline, so checkDataChanged returns false until the
                // next edit.
                originalData = DeepCopyUtils.copy(pageData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // Tells the page whether to close after this save.
                finishPage.setValue(finish);
            } else {
                result.setValue(response);
            }
        }, throwable -> {
            loading.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }));
    }

    public MutableLiveData<Boolean> getFinishPage() {
        return finishPage;
    }
}
