/*
 * Receives callbacks from the Baidu push SDK. Every callback is logged, and a successful bind
 * stores the channel id in shared preferences under "baiduToken". Each pass-through message is
 * rebroadcast inside the app package for BaiduPushProxyReceiver to parse and handle, while
 * notification arrival and click callbacks are only logged.
 */
package com.dallatia.camviewplus.notification.receiver;

import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import java.util.List;

import logging.Logger;

/**
 * Subclass of the SDK's PushMessageReceiver; the SDK calls these overrides, so their signatures
 * must keep matching it.
 */
public class BaiduPushMessageReceiver extends PushMessageReceiver {

    public static final String TAG = "BaiduPushMessageReceiver";

    @Override
    public void onBind(Context context, int i, String appid, String userId, String channelId, String requestId) {
        Logger.log(TAG, "onBind errorCode=" + i + " appid=" + appid + " userId=" + userId + " channelId=" + channelId + " requestId=" + requestId);
        // An error code of zero means the bind succeeded; only then is the channel id stored, so a
        // failed bind leaves any earlier stored value in place.
        if (i == 0) {
            Logger.log(TAG, "绑定成功");
            SharedPrefsUtils.setString(context, "baiduToken", channelId);
        }
    }

    @Override
    public void onUnbind(Context context, int i, String requestId) {
        Logger.log(TAG, "onUnbind errorCode=" + i + " requestId = " + requestId);
        if (i == 0) {
            Logger.log(TAG, "解绑成功");
        }
    }


    @Override
    public void onSetTags(Context context, int i, List<String> list, List<String> fail, String requestId) {
        Logger.log(TAG, "onSetTags errorCode=" + i + " successTags=" + list + " failTags=" + fail + " requestId=" + requestId);
    }

    @Override
    public void onDelTags(Context context, int i, List<String> list, List<String> fail, String requestId) {
        Logger.log(TAG, "onDelTags errorCode=" + i + " successTags=" + list + " failTags=" + fail + " requestId=" + requestId);
    }

    @Override
    public void onListTags(Context context, int i, List<String> tags, String requestId) {
        Logger.log(TAG, "onListTags errorCode=" + i + " tags=" + tags);
    }

    @Override
    public void onMessage(Context context, String s, String alarmInfo) {
        Logger.log(TAG, "透传消息 onMessage=\"" + s
                + "\" customContentString=" + alarmInfo);
        // Only the message body s is forwarded; the custom content string is logged and then
        // dropped.
        processMessage(context, s);
    }


    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContent) {
        Logger.log(TAG, "通知到达 onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent=" + customContent);
    }

    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContent) {
        Logger.log(TAG, "通知点击 onNotificationClicked title=\"" + title
                + "\" description=\"" + description + "\" customContent=" + customContent);
    }

    /**
     * Sends the raw message text as an in-app broadcast. setPackage limits delivery to receivers
     * in this app's own package, and the action and extra key must match the constants
     * BaiduPushProxyReceiver checks in onReceive.
     */
    private void processMessage(Context context, String alarmInfo) {
        Intent it = new Intent();
        it.setPackage(context.getPackageName());
        it.putExtra(BaiduPushProxyReceiver.BAIDU_PUSH_MESSAGE_INFO, alarmInfo);
        it.setAction(BaiduPushProxyReceiver.BAIDU_PUSH_PROXY_RECEIVE_ACTION);
        context.sendBroadcast(it);
    }
}
