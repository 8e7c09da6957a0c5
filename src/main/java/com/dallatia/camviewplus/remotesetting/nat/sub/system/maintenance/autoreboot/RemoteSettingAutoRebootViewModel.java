/*
 * Loads a device's auto-reboot settings and turns them into a list of setting items for the UI. It
 * also writes the user's edits back to the device and can send a reboot command behind a password
 * check. The range query runs first: `initData` calls `queryAutoRebootRangeData`, which stores
 * `rangeBean`, builds the day labels and then chains `queryAutoRebootData`, which stores
 * `currentData`, snapshots it as `originalData` and calls `initView` to post the item list. The
 * `update*` methods write UI changes into `currentData`; changing the period mode or the switch
 * rebuilds the list. The reboot goes through `getAuthTransKey`, which derives a cipher from the
 * password and hands it to `rebootDevice`.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootSecondAuthRequestBean;
import com.dallatia.network.dallatia.function.DallaTiaRemoteApi;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import logging.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程设置-自动重启ViewModel
 */
public class RemoteSettingAutoRebootViewModel extends BaseRemoteSettingViewModel<AutoRebootResponseBean> {

    private static final String TAG = "RemoteSettingAutoRebootViewModel";
    /**
     * Expected length of an "HH:mm" string, five characters. It is only used to log a mismatch;
     * the string is never rejected for it.
     */
    private static final int TIME_STRING_LENGTH = 5;
    /**
     * Width of each hour or minute part, used both for zero padding and for the substring bounds
     * when parsing.
     */
    private static final int TIME_PART_LENGTH = 2;

    /**
     * Allowed values reported by the device. It is set before `queryAutoRebootData` is started, so
     * `initView` and the update methods read it without a null check.
     */
    private AutoRebootRangeBean rangeBean;

    /**
     * Day-of-month labels from min to max as decimal strings. Stays null until
     * `initParamRangeArray` runs with a non-null day range; the day spinner and
     * `updateSpinnerItem` index into it.
     */
    private List<String> dayItems;

    /**
     * Hour and minute text shown in the time editor. `parseAutoRebootTime` overwrites them from
     * `currentData` on every `initView`, and `updateEditTimeItemValue` changes them from the UI;
     * both default to "00" until data arrives.
     */
    private String hour = "00";
    private String minute = "00";

    /**
     * Item list for the settings screen, posted each time `initView` rebuilds it.
     */
    private final MutableLiveData<List<MultiItemEntity>> autoRebootParamData = new SingleLiveEvent<>();

    /**
     * Outcome of the reboot request: true only when the device answers "success", false for any
     * other result.
     */
    private final MutableLiveData<Boolean> rebootDeviceSuccess = new SingleLiveEvent<>();

    /**
     * Tip text under the settings. `initData` sets the reboot note, and `initView` replaces it
     * with the maintenance tip when both maintenance ranges are present.
     */
    public MutableLiveData<String> noteText = new SingleLiveEvent<>();

    private final MutableLiveData<Boolean> supportAutoRebootDevice = new SingleLiveEvent<>();

    public RemoteSettingAutoRebootViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * True only when the current period mode equals the third entry (index 2) of the device's
     * period-mode list. With no data or no mode it is false; otherwise `rangeBean` needs a
     * period-mode list with at least three entries.
     */
    private boolean checkCurrentPeriodModeIsMonth() {
        if (currentData != null && currentData.getPeriodMode() != null) {
            return currentData.getPeriodMode().equals(rangeBean.getPeriodMode().getItems().get(2));
        }
        return false;
    }

    /**
     * Same check as the month test, but against the second entry (index 1) of the period-mode
     * list.
     */
    private boolean checkCurrentPeriodModeIsWeek() {
        if (currentData != null && currentData.getPeriodMode() != null) {
            return currentData.getPeriodMode().equals(rangeBean.getPeriodMode().getItems().get(1));
        }
        return false;
    }

    /**
     * 获取自动重启时间
     *
     * @return 时间信息 格式必须满足：HH:mm
     */
    private String getAutoRebootTime() {
        // Pads each part with one leading "0" when it is shorter than two characters and keeps the
        // padded value in the field. Then it joins the parts with a colon. For example, hour "7"
        // and minute "5" give "07:05".
        String builder;
        if (hour.length() < TIME_PART_LENGTH) {
            hour = "0" + hour;
        }
        if (minute.length() < TIME_PART_LENGTH) {
            minute = "0" + minute;
        }
        builder = hour + ":" + minute;

        return builder;
    }

    /**
     * 初始化参数取值范围
     */
    private void initParamRangeArray() {
        // Day
        if (rangeBean.getDay() == null) return;
        // Bounds are inclusive. For example, min 1 and max 31 give "1" through "31"; min greater
        // than max gives an empty list. A null day range leaves `dayItems` as it was.
        int min = rangeBean.getDay().getMin();
        int max = rangeBean.getDay().getMax();
        dayItems = new ArrayList<>();
        for (; min <= max; min++) {
            dayItems.add(String.valueOf(min));
        }
    }

    /**
     * 处理并初始化视图
     */
    private void initView() {

        // Parsed first so the time editor below starts from the device's stored time rather than
        // the previous field values.
        parseAutoRebootTime();

        // Each block adds its item only when the device reports a range for it. The order of the
        // blocks is the order of the items on screen.
        List<MultiItemEntity> list = new ArrayList<>();

        if (rangeBean.getAutoReboot() != null && currentData.getAutoReboot() != null) {
            BaseSettingItem<Boolean> autoRebootSwitchOpen = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_SYS_AUTO_MAINTENANCE));
            autoRebootSwitchOpen.getLabelValue().setValue(currentData.getAutoReboot());
            list.add(autoRebootSwitchOpen);
        }

        if (rangeBean.getPeriodMode() != null
                && rangeBean.getAutoReboot() != null
                && currentData.getPeriodMode() != null) {
            SpinnerItem timePeriodSelector = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD));
            List<String> items = rangeBean.getPeriodMode().getItems();
            List<String> resourceItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                resourceItems.add(ChannelResources.getResource(items.get(i)));
            }
            timePeriodSelector.setItems(resourceItems);
            // `indexOf` gives -1 when the device's current value is not in its own range list.
            timePeriodSelector.getCheckedPosition().setValue(items.indexOf(currentData.getPeriodMode()));
            // Every item except the switch is disabled while auto reboot is off. This is why
            // toggling the switch rebuilds the whole list.
            timePeriodSelector.getDisable().setValue(!currentData.getAutoReboot());
            list.add(timePeriodSelector);
        }

        // The week spinner appears only in week mode. A period change in `updateSpinnerItem` calls
        // `initView` again, so week and day spinners swap.
        if (rangeBean.getWeek() != null
                && rangeBean.getAutoReboot() != null
                && checkCurrentPeriodModeIsWeek()) {
            SpinnerItem weekSelector = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_WEEK));
            List<String> items = rangeBean.getWeek().getItems();
            List<String> resourceItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                resourceItems.add(ChannelResources.getResource(items.get(i)));
            }
            weekSelector.setItems(resourceItems);
            if (currentData.getWeek() != null) {
                // The week item picks its position from the raw device value, like the other
                // spinners.
                weekSelector.getCheckedPosition().setValue(items.indexOf(currentData.getWeek()));
            } else {
                // With no stored week the spinner shows the first entry, but `currentData` keeps a
                // null week until the user picks one.
                weekSelector.getCheckedPosition().setValue(0);
            }
            weekSelector.getDisable().setValue(!currentData.getAutoReboot());
            weekSelector.setVisible(View.INVISIBLE);
            list.add(weekSelector);
        }

        if (rangeBean.getDay() != null
                && rangeBean.getAutoReboot() != null
                && checkCurrentPeriodModeIsMonth()) {
            SpinnerItem daySelector = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH));
            daySelector.setItems(this.dayItems);
            if (currentData.getDay() != null) {
                // Labels are decimal strings, so the stored int is converted before lookup. For
                // example, day 15 with range 1..31 selects position 14.
                daySelector.getCheckedPosition().setValue(this.dayItems.indexOf(String.valueOf(currentData.getDay())));
            } else {
                daySelector.getCheckedPosition().setValue(0);
            }
            daySelector.getDisable().setValue(!currentData.getAutoReboot());
            daySelector.setVisible(View.INVISIBLE);
            list.add(daySelector);
        }

		// 自动重启时分
        // hour and minute time editor
        if (rangeBean.getTime() != null && rangeBean.getAutoReboot() != null && currentData.getTime() != null) {
            // Seeded from the `hour` and `minute` fields that `parseAutoRebootTime` has just
            // filled.
            EditTimeItem editTimeItem = new EditTimeItem(R.id.remote_setting_edit_time_item, getString(R.string.IDS_TIME));
            editTimeItem.getEditHourValue().setValue(this.hour);
            editTimeItem.getEditMinuteValue().setValue(this.minute);
            editTimeItem.isHideLabelText().set(true);
            editTimeItem.getDisable().setValue(!currentData.getAutoReboot());
            list.add(editTimeItem);
        }

        // Replaces the note that `initData` set, because `initView` only runs after both queries
        // succeed.
        if ((rangeBean.getMaintenanceInterval() != null && rangeBean.getMaintenanceTime() != null)) {
            noteText.setValue(getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIP));
        }

        if ((rangeBean.getMaintenanceInterval() != null && rangeBean.getAutoReboot() != null)) {
            SpinnerItem maintenanceIntervalSelector = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_INTERVAL));
            List<String> items = rangeBean.getMaintenanceInterval().getItems();
            List<String> resourceItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                resourceItems.add(ChannelResources.getResource(items.get(i)));
            }
            maintenanceIntervalSelector.setItems(resourceItems);
            if (currentData.getMaintenanceInterval() != null) {
                maintenanceIntervalSelector.getCheckedPosition().setValue(items.indexOf(currentData.getMaintenanceInterval()));
            } else {
                maintenanceIntervalSelector.getCheckedPosition().setValue(0);
            }
            maintenanceIntervalSelector.getDisable().setValue(!currentData.getAutoReboot());
            list.add(maintenanceIntervalSelector);
        }

        if ((rangeBean.getMaintenanceTime() != null && rangeBean.getAutoReboot() != null)) {
            SpinnerItem maintenanceTimeSelector = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIME));
            List<String> items = rangeBean.getMaintenanceTime().getItems();
            List<String> resourceItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                resourceItems.add(ChannelResources.getResource(items.get(i)));
            }
            maintenanceTimeSelector.setItems(resourceItems);
            if (currentData.getMaintenanceTime() != null) {
                maintenanceTimeSelector.getCheckedPosition().setValue(items.indexOf(currentData.getMaintenanceTime()));
            } else {
                maintenanceTimeSelector.getCheckedPosition().setValue(0);
            }
            maintenanceTimeSelector.getDisable().setValue(!currentData.getAutoReboot());
            list.add(maintenanceTimeSelector);
        }

        // `postValue` delivers the list to observers later, even when called from the main thread.
        this.autoRebootParamData.postValue(list);
    }

    private void parseAutoRebootTime() {
        // Takes the first two characters as the hour and the last two as the minute. For example,
        // "09:30" gives "09" and "30". A length other than five is only logged and the parse still
        // goes ahead.
        if (currentData == null || currentData.getTime() == null) return;
        String timeText = currentData.getTime();

        if (TIME_STRING_LENGTH != timeText.length()) {
            Logger.error(TAG, "时间格式错误！！！");
        }

        int endHour = TIME_PART_LENGTH;
        hour = timeText.substring(0, endHour);

        int startMinute = timeText.length() - TIME_PART_LENGTH;
        minute = timeText.substring(startMinute);

    }

    /**
     * The request runs on the io scheduler and its results arrive on the main thread.
     * `loadDataResultMessage` picks where failure is reported: `loadDataResult` when true,
     * `requestFailed` when false.
     */
    private void queryAutoRebootData(boolean loadDataResultMessage) {
        DallaTiaRemoteApi.getAutoRebootData(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AutoRebootResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AutoRebootResponseBean> autoRebootResponseBeanApiResponse) {
                        // A response missing either its result or its data counts as a failed
                        // load.
                        if (autoRebootResponseBeanApiResponse.getResult() == null || autoRebootResponseBeanApiResponse.getData() == null) {
                            loading.setValue(false);
                            if (loadDataResultMessage) {
                                loadDataResult.setValue(false);
                            } else {
                                requestFailed.setValue(true);
                            }
                            return;
                        }
                        // A result other than "success" reports nothing here; only `onComplete`
                        // clears loading in that case.
                        if (autoRebootResponseBeanApiResponse.getResult().equals("success")) {
                            currentData = autoRebootResponseBeanApiResponse.getData();
                            // A separate deep copy keeps the unedited values, so
                            // `checkAutoRebootDataChanged` can compare against them. If both
                            // fields held the same object, edits would change the snapshot too.
                            originalData = DeepCopyUtils.copy(currentData);
                            initView();
                            if (loadDataResultMessage) {
                                loadDataResult.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (loadDataResultMessage) {
                            loadDataResult.setValue(false);
                        } else {
                            requestFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.setValue(false);
                    }
                });
    }

    /**
     * Second step of the reboot. It wraps the cipher and sequence number from the trans key in a
     * secondary-authentication request and sends it with the device login info.
     */
    private void rebootDevice(String cipherText, int seq) {
        AutoRebootSecondAuthRequestBean autoRebootSecondAuthRequestBean = new AutoRebootSecondAuthRequestBean();
        AutoRebootSecondAuthRequestBean.BaseSecondaryAuthentication baseSecondaryAuthentication = new AutoRebootSecondAuthRequestBean.BaseSecondaryAuthentication();
        baseSecondaryAuthentication.setCipher(cipherText);
        baseSecondaryAuthentication.setSeq(seq);
        autoRebootSecondAuthRequestBean.setSecondaryAuthentication(baseSecondaryAuthentication);

        ApiRequest<AutoRebootSecondAuthRequestBean> autoRebootSecondAuthRequestBeanApiRequest = new ApiRequest<>();
        autoRebootSecondAuthRequestBeanApiRequest.setData(autoRebootSecondAuthRequestBean);

        DallaTiaRemoteApi.setAutoRebootDevice(context, autoRebootSecondAuthRequestBeanApiRequest, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmptyData> emptyDataApiResponse) {
                        if ("success".equals(emptyDataApiResponse.getResult())) {
                            rebootDeviceSuccess.setValue(true);
                        } else {
                            rebootDeviceSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport error reports through `requestFailed`, not through
                        // `rebootDeviceSuccess`.
                        requestFailed.setValue(true);
                        loading.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loading.setValue(false);
                    }
                });
    }

    /**
     * Compares with the bean's `equals` against the snapshot taken on load or on save.
     * `currentData` must already be loaded.
     */
    public boolean checkAutoRebootDataChanged() {
        return !currentData.equals(originalData);
    }

    /**
     * First step of the reboot. It turns on loading and asks the device for a transfer key; on
     * success, `rebootDevice` continues the chain, so loading stays on until that request ends.
     */
    public void getAuthTransKey(String pwd) {
        loading.setValue(true);
        DallaTiaRemoteApi.getTransKey(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<TransKeyResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<TransKeyResponseBean> transKeyResponseBeanApiResponse) {
                        if ("success".equals(transKeyResponseBeanApiResponse.getResult())) {
                            // Only the first key entry is used.
                            TransKeyResponseBean.KeyLists keyLists = transKeyResponseBeanApiResponse.getData().getKeyLists().get(0);
                            // The key, iteration count and sequence number are all needed to
                            // derive and send the cipher.
                            if (keyLists.getKey() == null || keyLists.getIter() == null || keyLists.getSeq() == null) {
                                Logger.error(TAG, "Get Trans Key param error!!!");
                                requestFailed.setValue(true);
                                loading.setValue(false);
                                return;
                            }
                            try {
                                // The key is base64-decoded into the salt. The password is run
                                // through PBKDF2 with the device's iteration count to 32 bytes,
                                // and the result is base64-encoded into the cipher text that
                                // `rebootDevice` sends.
                                byte[] encryptedSalt = EncodeUtils.base64Decode(keyLists.getKey());
                                byte[] encryptedPwd = PasswordEncryptor.pbkdf2(pwd, encryptedSalt, keyLists.getIter(), 32);
                                String finalPwd = ConvertUtils.bytes2String(EncodeUtils.base64Encode(encryptedPwd));
                                if (finalPwd != null) {
                                    rebootDevice(finalPwd, keyLists.getSeq());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success result ends the chain here and turns loading off.
                            requestFailed.setValue(true);
                            loading.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        requestFailed.setValue(true);
                        loading.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public MutableLiveData<List<MultiItemEntity>> getAutoRebootParamData() {
        return autoRebootParamData;
    }

    public MutableLiveData<Boolean> getRebootDeviceSuccess() {
        return rebootDeviceSuccess;
    }

    public MutableLiveData<Boolean> getSupportAutoRebootDevice() {
        return supportAutoRebootDevice;
    }

    @Override
    public void initData() {
        // Without a device or its login info no query is made, so no items are ever posted.
        RSDevice device = rsDevice;
        if (null == device) {
            Logger.error(TAG, "Device is null , please check send device!!!");
            return;
        }

        if (null == device.getApiLoginInfo()) return;

        // The range must load before the current values, because `initView` reads `rangeBean`; the
        // range query chains the data query itself.
        queryAutoRebootRangeData(false);

        // Set right away, while both queries are still running; `initView` may replace it later.
        noteText.setValue(getString(R.string.IDS_SETTINGS_SYS_REBOOT_NOTE));
    }

    /**
     * Public so the UI can reload with `loadDataResultMessage` set to true and get a
     * `loadDataResult` answer. On success it stores the range, builds the day labels and chains
     * the data query.
     */
    public void queryAutoRebootRangeData(boolean loadDataResultMessage) {
        loading.setValue(true);

        DallaTiaRemoteApi.getAutoRebootRangeData(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AutoRebootRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AutoRebootRangeBean> scheduleRangeBeanApiResponse) {
                        if (scheduleRangeBeanApiResponse.getResult() == null || scheduleRangeBeanApiResponse.getData() == null) {
                            loading.setValue(false);
                            if (loadDataResultMessage) {
                                loadDataResult.setValue(false);
                            } else {
                                requestFailed.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(scheduleRangeBeanApiResponse.getResult())) {
                            // The day labels must exist before `queryAutoRebootData` calls
                            // `initView`, which may build the day spinner from them.
                            rangeBean = scheduleRangeBeanApiResponse.getData();
                            if (rangeBean != null) {
                                initParamRangeArray();
                                queryAutoRebootData(loadDataResultMessage);
                            }
                        } else {
                            // Unlike a missing result, a non-success result always reports through
                            // `requestFailed`, whatever the flag is.
                            requestFailed.setValue(true);
                            Logger.error(TAG, "Record Schedule Range Query Failed!!!");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (loadDataResultMessage) {
                            loadDataResult.setValue(false);
                        } else {
                            requestFailed.setValue(true);
                        }
                    }

                    // Loading is not cleared here because the chained data query clears it when it
                    // finishes.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends `currentData` as it stands. On success it shows a toast and puts `shouldClose` into
     * `saveResult`; otherwise it shows the error text for the returned code.
     */
    public void saveAutoRebootData(boolean shouldClose) {
        if (currentData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);

        ApiRequest<AutoRebootResponseBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(currentData);
		
		// The snapshot is taken before the request is sent, so from here on
		// `checkAutoRebootDataChanged` compares against the values being saved.
		originalData = DeepCopyUtils.copy(currentData);

        DallaTiaRemoteApi.setAutoRebootData(context, apiRequest, rsDevice.getApiLoginInfo())
                .subscribe(apiResponse -> {
                    loading.setValue(false);
                    if ("success".equals(apiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        saveResult.setValue(shouldClose);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(apiResponse.getErrorCode()));
                    }
                });
    }

    /**
     * Only the time item is handled: "Hour" or "Minute" picks the part, and other iterator strings
     * change neither. `currentData`'s time is rewritten on every call. For example, minute "5"
     * with hour "08" stores "08:05".
     */
    public void updateEditTimeItemValue(int labelValueResId, String iteratorString, String value) {
        if (labelValueResId == R.string.IDS_TIME) {
            // hour or minute
            if ("Hour".equals(iteratorString)) {
                hour = value;
            } else if ("Minute".equals(iteratorString)) {
                minute = value;
            }
            String timeString = getAutoRebootTime();
            Logger.debug(TAG, "Current AutoReboot Time is: %s", timeString);
            currentData.setTime(timeString);
        }
    }
	
    /**
     * `position` indexes the device range list directly, which works because each spinner's labels
     * are built in the same order. Only a period change rebuilds the list, since it decides
     * whether the week or day spinner is shown. The other changes just update `currentData`.
     */
    public void updateSpinnerItem(int labelValueResId, int position) {
        if (labelValueResId == R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD) { // 时间段选择
            // Returns early when the choice is unchanged, which also avoids a needless rebuild.
            // `currentData` must already have a period mode.
            if (currentData.getPeriodMode().equals(rangeBean.getPeriodMode().getItems().get(position))) return;
            currentData.setPeriodMode(rangeBean.getPeriodMode().getItems().get(position));
            initView();
        } else if (labelValueResId == R.string.IDS_WEEK) { // 周选择
            if (currentData.getWeek() != null && currentData.getWeek().equals(rangeBean.getWeek().getItems().get(position)))
                return;
            currentData.setWeek(rangeBean.getWeek().getItems().get(position));
        } else if (labelValueResId == R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH) { // 月份选择
            if (currentData.getDay() != null && String.valueOf(currentData.getDay()).equals(dayItems.get(position)))
                return;
            // The chosen label is parsed back to an int. For example, position 0 in a 1..31 range
            // stores day 1.
            currentData.setDay(Integer.parseInt(dayItems.get(position)));
        } else if (labelValueResId == R.string.IDS_SETTINGS_SYS_MAINTENANCE_INTERVAL) { // 维护间隔
            if (currentData.getMaintenanceInterval() != null && currentData.getMaintenanceInterval().equals(rangeBean.getMaintenanceInterval().getItems().get(position))) {
                return;
            }
            currentData.setMaintenanceInterval(rangeBean.getMaintenanceInterval().getItems().get(position));
        } else if (labelValueResId == R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIME) { // 维护时间
            if (currentData.getMaintenanceTime() != null && currentData.getMaintenanceTime().equals(rangeBean.getMaintenanceTime().getItems().get(position))) {
                return;
            }
            currentData.setMaintenanceTime(rangeBean.getMaintenanceTime().getItems().get(position));
        }
    }

    /**
     * Only the auto-maintenance switch is handled. A real change rebuilds the list so every other
     * item's disabled state follows the new value.
     */
    public void updateSwitchItemValue(int labelResId, boolean checked) {
        if (labelResId == R.string.IDS_SETTINGS_SYS_AUTO_MAINTENANCE) {
            if (currentData.getAutoReboot() == checked) return;
            currentData.setAutoReboot(checked);
            initView();
        }
    }
}
