/*
 * Backs a screen that changes a device's login password. initData looks up the device by key and
 * records its stored password. For devices on the newer API it also picks an account source and
 * starts queries for user options and the password rule text. modifyDevicePassword checks the
 * entered fields in a fixed order. It then sends the change either through a synchronous parameter
 * call (older devices) or through the account source (newer ones). A successful change logs the
 * device in again with the new password and emits EVENT_SET_RESULT. clear must be called to
 * dispose the three subscriptions.
 */
package com.dallatia.camviewplus.deviceedit;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class DeviceModifyPswViewModel extends LifecycleViewModel {
    /**
     * Event names the view matches on; the rule event carries passwordRule as its payload.
     */
    public static final String EVENT_SHOW_PASSWORD_RULE = "showPasswordRule";
    public static final String EVENT_SET_RESULT = "setResult";
    /**
     * These bounds apply only in the ZipVision branch of modifyDevicePassword; the other app
     * branches use a literal 6 to 16.
     */
    private static final int MIN_PASSWORD_LENGTH = 3;
    private static final int MAX_PASSWORD_LENGTH = 16;

    private RSDevice device;

    /**
     * Snapshot of the stored password taken in initData. The original password is compared against
     * it, and the new password must differ from it.
     */
    private String devicePassword = "";
    private String originalPassword = "";
    private String newPassword = "";
    private String verifyPassword = "";
    public final ObservableBoolean isFirstLogin = new ObservableBoolean(false);
    public final ObservableBoolean isNewApi = new ObservableBoolean(false);

    /**
     * Stays null for newer-API devices until getAccountRule delivers a non-empty string;
     * onClickRule does nothing while it is empty.
     */
    private String passwordRule;
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Assigned only for newer-API devices. The casts to DeviceAccountSource further down hold only
     * when the device was not on first login.
     */
    private AccountSource passwordApi;
    private Disposable loadUserDisposable;
    private Disposable accountRuleDisposable;
    private Disposable savePasswordDisposable;
    /**
     * Chooses the save path in modifyPasswordApi and makes the activation password required in
     * checkIsNull.
     */
    public final ObservableBoolean isShowActivationPwd = new ObservableBoolean(false);
    public final ObservableBoolean activationPwdVisible = new ObservableBoolean(false);
    public final ObservableBoolean ipcDevPasswordSyncVisible = new ObservableBoolean(false);
    public final ObservableBoolean maxLoginNumVisible = new ObservableBoolean(false);
    public final MutableLiveData<Integer> loginNum = new MutableLiveData<>();
    public final ObservableBoolean ipcDevPasswordSync = new ObservableBoolean(false);
    /**
     * Filled from the range bean in queryUserApi and exposed through getMaxLoginNum.
     */
    private MutableLiveData<List<Integer>> maxLoginNumItems = new MutableLiveData<>();

    private String activationPassword = "";
    /**
     * Starts from the device's flag and is passed unchanged to savePasswordAndActivationPassword.
     */
    private boolean synActivationPassword = false;
    /**
     * When selected, an empty activation password is accepted by checkIsNull.
     */
    private boolean sameAsRecordPsw = false;

    /**
     * Only the first missing field is reported, in this order: original, new, verify, activation.
     * For example, if both new and verify are empty, only the new-password tip is shown.
     */
    private boolean checkIsNull() {
        int message;

        if (!isFirstLogin.get() && TextUtils.isEmpty(originalPassword)) {
            message = R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP;
        } else if (TextUtils.isEmpty(newPassword)) {
            message = R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP;
        } else if (TextUtils.isEmpty(verifyPassword)) {
            message = R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP;
        } else if (isShowActivationPwd.get() && !sameAsRecordPsw && TextUtils.isEmpty(activationPassword)) {
            message = R.string.SERVERLIST_MODIFY_DEVICE_ACTIVATION_PSW_NULL_TIP;
        } else {
            return true;
        }

        ToastUtils.showShort(message);
        return false;
    }

    /**
     * A key of -1 leaves device null, so no later method should run in that case. The
     * hideActivationPassword flag can hide the activation field even when the device asks to show
     * it.
     */
    public void initData(long deviceKey,boolean hideActivationPassword) {
        if (deviceKey == -1) {
            return;
        }
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        devicePassword = device.getPassword();
        synActivationPassword = device.isSynActivationPwd();
        if (device.isNewApi()) {
            isNewApi.set(true);
            if (device.isFirstLogin()) {
                isFirstLogin.set(true);
                // First-login devices go through RemoteAccountSource; all others go through
                // DeviceAccountSource.
                passwordApi = new RemoteAccountSource(device.getApiLoginInfo());
            }else {
                isFirstLogin.set(false);
                passwordApi = new DeviceAccountSource(device.getApiLoginInfo());
            }
            if (device.isShowActivationPwd() && !hideActivationPassword) {
                isShowActivationPwd.set(true);
                activationPwdVisible.set(true);
            }else {
                isShowActivationPwd.set(false);
                activationPwdVisible.set(false);
            }
            // Called only after passwordApi is assigned, because queryUserApi subscribes on it
            // straight away.
            queryUserApi();
        } else {
            // Older devices get a fixed weak-rule text and no remote queries.
            passwordRule = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_WEAK_RULE);
        }
    }

    /**
     * On success the device reconnects before the view is told the result. On failure only a toast
     * is shown and the screen stays open.
     */
    private void checkResult(boolean success) {
        if (success) {
            login();
            viewEvent.setValue(new ViewEvent<>(EVENT_SET_RESULT));
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    /**
     * The model's password is updated before logout and login, so the reconnect authenticates with
     * the new value.
     */
    private void login() {
        device.setAddCardDev(false);
        device.getModel().setPassword(newPassword);
        device.logout();
        device.login();
    }

    private void modifyPassword() {
        if (device.isNewApi()) {
            modifyPasswordApi();
        } else {
            modifyPasswordNormal();
        }
    }

    private void modifyPasswordApi() {
        if (!isShowActivationPwd.get()) {
            savePassword();
        } else {
            savePasswordAndActivationPassword();
        }
    }

    private void modifyPasswordNormal() {
        // Success means the call returned rs_success; any other code counts as failure.
        boolean success = RSRemoteSetting.setParameter(device, 505, 800, newPassword) == RSDefine.RSErrorCode.rs_success;
        checkResult(success);
    }

    /**
     * User details are loaded only for non-first-login devices, but the rule text is fetched in
     * both cases.
     */
    private void queryUserApi() {
        if (!device.isFirstLogin()) {
            loadUserDisposable = passwordApi.loadUser().subscribe(success -> {
                if (!success) return;

                // The rest of this handler reads the range bean and response bean from the account
                // source, both keyed by the current user key.
                passwordApi.setUserName(device.getModel().getUserName());
                DeviceAccountSource deviceAccountSource = (DeviceAccountSource) passwordApi;
                Map<String, UserInfoRangeBean.UserInfo.UserDetailItem> detailItemMap = deviceAccountSource.getmUserInfoRangeBean().getUserInfo().getItems();
                String currentUserKey = deviceAccountSource.getmPasswordSetting().getCurrentUserKey();
                UserInfoRangeBean.UserInfo.UserDetailItem itemValue = detailItemMap.get(currentUserKey);

                UserInfoRangeBean.UserInfo.UserDetailItem.Items.MaxLoginNum maxLoginNum = itemValue.getItems().getMaxLoginNum();
                // The login-count picker is shown only when the range lists at least one choice;
                // otherwise it stays hidden.
                if (maxLoginNum != null && CollectionUtils.isNotEmpty(maxLoginNum.getLoginNumItems())) {
                    maxLoginNumVisible.set(true);
                    UserInfoResponseBean.UserInfo userInfo = deviceAccountSource.getUserInfoResponseBean().getUserInfo().get(currentUserKey);
                    loginNum.setValue(userInfo.getLoginNum());
                    maxLoginNumItems.setValue(maxLoginNum.getLoginNumItems());

                }

                // The sync switch is shown whenever the range includes the field; its state comes
                // from the user's response entry.
                Object ipcDevPasswordSyncObj = itemValue.getItems().getIpcDev_password_sync();
                if (null != ipcDevPasswordSyncObj) {
                    ipcDevPasswordSyncVisible.set(true);
                    ipcDevPasswordSync.set(deviceAccountSource.getUserInfoResponseBean().getUserInfo().get(currentUserKey).getIpcDevPasswordSync());
                }
            });
        }
        accountRuleDisposable = passwordApi.getAccountRule().subscribe(success -> {
            if (!success.isEmpty()) {
                // An empty reply keeps whatever rule text was set before.
                passwordRule = success;
            }
        });
    }

    public UserInfoResponseBean.UserInfo getUserInfo() {
        return ((DeviceAccountSource) passwordApi).getmPasswordSetting().getUserInfo();
    }

    /**
     * The loading state is raised before the request and cleared after any response is handled.
     * The result field is checked before the error codes.
     */
    private void savePassword() {
        loadingEvent.setValue(true);
        savePasswordDisposable = passwordApi.savePassword(newPassword, originalPassword, activationPassword).subscribe(response -> {
            if ("success".equals(response.getResult())) {
                checkResult(true);
            } else if ("pwd_weak_rule".equals(response.getErrorCode())) {
                ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_PSW_NOTRULE_TIP));
            } else if ("pwd_repeated".equals(response.getErrorCode())) {
                ToastUtils.showShort(StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_REPEATED));
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
            }
            loadingEvent.setValue(false);
        });
    }

    /**
     * Checks run in this order: empty fields, app-specific length, new equals verify, then (unless
     * first login) original equals stored, and new differs from stored. The first failure toasts
     * and returns.
     */
    public void modifyDevicePassword() {
        if (!checkIsNull()) return;
        if (AppConfigManager.isZipVisionApp()) {
            // The length limits are checked only under certain app configurations, and the
            // original password, when not on first login, is held to the same range as the new
            // one. Any other configuration has no local length check.
            if (newPassword.length() < MIN_PASSWORD_LENGTH || newPassword.length() > MAX_PASSWORD_LENGTH || (!isFirstLogin.get() && (originalPassword.length() < MIN_PASSWORD_LENGTH || originalPassword.length() > MAX_PASSWORD_LENGTH))) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.SERVERLIST_DEVICE_PWD_LIMIT_3_16));
                return;
            }
        }
        // For example, "abcde" (5 chars) fails here, and so does a 5-char original password when
        // this is not a first login.
        if (AppConfigManager.isLuxProUsaApp()) {
            if (newPassword.length() < 6 || newPassword.length() > 16 || (!isFirstLogin.get() && (originalPassword.length() < 6 || originalPassword.length() > 16))) {
                ToastUtils.showShort(R.string.SERVERLIST_DEVICE_PWD_LIMIT_6_16);
                return;
            }
        }
        if (AppConfigManager.isHomeSafeViewApp()) {
            if (newPassword.length() < 6 || newPassword.length() > 16 || (!isFirstLogin.get() && (originalPassword.length() < 6 || originalPassword.length() > 16))) {
                // The length message is built from a format string filled with the bounds 6 and
                // 16.
                ToastUtils.showShort(String.format(StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE), 6, 16));
                return;
            }
        }
        if (!newPassword.equals(verifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
            return;
        }

        // On first login there is no original password to compare, and the device is always a
        // newer-API one, so it goes straight to the account source.
        if (isFirstLogin.get()) {
            modifyPasswordApi();
            return;
        }

        // The typed original must match the stored password exactly.
        if (!devicePassword.equals(originalPassword)) {
            ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
            return;
        }

        // Reusing the current password is rejected locally before any request is sent.
        if (!newPassword.equals(devicePassword)) {
            modifyPassword();
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
        }
    }

    /**
     * Unlike savePassword, no original password is sent; the activation password and sync flag go
     * along with the new password. Responses are mapped the same way.
     */
    private void savePasswordAndActivationPassword() {
        loadingEvent.setValue(true);
        savePasswordDisposable = passwordApi.savePasswordAndActivationPassword(newPassword, activationPassword, synActivationPassword)
                .subscribe(response -> {
                    if ("success".equals(response.getResult())) {
                        checkResult(true);
                    } else if ("pwd_weak_rule".equals(response.getErrorCode())) {
                        ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_PSW_NOTRULE_TIP));
                    } else if ("pwd_repeated".equals(response.getErrorCode())) {
                        ToastUtils.showShort(StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_REPEATED));
                    } else {
                        ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
                    }
                    loadingEvent.setValue(false);
                });
    }

    /**
     * Each subscription is disposed only if it exists and is still live, so calling clear more
     * than once does no harm.
     */
    public void clear() {
        if (loadUserDisposable != null && !loadUserDisposable.isDisposed()) {
            loadUserDisposable.dispose();
        }
        if (accountRuleDisposable != null && !accountRuleDisposable.isDisposed()) {
            accountRuleDisposable.dispose();
        }
        if (savePasswordDisposable != null && !savePasswordDisposable.isDisposed()) {
            savePasswordDisposable.dispose();
        }
    }

    /**
     * Emits nothing until a rule string is available.
     */
    public void onClickRule() {
        if (!TextUtils.isEmpty(passwordRule)) {
            setViewEvent(new ViewEvent<>(EVENT_SHOW_PASSWORD_RULE, passwordRule));
        }
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    public String getActivationPassword() {
        return activationPassword;
    }

    public void setActivationPassword(String activationPassword) {
        this.activationPassword = activationPassword;
    }

    public boolean isSynActivationPassword() {
        return synActivationPassword;
    }

    public void setSynActivationPassword(boolean synActivationPassword) {
        this.synActivationPassword = synActivationPassword;
    }

    public MutableLiveData<List<Integer>> getMaxLoginNum() {
        return maxLoginNumItems;
    }

    /**
     * Read by checkIsNull to decide whether the activation password may be left empty.
     */
    public void setSameAsRecordPswSelect(boolean select) {
        this.sameAsRecordPsw = select;
    }

    public boolean isSameAsRecordPswSelect() {
        return this.sameAsRecordPsw;
    }

    /**
     * Forwards the IPC password-sync choice to the account source; this needs a non-first-login
     * device.
     */
    public void setSynIPCDeviceChecked(boolean checked) {
        ((DeviceAccountSource)passwordApi).setSynIPCDeviceChecked(checked);
    }

    /**
     * Forwards the chosen login count to the account source, under the same non-first-login
     * condition.
     */
    public void setUserInfoResponseBeanMaxLoginNum(String maxLoginNum) {
        ((DeviceAccountSource) passwordApi).setUserInfoResponseBeanMaxLoginNum(maxLoginNum);
    }
}
