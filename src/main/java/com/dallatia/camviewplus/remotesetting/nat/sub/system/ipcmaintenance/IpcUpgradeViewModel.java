/*
 * Drives the remote IPC upgrade screen: it loads the upgrade range, per-channel upgrade data and
 * FTP upgrade settings from the device, builds the rows, and runs detection, saving and a
 * password-guarded upgrade. getParameter fetches range and upgrade data together, then the FTP
 * settings, keeps a deep copy to detect unsaved edits, and then calls generateIpcUpgradeList,
 * which needs both upgradeResponse and ftpResponse set. An upgrade runs checkPassword, then
 * getTransKey to build a cipher, then upgradeIpc, then upgradeProgress, which re-polls through
 * RxTimerUtil until the device reports that every channel is finished. The loading,
 * resultLiveData, errorLiveData and saveFinished holders used here are inherited from the base
 * view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.common.security.CipherHelper;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpRequestCheckIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeResponseBean;
import com.dallatia.network.dallatia.function.RemoteSettingApi;

import crypto.CryptoException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import envelope.ApiResponse;

public class IpcUpgradeViewModel extends BaseRemoteSettingViewModel<IpcUpgradeResponseBean> {

    /**
     * Working copy of the FTP upgrade settings. updateSwitchItemValue edits it, saveData sends it,
     * and checkDataChanged compares it with savedFtpResponse, the deep copy taken at the last load
     * or save.
     */
    private FtpResponseBean ftpResponse;
    private FtpResponseBean savedFtpResponse;
    private IpcUpgradeRangeBean upgradeRange;
    /**
     * Per-channel upgrade data keyed by channel. It supplies each row's IP address, state and
     * software version, and it decides which channels exist.
     */
    private IpcUpgradeResponseBean upgradeResponse;

    private final MutableLiveData<List<MultiItemEntity>> ipcUpgradeItemList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showInputAdministratorPasswordDialog = new MutableLiveData<>();

    /**
     * True while an upgrade is taken to be running. It is set when a listed channel reports
     * "upgrading" or when upgradeIpc is accepted, and it is cleared by upgradeProgress on
     * completion or when a response has no data.
     */
    private final MutableLiveData<Boolean> startUpgrading = new MutableLiveData<>(false);
    /**
     * Holds only the most recently scheduled progress poll, because each round overwrites it.
     */
    private Disposable progressDisposable;
    private final MutableLiveData<Boolean> isUpgradeEnable = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isDetectionEnable = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isSelectAll = new MutableLiveData<>(false);
    private final MutableLiveData<FtpProgressBean> ftpProgressResponse = new MutableLiveData<>();

    /**
     * Channels to upgrade. The view sets this list and checkPassword sends it in the upgrade
     * request.
     */
    private List<String> upgradeChannelList = new ArrayList<>();
    /**
     * Current selection, emptied at the start of every getParameter call.
     */
    private List<String> selectChannels = new ArrayList<>();
    /**
     * Every channel key in upgradeResponse, including channels hidden from the list, rebuilt on
     * each list generation.
     */
    private List<String> allChannels = new ArrayList<>();

    /**
     * Maps a channel key to its row, so the view can reach a row by channel.
     */
    private Map<String, IpcUpgradeItem> ipcUpgradeItemMap = new HashMap<>();

    /**
     * These constants are compared against result and state strings returned by the device.
     */
    private static final String UPGRADE_ALL_FINISH_STATE = "IPC_UPGRADE_ALL_FINISH";
    private static final String UPGRADING_RESULT = "upgrading";
    private static final String ALL_FINISH_RESULT = "all_finish";
    private static final String SUCCESS_RESULT = "success";

    public IpcUpgradeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rebuilds the rows. An optional auto-detection switch comes first, then one IpcUpgradeItem
     * for each channel that has a software version and has FTP auto upgrade enabled. The index
     * counts only shown rows, so if channel A has no version while B and C qualify, B gets id 0
     * and C gets id 1. Row order follows the keySet iteration of the channel map.
     */
    private void generateIpcUpgradeList() {
        List<MultiItemEntity> list = new ArrayList<>();
        allChannels.clear();
        // The switch appears only when the device reports this setting, meaning the value is
        // non-null.
        if (ftpResponse != null && ftpResponse.getCheckForUpdates() != null) {   // 自动检测开关
            BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_AUTOMATIC_DETECTION));
            item.getLabelValue().setValue(ftpResponse.getCheckForUpdates());
            list.add(item);
        }

        int index = 0;
        for (String key : upgradeResponse.getChannelInfo().keySet()) {   // 通道升级列表
            allChannels.add(key);
            if (upgradeResponse.getChannelInfo().get(key).getSoftwareVersion() == null) { // 无软件版本的通道不显示
                continue;
            }

            // A channel is also skipped when the FTP settings hold no entry for it.
            if (ftpResponse.getChannelInfo().get(key) == null || ftpResponse.getChannelInfo().get(key).getFtpAutoUpgrade() == null || !ftpResponse.getChannelInfo().get(key).getFtpAutoUpgrade()) { // 未开启自动升级
                continue;
            }

            IpcUpgradeItem ipcUpgradeItem = new IpcUpgradeItem(index);
            ipcUpgradeItem.getChannel().setValue(key);
            ipcUpgradeItem.getIpAddress().setValue(upgradeResponse.getChannelInfo().get(key).getIpAddress());    // IP地址
            ipcUpgradeItem.getStatus().setValue(upgradeResponse.getChannelInfo().get(key).getState()); // 在线状态
            ipcUpgradeItem.getSoftwareVersion().setValue(upgradeResponse.getChannelInfo().get(key).getSoftwareVersion());   // 当前软件版本

            // "upgrading" takes precedence. Failing that, a non-empty result together with a known
            // new-version flag decides the label and the button. Otherwise the row keeps an empty
            // status and a disabled button.
            if (ftpResponse.getChannelInfo().get(key).getUpgradeResult() != null && ftpResponse.getChannelInfo().get(key).getUpgradeResult().equals(UPGRADING_RESULT)) {   // 正在升级
                ipcUpgradeItem.getUpgradeStatus().setValue(StringUtils.getString(R.string.IDS_UPGRADING));   // 升级状态
                // Only ever set to true here. If no channel is upgrading, the flag keeps its
                // earlier value.
                startUpgrading.setValue(true);
            } else if (ftpResponse.getChannelInfo().get(key).isFtpIpcNewVersion() != null && ftpResponse.getChannelInfo().get(key).getUpgradeResult() != null && !TextUtils.isEmpty(ftpResponse.getChannelInfo().get(key).getUpgradeResult())) {   // 已有检测结果
                if (!ftpResponse.getChannelInfo().get(key).isFtpIpcNewVersion()) {   // 版本检测为最新
                    ipcUpgradeItem.getUpgradeStatus().setValue(StringUtils.getString(R.string.IDS_THE_LATEST_VERSION));   // 升级状态
                    ipcUpgradeItem.getIsUpgradeEnable().setValue(false); // 禁用升级按钮
                } else {   // 有新版本
                    ipcUpgradeItem.getUpgradeStatus().setValue(StringUtils.getString(R.string.IDS_THE_NEW_VERSION));   // 升级状态
                    ipcUpgradeItem.getIsUpgradeEnable().setValue(true); // 启用升级按钮
                }
            }

            ipcUpgradeItemMap.put(key, ipcUpgradeItem);
            list.add(ipcUpgradeItem);
            index++;
        }
        ipcUpgradeItemList.setValue(list);
    }

    /**
     * Fetches key material and derives the cipher with PBKDF2 from the password, the
     * base64-decoded key of the first entry as salt, that entry's iteration count and a length
     * argument of 32. The result is base64-encoded, attached with the entry's sequence number, and
     * the request is then passed to upgradeIpc.
     */
    private void getTransKey(Context context, ApiLoginInfo loginInfo, IpcUpgradeRequestBean requestBean, final String password) {
        RemoteSettingApi.getTransKey(context, loginInfo).subscribe(response -> {
            if (SUCCESS_RESULT.equals(response.getResult())) {
                String cipher = null;
                try {
                    cipher = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptor.pbkdf2(password, EncodeUtils.base64Decode(response.getData().getKeyLists().get(0).getKey()), response.getData().getKeyLists().get(0).getIter(), 32)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                IpcUpgradeRequestBean.BaseSecondaryAuthentication secondaryAuthentication = new IpcUpgradeRequestBean.BaseSecondaryAuthentication();
                secondaryAuthentication.setCipher(cipher);
                // Falls back to sequence 0 when the device sends none.
                secondaryAuthentication.setSeq(response.getData().getKeyLists().get(0).getSeq() != null ? response.getData().getKeyLists().get(0).getSeq() : 0);
                requestBean.setBaseSecondaryAuthentication(secondaryAuthentication);
                upgradeIpc(requestBean);
            } else {
                ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
            }
        });
    }

    /**
     * Reports unsaved edits, using FtpResponseBean.equals against the last loaded or saved copy.
     */
    public boolean checkDataChanged() {
        return !ftpResponse.equals(savedFtpResponse);
    }

    /**
     * Compares the entered password with the decrypted stored device password, and on a match
     * starts the upgrade for upgradeChannelList. An empty entry is always rejected. If decryption
     * fails, devicePassword stays empty, so no non-empty entry can match.
     */
    public void checkPassword(String password) {
        String devicePassword = "";
        try {
            devicePassword = CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(remoteSetting.getModel().getEncryptedPassword());
        } catch (CryptoException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(password) && devicePassword.equals(password)) {
            IpcUpgradeRequestBean requestBean = new IpcUpgradeRequestBean();
            requestBean.setUpgradeChannels(upgradeChannelList);
            getTransKey(context, remoteSetting.getApiLoginInfo(), requestBean, devicePassword);
        } else {
            ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
        }
    }

    /**
     * Asks the device to check versions for the given channels. On success it reloads through
     * initData, which leaves loading on until getParameter finishes. On failure it shows a toast
     * and clears loading, with "no_permission" getting its own message.
     */
    public void detectIpcSoftVersion(List<String> channels) {
        loading.setValue(true);
        FtpRequestCheckIpcUpgradeBean checkIpcUpgradeBean = new FtpRequestCheckIpcUpgradeBean();
        checkIpcUpgradeBean.setCheckChns(channels);
        RemoteSettingApi.checkIpcUpgrade(context, checkIpcUpgradeBean, remoteSetting.getApiLoginInfo()).subscribe(response -> {
            if (SUCCESS_RESULT.equals(response.getResult())) {
                initData();
            } else if (response.getErrorCode() != null && response.getErrorCode().equals("no_permission")) {
                ToastUtils.showShort(R.string.IDS_NOPERMISSION);
                loading.setValue(false);
            } else {
                ToastUtils.showShort(R.string.IDS_DETECT_FAILED);
                loading.setValue(false);
            }
        });
    }

    public List<String> getAllChannels() {
        return allChannels;
    }

    public MutableLiveData<FtpProgressBean> getFtpProgressResponse() {
        return ftpProgressResponse;
    }

    public MutableLiveData<List<MultiItemEntity>> getIpcUpgradeItemList() {
        return ipcUpgradeItemList;
    }

    public Map<String, IpcUpgradeItem> getIpcUpgradeItemMap() {
        return ipcUpgradeItemMap;
    }

    public IpcUpgradeRangeBean getIpcUpgradeRange() {
        return upgradeRange;
    }

    public MutableLiveData<Boolean> getIsDetectionEnable() {
        return isDetectionEnable;
    }

    public MutableLiveData<Boolean> getIsSelectAll() {
        return isSelectAll;
    }

    public MutableLiveData<Boolean> getIsUpgradeEnable() {
        return isUpgradeEnable;
    }

    /**
     * Observable.zip waits for both range and upgrade data and stores them only if both succeed. A
     * false result makes the flatMap throw, which routes to the error consumer. The FTP settings
     * are fetched only after that step passes.
     */
    public void getParameter(boolean isResult) {
        isSelectAll.setValue(false);
        selectChannels.clear();
        // With no remoteSetting, nothing is requested and loading is left untouched.
        if (remoteSetting != null) {
            loading.setValue(true);
            Observable.zip(RemoteSettingApi.getIpcUpgradeRange(context, remoteSetting.getApiLoginInfo()),
                    RemoteSettingApi.getIpcUpgradeParam(context, remoteSetting.getApiLoginInfo()),
                    (BiFunction<ApiResponse<IpcUpgradeRangeBean>, ApiResponse<IpcUpgradeResponseBean>, Boolean>) (ipcUpgradeRangeBeanApiResponse, ipcUpgradeParamResponseBeanApiResponse) -> {
                        if (SUCCESS_RESULT.equals(ipcUpgradeRangeBeanApiResponse.getResult()) && SUCCESS_RESULT.equals(ipcUpgradeParamResponseBeanApiResponse.getResult())) {
                            upgradeResponse = ipcUpgradeParamResponseBeanApiResponse.getData();
                            upgradeRange = ipcUpgradeRangeBeanApiResponse.getData();
                            return true;
                        }
                        return false;
                    })
                    .flatMap(new Function<Boolean, ObservableSource<ApiResponse<FtpResponseBean>>>() {
                        @Override
                        public ObservableSource<ApiResponse<FtpResponseBean>> apply(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                throw new Exception("getIpcUpgrade data & range error");
                            }
                            return RemoteSettingApi.getFtpParam(context, remoteSetting.getApiLoginInfo());
                        }
                    })
                    .subscribe(new Consumer<ApiResponse<FtpResponseBean>>() {
                        @Override
                        public void accept(ApiResponse<FtpResponseBean> response) throws Exception {
                            loading.setValue(false);
                            // Any non-null result with data is accepted here; the result is not
                            // compared against "success".
                            if (response.getResult() != null && response.getData() != null) {
                                if (response.getData() != null) {
                                    ftpResponse = response.getData();
                                    // The deep copy keeps later edits to ftpResponse from changing
                                    // the baseline that checkDataChanged compares against.
                                    savedFtpResponse = DeepCopyUtils.copy(ftpResponse);
                                    // With isResult true the outcome goes through resultLiveData.
                                    // Otherwise a failure here goes to errorLiveData.
                                    if (isResult) {
                                        resultLiveData.setValue(true);
                                    }
                                    generateIpcUpgradeList();
                                }
                            } else {
                                loading.setValue(false);
                                if (isResult) {
                                    resultLiveData.setValue(false);
                                } else {
                                    errorLiveData.setValue(true);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            loading.setValue(false);
                            // The error path reports only when isResult is true. A plain load that
                            // fails just stops loading.
                            if (isResult) {
                                resultLiveData.setValue(false);
                            }
                        }
                    });


        }
    }

    public List<String> getSelectChannels() {
        return selectChannels;
    }

    public MutableLiveData<Boolean> getShowInputAdministratorPasswordDialog() {
        return showInputAdministratorPasswordDialog;
    }

    public MutableLiveData<Boolean> getStartUpgrading() {
        return startUpgrading;
    }

    public List<String> getUpgradeChannelList() {
        return upgradeChannelList;
    }

    @Override
    public void initData() {
        getParameter(false);
    }

    /**
     * Disposing the latest timer stops the polling chain, because each round is scheduled only
     * from the previous one.
     */
    public void onClear() {
        if (progressDisposable != null) progressDisposable.dispose();
    }

    /**
     * Sends the whole working settings. On success isFinish goes through saveFinished so the view
     * can decide whether to close. On failure a toast shows the text for the device error code.
     */
    public void saveData(boolean isFinish) {
        if (ftpResponse == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loading.setValue(true);
        savedFtpResponse = DeepCopyUtils.copy(ftpResponse);
        RemoteSettingApi.saveFtpParam(context, remoteSetting.getApiLoginInfo(), ftpResponse).subscribe(response -> {
            loading.setValue(false);
            if (SUCCESS_RESULT.equals(response.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                saveFinished.setValue(isFinish);
            } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
            }
        });
    }

    public void setSelectChannels(List<String> selectChannels) {
        this.selectChannels = selectChannels;
    }

    public void setUpgradeChannelList(List<String> upgradeChannelList) {
        this.upgradeChannelList = upgradeChannelList;
    }

    /**
     * Only the auto-detection switch maps to a setting here; any other string id is ignored. An
     * unchanged value returns early and leaves ftpResponse as it was.
     */
    public void updateSwitchItemValue(int stringId, boolean isOpen) {
        if (stringId == R.string.IDS_AUTOMATIC_DETECTION) {
            if (ftpResponse.getCheckForUpdates() == isOpen) {
                return;
            }
            ftpResponse.setCheckForUpdates(isOpen);
        }
    }

    /**
     * Once the device accepts the request, marks the upgrade as running and starts polling
     * progress with the same request.
     */
    public void upgradeIpc(IpcUpgradeRequestBean requestBean) {
        RemoteSettingApi.remoteIpcUpgrade(context, remoteSetting.getApiLoginInfo(), requestBean).subscribe(response -> {
            if (SUCCESS_RESULT.equals(response.getResult())) {
                startUpgrading.setValue(true);
                upgradeProgress(requestBean);
            } else {
                ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
            }
        });
    }

    /**
     * The device counts as finished only when the result is "all_finish" and the state is
     * "IPC_UPGRADE_ALL_FINISH". Any other response schedules one more round. A response without
     * data ends polling and clears startUpgrading.
     */
    private void upgradeProgress(IpcUpgradeRequestBean requestBean) {
        RemoteSettingApi.remoteIpcUpgradeProgress(context, remoteSetting.getApiLoginInfo(), requestBean)
                .subscribe(response -> {
                    if (response.getData() != null) {
                        if (ALL_FINISH_RESULT.equals(response.getData().getUpgradeResult()) && UPGRADE_ALL_FINISH_STATE.equals(response.getData().getUpgradeState())) {
                            startUpgrading.setValue(false);
                            ToastUtils.showShort(R.string.FTP_UPGRADE_COMPLETE);
                        } else {
                            // On each tick the progress from this response is published and the
                            // next poll starts, so views receive progress one round after it
                            // arrives.
                            progressDisposable = RxTimerUtil.time(500, new RxTimerUtil.TickListener() {
                                @Override
                                public void doNext(long number) {
                                    upgradeProgress(requestBean);
                                    ftpProgressResponse.setValue(response.getData());
                                }
                            });
                        }
                    } else {
                        startUpgrading.setValue(false);
                    }
                });
    }
}
