/*
 * Shows the configured privacy policy page in a WebView and, when the launching intent asks, lets
 * the user agree or refuse. onCreate reads three intent flags. They pick the toolbar icon, whether
 * the agree/disagree bar shows, and whether the choice goes back as an activity result or is
 * stored under "agreePrivacy". The WebViewClient switches between the WebView and a no-internet
 * layout as loads finish or fail, and its callbacks share the receivedWebError flag. Refusing
 * outside the user-plan flow sends push-close requests for connected devices with push on, then
 * clears the database, preferences and files and closes the activities.
 */
package com.dallatia.camviewplus.about;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.util.List;

import logging.Logger;
import statusbar.StatusBarUtils;

public class PrivacyPolicyActivity extends BaseWebActivity implements View.OnClickListener {

    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    Button disagreeBtn, agreeBtn;
    LinearLayout agreeLayout;
    LinearLayout noInternetLayout;
    Button refreshNet;

    /**
     * Each is set once in onCreate from the intent extra of the same name, and is false when that
     * extra is absent.
     */
    private boolean isShowAgreeLayout;
    private boolean isFromUserPlanActivity;
    private boolean isFromMainActivity;
    private View customDialog;
    private AlertDialog mAlertDialog;
    CheckBox customDialogCheckBox;
    TextView customDialogPrivacyNoticeText;
    TextView customDialogTvConfirm;
    TextView customDialogTvCancel;
    /**
     * Set by onReceivedError and cleared at the end of each onPageFinished, so a failed load keeps
     * the WebView hidden and the next load is judged on its own.
     */
    boolean receivedWebError = false;
    /**
     * Starts as the configured policy URL and may be replaced in onCreate, and again in
     * initWebView for a .pdf address. onPageFinished compares the finished page's URL against it.
     */
    private String url;
    private String appName;

    /**
     * An id of 0 or less hides the matching icon. A positive id shows the icon and routes its
     * clicks to onClick, which acts only on the menu icon's id.
     */
    private void changeToolbar(String title, @DrawableRes int menuImgId, @DrawableRes int nextImgId) {
        titleBarTv.setText(title);

        if (menuImgId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuImgId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(this);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextImgId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextImgId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
            titleNextImg.setOnClickListener(this);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        disagreeBtn = findViewById(R.id.btn_disagree);
        agreeBtn = findViewById(R.id.btn_agree);
        agreeLayout = findViewById(R.id.agree_layout);
        noInternetLayout = findViewById(R.id.no_internet_layout);
        refreshNet = findViewById(R.id.refresh_internet);
        isShowAgreeLayout = getIntent().getBooleanExtra("isShowAgreeLayout", false);
        isFromUserPlanActivity = getIntent().getBooleanExtra("isFromUserPlanActivity", false);
        isFromMainActivity = getIntent().getBooleanExtra("isFromMainActivity", false);
        // Must run after isFromMainActivity is read, since setUpToolBar picks the exit or back
        // icon from it.
        setUpToolBar();
        agreeLayout.setVisibility(isShowAgreeLayout ? View.VISIBLE : View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        appName = getResources().getString(R.string.app_name);
        url = AppConfigManager.current.getPrivacyPolicyUrl();
        // For one app variant, a system language code containing "ko" swaps in a different policy
        // URL.
        if (AppConfigManager.isAvyconApp() && LanguageUtils.getSystemLanguage().getLanguage().contains("ko")) {
            url = "http://www.vendor-kr.example/";
        }

        // With no URL, setup stops here. The WebView is never loaded, the buttons get no listeners
        // and initBadge is skipped, so agree, disagree and refresh do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        initWebView();
        disagreeBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        refreshNet.setOnClickListener(this);

        initBadge(this, titleMenuImg);
    }

    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (receivedWebError == false) {
                // The configured policy URL reveals the WebView. Other pages that finish loading,
                // such as redirects or followed links, reveal it only when it is hidden.
                if (PrivacyPolicyActivity.this.url.equals(url) || mWebView.getVisibility() != View.VISIBLE) {
                    mWebView.setVisibility(View.VISIBLE);
                    noInternetLayout.setVisibility(View.GONE);
                }
            }
            dismissProgressDialog();
            receivedWebError = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme == null) {
                return true;
            }
            switch (scheme) {
                case "http":
                case "https":
                    if (!view.getUrl().equals(url)) {
                        view.loadUrl(url);
                        return true;
                    }
                    break;
                case "tel":
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                    return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start shows the progress dialog; onPageFinished or onReceivedError
            // dismiss it.
            showProgressDialog();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            dismissProgressDialog();
            receivedWebError = true;
            Logger.e(TAG, "load web error" + errorCode);
            noInternetLayout.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }

        // On API 24 and later the request form is routed to the String overload, so both forms
        // follow one set of rules.
        @TargetApi(24)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    };

    private void initWebView() {
        mWebView = findViewById(R.id.privacy_webview);
        WebSettings webSettings = mWebView.getSettings();
        // Online, the normal cache policy applies. Offline, cached content is used even when it
        // has expired, so a policy loaded before can still appear.
        if (AppUtil.isNetworkAvailable(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setLoadsImagesAutomatically(true);
        if (AppConfigManager.isRXCamViewApp()) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        mWebView.setWebViewClient(client);
        // A .pdf address is wrapped as a parameter of an embedded document viewer URL. The field
        // then holds the viewer URL, which is what onPageFinished compares against.
        if (url.endsWith(".pdf")) {
            url = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
        }

        // The dialog is shown before loading starts; onPageStarted shows it again and the client
        // dismisses it on finish or error.
        showProgressDialog();
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When opened from MainActivity, going back also calls ActivityUtils.finishAllActivities().
        if (isFromMainActivity) {
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_disagree:
                if (isFromUserPlanActivity) {
                    setResult(RESULT_CANCELED);
                } else {
                    // A refusal clears the app's data (clearDataAndExitApp), then stores the refusal
                    // under "agreePrivacy" before ActivityUtils.finishAllActivities() is called. This
                    // path returns, so finish() is skipped.
                    clearDataAndExitApp();
                    SharedPrefsUtils.setBoolean(this, "agreePrivacy", false);
                    ActivityUtils.finishAllActivities();
                    return;
                }
                break;
            case R.id.btn_agree:
                if (isFromUserPlanActivity) {
                    setResult(RESULT_OK);
                } else {
                    SharedPrefsUtils.setBoolean(this, "agreePrivacy", true);
                }
                break;
            // When opened from MainActivity this icon shows the exit image and closes all
            // activities. Otherwise it acts as back and only this screen finishes.
            case R.id.iv_title_menu:
                if (isFromMainActivity) {
                    ActivityUtils.finishAllActivities();
                    return;
                }
                break;
            // Hides the error layout, sets the cache mode again for the current connectivity and
            // reloads. If the reload fails, onReceivedError shows the layout again.
            case R.id.refresh_internet:
                noInternetLayout.setVisibility(View.GONE);
                if (AppUtil.isNetworkAvailable(this)) {
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                } else {
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }
                mWebView.reload();
                return;
            default:
                return;
        }
        super.finish();
    }

    private void setUpToolBar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        if (isFromMainActivity) {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_exit, 0);
        } else {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_back, 0);
        }

    }

    /**
     * The dialog view and AlertDialog are built once and reused. Each call resets the checkbox to
     * unchecked, with confirm unselected and not clickable and cancel selected.
     * setCancelable(false) keeps back presses and outside touches from closing it.
     */
    private void showDialog() {
        if (customDialog == null) {
            customDialog = LayoutInflater.from(this).inflate(R.layout.privacy_custom_dialog, null);
            customDialogPrivacyNoticeText = customDialog.findViewById(R.id.customdialog_privacynoticetext);
            customDialogCheckBox = customDialog.findViewById(R.id.customdialog_checkbox);
            customDialogTvConfirm = customDialog.findViewById(R.id.customdialog_tv_confirm);
            customDialogTvCancel = customDialog.findViewById(R.id.customdialog_tv_cancel);
            // Joins the two notice strings around the app name with spaces; trim removes an outer
            // space left over when the start or end string is empty.
            String noticeText = getString(R.string.ABOUT_PRIVACY_NOTICETEXT_START) + " " + appName + " "
                    + getString(R.string.ABOUT_PRIVACY_NOTICETEXT_END);
            customDialogPrivacyNoticeText.setText(noticeText.trim());
        }
        customDialogCheckBox.setChecked(false);
        customDialogTvCancel.setSelected(true);
        customDialogTvConfirm.setSelected(false);
        customDialogTvConfirm.setClickable(false);
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this).setCancelable(false).setView(customDialog).create();
        }
        mAlertDialog.show();
    }

    @Override
    protected long setDialogShowDelay() {
        return 20000;
    }

    /**
     * Asks PushRegisterIntentService to turn push off for one device, with "open" set to 0 and the
     * ProcessDevicePush action. Nothing is sent when the device has no model. Nothing is sent for
     * Baidu push when the stored "baiduToken" is blank, or for GCM when the model's push ID is
     * empty. Any other push type also sends nothing.
     */
    public void closePushServerAction(RSDevice rsDevice) {
        Bundle bundle = new Bundle();
        DeviceModel deviceModel = rsDevice.getModel();
        if (deviceModel != null) {
            if (deviceModel.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                if (TextUtils.isEmpty(SharedPrefsUtils.getString(this, "baiduToken", "").trim())) {
                    return;
                }
            } else if (deviceModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                if (TextUtils.isEmpty(deviceModel.getPushID())) {
                    return;
                }
            } else {
                return;
            }
            bundle.putInt("PushType", deviceModel.getPushType());
            bundle.putString("pushID", deviceModel.getPushID());
            bundle.putLong("PrimaryKey", deviceModel.getPrimaryKey());
            bundle.putInt("open", 0);
            Intent intent = new Intent(this, PushRegisterIntentService.class);
            intent.putExtras(bundle);
            intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
            startService(intent);
        }
    }

    /**
     * Starts MainActivity without finishing this screen.
     */
    private void skipNextAcitivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * onClick writes "agreePrivacy" only after this returns, so the refusal is not erased by the
     * preference wipe in clearData2ExitApp.
     */
    protected void clearDataAndExitApp() {

        registPushAndLogoutAllDev2ExitApp();
    }

    /**
     * Wipes, in this order, the GreenDao database, all shared preferences and the app's file
     * directory, then calls DallaTiaApplication.finishAllActivity().
     */
    public void clearData2ExitApp() {
        GreenDaoHelper.clearDb();
        SharedPrefsUtils.clearAll(this);
        AppUtil.deleteFileDir();
        DallaTiaApplication.finishAllActivity();
    }

    /**
     * With an empty or null list, clearData2ExitApp runs twice, because both branches call it.
     * With a non-empty list, the push requests are sent first and the data is cleared after them.
     */
    private void registPushAndLogoutAllDev2ExitApp() {
        List<RSDevice> list = devRepostiory.getList();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                registPushOrLogoutDevAndExitApp(list.get(i));
            }
            clearData2ExitApp();
        } else {
            clearData2ExitApp();
        }
        if (list == null || list.size() == 0) {
            clearData2ExitApp();
        }
    }

    /**
     * Only a non-null device that is connected and has push turned on gets a close request.
     */
    private void registPushOrLogoutDevAndExitApp(RSDevice rsDevice) {
        if (rsDevice != null && rsDevice.isConnected.get() && rsDevice.pushOnObservable.get()) {
            closePushServerAction(rsDevice);
        }
    }

    /**
     * Taken from the repository's INSTANCE when the activity object is constructed, so it is
     * already set before onCreate and every later use.
     */
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
}
