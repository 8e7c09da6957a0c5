/*
 * Runs the main live-video screen. It builds the portrait or landscape layout, a device and
 * channel list, the RSGridView of playing video windows, and slide-in panels (PTZ, fisheye,
 * favourite groups, stream type, talk, split, face, fling, set-all-stream-type, IP speaker).
 * showView detaches everything before it attaches one panel, so at most one is shown, and
 * mLiveViewModel.selectedWindowIndex records which one, with 0 meaning none. Most actions arrive
 * as EventBus events, registered in onStart and removed in onStop, while onResume and onPause
 * attach and detach the grid and view-model callbacks. The grid's split mode and channels are
 * saved on stop and restored on resume, a rotation moves the same RSGridView into a freshly
 * inflated layout, and casting resolves an HLS URL that goes to a Google Cast session or to
 * FlingManager.
 */
package com.dallatia.camviewplus.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.icu.text.Collator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.adapter.MenuAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.listpopupwindow.PopupItem;
import com.dallatia.camviewplus.customwidget.listpopupwindow.PopupItemListener;
import com.dallatia.camviewplus.customwidget.listpopupwindow.RSPopWindow;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.injection.DaggerPtzComponent;
import com.dallatia.camviewplus.customwidget.ptz.injection.PtzModule;
import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.cast.GoogleCastWithLifeObserver;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingEvent;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.injection.DaggerLiveComponent;
import com.dallatia.camviewplus.live.injection.LiveComponent;
import com.dallatia.camviewplus.live.injection.LiveModule;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerEditActivity;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerEvent;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerView;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;
import com.dallatia.camviewplus.playback.PlaybackEventData;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.usermanager.register.activity.AccountSettingsActivity;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AspectRatioUtil;
import com.dallatia.camviewplus.utils.BatteryOptimizationHelper;
import com.dallatia.camviewplus.utils.CrashInfoUtils;
import com.dallatia.camviewplus.utils.FloodlightAlarmHelper;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.NullUtils;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.SpeakerAlarm;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;
import com.dallatia.network.dallatia.bean.SmartHomeGetCastUrlResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PortInfo;
import com.dallatia.network.dallatia.function.EmailApi;
import com.dallatia.network.dallatia.function.FloodlightApi;
import com.dallatia.network.dallatia.function.SmartHomeApi;
import com.dallatia.network.dallatia.util.GsonUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import envelope.ApiRequest;
import envelope.ApiResponse;
import callback.FragmentCallback;
import javax.inject.Inject;
import logging.Logger;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import functional.ThrowingBiFunction;
import functional.ResultConsumer;
import statusbar.StatusBarUtils;

/**
 * Implements RxTimerUtil.TickListener for the landscape tool auto-hide (doNext),
 * CastChannelListener for onCastChannel, FlingListener for fling discovery callbacks, and
 * LoadInterface so panels and the view model can show or hide this page's shared progress dialog.
 */
public class LiveFragment extends BaseFragment implements RxTimerUtil.TickListener, CastChannelListener, FlingListener,
        LoadInterface {
    /**
     * Argument key read by operationArguments: when the bundle holds true here and is not an alarm
     * or server-list entry, firstInLive runs 300 ms later through mHandler.
     */
    public static final String KEY_RECREATE = "KEY_RECREATE";
    private static final String TAG = "LiveFragment";

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }
    /**
     * These view models are filled in onAttach by the LiveComponent, and each is then injected by
     * that same component, so none of them may be used before onAttach has run against a
     * MainActivity host.
     */
    @Inject
    StreamTypeViewModel mStreamTypeViewModel;
    @Inject
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;
    @Inject
    LiveViewModel mLiveViewModel;
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    @Inject
    PtzToolViewModel mPtzToolViewModel;
    @Inject
    TalkViewModel mTalkViewModel;
    GroupChannelView groupChannelView;
    RSGridView mRSGridView;
    ConstraintLayout mConstraintLayout;
    FrameLayout mLiveVideoViewLayout;
    private MainActivity mainActivity;
    private SharedPreferences sharedPreferences;
    private ProgressDialog mProgressDialog;
    private RecyclerView mDevRecycler;
    private LiveDeviceExpandableAdapter mAdapter;
    private LiveGridAdapter mLiveGridAdapter;
    private LiveFragBinding mBindingView;
    private LiveFragLandBinding mLandBindView;
    /**
     * X of the last touch-down, given by setTouchDown; setTouchUp treats a release within 20 px of
     * it horizontally as a tap. It starts at -1 until the first touch arrives.
     */
    private float mRawX = -1f;
    private FragmentCallback ifragmentCallBack;

    private FaceIntelligenceView faceIntelligenceView;
    private PtzToolView ptzToolView;
    private SplitView splitView;
    private TalkView talkView;
    private FishEyeView fishEyeView;
    private SetAllStreamTypeView setAllStreamTypeView;
    private StreamTypeView streamTypeView;
    /**
     * True only while the split panel is attached by startInAnim; showSplitView opens the panel
     * only when this is false, so setting it to true beforehand makes the next showSplitView close
     * the panel instead.
     */
    private boolean isShowSplit = false;
    /**
     * Chooses the branch doTalkWithPermissionCheck takes and whether showTalkView opens mode 11
     * (IP speaker) or mode 5; the event handlers set it immediately before requesting the
     * microphone.
     */
    private TalkType talkType = TalkType.CHANNEL;
    /**
     * Speaker entry from the last IpSpeakerEvent of type 2 or 3; it supplies the binding channel
     * ids, the talk index and the display name for IP-speaker talk, and the speaker id for the
     * edit screen.
     */
    private SpeakerAlarm speakerAlarm;
    private IpSpeakerView speakerView;
    /**
     * Device whose speaker list is observed while the IP-speaker list (mode 10) is open. closeView
     * removes that observer and clears it, and restoreShowMode needs it to reopen the list after a
     * rotation, falling back to mode 0 without it.
     */
    private RSDevice curIpSpeakerDevice;

    /**
     * Full-area wrappers, each holding one panel at its bottom or right edge. The group, split,
     * stream-type, set-all-stream-type and face wrappers close the panel on click, so a tap inside
     * the wrapper but outside the panel dismisses it.
     */
    private RelativeLayout mFaceContainerLayout;
    private RelativeLayout mPtzToolContainerLayout;
    private RelativeLayout mGroupContainerLayout;
    private RelativeLayout mStreamTypeContainerLayout;
    private RelativeLayout mTalkContainerLayout;
    private RelativeLayout mSplitContainerLayout;
    private RelativeLayout mFishEyeContainerLayout;
    private RelativeLayout mSetAllStreamTypeContainerLayout;
    private RelativeLayout mIpSpeakerListLayout;
    /**
     * Toolbar frame that hosts the media-route button; replaced on every toolbar setup and cleared
     * on rotation and in onDestroyView.
     */
    private FrameLayout castContainer;
    private ViewGroup rootView;
    private LayoutInflater mInflater;
    private LiveToolbarListener mClickListener;
    /**
     * Main-looper handler used only for delayed runnables; onDestroyView clears every pending post
     * so none runs against a destroyed view.
     */
    private ProcessHandler mHandler;
    /**
     * Subscription made by initNotificationRxBus on each onStart and disposed by unRegisterEvent
     * in onStop.
     */
    private Disposable mRxBusDisposable;

    private ClassicsHeader mClassicsHeader;
    private RefreshLayout mRefreshLayout;
    private MenuItem mRemoteSettingItem;

    /**
     * Created lazily and reused, so removeUpgradeDevicesCallback passes the very instance that was
     * added; a new instance would not match and the original would stay registered.
     */
    private ObservableList.OnListChangedCallback<ObservableList<RSDevice>> mListChangedCallback;

    private FlingManager mFlingManager;
    private FlingDeviceView mFlingDeviceView;
    /**
     * Set by onDiscovered and read by getMoreItems to decide whether the overflow menu offers the
     * fling entry.
     */
    private boolean isShowFling = false;

    /**
     * Watches the repository's mObservableArrayList; on any change the remote-setting menu item's
     * getHasUpgradeDevice flag becomes true exactly when that list is non-empty. setUpMenu calls
     * this right after creating mRemoteSettingItem, which the callback dereferences.
     */
    public void addUpgradeDevicesCallback() {
        DeviceRepostiory.INSTANCE.mObservableArrayList.addOnListChangedCallback(getListChangedCallback());
    }

    private void removeUpgradeDevicesCallback() {
        DeviceRepostiory.INSTANCE.mObservableArrayList.removeOnListChangedCallback(getListChangedCallback());
    }

    /**
     * Set when the account button is tapped while logged out; onDestroyView then posts a single
     * Logout ActionEvent and resets it.
     */
    private boolean needLogoutLocal = false;

    /**
     * Registers property callbacks on every device item and its channel items. It pairs with
     * clearCallbacks, which initDeviceItems calls before rebuilding the list, so old items stop
     * listening before new ones start.
     */
    private void addCallbacks() {
        if (CollectionUtils.isNotEmpty(mLiveDeviceItems)) {
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity item = mLiveDeviceItems.get(i);
                if (item instanceof LiveDeviceItem) {
                    LiveDeviceItem deviceItem = (LiveDeviceItem) item;
                    deviceItem.registerPropertyCallback();
                    List<LiveChannelItem> channelItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(channelItems)) {
                        for (LiveChannelItem channelItem : channelItems) {
                            channelItem.registerPropertyCallback();
                        }
                    }
                }
            }
        }
        // With exactly one device, its connection flag is watched so expandItem0 can open its
        // entry as soon as it connects; with zero or several devices nothing is auto-expanded.
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        if (CollectionUtils.isNotEmpty(deviceRepostiory.getList()) && deviceRepostiory.getList().size() == 1) {
            RSDevice rsDevice = deviceRepostiory.getList().get(0);
            rsDevice.isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Hands the shared fisheye, stream-type and talk view models to the live view model. It runs
     * on every resume and after rotation, because onStop clears the live view model's video
     * interfaces.
     */
    private void addLiveVideoInterface() {
        mLiveViewModel.setFishEyeViewModel(mFishEyeViewModel);
        mLiveViewModel.setStreamTypeViewModel(mStreamTypeViewModel);
        mLiveViewModel.setTalkViewModel(mTalkViewModel);
    }

    /**
     * Keeps the toolbar title in step with pageText; onPause removes the callback through
     * removePropertyChangedCallback and onResume adds it again.
     */
    private void addPropertyChangedCallback() {
        mLiveViewModel.pageText.addOnPropertyChangedCallback(mTitleChangedCallback);
    }

    /**
     * Sets the title and toolbar icons: a resource id of 0 or less hides the left icon, and the
     * right icon is also hidden whenever the isBascomApp() flavour check is true.
     */
    private void changeToolbar(String title, int resId, int rightResId) {
        mBindingView.toolbar.tvTitle.setText(title);
        if (resId > 0) {
            mBindingView.toolbar.ivMenu.setImageDrawable(getResources().getDrawable(resId, mainActivity.getTheme()));
            mBindingView.toolbar.ivMenu.setVisibility(View.VISIBLE);
        } else
            mBindingView.toolbar.ivMenu.setVisibility(View.GONE);
        if (!AppConfigManager.isBascomApp() && rightResId > 0) {
            mBindingView.toolbar.ivMore.setImageDrawable(getResources().getDrawable(rightResId, mainActivity.getTheme()));
            mBindingView.toolbar.ivMore.setVisibility(View.VISIBLE);
        } else
            mBindingView.toolbar.ivMore.setVisibility(View.GONE);
    }

    /**
     * Fills the account line of the side menu with the masked email of the logged-in user, or the
     * not-logged-in text otherwise.
     */
    private void checkAccountState() {
        if (DallaTiaApplication.getInstance().getLogined()) {
            String email = DallaTiaApplication.getInstance().getEmail();
            mLiveViewModel.accountStatusText.set(emailHide(email));
        } else {
            mLiveViewModel.accountStatusText.set(StringUtils.getString(R.string.account_not_Logged_In));
        }
    }

    public static String emailHide(String email) {
        String[] split = email.split("@");
        String name = split[0];
        int subEndIndex = name.length() > 3 ? 3 : 1;
        name = name.substring(0, subEndIndex) + "****@" + split[1];
        return name;
    }

    /**
     * Built for the first FTP-capable device that checkDeviceFtpUpgrade finds, then reused on
     * later checks; ftpCallback and the Yes button of showFTPDialog do nothing while it is null.
     */
    private FtpUpgrade rsDeviceFtpGrade;
    /**
     * Starts an FTP version check on the first non-null device that reports isSupportFTPUpdate,
     * then stops scanning; the outcome arrives through ftpCallback. A null or empty device list
     * returns at once.
     */
    private void checkDeviceFtpUpgrade(){
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (null == deviceList || deviceList.size() == 0){
            return;
        }
        for (int i = 0; i < deviceList.size(); i++) {
            RSDevice rsDevice = deviceList.get(i);
            if (null != rsDevice && rsDevice.isSupportFTPUpdate()){
                if (null == rsDeviceFtpGrade){
                    rsDeviceFtpGrade = new FtpUpgrade(rsDevice, ftpCallback);
                }
                rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                return;
            }
        }
    }

    /**
     * Mirror of addCallbacks: it unregisters item by item and removes firstDeviceCallback only
     * when the repository holds exactly one device, so it must see the same list and device count
     * that addCallbacks saw.
     */
    private void clearCallbacks() {
        if (CollectionUtils.isNotEmpty(mLiveDeviceItems)) {
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity item = mLiveDeviceItems.get(i);
                if (item instanceof LiveDeviceItem) {
                    LiveDeviceItem deviceItem = (LiveDeviceItem) item;
                    deviceItem.unRegisterPropertyCallback();
                    List<LiveChannelItem> channelItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(channelItems)) {
                        for (LiveChannelItem channelItem : channelItems) {
                            channelItem.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        if (CollectionUtils.isNotEmpty(deviceRepostiory.getList()) && deviceRepostiory.getList().size() == 1) {
            RSDevice rsDevice = deviceRepostiory.getList().get(0);
            rsDevice.isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Detaches every overlay and its container from the layout. The view objects are kept so they
     * can be shown again. The PTZ view and the face view are nulled instead, so they are rebuilt
     * with fresh data next time.
     */
    private void clearChildView() {
        // Once onDestroyView has dropped the layout there is nothing left to detach.
        if (mConstraintLayout == null) return;

        // Each panel leaves its wrapper before the wrapper leaves the constraint layout, so either
        // can later be added to a parent again without Android's error for a view that already has
        // a parent.
        if (splitView != null && splitView.getParent() != null) {
            mSplitContainerLayout.removeView(splitView);
        }
        if (mSplitContainerLayout != null && mSplitContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSplitContainerLayout);
        }

        // The PTZ view is dropped, not kept, because it is built from the preset lists and channel
        // given to showPtzToolView; the next open rebuilds it for the channel selected then.
        if (ptzToolView != null && ptzToolView.getParent() != null) {
            mPtzToolContainerLayout.removeView(ptzToolView);
            ptzToolView = null;
        }
        if (mPtzToolContainerLayout != null && mPtzToolContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mPtzToolContainerLayout);
        }

        if (groupChannelView != null && groupChannelView.getParent() != null) {
            mGroupContainerLayout.removeView(groupChannelView);
        }
        if (mGroupContainerLayout != null && mGroupContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mGroupContainerLayout);
        }

        if (streamTypeView != null && streamTypeView.getParent() != null) {
            mStreamTypeContainerLayout.removeView(streamTypeView);
        }
        if (mStreamTypeContainerLayout != null && mStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mStreamTypeContainerLayout);
        }

        if (setAllStreamTypeView != null && setAllStreamTypeView.getParent() != null) {
            mSetAllStreamTypeContainerLayout.removeView(setAllStreamTypeView);
        }
        if (mSetAllStreamTypeContainerLayout != null && mSetAllStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSetAllStreamTypeContainerLayout);
        }

        if (fishEyeView != null && fishEyeView.getParent() != null) {
            mFishEyeContainerLayout.removeView(fishEyeView);
        }
        if (mFishEyeContainerLayout != null && mFishEyeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mFishEyeContainerLayout);
        }

        if (talkView != null && talkView.getParent() != null) {
            mTalkContainerLayout.removeView(talkView);
        }
        if (mTalkContainerLayout != null && mTalkContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mTalkContainerLayout);
        }

        // The fling view has no wrapper: startInAnim adds it straight to the constraint layout.
        if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
            mConstraintLayout.removeView(mFlingDeviceView);
        }

        // The face wrapper and view are removed through whatever parent they currently have; the
        // face view is nulled so the next open creates a new one.
        if (null != mFaceContainerLayout && mFaceContainerLayout.getParent() != null) {
            ((ViewGroup) mFaceContainerLayout.getParent()).removeView(mFaceContainerLayout);
        }
        if (null != faceIntelligenceView && faceIntelligenceView.getParent() != null) {
            ((ViewGroup) faceIntelligenceView.getParent()).removeView(faceIntelligenceView);
            faceIntelligenceView = null;
        }
        if (speakerView != null && speakerView.getParent() != null) {
            mIpSpeakerListLayout.removeView(speakerView);
        }
        if (mIpSpeakerListLayout != null && mIpSpeakerListLayout.getParent() != null) {
            mConstraintLayout.removeView(mIpSpeakerListLayout);
        }
    }

    /**
     * Drops the panel and wrapper references so the next show builds them against the new views;
     * only the fisheye view needs unRegisterEvent first. onDestroyView calls this after
     * clearChildView, which still needs these references to detach them.
     */
    private void clearViews() {
        if (null != splitView) {
            splitView = null;
        }
        if (null != mSplitContainerLayout) {
            mSplitContainerLayout = null;
        }
        if (null != ptzToolView) {
            ptzToolView = null;
        }
        if (null != mPtzToolContainerLayout) {
            mPtzToolContainerLayout = null;
        }
        if (null != groupChannelView) {
            groupChannelView = null;
        }
        if (null != mGroupContainerLayout) {
            mGroupContainerLayout = null;
        }
        if (null != streamTypeView) {
            streamTypeView = null;
        }
        if (null != mStreamTypeContainerLayout) {
            mStreamTypeContainerLayout = null;
        }
        if (null != setAllStreamTypeView) {
            setAllStreamTypeView = null;
        }
        if (null != mSetAllStreamTypeContainerLayout) {
            mSetAllStreamTypeContainerLayout = null;
        }
        if (null != fishEyeView) {
            fishEyeView.unRegisterEvent();
            fishEyeView = null;
        }
        if (null != mFishEyeContainerLayout) {
            mFishEyeContainerLayout = null;
        }
        if (null != talkView) {
            talkView = null;
        }
        if (null != mTalkContainerLayout) {
            mTalkContainerLayout = null;
        }
        if (null != mFaceContainerLayout) {
            mFaceContainerLayout = null;
        }
        if (null != faceIntelligenceView) {
            faceIntelligenceView = null;
        }
    }

    /**
     * Starts the slide-out of the current panel; detaching, the per-mode cleanup and resetting
     * selectedWindowIndex to 0 happen only in the animation's end listener. Landscape and portrait
     * use different out-animations to match the right-side and bottom placement set up in
     * showView.
     */
    private void closeView() {
        // Split mode (6) fades its preview at once, and again 100 ms after the slide begins.
        if (mLiveViewModel.selectedWindowIndex.get() == 6) {
            if (splitView != null) splitView.fadeOutAnim();
        }

        // Leaving the IP-speaker list (10) stops observing that device's speaker list before the
        // panel goes away.
        if (mLiveViewModel.selectedWindowIndex.get() == 10) {
            if (curIpSpeakerDevice != null) {
                curIpSpeakerDevice.speakerAlarmListLive.removeObservers(getViewLifecycleOwner());
                curIpSpeakerDevice = null;
            }
        }

        Animation outAnim;
        if (ScreenUtils.isLandscape()) {
            outAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_ptz_land_out);
        } else {
            outAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_channel_group_out);
        }
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mLiveViewModel.selectedWindowIndex.get() == 6) {
                    if (splitView != null)
                        splitView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (splitView != null)
                                    splitView.fadeOutAnim();
                            }
                        }, 100);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Live stopping closes the open panel (onStop); that slide may end after the page's
                // view, and the panel with it, is gone (onDestroyView).
                if (mConstraintLayout == null) return;
                mConstraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        clearChildView();
                        // The cleanup is chosen from selectedWindowIndex before setShowMode(0)
                        // below resets it. In landscape, modes 1, 2, 3, 4, 5, 8 and 11 give the
                        // grid back its full width. Mode 6 restores the split icon, 4 detaches the
                        // stream-type view model from its video window, 5 and 11 end any talk, and
                        // 9 clears the set-all selections.
                        switch (mLiveViewModel.selectedWindowIndex.get()) {
                            case 6:
                                mLiveViewModel.toolbarState.splitIcon.set(R.drawable.ic_split);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 8:
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 4:
                                mStreamTypeViewModel.setLiveVideoViewViewModel(null);
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 5:
                            case 11:
                                tryCloseTalk();
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 9:
                                mSetAllStreamTypeViewModel.clearStreamTypeStatus();
                                break;
                        }

                        setShowMode(0);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Cleared at once rather than at the animation's end, so showSplitView stops treating the
        // split panel as open from this point.
        isShowSplit = false;
        startOutAnim(outAnim);
    }

    /**
     * Builds the PTZ panel for the selected video window, so selectedVideoView must be set. For
     * devices on the newer API it fetches the PTZ range and current PTZ parameters together,
     * enables only the controls the range describes and loads presets before showing the panel.
     * Other devices get every control with configured speed limits. The new-API path reads the
     * saved speed from sharedPreferences, which onResume opens.
     */
    private void createPtzToolView() {
        if (mLiveViewModel.selectedVideoView.get().getRsChannel().getmDevice().isNewApi()) {
            showLoading();
            ChannelRequestBean channelRequestBean = new ChannelRequestBean();
            channelRequestBean.setChannel(mLiveViewModel.selectedVideoView.get().getRsChannel().getChannelApiInfo().getChannel());
            ApiRequest<ChannelRequestBean> apiRequest = new ApiRequest<>();
            apiRequest.setData(channelRequestBean);
            ApiLoginInfo apiLoginInfo =
                    mLiveViewModel.selectedVideoView.get().getRsChannel().getmDevice().getApiLoginInfo();
            io.reactivex.Observable<String> getPtzRange =
                    FloodlightApi.getPtzRange(getContext(), apiRequest,
                            apiLoginInfo);
            io.reactivex.Observable<String> getPtzParameter =
                    FloodlightApi.getPtzParameter(getContext(), apiRequest,
                            apiLoginInfo);
            // zip waits for both responses and combines them once. A failed request, or a JSON
            // exception thrown while parsing, reaches onError, which logs, shows a toast and hides
            // the loading dialog. The function always returns "success", so the subscriber only
            // uses completion to dismiss loading.
            io.reactivex.Observable.zip(getPtzRange, getPtzParameter,
                    new ThrowingBiFunction<String, String, String>() {
                        @Override
                        public String apply(String rangeJson, String parameterJson) throws Exception {
                            JSONObject mPtzRange = new JSONObject(rangeJson);
                            JSONObject mPtzParameter = new JSONObject(parameterJson);
                            // Both responses must report "success"; otherwise the panel is not
                            // shown and onComplete just hides the loading dialog.
                            if ("success".equals(mPtzRange.get("result")) && "success".equals(mPtzParameter.get("result"))) {
                                JSONObject rangeJsonData = mPtzRange.getJSONObject("data");
                                // The feature checks below test the raw range text with contains
                                // and then read the matching object from rangeJsonData. Focus,
                                // zoom and iris are shown when their key exists and their object
                                // does not set disable to true; a missing disable counts as
                                // enabled.
                                JSONObject parameterJsonData = mPtzParameter.getJSONObject("data");
                                // 第一步解析Range接口，判断是否支持方向控制和资源
                                // 方向控制
                                if (rangeJson.contains("ptz_direction_control")) {
                                    mPtzToolViewModel.isShowPtzControlView.set(true);
                                    String directControlArr = rangeJsonData.getJSONObject("ptz_direction_control").toString();
                                    // Each direction flag is set from whether that command name
                                    // appears in the serialised ptz_direction_control object.
                                    mPtzToolViewModel.isSupportPtzControl.set(directControlArr.contains("Ptz_Cmd_CircleCenter"));
                                    mPtzToolViewModel.isPtzControlUp.set(directControlArr.contains("Ptz_Cmd_Up"));
                                    mPtzToolViewModel.isPtzControlDown.set(directControlArr.contains("Ptz_Cmd_Down"));
                                    mPtzToolViewModel.isPtzControlLeft.set(directControlArr.contains("Ptz_Cmd_Left"));
                                    mPtzToolViewModel.isPtzControlRight.set(directControlArr.contains("Ptz_Cmd_Right"));
                                    mPtzToolViewModel.isPtzControlUpLeft.set(directControlArr.contains("Ptz_Cmd_UpLeft"));
                                    mPtzToolViewModel.isPtzControlUpRight.set(directControlArr.contains("Ptz_Cmd_UpRight"));
                                    mPtzToolViewModel.isPtzControlDownLeft.set(directControlArr.contains("Ptz_Cmd_DownLeft"));
                                    mPtzToolViewModel.isPtzControlDownRight.set(directControlArr.contains("Ptz_Cmd_DownRight"));
                                } else {
                                    mPtzToolViewModel.isShowPtzControlView.set(false);
                                }
                                // 支持调整聚焦
                                if (rangeJson.contains("focus_minus_add") &&
                                        !rangeJsonData.getJSONObject("focus_minus_add").optBoolean("disable", false)) {
                                    mPtzToolViewModel.isShowFocusView.set(true);
                                } else {
                                    mPtzToolViewModel.isShowFocusView.set(false);
                                }
                                // 支持调整Zoom
                                if (rangeJson.contains("zoom_minus_add") &&
                                        !rangeJsonData.getJSONObject("zoom_minus_add").optBoolean("disable", false)) {
                                    mPtzToolViewModel.isShowZoomView.set(true);
                                } else {
                                    mPtzToolViewModel.isShowZoomView.set(false);
                                }
                                // 支持调整光圈
                                if (rangeJson.contains("iris_minus_add") &&
                                        !rangeJsonData.getJSONObject("iris_minus_add").optBoolean("disable", false)) {
                                    mPtzToolViewModel.isShowIrisView.set(true);
                                } else {
                                    mPtzToolViewModel.isShowIrisView.set(false);
                                }
                                // 支持自动聚焦
                                if (AppConfigManager.isBascomApp() || !rangeJson.contains("quick_use")) {
                                    mPtzToolViewModel.isShowAutoFocus.set(false);
                                } else {
                                    String quickUse = rangeJsonData.getJSONObject("quick_use").toString();
                                    if (quickUse.contains("Ptz_QuickUse_AutoFocus")) {
                                        mPtzToolViewModel.isShowAutoFocus.set(true);
                                    }
                                }
                                // 支持自动校准
                                if (rangeJson.contains("Ptz_Cmd_AutoCalibration") &&
                                        (!rangeJson.contains("support_autoCalibration")
                                                || rangeJsonData.getBoolean("support_autoCalibration"))) {
                                    // Reached when Ptz_Cmd_AutoCalibration is in the range and
                                    // support_autoCalibration is either absent or true.
                                    mPtzToolViewModel.isShowAutomaticCalibration.set(true);
                                } else {
                                    mPtzToolViewModel.isShowAutomaticCalibration.set(false);
                                }
                                // 支持巡航
                                if (rangeJson.contains("preset_point_cruise_btn")) {
                                    mPtzToolViewModel.isShowCruise.set(true);
                                } else {
                                    mPtzToolViewModel.isShowCruise.set(false);
                                }
                                // 支持速度控制
                                JSONObject speed;
                                // The speed range comes from speed.min and speed.max. The starting
                                // speed is the last value saved under "speedup" in the "speed"
                                // preferences, or 5 when nothing is saved.
                                if (rangeJson.contains("speed") && (speed = rangeJsonData.optJSONObject("speed")) != null) {
                                    int min = speed.getInt("min");
                                    int max = speed.getInt("max");
                                    mPtzToolViewModel.setSpeedMin(min);
                                    mPtzToolViewModel.setSpeedMax(max);
                                    int speedUp = sharedPreferences.getInt("speedup", 5);
                                    mPtzToolViewModel.setSpeed(speedUp);
                                    mPtzToolViewModel.isShowSpeedup.set(true);
                                } else {
                                    mPtzToolViewModel.isShowSpeedup.set(false);
                                }
                                // 判断是否是新球机
                                if (!mLiveViewModel.selectedVideoView.get().getRsChannel().getmDevice().isCloudDevice()) {
                                    // For devices that are not cloud devices, a missing
                                    // ptz_version clears isNewBallHeadCamera and the versions 1.0,
                                    // 2.0 and 3.0 set it; cloud devices always set it in the else
                                    // branch.
                                    if (!rangeJson.contains("ptz_version")) {
                                        mPtzToolViewModel.isNewBallHeadCamera = false;
                                    } else if ("1.0".equals(rangeJsonData.get("ptz_version"))
                                            || "2.0".equals(rangeJsonData.get("ptz_version"))
                                            || "3.0".equals(rangeJsonData.get("ptz_version"))) {
                                        mPtzToolViewModel.isNewBallHeadCamera = true;
                                    }
                                } else {
                                    mPtzToolViewModel.isNewBallHeadCamera = true;
                                }
                                // 获取预置点名称长度
                                if (rangeJson.contains("preset_point_obj")) {
                                    // Every preset item that has a name object passes its min_len
                                    // and max_len on, so the last such item decides the length
                                    // range.
                                    JSONArray jsonArray = rangeJsonData.getJSONObject("preset_point_obj").getJSONArray("items");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        if (jsonArray.getJSONObject(i).getJSONObject("name") != null) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("name");
                                            int minLen = jsonObject.getInt("min_len");
                                            int maxLen = jsonObject.getInt("max_len");
                                            mPtzToolViewModel.setPresetPointNameLength(minLen, maxLen);
                                        }
                                    }
                                }
                                // 第二步解析Parament接口获取预置点的adds数组
                                List<Integer> adds = new ArrayList<>();
                                // Three outcomes follow. With preset_point_obj the panel gets the
                                // preset id list plus per-preset add and name entries. With only
                                // preset_point it gets the ids. With neither, it shows
                                // direction-only controls when the range has
                                // ptz_direction_control, adjustment-only controls when any zoom,
                                // focus, iris or cruise key is present, and no panel otherwise.
                                List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> presetPointObjs = new ArrayList<>();
                                if (parameterJson.contains("preset_point_obj")) {
                                    // 获取预置点
                                    JSONArray presetPointJSON = parameterJsonData.optJSONArray("preset_point");
                                    if (presetPointJSON != null) {
                                        adds = GsonUtils.getGson().fromJson(String.valueOf(presetPointJSON), new TypeToken<List<Integer>>() {
                                        }.getType());
                                    }
                                    // 获取名称
                                    JSONArray presetPointObjJSON = parameterJsonData.getJSONArray("preset_point_obj");
                                    for (int i = 0; i < presetPointObjJSON.length(); i++) {
                                        PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj presetPointObj = new PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj();
                                        presetPointObj.setAdd(presetPointObjJSON.getJSONObject(i).getBoolean("add"));
                                        String name = presetPointObjJSON.getJSONObject(i).optString("name");
                                        // optString gives an empty string for a missing name, and
                                        // that case leaves the preset's name unset.
                                        if (name.length() != 0) {
                                            presetPointObj.setName(name);
                                        }
                                        presetPointObjs.add(presetPointObj);
                                    }
                                    showPtzToolView(adds, presetPointObjs);
                                    // Flavours configured with isOnlyShowPtzAdjust hide cruise and
                                    // show only the adjustment controls; all others get the full
                                    // ball-head control set.
                                    if (AppConfigManager.current.isOnlyShowPtzAdjust()) {
                                        mPtzToolViewModel.isShowCruise.set(false);
                                        mPtzToolViewModel.onlyShowAdjust();
                                    } else {
                                        mPtzToolViewModel.showBallHeadCameraControl();
                                    }
                                } else if (parameterJson.contains("preset_point")) {
                                    List<Integer> presetPoints = GsonUtils.getGson().fromJson(String.valueOf(parameterJsonData.getJSONArray("preset_point")), new TypeToken<List<Integer>>() {
                                    }.getType());
                                    showPtzToolView(presetPoints, null);
                                    if (AppConfigManager.current.isOnlyShowPtzAdjust()) {
                                        mPtzToolViewModel.isShowCruise.set(false);
                                        mPtzToolViewModel.onlyShowAdjust();
                                    } else {
                                        mPtzToolViewModel.showBallHeadCameraControl();
                                    }
                                } else {
                                    if (rangeJson.contains("ptz_direction_control")) {
                                        mPtzToolViewModel.showOnlyDirectionControl();
                                        showPtzToolView(null, null);
                                    } else if (rangeJson.contains("zoom_slider")
                                            || rangeJson.contains("cruise_state")
                                            || rangeJson.contains("current_cruise_mode")
                                            || rangeJson.contains("iris_minus_add")
                                            || rangeJson.contains("zoom_minus_add")
                                            || rangeJson.contains("focus_minus_add")) {
                                        showPtzToolView(null, null);
                                        mPtzToolViewModel.onlyShowAdjust();
                                    }
                                }
                            }
                            return "success";
                        }
                    }).subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object o) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.error(TAG, "Throwable " + e.toString());
                            ToastUtils.showLong(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        } else {
            // This branch queries nothing from the device: every control and direction is enabled,
            // cruise and speed included, and the speed range comes from AppConfigManager.
            mPtzToolViewModel.setSpeedMin(AppConfigManager.current.getPtzMinSpeed());
            mPtzToolViewModel.setSpeedMax(AppConfigManager.current.getPtzMaxSpeed());
            mPtzToolViewModel.isShowPtzControlView.set(true);
            mPtzToolViewModel.isShowFocusView.set(true);
            mPtzToolViewModel.isShowZoomView.set(true);
            mPtzToolViewModel.isShowIrisView.set(true);
            mPtzToolViewModel.isShowCruise.set(true);
            mPtzToolViewModel.isShowSpeedup.set(true);
            mPtzToolViewModel.isNewBallHeadCamera = false;
            mPtzToolViewModel.isSupportPtzControl.set(true);
            mPtzToolViewModel.isPtzControlUp.set(true);
            mPtzToolViewModel.isPtzControlDown.set(true);
            mPtzToolViewModel.isPtzControlLeft.set(true);
            mPtzToolViewModel.isPtzControlRight.set(true);
            mPtzToolViewModel.isPtzControlUpLeft.set(true);
            mPtzToolViewModel.isPtzControlUpRight.set(true);
            mPtzToolViewModel.isPtzControlDownLeft.set(true);
            mPtzToolViewModel.isPtzControlDownRight.set(true);

            if (AppConfigManager.current.isOnlyShowPtzAdjust()) {
                mPtzToolViewModel.isShowCruise.set(false);
                mPtzToolViewModel.onlyShowAdjust();
            } else {
                mPtzToolViewModel.showBallHeadCameraControl();
            }

            showPtzToolView(null, null);
        }
    }

    @Override
    public void dismissLoading() {
        hideProgressDialog();
    }

    /**
     * Requests RECORD_AUDIO through PermissionX, then opens talk according to talkType once it is
     * granted. rsDevice is used only by the DEVICE branch and can be null there, since event 24
     * passes null. On denial a toast is shown and, for device and IP-speaker talk, the open panel
     * is closed.
     */
    private void doTalkWithPermissionCheck(RSDevice rsDevice) {
        PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO).request(new RequestCallback() {
            @Override
            public void onResult(boolean isGranted, @NonNull List<String> permitted, @NonNull List<String> denied) {
                if (isGranted) {
                    switch (talkType) {
                        case IP_SPEAKER:
                            // IP-speaker talk matches each binding channel id of the speaker
                            // against the device's channel ids and plays the matches in the grid.
                            // For example, bindings "1" and "3" against channels "1", "2", "3"
                            // play channels 1 and 3. It then opens the talk panel as mode 11 and
                            // starts talk with the speaker's index and name, returning so the
                            // generic startTalk below is skipped.
                            if (curIpSpeakerDevice == null || speakerAlarm == null) return;
                            mTalkViewModel.setRsDevice(curIpSpeakerDevice);

                            List<String> speakers = speakerAlarm.getBindingChannel();
                            List<RSChannel> rsChannels = new ArrayList<>();
                            for (String speaker : speakers) {
                                List<RSChannel> channelList = curIpSpeakerDevice.getChannelList();
                                for (RSChannel rsChannel : channelList) {
                                    if (speaker.equals(rsChannel.getChannelApiInfo().getChannel())) {
                                        rsChannels.add(rsChannel);
                                        break;
                                    }
                                }
                            }
                            if (!rsChannels.isEmpty()) {
                                mLiveViewModel.playByChannels(rsChannels);
                                mLiveGridAdapter.setShowView();
                            }
                            if (mLiveViewModel.selectedVideoView.get() != null)
                                mLiveViewModel.selectedVideoView.get().hideAllTools();

                            mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                            showTalkView();
                            mTalkViewModel.startTalk(talkType, speakerAlarm.getSpeakerTalkIndex(), speakerAlarm.getSpeakerDevName());
                            return;
                        // Device talk wires the device and the selected window into the talk view
                        // model, opens the panel and asks the live view model to begin device talk
                        // before startTalk runs below.
                        case DEVICE:
                            mTalkViewModel.setRsDevice(rsDevice);
                            mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.selectedVideoView.get());
                            mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);

                            showTalkView();

                            mLiveViewModel.doDeviceTalk();
                            break;
                        case CHANNEL:
                            mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.selectedVideoView.get());
                            mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);

                            showTalkView();
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + talkType);
                    }

                    mTalkViewModel.startTalk(talkType);
                } else {
                    ToastUtils.showLong(R.string.AUTHORITY_NOTICE_MICROPHONE_CONTENT);
                    if (talkType != TalkType.CHANNEL) closeView();
                }
            }
        });
    }

    /**
     * Offers the rating prompt when the manifest meta-data SCORE_VERSION_CODE exceeds the version
     * stored after a previous Yes (0 if none), and installDate lies more than 14 days back. A
     * never-stored installDate of 0 counts as long past.
     */
    private void evaluateAppScore() {
        int evaluateVersionCode = MetaDataUtils.getMetaIntValue(mainActivity, "SCORE_VERSION_CODE");
        int currentVersionCode = SharedPrefsUtils.getInt(mainActivity, "evaluateVersionCode", 0);
        if (evaluateVersionCode > currentVersionCode) {
            long timeInstalled = SharedPrefsUtils.getLong(mainActivity, "installDate", 0);
            if (System.currentTimeMillis() > timeInstalled + 1209600000L) { // detect if installed more than 14 days
                showEvaluateDialog(evaluateVersionCode);
            }
        }
    }

    /**
     * With exactly one device, expands its list entry and marks it selected, but only while it is
     * connected. It runs after every list rebuild and on each change of that device's connection
     * flag, and takes item 0 of mLiveDeviceItems to be that device.
     */
    private void expandItem0() {
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        if (deviceRepostiory.getList().size() != 1) return;
        LiveDeviceItem deviceItem = (LiveDeviceItem) mLiveDeviceItems.get(0);
        if (deviceRepostiory.getList().get(0).isConnected.get()) {
            mAdapter.expand(0);
            deviceItem.selected.set(true);
        }
    }

    /**
     * Applies the saved launch setting: 1 plays every channel of the saved group, 2 plays every
     * channel of the saved device, 3 restores the last saved grid, and any other value plays
     * nothing. A pending alarm or server-list playback suppresses it once, and a group or device
     * that no longer exists ends the call without playing.
     */
    private void firstInLive() {
        if (isPlayFromAlarmOrList) {
            isPlayFromAlarmOrList = false;
            return;
        }

        int configLaunch = SharedPrefsUtils.getInt(mainActivity, "configLaunch", AppConfigManager.current.getDefaultLaunchType());

        switch (configLaunch) {
            case 1:
                long groupId = SharedPrefsUtils.getLong(mainActivity, "configLaunchGroupId", -1);
                RSGroup rsGroup = GroupRepository.INSTANCE.getGroupById(groupId);
                if (rsGroup == null) return;
                List<RSChannel> channels = mLiveViewModel.getChannelList(rsGroup);
                mLiveViewModel.playByChannels(channels);
                // The grid adapter's display is refreshed 100 ms after playByChannels has assigned
                // the channels.
                mRSGridView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLiveGridAdapter.setShowView();
                    }
                }, 100);
                break;
            case 2:
                long devId = SharedPrefsUtils.getLong(mainActivity, "configLaunchDeviceId", -1);
                DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
                RSDevice rsDevice = deviceRepostiory.getDeviceByPrimaryKey(devId);
                if (rsDevice == null) return;

                mLiveViewModel.playByChannels(rsDevice.getChannelList());
                mRSGridView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLiveGridAdapter.setShowView();
                    }
                }, 100);
                break;
            case 3:
                restorePlayerData();
                break;
        }
    }

    private GoogleCastWithLifeObserver castWithLifeObserver;
    private MediaRouteButton mGoogleCastBtn;

    /**
     * Created once and added to the view lifecycle in onCreateView. A connected cast session
     * toggles the live toolbar through changeCastState, and onNeedShow shows or hides the
     * media-route button if it exists.
     */
    private GoogleCastWithLifeObserver getCastLifeObserver() {
        if (castWithLifeObserver == null)
            castWithLifeObserver = new GoogleCastWithLifeObserver(new GoogleCastWithLifeObserver.CastStateCallback() {
                @Override
                public void onCastConnected(boolean showToolBar) {
                    mLiveViewModel.changeCastState(showToolBar);
                }

                @Override
                public void onNeedShow(boolean needShow) {
                    Logger.infoFormat(TAG, "GoogleCastWithLifeObserver needShow cast btn %s", needShow);
                    if (mGoogleCastBtn != null) {
                        mGoogleCastBtn.setVisibility(needShow ? View.VISIBLE : View.GONE);
                    }
                }
            });
        return castWithLifeObserver;
    }

    private int castPort;
    private long lastDevicePriKey = -1;
    private String castIp = "";

    /**
     * Resolves the stream URL for casting one channel; URL channel numbers are 1-based, so channel
     * 0 becomes CH1. Network settings are fetched only when the device is not a plain-IP device
     * with a known port, and not for the device fetched last time. Example: casting two channels
     * of one P2P device fetches settings for the first and reuses castIp and castPort for the
     * second.
     */
    private io.reactivex.Observable<String> getCastUrl(RSChannel rsChannel, int castType) {
        long devicePriKey = rsChannel.getmDevice().getModel().getPrimaryKey();
        RSDevice rsDevice = rsChannel.getmDevice();
        String deviceAddress = rsDevice.getModel().getAddress();
        int channelIndex = rsChannel.getModel().getChannelNO() + 1;

        boolean needNetBase = !("ip".equals(DeviceConnection.getP2PType(deviceAddress)) && castPort != 0);
        if (needNetBase && lastDevicePriKey != devicePriKey) {
            lastDevicePriKey = devicePriKey;
            return getNetBase(rsDevice, channelIndex, castType);
        }
        // A plain-IP device is reached at its configured address, which replaces any address read
        // earlier.
        if ("ip".equals(DeviceConnection.getP2PType(deviceAddress))) {
            castIp = deviceAddress;
        }
        return getUrl(rsDevice, channelIndex, castType);
    }

    /**
     * Created once and bound to the portrait layout in onViewCreated and again after each rotation
     * to portrait.
     */
    private LiveToolbarListener getClickListener() {
        if (mClickListener == null) {
            mClickListener = new LiveToolbarListener() {
                @Override
                public void onClickAccount() {
                    // Flavours without user accounts ignore the account button entirely.
                    if (!AppConfigManager.current.enableUserAccount())
                        return;

                    mLiveViewModel.showMenuRequested.set(false);
                    if (DallaTiaApplication.getInstance().getLogined()) {
                        Intent intent = new Intent(requireContext(), AccountSettingsActivity.class);
                        startActivity(intent);
                    } else {
                        // Logged out: the push token is deleted on an IO thread, then the login
                        // screen opens and the host activity finishes. needLogoutLocal makes
                        // onDestroyView post the Logout event once the view is torn down.
                        needLogoutLocal = true;
                        showLoading();

                        io.reactivex.Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                            FirebaseTokenHelper.deleteFirebaseToken();
                            emitter.onNext(true);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
                            dismissLoading();
                            Intent intent = new Intent(requireContext(), LoginActivity.class);
                            startActivity(intent);
                            requireActivity().finish();
                        });
                    }
                }

                @Override
                public void onClickForcePreview() {
                    if (mLiveViewModel.checkShowMenu())
                        return;

                    // The button's selected state drives the toggle. The new value is saved as
                    // force_preview and passed to forcePreview, and changeLiveIconState receives
                    // the opposite value.
                    if (mBindingView.toolbar.ivForcePreview.isSelected()) {
                        mBindingView.toolbar.ivForcePreview.setSelected(false);
                        SharedPrefsUtils.setBoolean(mainActivity, "force_preview", false);
                        mLiveViewModel.forcePreview(false);
                        mLiveViewModel.changeLiveIconState(true);
                    } else {
                        mBindingView.toolbar.ivForcePreview.setSelected(true);
                        SharedPrefsUtils.setBoolean(mainActivity, "force_preview", true);
                        mLiveViewModel.forcePreview(true);
                        mLiveViewModel.changeLiveIconState(false);
                    }
                }

                @Override
                public void onClickMenu() {
                    // Any open panel is closed before the side menu toggles, and the menu's
                    // account line is refreshed.
                    closeView();
                    mLiveViewModel.showMenuRequested.set(!mLiveViewModel.showMenuRequested.get());
                    checkAccountState();
                }

                @Override
                public void onClickMore() {
                    if (mLiveViewModel.checkShowMenu())
                        return;

                    new RSPopWindow(requireContext()).setData(mBindingView.toolbar.ivMore, getMoreItems(), popWindowItemListener);
                }

                @Override
                public void onClickStream() {
                    if (mLiveViewModel.checkShowMenu())
                        return;

                    showSetAllStreamTypeView();
                }
            };
        }
        return mClickListener;
    }

    /**
     * Pull-to-refresh action: reloads the cloud device list, rebuilds the list on success, and
     * tells the refresh header whether it succeeded.
     */
    private void getCloudDevList() {
        DeviceRepostiory.INSTANCE.getCloudDevList()
                .subscribe(new ResultConsumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        mRefreshLayout.finishRefresh(true);
                        refreshDevList();
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRefreshLayout.finishRefresh(false);
                    }
                });
    }

    private String getIp(String ip) {
        // strip zero padding from each octet, keeping a single zero
        return ip.replaceAll("\\.0+(?=\\d)", ".");
    }

    private String getIpAddr(JSONArray jsonArray) throws JSONException {
        int i1 = jsonArray.getJSONObject(0).getInt("item");
        int i2 = jsonArray.getJSONObject(1).getInt("item");
        int i3 = jsonArray.getJSONObject(2).getInt("item");
        int i4 = jsonArray.getJSONObject(3).getInt("item");
        return i1 + "." + i2 + "." + i3 + "." + i4;
    }

    /**
     * Every kind of change, including removal down to zero items, recomputes the badge from the
     * list size alone.
     */
    private ObservableList.OnListChangedCallback<ObservableList<RSDevice>> getListChangedCallback() {
        if (mListChangedCallback == null)
            mListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<RSDevice>>() {
                @Override
                public void onChanged(ObservableList<RSDevice> sender) {
                    mRemoteSettingItem.getHasUpgradeDevice().set(sender.size() != 0);
                }

                @Override
                public void onItemRangeChanged(ObservableList<RSDevice> sender, int positionStart, int itemCount) {
                    mRemoteSettingItem.getHasUpgradeDevice().set(sender.size() != 0);
                }

                @Override
                public void onItemRangeInserted(ObservableList<RSDevice> sender, int positionStart, int itemCount) {
                    mRemoteSettingItem.getHasUpgradeDevice().set(sender.size() != 0);
                }

                @Override
                public void onItemRangeMoved(ObservableList<RSDevice> sender, int fromPosition, int toPosition, int itemCount) {
                    mRemoteSettingItem.getHasUpgradeDevice().set(sender.size() != 0);
                }

                @Override
                public void onItemRangeRemoved(ObservableList<RSDevice> sender, int positionStart, int itemCount) {
                    mRemoteSettingItem.getHasUpgradeDevice().set(sender.size() != 0);
                }
            };
        return mListChangedCallback;
    }

    /**
     * Builds the overflow entries anew on each open from flavour flags and fling discovery.
     * Reading the proportion here also syncs pictureProportion: true for "full window", which is
     * also the default, false for "picture proportion", and unchanged for any other stored value.
     */
    private List<PopupItem> getMoreItems() {
        List<PopupItem> items = new ArrayList<>();

        if (AppConfigManager.current.isUseFavoriteGroup()) {
            items.add(new PopupItem(R.drawable.ic_favor_white, R.string.LIVE_TOOLBAR_MENU_FAVORITE));
        }

        if (AppConfigManager.current.isSupportSetVideoProportion()) {
            String proportion = SharedPrefsUtils.getString(mainActivity, "proportion", "full window");
            int icon = R.drawable.ic_full_window_white;
            if ("full window".equals(proportion)) {
                icon = R.drawable.ic_full_window_white;
                mLiveViewModel.pictureProportion.set(true);
            } else if ("picture proportion".equals(proportion)) {
                icon = R.drawable.ic_original_scale_white;
                mLiveViewModel.pictureProportion.set(false);
            }
            items.add(new PopupItem(icon, R.string.LIVE_TOOLBAR_MENU_PROPORTION));
        }

        if(isShowFling) {
            items.add(new PopupItem(R.drawable.ic_fling, R.string.LIVE_TOOLBAR_MENU_AMAZON_FLING));
        }

        if (AppConfigManager.isHiViewHdApp()) {
            items.add(new PopupItem(R.drawable.ic_store, R.string.LIVE_TOOLBAR_MENU_STORE));
            items.add(new PopupItem(R.drawable.ic_search_white, R.string.LIVE_TOOLBAR_MENU_ONLINE_SEARCH));
        }

        return items;
    }

    /**
     * Reads the device's network settings to fill castIp and castPort, then builds the URL through
     * getUrl; it emits "failed" when the settings cannot be read. The new-API path shows the
     * loading dialog and hides it when the reply arrives on the main thread.
     */
    private io.reactivex.Observable<String> getNetBase(RSDevice rsDevice, int channelIndex, int castType) {
        if (rsDevice.isNewApi()) {
            showLoading();
            return EmailApi.getNetworkBase(getContext(), rsDevice.getApiLoginInfo())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((ApiResponse response) -> {
                        dismissLoading();
                        if ("success".equals(response.getResult()) && !NullUtils.isNull(response.getData())) {
                            NetWorkBaseInfo data = (NetWorkBaseInfo) response.getData();
                            // The first interface present wins, in the order WAN, LAN, LAN1, LAN2,
                            // and its address passes through getIp to drop zero padding.
                            if (data.getWan() != null) {
                                castIp = getIp(data.getWan().getIpAddress());
                            } else if (data.getLan() != null) {
                                castIp = getIp(data.getLan().getIpAddress());
                            } else if (data.getLan1() != null) {
                                castIp = getIp(data.getLan1().getIpAddress());
                            } else if (data.getLan2() != null) {
                                castIp = getIp(data.getLan2().getIpAddress());
                            } else {
                                return io.reactivex.Observable.just("failed");
                            }

                            // castPort becomes the internal port of the entry whose service is
                            // "Web"; the last such entry wins, and with none castPort keeps its
                            // previous value.
                            for (PortInfo portInfo : data.getPorts()) {
                                if (portInfo != null) {
                                    if ("Web".equals(portInfo.getService())) {
                                        castPort = portInfo.getInternalPort();
                                    }
                                }
                            }
                            return getUrl(rsDevice, channelIndex, castType);
                        } else {
                            Logger.debug(TAG, "get NetBase Error");
                            return io.reactivex.Observable.just("failed");
                        }
                    });
        }

        // Older devices are queried synchronously through RSRemoteSetting, where an empty or "err"
        // reply means failure. On a JSON parse error castIp and castPort keep what they held and a
        // URL is still built from them.
        String deviceData = RSRemoteSetting.getParameter(rsDevice, 511, 1000);
        if ("".equals(deviceData) || "err".equals(deviceData)) {
            Logger.error(TAG, "MsgParamNetworkBase Error");
            return io.reactivex.Observable.just("failed");
        }
        try {
            JSONObject jsonObject = new JSONObject(deviceData);
            castIp = getIpAddr(jsonObject.getJSONArray("IPAddr"));
            castPort = jsonObject.getInt("WebPort");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getUrl(rsDevice, channelIndex, castType);
    }

    /**
     * Grid position to channel; getRestoreChannels fills it and restorePlayerData hands it to the
     * grid adapter.
     */
    private final Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();

    /**
     * Parses the saved "channelNos" string, a ';'-separated list of "channelKey:gridIndex" pairs;
     * "12:0;15:3" maps position 0 to channel key 12 and position 3 to key 15. Unparsable numbers,
     * keys missing from the repository and, when unauthorized channels are removed, channels
     * without live permission are skipped. Empty or null input leaves the earlier map untouched.
     */
    private void getRestoreChannels(String savedChannels) {
        if ("".equals(savedChannels) || savedChannels == null) return;
        restoreChannelMap.clear();
        String[] splitSemi = savedChannels.split(";");
        for (String s : splitSemi) {
            if ("".equals(s) || s == null) continue;
            String[] split = s.split(":");
            try {
                long deviceChannel = Long.parseLong(split[0]);
                int index = Integer.parseInt(split[1]);
                DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
                RSChannel rsChannel = deviceRepostiory.getChannelByChannelKey(deviceChannel);
                if (rsChannel != null) {
                    if (AppConfigManager.current.shouldRemoveUnauthorizedChannel()) {
                        if (rsChannel.liveEnable.getValue()) {
                            restoreChannelMap.put(index, rsChannel);
                        }
                    } else {
                        restoreChannelMap.put(index, rsChannel);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private io.reactivex.Observable<String> getUrl(RSDevice rsDevice, int channelIndex, int castType) {
        if (rsDevice.isNewApi()) {
            if (rsDevice.isGetCastScreenUrlByApi()) {
                ApiRequest apiRequest = new ApiRequest<>();
                return SmartHomeApi.getSmartHomeCastScreenUrl(getContext(), apiRequest, rsDevice.getApiLoginInfo())
                        .flatMap((ApiResponse response) -> {
                            if (response != null) {
                                if ("success".equals(response.getResult())) {
                                    SmartHomeGetCastUrlResponse castUrlResponse = (SmartHomeGetCastUrlResponse) response.getData();
                                    if (castType == 1) {
                                        return io.reactivex.Observable.just(replaceUrlElement(castUrlResponse.getCastScreenAwsUrl(), channelIndex));
                                    } else {
                                        return io.reactivex.Observable.just(replaceUrlElement(castUrlResponse.getCastScreenGoogleUrl(), channelIndex));
                                    }
                                } else {
                                    // A non-success reply emits its error code in place of a URL;
                                    // onCastChannel shows a toast for "no_permission" and
                                    // "device_busy".
                                    return io.reactivex.Observable.just(response.getErrorCode());
                                }
                            } else {
                                return io.reactivex.Observable.error(new Throwable("Fail"));
                            }
                        });
            } else {
                String deviceUrl = "";
                if (castType == 1) {
                    if (!TextUtils.isEmpty(rsDevice.getCastScreenAwsUrl())) {
                        deviceUrl = rsDevice.getCastScreenAwsUrl();
                        deviceUrl = replaceUrlElement(deviceUrl, channelIndex);
                        Logger.debugFormat(TAG, "getUrl url: %s", deviceUrl);
                        return io.reactivex.Observable.just(deviceUrl);
                    }
                    deviceUrl = "http://" + castIp + ":" + castPort + "/hls/live/CH" + channelIndex + "/1/livetop.m3u8";
                } else {
                    if (!TextUtils.isEmpty(rsDevice.getCastScreenGoogleUrl())) {
                        deviceUrl = rsDevice.getCastScreenGoogleUrl();
                        deviceUrl = replaceUrlElement(deviceUrl, channelIndex);
                        Logger.debugFormat(TAG, "getUrl url: %s", deviceUrl);
                        return io.reactivex.Observable.just(deviceUrl);
                    }
                    deviceUrl = "http://" + castIp + ":" + castPort + "/hls/live/CH" + channelIndex + "/1/livetop.m3u8";
                }
                Logger.debugFormat(TAG, "getUrl url: %s", deviceUrl);
                return io.reactivex.Observable.just(deviceUrl);
            }
        }

        String url;
        if (rsDevice.isUseGoogleCastNewUrl())
            url = "http://" + castIp + ":" + castPort + "/hls/live/CH" + channelIndex + "/1/livetop.mp4";
        else
            url = "http://" + castIp + ":" + castPort + "/hls/live/CH" + channelIndex + "/1/livetop.m3u8";
        Logger.debugFormat(TAG, "getUrl url: %s", url);
        return io.reactivex.Observable.just(url);
    }

    private void hideProgressDialog() {
        if (this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
        }
    }

    private void hideProgressDialogWithMsg(String msg) {
        if (this.mProgressDialog != null) {
            this.mProgressDialog.dismiss(msg);
        }
    }

    /**
     * Rebuilds the list items from the repository in the same list object, first removing the old
     * items' callbacks. Each device gets one item and each channel one sub-item.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (CollectionUtils.isEmpty(mLiveDeviceItems)) {
            mLiveDeviceItems = new ArrayList<>();
        } else {
            clearCallbacks();
        }
        mLiveDeviceItems.clear();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        List<RSDevice> rsDevices = deviceRepostiory.getList();
        if (CollectionUtils.isNotEmpty(rsDevices)) {
            for (RSDevice rsDevice : rsDevices) {
                LiveDeviceItem item = new LiveDeviceItem();
                item.setRsDevice(rsDevice);
                item.setDeviceItemInterface(mLiveViewModel);
                item.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> rsChannels = rsDevice.getChannelList();
                if (CollectionUtils.isNotEmpty(rsChannels)) {
                    for (RSChannel rsChannel : rsChannels) {
                        // When unauthorized channels are to be removed, only channels whose
                        // liveEnable is exactly FALSE are skipped.
                        if (AppConfigManager.current.shouldRemoveUnauthorizedChannel()
                                && Boolean.FALSE.equals(rsChannel.liveEnable.getValue())) {
                            continue;
                        }
                        LiveChannelItem channelItem = new LiveChannelItem();
                        channelItem.setChannel(rsChannel);
                        channelItem.setChannelItemInterface(mLiveViewModel);
                        item.addSubItem(channelItem);
                    }
                }
                mLiveDeviceItems.add(item);
            }
        }
        return mLiveDeviceItems;
    }

    /**
     * Puts the media-route button into the toolbar's cast frame. The button is created once,
     * limited to routes supporting live video, hidden until the cast observer asks for it, and on
     * later calls just moved from its old parent. Any exception, the logged case being missing
     * Google services, is logged and leaves the toolbar without the button.
     */
    private void initGoogleCastBtn(View root) {
        try {
            if (AppConfigManager.current.isEnableCast()) {
                castContainer = root.findViewById(R.id.fl_cast);
                if (mGoogleCastBtn == null) {
                    mGoogleCastBtn = new MediaRouteButton(requireContext());
                    MediaRouteSelector.Builder builder = new MediaRouteSelector.Builder();
                    MediaRouteSelector mRouteSelector = builder.addControlCategory(
                            MediaControlIntent.CATEGORY_LIVE_VIDEO)
                            .build();
                    mGoogleCastBtn.setRouteSelector(mRouteSelector);
                    if (AppConfigManager.isIuvsProApp())
                        mGoogleCastBtn.setRemoteIndicatorDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.mr_button_light));
                    else
                        mGoogleCastBtn.setRemoteIndicatorDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.mr_button_dark));
                    mGoogleCastBtn.setVisibility(View.GONE);
                    CastButtonFactory.setUpMediaRouteButton(mainActivity.getApplicationContext(), mGoogleCastBtn);
                } else {
                    if (mGoogleCastBtn.getParent() != null) {
                        ((ViewGroup) mGoogleCastBtn.getParent()).removeView(mGoogleCastBtn);
                    }
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.CENTER;
                castContainer.addView(mGoogleCastBtn, params);
            }
        } catch (Exception e) {
            Logger.error(TAG, "error: please install google service");
        }
    }

    private void initHandler() {
        if (mHandler == null) {
            mHandler = new ProcessHandler(this);
        }
    }

    /**
     * Active only on flavours that show notification settings on this page. Push-setting progress
     * arrives on the RxBus: the start event shows the progress dialog, the end event dismisses it
     * with a success or failure message and refreshes the notification toggles, and ShowToast
     * shows a string payload.
     */
    private void initNotificationRxBus() {
        if (!AppConfigManager.current.isShowNfSettingInLive())
            return;

        mRxBusDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new ResultConsumer<ActionEvent>() {
                            @Override
                            public void accept(ActionEvent actionEvent) throws Exception {
                                if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionEvent.getEventType())) {
                                    showProgressDialog();
                                } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionEvent
                                        .getEventType())) {
                                    boolean result = (boolean) actionEvent.getObject();
                                    hideProgressDialogWithMsg(result ? getString(R.string.NOTIFICATIONS_PUSH_SUCCEED) :
                                            getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                                    updateAlarmSetting();
                                } else if (RSDefine.ActionEventType.ShowToast.equals(actionEvent.getEventType())) {
                                    Object object = actionEvent.getObject();
                                    if (object instanceof String) {
                                        ToastUtils.showLong((String) object);
                                    }
                                }
                            }
                        });
    }

    /**
     * Injects the PTZ view model through its own component and initialises its control against the
     * activity; it repeats after each rotation.
     */
    private void initPtzViewModel() {
        DaggerPtzComponent.builder()
                .ptzModule(new PtzModule(mainActivity))
                .build()
                .injectPtzToolViewModel(mPtzToolViewModel);
        mPtzToolViewModel.initPtzControl(mainActivity);
    }

    /**
     * Uses the recycler of the layout inflated for the current orientation, so the binding for
     * that orientation must exist first. Expansion and callbacks are set up only after the adapter
     * holds the new items.
     */
    private void initRecyclerView() {
        mDevRecycler = ScreenUtils.isPortrait() ?
                mBindingView.deviceList.recyclerView :
                mLandBindView.deviceList.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mDevRecycler.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(dividerItemDecoration);

        mAdapter = new LiveDeviceExpandableAdapter(initDeviceItems());
        mDevRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(onItemClickListener);
        expandItem0();
        addCallbacks();
        initRefresh();
    }

    /**
     * Pull-to-refresh is enabled only for a logged-in user, and the listener reloads the cloud
     * list only while the layout is actually in the Refreshing state.
     */
    private void initRefresh() {
        boolean isLogined = DallaTiaApplication.getInstance().getLogined();
        RefreshLayout refreshLayout = ScreenUtils.isPortrait() ?
                mBindingView.deviceList.refreshLayout :
                mLandBindView.deviceList.refreshLayout;
        mRefreshLayout = refreshLayout;
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        setRefreshHeader();
        refreshLayout.setEnableRefresh(isLogined);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    getCloudDevList();
                }
            }
        });
    }

    private void intent2ManualAlarm(RSDevice rsDevice) {
        if (rsDevice == null || !rsDevice.isConnected.get()) return;

        Intent intent = new Intent(requireActivity(), ManualAlarmSettingActivity.class);
        intent.putExtra("DEVICE_KEY", rsDevice.getModel().getPrimaryKey());
        startActivity(intent);
    }

    /**
     * Passes the grid's current channels to playback as a sticky PlaybackEventData copy, which a
     * screen that registers later can still receive. cur_index_live is the selected window's
     * position in that list, -1 if absent, and is_single_live is sent only on flavours that adjust
     * playback channel mode.
     */
    private void intent2PlayBack() {
        List<RSChannel> rsChannels = mLiveGridAdapter.getPlayChannels();
        PlaybackEventData eventData = new PlaybackEventData(16);
        eventData.setData(new ArrayList(rsChannels));
        EventBus.getDefault().postSticky(eventData);

        Intent intent = new Intent(requireActivity(), RemotePlayActivity.class);
        if (AppConfigManager.current.shouldAdjustPlaybackChannelMode()) {
            intent.putExtra("is_single_live", mLiveGridAdapter.getShowView() == 1);
        }
        LiveVideoViewViewModel liveVideoViewViewModel = mLiveViewModel.selectedVideoView.get();
        if (liveVideoViewViewModel != null) {
            RSChannel rsChannel = liveVideoViewViewModel.getRsChannel();
            intent.putExtra("cur_index_live", rsChannels.indexOf(rsChannel));
        }
        startActivity(intent);
    }

    private void openDoorBellTalk(RSDevice rsDevice, RSChannel rsChannel) {
        if (rsDevice.isDoorbellDevice()) {
            mLiveViewModel.onDoorBellDeviceTalk(rsDevice);
        } else {
            mLiveViewModel.onChannelTalk();
        }

    }

    /**
     * Handles the one-shot arguments given to this page; onResume clears them afterwards so they
     * run only once.
     */
    private void operationArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        // A bundle with upgradeVersionFromCloudUser set to false opens the side menu on entry; a
        // missing key counts as true.
        if (AppConfigManager.current.enableUserAccount() && !bundle.getBoolean("upgradeVersionFromCloudUser", true)) {
            mLiveViewModel.showMenuRequested.set(true);
            checkAccountState();
        }

        // Alarm and server-list entries play the given channels 200 ms later and set
        // isPlayFromAlarmOrList so the next firstInLive leaves them alone. This path returns
        // before the KEY_RECREATE check.
        if (bundle.getBoolean("fromAlramInto") || bundle.getBoolean("fromServerListInto")) {
            List<RSChannel> rsChannels = (List<RSChannel>) bundle.getSerializable("playChannels");
            if (rsChannels == null) return;

            isPlayFromAlarmOrList = true;
            mRSGridView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLiveViewModel.playByChannels(rsChannels);
                    mLiveGridAdapter.setShowView();
                }
            }, 200);

            int alarmType = bundle.getInt("AlarmType");
            // For a doorbell alarm, talk opens 500 ms later when the first channel's device is
            // connected. Otherwise it opens once that device reports connected, unless by then the
            // selected window shows another device's channel. Devices watched this way go into
            // doorBellObserverDeviceList so onPause can remove their observers.
            if (alarmType == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()) {
                RSChannel rsChannel = rsChannels.get(0);
                RSDevice rsDevice = rsChannel.getmDevice();
                if (rsDevice.isConnected.get()) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openDoorBellTalk(rsDevice, rsChannel);
                        }
                    }, 500);
                } else {
                    // 加入列表
                    doorBellObserverDeviceList.add(rsDevice);
                    // 设备连接后打开对讲
                    rsDevice.isConnectedLiveData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            // With no selected window at all, the doorbell talk opens directly.
                            if (aBoolean) {
                                if (mLiveViewModel == null || mLiveViewModel.selectedVideoView == null
                                        || mLiveViewModel.selectedVideoView.get() == null) {
                                    openDoorBellTalk(rsDevice, rsChannel);
                                } else {
                                    RSChannel chann = mLiveViewModel.selectedVideoView.get().getRsChannel();
                                    if (chann == null) {
                                        return;
                                    }
                                    // 当前正在显示的设备不是当前的doorbell设备,不打开
                                    if (chann.getmDevice() != rsDevice) {
                                        // 取消监听
                                        rsChannel.getmDevice().isConnectedLiveData.removeObservers(getViewLifecycleOwner());
                                        return;
                                    }
                                    openDoorBellTalk(rsDevice, rsChannel);
                                }
                            }
                        }
                    });

                }
            }

            return;
        }

        if (bundle.getBoolean(KEY_RECREATE)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    firstInLive();
                }
            }, 300);
        }
    }

    /**
     * Sorts device items by name with the locale collator, ICU on Android N and later and
     * java.text before. Nulls sort first, and equal names fall back to the primary key difference:
     * two devices named "Door" with keys 7 and 4 give 3, putting key 4 first.
     */
    private final Comparator<MultiItemEntity> deviceNameSortComparator = new Comparator<MultiItemEntity>() {
        @Override
        public int compare(MultiItemEntity obj1, MultiItemEntity obj2) {
            if (obj1 == null && obj2 == null) {
                return 0;
            }
            if (obj1 == null) {
                return -1;
            }
            if (obj2 == null) {
                return 1;
            }
            LiveDeviceItem item1 = (LiveDeviceItem) obj1;
            LiveDeviceItem item2 = (LiveDeviceItem) obj2;
            DeviceModel deviceModel1 = item1.getRsDevice().getModel();
            DeviceModel deviceModel2 = item2.getRsDevice().getModel();
            String name1 = deviceModel1.getDevName();
            String name2 = deviceModel2.getDevName();
            if (name1.equals(name2)) {
                return (int) (deviceModel1.getPrimaryKey() - deviceModel2.getPrimaryKey());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Collator.getInstance().compare(name1, name2);
            } else {
                return java.text.Collator.getInstance().compare(name1, name2);
            }
        }
    };

    PopupItemListener popWindowItemListener = new PopupItemListener() {
        @Override
        public void itemClick(int resId) {
            if (resId == R.string.LIVE_TOOLBAR_MENU_FAVORITE) {
                mLiveViewModel.onFavor();
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_PROPORTION) {
                // Toggles between "full window" and "picture proportion", writing any other stored
                // value back unchanged. With nothing stored the default is "full window", so the
                // first tap switches to "picture proportion".
                String proportion = SharedPrefsUtils.getString(mainActivity, "proportion", "full window");
                String newProportion = "full window";
                if ("full window".equals(proportion)) {
                    newProportion = "picture proportion";
                } else if (!"picture proportion".equals(proportion)) {
                    newProportion = proportion;
                }
                SharedPrefsUtils.setString(mainActivity, "proportion", newProportion);
                mLiveViewModel.setVideoProportion(newProportion);
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_AMAZON_FLING) {
                showFlingView();
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_STORE) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://store.example/"));
                startActivity(intent);
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_ONLINE_SEARCH) {
                Intent intent = new Intent();
                intent.setClass(mainActivity, OnlineDeviceActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Rebuilds the list items, re-applies the single-device expansion and re-registers the item
     * callbacks, in that order.
     */
    private void refreshDevList() {
        mAdapter.setNewData(initDeviceItems());
        expandItem0();
        addCallbacks();
    }

    private void remoteSetting() {
        if (ifragmentCallBack != null) {
            ifragmentCallBack.changeFragmentCallback("remote_setting", null);
        }
    }

    private void removePropertyChangedCallback() {
        mLiveViewModel.pageText.removeOnPropertyChangedCallback(mTitleChangedCallback);
    }

    private String replaceUrlElement(String url, int channelIndex) {
        return url.replaceFirst("ip", castIp + ":" + castPort).replaceFirst("CHX", "CH" + channelIndex).replaceFirst("X", "1");
    }

    /**
     * Fires when the single device's connection flag changes and re-runs expandItem0, which
     * expands the entry only while the device is connected.
     */
    private Observable.OnPropertyChangedCallback firstDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Logger.error(TAG, "firstDeviceCallback");
            if (CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList()))
                expandItem0();
        }
    };

    /**
     * Set by operationArguments when channels arrive from an alarm or the server list; firstInLive
     * consumes it once so it does not replace them.
     */
    private boolean isPlayFromAlarmOrList = false;
    /**
     * Devices whose connection LiveData is observed for a pending doorbell talk; onPause removes
     * those observers and empties the list.
     */
    private List<RSDevice> doorBellObserverDeviceList = new ArrayList<>();
    private List<MultiItemEntity> mLiveDeviceItems;

    /**
     * A tap on a device row's arrow toggles its expansion and mirrors the result into the item's
     * selected flag; expanding animates, collapsing does not.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object object = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.rl_dev_arrow:
                    if (object instanceof LiveDeviceItem) {
                        LiveDeviceItem deviceItem = (LiveDeviceItem) object;

                        boolean isExpanded = deviceItem.isExpanded();
                        if (position != -1) {
                            boolean selected;
                            if (isExpanded) {
                                mAdapter.collapse(position, false);
                                selected = false;
                            } else {
                                mAdapter.expand(position, true);
                                selected = true;
                            }
                            deviceItem.selected.set(selected);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Collapses a device's expanded entry when that device disconnects.
     */
    private DeviceStatusCallback<LiveDeviceItem> deviceStatusCallback = new DeviceStatusCallback<LiveDeviceItem>() {
        @Override
        public void onDeviceStatus(@NonNull RSDevice rsDevice, @NonNull LiveDeviceItem deviceItem) {
            if (rsDevice.isConnected.get()) return;
            int index = mLiveDeviceItems.indexOf(deviceItem);
            // Items not in the list (-1) and the item at position 0 are left as they are.
            if (index <= 0) return;

            boolean expanded = deviceItem.selected.get();
            if (expanded) {
                mAdapter.collapse(index);
                deviceItem.selected.set(false);
            }
        }
    };

    private Observable.OnPropertyChangedCallback mTitleChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // mBindingView is null in landscape, which has no toolbar title to update.
            if (sender == mLiveViewModel.pageText && mBindingView != null) {
                mBindingView.toolbar.tvTitle.setText(mLiveViewModel.pageText.get());
            }
        }
    };

    /**
     * FTP status 1 shows the upgrade dialog, posted onto the video layout's UI queue; progress
     * reports are ignored on this page.
     */
    FtpUpgrade.FtpCallback ftpCallback = new FtpUpgrade.FtpCallback() {
        @Override
        public void ftpStatusCallback(int ftpStatus) {
            if (rsDeviceFtpGrade == null) {
                return;
            }
            if (ftpStatus == 1) {
                mBindingView.liveVideoLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        showFTPDialog();
                    }
                });
            }
        }

        @Override
        public void ftpProgressCallback(int process, int upgradateStatus) {

        }
    };

    /**
     * On Android 13 and later the notification permission is requested on each view creation; the
     * result is only logged.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this).permissions(Manifest.permission.POST_NOTIFICATIONS).request(new RequestCallback() {
                @Override
                public void onResult(boolean isGranted, @NonNull List<String> permitted, @NonNull List<String> denied) {
                    Logger.info(TAG, "requestPermission POST_NOTIFICATIONS " + isGranted);
                }
            });
        }
    }

    /**
     * One flavour (isDayZipApp) follows the launch setting on every resume; all others restore the
     * last saved grid.
     */
    private void restoreLiveData() {
        if (AppConfigManager.isDayZipApp()) {
            firstInLive();
        } else {
            restorePlayerData();
        }
    }

    /**
     * Reads back what saveLiveData stored, with split mode and previous split mode defaulting to
     * 1, and page and index to 0. Nothing happens when no saved channel is still usable.
     */
    private void restorePlayerData() {
        int splitType = SharedPrefsUtils.getInt(mainActivity, "splitMode", 1);
        int preSplitType = SharedPrefsUtils.getInt(mainActivity, "previousShowView", 1);
        int currentPage = SharedPrefsUtils.getInt(mainActivity, "currentPage", 0);
        int currentIndex = SharedPrefsUtils.getInt(mainActivity, "currentIndex", 0);
        String partChannels = SharedPrefsUtils.getString(mainActivity, "channelNos", "");
        getRestoreChannels(partChannels);
        if (restoreChannelMap.size() <= 0) return;
        // Blocks saveLiveData until the posted restore has applied the saved layout, so a stop in
        // the next 100 ms keeps the saved state instead of writing an unrestored grid over it.
        flagIsCanSaveState = false;

        mRSGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLiveGridAdapter.replaceMapData(restoreChannelMap);
                mLiveGridAdapter.setCurrentPageIndex(currentPage);
                mLiveGridAdapter.setSelectedPosition(currentIndex);
                mLiveGridAdapter.setShowView(splitType, true, false);
                mLiveGridAdapter.setPreShowView(preSplitType);
                flagIsCanSaveState = true;
            }
        }, 100);
    }

    /**
     * Reopens, after rotation, the panel whose mode survived in selectedWindowIndex. Face (7) is
     * not reopened and falls back to 0, as does the IP-speaker list (10) when no speaker device is
     * remembered. Landscape tools are shown only when no panel ends up open.
     */
    private void restoreShowMode() {
        if (mLiveViewModel.selectedWindowIndex.get() == null) return;

        clearChildView();
        int showMode = mLiveViewModel.selectedWindowIndex.get();
        if (showMode == 6) {
            isShowSplit = false;
            showSplitView();
        } else if (showMode == 1) {
            createPtzToolView();
        } else if (showMode == 2) {
            showFishEyeView();
        } else if (showMode == 3) {
            showGroupView();
        } else if (showMode == 4) {
            showStreamTypeView();
        } else if (showMode == 5 || showMode == 11) {
            showTalkView();
        } else if (showMode == 9) {
            showSetAllStreamTypeView();
        } else if (showMode == 10) {
            if (curIpSpeakerDevice != null) {
                showSpeakerView(curIpSpeakerDevice);
            } else {
                mLiveViewModel.selectedWindowIndex.set(0);
            }
        } else if (showMode == 8) {
            showFlingView();
        } else if (showMode == 7) {
            mLiveViewModel.selectedWindowIndex.set(0);
        }

        if (mLiveViewModel.selectedWindowIndex.get() != 0) {
            mLiveViewModel.toolbarState.landToolsShown.set(false);
        } else {
            mLiveViewModel.toolbarState.landToolsShown.set(true);
        }
    }

    private void restoreToolButton() {
        if (mLiveViewModel == null) return;

        mLiveViewModel.showFaceView();
    }

    private boolean flagIsCanSaveState = true;

    /**
     * Saves what restorePlayerData reads back: split mode, previous split mode, the channel string
     * in getRestoreChannels format, page and selected position. It does nothing while a restore is
     * pending.
     */
    private void saveLiveData() {
        if (!flagIsCanSaveState) return;
        SharedPrefsUtils.setInt(mainActivity, "splitMode", mLiveGridAdapter.getShowView());
        SharedPrefsUtils.setInt(mainActivity, "previousShowView", mLiveGridAdapter.getPreShowView());

        SharedPrefsUtils.setString(mainActivity, "channelNos", mLiveGridAdapter.getStopChannels());

        SharedPrefsUtils.setInt(mainActivity, "currentPage", mLiveGridAdapter.getCurPageIndex());
        SharedPrefsUtils.setInt(mainActivity, "currentIndex", mLiveGridAdapter.getCurrentPosition());
    }

    /**
     * In landscape this also shows the tools and arms the 5-second hide timer. The bar's y is read
     * in a post so it reflects the finished layout, and the view model receives it as the bottom
     * toolbar top.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            startTimerToHideLandTool();
        }
        LinearLayout bottomLayout = ScreenUtils.isLandscape() ?
                mLandBindView.bottomToolbar.bottomLayout :
                mBindingView.bottomToolbar;
        if (bottomLayout == null) return;

        final LinearLayout layout = bottomLayout;
        bottomLayout.post(new Runnable() {
            @Override
            public void run() {
                if (layout != null) {
                    mLiveViewModel.setBottomToolbarTop((int) layout.getY());
                } else {
                    Logger.info(TAG, "bottomLayout is null");
                }
            }
        });
    }

    private void setDefaultSplitSrc() {
        mLiveViewModel.toolbarState.splitIcon.set(R.drawable.ic_split);
    }

    private void setHWDecodeStatus() {
        if (mLiveGridAdapter == null) return;
        boolean useHWDecode = SharedPrefsUtils.getBoolean(getActivity(), "configHardwareDecode", false);
        mLiveGridAdapter.setUseHWDecode(useHWDecode);
    }

    /**
     * In landscape the grid takes either the full width or 55% of the constraint layout, leaving
     * room for the 45% panel from showView; a 2000 px width gives a 1100 px grid beside a 900 px
     * panel. It uses the measured width, so it must run after layout.
     */
    private void setLandRSGridViewLayoutParam(boolean full) {
        int mConstraintLayoutWidth = mConstraintLayout.getWidth();
        FrameLayout.LayoutParams layoutParams1;
        if (full) {
            layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams1 = new FrameLayout.LayoutParams((int) (mConstraintLayoutWidth * 0.55),
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mRSGridView.setLayoutParams(layoutParams1);
    }

    private void setOpenGLSurfaceShowMode(int splitType) {
        if (mLiveViewModel.selectedVideoView.get() != null &&
                mLiveViewModel.selectedVideoView.get().getVideoView() != null &&
                mLiveViewModel.selectedVideoView.get().getVideoView().getOpenGLSurfaceView() != null) {
            mLiveViewModel.selectedVideoView.get().getVideoView().getOpenGLSurfaceView().setShowMode(splitType);
        }
    }

    /**
     * The last-updated caption is wrapped in quotes inside the date pattern so its letters are not
     * read as pattern symbols. A caption "Last update" produces text such as "Last update 3-7
     * 14:05".
     */
    private void setRefreshHeader() {
        if (mClassicsHeader == null) return;

        SimpleDateFormat mTimeFormat = new SimpleDateFormat("'"
                + getString(R.string.srl_header_last_updated) + "' M-d HH:mm", Locale.getDefault());
        mClassicsHeader.setTimeFormat(mTimeFormat);
    }

    /**
     * Maps the tapped menu icon to the page tag passed to the activity. Position checks against
     * mMenuItems ignore taps beyond the list, and an unmatched icon passes the previous mTitle,
     * initially "Live".
     */
    private AdapterView.OnItemClickListener navClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mMenuItems.size() <= position)
                return;

            mLiveViewModel.showMenuRequested.set(false);

            int resId = mMenuItems.get(position).getResId();
            if (AppConfigManager.isBaeViewApp() && resId == ResourceUtils.getDrawableIdByName("ic_support")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/contact"));
                startActivity(intent);
                return;
            }

            if (resId == R.drawable.ic_remotesetting) {
                mTitle = "remote_setting";
            } else if (resId == R.drawable.ic_about) {
                mTitle = "about";
            } else if (resId == R.drawable.ic_serverlist) {
                mTitle = "server_list";
            } else if (resId == R.drawable.ic_notifications) {
                mTitle = "Notifications";
            } else if (resId == R.drawable.ic_localsetting) {
                mTitle = "local_setting";
            } else if (resId == R.drawable.ic_file) {
                mTitle = "file";
            } else if (resId == R.drawable.ic_help) {
                mTitle = "help";
            } else {
                mainActivity.changeFragmentCallback(mTitle, null);
                return;
            }
            mainActivity.changeFragmentCallback(mTitle, null);
        }
    };

    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private String mTitle = "Live";

    /**
     * The one place where the open-panel index changes, together with the show mode of the
     * selected window's GL surface.
     */
    private void setShowMode(int showMode) {
        mLiveViewModel.selectedWindowIndex.set(showMode);
        setOpenGLSurfaceShowMode(showMode);
    }

    /**
     * Rebuilds the side menu; the notifications entry carries the unread alarm count when the
     * flavour shows notifications. One flavour (isBaeViewApp) adds a support entry whose icon is
     * found by name, skipped when not found.
     */
    private void setUpMenu() {
        mMenuItems.clear();

        mRemoteSettingItem = new MenuItem(R.drawable.ic_remotesetting, getString(R.string.MENU_REMOTE_SETTING));

        addUpgradeDevicesCallback();
        mMenuItems.add(mRemoteSettingItem);
        if (AppConfigManager.current.isSupportLocalSetting())
            mMenuItems.add(new MenuItem(R.drawable.ic_localsetting, getString(R.string.MENU_LOCAL_SETTING)));
        mMenuItems.add(new MenuItem(R.drawable.ic_file, getString(R.string.MENU_FILE)));
        mMenuItems.add(new MenuItem(R.drawable.ic_serverlist, getString(R.string.MENU_DEVICE)));
        mMenuItems.add(AppConfigManager.current.showNotification() ?
                new MenuItem(R.drawable.ic_notifications, getString(R.string.MENU_NOTIFICATIONS), AlarmInfoRepostiory.INSTANCE.obserUnselectedCount) :
                new MenuItem(R.drawable.ic_notifications, getString(R.string.MENU_NOTIFICATIONS)));
        mMenuItems.add(new MenuItem(R.drawable.ic_help, getString(R.string.MENU_HELP)));
        mMenuItems.add(new MenuItem(R.drawable.ic_about, getString(R.string.MENU_ABOUT)));

        if (AppConfigManager.isBaeViewApp()) {
            int resId = ResourceUtils.getDrawableIdByName("ic_support");
            if (resId != -1) {
                mMenuItems.add(new MenuItem(resId, getString(R.string.IDS_SUPPORT_BAE)));
            }
        }

        MenuAdapter adapter = new MenuAdapter(requireContext());
        adapter.setItemList(mMenuItems);
        mBindingView.menuListView.setAdapter(adapter);
        mBindingView.menuListView.setOnItemClickListener(navClickListener);
    }

    /**
     * The force-preview button is hidden for isBascomApp. Otherwise it shows the saved
     * force_preview state, except with launch setting 0, where it always starts unselected.
     */
    private void setUpToolBar(View view) {
        initGoogleCastBtn(view);

        ImageView fPreviewView = view.findViewById(R.id.iv_force_preview);
        if (AppConfigManager.isBascomApp()) {
            fPreviewView.setVisibility(View.GONE);
        } else {
            boolean forcePreview = SharedPrefsUtils.getBoolean(mainActivity, "force_preview", false);
            fPreviewView.setVisibility(View.VISIBLE);
            int configLaunch = SharedPrefsUtils.getInt(mainActivity, "configLaunch", AppConfigManager.current.getDefaultLaunchType());
            if (configLaunch == 0) {
                fPreviewView.setSelected(false);
            } else {
                fPreviewView.setSelected(forcePreview);
            }
        }

        changeToolbar(mLiveViewModel.pageText.get(), R.drawable.ic_menu, R.drawable.ic_more);
    }

    /**
     * "Later" stores the current time as installDate, so the prompt waits another 14 days. "Yes"
     * stores this version code so the prompt stays away until the meta-data version rises, then
     * opens the store page.
     */
    private void showEvaluateDialog(int evaluateVersionCode) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);
        builder.setTitle("")
                .setMessage(getString(R.string.LIVE_EVALUATE_LIKE))
                .setCancelable(false)
                .addAction(0, R.string.LIVE_EVALUATE_LATER, 2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                SharedPrefsUtils.setLong(mainActivity, "installDate", System.currentTimeMillis());
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.LIVE_EVALUATE_YES, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                SharedPrefsUtils.setInt(mainActivity, "evaluateVersionCode", evaluateVersionCode);
                                dialog.dismiss();
                                AppStoreUtils.openAppStore(getContext(), AppUtils.getAppPackageName());
                            }
                        });
        builder.show();
    }

    /**
     * Toggles the face panel for the selected window. Opening needs a window with a channel and
     * device, and an offline device only gets a toast; opening also starts the face parameter
     * session.
     */
    private void showFaceIntelligenceView() {
        if (null == mLiveViewModel || null == mLiveViewModel.selectedVideoView) {
            return;
        }
        if (null == faceIntelligenceView) {
            faceIntelligenceView = new FaceIntelligenceView(getContext());
        }

        if (null == mFaceContainerLayout) {
            mFaceContainerLayout = new RelativeLayout(mainActivity);
            mFaceContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap outside the face panel stops the session before closing, because
                    // startOutAnim animates the face panel out only once its session is closed.
                    faceIntelligenceView.getFaceIntelligenceViewModel().stopHumanFaceParam();
                    closeView();
                }
            });
        }
        if (mFaceContainerLayout.getParent() == null) {
            LiveVideoViewViewModel viewVM = mLiveViewModel.selectedVideoView.get();
            if (null == viewVM || null == viewVM.getRsChannel() || null == viewVM.getRsChannel().getmDevice()) {
                return;
            }
            if(!viewVM.getRsChannel().getmDevice().isConnected.get()) {
                ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);

                return;
            }

            faceIntelligenceView.attachLoadInterface(this);
            faceIntelligenceView.attachToLiveVideoView(mLiveViewModel.selectedVideoView.get());
            faceIntelligenceView.getFaceIntelligenceViewModel().startHumanFaceParam();
            showView(7);
        } else {
            closeView();
        }
    }

    private void showFaceView() {
        if (mLiveViewModel != null)
            mLiveViewModel.showFaceView();
    }

    /**
     * Toggles the fisheye panel: it opens when the wrapper is detached and closes otherwise, with
     * view and wrapper created on first use.
     */
    private void showFishEyeView() {
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mainActivity, mFishEyeViewModel);
        }
        if (mFishEyeContainerLayout == null) {
            mFishEyeContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mFishEyeContainerLayout.getParent() == null) {
            showView(2);
        } else {
            closeView();
        }
    }

    private void showFlingView() {
        if(mFlingDeviceView == null) {
            mFlingDeviceView = new FlingDeviceView(mainActivity);
        }
        if(mFlingDeviceView.getParent() == null) {
            showView(8);
        } else {
            closeView();
        }
    }

    /**
     * Only on flavours with favourite groups. The group view is created once and registered with
     * the live view model as a video interface, and its channels are refreshed each time it opens.
     */
    private void showGroupView() {
        if (!AppConfigManager.current.isUseFavoriteGroup())
            return;

        if (groupChannelView == null) {
            groupChannelView = new GroupChannelView(mainActivity, mLiveViewModel);
            groupChannelView.setLiveViewModel(mLiveViewModel);
            mLiveViewModel.addLiveVideoInterface(groupChannelView);
        }
        if (mGroupContainerLayout == null) {
            mGroupContainerLayout = new RelativeLayout(mainActivity);
            mGroupContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mGroupContainerLayout.getParent() == null) {
            showView(3);
        } else {
            closeView();
        }
    }

    private void showProgressDialog() {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * The panel is built with the preset lists from this call only when no PTZ view exists;
     * clearChildView nulls it on detach, so each fresh open is built for the channel selected at
     * that moment.
     */
    private void showPtzToolView(List<Integer> adds, List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> presetPointObjs) {
        if (ptzToolView == null) {
            mPtzToolViewModel.setRSChannel(mLiveViewModel.selectedVideoView.get().getRsChannel());
            ptzToolView = new PtzToolView(mainActivity, mPtzToolViewModel, adds, presetPointObjs);
        }
        if (mPtzToolContainerLayout == null) {
            mPtzToolContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mPtzToolContainerLayout.getParent() == null) {
            showView(1);
        } else {
            closeView();
        }
    }

    private void showSetAllStreamTypeView() {
        if (setAllStreamTypeView == null) {
            setAllStreamTypeView = new SetAllStreamTypeView(mainActivity, mSetAllStreamTypeViewModel);
        }
        if (mSetAllStreamTypeContainerLayout == null) {
            mSetAllStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mSetAllStreamTypeContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            mSetAllStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mSetAllStreamTypeContainerLayout.getParent() == null) {
            mSetAllStreamTypeViewModel.setLiveViewModel(mLiveViewModel);
            showView(9);
        } else {
            closeView();
        }
    }


    /**
     * Any earlier observer on this device's speaker list is removed before the new one is added,
     * so repeated opens do not stack observers. The list then refreshes on each change while the
     * view is active.
     */
    private void showSpeakerView(RSDevice device) {
        if (speakerView == null)
            speakerView = new IpSpeakerView(requireContext());

        curIpSpeakerDevice = device;
        curIpSpeakerDevice.speakerAlarmListLive.removeObservers(getViewLifecycleOwner());
        curIpSpeakerDevice.speakerAlarmListLive.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<List<SpeakerAlarm>>() {
            @Override
            public void onChanged(List<SpeakerAlarm> speakerAlarms) {
                if (speakerView != null)
                    speakerView.setUpData(speakerAlarms);
            }
        });

        if (mIpSpeakerListLayout == null)
            mIpSpeakerListLayout = new RelativeLayout(requireContext());

        if (mIpSpeakerListLayout.getParent() == null) {
            showView(10);
        } else {
            closeView();
        }
    }

    /**
     * Opens the split panel only when isShowSplit is false and the wrapper is detached; otherwise
     * this call closes it. Panel and wrapper are created on first use.
     */
    private void showSplitView() {
        if (mainActivity == null) return;
        if (splitView == null) {
            splitView = new SplitView(mainActivity);
        }
        if (mSplitContainerLayout == null) {
            mSplitContainerLayout = new RelativeLayout(mainActivity);
            mSplitContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (!isShowSplit && mSplitContainerLayout.getParent() == null) {
            clearChildView();
            mSplitContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            showView(6);
        } else {
            closeView();
        }
    }

    private void showStreamTypeView() {
        if (streamTypeView == null) {
            streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
        }
        if (mStreamTypeContainerLayout == null) {
            mStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mStreamTypeContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            mStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mStreamTypeContainerLayout.getParent() == null) {
            mStreamTypeViewModel.setLiveVideoViewViewModel(mLiveViewModel.selectedVideoView.get());
            showView(4);
        } else {
            closeView();
        }
    }

    /**
     * Opens the talk panel as mode 11 for IP-speaker talk and mode 5 otherwise, or closes it when
     * already attached.
     */
    private void showTalkView() {
        if (talkView == null) {
            talkView = new TalkView(mainActivity, mTalkViewModel);
        }
        if (mTalkContainerLayout == null) {
            mTalkContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mTalkContainerLayout.getParent() == null) {
            showView(talkType == TalkType.IP_SPEAKER ? 11 : 5);
        } else {
            closeView();
        }
    }

    /**
     * Computes sizes and the slide-in, then lets startInAnim attach the panel. In landscape the
     * wrapper fills the layout and the panel is 45% wide at the right edge. Split mode also passes
     * the grid's current split type and orientation to the split view.
     */
    private void showView(int showMode) {
        clearChildView();

        ConstraintLayout.LayoutParams landParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams portParams;
        if (ScreenUtils.isLandscape()) {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(true);
            }
            portParams = new RelativeLayout.LayoutParams((int) (mConstraintLayout.getWidth() * 0.45),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            portParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(false);
            }
            // Portrait: the wrapper spans from the top of the video area to the top of the bottom
            // toolbar, and the panel inside only from the bottom of the video to that toolbar.
            // Video top 200, video bottom 800 and toolbar top 1800 give a 1600 px wrapper holding
            // a 1000 px panel at its bottom.
            int portHeight = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getTop();
            // The fling view instead runs from the toolbar layout's top, pushed down by the status
            // bar height, to the bottom of the bottom toolbar.
            if (showMode == 8) {
                landParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                landParams.topToTop = R.id.toolbar_layout;
                landParams.topMargin = StatusBarUtils.getStatusBarHeight(requireContext());
                landParams.bottomToBottom = R.id.bottom_toolbar;
            } else {
                landParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, portHeight);
                landParams.bottomToTop = R.id.bottom_toolbar;
            }

            portHeight = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            portParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, portHeight);
            portParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        Animation inAnim;
        if (ScreenUtils.isLandscape()) {
            // Landscape PTZ and fisheye narrow the grid here; group, stream type and talk narrow
            // it in startInAnim.
            if (showMode == 2 || showMode == 1) {
                setLandRSGridViewLayoutParam(false);
            }
            inAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
        } else {
            inAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
        }
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (showMode == 6)
                    splitView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (splitView != null)
                                splitView.fadeInAnim();
                        }
                    }, 100);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Tutorial overlays come only after the slide-in ends: PTZ when LiveTutorialView
                // says it should be shown, fisheye on every call from here.
                if (showMode == 1) {
                    if (LiveTutorialView.isShowPTZTutorialView(mainActivity))
                        LiveTutorialView.showPTZTutorialView(mainActivity);
                } else if (showMode == 2) {
                    LiveTutorialView.showFishEyesTutorialView(mainActivity);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startInAnim(showMode, inAnim, landParams, portParams);
    }

    private void sortLiveDeviceItem() {
        if (!mLiveDeviceItems.isEmpty()) {
            Collections.sort(mLiveDeviceItems, deviceNameSortComparator);
        }
    }

    private void startDeviceAlert(View view, RSDevice device) {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireContext(), 1);
        ((CustomDialog.MessageDialogBuilder) builder.setCancelable(false))
                .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.LIVE_ALERT_DEVICE_TURNON_LIGHT_SIREN)
                .addAction(0, R.string.IDS_OPEN, 0, ((dialog, which) -> {
                    startMulChAllAlert(device, true);
                    dialog.dismiss();
                }))
                .addAction(0, R.string.IDS_CLOSE, 1, ((dialog, which) -> {
                    startMulChAllAlert(device, false);
                    dialog.dismiss();
                }))
                .setLeftAction(R.string.IDS_CANCEL, 2, (dialog, which) -> {
                    dialog.dismiss();
                });
        builder.show();
    }

    /**
     * Puts the panel into its wrapper and the wrapper into the constraint layout, records the mode
     * and starts the slide-in on the panel itself. Modes: 1 PTZ, 2 fisheye, 3 group, 4 stream
     * type, 5 talk, 6 split, 7 face, 8 fling, 9 set-all stream type, 10 IP-speaker list, 11
     * IP-speaker talk. An unknown mode attaches nothing.
     */
    private void startInAnim(int showMode, Animation inAnim, ConstraintLayout.LayoutParams landParams, RelativeLayout.LayoutParams portParams) {
        View animationView;
        switch (showMode) {
            case 1:
                mPtzToolContainerLayout.addView(ptzToolView, portParams);
                mConstraintLayout.addView(mPtzToolContainerLayout, landParams);
                setShowMode(1);
                setDefaultSplitSrc();
                isShowSplit = false;
                animationView = ptzToolView;
                break;
            case 2:
                mFishEyeContainerLayout.addView(fishEyeView, portParams);
                mConstraintLayout.addView(mFishEyeContainerLayout, landParams);
                setShowMode(2);
                setDefaultSplitSrc();
                isShowSplit = false;
                EventBus.getDefault().post(new LiveFishEyeViewModelEvent(2));
                animationView = fishEyeView;
                break;
            case 3:
                mGroupContainerLayout.addView(groupChannelView, portParams);
                mConstraintLayout.addView(mGroupContainerLayout, landParams);
                groupChannelView.refreshGroupChannels();
                setDefaultSplitSrc();
                isShowSplit = false;
                setShowMode(3);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                    groupChannelView.setChannelStatusVisible(true);
                } else {
                    groupChannelView.setChannelStatusVisible(false);
                }
                animationView = groupChannelView;
                break;
            case 4:
                if (streamTypeView == null) {
                    streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
                }
                mStreamTypeContainerLayout.addView(streamTypeView, portParams);
                mConstraintLayout.addView(mStreamTypeContainerLayout, landParams);
                setShowMode(4);
                setDefaultSplitSrc();
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                animationView = streamTypeView;
                break;
            case 5:
            case 11:
                mTalkContainerLayout.addView(talkView, portParams);
                mConstraintLayout.addView(mTalkContainerLayout, landParams);
                setShowMode(showMode);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                animationView = talkView;
                break;

            case 6:
                mSplitContainerLayout.addView(splitView, portParams);
                mConstraintLayout.addView(mSplitContainerLayout, landParams);
                setShowMode(6);
                isShowSplit = true;
                animationView = splitView;
                break;
            case 7:
                mFaceContainerLayout.addView(faceIntelligenceView, portParams);
                mConstraintLayout.addView(mFaceContainerLayout, landParams);
                isShowSplit = false;
                setShowMode(7);
                setDefaultSplitSrc();
                animationView = faceIntelligenceView;
                break;
            case 8:
                mConstraintLayout.addView(mFlingDeviceView, landParams);
                setShowMode(8);
                animationView = mFlingDeviceView;
                break;
            case 9:
                if (setAllStreamTypeView == null) {
                    setAllStreamTypeView = new SetAllStreamTypeView(mainActivity, mSetAllStreamTypeViewModel);
                }
                mSetAllStreamTypeContainerLayout.addView(setAllStreamTypeView, portParams);
                mConstraintLayout.addView(mSetAllStreamTypeContainerLayout, landParams);
                isShowSplit = false;
                setShowMode(9);
                setDefaultSplitSrc();
                animationView = setAllStreamTypeView;
                break;
            case 10:
                mIpSpeakerListLayout.addView(speakerView, portParams);
                mConstraintLayout.addView(mIpSpeakerListLayout, landParams);
                setShowMode(10);
                animationView = speakerView;
                break;
            default:
                return;
        }

        animationView.startAnimation(inAnim);
    }

    /**
     * Turns the device's light and siren on or off with the loading dialog shown. An error whose
     * message is "Not Channel Support!" shows the unsupported-device toast; any other error shows
     * a generic failure toast.
     */
    private void startMulChAllAlert(RSDevice rsDevice, boolean open) {
        showLoading();
        FloodlightAlarmHelper
                .startMulChAllAlert(requireContext(), rsDevice, open)
                .subscribe(result -> {
                            dismissLoading();
                        },
                        error -> {
                            if ("Not Channel Support!".equals(error.getMessage())) {
                                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                            } else {
                                ToastUtils.showShort(R.string.err_operation_failed);
                            }
                            Logger.error(TAG, "startMulChAllAlert error: " + error);
                            dismissLoading();
                        });
    }

    /**
     * Picks the attached panel for the current mode and slides it out. It returns without
     * animating when that panel is detached, for mode 0 or an unknown mode, and for face mode
     * while the face session is open; then closeView's end listener never runs and the panel stays
     * open.
     */
    private void startOutAnim(Animation outAnim) {
        View animationView;
        switch (mLiveViewModel.selectedWindowIndex.get()) {
            case 1:
                if (ptzToolView == null || ptzToolView.getParent() == null) return;
                animationView = ptzToolView;
                break;
            case 2:
                if (fishEyeView == null || fishEyeView.getParent() == null) return;
                animationView = fishEyeView;
                break;
            case 3:
                if (groupChannelView == null || groupChannelView.getParent() == null) return;
                animationView = groupChannelView;
                break;
            case 4:
                if (streamTypeView == null || streamTypeView.getParent() == null) return;
                animationView = streamTypeView;
                break;
            case 5:
            case 11:
                if (talkView == null || talkView.getParent() == null) return;
                animationView = talkView;
                break;

            case 6:
                if (splitView == null || splitView.getParent() == null) return;
                splitView.fadeOutAnim();
                animationView = splitView;
                break;
            case 7:
                if (faceIntelligenceView == null || faceIntelligenceView.getParent() == null) return;
                boolean sessionClose = faceIntelligenceView.getFaceIntelligenceViewModel().isSessionClose();
                if (!sessionClose) return;
                animationView = faceIntelligenceView;
                break;
            case 8:
                if(mFlingDeviceView == null || mFlingDeviceView.getParent() == null) return;
                animationView = mFlingDeviceView;
                break;
            case 9:
                if (setAllStreamTypeView == null || setAllStreamTypeView.getParent() == null) return;
                animationView = setAllStreamTypeView;
                break;
            case 10:
                if (speakerView == null || speakerView.getParent() == null) {
                    return;
                }
                animationView = speakerView;
                break;
            default:
                return;
        }

        animationView.startAnimation(outAnim);

    }

    /**
     * Shows the landscape tools and arms a 5-second RxTimerUtil timer whose tick, doNext, hides
     * them again.
     */
    private void startTimerToHideLandTool() {
        mLiveViewModel.toolbarState.landToolsShown.set(true);
        RxTimerUtil.timer(5000, this);
    }

    /**
     * Removes from the grid the channels that belong to the deleted device, compared by object
     * identity.
     */
    private void tryClosePreview(RSDevice rsDevice) {
        int size = mLiveGridAdapter.getPlayChannels().size();
        for (int i = 0; i < size; i++) {
            RSChannel rsChannel = mLiveGridAdapter.getChannel(i);
            if (rsChannel.getmDevice() == rsDevice) {
                mLiveGridAdapter.removeChannel(rsChannel);
            }
        }
    }

    private void tryCloseTalk() {
        if (mLiveViewModel != null)
            mLiveViewModel.tryCloseTalking();
    }

    /**
     * For each repository device whose push type matches the one checked here, the notification
     * toggle of the list item at the same index is set to whether pushOn equals 1. It takes
     * mLiveDeviceItems to follow repository order.
     */
    private void updateAlarmSetting() {
        if (!AppConfigManager.current.isShowNfSettingInLive())
            return;

        List<RSDevice> rsDevices = DeviceRepostiory.INSTANCE.getList();
        io.reactivex.Observable.fromIterable(rsDevices).subscribe(new ResultConsumer<RSDevice>() {
            @Override
            public void accept(RSDevice rsDevice) throws Exception {
                for (int i = 0; i < DeviceRepostiory.INSTANCE.getList().size(); i++) {
                    if (DeviceRepostiory.INSTANCE.getList().get(i) == rsDevice) {
                        DeviceModel deviceModel = DeviceRepostiory.INSTANCE.getList().get(i).getModel();
                        if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                            if (mLiveDeviceItems.get(i) != null) {
                                MultiItemEntity item = mLiveDeviceItems.get(i);
                                if (item instanceof LiveDeviceItem) {
                                    ((LiveDeviceItem) item).getNotificationSettingItem().checked.set(deviceModel.getPushOn() == 0x01);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Only a MainActivity host is wired up, as fragment callback and as the source of the
     * dependency graph. With any other host nothing is injected and onCreateView returns no view.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
            this.ifragmentCallBack = (FragmentCallback) context;
            UtilComponent utilComponent = DaggerUtilComponent.builder()
                    .utilModule(new UtilModule(context))
                    .build();
            LiveComponent injectComponent = DaggerLiveComponent.builder()
                    .utilComponent(utilComponent)
                    .liveModule(new LiveModule(context))
                    .build();
            injectComponent.injectLiveFragment(this);
            injectComponent.injectLiveViewModel(mLiveViewModel);
            injectComponent.injectStreamTypeViewModel(mStreamTypeViewModel);
            injectComponent.injectSetAllStreamTypeViewModel(mSetAllStreamTypeViewModel);
            injectComponent.injectFishEyeViewModel(mFishEyeViewModel);
            injectComponent.injectTalkViewModel(mTalkViewModel);
        }
    }

    /**
     * who 0 sends the channel to the connected Google Cast session, and who 1 to the fling device;
     * other values are ignored. For Google Cast, a missing remote client ends the call, and the
     * resolved URL loads as a buffered, autoplaying stream titled with device and channel names. A
     * result of "failed" does nothing, and "no_permission" and "device_busy" show toasts.
     */
    @Override
    public void onCastChannel(RSChannel rsChannel, int who) {
        if (who == 0) {
            final RemoteMediaClient media = castWithLifeObserver.getRemoteMediaClient();
            if (media == null) return;

            media.registerCallback(new RemoteMediaClient.Callback() {
                @Override
                public void onMetadataUpdated() {
                    super.onMetadataUpdated();
                    Logger.debug(TAG, "onMetadataUpdated: ");
                }

                @Override
                public void onStatusUpdated() {
                    super.onStatusUpdated();
                    Logger.debug(TAG, "onStatusUpdated: ");
                }

                @Override
                public void onSendingRemoteMediaRequest() {
                    super.onSendingRemoteMediaRequest();
                    Logger.debug(TAG, "onSendingRemoteMediaRequest: ");
                }
            });

            getCastUrl(rsChannel, who).subscribe(castUrl -> {
                if (!"failed".equals(castUrl)) {
                    if ("no_permission".equals(castUrl)) {
                        ToastUtils.showLong(R.string.IDS_NOPERMISSION);
                        return;
                    }
                    if ("device_busy".equals(castUrl)) {
                        ToastUtils.showLong(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
                        return;
                    }

                    MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                    mediaMetadata.putString(MediaMetadata.KEY_TITLE, rsChannel.getmDevice().getModel().getDevName());
                    mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, rsChannel.getModel().getChannelName());
                    MediaInfo mediaInfo = new MediaInfo.Builder(castUrl)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setContentType("videos/mp4")
                            .setMetadata(mediaMetadata)
                            .build();
                    MediaLoadOptions mMediaLoadOptions =
                            new MediaLoadOptions.Builder()
                                    .setAutoplay(true)
                                    .build();
                    try {
                        media.load(mediaInfo, mMediaLoadOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, throwable -> {
                Logger.error(TAG, "getCastUrl error: " + throwable);
                dismissLoading();
            });
        } else if (who == 1) {
            getCastUrl(rsChannel, who).subscribe(castUrl -> {
                if (!"failed".equals(castUrl)) {
                    if ("no_permission".equals(castUrl)) {
                        ToastUtils.showLong(R.string.IDS_NOPERMISSION);
                        return;
                    }
                    if ("device_busy".equals(castUrl)) {
                        ToastUtils.showLong(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
                        return;
                    }
                    String text = rsChannel.getmDevice().getModel().getDevName() + "  " + rsChannel.getModel().getChannelName();
                    FlingManager instance = FlingManager.getInstance(mainActivity);
                    instance.fling(castUrl, text);
                }
            }, throwable -> {
                Logger.error(TAG, "getCastUrl error: " + throwable);
                dismissLoading();
            });
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The grid is detached first so it survives removeAllViews below and can be moved, with
        // its video windows, into the new layout.
        if (null != this.mRSGridView) {
            Logger.debug("onConfigurationChanged", "removeView(mRSGridView) start");
            this.mLiveVideoViewLayout.removeView(this.mRSGridView);
            Logger.debug("onConfigurationChanged", "removeView(mRSGridView) end");
        }
        clearChildView();

        if (castContainer != null && mGoogleCastBtn != null) {
            castContainer.removeView(mGoogleCastBtn);
        }

        castContainer = null;
        mBindingView = null;
        mLandBindView = null;
        mDevRecycler = null;
        // Inflates the layout for the new orientation into the same root; the steps mirror
        // onViewCreated for that orientation, including drawer, status bar and menu setup.
        rootView.removeAllViews();
        if (ScreenUtils.isPortrait()) {
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.live_frag, rootView, true);
            mConstraintLayout = mBindingView.constraintLayout;
            mLiveVideoViewLayout = mBindingView.liveVideoLayout;
            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());
            setUpToolBar(mBindingView.getRoot());

            mainActivity.onDrawerSlideOpenAble(true);
            mLiveViewModel.toolbarState.landscape.set(false);

            StatusBarUtils.setTranslucentForActivity(mainActivity,
                    ContextCompat.getDrawable(mainActivity, R.drawable.shape_statusbar_bg),
                    mBindingView.toolbar.getRoot(), true);
            initBadge(getActivity(), mBindingView.toolbar.ivMenu);
            if (AppConfigManager.current.isSupportSetAllStreamType())
                mBindingView.toolbar.ivStream.setVisibility(View.VISIBLE);
            setUpMenu();
        } else {
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.live_frag_land, rootView, true);
            mConstraintLayout = mLandBindView.constraintLayout;
            mLiveVideoViewLayout = mLandBindView.liveVideoLayout;
            mLandBindView.setViewmodel(mLiveViewModel);

            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.toolbarState.landscape.set(true);

            StatusBarUtils.setTranslucentForActivity(mainActivity, null, false);
        }
        // Rebuilds the device list against the recycler of the new layout, recreating the items
        // and their callbacks.
        initRecyclerView();
        Logger.debug("onConfigurationChanged", "addView(mRSGridView) start");

        // In portrait the grid height follows the configured aspect ratio applied to the screen
        // width; in landscape the grid fills the video area.
        if (ScreenUtils.isPortrait()) {
            int width = ScreenUtils.getScreenWidth();
            int height = AspectRatioUtil.getAspectRatio(SharedPrefsUtils.getInt(mainActivity, "configVideoAspectRatio", 1), width);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            this.mLiveVideoViewLayout.addView(this.mRSGridView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.mLiveVideoViewLayout.addView(this.mRSGridView, layoutParams);
        }
        Logger.debug("onConfigurationChanged", "addView(mRSGridView) end");
        setBottomToolbarHeight();
        addLiveVideoInterface();

        initPtzViewModel();

        // Panels are restored only after layout, because showView and setLandRSGridViewLayoutParam
        // size themselves from measured sizes that are still 0 straight after inflation.
        mConstraintLayout.post(new Runnable() {
            @Override
            public void run() {
                restoreShowMode();
                restoreToolButton();
            }
        });

        Logger.debug("onConfigurationChanged", "end");
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Inflates only the content root and the layout for the current orientation; wiring that needs
     * the view model or MainActivity happens in onViewCreated. Returns no view when not attached
     * to a MainActivity, and ties the cast observer to the view lifecycle so it ends with the
     * view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mainActivity == null) {
            Logger.info(TAG, "mainActivity is null");
            return null;
        }
        mInflater = inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.live_frag_content, container, false);
        if (ScreenUtils.isPortrait()) {
            Logger.info(TAG, "onCreateView port");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_frag, rootView, true);
            mConstraintLayout = mBindingView.constraintLayout;
            mLiveVideoViewLayout = mBindingView.liveVideoLayout;
        } else {
            Logger.info(TAG, "onCreateView land");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.live_frag_land, rootView, true);
            mConstraintLayout = mLandBindView.constraintLayout;
            mLiveVideoViewLayout = mLandBindView.liveVideoLayout;
        }

        if(AppConfigManager.isSsdCloudApp()) {
            mLiveViewModel.speakerMuted = false;
        }

        mLiveViewModel.toolbarState.extraVisible.set(false);
        if (AppConfigManager.current.isEnableCast())
            getViewLifecycleOwner().getLifecycle().addObserver(getCastLifeObserver());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        Logger.info(TAG, "onDestroyView: ");
        // Cancels pending delayed runnables, such as the launch restore and the doorbell talk,
        // before the views they touch are dropped.
        mHandler.removeCallbacksAndMessages(null);
        // Panels are detached while their references still exist; clearViews then drops those
        // references.
        clearChildView();

        if (mGoogleCastBtn != null && castContainer != null)
            castContainer.removeView(mGoogleCastBtn);

        mGoogleCastBtn = null;
        castContainer = null;

        clearViews();
        clearCallbacks();
        mLiveViewModel.clear();
        mConstraintLayout = null;
        mLiveVideoViewLayout = null;
        mRSGridView = null;
        mDevRecycler = null;
        mBindingView = null;
        mLandBindView = null;
        rootView = null;
        mProgressDialog = null;
        removeUpgradeDevicesCallback();

        // The local logout requested from the account button is announced only now, once this view
        // is gone.
        if (needLogoutLocal) {
            needLogoutLocal = false;
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.Logout, "logout local device"));
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivity = null;
        this.ifragmentCallBack = null;
    }

    /**
     * The view-model update moves to the main thread through a one-item Observable.
     */
    @Override
    public void onDiscoverFailed() {
        Logger.error(TAG, "====onDiscoverFailed:");
        io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            mLiveViewModel.changeFlingState(false);
        });
    }

    /**
     * The fling entry is offered only when the portrait binding exists at the time of discovery;
     * in either case the view model is told fling is available.
     */
    @Override
    public void onDiscovered() {
        Logger.debug(TAG, "====onDiscovered:");
        io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            if( mBindingView != null ) {
                isShowFling = true;
            } else {
                isShowFling = false;
            }
            mLiveViewModel.changeFlingState(true);
        });
    }

    @Override
    public void onLost() {
        Logger.error(TAG, "====onLost:");
    }

    /**
     * Type 1 opens the native remote settings for new-API devices and the face panel for all
     * others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FaceIntelligenceViewModelEvent facePtzEvent) {
        if (facePtzEvent.getEventType() == 1) {
            RSChannel channel = mLiveViewModel.selectedVideoView.get().getRsChannel();
            RSDevice rsDevice = channel.getmDevice();
            if (rsDevice.isNewApi()) {
                Intent intent = new Intent(mainActivity, RemoteSettingNativeActivity.class);
                intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
                intent.putExtra("isFromLive", true);
                mainActivity.startActivity(intent);
            } else {
                showFaceIntelligenceView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveFishEyeViewModelEvent fishEyeEvent) {
        if (fishEyeEvent.getEventType() == 1) {
            showFishEyeView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePtzViewEvent ptzEvent) {
        switch (ptzEvent.getEventType()) {
            case 1:
                createPtzToolView();
                break;
            case 2:
                closeView();
                break;
        }
    }

    /**
     * The event type goes to the grid as its split type, and only these six values are acted on;
     * showSplitView then toggles the split panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveSplitViewModelEvent splitEvent) {
        int eventType = splitEvent.getEventType();
        switch (eventType) {
            case 1:
            case 4:
            case 6:
            case 8:
            case 9:
            case 16:
                mLiveGridAdapter.setShowView(eventType, true, false);
                showSplitView();
                break;
        }
    }

    /**
     * Type 1 closes the talk panel and reports the sound as closed; types 2 to 4 reset, start and
     * stop the talk timer while the panel exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveTalkViewModelEvent talkEvent) {
        switch (talkEvent.getEventType()) {
            case 1:
                closeView();
                mLiveViewModel.onSoundClosed();
                break;
            case 2:
                if (talkView != null)
                    talkView.resetChronometer();
                break;
            case 3:
                if (talkView != null)
                    talkView.startChronometer();
                break;
            case 4:
                if (talkView != null)
                    talkView.stopChronometer();
                break;
        }
    }

    /**
     * Dispatches requests raised by video windows by event type; unlisted types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveVideoViewViewModelEvent videoViewEvent) {
        switch (videoViewEvent.getEventType()) {
            case 3:
                createPtzToolView();
                break;
            case 5:
                showStreamTypeView();
                break;
            case 0:
                showFishEyeView();
                break;
            case 8:
                // With false as data, isShowSplit is set first so showSplitView closes the split
                // panel; with true it toggles as usual.
                if (!(boolean) videoViewEvent.getData()) isShowSplit = true;
                showSplitView();
                break;
            case 24:
                // 24 starts device talk without a device, 29 with the device carried by the event,
                // and 9 starts channel talk.
                this.talkType = TalkType.DEVICE;
                doTalkWithPermissionCheck(null);
                break;
            case 29:
                this.talkType = TalkType.DEVICE;
                doTalkWithPermissionCheck((RSDevice) videoViewEvent.getData());
                break;
            case 9:
                talkType = TalkType.CHANNEL;
                doTalkWithPermissionCheck(null);
                break;
            case 10:
                closeView();
                break;
            case 11:
                intent2PlayBack();
                break;
            case 12:
                showGroupView();
                break;
            case 14:
            case 15:
                break;
            case 17:
                Logger.debug(TAG, "======>> EVENT_TYPE_FACE");
                showFaceView();
                break;
            case 19:
                remoteSetting();
                break;
            case 20:
                intent2ManualAlarm((RSDevice) videoViewEvent.getData());
                break;
            case 22:
                // 22 clears the saved force-preview setting and its button, which exists only in
                // the portrait layout.
                SharedPrefsUtils.setBoolean(mainActivity, "force_preview", false);
                mBindingView.toolbar.ivForcePreview.setSelected(false);
                break;
            case 23:
                showSpeakerView((RSDevice) videoViewEvent.getData());
                break;
            case 25:
                startDeviceAlert((View) videoViewEvent.getObject(), (RSDevice) videoViewEvent.getData());
                break;
            case 26:
                // 26 requests the opposite of the current orientation.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    /**
     * Type 1 closes the fling panel and sets the fling state from whether FlingManager has a
     * current device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlingEvent flingEvent) {
        switch (flingEvent.getEventType()) {
            case 1:
                closeView();
                boolean isFling = FlingManager.getInstance(mainActivity).getCurrentDevice() != null ? true: false;
                if(isFling)
                    mLiveViewModel.changeFlingState(true);
                else
                    mLiveViewModel.changeFlingState(false);
                break;
        }
    }

    /**
     * Type 1 closes the speaker list, type 2 starts IP-speaker talk with the event's speaker, and
     * type 3 opens the speaker edit screen for the remembered device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IpSpeakerEvent ipSpeakerEvent) {
        switch (ipSpeakerEvent.getEventType()) {
            case 1:
                closeView();
                break;
            case 2:
                talkType = TalkType.IP_SPEAKER;
                speakerAlarm = (SpeakerAlarm) ipSpeakerEvent.getData();
                doTalkWithPermissionCheck(null);
                break;
            case 3:
                speakerAlarm = (SpeakerAlarm) ipSpeakerEvent.getData();
                if (curIpSpeakerDevice != null) {
                    Intent intent = new Intent(requireContext(), IpSpeakerEditActivity.class);
                    intent.putExtra("DEVICE_KEY", curIpSpeakerDevice.getModel().getPrimaryKey());
                    intent.putExtra("SPEAKER", speakerAlarm.getSpeaker());
                    intent.putExtra("NAME", speakerAlarm.getSpeakerDevName());
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Sticky subscription: the last ActionEvent posted before registration is delivered again on
     * each registerEvent in onStart, so a list change made on another screen is applied when this
     * page returns.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent actionEvent) {
        RSDefine.ActionEventType eventType = actionEvent.getEventType();
        if (RSDefine.ActionEventType.NotifyDataSetChanged.equals(eventType)) {
            sortLiveDeviceItem();
            mAdapter.notifyDataSetChanged();
        } else if (RSDefine.ActionEventType.RefreshDevList.equals(eventType)) {
            Logger.debug(TAG, "RefreshDevList");
            refreshDevList();
        } else if (RSDefine.ActionEventType.DeleteDevice.equals(eventType)) {
            RSDevice rsDevice = (RSDevice) actionEvent.getObject();
            Logger.debug(TAG, "DeleteDevice");
            tryClosePreview(rsDevice);
        } else if (RSDefine.ActionEventType.LiveChEnableChange.equals(eventType)) {
            refreshDevList();
            mLiveGridAdapter.refreshLiveEnableCH();
        }
    }

    /**
     * Undoes what onResume set up and stops fling discovery; pending doorbell connection observers
     * are removed and forgotten.
     */
    @Override
    public void onPause() {
        Logger.debug(TAG, "onPause: >>>>>>>");
        super.onPause();
        mRSGridView.unRegisterEvent();
        mLiveViewModel.setLoadInterface(null);
        mLiveViewModel.unRegisterEvent();
        if (streamTypeView != null) {
            streamTypeView.unRegisterEventBus();
        }
        removePropertyChangedCallback();
        mRSGridView.destroyRSGridAdapterInterface();
        if (AppConfigManager.current.isEnableCast()) {
            mFlingManager.setFlingListener(null);
            mFlingManager.stop();
        }
        mRefreshLayout.finishRefresh();

        if(CollectionUtils.isNotEmpty(doorBellObserverDeviceList)){
            for (RSDevice rsDevice : doorBellObserverDeviceList) {
                rsDevice.isConnectedLiveData.removeObservers(getViewLifecycleOwner());
            }
        }
        doorBellObserverDeviceList.clear();
    }

    /**
     * Re-attaches the grid, view-model and title callbacks removed in onPause, then either handles
     * fresh arguments or restores the saved grid.
     */
    @Override
    public void onResume() {
        Logger.debug(TAG, "onResume: ");
        super.onResume();
        mRSGridView.registerEvent();
        mLiveViewModel.setLoadInterface(this);
        mLiveViewModel.registerEvent();
        if (streamTypeView != null) {
            streamTypeView.registerEventBus();
        }
        addPropertyChangedCallback();
        mRSGridView.setmRSGridAdapterInterface(mLiveGridAdapter);

        setHWDecodeStatus();
        addLiveVideoInterface();
        setDefaultSplitSrc();
        GroupRepository.INSTANCE.updateDefaultGroup(mainActivity);

        // The PTZ speed preferences are opened here, which createPtzToolView relies on.
        sharedPreferences = requireContext().getSharedPreferences("speed", Context.MODE_PRIVATE);

        // In portrait, a tutorial overlay for the device list or a basic one is offered after
        // layout, depending on whether any device exists.
        mDevRecycler.post(new Runnable() {
            @Override
            public void run() {
                if (!ScreenUtils.isLandscape() && mainActivity != null) {
                    if(mLiveDeviceItems.size() > 0) {
                        LiveTutorialView.showLiveDeviceTutorialView(mainActivity);
                    } else {
                        LiveTutorialView.showBasicTutorialView(mainActivity);
                    }
                }
            }
        });
        isShowSplit = false;

        // Arguments are handled once and then cleared, so a later resume restores the saved grid
        // instead of replaying alarm or list channels.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.size() > 0) {
            operationArguments();
            setArguments(null);
        } else {
            restoreLiveData();
        }

        if (ScreenUtils.isPortrait() && mBindingView != null)
            initBadge(getActivity(), mBindingView.toolbar.ivMenu);

        if (AppConfigManager.current.isEnableCast()) {
            mFlingManager.start();
        }

        // The FTP version check keeps running on each resume until the user declines an upgrade in
        // showFTPDialog.
        if (AppConfigManager.current.isSupportUpgradeFTP() && !SharedPrefsUtils.getBoolean(mainActivity, "firstEnterToCheckFtpVersion", false)) {
            checkDeviceFtpUpgrade();
        }
    }

    @Override
    public void onStart() {
        Logger.debug(TAG, "onStart: ");
        registerEvent();
        super.onStart();
    }

    @Override
    public void onStatusChange() {

    }

    /**
     * Events are unregistered before teardown, the open panel is closed and talk is ended. The
     * grid state is saved before playback stops, so the saved channel list reflects what was on
     * screen.
     */
    @Override
    public void onStop() {
        Logger.debug(TAG, "onStop: >>>>>>>>");
        unRegisterEvent();
        closeView();
        mLiveViewModel.clearLiveVideoInterface();
        mLiveViewModel.removePropertyChanged();

        saveLiveData();
        tryCloseTalk();
        Logger.debug(TAG, "onStop, ==== mLiveViewModel.stopAllPlay");
        if (AppConfigManager.current.isEnableCast()) {
            if (mLiveViewModel.selectedVideoView.get() != null) mLiveViewModel.changeFlingState(false);
        }

        mLiveViewModel.stopAllPlay(false);
        super.onStop();
    }

    /**
     * Finishes setup for the current orientation, creates the grid and its adapter, and runs
     * one-time prompts. It does nothing when no MainActivity is attached.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mainActivity == null) {
            Logger.info(TAG, "mainActivity is null");
            return;
        }
        if (AppConfigManager.current.isAlarmIcon()) {
            mLiveViewModel.toolbarState.alarmVisible.set(true);
        }

        mProgressDialog = new ProgressDialog(mainActivity);
        mProgressDialog.setCancelable(false);
        initHandler();
        GroupRepository.INSTANCE.setDefaultGroup(getActivity());

        if (ScreenUtils.isPortrait()) {
            StatusBarUtils.setTranslucentForActivity(mainActivity,
                    ContextCompat.getDrawable(mainActivity, R.drawable.shape_statusbar_bg),
                    mBindingView.toolbar.getRoot(), true);
            initBadge(getActivity(), mBindingView.toolbar.ivMenu);

            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());

            mLiveViewModel.toolbarState.landscape.set(false);

            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);

            if (AppConfigManager.current.isSupportSetAllStreamType())
                mBindingView.toolbar.ivStream.setVisibility(View.VISIBLE);
            setUpMenu();
        } else {
            mLandBindView.setViewmodel(mLiveViewModel);

            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.toolbarState.landscape.set(true);

            StatusBarUtils.setTranslucentForActivity(mainActivity, null, false);
        }
        initRecyclerView();

        // The grid is created once per view and moved between layouts on rotation instead of being
        // recreated.
        mRSGridView = new RSGridView(mainActivity);
        mRSGridView.setBackgroundColor(ColorUtils.getColor(R.color.black));
        mLiveGridAdapter = new LiveGridAdapter(getActivity(), mLiveViewModel);
        mLiveViewModel.setLiveGridAdapter(mLiveGridAdapter);
        mLiveViewModel.setCastChannelInterface(this);
        mLiveGridAdapter.notifyDataSetChanged();

        if (ScreenUtils.isPortrait()) {
            int width = ScreenUtils.getScreenWidth();
            int height = AspectRatioUtil.getAspectRatio(SharedPrefsUtils.getInt(mainActivity, "configVideoAspectRatio", 1), width);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            this.mLiveVideoViewLayout.addView(this.mRSGridView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.mLiveVideoViewLayout.addView(this.mRSGridView, layoutParams);
        }
        setBottomToolbarHeight();

        initPtzViewModel();

        if (AppConfigManager.current.enableEvaluateAppScore()) {
            evaluateAppScore();
        }

        // The fling manager is a shared instance; this page becomes its listener here, onPause
        // detaches it, and onResume starts discovery again.
        if (AppConfigManager.current.isEnableCast()) {
            mFlingManager = FlingManager.getInstance(getActivity());
            mFlingManager.setFlingListener(this);
        }

        requestPermission();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!BatteryOptimizationHelper.isIgnoringBatteryOptimizations(false)) {
                // 7 天提示一次
                boolean batteryOptimizationNeverDisplayAgain = SharedPrefsUtils.getBoolean(mainActivity, "batteryOptimizationNeverDisplayAgain", false);
                long batteryOptimizationTimeStart = SharedPrefsUtils.getLong(mainActivity, "batteryOptimizationStartTime", 0);
                // getTimeSpanByNow in day units is negative for past times, so <= -7 means the
                // last prompt, or time 0 when never shown, is at least 7 days back. The start time
                // is stored before the dialog shows, so both buttons restart the 7-day wait, and
                // either button saves the checkbox as never-show-again.
                if (!batteryOptimizationNeverDisplayAgain && TimeUtils.getTimeSpanByNow(batteryOptimizationTimeStart, 24 * 60 * 60 * 1000) <= -7) {
                    final boolean[] isCheck = {false};
                    SharedPrefsUtils.setLong(mainActivity, "batteryOptimizationStartTime", System.currentTimeMillis());
                    DialogBuilder<CustomDialog.CheckBoxMessageDialogBuilder> checkBoxBuilder = new CustomDialog.CheckBoxMessageDialogBuilder(mainActivity, 0);
                    checkBoxBuilder.setTitle(R.string.LOCALSETTING_BATTERY_WHITELIST_PERMISSION_REQUESTS)
                            .setMessage(StringUtils.getString(R.string.LOCALSETTING_BATTERY_WHITELIST_PERMISSION_REQUESTS_TIP, AppUtils.getAppName(), AppUtils.getAppName()))
                            .setCheckBoxText(R.string.IDS_SCHEDULE_GUIDE_NO_SHOW)
                            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    isCheck[0] = isChecked;
                                }
                            })
                            .setCancelable(false)
                            .addAction(0, R.string.IDS_CANCEL, 2,
                                    (dialog, which) -> {
                                        SharedPrefsUtils.setBoolean(mainActivity, "batteryOptimizationNeverDisplayAgain", isCheck[0]);
                                        dialog.dismiss();
                                    })
                            .setLeftAction(R.string.IDS_SETTING, 0, (dialog, which) -> {
                                SharedPrefsUtils.setBoolean(mainActivity, "batteryOptimizationNeverDisplayAgain", isCheck[0]);
                                BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(null);
                                dialog.dismiss();
                            });
                    checkBoxBuilder.show();
                }
            }
        }

    }

    /**
     * Registers for EventBus events, which also delivers the last sticky ActionEvent, and
     * subscribes to the notification RxBus.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
        initNotificationRxBus();
    }

    /**
     * Returns true only on the very first entry to this page, remembered in preferences; every
     * later entry returns false and unlocks the activity orientation.
     */
    @Override
    protected boolean requestPortrait() {
        boolean firstEnterLive = SharedPrefsUtils.getBoolean(mainActivity, "firstEnterLive", true);
        if (firstEnterLive) {
            SharedPrefsUtils.setBoolean(mainActivity, "firstEnterLive", false);
            return true;
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            return false;
        }
    }

    public void setTouchDown(float x) {
        mRawX = x;
    }

    /**
     * Landscape taps show or hide the tools and portrait taps close the side menu. A release
     * counts as a tap when it lies within 20 px horizontally of the touch-down.
     */
    public void setTouchUp(float x, float y) {

        if (Math.abs(x - mRawX) < 20 && ScreenUtils.isLandscape()) {
            if (null != mLandBindView) {
                if (mLandBindView.deviceList.devicePanel.isShown()) {
                    Rect touchRect = new Rect();
                    Rect menuRect = new Rect();
                    mLandBindView.bottomToolbar.bottomLayout.getHitRect(menuRect);
                    mLandBindView.deviceList.devicePanel.getHitRect(touchRect);
                    // The y coordinate is mirrored against the screen height before it is tested
                    // against the device panel and toolbar hit rectangles.
                    int mirrorY = (int) (ScreenUtils.getScreenHeight() - y);

                    if (!touchRect.contains((int) x, mirrorY) && !menuRect.contains((int) x, mirrorY)) {
                        // Outside both areas: hidden tools are shown and the hide timer restarted,
                        // but only when no panel is open, and visible tools are hidden.
                        if (!mLandBindView.bottomToolbar.bottomLayout.isShown()) {
                            if (mLiveViewModel.selectedWindowIndex.get() == 0) {
                                startTimerToHideLandTool();
                            }
                        } else {
                            mLiveViewModel.toolbarState.landToolsShown.set(false);
                        }
                    }
                } else {
                    // Without the device panel, a tap shows hidden tools when no panel is open, or
                    // hides visible tools when it lands outside the toolbar, cancelling the timer.
                    if (!mLandBindView.bottomToolbar.bottomLayout.isShown()) {
                        if (mLiveViewModel.selectedWindowIndex.get() == 0) {
                            startTimerToHideLandTool();
                        }
                    } else {
                        Rect menuRect = new Rect();
                        mLandBindView.bottomToolbar.bottomLayout.getHitRect(menuRect);
                        if (!menuRect.contains((int) x, (int) y)) {
                            RxTimerUtil.cancel();
                            mLiveViewModel.toolbarState.landToolsShown.set(false);
                        }
                    }
                }
            }
        }


        // Portrait: a tap outside both the menu button area and the open menu closes the side
        // menu.
        if (!ScreenUtils.isPortrait()) return;
        if (mLiveViewModel.showMenuRequested.get()) {
            int touchX = (int) x;
            int touchY = (int) y;
            Rect touchRect = new Rect();
            Rect moreRect = new Rect();
            mBindingView.menuLayout.getHitRect(moreRect);
            mBindingView.toolbar.menuButtonArea.getHitRect(touchRect);
            if (!touchRect.contains(touchX, touchY) && !moreRect.contains(touchX, touchY)) {
                mLiveViewModel.showMenuRequested.set(false);
            }
        }
    }

    /**
     * "No" stores firstEnterToCheckFtpVersion so resumes stop checking; "Yes" starts the upgrade
     * on the device chosen by checkDeviceFtpUpgrade.
     */
    public void showFTPDialog() {

        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);
        builder.setTitle("")
                .setMessage(getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION))
                .setCancelable(false)
                .addAction(0, getString(R.string.LIVE_FTP_GRADE_DIALOG_NO),
                        2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                SharedPrefsUtils.setBoolean(mainActivity, "firstEnterToCheckFtpVersion", true);
                                dialog.dismiss();

                            }
                        })
                .setLeftAction(0, getString(R.string.LIVE_FTP_GRADE_DIALOG_YES),
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();
                                if (rsDeviceFtpGrade == null) {
                                    return;
                                }
                                rsDeviceFtpGrade.upgradeFtp();
                            }
                        });
        builder.show();

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * Safe to call when nothing is registered; the RxBus subscription is disposed but its
     * reference is kept.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }
    }

    /**
     * Main-looper handler that holds the fragment weakly. Posted runnables run directly and never
     * reach handleMessage; a message that does arrive is ignored while the fragment lives, and
     * otherwise an error tag is saved through CrashInfoUtils.
     */
    static class ProcessHandler extends Handler {
        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment fragment) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            String error;
            if (mWeakReference != null) {
                LiveFragment fragment = mWeakReference.get();
                if (null == fragment) {
                    error = "LiveActivity-888";
                } else {
                    return;
                }
            } else {
                error = "LiveActivity-889";
            }
            CrashInfoUtils.saveCrashInfo2File(error);
        }
    }

    /**
     * Timer tick from startTimerToHideLandTool: the timer is cancelled so it fires once, and the
     * tools are hidden only if the screen is still landscape.
     */
    @Override
    public void doNext(long number) {
        RxTimerUtil.cancel();
        if (ScreenUtils.isLandscape()) {
            mLiveViewModel.toolbarState.landToolsShown.set(false);
        }
    }

}
