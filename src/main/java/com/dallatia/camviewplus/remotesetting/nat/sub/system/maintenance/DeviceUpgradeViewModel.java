/*
 * Drives a device firmware-upgrade settings screen. It loads the allowed ranges, then the current
 * FTP upgrade parameters, builds switch, edit and button items for a multi-type list, and writes
 * user edits back into pageData. queryDataRange has to succeed before queryData and initView run,
 * because initView reads range without a null check. The detect button runs checkNewVersion, and
 * its result can re-enable the upgrade button. An upgrade goes through checkPassword, getTransKey
 * and upgradeNewVersion, then upgradeProgress polls the device until it reaches a final state, and
 * each outcome reaches the view through the SingleLiveEvent fields.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyHelper;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.common.security.CipherHelper;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpCheckUpgradeBean;
import com.dallatia.network.dallatia.function.DeviceApi;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import crypto.CryptoException;

/**
 * The type argument matches the bean that queryData stores in pageData and deep-copies into
 * originalData, and that saveData sends back to the device.
 */
public class DeviceUpgradeViewModel extends BaseRemoteSettingViewModel<DeviceUpgradeResponseBean> {

    private static final String TAG = "DeviceUpgradeViewModel";
    /**
     * Set only when the range query returns "success". initView dereferences it unchecked, so
     * nothing may build items before that query has succeeded.
     */
    private DeviceUpgradeRangeBean range;
    /**
     * Receives the complete item list each time initView runs, whether after loading or after a
     * version check.
     */
    private final MutableLiveData<List<MultiItemEntity>> deviceUpgradeParamData = new SingleLiveEvent<>();
    /**
     * Holds the latest successful checkNewVersion result and stays null until one arrives. With
     * initView(true), a null value or a null firmware flag leaves the upgrade button disabled.
     */
    private FtpCheckUpgradeBean ftpCheckUpgrade;
    /**
     * Carries the isHasNewFirmware flag of a successful version check so the view can show the
     * check result.
     */
    private final MutableLiveData<Boolean> showCheckResultDialog = new SingleLiveEvent<>();

    /**
     * Only upgradeProgress reads these state strings, comparing them with the progress response's
     * upgrade state. UPGRADE_SUCCEED_STATE ends polling with success, and the download, upgrading,
     * start, prepare, checkVersion and download-succeeded values keep it polling.
     */
    private static final String DOWNLOAD_STATE = "upgrade_download";
    private static final String UPGRADING_STATE = "upgrade_upgrading";
    private static final String UPGRADE_SUCCEED_STATE = "upgrade_upgrade_succeed";
    /**
     * Unlike the other constants, this one is compared with the progress response's error code,
     * not with its upgrade state.
     */
    private static final String ENV_VAR_DIFFERENT_STATE = "upgrade_environmentvar_different";
    private static final String DOWNLOAD_SUCCEED_STATE = "upgrade_download_succeed";
    private static final String DOWNLOAD_START_STATE = "downloadStart";
    private static final String DOWNLOAD_PREPARE_STATE = "downloadPrepare";
    /**
     * SUCCESS is the result string every API call here treats as success. upgradeNewVersion also
     * accepts START as a result, and upgradeProgress treats START as an in-progress state.
     */
    private static final String SUCCESS = "success";
    private static final String START = "start";
    private static final String CHECK_VERSION = "checkVersion";

    private final MutableLiveData<Boolean> showUpgradeDialog = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> showUpgradingDialog = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> upgradeSuccess = new SingleLiveEvent<>();
    /**
     * Set when a progress response carries no data, and always sent together with hiding the
     * upgrading dialog and a failed upgradeSuccess.
     */
    private final MutableLiveData<Boolean> isTimeout = new SingleLiveEvent<>();
    /**
     * Raised only for a failed upgrade whose error code equals ENV_VAR_DIFFERENT_STATE.
     */
    private final MutableLiveData<Boolean> isUpgradeEnvironmentVarDifferent = new SingleLiveEvent<>();

    public DeviceUpgradeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * These ids serve as the list item types and as the itemId values that updateEditItem and
     * updateSwitchItem switch on, so a new item needs a matching case there.
     */
    interface ItemType {
        int AUTO_DETECTION = 0;
        int USERNAME = 1;
        int PASSWORD = 2;
        int SERVER_ADDRESS = 3;
        int DETECT_BUTTON = 4;
        int UPGRADE_BUTTON = 5;
    }

    /**
     * Loading is skipped silently when login info is missing, and with only a log line when device
     * is null. Otherwise it starts the chain in first-load mode, so failures raise loadFailed
     * instead of refreshDone.
     */
    @Override
    public void initData() {
        if (null == device) {
            Logger.e(TAG, "Device is null, please check send device!!!");
            return;
        }

        if (device.getApiLoginInfo() == null) {
            return;
        }

        queryDataRange(false);
    }

    /**
     * needRefresh chooses how failure is reported: refreshDone(false) for a refresh and
     * loadFailed(true) for a first load. On success, loading stays true, because queryData carries
     * the same flag forward and clears loading when it ends.
     */
    public void queryDataRange(boolean needRefresh) {
        loading.setValue(true);
        DeviceApi.getMaintenanceFtpUpgradeRange(context, device.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<DeviceUpgradeRangeBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<DeviceUpgradeRangeBean> objectApiResponse) {
                // A response without a result or without data counts as a failed load, just like a
                // network error.
                if (objectApiResponse.getResult() == null || objectApiResponse.getData() == null) {
                    loading.setValue(false);
                    if (needRefresh) {
                        refreshDone.setValue(false);
                    } else {
                        loadFailed.setValue(true);
                    }
                    return;
                }
                if (SUCCESS.equals(objectApiResponse.getResult())) {
                    range = objectApiResponse.getData();
                    queryData(needRefresh);
                } else {
                    loading.setValue(false);
                    if (needRefresh) {
                        refreshDone.setValue(false);
                    } else {
                        loadFailed.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loading.setValue(false);
                if (needRefresh) {
                    refreshDone.setValue(false);
                } else {
                    loadFailed.setValue(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void queryData(boolean needRefresh) {
        // On a successful load, loading is cleared in onComplete, not in onNext. A non-success
        // result that still has data changes nothing here except that loading is cleared.
        DeviceApi.getMaintenanceFtpUpgradeParam(context, device.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<DeviceUpgradeResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<DeviceUpgradeResponseBean> deviceUpgradeResponseBeanApiResponse) {

                if (deviceUpgradeResponseBeanApiResponse.getResult() == null || deviceUpgradeResponseBeanApiResponse.getData() == null) {
                    loading.setValue(false);
                    if (needRefresh) {
                        refreshDone.setValue(false);
                    } else {
                        loadFailed.setValue(true);
                    }
                    return;
                }
                if (SUCCESS.equals(deviceUpgradeResponseBeanApiResponse.getResult())) {
                    // originalData becomes an independent snapshot, so that later edits made
                    // through the update methods show up in checkDataChanged.
                    pageData = deviceUpgradeResponseBeanApiResponse.getData();
                    originalData = DeepCopyUtils.copy(pageData);
                    // Passing false makes the upgrade button follow the device-reported
                    // isUpgradeButton flag rather than a version-check result.
                    initView(false);
                    if (needRefresh) {
                        refreshDone.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loading.setValue(false);
                if (needRefresh) {
                    refreshDone.setValue(false);
                } else {
                    loadFailed.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                loading.setValue(false);
            }
        });
    }

    /**
     * Items are appended in a fixed order: auto-detect switch, username, password, server address,
     * detect button, upgrade button. Each one appears only when its range and data fields allow
     * it. The flag selects where the upgrade button's enabled state comes from.
     */
    private void initView(boolean isNeedSetUpgradeButtonDisable) {
        if (pageData == null) {
            loadFailed.setValue(true);
            return;
        }
        List<MultiItemEntity> itemList = new ArrayList<>();

        // The switch appears only when the range and the current data both define the field, and
        // its value comes from the device data.
        if (range.getCheckForUpdates() != null && pageData.getCheckForUpdates() != null) {
            BaseSettingItem<Boolean> checkForUpdates = new SwitchItem(ItemType.AUTO_DETECTION, StringUtils.getString(R.string.IDS_AUTOMATIC_DETECTION));
            checkForUpdates.getLabelValue().setValue(pageData.getCheckForUpdates());
            itemList.add(checkForUpdates);
        }
        // pageData's supportEdit takes precedence when it is non-null, with range's supportEdit as
        // the fallback. If either one decides false, none of the three edit fields appear, and if
        // both are null, all three may appear. For example, data null and range true shows them,
        // while data false and range true hides them.
        if (pageData.getSupportEdit() != null) {
            if (pageData.getSupportEdit()) {
                if (range.getUsername() != null && pageData.getUsername() != null) {
                    BaseSettingItem<String> username = new EditItem(ItemType.USERNAME, StringUtils.getString(R.string.IDS_USERNAME));
                    username.setInputLength(range.getUsername().getMaxLen());
                    username.getLabelValue().setValue(pageData.getUsername());
                    itemList.add(username);
                }

                // The password field is added without a value, so it starts empty whatever the
                // device holds. Only the range entry is needed, which sets its maximum length.
                if (range.getUserPwd() != null) {
                    BaseSettingItem<String> userPassword = new EditItem(ItemType.PASSWORD, StringUtils.getString(R.string.IDS_PASSWORD));
                    userPassword.setInputLength(range.getUserPwd().getMaxLen());
                    itemList.add(userPassword);

                }

                if (range.getFtpPath() != null && pageData.getFtpPath() != null) {
                    BaseSettingItem<String> serverAddress = new EditItem(ItemType.SERVER_ADDRESS, StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
                    serverAddress.setInputLength(range.getFtpPath().getMaxLen());
                    serverAddress.getLabelValue().setValue(pageData.getFtpPath());
                    itemList.add(serverAddress);
                }
            }
        } else if (range.getSupportEdit() != null) {
            if (range.getSupportEdit()) {
                if (range.getUsername() != null && pageData.getUsername() != null) {
                    BaseSettingItem<String> username = new EditItem(ItemType.USERNAME, StringUtils.getString(R.string.IDS_USERNAME));
                    username.setInputLength(range.getUsername().getMaxLen());
                    username.getLabelValue().setValue(pageData.getUsername());
                    itemList.add(username);
                }

                if (range.getUserPwd() != null) {
                    BaseSettingItem<String> userPassword = new EditItem(ItemType.PASSWORD, StringUtils.getString(R.string.IDS_PASSWORD));
                    userPassword.setInputLength(range.getUserPwd().getMaxLen());
                    itemList.add(userPassword);
                }

                if (range.getFtpPath() != null && pageData.getFtpPath() != null) {
                    BaseSettingItem<String> serverAddress = new EditItem(ItemType.SERVER_ADDRESS, StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
                    serverAddress.setInputLength(range.getFtpPath().getMaxLen());
                    serverAddress.getLabelValue().setValue(pageData.getFtpPath());
                    itemList.add(serverAddress);
                }
            }
        } else {
            if (range.getUsername() != null && pageData.getUsername() != null) {
                BaseSettingItem<String> username = new EditItem(ItemType.USERNAME, StringUtils.getString(R.string.IDS_USERNAME));
                username.setInputLength(range.getUsername().getMaxLen());
                username.getLabelValue().setValue(pageData.getUsername());
                itemList.add(username);
            }

            if (range.getUserPwd() != null) {
                BaseSettingItem<String> userPassword = new EditItem(ItemType.PASSWORD, StringUtils.getString(R.string.IDS_PASSWORD));
                userPassword.setInputLength(range.getUserPwd().getMaxLen());
                itemList.add(userPassword);
            }

            if (range.getFtpPath() != null && pageData.getFtpPath() != null) {
                BaseSettingItem<String> serverAddress = new EditItem(ItemType.SERVER_ADDRESS, StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
                serverAddress.setInputLength(range.getFtpPath().getMaxLen());
                serverAddress.getLabelValue().setValue(pageData.getFtpPath());
                itemList.add(serverAddress);
            }
        }


        // Buttons come only from the range's button list. "Check" adds the detect button wired to
        // checkNewVersion, and "Upgrade" adds the upgrade button.
        if (range.getFtpButtons() != null && range.getFtpButtons().getItems() != null) {
            if (range.getFtpButtons().getItems().contains("Check")) {
                ButtonItem checkItem = new ButtonItem(ItemType.DETECT_BUTTON, StringUtils.getString(R.string.IDS_DETECT));
                checkItem.setButtonClick(this::checkNewVersion);
                itemList.add(checkItem);
            }
            if (range.getFtpButtons().getItems().contains("Upgrade")) {
                ButtonItem upgradeItem = new ButtonItem(ItemType.UPGRADE_BUTTON, StringUtils.getString(R.string.TITLE_UPGRADE));
                // After a check, a null result or null flag disables the button and gives it no
                // click handler. Otherwise the button is disabled exactly when no new firmware was
                // found. For example, a flag of false gives disable=true, but the click handler is
                // still attached.
                if (isNeedSetUpgradeButtonDisable) {
                    if (ftpCheckUpgrade == null || ftpCheckUpgrade.isHasNewFirmware() == null) {
                        upgradeItem.getDisable().setValue(true);
                    } else {
                        upgradeItem.getDisable().setValue(!ftpCheckUpgrade.isHasNewFirmware());
                        upgradeItem.setButtonClick(() -> showUpgradeDialog.setValue(true));
                    }
                } else {
                    if (pageData == null || pageData.isUpgradeButton() == null) {
                        upgradeItem.getDisable().setValue(true);
                    } else {
                        upgradeItem.getDisable().setValue(!pageData.isUpgradeButton());
                        upgradeItem.setButtonClick(() -> showUpgradeDialog.setValue(true));
                    }
                }

                itemList.add(upgradeItem);
            }
        }

        // postValue hands the list to the main thread whichever thread initView runs on.
        deviceUpgradeParamData.postValue(itemList);
    }

    /**
     * A response with no result or no data shows the "no new version" toast. On "success", the
     * result is stored, the result dialog event fires, and the list is rebuilt with the upgrade
     * button driven by the check. loading is cleared in onError or onComplete.
     */
    private void checkNewVersion() {
        loading.setValue(true);
        DeviceApi.checkUpgrade(context, device.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<FtpCheckUpgradeBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<FtpCheckUpgradeBean> data) {
                if (data.getResult() == null || data.getData() == null) {
                    loading.setValue(false);
                    ToastUtils.showShort(R.string.IDS_NO_FIND_THE_NEW_VERSION);
                    return;
                }
                if (SUCCESS.equals(data.getResult())) {
                    ftpCheckUpgrade = data.getData();
                    showCheckResultDialog.setValue(ftpCheckUpgrade.isHasNewFirmware());
                    initView(true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loading.setValue(false);
            }

            @Override
            public void onComplete() {
                loading.setValue(false);
            }
        });
    }

    /**
     * The context replaced here is the one every DeviceApi and TransKeyHelper call in this class
     * receives.
     */
    public void setActivityContext(Context context) {
        this.context = context;
    }

    /**
     * originalData is re-snapshotted before the request goes out. On "success", saveEvent carries
     * toSendToDevice, and queryData(true) reloads the data and reports through refreshDone. Other
     * results show the toast text mapped from the error code.
     */
    public void saveData(boolean toSendToDevice) {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);
        ApiRequest<DeviceUpgradeResponseBean> request = new ApiRequest<>();
        request.setData(pageData);
        originalData = DeepCopyUtils.copy(pageData);
        DeviceApi.setMaintenanceFtpUpgradeParam(context, device.getApiLoginInfo(), pageData).subscribe(data -> {
            loading.setValue(false);
            if (SUCCESS.equals(data.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                saveEvent.setValue(toSendToDevice);
                queryData(true);
            } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(data.getErrorCode()));
            }
        });
    }

    /**
     * The username and server address are stored as typed. The password is never stored in plain
     * form: TransKeyHelper produces the encrypted value asynchronously, and it replaces
     * baseEncPassword when it arrives. An error leaves the previous value in place.
     */
    public void updateEditItem(int itemId, String value) {
        switch (itemId) {
            case ItemType.USERNAME:
                pageData.setUsername(value);
                break;
            case ItemType.PASSWORD:
                TransKeyHelper.getTransKey(context, device.getApiLoginInfo(), value, false).subscribe(encPassword -> {
                    pageData.setBaseEncPassword(encPassword);
                }, throwable -> {
                    // errors are ignored
                });
                break;
            case ItemType.SERVER_ADDRESS:
                pageData.setFtpPath(value);
                break;
            default:
                break;
        }
    }

    public void updateSwitchItem(int itemId, boolean value) {
        switch (itemId) {
            case ItemType.AUTO_DETECTION:
                // Returns early when the value is unchanged, so pageData is not written
                // needlessly.
                if (pageData.getCheckForUpdates() == value) return;
                pageData.setCheckForUpdates(value);
                break;
            default:
                break;
        }
    }

    /**
     * Either "success" or "start" as the result begins progress polling. Any other result hides
     * the upgrading dialog and shows the FTP upgrade failure toast.
     */
    public void upgradeNewVersion(DeviceUpgradeRequestBean request) {
        DeviceApi.maintenanceFtpUpgrade(context, device.getApiLoginInfo(), request).subscribe(response -> {
            if (SUCCESS.equals(response.getResult()) || START.equals(response.getResult())) {
                upgradeProgress();
            } else {
                showUpgradingDialog.setValue(false);
                ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
            }
        });
    }

    /**
     * This variant sends no secondary authentication, and only a "success" result begins polling.
     */
    public void upgradeNewVersionNotPassword() {
        DeviceApi.ftpUpgrade(context, device.getApiLoginInfo()).subscribe(response -> {
            if (SUCCESS.equals(response.getResult())) {
                upgradeProgress();
            } else {
                showUpgradingDialog.setValue(false);
                ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
            }
        });
    }

    /**
     * Reports no change before any data has loaded. Otherwise it relies on the bean's equals to
     * compare the live data with the last snapshot taken on load or save.
     */
    public boolean checkDataChanged() {
        if (pageData == null) return false;
        return !pageData.equals(originalData);
    }

    /**
     * The key, iteration count and sequence come from the first entry of the returned key list.
     * The base64-decoded key and its iteration count feed pbkdf2 with the password, and the
     * derived bytes are base64-encoded into the cipher. A null seq is sent as 0. After that the
     * request goes to upgradeNewVersion, and a non-success result hides the upgrading dialog with
     * a failure toast.
     */
    private void getTransKey(Context context,ApiLoginInfo apiLoginInfo,DeviceUpgradeRequestBean upgradeRequestBean,String pwd) {
        DeviceApi.getTransKey(context, apiLoginInfo).subscribe(transKeyResponseBeanApiResponse -> {
            if (SUCCESS.equals(transKeyResponseBeanApiResponse.getResult())) {
                String pwdResult = null;
                try {
                    byte[] encryption = PasswordEncryptor.pbkdf2(pwd, EncodeUtils.base64Decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey()), transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(), 32);
                    pwdResult = ConvertUtils.bytes2String(EncodeUtils.base64Encode(encryption));
                } catch (Exception e) {
                    // If derivation throws, pwdResult stays null, and that null is still placed in
                    // the request as the cipher.
                    e.printStackTrace();
                }
                DeviceUpgradeRequestBean.BaseSecondaryAuthentication baseSecondaryAuthentication = new DeviceUpgradeRequestBean.BaseSecondaryAuthentication();
                baseSecondaryAuthentication.setCipher(pwdResult);
                baseSecondaryAuthentication.setSeq(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() != null ? transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() : 0);
                upgradeRequestBean.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                upgradeNewVersion(upgradeRequestBean);
            } else {
                showUpgradingDialog.setValue(false);
                ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
            }
        });
    }

    /**
     * The typed password is compared with the device model's stored password, which is decrypted
     * through CipherHelper. Only a non-empty match starts the upgrade, and every other case shows
     * the password-error toast.
     */
    public void checkPassword(String password) {
        String pwdResult = "";
        try {
            pwdResult = CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(device.getModel().getEncryptedPassword());
        } catch (CryptoException e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(password) && pwdResult.equals(password)) {
            DeviceUpgradeRequestBean upgradeRequestBean = new DeviceUpgradeRequestBean();
            // The upgrading dialog is shown before the asynchronous key fetch, which is why each
            // later failure path hides it again.
            showUpgradingDialog.setValue(true);
            // The decrypted stored password is passed on; at this point it equals the typed one.
            getTransKey(context,device.getApiLoginInfo(),upgradeRequestBean,pwdResult);
        } else {
            ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getDeviceUpgradeParamData() {
        return deviceUpgradeParamData;
    }

    /**
     * Each RxTimerUtil tick queries the device's FTP progress. The succeed state ends with
     * success. Any listed in-progress state calls upgradeProgress again, which schedules another
     * timer and keeps polling until a final state arrives. Any other state ends in failure, and a
     * response without data is treated as a timeout.
     */
    private void upgradeProgress() {
        RxTimerUtil.time(500, new RxTimerUtil.TickListener() {
            @Override
            public void doNext(long count) {
                DeviceApi.ftpProgress(context, device.getApiLoginInfo()).subscribe(response -> {
                    if (response.getData() != null) {
                        if (UPGRADE_SUCCEED_STATE.equals(response.getData().getUpgradeState())) {
                            showUpgradingDialog.setValue(false);
                            upgradeSuccess.setValue(true);
                        } else if (DOWNLOAD_STATE.equals(response.getData().getUpgradeState()) ||
                                UPGRADING_STATE.equals(response.getData().getUpgradeState()) ||
                                DOWNLOAD_START_STATE.equals(response.getData().getUpgradeState())||
                                DOWNLOAD_PREPARE_STATE.equals(response.getData().getUpgradeState())||
                                START.equals(response.getData().getUpgradeState())||
                                CHECK_VERSION.equals(response.getData().getUpgradeState())||
                                DOWNLOAD_SUCCEED_STATE.equals(response.getData().getUpgradeState())) {
                            // still in progress, poll again
                            upgradeProgress();
                        } else {
                            showUpgradingDialog.setValue(false);
                            upgradeSuccess.setValue(false);
                            // This check runs only on the failure branch, and it looks at the
                            // error code, not the upgrade state.
                            if (response.getErrorCode() != null && ENV_VAR_DIFFERENT_STATE.equals(response.getErrorCode())) {
                                isUpgradeEnvironmentVarDifferent.setValue(true);
                            }
                        }
                    } else {
                        isTimeout.setValue(true);
                        showUpgradingDialog.setValue(false);
                        upgradeSuccess.setValue(false);
                    }
                });
            }
        });
    }

    /**
     * Delivers a check's firmware flag, and the view can pair it with getFtpCheckUpgrade for the
     * full result.
     */
    public MutableLiveData<Boolean> getShowCheckResultDialog() {
        return showCheckResultDialog;
    }

    /**
     * Returns null until a version check has succeeded.
     */
    public FtpCheckUpgradeBean getFtpCheckUpgrade() {
        return ftpCheckUpgrade;
    }

    public MutableLiveData<Boolean> getShowUpgradeDialog() {
        return showUpgradeDialog;
    }

    public MutableLiveData<Boolean> getShowUpgradingDialog() {
        return showUpgradingDialog;
    }

    public MutableLiveData<Boolean> getUpgradeSuccess() {
        return upgradeSuccess;
    }

    /**
     * Fires only from upgradeProgress, when a progress response arrives without data.
     */
    public MutableLiveData<Boolean> getIsTimeout() {
        return isTimeout;
    }

    /**
     * Fires only when a failed upgrade reports the environment-variable-different error code.
     */
    public MutableLiveData<Boolean> getmIsUpgradeEnvironmentVarDifferent() {
        return isUpgradeEnvironmentVarDifferent;
    }

    /**
     * Returns null until queryData has succeeded at least once.
     */
    public DeviceUpgradeResponseBean getPageData() {
        return pageData;
    }
}
