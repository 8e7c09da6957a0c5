/*
 * Gives one entry point over three stores: UserStore for user data and password saving,
 * UserPolicyManager for the permission policy, and AccountRuleLoader for username and password
 * rules. Most methods pass straight through to one store. setRsDevice pushes the device's login
 * info into all three stores, so it belongs before any load or save. setCurrentUserKey updates the
 * user and permission stores together so both act on the same user. Password length limits combine
 * two stores, with the rule store preferred.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import envelope.ApiResponse;
import envelope.EmptyData;

import io.reactivex.Observable;

import java.util.List;

public class UserRepository {

    private static final String TAG = "UserRepository";
    private final UserStore userStore;
    private final UserPolicyManager permissionStore;
    /**
     * The rule store never receives the current user key; it gets only the device login info.
     */
    private final AccountRuleLoader ruleStore;

    /**
     * Kept so callers can read back the device passed to setRsDevice; stays null until that call.
     */
    private RSDevice rsDevice;

    public UserRepository() {
        userStore = new UserStore();
        permissionStore = new UserPolicyManager();
        ruleStore = new AccountRuleLoader();
    }

    public Observable<String> getAccountRule() {
        return ruleStore.getAccountRule();
    }

    public String getCurrentUserKey() {
        return userStore.getCurrentUserKey();
    }

    public String getCurrentUserName() {
        return userStore.getCurrentUserName();
    }

    public List<Integer> getMaxLoginNumList() {
        return userStore.getMaxLoginNumList();
    }

    public boolean getNotSameUsername() {
        return ruleStore.getNotSameUsername();
    }

    public Integer getPasswordCombinationsNum() {
        return ruleStore.getPasswordCombinationsNum();
    }

    /**
     * A nonzero limit from the rule store wins and 0 means it has none, so the user store's value
     * is used instead. Example: rule max 0 and user-store max 32 gives 32; rule max 16 gives 16
     * whatever the user store holds.
     */
    public int getPasswordMaxLen() {
        if (ruleStore.getPasswordMaxLen() != 0) {
            return ruleStore.getPasswordMaxLen();
        }

        return userStore.getPasswordMaxLen();
    }

    /**
     * Chosen the same way as the maximum: a rule minimum of 0 falls back to the user store, so the
     * two limits can come from different stores.
     */
    public int getPasswordMinLen() {
        if (ruleStore.getPasswordMinLen() != 0) {
            return ruleStore.getPasswordMinLen();
        }

        return userStore.getPasswordMinLen();
    }

    public String getPasswordSpecial() {
        return ruleStore.getPasswordSpecial();
    }

    public UserPermissionInfo getPermissionInfo() {
        return permissionStore.getPermissionInfo();
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public UserInfoResponseBean.UserInfo getUserInfo() {
        return userStore.getUserInfo();
    }

    public UserInfoResponseBean getUserInfoResponseBean() {
        return userStore.getUserInfoResponseBean();
    }

    public UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems getUserPermissionRange() {
        return userStore.getUserPermissionRange();
    }

    public List<String> getUsernameCharacterCombinations() {
        return ruleStore.getUsernameCharacterCombinations();
    }

    public int getUsernameMaxLen() {
        return ruleStore.getUsernameMaxLen();
    }

    public int getUsernameMinLen() {
        return ruleStore.getUsernameMinLen();
    }

    public String getUsernameSpecial() {
        return ruleStore.getUsernameSpecial();
    }

    public boolean isPolicyDataChanged() {
        return permissionStore.isPolicyDataChanged();
    }

    public Observable<Boolean> loadPolicy() {
        return permissionStore.loadPolicy();
    }

    public Observable<Boolean> loadUser() {
        return userStore.loadUser();
    }

    public Observable<ApiResponse<EmptyData>> savePassword(boolean currentUserCheckPassword, String modifyPasswordUserName, String currentPassword, String password) {
        return userStore.savePassword(currentUserCheckPassword, modifyPasswordUserName, currentPassword, password);
    }

    public Observable<Boolean> savePolicy() {
        return permissionStore.savePolicy();
    }

    /**
     * Both stores get the same key in one call, so their later loads and saves refer to the same
     * user.
     */
    public void setCurrentUserKey(String currentUserKey) {
        userStore.setCurrentUserKey(currentUserKey);
        permissionStore.setCurrentUserKey(currentUserKey);
    }

    /**
     * The argument must be non-null, as getApiLoginInfo is called on it; each of the three stores
     * is given that login info.
     */
    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        userStore.setApiLoginInfo(rsDevice.getApiLoginInfo());
        permissionStore.setApiLoginInfo(this.rsDevice.getApiLoginInfo());
        ruleStore.setApiLoginInfo(this.rsDevice.getApiLoginInfo());
    }

}
