/*
 * Implements AccountSource with an AccountRuleLoader and a PasswordSaver, both built from the
 * given ApiLoginInfo. Password saves go to PasswordSaver, while the account rule text and the
 * password length limits come from AccountRuleLoader.
 */
package com.dallatia.camviewplus.deviceedit;

import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.AccountRuleLoader;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordSaver;
import com.dallatia.network.dallatia.api.ApiLoginInfo;

import io.reactivex.Observable;

import envelope.ApiResponse;
import envelope.EmptyData;

public class RemoteAccountSource implements AccountSource {

    private final AccountRuleLoader userApi;
    private PasswordSaver passwordApi;

    public RemoteAccountSource(ApiLoginInfo apiLoginInfo) {
        userApi = new AccountRuleLoader(apiLoginInfo);
        passwordApi = new PasswordSaver(apiLoginInfo);
    }

    @Override
    public void setUserName(String userName) {

    }

    @Override
    public Observable<ApiResponse<EmptyData>> savePassword(String newPassword, String confirmPassword, String activationPassword) {
        // Only the new password is passed to PasswordSaver.
        return passwordApi.savePassword(newPassword);
    }

    @Override
    public Observable<ApiResponse<EmptyData>> savePasswordAndActivationPassword(String newPassword, String confirmPassword, boolean saveAs) {
        // All three arguments go to PasswordSaver unchanged.
        return passwordApi.savePasswordAndActivationPassword(newPassword, confirmPassword, saveAs);
    }

    @Override
    public Observable<String> getAccountRule() {
        return userApi.getAccountRule();
    }

    @Override
    public int getPasswordMinLength() {
        // Unlike DeviceAccountSource, the limits are read from AccountRuleLoader rather than
        // PasswordSetting.
        return userApi.getPasswordMinLen();
    }

    @Override
    public int getPasswordMaxLength() {
        return userApi.getPasswordMaxLen();
    }


    @Override
    public Observable<Boolean> loadUser() {
        return null;
    }
}
