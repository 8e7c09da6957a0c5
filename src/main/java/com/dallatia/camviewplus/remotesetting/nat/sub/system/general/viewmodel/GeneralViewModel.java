/*
 * Loads the device's general settings, turns them into rows for the settings list, keeps the
 * user's edits and sends them back. getGeneralRangeAndParameter first fetches the allowed ranges
 * into rangeResponse, then the current values into currentData, with a deep copy in originalData.
 * buildEmailMultipleItems then posts rows built from both. Rows report edits through setNewData,
 * which writes into currentData, so checkDataChanged compares it with originalData.
 * saveGeneralParameter checks the session timeout range and the device name before sending
 * currentData, and on success it makes the saved values the new baseline.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import android.app.Application;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralRangeResponseBean;
import com.dallatia.network.dallatia.function.SystemConfigApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import envelope.ApiResponse;
import envelope.EmptyData;
import logging.Logger;

public class GeneralViewModel extends BaseRemoteSettingViewModel<GeneralGetResponseBean> {

    private static final String TAG = "GeneralViewModel";
    private MutableLiveData<List<MultiItemEntity>> generalItems;
    /**
     * Holds the allowed ranges from the last range reply that carried data; a later reply without
     * data leaves the earlier ranges in place.
     */
    private GeneralRangeResponseBean rangeResponse;
    /**
     * Labels for the menu timeout spinner, one per entry of the range list and in the same order,
     * so a spinner position is also an index into that list.
     */
    private List<String> menuTimeoutLabels;

    public GeneralViewModel(@NonNull Application application) {
        super(application);
        generalItems = new MutableLiveData<>();
        menuTimeoutLabels = new ArrayList<>();
    }

    private void buildEmailMultipleItems(GeneralGetResponseBean data) {
        List<MultiItemEntity> items = new ArrayList<>();
        // Each row is added only when the reply has that field, so the list holds zero to four
        // rows, always in this order.
        if (rangeResponse.getDeviceName() != null) {
            RemoteSettingEditTipsItem deviceName = new RemoteSettingEditTipsItem(ItemType.DEVICE_NAME, StringUtils.getString(R.string.IDS_DEVICENAME));
            deviceName.setInputMinLength(rangeResponse.getDeviceName().getMinLen());
            deviceName.setInputMaxLength(rangeResponse.getDeviceName().getMaxLen());
            deviceName.setRegexType(22);
            deviceName.getLabelValue().setValue(data.getDeviceName());
            items.add(deviceName);
        }

        if (rangeResponse.getMenuTimeouts() != null && rangeResponse.getMenuTimeouts().getMenuTimeoutsItems() != null && data.getMenuTimeouts() != null) {
            // The labels are cleared and refilled here, so a reload rebuilds them instead of
            // appending to them.
            menuTimeoutLabels.clear();
            SpinnerItem menuTimeout = new SpinnerItem(ItemType.MENU_TIMEOUT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_GENERAL_MENU_TIMEOUT));
            List<Integer> mList = rangeResponse.getMenuTimeouts().getMenuTimeoutsItems();
            for (Integer i : mList) {
                // Zero gets the off label, values under 60 are shown as seconds, and larger values
                // as whole minutes by integer division: 30 gives 30 with the seconds label, 120
                // gives 2 with minutes, and 90 gives 1 with minutes.
                if (i == 0) {
                    menuTimeoutLabels.add(StringUtils.getString(R.string.IDS_OFF));
                } else if (i < 60) {
                    menuTimeoutLabels.add(String.format("%d %s", i, StringUtils.getString(R.string.IDS_SECOND)));
                } else {
                    menuTimeoutLabels.add(String.format("%d %s", i / 60, StringUtils.getString(R.string.IDS_MINUTE)));
                }
            }
            menuTimeout.setItems(menuTimeoutLabels);
            // The checked position is where the device's timeout sits in the range list, or -1
            // when the timeout is not in that list.
            menuTimeout.getCheckedPosition().setValue(mList.indexOf(data.getMenuTimeouts()));
            items.add(menuTimeout);
        }

        if (rangeResponse.getSessionTimeout() != null) {
            RemoteSettingEditTipsItem webSessionTimeout = new RemoteSettingEditTipsItem(ItemType.SESSION_TIMEOUT, getString(R.string.IDS_SETTINGS_SYS_GENERAL_WEB_SESSION_TIMEOUT));
            // The timeout is kept as text in the edit row; setNewData parses it back to an int.
            webSessionTimeout.getLabelValue().setValue(String.valueOf(data.getSessionTimeout()));
            webSessionTimeout.setMin(rangeResponse.getSessionTimeout().getMin());
            webSessionTimeout.setMax(rangeResponse.getSessionTimeout().getMax());
            webSessionTimeout.setInputType(InputType.TYPE_CLASS_NUMBER);
            webSessionTimeout.setRegexType(12);
            items.add(webSessionTimeout);
        }

        if (rangeResponse.getPreviewSessionTimeout() != null && data.getPreviewSessionTimeout() != null) {
            SwitchItem needIncreased = new SwitchItem(ItemType.PREVIEW_SESSION_TIMEOUT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_GENERAL_PREVIEW_PLAYBACK_SESSION_TIMEOUT));
            needIncreased.getLabelValue().setValue(data.getPreviewSessionTimeout());
            needIncreased.getIsNeedIncreased().setValue(true);
            items.add(needIncreased);
        }

        // postValue hands the list to observers on the main thread, where the fragment shows it
        // and subscribes to each row.
        generalItems.postValue(items);
    }

    public boolean checkDataChanged() {
        // This relies on the response bean's equals; the deep copy keeps edits to currentData from
        // reaching originalData.
        return !currentData.equals(originalData);
    }

    public MutableLiveData<List<MultiItemEntity>> getGeneralItemList() {
        return generalItems;
    }

    public void getGeneralRangeAndParameter(boolean isManual) {
        // Nothing is requested until a login manager is present.
        if (loginManager != null) {
            loadingState.setValue(true);
            // The range request runs first and its data is stored on the main thread; the
            // parameter request is then made on an io thread, so rangeResponse is set before
            // onNext below reads it.
            SystemConfigApi.getGeneralRange(hostAddress, loginManager.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(generalRangeResponseBeanApiResponse -> {
                        if (generalRangeResponseBeanApiResponse.getData() != null) {
                            rangeResponse = generalRangeResponseBeanApiResponse.getData();
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(generalRangeResponseBeanApiResponse -> SystemConfigApi.getGeneral(hostAddress, loginManager.getApiLoginInfo()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<GeneralGetResponseBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<GeneralGetResponseBean> generalGetResponse) {
                            // A missing result, missing data or no range at all ends the load as a
                            // failure: a manual refresh sets successEvent to false, and an
                            // automatic load sets errorEvent to true.
                            if (generalGetResponse.getResult() == null || generalGetResponse.getData() == null || rangeResponse == null) {
                                loadingState.setValue(false);
                                if (isManual) {
                                    successEvent.setValue(false);
                                } else {
                                    errorEvent.setValue(true);
                                }
                                return;
                            }

                            if (generalGetResponse.getData() != null) {
                                currentData = generalGetResponse.getData();
                                // originalData is a deep copy taken right after loading, and it is
                                // the baseline that checkDataChanged compares against.
                                originalData = DeepCopyUtils.copy(currentData);
                                buildEmailMultipleItems(currentData);

                                if (isManual) {
                                    successEvent.setValue(true);
                                }
                            } else {
                                if (isManual) {
                                    successEvent.setValue(false);
                                } else {
                                    errorEvent.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors from either request end here, after the loading state is
                            // cleared.
                            loadingState.setValue(false);
                            if (isManual) {
                                successEvent.setValue(false);
                            } else {
                                errorEvent.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            loadingState.setValue(false);
                        }
                    });
        }
    }

    public int getMenuTimeoutIndex() {
        // Reads the timeout held in currentData, which changes only through setNewData, so the
        // fragment can put the spinner back on it; the result is -1 when that timeout is not in
        // the range list.
        return rangeResponse.getMenuTimeouts().getMenuTimeoutsItems().indexOf(currentData.getMenuTimeouts());
    }

    @Override
    public void initData() {
        // The first load is automatic, so its failures raise errorEvent rather than successEvent.
        getGeneralRangeAndParameter(false);
    }

    public void saveGeneralParameter() {
        // A session timeout outside the device's range stops the save with a toast; for example,
        // with min 60 and max 3600, a value of 30 or 0 is rejected and nothing is sent.
        if (rangeResponse.getSessionTimeout() != null && currentData.getSessionTimeout() != null
                && (rangeResponse.getSessionTimeout().getMin() > currentData.getSessionTimeout() || currentData.getSessionTimeout() > rangeResponse.getSessionTimeout().getMax())) {
            ToastUtils.showShort(R.string.IDS_SETTINGS_ERROR_VALUE_TOAST);
            return;
        }

        // The device name is checked by StringUtils.isEmpty before sending; on failure nothing is sent.
        if (StringUtils.isEmpty(currentData.getDeviceName())) {
            ToastUtils.showShort(R.string.IDS_SETTINGS_ERROR_VALUE_TOAST);
            return;
        }

        loadingState.setValue(true);

        // The request sends currentData itself, with every edit made so far.
        SystemConfigApi.setGeneralParameter(hostAddress, currentData, loginManager.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<EmptyData> emptyDataApiResponse) {
                        // Only a result equal to success moves the baseline; any other result
                        // shows the text for the reply's error code, and checkDataChanged keeps
                        // reporting edits.
                        if ("success".equals(emptyDataApiResponse.getResult())) {
                            originalData = DeepCopyUtils.copy(currentData);
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        } else {
                            ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(emptyDataApiResponse.getErrorCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadingState is cleared on both error and completion, and no toast is
                        // shown on error.
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * Writes one row's edit into currentData: the value must be a String for DEVICE_NAME, an
     * Integer spinner position for MENU_TIMEOUT, an object whose string form is the number for
     * SESSION_TIMEOUT, and a Boolean for PREVIEW_SESSION_TIMEOUT; ids not listed are ignored.
     */
    public void setNewData(int id, Object value) {
        switch (id) {
            case ItemType.DEVICE_NAME:
                currentData.setDeviceName((String) value);
                break;

            case ItemType.MENU_TIMEOUT:
                Integer index = (Integer) value;
                // The position maps through the range list to a timeout value: with a range list
                // of 0, 30 and 300, position 2 stores 300.
                int timeout = rangeResponse.getMenuTimeouts().getMenuTimeoutsItems().get(index);
                currentData.setMenuTimeouts(timeout);
                break;

            case ItemType.SESSION_TIMEOUT:
                // Input that StringUtils.isEmpty rejects or that does not parse as an int is stored as 0, which
                // the range check on save can then reject.
                int sessionTimeout = 0;
                if (!StringUtils.isEmpty(String.valueOf(value))) {
                    try {
                        // For example, the text 45 stores 45, and the text 4a stores 0.
                        sessionTimeout = Integer.parseInt(String.valueOf(value));
                    } catch (NumberFormatException e) {
                        Logger.e(TAG, "web session timeout parseInt" + e.getMessage());
                    }
                }
                currentData.setSessionTimeout(sessionTimeout);
                break;

            case ItemType.PREVIEW_SESSION_TIMEOUT:
                boolean isNeedIncreased = (boolean) value;
                currentData.setPreviewSessionTimeout(isNeedIncreased);
                break;
        }
    }

    /**
     * Row ids shared by the rows and setNewData; each must stay distinct for the switch to route
     * edits to the right field.
     */
    public interface ItemType {
        int DEVICE_NAME = 1;
        int MENU_TIMEOUT = 2;
        int SESSION_TIMEOUT = 3;
        int PREVIEW_SESSION_TIMEOUT = 4;
    }
}
