/*
 * Fetches the login range from a device over a blocking HTTP POST, takes the data object out of
 * the JSON reply, maps it to a LoginRangeBean with Gson and hands it to a callback. getLoginRange
 * calls httpRequest synchronously. On Android that means it must run off the main thread, where a
 * network call throws NetworkOnMainThreadException.
 */
package com.dallatia.network.dallatia.function;

import com.dallatia.network.dallatia.bean.LoginRangeBean;
import com.dallatia.network.dallatia.util.GsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRangeApi {

    static final String loginRangePath = "/API/Login/Range";
    public static void getLoginRange( String ip, ResponseCallback<LoginRangeBean> responseCallback) {
        // Sends an empty body. An empty return string means the request failed with an
        // IOException.
        String jsonStr = httpRequest(ip + loginRangePath, "");
        // When the request fails, or the reply has no data object, the callback is never called.
        if (!"".equals(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONObject dataJSon = jsonObject.optJSONObject("data");
                if (dataJSon != null) {
                    LoginRangeBean loginRangeBean = GsonUtils.getGson().fromJson(dataJSon.toString(), LoginRangeBean.class);
                    responseCallback.onResponse(loginRangeBean);
                }
            } catch (JSONException e) {
                // Only a reply that fails JSON parsing reaches the callback, and it arrives as
                // null.
                responseCallback.onResponse(null);
                e.printStackTrace();
            }
        }
    }
    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    public static String httpRequest(String url, String postDatas) {
        // A new client is built on every call, so requests share no connection pool or settings.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .build();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Request request = new Request.Builder()
                .url("http://" + url)
                .post(RequestBody.create(mediaType, postDatas))
                .build();
        try {
            Response response = okClient.newCall(request).execute();
            ResponseBody responseBody = response.body();
            return responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

}
