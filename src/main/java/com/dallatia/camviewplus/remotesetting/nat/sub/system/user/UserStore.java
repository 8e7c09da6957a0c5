/*
 * Holds the data for editing a device's users and calls the user API. loadUser fetches the ranges
 * and then the user list and stores both; the getters then read the entry selected by
 * currentUserKey from each. setApiLoginInfo must run before any request, and setCurrentUserKey
 * before the per-user getters or savePassword. savePassword builds a changed copy of the stored
 * user, encrypts the new password through TransKeyHelper, and sends a one-entry map under the same
 * key.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyHelper;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.function.UserApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;
import io.reactivex.Observable;

/**
 * The users of a new-API device (/API/SystemConfig/User/Get, Range and Set): the user list and its
 * ranges, the user being edited (by key: "ADMIN", "USER1", ...) and the save of that user's name,
 * state and password (sent encrypted with the device's transfer key).
 */
public class UserStore {

    private ApiLoginInfo apiLoginInfo;
    private UserInfoResponseBean userInfoResponseBean;
    private UserInfoRangeBean userInfoRangeBean;
    private String currentUserKey;

    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }

    public String getCurrentUserKey() {
        return currentUserKey;
    }

    public void setCurrentUserKey(String currentUserKey) {
        this.currentUserKey = currentUserKey;
    }

    /** Emits true once both the user list and its ranges came back. */
    public Observable<Boolean> loadUser() {
        // flatMap chains the two calls, so the user request starts only after the range response
        // arrives. An error in either call ends the stream with that error.
        return UserApi.getUserRange(Utils.getApp(), new ApiRequest<EmptyData>(), apiLoginInfo)
                .flatMap(range -> {
                    userInfoRangeBean = range.getData();
                    return UserApi.getUser(Utils.getApp(), new ApiRequest<EmptyData>(), apiLoginInfo);
                })
                .map(user -> {
                    userInfoResponseBean = user.getData();
                    // Only the user response's result is compared with "success". The range counts
                    // as loaded when its data is non-null.
                    return "success".equals(user.getResult()) && userInfoResponseBean != null && userInfoRangeBean != null;
                });
    }

    public UserInfoResponseBean getUserInfoResponseBean() {
        return userInfoResponseBean;
    }

    /** The user being edited; null before the list is loaded or for an unknown key. */
    public UserInfoResponseBean.UserInfo getUserInfo() {
        if (userInfoResponseBean == null || userInfoResponseBean.getUserInfo() == null) {
            return null;
        }
        // A null or unknown currentUserKey looks up no entry, so the result is null.
        return userInfoResponseBean.getUserInfo().get(currentUserKey);
    }

    public String getCurrentUserName() {
        UserInfoResponseBean.UserInfo userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getUserName();
    }

    private UserInfoRangeBean.UserInfo.UserDetailItem.Items currentUserRange() {
        if (userInfoRangeBean == null || userInfoRangeBean.getUserInfo() == null || userInfoRangeBean.getUserInfo().getItems() == null) {
            return null;
        }
        // The same key selects the user in both the user list and the range map, so both must use
        // matching keys.
        UserInfoRangeBean.UserInfo.UserDetailItem detailItem = userInfoRangeBean.getUserInfo().getItems().get(currentUserKey);
        return detailItem == null ? null : detailItem.getItems();
    }

    /** The login counts the device allows the user being edited. */
    public List<Integer> getMaxLoginNumList() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = currentUserRange();
        if (items == null || items.getMaxLoginNum() == null) {
            return null;
        }
        return items.getMaxLoginNum().getLoginNumItems();
    }

    public UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems getUserPermissionRange() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = currentUserRange();
        if (items == null || items.getPermission() == null) {
            return null;
        }
        return items.getPermission().getItems();
    }

    /** The user list's range carries no password bounds (the account rule does): none known. */
    public int getPasswordMaxLen() {
        return 0;
    }

    public int getPasswordMinLen() {
        return 0;
    }

    /**
     * Sends the user being edited with its state, its (new) name and the new password, which is
     * encrypted with the device's transfer key first. The original password was checked by the
     * caller.
     */
    public Observable<ApiResponse<EmptyData>> savePassword(boolean enable, String newPassword, String originPassword, String userName) {
        // The stored user is copied before any field changes, and the request is built from that
        // copy.
        UserInfoResponseBean.UserInfo userInfo = DeepCopyUtils.copy(getUserInfo());
        userInfo.setEnable(enable);
        if (!TextUtils.isEmpty(userName)) {
            userInfo.setUserName(userName);
        }
        // The plain password field is cleared, so the request carries the password only in its
        // encrypted form.
        userInfo.setPassword(null);
        // Nothing is sent until the transfer key step emits. Its result becomes the encrypted
        // password.
        return TransKeyHelper.getTransKey(Utils.getApp(), apiLoginInfo, newPassword, false).flatMap(encPassword -> {
            userInfo.setBaseEncPassword(encPassword);
            // The request holds only the edited user, under its loaded key, for example {"USER1":
            // edited user}.
            Map<String, UserInfoResponseBean.UserInfo> users = new HashMap<>();
            users.put(currentUserKey, userInfo);
            UserInfoResponseBean request = new UserInfoResponseBean();
            request.setUserInfo(users);
            return UserApi.setUser(Utils.getApp(), new ApiRequest<>(request), apiLoginInfo);
        });
    }
}
