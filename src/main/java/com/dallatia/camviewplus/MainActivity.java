/*
 * Main screen of the app: it owns one content frame in which pages are swapped by string tag, with
 * the Live page as the default and the page kept across recreation. Startup runs in this order:
 * database check, event registration, first page, password gate, push and notification setup,
 * volume manager, network observer, then the cloud device fetch. Intents are parsed in onResume
 * through operationIntent. That method sends alarm notifications either to the Live page or to
 * RemotePlayActivity, and it imports encrypted device lists. Fields shared across methods hold the
 * page now shown, a flag that holds back intent handling until the password screen returns OK, and
 * a snapshot overlay that fragments can put over the content.
 */
package com.dallatia.camviewplus;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.about.PrivacyPolicyActivity;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.local.FingerPasswdActivity;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.playback.PlaybackEventData;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.AlarmTimeUtil;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.BiometricUtil;
import com.dallatia.camviewplus.utils.BuglyUtil;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.NetworkTypeUtil;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.SnapShotLayoutHost;
import com.dallatia.camviewplus.utils.VolumeManager;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.common.security.CipherHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.dialog3.MessageDialog;
import app.push.parse.MessageReceiverHelper;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import functional.ResultConsumer;

/**
 * Fragments use the FragmentCallback side to ask for page changes. The SnapShotLayoutHost side
 * gives them an overlay layer placed on top of the content frame.
 */
public class MainActivity extends BaseActivity implements callback.FragmentCallback, SnapShotLayoutHost {
    /**
     * onSaveInstanceState stores currentTag under this key, and onCreate reads it back so a
     * recreated activity reopens the same page.
     */
    private static final String KEY_CUR_TAG = "key_current_tag";
    private static final String TAG = "MainActivity";
    String temp = "";
    public DrawerLayout mDrawerLayout;

    /**
     * 快照图层，按需添加到内容容器中
     */
    private FrameLayout mSnapShotLayout;
    /**
     * The contentFrame container. Pages are added here, the snapshot layer is attached here, and
     * its handler runs the delayed alarm-info writes.
     */
    FrameLayout mContentLayout;


    /**
     * The RxBus subscription. It is created in each onResume and disposed in onPause, so
     * ActionEvents from RxBus are handled only while the activity is resumed.
     */
    private Disposable mDisposable;
    /**
     * Tag of the page now shown. addFragment does nothing when asked for this same tag again.
     */
    private String currentTag;
    /**
     * The fragment now in the content frame. addFragment uses it to decide whether to detach it
     * (Live) or remove it (any other page). Touch and back handling also check its type.
     */
    private Fragment mCurrentFragment;
    /**
     * True while the password or fingerprint activity is pending. operationIntent returns early
     * while it is set and leaves the intent in place, so a notification intent is handled on the
     * first onResume after a successful check.
     */
    private boolean mValidatePassWord;
    /**
     * Defaults to true. It is read from the launch intent only on a fresh start, and only a newly
     * created LiveFragment receives it in its arguments.
     */
    private boolean isUpgradeFromCloudUserVersion = true;

    /**
     * Stops a second migrate dialog from opening while one is showing. Either dialog button clears
     * it.
     */
    private boolean isShowMigrateDialog = false;
    /**
     * Language value captured in onResume. onConfigurationChanged compares against it to spot a
     * language change.
     */
    private String mLanguage;

    /**
     * Fragments call this to switch pages. The arg is handled per tag in changeFragment.
     */
    @Override
    public void changeFragmentCallback(String tag, Object arg) {
        changeFragment(tag, arg);
    }

    /**
     * Does nothing here, so drawer requests from fragments have no effect.
     */
    @Override
    public void openDrawer(boolean openableDrawer) {
    }

    /**
     * Reuses a fragment already in the manager under this tag, which keeps its state. Otherwise it
     * builds a new one for the known tags. hasFragment tells addFragment whether to show or attach
     * the existing instance or to add a new one. For example, the first changeFragment("file",
     * null) finds nothing, creates a FileFragment and adds it. A later call after a return to Live
     * finds nothing again, because non-Live pages are removed rather than detached.
     */
    private void changeFragment(@NonNull String tag, @Nullable Object arg) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
        boolean hasFragment = false;
        if (currentFragment != null) {
            Logger.info(TAG, "changeFragment has found " + tag);
            hasFragment = true;
        }
        switch (tag) {
            case "local_setting": {
                if (currentFragment == null) currentFragment = LocalFragment.newInstance();
            }
            break;
            case "remote_setting": {
                if (currentFragment == null) currentFragment = RemoteSettingFragment.newInstance();
            }
            break;
            case "server_list": {
                if (currentFragment == null) {
                    currentFragment = ServerListFragment.newInstance();
                    // The Boolean arg is applied only when a new ServerListFragment is built. A
                    // server list page that already exists ignores it.
                    if (arg instanceof Boolean) {
                        boolean firstEmptyDev = (boolean) arg;
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("first_empty_dev", firstEmptyDev);
                        currentFragment.setArguments(bundle);
                    }
                }
            }
            break;
            case "Live": {
                if (currentFragment == null) {
                    currentFragment = LiveFragment.newInstance();
                    // A new Live page gets KEY_RECREATE and the upgrade flag as default arguments.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("KEY_RECREATE", true);
                    bundle.putBoolean("upgradeVersionFromCloudUser", isUpgradeFromCloudUserVersion);
                    currentFragment.setArguments(bundle);
                }
                // A Bundle arg replaces the arguments of the Live fragment, whether it is new or
                // reused, including the defaults set just above. This runs before addFragment, so
                // it happens even when Live is already the current page.
                if (arg instanceof Bundle) currentFragment.setArguments((Bundle) arg);
            }
            break;
            case "file": {
                if (currentFragment == null) currentFragment = FileFragment.newInstance();
            }
            break;
            case "help": {
                if (currentFragment == null) currentFragment = HelpFragment.newInstance();
            }
            break;
            case "about": {
                if (currentFragment == null) currentFragment = AboutFragment.newInstance();
            }
            break;
            case "Notifications": {
                if (currentFragment == null) currentFragment = NotificationFragment.newInstance();
            }
            break;
            case "edit_group": {
                if (currentFragment == null) {
                    currentFragment = EditGroupFragment.newInstance();
                    // A non-null arg must be an RSGroup, or the cast throws ClassCastException.
                    // Like the other arguments, it is applied only to a newly created fragment.
                    if (arg != null) ((EditGroupFragment) currentFragment).setRsGroup((RSGroup) arg);
                }
            }
            default:
                break;
        }
        // Tags that match no case leave currentFragment null, so the shown page does not change.
        if (currentFragment == null) return;
        addFragment(currentFragment, tag, hasFragment);
        Logger.info(TAG, "changeFragment " + tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getSourceBounds() != null) {
            Logger.info(TAG, "Start from Launcher");
        }

        // The database is initialized first, because the repository calls made later in onCreate
        // and in the dialogs depend on it.
        GreenDaoHelper.checkDbAndInit();
        mContentLayout = findViewById(R.id.contentFrame);
        registerEvent();
        String tag = "Live";
        // A fresh launch shows Live and reads the upgrade flag from the intent. A recreation
        // restores the saved page tag instead.
        if(savedInstanceState==null) {
            isUpgradeFromCloudUserVersion = getIntent().getBooleanExtra("upgradeVersionFromCloudUser", true);
        }else {
            tag = savedInstanceState.getString(KEY_CUR_TAG);
        }
        // The first page is placed before validateProcess runs, so the page already sits under the
        // password activity when that activity opens.
        changeFragment(tag, null);
        validateProcess();
        initBaiduPush();
        initNotification();
        VolumeManager.getManager().init(getApplicationContext());
        observeNetworkState();
        DeviceRepostiory.INSTANCE.getCloudP2PDevList();
    }

    /**
     * Posts the update 30 ms later on the main thread through the content frame's handler, so it
     * runs after the current work on that thread is done.
     */
    private void updateRSAlarmInfoDelay(RSAlarmInfo rsAlarmInfo) {
        mContentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlarmInfoRepostiory.INSTANCE.updateRSAlarmInfo(rsAlarmInfo);
            }
        }, 30);
    }

    /**
     * Same 30 ms deferral as the update above, used for the insert of an alarm record built from a
     * background-push intent.
     */
    private void insertRSAlarmInfoDelay(RSAlarmInfo rsAlarmInfo) {
        mContentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
            }
        }, 30);
    }

    /**
     * Only logs. The LiveData observer is tied to this activity's lifecycle, so it stops when the
     * activity is destroyed.
     */
    private void observeNetworkState() {
        Logger.e(TAG, "networkType: " + NetworkTypeUtil.getNetworkType());
        NetworkStateUtil.INSTANCE.getNotMeteredState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isValid) {
                Logger.info(TAG, "onChanged notMetered: " + isValid);
            }
        });
    }

    /**
     * The gate applies only when a password is set, the app is not logged in and the account is
     * not logged out. The fingerprint screen is used when fingerprint login is enabled and
     * biometrics are available; otherwise the password screen is used. Request code 0 matches
     * onActivityResult. Without the gate, the privacy and user-plan dialogs are shown right away;
     * with it, they wait for an OK result.
     */
    private void validateProcess() {
        boolean isSetPassWord = SharedPrefsUtils.getBoolean(getApplicationContext(), "isSetPassword", false);
        boolean isSetFingerprint = SharedPrefsUtils.getBoolean(getApplicationContext(), "isSetFinger", false);
        Logger.e(TAG, "validateProcess setPassword: " + isSetPassWord);
        if (isSetPassWord && !DallaTiaApplication.getInstance().getLogined() && !DallaTiaApplication.getInstance().isLogoutAccount()) {
            mValidatePassWord = true;
            Intent passwordIntent = new Intent();
            if (isSetFingerprint && BiometricUtil.isBiometricAvailable(this)) {
                passwordIntent.setClass(this, FingerPasswdActivity.class);
            } else {
                passwordIntent.setClass(this, PassWordChangeActivity.class);
            }
            passwordIntent.putExtra("isClose", false);
            passwordIntent.putExtra("isFromMainActivity", true);
            startActivityForResult(passwordIntent, 0);
        } else {
            showPrivacyPolicy();
            joinUserExperiencePlan();
        }
    }

    private void initNotification() {
        MessageReceiverHelper.initNotification(getApplicationContext());
    }

    /**
     * Events are delivered on the main thread. Only ProcessServerListVideo events that carry a
     * Bundle cause an action, opening Live with the channels given.
     */
    private void initRxBus() {
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        if (RSDefine.ActionEventType.ProcessServerListVideo.equals(actionEvent.getEventType())) {
                            Object object = actionEvent.getObject();
                            if (object instanceof Bundle) {
                                Bundle bundle = (Bundle) object;
                                processServerListVideo(bundle);
                            }
                        }
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it, and each one resets the
     * guard flag. The flag is set after show() so that later MigrateLocalDevList events are
     * ignored.
     */
    private void showMigrateDialog(final List<DeviceModel> localDeviceModelList) {
        if (isShowMigrateDialog) {
            return;
        }
        MessageDialog messageDialog = new MessageDialog(this, Gravity.CENTER, false).create();
        messageDialog.setTitle(R.string.migrate_device).setMessage(R.string.migrate_device_tips).setVertical()
                .setNegativeButton(R.string.IDS_CANCEL, R.color.dialog_btn_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isShowMigrateDialog = false;
                    }
                })
                .setPositiveButton(R.string.dialog_migrate, R.color.dialog_btn_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doMigrateLocalDevs(localDeviceModelList);
                        isShowMigrateDialog = false;
                    }
                })
                .setCancelable(false)
                .show();

        isShowMigrateDialog = true;
    }

    private void doMigrateLocalDevs(List<DeviceModel> localDeviceModelList) {
        // Migration runs only when the device DAO exists. Otherwise the confirm button just closes
        // the dialog.
        if (GreenDaoHelper.getDeviceModelDao() != null) {
            DeviceRepostiory.INSTANCE.migrateDeviceModelList2Cloud(localDeviceModelList, getApplicationContext());
        }
    }

    /**
     * Emits one value and observes it on the io scheduler, so PushManager.startWork runs off the
     * main thread. The subscription is not kept.
     */
    private void initBaiduPush() {
        Logger.info(TAG, "=============>> initBaiduPush");
        Observable.just(Integer.valueOf(1))
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        PushManager.startWork(getApplicationContext(), 0, "YOUR_BAIDU_PUSH_API_KEY");
                    }
                });
    }

    @Override
    protected boolean autoContentFitSystemWindow() {
        return false;
    }

    /**
     * 动态 调节音量
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            VolumeManager.getManager().lowerVolume();
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            VolumeManager.getManager().raiseVolume();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mCurrentFragment != null && (mCurrentFragment instanceof LiveFragment || mCurrentFragment instanceof RemotePlayBackFragment)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mCurrentFragment instanceof LiveFragment) {
                        ((LiveFragment) mCurrentFragment).setTouchDown(ev.getX());
                    } else {
                        ((RemotePlayBackFragment) mCurrentFragment).setTouchDown(ev.getX());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mCurrentFragment instanceof LiveFragment) {
                        ((LiveFragment) mCurrentFragment).setTouchUp(ev.getX(), ev.getY());
                    } else {
                        ((RemotePlayBackFragment) mCurrentFragment).setTouchUp(ev.getX(), ev.getY());
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the given fragment in the content frame; the Live fragment is detached rather than removed
     * when another page is opened.
     */
    private void addFragment(Fragment currentFragment, String mark, boolean hasFragment) {
        // Asking for the page already shown is a no-op. Any arguments changeFragment set on that
        // fragment stay, but no transaction runs.
        if (mark.equals(currentTag)) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Moving to Live: a Live page not yet in the manager replaces everything in the frame. One
        // found there (kept detached earlier) is shown and attached again. The previous page is
        // removed in both cases.
        if (currentFragment instanceof LiveFragment) {
            if (!hasFragment) {
                transaction.replace(R.id.contentFrame, currentFragment, "Live");
            } else {
                transaction.show(currentFragment);
                transaction.attach(currentFragment);
            }
            if (mCurrentFragment != null) {
                Logger.info(TAG, "removeFragment===>>> " + mCurrentFragment.getTag());
                transaction.remove(mCurrentFragment);
            }
        } else {
            // Leaving Live: it is hidden and detached, not removed, so findFragmentByTag("Live")
            // still finds it later and its instance survives. Other pages are removed outright.
            if (mCurrentFragment instanceof LiveFragment) {
                transaction.hide(mCurrentFragment);
                transaction.detach(mCurrentFragment);
            } else if (mCurrentFragment != null) {
                transaction.remove(mCurrentFragment);
            }
            if (hasFragment) {
                transaction.show(currentFragment);
            } else {
                transaction.add(R.id.contentFrame, currentFragment, mark);
            }
        }
        // commit() is asynchronous, while mCurrentFragment and currentTag are updated right away.
        // For example, going Live → file → Live adds the file page and detaches Live, then
        // attaches Live again and removes the file page.
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE).commit();
        mCurrentFragment = currentFragment;
        this.currentTag = mark;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().getDecorView().getWindowInsetsController().show(WindowInsets.Type.statusBars());
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            onDrawerSlideOpenAble(false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.statusBars());
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            onDrawerSlideOpenAble(true);
        }
        // If the app language now differs from the one captured in onResume, the system language
        // is applied again and push message data and alarm texts are reloaded. mLanguage itself is
        // refreshed only by the next onResume.
        String language = AppUtil.getAppSupportLanguageSend2Web();
        if (!mLanguage.equals(language)) {
            LanguageUtils.applySystemLanguage(false);
            MessageReceiverHelper.initData();
            AlarmInfoRepostiory.INSTANCE.updateLanguage();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Empty here. It is called with false for portrait and true for landscape, and again from
     * onBackPressed.
     */
    public void onDrawerSlideOpenAble(boolean OrientationLandscape) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.e(TAG, "onNewIntent");
        // Keeps the new intent so the onResume that follows handles it through operationIntent
        // instead of the launch intent.
        onNewIntent = intent;
        if (onNewIntent != null) {
            if (onNewIntent.getSourceBounds() != null) {
                //这里说明是从桌面Launcher，点击Icon进入的
                Logger.info(TAG, "[onNewIntent] from Launcher");
            }
            // An online-device intent switches to the server list at once, without waiting for
            // onResume.
            if (onNewIntent.getBooleanExtra("isFromOnLineDevice", false)) {
                changeFragment("server_list", null);
            }
        }
    }

    /**
     * Sticky and on the main thread, so an event posted before this activity registered is still
     * delivered. ProcessDevicePush passes its Bundle to PushRegisterIntentService, with the event
     * value as the action. MigrateLocalDevList expects a List<DeviceModel> as its object and opens
     * the migrate dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(ActionEvent actionEvent) {
        RSDefine.ActionEventType devicePushEventType = RSDefine.ActionEventType.ProcessDevicePush;
        if (devicePushEventType.equals(actionEvent.getEventType())) {
            Logger.debug(TAG, "onEvent ProcessDevicePush");
            Object object = actionEvent.getObject();
            if (object instanceof Bundle) {
                Bundle bundle = (Bundle) object;
                Intent mIntent = new Intent(getApplicationContext(), PushRegisterIntentService.class);
                mIntent.setAction(devicePushEventType.getValue());
                mIntent.putExtras(bundle);
                startService(mIntent);
            }
        } else if (RSDefine.ActionEventType.MigrateLocalDevList.equals(actionEvent.getEventType())) {
            Object object = actionEvent.getObject();
            final List<DeviceModel> deviceModelList = (List<DeviceModel>) object;
            showMigrateDialog(deviceModelList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The language snapshot used by onConfigurationChanged.
        mLanguage = com.dallatia.camviewplus.utils.AppUtil.getAppSupportLanguageSend2Web();
        initRxBus();
        // A new, empty snapshot layer is made on each resume. It is attached only when
        // addSnapShotLayout is called.
        mSnapShotLayout = new FrameLayout(this);
        operationIntent();
    }

    /**
     * Latest intent from onNewIntent. operationIntent prefers it over getIntent() and clears it
     * after use.
     */
    Intent onNewIntent = null;

    /**
     * 处理传入的intent
     */
    private void operationIntent() {
        if (mValidatePassWord) return;
        // Falls back to the launch intent when no newer one came through onNewIntent. After
        // setIntent(null) below, both are null, so nothing is replayed.
        onNewIntent = onNewIntent != null ? onNewIntent : getIntent();
        if (onNewIntent != null) {
            if (RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue().equals(onNewIntent.getAction())) {
                String alarmInfoJson = onNewIntent.getStringExtra("AlarmInfoModel");
                if (!TextUtils.isEmpty(alarmInfoJson)) {
                    AlarmInfoModel alarmInfoModel = GsonUtils.fromJson(alarmInfoJson, AlarmInfoModel.class);
                    startPlayAlarmVideoService(alarmInfoModel);
                }

            } else if (RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(onNewIntent.getAction())) {
                Bundle bundle = onNewIntent.getExtras();
                processPlayAlarmVideo(bundle, true);
            } else if (RSDefine.ActionEventType.ProcessPlayModeAlarmVideo.getValue().equals(onNewIntent.getAction())) {
                Bundle bundle = onNewIntent.getExtras();
                processPlayAlarmVideo(bundle, false);
            }

            /** 处理服务器列表导入相关通知 ***/
            if (onNewIntent.getStringExtra("importDeviceData") != null) {
                changeFragment("server_list", null);
                final String importData = onNewIntent.getStringExtra("importDeviceData");
                if (!DallaTiaApplication.getInstance().getLogined()) {
                    new CustomDialog.EdiTextListenerDialogBuilder.Builder(this)
                            .setConfirm(R.string.NOTIFICATIONS_DELETE_CONFORM)
                            .setListener(new CustomDialog.EdiTextListenerDialogBuilder.Builder.OnListener() {

                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                                @Override
                                public void onConfirm(Dialog dialog, String content) {
                                    try {
                                        JSONObject json = new JSONObject(importData);
                                        String data = json.getString("data");
                                        String decryptResult = CipherHelper.getSimpleCipher().decrypt(content, data);
                                        processDeviceInfo(decryptResult);
                                    } catch (Exception e) {
                                        ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_FAILED);
                                        e.printStackTrace();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        }
        // Clears the intent so later resumes do not open the same alarm or import again.
        setIntent(null);
        onNewIntent = null;
    }

    /**
     * The decrypted text must be a JSON object whose "data" string is itself JSON with a "Devices"
     * entry. That entry is read as text and parsed as an array. Each element needs Protocol,
     * UserName, Password, Port and Address, or a JSONException ends the whole import.
     */
    private void processDeviceInfo(String decryptResult) throws JSONException {
        JSONObject jsonObject = new JSONObject(decryptResult);
        String data = jsonObject.getString("data");
        String devices = new JSONObject(data).getString("Devices");
        if (data != null) {
            JSONArray array = new JSONArray(devices);
            for (int i = 0; i < array.length(); i++) {
                DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;
                // The device limit is checked against the repository's current list before each
                // entry. Reaching it shows a toast and stops the import, leaving the entries
                // already inserted in place.
                if (deviceRepository.getList().size() >= AppConfigManager.current.getMaxDeviceCountLimit()) {
                    ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT, AppConfigManager.current.getMaxDeviceCountLimit()));
                    return;
                }
                JSONObject devObject = array.getJSONObject(i);
                DeviceModel deviceModel = new DeviceModel();
                String protocol = devObject.getString("Protocol");
                deviceModel.setUserName(devObject.getString("UserName"));
                deviceModel.setPassword(devObject.getString("Password"));
                deviceModel.setPort(devObject.getInt("Port"));
                deviceModel.setAddress(devObject.getString("Address"));
                deviceModel.setDeviceIndex(deviceRepository.getNextDeviceIndex());
                RSDevice rsDevice = new RSDevice(deviceModel);
                rsDevice.setAddCardDev(false);
                try {
                    // Only entries with protocol "private" are inserted. Others are built and then
                    // dropped. An insert failure shows a toast and the loop goes on to the next
                    // entry.
                    if (protocol.equals("private")) {
                        deviceRepository.insertDevice(rsDevice);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_FAILED);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A null or empty bundle, or one without an RSAlarmInfo, does nothing. The record is marked
     * selected and saved after a short delay, before the alarm type is checked.
     */
    private void processPlayAlarmVideo(Bundle bundle, boolean isDeviceAlarm) {
        if (bundle != null && !bundle.isEmpty()) {
            String playModel = bundle.getString("playModel");
            RSAlarmInfo rsAlarmInfo = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
            if (rsAlarmInfo == null) {
                Logger.e(TAG, "======>: no alarm record to show");
                return;
            }
            if (!rsAlarmInfo.getAlarmInfoModel().getSelected()) {
                rsAlarmInfo.updateSelected(true);
            }

            updateRSAlarmInfoDelay(rsAlarmInfo);
            AlarmInfoModel alarmInfoModel = rsAlarmInfo.getAlarmInfoModel();
            // The status alarm types listed here (storage, disk, fan, power) return after logging
            // and open no video.
            if (RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmInfoModel.getAlarmType() ||
                    RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmInfoModel.getAlarmType() ||
                    RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmInfoModel.getAlarmType() ||
                    RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmInfoModel.getAlarmType() ||
                    RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmInfoModel.getAlarmType() ||
                    RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmInfoModel.getAlarmType() ||
                    RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue() == alarmInfoModel.getAlarmType() ||
                    RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                Logger.e(TAG, "progressPlayAlarmVideo ==============>> Alarm Type :  " + alarmInfoModel.getAlarmType());
                return;
            }
            ArrayList<RSChannel> channelList = null;
            // A channel ID with "-" is split into several channel numbers. Otherwise it is taken
            // as one number, and a non-numeric value throws NumberFormatException in
            // Integer.valueOf.
            if (alarmInfoModel.getChannelID() != null && alarmInfoModel.getChannelID().contains("-")) {
                channelList = getRSChannelList(alarmInfoModel);
            } else {
                channelList = getRsChannelListByPushChannel(alarmInfoModel);
            }

            Bundle tempBundle = new Bundle();
            tempBundle.putSerializable("playChannels", channelList);
            tempBundle.putBoolean("fromAlramInto", true);

            // Bundle keeps the last value for each key, so AlarmTime ends up as the alarm's own
            // time written below. The notification play time is still used for the playback start
            // time.
            long notificationPlayTime = AlarmTimeUtil.getNotificationPlayTime(rsAlarmInfo);
            tempBundle.putLong("AlarmTime", notificationPlayTime);
            tempBundle.putInt("AlarmType", rsAlarmInfo.getAlarmInfoModel().getAlarmType());

            long alarmTime = rsAlarmInfo.getAlarmInfoModel().getAlarmTime();
            tempBundle.putLong("AlarmTime", alarmTime);
            tempBundle.putInt("AlarmType", rsAlarmInfo.getAlarmInfoModel().getAlarmType());
            tempBundle.putBoolean("fromBackgroundPush", bundle.getBoolean("fromBackgroundPush")  );



            // Device alarms pick the mode by age: up to 3 minutes for doorbell alarms and 1 minute
            // for others. For example, an ordinary alarm 90 s old gives 90000 > 60000 and goes to
            // remote_playback, while a doorbell alarm of the same age gives 90000 ≤ 180000 and
            // goes to Live.
            if (isDeviceAlarm) {
                long interval = rsAlarmInfo.getAlarmInfoModel().getAlarmType() == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue() ? 3*60*1000 : 1*60*1000;
                if (System.currentTimeMillis() - alarmTime <= interval) {
                    playModel = "Live";
                }else{
                    playModel = "remote_playback";
                }
            }
            Logger.infoFormat("FCM::MainActivity", "playModel: %s, alarmTime: %s, playTime: %s, currentTime: %s",
                    playModel, DateUtils.millis2String(alarmTime), DateUtils.millis2String(notificationPlayTime), DateUtils.millis2String(System.currentTimeMillis()));

            if ("Live".equals(playModel)) {
                SharedPrefsUtils.setBoolean(getApplicationContext(), "force_preview", false);
                // When the config asks for it, channels without live permission are filtered out
                // before Live opens.
                if(AppConfigManager.current.shouldRemoveUnauthorizedChannel()) {
                    CollectionUtils.filter(channelList, new CollectionUtils.Predicate<RSChannel>() {
                        @Override
                        public boolean evaluate(RSChannel rsChannel) {
                            return Boolean.TRUE.equals(rsChannel.liveEnable.getValue());
                        }
                    });
                }
                changeFragment("Live", tempBundle);
            } else if ("remote_playback".equals(playModel)) {
                if(AppConfigManager.current.shouldRemoveUnauthorizedChannel()){
                    CollectionUtils.filter(channelList, new CollectionUtils.Predicate<RSChannel>() {
                        @Override
                        public boolean evaluate(RSChannel rsChannel) {
                            return Boolean.TRUE.equals(rsChannel.playBackEnable.getValue());
                        }
                    });
                }
                // The event is posted sticky before RemotePlayActivity starts, so that activity
                // can still receive it once it registers. The channel list is filtered by playback
                // permission first when the config asks for it.
                PlaybackEventData<ArrayList<RSChannel>> eventData = new PlaybackEventData<ArrayList<RSChannel>>(17);
                eventData.setData(channelList);
                eventData.setAlarmType(alarmInfoModel.getAlarmType());
                eventData.setStartTime(TimeUtils.millis2String(notificationPlayTime));
                EventBus.getDefault().postSticky(eventData);
                startActivity(new Intent(this, RemotePlayActivity.class));
            }
        }
    }

    /**
     * Only playModel "server_list" acts. It opens Live with the channels from ServerListInfo and
     * the fromServerListInto flag.
     */
    private void processServerListVideo(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            String playModel = bundle.getString("playModel");
            List<RSChannel> channelList = (List<RSChannel>) bundle.getSerializable("ServerListInfo");
            Bundle tempBundle = new Bundle();
            tempBundle.putSerializable("playChannels", (Serializable) channelList);
            tempBundle.putBoolean("fromServerListInto", true);
            if ("server_list".equals(playModel)) {
                SharedPrefsUtils.setBoolean(getApplicationContext(), "force_preview", false);
                changeFragment("Live", tempBundle);
            }
        }
    }

    /**
     * Returns null when there is no model, no device for the push ID, or no parsed channel
     * numbers. Channel numbers with no matching channel on the device are skipped.
     */
    private ArrayList<RSChannel> getRSChannelList(AlarmInfoModel alarmInfoModel) {
        if (alarmInfoModel == null) return null;
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(alarmInfoModel.getPushID());
        if (rsDevice == null) return null;
        List<Integer> channelIndexList = MessageReceiverHelper.getChannelIndexByChannelId(alarmInfoModel.getChannelID());
        if (channelIndexList == null) return null;
        ArrayList<RSChannel> channelList = new ArrayList<>();
        for (Integer channelIndex : channelIndexList) {
            RSChannel rsChannel = rsDevice.getChannelByNo(channelIndex);
            if (rsChannel == null) continue;
            channelList.add(rsChannel);
        }
        return channelList;
    }

    /**
     * Returns null for a missing or empty channel ID or an unknown device. Otherwise it returns a
     * list holding the one matching channel, if there is one.
     */
    private ArrayList<RSChannel> getRsChannelListByPushChannel(AlarmInfoModel alarmInfoModel) {
        if (alarmInfoModel == null) return null;
        if (alarmInfoModel.getChannelID() == null || "".equals(alarmInfoModel.getChannelID())) return null;
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(alarmInfoModel.getPushID());
        if (rsDevice == null) return null;
        ArrayList<RSChannel> channelList = new ArrayList<>();
        // getChannelByNo may return null; a missing channel is skipped, so the list may be empty.
        RSChannel rsChannel = rsDevice.getChannelByNo(Integer.valueOf(alarmInfoModel.getChannelID()));
        if (rsChannel != null) channelList.add(rsChannel);
        return channelList;
    }

    /**
     * The record is inserted after the 30 ms delay and sent to PNotificationService. It uses the
     * ProcessPlayAlarmVideo action and the RSAlarmInfo key that processPlayAlarmVideo reads.
     */
    private void startPlayAlarmVideoService(AlarmInfoModel alarmInfoModel) {
        if (alarmInfoModel == null) return;
        RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel);
        rsAlarmInfo.updateSelected(true);

        insertRSAlarmInfoDelay(rsAlarmInfo);
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
        Intent alarmInfoIntent = new Intent(getBaseContext(), PNotificationService.class);
        alarmInfoIntent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        alarmInfoIntent.putExtras(bundle);
        startService(alarmInfoIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with initRxBus in onResume, so each resume makes exactly one live subscription.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the tutorial overlay. On Live it asks before finishing. From any other
        // page it returns to Live.
        if (getTutorialView() != null) {
            removeTutorialView();
        } else if (mCurrentFragment instanceof LiveFragment) {
            exit();
        } else {
            changeFragment("Live", null);
            if (ScreenUtils.isPortrait()) {
                onDrawerSlideOpenAble(true);
            }
        }
    }

    private void exit() {
        // Confirm closes the dialog and finishes the activity. Cancel only closes the dialog.
        DialogBuilder<CustomDialog.MessageDialogBuilder> dialogBuilder = new CustomDialog.MessageDialogBuilder(MainActivity.this);
        dialogBuilder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.PERMISSION_EXIT_APP).setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.show();
    }

    @Override
    protected void onDestroy() {
        unRegisterEvent();
        // For that app config, the internal and external caches are cleared on destroy unless the
        // configClearCache preference is false. Its default is true.
        if (AppConfigManager.isCDoublesApp()) {
            boolean clearCacheOnExit = SharedPrefsUtils.getBoolean(this, "configClearCache", true);
            if (clearCacheOnExit) {
                //清除本地缓存
                CleanUtils.cleanInternalCache();
                CleanUtils.cleanExternalCache();
            }
        }

        VolumeManager.getManager().release();
        super.onDestroy();
    }

    @Override
    public void addSnapShotLayout() {
        // Adds the layer only when it has no parent, because adding a view that already has a
        // parent throws. -1 is MATCH_PARENT for both width and height.
        if (mSnapShotLayout.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            mContentLayout.addView(mSnapShotLayout, layoutParams);
        }
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void removeSnapShotLayout() {
        // Detaches the layer and drops its children, so the next addSnapShotLayout starts with an
        // empty layer.
        mContentLayout.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }


    private void joinUserExperiencePlan() {
        // The dialog shows only when the config enables it and it has not been shown before. The
        // flag is saved right after show(), so it appears once whatever the user picks. Allow and
        // Deny turn Bugly reporting on or off.
        if (!AppConfigManager.current.isShowUserPlan()) return;
        boolean hasShowUserPlan = SharedPrefsUtils.getBoolean(this, "showuserplan", false);
        if (!hasShowUserPlan) {
            CustomDialog.MessageDialogBuilder dialogBuilder = new CustomDialog.MessageDialogBuilder(this);
            dialogBuilder.setMessage(getUserPlanClickableSpan())
                    .setCancelable(false)
                    .addAction(0, R.string.FACE_DATA_POLICY_ALLOW, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            BuglyUtil.enableBugly(MainActivity.this, true);
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.FACE_DATA_POLICY_DENY, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            BuglyUtil.enableBugly(MainActivity.this, false);
                            dialog.dismiss();
                        }
                    });
            dialogBuilder.show();
            SharedPrefsUtils.setBoolean(this, "showuserplan", true);
        }
    }

    private SpannableString getUserPlanClickableSpan() {
        // The link text is added only when a privacy policy URL is configured. The three spans
        // cover only that link. For example, content of 40 chars (including the newline) and a
        // 14-char link give spans over 40..54; with no URL they have zero length.
        String content = getString(R.string.SE_APP_JOIN_USER_PLAN_DESCRIPTION) + "\n";
        String link = "";
        if (!TextUtils.isEmpty(AppConfigManager.current.getPrivacyPolicyUrl())) {
            link = getString(R.string.ABOUT_PRIVACY_TITLE);
        }
        String text = content + link;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), content.length(), content.length() + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            }
        }, content.length(), content.length() + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), content.length(), content.length() + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void showPrivacyPolicy() {
        // The agreement screen opens only for the RXCamView config and only until the user has
        // agreed.
        boolean hasAgreePrivacy = SharedPrefsUtils.getBoolean(this, "agreePrivacy", false);
        if (!AppConfigManager.isRXCamViewApp() || hasAgreePrivacy) return;
        Intent intent = new Intent();
        intent.setClass(this, PrivacyPolicyActivity.class);
        intent.putExtra("isShowAgreeLayout", true);
        intent.putExtra("isFromMainActivity", true);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result lifts the gate and shows the dialogs that were held back. The request code
        // is not checked on this path.
        if (resultCode == RESULT_OK) {
            mValidatePassWord = false;
            showPrivacyPolicy();
            joinUserExperiencePlan();
        } else if (requestCode == 0) {
            Intent passwordIntent = new Intent();
            //重启启用密码验证页面
            passwordIntent.setClass(this, PassWordChangeActivity.class);
            passwordIntent.putExtra("isClose", false);
            passwordIntent.putExtra("isFromMainActivity", true);
            passwordIntent.putExtra("isCancelFingerVerify", true);
            startActivityForResult(passwordIntent, 0);

        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate restores the page from this saved tag.
        outState.putString(KEY_CUR_TAG, currentTag);
    }

}
