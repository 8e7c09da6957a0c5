/*
 * Stand-in for the Baidu Cloud Push SDK's com.baidu.android.pushservice.PushManager (a vendor jar
 * that is not served here). Only startWork(Context, int, String) is called by the app.
 *
 * There is no Baidu push service behind this stand-in, so a bind never succeeds: startWork answers
 * the app's PushMessageReceiver with a bind result carrying a non-zero error code, the way the SDK
 * reports a failed bind. An API key that cannot be a real one (empty, or not 24 letters and digits,
 * e.g. the placeholder "YOUR_BAIDU_PUSH_API_KEY") fails with ERROR_INVALID_API_KEY; any other key
 * fails with ERROR_NETWORK because no Baidu server is reachable from here.
 *
 * The answer is a broadcast to the app's own package with action ACTION_RECEIVE, so the
 * receiver must be declared in the manifest with that action.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    /** Only this login type exists in the SDK: the API key of the app's Baidu console entry. */
    public static final int LOGIN_TYPE_API_KEY = 0;

    /** Error codes of the Baidu push bind result. */
    public static final int ERROR_NETWORK = 10001;
    public static final int ERROR_INVALID_API_KEY = 30602;

    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

    static final String EXTRA_METHOD = "method";
    static final String EXTRA_ERROR_CODE = "error_msg";
    static final String EXTRA_APP_ID = "app_id";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_CHANNEL_ID = "channel_id";
    static final String EXTRA_REQUEST_ID = "request_id";
    static final String METHOD_BIND = "method_bind";

    public static void startWork(Context context, int loginType, String apiKey) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int errorCode = isPlausibleApiKey(loginType, apiKey) ? ERROR_NETWORK : ERROR_INVALID_API_KEY;
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(app.getPackageName());
        intent.putExtra(EXTRA_METHOD, METHOD_BIND);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        // A failed bind has no app, user or channel id; the request id still identifies the call.
        intent.putExtra(EXTRA_REQUEST_ID, UUID.randomUUID().toString().replace("-", ""));
        app.sendBroadcast(intent);
    }

    private static boolean isPlausibleApiKey(int loginType, String apiKey) {
        return loginType == LOGIN_TYPE_API_KEY && apiKey != null && apiKey.matches("[A-Za-z0-9]{24}");
    }
}
