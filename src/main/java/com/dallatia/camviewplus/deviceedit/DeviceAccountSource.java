/*
 * Adapts a PasswordSetting and an AccountRuleLoader, both built from the same ApiLoginInfo, to
 * AccountSource. User name, user loading, password saving and length limits go through
 * PasswordSetting, while only the account rule text comes from AccountRuleLoader. The extra
 * getters and setters expose PasswordSetting's loaded user info and range beans, so callers can
 * read or change fields on the user it holds.
 */
package com.dallatia.camviewplus.deviceedit;

import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.AccountRuleLoader;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordSetting;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import io.reactivex.Observable;

import envelope.ApiResponse;
import envelope.EmptyData;

public class DeviceAccountSource implements AccountSource {

    private PasswordSetting passwordSetting;
    private AccountRuleLoader userApi;

    public DeviceAccountSource(ApiLoginInfo apiLoginInfo) {
        passwordSetting = new PasswordSetting();
        passwordSetting.setApiLoginInfo(apiLoginInfo);
        userApi = new AccountRuleLoader(apiLoginInfo);
    }

    @Override
    public void setUserName(String userName) {
        // The name is kept on the shared PasswordSetting, not in this class.
        passwordSetting.setCurrentUserName(userName);
    }

    @Override
    public Observable<ApiResponse<EmptyData>> savePassword(String newPassword, String confirmPassword, String activationPassword) {
        // PasswordSetting receives the new and confirm passwords only.
        return passwordSetting.savePassword(newPassword, confirmPassword);
    }

    @Override
    public Observable<ApiResponse<EmptyData>> savePasswordAndActivationPassword(String newPassword, String confirmPassword, boolean saveAs) {
        return null;
    }

    @Override
    public Observable<String> getAccountRule() {
        return userApi.getAccountRule();
    }

    @Override
    public int getPasswordMinLength() {
        return passwordSetting.getPasswordMinLen();
    }

    @Override
    public int getPasswordMaxLength() {
        return passwordSetting.getPasswordMaxLen();
    }


    @Override
    public Observable<Boolean> loadUser() {
        return passwordSetting.loadUser();
    }


    public UserInfoResponseBean getUserInfoResponseBean() {
        return passwordSetting.getUserInfoResponseBean();
    }

    public PasswordSetting getmPasswordSetting() {
        return passwordSetting;
    }

    public UserInfoRangeBean getmUserInfoRangeBean() {
        return passwordSetting.getmUserInfoRangeBean();
    }

    public void setSynIPCDeviceChecked(boolean isChecked) {
        // Changes the user info object held inside PasswordSetting in place; nothing is sent from
        // here.
        passwordSetting.getUserInfo().setIpcDevPasswordSync(isChecked);
    }

    public void setUserInfoResponseBeanMaxLoginNum(String maxLoginNum) {
        // Strings shorter than three characters are parsed, so "8" stores 8 while "100" stores 0;
        // empty or non-numeric input makes Integer.valueOf throw NumberFormatException.
        Integer value = maxLoginNum.length() < 3 ? Integer.valueOf(maxLoginNum) : 0;
        passwordSetting.getUserInfo().setLoginNum(value);
    }
}
