/*
 * Loads the permission set for one user level from the device, tracks edits to it against a saved
 * copy, and writes the user map back. Callers set apiLoginInfo and currentUserKey, call
 * loadPolicy, edit the object from getPermissionInfo, check isPolicyDataChanged, then call
 * savePolicy. loadPolicy fills userInfoMap, permissionInfo and the baseline savedPermissionInfo.
 * savePolicy sends userInfoMap and, on success, resets the baseline from permissionInfo.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermission;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionSaveRequest;
import com.dallatia.network.dallatia.function.UserApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;

public class UserPolicyManager {
    private UserPermissionInfo permissionInfo;
    /**
     * Deep copy of permissionInfo as last loaded or saved, so edits made to permissionInfo do not
     * also change this baseline.
     */
    private UserPermissionInfo savedPermissionInfo;
    private String currentUserKey;
    private ApiLoginInfo apiLoginInfo;
    /**
     * Whole map from the last successful load, looked up by currentUserKey; savePolicy sends this
     * map rather than permissionInfo itself.
     */
    private Map<String, UserPermission.UserInfo> userInfoMap;

    public UserPermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    /**
     * False when nothing has been loaded, or when the current user had no permission entry, since
     * one side is then null.
     */
    public boolean isPolicyDataChanged() {
        if (permissionInfo != null && savedPermissionInfo != null) {
            return !permissionInfo.equals(savedPermissionInfo);
        }
        return false;
    }

    public Observable<Boolean> loadPolicy() {
        UserPermissionRequest userPermissionRequest = new UserPermissionRequest();
        userPermissionRequest.setType("GetPermission");
        userPermissionRequest.setUserLevel(currentUserKey);
        ApiRequest<UserPermissionRequest> request = new ApiRequest<>();
        request.setData(userPermissionRequest);
        return UserApi.getUserPermission(Utils.getApp(), request, apiLoginInfo).flatMap(new Function<ApiResponse<Map<String, UserPermission.UserInfo>>, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(ApiResponse<Map<String, UserPermission.UserInfo>> listApiResponse) throws Exception {
                // Any result other than "success" emits false and leaves all fields as they were.
                Boolean result = false;
                if ("success".equals(listApiResponse.getResult())) {
                    userInfoMap = listApiResponse.getData();
                    if (userInfoMap != null) {
                        UserPermission.UserInfo userInfo = userInfoMap.get(currentUserKey);
                        if (userInfo != null) {
                            permissionInfo = userInfo.getPermission();
                            if (permissionInfo != null) {
                                savedPermissionInfo = DeepCopyUtils.copy(permissionInfo);
                            }
                        }
                    }
                    // True on success even when the map or the current user's entry is missing;
                    // permissionInfo and the baseline are then not refreshed from this response.
                    result = true;
                }
                return Observable.just(result);
            }
        });
    }

    public Observable<Boolean> savePolicy() {
        // Without a loaded map there is nothing to send, so false is emitted and no request is
        // made.
        if (userInfoMap == null) {
            return Observable.just(false);
        }
        UserPermissionSaveRequest userPermissionSaveRequest = new UserPermissionSaveRequest();
        userPermissionSaveRequest.setType("SavePermission");
        userPermissionSaveRequest.setUserInfo(userInfoMap);
        ApiRequest<UserPermissionSaveRequest> request = new ApiRequest<>();
        request.setData(userPermissionSaveRequest);
        return UserApi.setUserPermission(Utils.getApp(), request, apiLoginInfo).flatMap(new Function<ApiResponse<Object>, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(ApiResponse<Object> apiResponse) throws Exception {
                Boolean result = false;
                if ("success".equals(apiResponse.getResult())) {
                    // Re-copying the baseline after success makes isPolicyDataChanged return false
                    // until the next edit.
                    savedPermissionInfo = DeepCopyUtils.copy(permissionInfo);
                    result = true;
                }
                return Observable.just(result);
            }
        });
    }

    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }

    public void setCurrentUserKey(String currentUserKey) {
        this.currentUserKey = currentUserKey;
    }
}
