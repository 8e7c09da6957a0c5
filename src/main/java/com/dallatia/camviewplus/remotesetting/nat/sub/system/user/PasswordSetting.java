/*
 * Loads and saves the password of the user the app is logged in as. setApiLoginInfo and
 * setCurrentUserName must be called first. loadUser then fetches the ranges and the user list in
 * sequence and caches both, and getCurrentUserKey matches the cached entries by user name.
 * savePassword edits that cached entry and sends it alone; the length limits come from
 * AccountRuleLoader.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.Utils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.function.UserApi;

import java.util.HashMap;
import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import io.reactivex.Observable;

/**
 * The logged-in user's own account on a new-API device (/API/SystemConfig/User/*): loads the
 * user list and its ranges, finds the entry of the current user by name, and saves a new password
 * for that entry. The length limits come from the device's account rule.
 */
public class PasswordSetting {

    private ApiLoginInfo apiLoginInfo;
    /**
     * A loader without login info is used until setApiLoginInfo replaces it.
     */
    private AccountRuleLoader ruleLoader = new AccountRuleLoader();
    private String currentUserName;
    private UserInfoResponseBean userInfoResponseBean;
    private UserInfoRangeBean userInfoRangeBean;

    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
        ruleLoader = new AccountRuleLoader(apiLoginInfo);
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    /** Emits true once both the user list and its ranges came back. */
    public Observable<Boolean> loadUser() {
        // The range request runs first and the user request only after it, through flatMap. The
        // range reply's result is not checked, only that its data ended up non-null.
        return UserApi.getUserRange(Utils.getApp(), new ApiRequest<EmptyData>(), apiLoginInfo)
                .flatMap(range -> {
                    userInfoRangeBean = range.getData();
                    return UserApi.getUser(Utils.getApp(), new ApiRequest<EmptyData>(), apiLoginInfo);
                })
                .map(user -> {
                    userInfoResponseBean = user.getData();
                    // An unsuccessful reply gives false rather than an error; request failures
                    // still arrive as errors.
                    return "success".equals(user.getResult()) && userInfoResponseBean != null && userInfoRangeBean != null;
                });
    }

    /** The key ("ADMIN", "USER1", ...) of the entry whose user name is the current user's. */
    public String getCurrentUserKey() {
        // Falls back to adminName when there is no list or no match. For example, entries {ADMIN:
        // "admin", USER1: "bob"} with current user "bob" give "USER1", and "eve" gives adminName.
        if (userInfoResponseBean != null && userInfoResponseBean.getUserInfo() != null) {
            for (Map.Entry<String, UserInfoResponseBean.UserInfo> entry : userInfoResponseBean.getUserInfo().entrySet()) {
                if (entry.getValue() != null && entry.getValue().getUserName() != null
                        && entry.getValue().getUserName().equals(currentUserName)) {
                    return entry.getKey();
                }
            }
        }
        return UserApi.UserNameConstants.adminName;
    }

    public UserInfoResponseBean.UserInfo getUserInfo() {
        // Reads the cached list, so it needs a successful loadUser first.
        return userInfoResponseBean.getUserInfo().get(getCurrentUserKey());
    }

    /**
     * Sends the current user's entry with the new password. The current password was checked by
     * the caller against the one the app logged in with.
     */
    public Observable<ApiResponse<EmptyData>> savePassword(String password, String currentPassword) {
        UserInfoResponseBean.UserInfo userInfo = getUserInfo();
        // The cached entry is changed in place, so the cache holds the new password before the
        // device replies.
        userInfo.setPassword(password);
        Map<String, UserInfoResponseBean.UserInfo> users = new HashMap<>();
        // Only the current user's entry is sent, under its own key.
        users.put(getCurrentUserKey(), userInfo);
        UserInfoResponseBean request = new UserInfoResponseBean();
        request.setUserInfo(users);
        return UserApi.setUser(Utils.getApp(), new ApiRequest<>(request), apiLoginInfo);
    }

    public int getPasswordMinLen() {
        return ruleLoader.getPasswordMinLen();
    }

    public int getPasswordMaxLen() {
        return ruleLoader.getPasswordMaxLen();
    }

    public UserInfoResponseBean getUserInfoResponseBean() {
        return userInfoResponseBean;
    }

    public UserInfoRangeBean getmUserInfoRangeBean() {
        return userInfoRangeBean;
    }
}
