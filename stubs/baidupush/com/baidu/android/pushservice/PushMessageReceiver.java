/*
 * Stand-in for the Baidu Cloud Push SDK's com.baidu.android.pushservice.PushMessageReceiver (a vendor
 * jar that is not served here): the abstract BroadcastReceiver the app subclasses. onReceive takes
 * the broadcasts PushManager sends (action PushManager.ACTION_RECEIVE) and hands each result to the
 * matching callback; the app's subclass implements all of them.
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !PushManager.ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String method = intent.getStringExtra(PushManager.EXTRA_METHOD);
        // Only bind results are dispatched here, so this stub never calls onUnbind, the tag
        // callbacks, onMessage or the notification callbacks, unlike the Baidu SDK, which also
        // delivers those events to its receiver.
        if (PushManager.METHOD_BIND.equals(method)) {
            onBind(context,
                    intent.getIntExtra(PushManager.EXTRA_ERROR_CODE, PushManager.ERROR_NETWORK),
                    intent.getStringExtra(PushManager.EXTRA_APP_ID),
                    intent.getStringExtra(PushManager.EXTRA_USER_ID),
                    intent.getStringExtra(PushManager.EXTRA_CHANNEL_ID),
                    intent.getStringExtra(PushManager.EXTRA_REQUEST_ID));
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId,
                                String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags,
                                   List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags,
                                   List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description,
                                               String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description,
                                               String customContentString);
}
