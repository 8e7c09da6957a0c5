/*
 * Hosts a WebView that loads a local HTML settings page and connects it to one remote device found
 * by primary key. The page calls JSSendMessageToApp through the injected "Android" object. That
 * method turns each request into a message for mHandler, which runs on the main looper and does
 * the work: blocking get and set on an RxJava io thread, launching the area editor, showing a live
 * video preview with a PIR indicator, and starting remote tests. Device replies come back through
 * remoteTestCallback and async_query_json_callback, are posted to the same handler, and reach the
 * page through sendDataToWeb. onCreate must resolve rsDevice before initWebView, because the first
 * onPageFinished reads it to build the Init payload.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dropbox.core.android.Auth;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RemoteConstants;
import com.dallatia.camviewplus.functions.RemoteTestHelper;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.ralletix.sdkwrapper.callback.RemoteTestCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;
import statusbar.StatusBarUtils;
import functional.ResultConsumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingContentActivity extends BaseWebActivity implements RemoteTestCallback, AsyncQueryJsonCallback {

    private static final String TAG = "RemoteSettingContentActivity";

    /**
     * Bundle key under which onSaveInstanceState stores devicePrimaryKey; onCreate reads it back
     * only when the lookup by the intent extra finds no device.
     */
    private static final String KEY_SAVE_DEVICE = "SaveDeviceKey";
    /**
     * Bundled asset page; initWebView appends skin, language and lgpack query parameters to it
     * before loading.
     */
    private static final String BASE_URL = "file:///android_asset/webpage/MobileWeb/index.html";

    /**
     * Handler message codes, all dispatched in one switch, so every value must stay distinct.
     * JSSendMessageToApp maps the page's Type strings onto them through a separate index, and
     * remoteTestCallback produces the rest.
     */
    private static final int MSG_SHOWLOADVIEW = 0;
    private static final int MSG_HIDELOADVIEW = 1;
    private static final int MSG_GOBACK = 2;
    private static final int MSG_GET = 3;
    private static final int MSG_SET = 4;
    private static final int MSG_AREASET = 5;
    private static final int MSG_DISTANCE_SET = 6;
    private static final int MSG_REMOTE_TEST = 7;
    private static final int MSG_HDD_FORMAT = 8;
    /* 报警防区pir状态改变 */
    private static final int MSG_DISTANCE_SET_PIR = 9;
    /**
     * These codes, like MSG_ACT_CLOUD, are produced only from remoteTestCallback, never directly
     * from the page.
     */
    private static final int MSG_NEWEMAILTEST = 10;
    private static final int MSG_ACTIVATE_DROPBOX = 11;
    private static final int MSG_ACT_CLOUD = 12;
    private static final int MSG_ACTIVATE_GOOGLEDRIVE = 13;
    /* 邮件测试 */
    private static final int MSG_EMAILTEST = 14;

    /**
     * Request code for startActivityForResult; it lives apart from the message codes, so sharing
     * the value 1 with MSG_HIDELOADVIEW causes no clash.
     */
    private static final int REQ_MOTION_AREASET = 1;

    /**
     * MSG_ROUTE_PEAT and MSG_ROUTE_ADD carry callback subtypes 420 and 421; MSG_JSON_ASYNC comes
     * from the page and MSG_JSON_ASYNC_RESULT from async_query_json_callback.
     */
    private static final int MSG_ROUTE_PEAT = 15;
    private static final int MSG_JSON_ASYNC = 16;
    private static final int MSG_JSON_ASYNC_RESULT = 17;
    private static final int MSG_ROUTE_ADD = 18;


    /**
     * statusIv, distanceLayout and distanceVv exist only while the preview is shown;
     * distanceLayout != null is the test used by onResume, onStop and removeDistanceView.
     */
    private ImageView statusIv;
    private LinearLayout distanceLayout;
    private RemoteSettingVideoView distanceVv;
    /**
     * Channel of the open preview; it also indexes the PirFlag array in PIR replies.
     */
    private int curChannelNo;
    /**
     * From the "Page" extra (default -1); indexes SettingPage values when replying to Get and is
     * sent to the page as pageIndex in Init.
     */
    private int page;

    /**
     * From the "DevicePrimaryKey" extra, default -1; it is saved across recreation and passed to
     * the area editor.
     */
    private long devicePrimaryKey;
    /**
     * Single-thread scheduler for PIR polling, replaced by each startPirTimer call.
     */
    private ScheduledExecutorService pirExecutorService;
    private RSDevice rsDevice;
    private boolean isWireless;

    /**
     * True until Init has been sent to the page. It is reset to true after a render-process crash,
     * so the rebuilt page gets Init again.
     */
    private boolean isFirst = true;

    /* 报警防区 报警指示 */
    private ObservableInt pirStatus = new ObservableInt(0);

    // 是否进入dropbox授权界面
    private boolean isActiveCloudStorage = false;

    /**
     * All view and WebView work funnels through this main-looper handler. The JavaScript bridge
     * calls in on a WebView background thread, and device callbacks arrive through the SDK, so
     * both post messages here instead of touching views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOWLOADVIEW:
                    showProgressDialog();
                    break;
                case MSG_HIDELOADVIEW:
                    dismissProgressDialog();
                    break;
                case MSG_GOBACK:
                    onBackPressed();
                    break;
                case MSG_GET: {
                    int subType = msg.arg1;
                    int queryType = msg.arg2;
                    JSONObject data = (JSONObject) msg.obj;
                    // getParameter blocks, so it runs on the io scheduler and the result is
                    // observed on the main thread.
                    Observable.create((ObservableOnSubscribe<String>) emitter -> {
                                emitter.onNext(RSRemoteSetting.getParameter(rsDevice, subType, queryType, data));
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // An empty or "err" response sends an Error reply and hides the
                                // progress dialog. The reply's SubType is the current page's enum
                                // value, not the request's subType.
                                if ("".equals(response) || "err".equals(response)) {
                                    sendDataToWeb("Get", RemoteConstants.Page.SettingPage.values()[page].getValue(), "Error");
                                    dismissProgressDialog();
                                } else {
                                    try {
                                        // The first character picks object or array parsing; a
                                        // response starting with neither brace produces no reply
                                        // at all.
                                        if (response.startsWith("{")) {
                                            JSONObject retJson = new JSONObject(response);
                                            sendDataToWeb("Get", RemoteConstants.Page.SettingPage.values()[page].getValue(), retJson);
                                        } else if (response.startsWith("[")) {
                                            JSONArray retJson = new JSONArray(response);
                                            sendDataToWeb("Get", RemoteConstants.Page.SettingPage.values()[page].getValue(), retJson);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, e -> Logger.e(TAG, "handleMessage: MSG_GET" + e));
                }
                break;
                case MSG_SET: {
                    Object objRequest = msg.obj;
                    // Data may arrive as a JSONArray, JSONObject or String; any other JSON type,
                    // such as a bare number, is sent to the device as an empty string.
                    String inputData = "";
                    if (objRequest instanceof JSONArray) {
                        inputData = ((JSONArray) objRequest).toString();
                    } else if (objRequest instanceof JSONObject) {
                        inputData = ((JSONObject) objRequest).toString();
                    } else if (objRequest instanceof String) {
                        inputData = (String) objRequest;
                    }
                    int subType = msg.arg1;
                    String param = inputData;
                    Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                            emitter.onNext(RSRemoteSetting.setParameter(rsDevice, subType, 2000, param).getValue());
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // A result code of 0 becomes "Success"; any other code is sent to the
                            // page unchanged as Data, e.g. Data 5 for a result of 5.
                            if(integer == 0){
                                sendDataToWeb("Set", "", "Success");
                            }else{
                                sendDataToWeb("Set", "", integer);
                            }

                        }
                    });
                }
                break;
                case MSG_AREASET: {
                    // Reads the grid size and cell list for the motion-area editor; BlockRegion
                    // cells become ints through jsonArray2IntArray.
                    JSONObject objData = (JSONObject) msg.obj;
                    try {
                        JSONArray blockRegion = (JSONArray) objData.get("BlockRegion");
                        int[] intAreaArray = jsonArray2IntArray(blockRegion);
                        int col = objData.getInt("MbCol");
                        int row = objData.getInt("MbRow");
                        // A non-positive grid aborts before the editor opens, e.g. MbCol 22 and
                        // MbRow 0 give 0, so a toast is shown and handleMessage returns.
                        if(col*row <= 0){
                            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                            Logger.e(TAG, "data error col="+col +",row="+row);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putIntArray("BlockRegion", intAreaArray);
                        bundle.putInt("MbCol", col);
                        bundle.putInt("MbRow", row);
                        bundle.putInt("ChannelNo",msg.arg1);
                        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
                        bundle.putBoolean("IsWireless", isWireless);
                        // The editor gets the bundle under the "data" extra; its result comes back
                        // in onActivityResult under REQ_MOTION_AREASET.
                        Intent intent = new Intent(RemoteSettingContentActivity.this, RemoteSettingAreaSetActivity.class);
                        intent.putExtra("data", bundle);
                        RemoteSettingContentActivity.this.startActivityForResult(intent, REQ_MOTION_AREASET);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case MSG_DISTANCE_SET: {
                    Bundle data = (Bundle) msg.obj;
                    String state = data.getString("Data");

                    // "show" opens the preview and starts PIR polling; any other value stops
                    // polling and removes the preview.
                    if ("show".equals(state)) {
                        curChannelNo = data.getInt("Channel");
                        addDistanceView(curChannelNo);
                        startPirTimer();
                    } else {
                        stopPirTimer();
                        // Clearing the wait flag lets a later startPirTimer send its first request
                        // at once instead of waiting for a reply that will not arrive.
                        received = true;
                        removeDistanceView();
                    }
                }
                break;
                case MSG_REMOTE_TEST: {
                    JSONObject obj = (JSONObject) msg.obj;
                    int subType = msg.arg1;
                    // Only the send is done here; the result arrives later through
                    // remoteTestCallback, and a send failure is logged without telling the page.
                    int code = RemoteTestHelper.remoteTest(rsDevice.getmConnection().getDeviceId(), subType, obj.toString(), RemoteSettingContentActivity.this);
                    if (RSDefine.RSErrorCode.valueOf(code) != RSDefine.RSErrorCode.rs_success) {
                        Logger.e("MSG_REMOTE_TEST", "Error" + code);
                    }
                }
                break;
                case MSG_HDD_FORMAT: {
                    try {
                        // A null reply is treated as the device being unreachable: a toast is
                        // shown and the page is told to go back.
                        if (msg.obj != null) {
                            String data = (String) msg.obj;
                            JSONObject retJson = new JSONObject(data);
                            sendDataToWeb("RemoteTest", msg.arg1, retJson);
                        } else {
                            ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                            sendDataToWeb("GoBack", null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case MSG_NEWEMAILTEST:
                case MSG_EMAILTEST:
                case MSG_ROUTE_PEAT:
                case MSG_ROUTE_ADD:{
                    // These four share one path: a null reply is dropped silently, and arg1 echoes
                    // the device subtype as SubType.
                    if (msg.obj != null) {
                        try {
                            String data = (String) msg.obj;
                            JSONObject retJson = new JSONObject(data);
                            sendDataToWeb("RemoteTest", msg.arg1, retJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
                case MSG_DISTANCE_SET_PIR: {
                    try {
                        if (msg.obj != null) {
                            String data = (String) msg.obj;
                            JSONObject remoteTestData = new JSONObject(data);
                            JSONArray pirFlag = remoteTestData.getJSONArray("PirFlag");
                            // Picks this channel's flag from the per-channel array; pirStatus.set
                            // redraws the icon through its callback. A too-short array throws, is
                            // caught, and leaves the status unchanged.
                            int curChannelPir = pirFlag.getInt(curChannelNo);
                            pirStatus.set(curChannelPir);
                        } else {
                            // A null reply resets the indicator to the idle icon.
                            pirStatus.set(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case MSG_ACTIVATE_DROPBOX:
                    // Starts Dropbox OAuth with the DROPBOX_KEY manifest meta-data value; the flag
                    // makes onResume collect the token when the user returns.
                    String accessToken = MetaDataUtils.getMetaValue(RemoteSettingContentActivity.this, "DROPBOX_KEY");
                    Auth.startOAuth2Authentication(RemoteSettingContentActivity.this, accessToken);
                    isActiveCloudStorage = true;
                    break;
                case MSG_ACT_CLOUD:
                    if (msg.obj != null) {
                        try {
                            String data = (String) msg.obj;
                            JSONObject remoteTestData = new JSONObject(data);
                            // RetMsg arrives as JSON text inside a string; it is parsed and put
                            // back as a nested object, so the page receives structured data.
                            String retMsgValue = (String)remoteTestData.get("RetMsg");
                            JSONObject retMsg = new JSONObject(retMsgValue);
                            remoteTestData.put("RetMsg",retMsg);
                            sendDataToWeb("RemoteTest", msg.arg1, remoteTestData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case MSG_ACTIVATE_GOOGLEDRIVE:
                    // Opens the page-supplied URL with ACTION_VIEW in whatever app handles it.
                    String url = (String) msg.obj;
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
                case MSG_JSON_ASYNC:
                    JSONObject data = (JSONObject) msg.obj;
                    // Only the request is sent here; the answer returns through
                    // async_query_json_callback as MSG_JSON_ASYNC_RESULT.
                    RSDefine.RSErrorCode code = RSRemoteSetting.asyncGetParameter(rsDevice, data.toString(), RemoteSettingContentActivity.this);
                    if (code != RSDefine.RSErrorCode.rs_success) {
                        Logger.e("MSG_JSON_ASYNC", "Error" + code);
                    }
                    break;
                case MSG_JSON_ASYNC_RESULT: {
                    try {
                        // As with the 309 path, a null result means the device did not answer, so
                        // a toast is shown and the page is sent back.
                        if (msg.obj != null) {
                            String content = (String) msg.obj;
                            JSONObject retJson = new JSONObject(content);
                            sendDataToWeb("JsonAsync", null, retJson);
                        } else {
                            ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                            sendDataToWeb("GoBack", null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    };

    /**
     * Does nothing when no preview is shown, so onDestroy can call it after a hide. Playback stops
     * before the views are detached, and the layout is removed from whatever parent addContentView
     * gave it.
     */
    private void removeDistanceView() {
        if (distanceLayout != null) {
            distanceVv.getVideoViewModel().stopPlay();
            distanceVv.removeAllViews();
            distanceLayout.removeView(distanceVv);
            distanceLayout.removeView(statusIv);
            ((ViewGroup) distanceLayout.getParent()).removeView(distanceLayout);
            distanceLayout = null;
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.e("RemoteSettingContentActivity", "onPageFinished url is ==>>>>" + url);
            // The initial data is sent only after the first page load. Later loads in the same
            // WebView, such as reloads or in-page navigations, do not send Init again. isFirst
            // also gates the keyboard-hide notice in onCreate.
            if (isFirst) {
                Logger.e(TAG, "=============InitWebData===================");
                // Builds the Init payload. LoginRsp goes out without DeviceName. Channel status
                // without its name fields is sent only for device types other than IPC and DVR.
                // The all-status JSON, customer, optional password and pageIndex are also
                // included.
                JSONArray channelStatus = rsDevice.getMsgRemoteChannelStatusReq();
                String msgDevAllStatus = rsDevice.getMsgDevAllStatusReq();
                JSONObject msgDevAllStatusJson = new JSONObject();
                try {
                    // A missing or malformed status string leaves an empty object, so
                    // MsgDevAllStatusReq is always present.
                    if (!StringUtils.isEmpty(msgDevAllStatus))
                        msgDevAllStatusJson = new JSONObject(msgDevAllStatus);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                JSONObject dataJson = new JSONObject();
                // A JSONException here skips the remaining fields, but Init is still sent with
                // whatever was added before it.
                try {
                    dataJson.put("Device", DeviceUtils.isTablet() ? "AndroidPad" : "Android");
                    if (rsDevice.getmLoginRsp() != null) {
                        dataJson.put("LoginRsp", getLoginRspRmDevName(rsDevice.getmLoginRsp()));
                    }
                    if (rsDevice.getmDeviceType() != RSDefine.RSDeviceType.IPC
                            && rsDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR) {
                        dataJson.put("MsgRemoteCHStatusReq", getChStatusReqJsonArr(channelStatus));
                    }
                    dataJson.put("MsgDevAllStatusReq", msgDevAllStatusJson);
                    dataJson.put("Customer", AppConfigManager.INSTANCE.getCustomer());
                    if (rsDevice.getPassword() != null) {
                        dataJson.put("Password", rsDevice.getPassword());
                    }
                    dataJson.put("pageIndex", page);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendDataToWeb("Init", "", dataJson);
                isFirst = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.e("RemoteSettingContentActivity", "onPageStarted url is ==>>>>" + url);
            // The progress dialog is shown on every page start; it is hidden by the page's
            // HideWaitView message or by onReceivedError.
            showProgressDialog();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload is reported for failed loads of any resource, not only the main page,
            // and each one ends the activity after a toast.
            super.onReceivedError(view, request, error);
            dismissProgressDialog();
            Logger.e(TAG, "onReceivedError WebView error info ==== request.getUrl is ==>>>>" + request.getUrl());
            if (error == null) {
                Logger.e(TAG, "onReceivedError WebView error info is null");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.e(TAG, "onReceivedError WebView error info ==== error is ==>>>>" + error.toString());
                Logger.e(TAG, "onReceivedError WebView error info ==== description is ==>>>>" + error.getDescription().toString());
                Logger.e(TAG, "onReceivedError WebView error info ==== errorCode is ==>>>>" + error.getErrorCode());
            }
            ToastUtils.showShort(R.string.REMOTESETTING_DEVICE_LOAD_FAILED);
            finish();
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            Logger.e(TAG, "==========onRenderProcessGone============");
            if (mWebView != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            isFirst = true;
            initWebView();
            return true;
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_content;
    }

    @Override
    protected void dialogShowTimeOut() {
        Message msg = new Message();
        msg.what = MSG_GOBACK;
        mHandler.sendMessage(msg);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        /* 创建WebView对象，加入布局 */
        mWebView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(mWebView, lp);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); //设置能够解析Javascript
        webSettings.setAllowFileAccessFromFileURLs(true);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Exposes this activity to the page as window.Android; only its @JavascriptInterface
        // methods are callable from script.
        mWebView.addJavascriptInterface(this, "Android"); //注入js对象
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        String skin = AppConfigManager.INSTANCE.getSkin();
        String lgPack = AppConfigManager.INSTANCE.getLgPack();
        String url = BASE_URL + "?skin=" + skin + "&language=" + AppUtil.getAppSupportLanguageSend2Web() + "&lgpack=" + lgPack;
        Logger.e(TAG, "start load url :====>>> " + url);
        mWebView.loadUrl(url);

    }

    @JavascriptInterface
    public void JSSendMessageToApp(String type) {
        Logger.e(TAG, "JSSendMessageToApp>>>>>>>" + type);
        try {
            JSONObject info = new JSONObject(type);
            String strType = info.getString("Type");
            int intType = -1;
            switch (strType) {
                case "ShowWaitView":
                    intType = 0;
                    break;
                case "HideWaitView":
                    intType = 1;
                    break;
                case "GoBack":
                    intType = 2;
                    break;
                case "Get":
                    intType = 3;
                    break;
                case "Set":
                    intType = 4;
                    break;
                case "AreaSet":
                    intType = 5;
                    break;
                case "DistanceSet":
                    intType = 6;
                    break;
                case "RemoteTest":
                    intType = 7;
                    break;
                case "JsonAsync":
                    intType = 8;
                    break;
                case "ActivateDropBox":
                    intType = 9;
                    break;
                case "ActivateGoogleDrive":
                    intType = 10;
                    break;
            }
            if (intType == -1) {
                return;
            }
            Message msg;
            switch (intType) {
                case 0:
                    msg = Message.obtain();
                    msg.what = MSG_SHOWLOADVIEW;
                    mHandler.sendMessage(msg);
                    break;
                case 1:
                    msg = Message.obtain();
                    msg.what = MSG_HIDELOADVIEW;
                    mHandler.sendMessage(msg);
                    break;
                case 2:
                    msg = Message.obtain();
                    msg.what = MSG_GOBACK;
                    mHandler.sendMessage(msg);
                    break;
                case 3:
                    int subType = info.getInt("SubType");
                    int queryType = info.getInt("QueryType");
                    JSONObject data = info.getJSONObject("Data");
                    msg = Message.obtain();
                    msg.what = MSG_GET;
                    msg.arg1 = subType;
                    msg.arg2 = queryType;
                    msg.obj = data;
                    mHandler.sendMessage(msg);
                    break;
                case 4:
                    int setSubType = info.getInt("SubType");
                    // Data is kept as a raw Object, because MSG_SET accepts an array, an object or
                    // a string.
                    Object data2 = info.get("Data");
                    msg = Message.obtain();
                    msg.what = MSG_SET;
                    msg.arg1 = setSubType;
                    msg.obj = data2;
                    mHandler.sendMessage(msg);
                    break;
                case 5:
                    Object data3 = info.get("Data");
                    // Channel must be an integral JSON number, because it is cast to Integer
                    // directly instead of being read with getInt.
                    int channel = (Integer) info.get("Channel");
                    msg = Message.obtain();
                    msg.what = MSG_AREASET;
                    msg.arg1 = channel;
                    msg.obj = data3;
                    mHandler.sendMessage(msg);
                    break;
                case 6:
                    msg = Message.obtain();
                    msg.what = MSG_DISTANCE_SET;
                    Bundle bundle = new Bundle();
                    bundle.putInt("Channel", info.getInt("Channel"));
                    // Data here is a plain string, and the handler compares it with "show".
                    bundle.putString("Data", info.getString("Data"));
                    msg.obj = bundle;
                    mHandler.sendMessage(msg);
                    break;
                case 7:
                    msg = Message.obtain();
                    msg.obj = info.getJSONObject("Data");
                    int subTypeRemoteTest = info.getInt("SubType");
                    msg.what = MSG_REMOTE_TEST;
                    msg.arg1 = subTypeRemoteTest;
                    mHandler.sendMessage(msg);
                    break;
                case 8:
                    msg = Message.obtain();
                    // Only Data.param is forwarded; the rest of Data is discarded.
                    JSONObject jsonObject = info.getJSONObject("Data").getJSONObject("param");
                    msg.obj = jsonObject;
                    msg.what = MSG_JSON_ASYNC;
                    mHandler.sendMessage(msg);
                    break;
                case 9:
                    msg = Message.obtain();
                    msg.what = MSG_ACTIVATE_DROPBOX;
                    msg.obj = info.getJSONObject("Data");
                    mHandler.sendMessage(msg);
                    break;
                case 10:
                    msg = Message.obtain();
                    msg.what = MSG_ACTIVATE_GOOGLEDRIVE;
                    msg.obj = info.getString("Data");
                    mHandler.sendMessage(msg);
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to the area request sends the edited cells back as AreaSet; a
        // cancelled editor sends nothing.
        if (requestCode == REQ_MOTION_AREASET) {
            if (resultCode == RESULT_OK) {
                int[] intAreaArray = data.getIntArrayExtra("BlockRegion");
                JSONArray blockRegion = intArray2JsonArray(intAreaArray);
                sendDataToWeb("AreaSet", 516, blockRegion);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                sendDataToWeb("GoBack", null, null);
                return false;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_webview_statusbar));
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        page = getIntent().getIntExtra("Page", -1);
        isWireless = getIntent().getBooleanExtra("IsWireless", false);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);

        if (savedInstanceState != null) {
            Logger.e(TAG, "savedInstanceState is not null  dev key:" + devicePrimaryKey);
            if (rsDevice == null) {
                devicePrimaryKey = savedInstanceState.getLong(KEY_SAVE_DEVICE);
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
                Logger.e(TAG, "rsDevice is null");
            }
        } else {
            Logger.e(TAG, "savedInstanceState is null");
        }
        initWebView();
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!isFirst) {
                    if (height <= 0) {
                        Logger.e(TAG, "soft input hide");
                        sendDataToWeb("HideKeyBoard", null, null);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        removeDistanceView();
        stopPirTimer();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*返回去掉DeviceName的LoginRsp数据*/
    private JSONObject getLoginRspRmDevName(JSONObject obj) throws JSONException {
        JSONObject retObj = new JSONObject();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            if ("DeviceName".equals(next)) {
                continue;
            }
            retObj.put(next, obj.get(next));
        }
        return retObj;
    }

    /**
     * Does the same per element, dropping CurChnName and chnName_EX; an element that is not an
     * object throws JSONException.
     */
    private JSONArray getChStatusReqJsonArr(JSONArray jsonArray) throws JSONException {
        JSONArray retArr = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            JSONObject retObj = new JSONObject();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                if ("CurChnName".equals(next) || "chnName_EX".equals(next)) {
                    continue;
                }
                retObj.put(next, obj.get(next));
            }
            retArr.put(retObj);
        }
        return retArr;
    }

    /**
     * optInt yields 0 for entries that are not numeric, e.g. [1,"x",3] gives [1,0,3].
     */
    private int[] jsonArray2IntArray(JSONArray jsonArray) {
        AppUtil.checkNotNull(jsonArray, "jsonArray null");
        int len = jsonArray.length();
        int[] array = new int[len];
        for (int i = 0; i < len; ++i) {
            array[i] = jsonArray.optInt(i);
        }
        return array;
    }

    /**
     * Inverse of jsonArray2IntArray; it builds the BlockRegion array returned to the page.
     */
    private JSONArray intArray2JsonArray(int[] intArray) {
        JSONArray json = new JSONArray();
        for (int i : intArray) {
            json.put(i);
        }
        return json;
    }

    /**
     * Wraps the reply as {"Type","SubType","Data"}; org.json drops keys whose value is null, so
     * GoBack sends only Type. Get, RemoteTest, JsonAsync and Init text goes through
     * StringHelper.escaping inside single quotes, and everything else becomes a JSONObject.quote
     * literal. A null WebView, during a rebuild, drops the message. Every caller here runs on the
     * main thread, which evaluateJavascript needs.
     */
    private void sendDataToWeb(String type, Object dataType, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("Type", type);
            json.put("SubType", dataType);
            json.put("Data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestMessage = json.toString();
        String script;

        if ("Get".equals(type) || "RemoteTest".equals(type) || "JsonAsync".equals(type) || "Init".equals(type)) {
            requestMessage = StringHelper.escaping(requestMessage);
            script = "javascript:JSSendMessageToWeb('" + requestMessage + "')";
        } else {
            script = "javascript:JSSendMessageToWeb(" + JSONObject.quote(requestMessage) + ")";
        }
        Logger.e(TAG, "Send2Web>>>>>>>>" + requestMessage);
        if (mWebView != null) {
            mWebView.evaluateJavascript(script, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isActiveCloudStorage){
            isActiveCloudStorage = false;
            String accessToken = Auth.getOAuth2Token();
            if (accessToken != null) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("data",accessToken);
                    json.put("result","success");
                    sendDataToWeb("ActivateDropBox",null,json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                sendDataToWeb("ActivateDropBox",null,null);
            }
        }

        if (distanceLayout != null) {
            startPlayDistanceVideo();
        }
    }

    private void startPlayDistanceVideo() {
        // Starts playback 100 ms later through the view's own queue on the UI thread.
        distanceVv.postDelayed(new Runnable() {
            @Override
            public void run() {
                distanceVv.getVideoViewModel().startPlay();
            }
        }, 100);
    }

    /**
     * Stops any previous executor first, so only one poll loop runs. Every 1000 ms it sends a 723
     * request only if the last reply arrived and the device is connected. It then waits until
     * remoteTestCallback sets received again. For example, a reply that takes 2.5 s makes the 1 s
     * and 2 s ticks skip, and the 3 s tick sends.
     */
    private void startPirTimer() {
        stopPirTimer();
        pirExecutorService = new ScheduledThreadPoolExecutor(1, new RemoteSettingThreadFactory());
        pirExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (received && rsDevice.isConnected.get()) {
                    Logger.e(TAG, "pir running  >>>>>>>>>>>>>>>>>>>>>>>>");
                    int code = JniHandler.se_remote_test(rsDevice.getmConnection().getDeviceId(), 723, "{}", RemoteSettingContentActivity.this);
                    if (RSDefine.RSErrorCode.valueOf(code) != RSDefine.RSErrorCode.rs_success) {
                        Logger.e(TAG, "MSG_PARAM_PIR Error" + code);
                    }
                    received = false;
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the key so onCreate can find the device again if the intent extra no longer
        // resolves.
        outState.putLong(KEY_SAVE_DEVICE, devicePrimaryKey);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.e(TAG, "onRestoreInstanceState");
    }

    @Override
    protected void onStop() {
        // Playback stops whenever the activity is hidden; onResume restarts it if the preview
        // still exists.
        super.onStop();
        if (distanceLayout != null) {
            distanceVv.getVideoViewModel().stopPlay();
        }
    }

    private void stopPirTimer() {
        // shutdownNow cancels the periodic task and interrupts a running poll; the field is not
        // cleared, so repeated calls do no harm.
        if (pirExecutorService != null) {
            pirExecutorService.shutdownNow();
        }
    }

    private void addDistanceView(int channelNo) {
        // With no matching channel nothing is shown, although the handler still starts PIR
        // polling. The layout stacks the video above the status icon, and the icon starts from the
        // current pirStatus.
        RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(devicePrimaryKey, channelNo);
        if (channel == null) {
            return;
        }
        distanceLayout = new LinearLayout(getApplicationContext());
        distanceLayout.setOrientation(LinearLayout.VERTICAL);
        statusIv = new ImageView(getApplicationContext());
        statusIv.setImageResource(pirStatus.get() == 0 ? R.drawable.ic_pirdetection : R.drawable.ic_pirdetection_on);
        addPropertyChangedCallback();
        distanceVv = new RemoteSettingVideoView(getApplicationContext());
        distanceVv.getVideoViewModel().setRsChannel(channel);
        // The video height is 28 percent of the value from ScreenUtils.getScreenHeight(), with a 48 dp top margin. The
        // status icon sits 4 dp below it, centered.
        LinearLayout.LayoutParams surfaceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.28));
        surfaceParams.topMargin = AppUtil.dp2px(getApplicationContext(), 48);
        LinearLayout.LayoutParams sParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sParams.gravity = Gravity.CENTER;
        sParams.topMargin = AppUtil.dp2px(getApplicationContext(), 4);
        distanceLayout.addView(distanceVv, surfaceParams);
        distanceLayout.addView(statusIv, sParams);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addContentView(distanceLayout, layoutParams);
        startPlayDistanceVideo();
    }

    private void addPropertyChangedCallback() {
        // ObservableInt.set notifies only when the value changes, so the icon is redrawn only on a
        // real PIR state change.
        pirStatus.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (statusIv != null) {
                    Logger.e(TAG, "=====onPropertyChanged  pirStatus:" + pirStatus.get());
                    statusIv.setImageResource(pirStatus.get() == 0 ? R.drawable.ic_pirdetection : R.drawable.ic_pirdetection_on);
                }
            }
        });
    }

    /**
     * True when no PIR request is outstanding; the poll thread, remoteTestCallback and the hide
     * path all write it.
     */
    private boolean received = true;
    /**
     * Posted for 15 s after a disk-format reply with State 1. If no further 309 reply cancels it,
     * the page is sent back with an offline toast.
     */
    private Runnable sendHddFormatTimeOutTips = new Runnable() {
        @Override
        public void run() {
            ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
            sendDataToWeb("GoBack", null, null);
        }
    };

    @Override
    public void remoteTestCallback(int subType, String param) {
        Logger.e(TAG, "remoteTestCb >>>>>>type:" + subType + "====param======" + param);
        Message msg;
        switch (subType) {
            case 723: // pir状态
                received = true;
                msg = Message.obtain();
                msg.what = MSG_DISTANCE_SET_PIR;
                msg.obj = param;
                mHandler.sendMessage(msg);
                break;
            case 309: { // 硬盘格式化结果
                // Each 309 reply cancels the pending timeout. State 1 starts a new 15 s window,
                // while any other State leaves no timeout. Malformed JSON drops the reply
                // entirely.
                mHandler.removeCallbacks(sendHddFormatTimeOutTips);
                try {
                    JSONObject retJson = new JSONObject(param);
                    int state = retJson.getInt("State");
                    if (state == 1) {
                        mHandler.postDelayed(sendHddFormatTimeOutTips, 15000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                msg = Message.obtain();
                msg.what = MSG_HDD_FORMAT;
                msg.arg1 = subType;
                msg.obj = param;
                mHandler.sendMessage(msg);
                break;
            }
            case 301:
                msg = Message.obtain();
                msg.what = MSG_EMAILTEST;
                msg.arg1 = subType;
                msg.obj = param;
                mHandler.sendMessage(msg);
                break;
            case 413:
                msg = Message.obtain();
                msg.what = MSG_NEWEMAILTEST;
                msg.arg1 = subType;
                msg.obj = param;
                mHandler.sendMessage(msg);
                break;
            case 321:
                msg = Message.obtain();
                msg.what = MSG_ACT_CLOUD;
                msg.arg1 = subType;
                msg.obj = param;
                mHandler.sendMessage(msg);
                break;
            case 421:{
                msg = Message.obtain();
                msg.what = MSG_ROUTE_ADD;
                msg.arg1 = subType;
                msg.obj = param;
                mHandler.sendMessage(msg);
                break;
            }
            case 420:
                msg = Message.obtain();
                msg.what = MSG_ROUTE_PEAT;
                msg.arg1 = subType;
                // Only subtype 420 has its text passed through StringHelper.escaping before the
                // handler parses it as JSON.
                msg.obj = StringHelper.escaping(param);
                mHandler.sendMessage(msg);
                break;
            default:
                break;
        }
    }

    @Override
    protected long setDialogShowDelay() {
        // Gives the base activity a 30 000 ms dialog timeout, after which dialogShowTimeOut sends
        // the activity back.
        return 30*1000;
    }


    @Override
    public void async_query_json_callback(String param) {
        Logger.e(TAG, "async_query_json >>>>>>====param======" + param);
        Message msg = Message.obtain();
        msg.what = MSG_JSON_ASYNC_RESULT;
        msg.obj = param;
        mHandler.sendMessage(msg);
    }

    /**
     * Thread factory used for the PIR scheduler; its threads are non-daemon and at normal
     * priority. poolNumber is static and each startPirTimer builds a new factory, so names run
     * pool-1remoteSetting-thread-1, then pool-2remoteSetting-thread-1.
     */
    private static class RemoteSettingThreadFactory implements ThreadFactory{

        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        RemoteSettingThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" + poolNumber.getAndIncrement() + "remoteSetting-thread-" ;
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 makes Java use the default stack size.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            if (t.isDaemon()) t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY) t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
