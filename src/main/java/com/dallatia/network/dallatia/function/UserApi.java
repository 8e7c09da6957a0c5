/*
 * Wraps the device's user-account endpoints: account rules, the user Range data, user info and
 * per-user permissions. It also holds fixed tables of account names and roles. Unlike the
 * configuration wrappers above, callers build the ApiRequest envelope themselves and pass it in.
 * Each method only serializes that envelope, builds the URL from ApiLoginInfo, and hands URL,
 * cookie, token, body and response Type to ApiImpl. User info and permissions share one Get path
 * and one Set path, so only the request body and the response Type differ between those calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EmptyData;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.AccountRuleBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermission;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionSaveRequest;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.dallatia.network.dallatia.util.GsonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Static-only; all state is constant.
 */
public class UserApi {

    // find user info range
    private static final String userRangePath = "/API/SystemConfig/User/Range";
    // get user info
    private static final String userGetPath = "/API/SystemConfig/User/Get";
    // save user info
    private static final String userSetPath = "/API/SystemConfig/User/Set";

    /**
     * Account rules sit outside the SystemConfig prefix that the user paths share.
     */
    private static final String accountRulePath = "/API/AccountRules/Get";

    /**
     * Index-aligned with userRoles: both hold 33 entries, and index 0 is ADMIN while index n, for
     * 1 to 32, is USERn. So userNames[5] is USER5, and userRoles[5] gives its role, USER.
     */
    public static final String[] userNames = {
            "ADMIN", "USER1", "USER2", "USER3", "USER4", "USER5", "USER6", "USER7", "USER8", "USER9", "USER10",
            "USER11", "USER12", "USER13", "USER14", "USER15", "USER16", "USER17", "USER18", "USER19", "USER20",
            "USER21", "USER22", "USER23", "USER24", "USER25", "USER26", "USER27", "USER28", "USER29", "USER30",
            "USER31", "USER32",
    };

    /**
     * Only index 0 holds ADMIN; every other entry is USER. final fixes only the array reference,
     * so an element written by one caller is seen by every reader.
     */
    public static final String[] userRoles = {
            "ADMIN", "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER",
            "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER",
            "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER", "USER",
            "USER", "USER",
    };

    /**
     * Accepts an envelope with any data type, so the caller fully decides the body sent to the
     * account-rules path.
     */
    public static Observable<ApiResponse<AccountRuleBean>> getAccountRule(Context context,
            ApiRequest<?> userRangeRequest, ApiLoginInfo apiLoginInfo) {
        String dataRaw = GsonUtils.getGson().toJson(
                userRangeRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<AccountRuleBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, accountRulePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Sends the caller's envelope to the user Get path and parses the reply as
     * UserInfoResponseBean.
     */
    public static Observable<ApiResponse<UserInfoResponseBean>> getUser(Context context,
            ApiRequest<EmptyData> userGetRequest, ApiLoginInfo apiLoginInfo) {
        String dataRaw = GsonUtils.getGson().toJson(
                userGetRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<UserInfoResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, userGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Uses the same Get path as getUser, but the body carries a UserPermissionRequest. The reply
     * is parsed as a map from string keys to UserPermission.UserInfo.
     */
    public static Observable<ApiResponse<Map<String, UserPermission.UserInfo>>> getUserPermission(Context context,
            ApiRequest<UserPermissionRequest> userGetRequest, ApiLoginInfo apiLoginInfo) {
        String dataRaw = GsonUtils.getGson().toJson(
                userGetRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        // A nested generic Map type can only reach the parser through a TypeToken; a plain Map
        // class would lose the value type and yield untyped entries.
        Type type = new TypeToken<ApiResponse<Map<String, UserPermission.UserInfo>>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, userGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw,
                        type);
    }

    /**
     * Sends the caller's envelope to the user Range path and parses the reply as
     * UserInfoRangeBean.
     */
    public static Observable<ApiResponse<UserInfoRangeBean>> getUserRange(Context context,
            ApiRequest<EmptyData> userRangeRequest, ApiLoginInfo apiLoginInfo) {
        String dataRaw = GsonUtils.getGson().toJson(
                userRangeRequest, new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<UserInfoRangeBean>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, userRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Serialized with its own generic envelope type so the UserInfoResponseBean fields are
     * written. The reply carries only EmptyData.
     */
    public static Observable<ApiResponse<EmptyData>> setUser(Context context,
            ApiRequest<UserInfoResponseBean> userSetRequest, ApiLoginInfo apiLoginInfo) {
        String dataRaw = GsonUtils.getGson().toJson(
                userSetRequest, new TypeToken<ApiRequest<UserInfoResponseBean>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, userSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * Uses the same Set path as setUser but sends a permission payload. Because the reply is typed
     * Object, any data that comes back arrives as Gson's generic maps, lists, numbers or strings.
     */
    public static Observable<ApiResponse<Object>> setUserPermission(Context context,
            ApiRequest<UserPermissionSaveRequest> userSetRequest, ApiLoginInfo apiLoginInfo) {
        String dataRaw = GsonUtils.getGson().toJson(
                userSetRequest, new TypeToken<ApiRequest<UserPermissionSaveRequest>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<Object>>() {
        }.getType();
        return ApiImpl.getInstance(context)
                .loadData(ApiUrlBuilder.getUrl(apiLoginInfo, userSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), dataRaw, type);
    }

    /**
     * One field per userNames entry with the same strings. Interface fields are implicitly public
     * static final, and as compile-time constants they are inlined into callers, so changing a
     * value requires those callers to be recompiled.
     */
    public interface UserNameConstants {
        String adminName = "ADMIN";
        String userName1 = "USER1";
        String userName2 = "USER2";
        String userName3 = "USER3";
        String userName4 = "USER4";
        String userName5 = "USER5";
        String userName6 = "USER6";
        String userName7 = "USER7";
        String userName8 = "USER8";
        String userName9 = "USER9";
        String userName10 = "USER10";
        String userName11 = "USER11";
        String userName12 = "USER12";
        String userName13 = "USER13";
        String userName14 = "USER14";
        String userName15 = "USER15";
        String userName16 = "USER16";
        String userName17 = "USER17";
        String userName18 = "USER18";
        String userName19 = "USER19";
        String userName20 = "USER20";
        String userName21 = "USER21";
        String userName22 = "USER22";
        String userName23 = "USER23";
        String userName24 = "USER24";
        String userName25 = "USER25";
        String userName26 = "USER26";
        String userName27 = "USER27";
        String userName28 = "USER28";
        String userName29 = "USER29";
        String userName30 = "USER30";
        String userName31 = "USER31";
        String userName32 = "USER32";
    }

    /**
     * Mirrors userRoles: adminRole is ADMIN, and each of the 32 numbered fields is USER.
     */
    public interface UserRoleConstants {
        String adminRole = "ADMIN";
        String userRole1 = "USER";
        String userRole2 = "USER";
        String userRole3 = "USER";
        String userRole4 = "USER";
        String userRole5 = "USER";
        String userRole6 = "USER";
        String userRole7 = "USER";
        String userRole8 = "USER";
        String userRole9 = "USER";
        String userRole10 = "USER";
        String userRole11 = "USER";
        String userRole12 = "USER";
        String userRole13 = "USER";
        String userRole14 = "USER";
        String userRole15 = "USER";
        String userRole16 = "USER";
        String userRole17 = "USER";
        String userRole18 = "USER";
        String userRole19 = "USER";
        String userRole20 = "USER";
        String userRole21 = "USER";
        String userRole22 = "USER";
        String userRole23 = "USER";
        String userRole24 = "USER";
        String userRole25 = "USER";
        String userRole26 = "USER";
        String userRole27 = "USER";
        String userRole28 = "USER";
        String userRole29 = "USER";
        String userRole30 = "USER";
        String userRole31 = "USER";
        String userRole32 = "USER";
    }

    /**
     * These three strings are also implicit compile-time constants and are inlined wherever they
     * are used.
     */
    public interface UserOperationNames {
        String getPermissionOp = "GetPermission";
        String savePermissionOp = "SavePermission";
        String savePasswordOp = "SavePassword";
    }
}
