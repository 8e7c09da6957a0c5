/*
 * Builds and sends the request that sets the ADMIN password of a device, optionally with the
 * activation password. Both public methods build the same user_info object and hand it to send.
 * send wraps it with a version field and posts it to the user-set path, using the login info's
 * address, cookie and token.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.Utils;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.util.ApiUrlBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import envelope.ApiResponse;
import envelope.EmptyData;
import io.reactivex.Observable;

/**
 * Sets the administrator's password of a device on its first login (the device still has no
 * password of its own), optionally together with the activation password, through the device's
 * /API/SystemConfig/User/Set.
 */
public class PasswordSaver {

    private static final String USER_SET_PATH = "/API/SystemConfig/User/Set";

    private final ApiLoginInfo apiLoginInfo;

    public PasswordSaver(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }

    public Observable<ApiResponse<EmptyData>> savePassword(String password) {
        return send(data(password));
    }

    /**
     * saveAs: the activation password is the new password (the "same as" box), so the typed
     * activation password is not sent.
     */
    public Observable<ApiResponse<EmptyData>> savePasswordAndActivationPassword(String password, String activationPassword, boolean saveAs) {
        JsonObject data = data(password);
        // With saveAs true the activation password sent is the new password itself.
        data.addProperty("activation_password", saveAs ? password : activationPassword);
        return send(data);
    }

    private static JsonObject data(String password) {
        JsonObject admin = new JsonObject();
        // data yields {"user_info":{"ADMIN":{"password":…}}}; only the ADMIN entry is ever sent.
        admin.addProperty("password", password);
        JsonObject users = new JsonObject();
        users.add("ADMIN", admin);
        JsonObject data = new JsonObject();
        data.add("user_info", users);
        return data;
    }

    private Observable<ApiResponse<EmptyData>> send(JsonObject data) {
        JsonObject request = new JsonObject();
        // The final body is {"version":"1.0","data":{…}}.
        request.addProperty("version", "1.0");
        request.add("data", data);
        // The anonymous TypeToken keeps the generic response type so it can be parsed into
        // ApiResponse of EmptyData.
        return ApiImpl.getInstance(Utils.getApp()).loadData(ApiUrlBuilder.getUrl(apiLoginInfo, USER_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), request.toString(),
                new TypeToken<ApiResponse<EmptyData>>() {
                }.getType());
    }
}
