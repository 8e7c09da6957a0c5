/*
 * Drives the remote playback screen. It inflates a portrait or landscape layout and hosts a grid
 * of playback video views, a device and channel tree, a month calendar, a scalable time bar and a
 * record-type filter list, passing user choices to the injected RemotePlayBackViewModel. Injection
 * happens in onActivityCreated, and the rest of the setup depends on it. onConfigurationChanged
 * rebuilds the whole view for the new orientation and re-attaches the same grid view. Each
 * record-type checkbox change is folded into a record-type bit mask and an extended mask that go
 * to setSearchRecordType. Grid state is saved to shared preferences in onPause and restored after
 * a delay on the next resume, and EventBus messages from the view model update the time bar,
 * calendar, fisheye panel and intelligence filter.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.adapter.PlaybackRecordTypeExpandableAdapter;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.PlaybackFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.customwidget.tutorialview.RemotePlayBackTutorialView;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBinding;
import com.dallatia.camviewplus.functions.CommonConstants;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.injection.DaggerRemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackModule;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.AspectRatioUtil;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.network.dallatia.api.AbilityConfig.ColorTreeNode;
import com.dallatia.network.dallatia.api.AbilityConfig.RecordTypeNode;
import com.dallatia.network.dallatia.api.AbilityConfig.TypeColor;
import statusbar.StatusBarUtils;
import javax.inject.Inject;
import v2.TimeBean;
import event.EventMessage;
import logging.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own calendar listener, timer tick listener, device-selection listener and click
 * listener for the record-type list, so every one of those callbacks lands in this class and works
 * on the same fields.
 */
public class RemotePlayBackFragment extends BaseFragment implements CalendarView.OnCalendarListener,
        RxTimerUtil.TickListener, DeviceSelectListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "RemotePlayBackFragment";

    /**
     * Rows of the device tree: one DeviceItem per repository device, each holding ChannelItem
     * sub-items. initDeviceItems clears and refills this same list after its first creation, so an
     * adapter built on it only needs notifyDataSetChanged after a rebuild.
     */
    private List<MultiItemEntity> mDeviceItems;
    private PlaybackDevExpandableAdapter mDevExpandableAdapter;
    /**
     * Repository singleton used when restoring the grid, to turn a saved channel key back into a
     * channel object.
     */
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Points at this fragment once onCreate has run; the record-type adapter gets it as its row
     * click listener, so onItemClick below handles header taps.
     */
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    FrameLayout switchViewLayout;
    TextView titleBarTv;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    FrameLayout titleSubFrame;
    ImageView titleSubNextImg;
    LinearLayout playbackBottomToolBar;
    FrameLayout mRemotePlayVideoViewLayout;
    LinearLayout mProgressBar;
    private CalendarView mCalendarView;
    LayoutInflater mInflater;
    ScalableTimebarView mScalableTimebarView;
    TextView tvShowTime;

    /**
     * Set only when the host activity is a RemotePlayActivity and cleared in onDetach;
     * onActivityCreated skips all setup while it is null.
     */
    private RemotePlayActivity mActivity;
    /**
     * Raw X of the last touch-down; setTouchUp compares the release point against it to tell a tap
     * (under 20 px of horizontal travel) from a swipe.
     */
    private float mRawX;

    /**
     * Formatted time returned by the thumbnail screen. A non-empty value makes the next restore
     * start the affected slots at that time; getChannels resets it to empty once it has been used.
     */
    private String thumbnailTime = "";
    /**
     * Id from RecordTypeId of the header or item the user toggled last. When the record-type list
     * is rebuilt, it decides which headers and children come back checked.
     */
    private int lastSelectRecordTypeId = RecordTypeId.SELECT_ALL;

    /**
     * Device whose abilities shape the record-type list and the record-type bit values. It is set
     * from launch arguments or from onSelectDeviceChanged; while it is null,
     * setupRecordTypeAdapter builds the fixed list and the API-device path does nothing.
     */
    private RSDevice mRSDevice;

    /**
     * Adapter for the expandable record-type list of API devices; a new one is created on every
     * rebuild, and this field always holds the latest.
     */
    protected PlaybackRecordTypeExpandableAdapter mTypeExpandableAdapter;

    ViewGroup mContainer;
    private DividerItemDecoration mDivider;
    /**
     * Header rows of the record-type list; setupApiDeviceRecordTypeAdapter replaces it with a
     * fresh list on each run.
     */
    private List<MultiItemEntity> recordTypeItemHeaderList;

    /**
     * Grid adapter that holds what each video slot is playing; the view model gets the same
     * instance, and onPause reads its state before tearing it down.
     */
    private PlaybackGridAdapter mRemotePlaybackGridAdapter;
    private ApiDevice mApiDevice;

    /**
     * True when the last checkbox change left no header selected, so no search was sent; the
     * record-type visibility callback then rebuilds the list when the panel opens again.
     */
    private boolean noSearchRecordType = false;
    /**
     * While true, every header and child built into the record-type list starts checked. It is
     * cleared once the panel has been shown and set again on a device change or a restore from a
     * thumbnail time.
     */
    private boolean isFirstOpenRecordType = true;
    /**
     * Set in onPause. The delayed runnable in onResume restores the saved grid only when this is
     * true and clears it first, so the first resume after creation does no restore.
     */
    private boolean isCancelRestore = false;
    /**
     * Set in onPause. A delayed play queued by operationArguments checks it, clears it and returns
     * without playing when it is set.
     */
    private boolean isCancelPlay = false;
    /**
     * True while the thumbnail or playback settings screen is being opened, so onPause keeps the
     * players running; onResume resets it.
     */
    private boolean isIntentOtherPage = false;

    /**
     * Ids for the rows of the record-type list, not the values sent to the device.
     * convertRecordType and convertExRecordType map them to device bit values, and the isSelect
     * helpers group them under their headers. Ids from CLOUD_COMMON_HEADER upward belong to the
     * cloud-style list built from record type nodes.
     */
    interface RecordTypeId {
        int SELECT_ALL = 0;
        int NORMAL = 1;
        int NORMAL_EVENT_HEADER = 2;
        int MANUAL = 3;
        int IO = 4;
        int MOTION = 5;
        int PIR = 6;
        int SOUND = 7;
        int NETBREAK = 8;
        int OCCLUSION = 9;
        int ANR = 10;
        int AI_HEADER = 11;
        int AI_FD = 12;
        int AI_PDVD = 13;
        int AI_PID = 14;
        int AI_LCD = 15;
        int AI_SOD = 16;
        int AI_CC = 17;
        int AI_CD = 18;
        int AI_QD = 19;
        int AI_INTRUSION = 20;
        int AI_REGION_ENTRANCE = 21;
        int AI_REGION_EXITING = 22;
        int AI_LPD = 23;
        int AI_RSD = 24;
        int AI_THERMAL = 25;
        int AI_FACE_ATTR = 26;
        int THERMAL_HEADER = 27;
        int THERMAL_FIRE = 28;
        int THERMAL_MEASURE = 29;
        int FACE_ATTR_HEADER = 30;
        int NORMAL_HEADER = 31;
        int AI_PD = 32;
        int CLOUD_COMMON_HEADER = 33;
        int CLOUD_NORMAL = 34;
        int CLOUD_MOTION = 35;
        int CLOUD_IO = 36;
        int CLOUD_EVENT_HEADER = 37;
        int CLOUD_PDVD = 38;
        int CLOUD_LPD = 39;
        int CLOUD_FD = 40;
        int CLOUD_INTRUSION = 41;
        int CLOUD_ENTER = 42;
        int CLOUD_EXIT = 43;
        int CLOUD_OTHERS = 44;
        int PERSON_HEADER = 45;
        int CLOUD_NETBREAK = 46;
        int CLOUD_LCD = 47;
        int CLOUD_CC = 48;
        int CLOUD_SOD = 49;
        int CLOUD_FIRE = 50;
        int CLOUD_TEMP_MEASURE = 51;
        int CLOUD_QD = 52;
        int CLOUD_CD = 53;
        int CLOUD_OD = 54;
        int CLOUD_RSD = 55;
        int CLOUD_HUMAN_DETECTION = 56;
        int CLOUD_PACKAGE_DELIVERED = 57;
        int CLOUD_PACKAGE_TAKEN_AWAY = 58;
        int CLOUD_WANDER_DETECTION = 59;
        int CLOUD_MISSED_CALL = 60;
        int CLOUD_ANSWERED_CALL = 61;
        int CLOUD_EVENT_MOTION = 62;
    }

    /**
     * Registered on showRecordTypeObservable in addObserver and removed in onDestroyView. It only
     * acts for devices on the new API, because only those use the expandable list.
     */
    private Observable.OnPropertyChangedCallback mShowRecordTypeChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (mRSDevice == null || !mRSDevice.isNewApi()) {
                return;
            }

            // Until the panel has been opened once, the list is rebuilt on every open or close, so
            // each item stays checked by default.
            if (isFirstOpenRecordType) {
                setupRecordTypeAdapter();
            }

            // On an open after the user had cleared every header, the list is rebuilt from
            // lastSelectRecordTypeId so that the item toggled last comes back checked instead of
            // an empty list.
            if (mRemotePlayBackViewModel.showRecordTypeObservable.get()) {
                if (noSearchRecordType) {
                    setupApiDeviceRecordTypeAdapter();
                }
                // 以后展开录像类型列表都保留默认的选中状态
                isFirstOpenRecordType = false;
            }
        }
    };

    /**
     * Filled by injectRemotePlayBackFragment in onActivityCreated and null before then, so nothing
     * that runs earlier may touch it.
     */
    @Inject
    RemotePlayBackViewModel mRemotePlayBackViewModel;
    @Inject
    FishEyeViewModel mFishEyeViewModel;

    /**
     * Created lazily on the first showFishEyeView call and reused; it is moved between containers
     * when the orientation changes.
     */
    private FishEyeView fishEyeView;
    RelativeLayout mLayoutContainer;

    RSGridView mRSGridView;

    /**
     * Year and month shown by the calendar; the month is zero-based like Calendar.MONTH, so
     * January is 0.
     */
    private int mYear, mMonth;
    private RecordTypeAdapter mRecordTypeAdapter;
    private RecyclerView mDevRecycler, mRecordRecyclerView;
    /**
     * Pending intelligence record type, -1 for none. queryIntelligenceRecordType returns it once
     * and resets it; every assignment shown sets it to -1.
     */
    int recType = -1;
    private BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener;
    private RemoteSettingLoadDialog mLoadDialog;
    private RemoteplaybackFragBinding mBindingView;
    private RemoteplaybackFragLandBinding mLandBindView;
    /**
     * Attached to the connection flag of the only device when the repository holds exactly one.
     * When that flag changes, expandItem0 expands the device row once it is connected.
     */
    private Observable.OnPropertyChangedCallback firstDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            Logger.e(TAG, "firstDeviceCallback");
            if (CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList())) {
                expandItem0();
            }
        }
    };

    /**
     * Child-click handler for the device tree. Only the arrow of a device row reacts: it toggles
     * expansion and keeps selected equal to the new expanded state.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            if (view.getId() == R.id.rl_dev_arrow && item instanceof DeviceItem) {
                DeviceItem deviceItem = (DeviceItem) item;
                boolean isExpanded = deviceItem.isExpanded();
                // The adapter can report -1 for a row that is no longer bound, so expand and
                // collapse are skipped for it.
                if (position != -1) {
                    if (isExpanded) {
                        mDevExpandableAdapter.collapse(position, false);
                        deviceItem.selected.set(false);
                    } else {
                        mDevExpandableAdapter.expand(position, true);
                        deviceItem.selected.set(true);
                    }
                }
            }
        }
    };

    /**
     * Auto-expands the device row when there is exactly one device and it is connected. Index 0 of
     * mDeviceItems is that device because initDeviceItems adds one row per repository device in
     * order.
     */
    private void expandItem0() {
        if (DeviceRepostiory.INSTANCE.getList().size() == 1 && DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get()) {
            mDevExpandableAdapter.expand(0);
            ((DeviceItem) mDeviceItems.get(0)).selected.set(true);
        }
    }

    /**
     * Passes an empty bundle; onResume treats a bundle with no entries the same as no arguments
     * and takes the restore path.
     */
    public static RemotePlayBackFragment newInstance() {
        Bundle args = new Bundle();
        RemotePlayBackFragment childFragment = new RemotePlayBackFragment();
        childFragment.setArguments(args);
        return childFragment;
    }

    /**
     * Unlocks the orientation so the sensor picks portrait or landscape, and returns false so the
     * base class does not force portrait.
     */
    @Override
    protected boolean requestPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.e(TAG, "onAttach: ");
        // Any other host leaves mActivity null, and onActivityCreated then skips all setup.
        if (context instanceof RemotePlayActivity) {
            mActivity = (RemotePlayActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Stored as fields so the record-type adapter, rebuilt many times, always gets the
        // fragment as its click handlers.
        mItemClickListener = this;
        mItemChildClickListener = this;
    }

    /**
     * Picks the layout from the current orientation and caches view references. The view model is
     * not bound here because injection happens later in onActivityCreated. Only the portrait
     * layout has a title bar, so in landscape titleBarTv and the other title views stay null, and
     * later code guards or branches on orientation before using them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView");
        // Kept so onConfigurationChanged can clear the container and inflate the other layout into
        // it without recreating the fragment.
        mContainer = container;
        mInflater = inflater;

        if (ScreenUtils.isPortrait()) {
            Logger.i(TAG, "ORIENTATION_PORTRAIT");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, container, false);
            View contentView = mBindingView.getRoot();

            playbackBottomToolBar = contentView.findViewById(R.id.buttom_tool_layout);
            titleSubFrame = contentView.findViewById(R.id.fl_title_sub_next);
            titleSubNextImg = contentView.findViewById(R.id.iv_title_sub_next);
            titleMenuImg = contentView.findViewById(R.id.iv_title_menu);
            titleNextImg = contentView.findViewById(R.id.iv_title_next);
            titleBarTv = contentView.findViewById(R.id.tv_title);
            switchViewLayout = contentView.findViewById(R.id.fl_title_thumbnails_view);

            tvShowTime = contentView.findViewById(R.id.tv_show_time);
            mRemotePlayVideoViewLayout = contentView.findViewById(R.id.frame_remoteplay);
            mProgressBar = contentView.findViewById(R.id.ll_progress_bar);
            mScalableTimebarView = contentView.findViewById(R.id.timebar);
            mLayoutContainer = contentView.findViewById(R.id.remote_playback_layout_container);
            // Title bar buttons all go to onClick, which tells them apart by view id.
            contentView.findViewById(R.id.fl_title_menu).setOnClickListener(this::onClick);
            contentView.findViewById(R.id.fl_title_next).setOnClickListener(this::onClick);
            titleSubFrame.setOnClickListener(this::onClick);
            return contentView;
        }
        Logger.i(TAG, "ORIENTATION_LANDSCAPE");
        mLandBindView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag_land, container, false);

        // The landscape binding exposes its views as generated fields; the thumbnail frame is
        // still looked up by id.
        playbackBottomToolBar = mLandBindView.bottomToolLayout;
        switchViewLayout = mLandBindView.getRoot().findViewById(R.id.fl_title_thumbnails_view);

        tvShowTime = mLandBindView.tvShowTime;
        mRemotePlayVideoViewLayout = mLandBindView.frameRemoteplay;
        mProgressBar = mLandBindView.llProgressBar;
        mScalableTimebarView = mLandBindView.timebar;
        mLayoutContainer = mLandBindView.rlCalendar;
        return mLandBindView.getRoot();
    }

    /**
     * Rebuilds the screen by hand for the new orientation: it clears the old views, inflates the
     * other layout attached to mContainer, binds the view model again, rebuilds the record-type
     * and device lists and the calendar, and re-adds the same grid view. It uses the view model
     * and mRSGridView, both set up in onActivityCreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.e(TAG, "onConfigurationChanged");

        // Removing the old layout first keeps two inflated layouts from stacking in the container.
        mContainer.removeAllViews();
        // The grid view is re-added below, and a view that still has a parent cannot be added to
        // another one, so it is detached from the old frame here.
        mRemotePlayVideoViewLayout.removeAllViews();
        mProgressBar.removeAllViews();

        if (ScreenUtils.isPortrait()) {
            LogUtils.e(TAG, "ORIENTATION_PORTRAIT");
            // attachToParent is true here, unlike onCreateView, because the fragment's root is
            // already in place and the new layout has to go straight into the container.
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag, mContainer, true);
            mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
            View contentView = mBindingView.getRoot();
            playbackBottomToolBar = contentView.findViewById(R.id.buttom_tool_layout);
            titleSubFrame = contentView.findViewById(R.id.fl_title_sub_next);
            titleSubNextImg = contentView.findViewById(R.id.iv_title_sub_next);
            titleMenuImg = contentView.findViewById(R.id.iv_title_menu);
            titleNextImg = contentView.findViewById(R.id.iv_title_next);
            titleBarTv = contentView.findViewById(R.id.tv_title);
            switchViewLayout = contentView.findViewById(R.id.fl_title_thumbnails_view);

            tvShowTime = contentView.findViewById(R.id.tv_show_time);
            mRemotePlayVideoViewLayout = contentView.findViewById(R.id.frame_remoteplay);
            mProgressBar = contentView.findViewById(R.id.ll_progress_bar);
            mScalableTimebarView = contentView.findViewById(R.id.timebar);
            mLayoutContainer = contentView.findViewById(R.id.remote_playback_layout_container);
            contentView.findViewById(R.id.fl_title_menu).setOnClickListener(this::onClick);
            contentView.findViewById(R.id.fl_title_next).setOnClickListener(this::onClick);
            titleSubFrame.setOnClickListener(this::onClick);
            mCalendarView = mBindingView.calendar;
            // Runs after the new binding exists, because it picks the record-type RecyclerView
            // from whichever binding matches the orientation.
            setupRecordTypeAdapter();

            // Portrait gets a tinted translucent status bar and the title bar; landscape below
            // clears the status bar drawable.
            StatusBarUtils.setTranslucentForActivity(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());
            initBadge(mActivity, titleMenuImg);
        } else {
            LogUtils.e(TAG, "ORIENTATION_LANDSCAPE");
            // Shows the landscape tool overlay; setBottomToolbarHeight below starts the timer that
            // hides it again.
            mRemotePlayBackViewModel.showLandTools(true);
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag_land, mContainer, true);
            mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
            // Shifts the time bar 200 dp to the right in landscape; onActivityCreated applies the
            // same offset.
            mLandBindView.timebar.setLeftOffset(AppUtil.dp2px(getActivity(), 200));
            playbackBottomToolBar = mLandBindView.bottomToolLayout;
            switchViewLayout = mLandBindView.getRoot().findViewById(R.id.fl_title_thumbnails_view);
            tvShowTime = mLandBindView.tvShowTime;
            mRemotePlayVideoViewLayout = mLandBindView.frameRemoteplay;
            mProgressBar = mLandBindView.llProgressBar;
            mScalableTimebarView = mLandBindView.timebar;
            mLayoutContainer = mLandBindView.rlCalendar;
            setupRecordTypeAdapter();
            mCalendarView = mLandBindView.calendar;
            StatusBarUtils.setTranslucentForActivity(mActivity, null, false);
        }

        // Rebuilds the device tree on the new RecyclerView. initDeviceItems unregisters the old
        // rows' callbacks before refilling the list, and addCallbacks registers them again.
        initRecycler();

        // initCalendar resets mYear and mMonth to the current month, and the month data passed
        // next is the view model's last month-search result.
        initCalendar();
        mCalendarView.setOnCalendarListener(this);
        mCalendarView.setMonthData(mYear, mMonth, mRemotePlayBackViewModel.getMonthSearchResult());
        mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);

        // Must run after playbackBottomToolBar points at the new layout, because it reads that
        // view's position.
        setBottomToolbarHeight();

        // In portrait the grid gets a fixed height computed from the saved aspect-ratio setting
        // (default 1) and the screen width; in landscape it fills the frame.
        if (ScreenUtils.isPortrait()) {
            int phoneScreenWidth_p = ScreenUtils.getScreenWidth();
            int aspectRatio = AspectRatioUtil.getAspectRatio(SharedPrefsUtils.getInt(mActivity, "configVideoAspectRatio", 1), phoneScreenWidth_p);
            ViewGroup.LayoutParams frameLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aspectRatio);
            mRemotePlayVideoViewLayout.addView(mRSGridView, frameLayoutParams);
        } else {
            ViewGroup.LayoutParams frameLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRemotePlayVideoViewLayout.addView(mRSGridView, frameLayoutParams);
        }

        // Puts the fisheye panel back in the new container if it was open before the rotation.
        if (mRemotePlayBackViewModel.isShowFishEye.get()) {
            showFishEyeView(true);
        }

        // Some app builds tint the calendar month label and swap in another icon;
        // onActivityCreated repeats the same styling.
        if (AppConfigManager.isHomeSafeViewApp()) {
            if (ScreenUtils.isPortrait()) {
                mBindingView.dateOfMonthText.setTextColor(ColorUtils.getColor(R.color.themeItemEnd));
                mBindingView.dateOfMonthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender_on, 0, 0, 0);
            } else {
                mLandBindView.tvCalendarMonth.setTextColor(ColorUtils.getColor(R.color.themeItemEnd));
                mLandBindView.tvCalendarMonth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender_on, 0, 0, 0);
            }
        }
        // Sends event type 0 with the selected video view model again, now that the views around
        // it have been replaced.
        EventBus.getDefault().post(new RemotePlaybackVideoViewViewModelEvent(0, mRemotePlayBackViewModel.mVideoViewModel.get()));
        super.onConfigurationChanged(newConfig);
    }

    /**
     * In landscape it shows the tool overlay and schedules its hiding. The bar's Y position is
     * read in a posted runnable because before the layout pass getY still returns 0.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            startTimerToHideLandTool();
        }
        playbackBottomToolBar.post(new Runnable() {
            @Override
            public void run() {
                mRemotePlayBackViewModel.setBottomToolBarTop((int) playbackBottomToolBar.getY());
            }
        });
    }

    /**
     * Builds the fixed record-type list for devices that do not use the new API. IPC devices and
     * other devices use different values for the same label, for example motion is 2 on IPC and 4
     * otherwise, matching convertRecordType. The -1 entry heads both lists; onSelectDeviceChanged
     * selects it, and app-build checks add or drop entries.
     */
    private void setupOldDeviceRecordTypeAdapter() {
        List<RecordTypeAdapter.RecordTypeEntry> recordTypeList = new ArrayList<>();
        if (mRSDevice != null && mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(-1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
            recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
            recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(2, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));

            if (!AppConfigManager.isFiveStarConnectApp() && !AppConfigManager.isHomeSafeViewApp()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(4, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
            }

            if (AppConfigManager.current.isSupportIntelligence()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(1560568, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
            }

            if (AppConfigManager.isCDoublesApp() || AppConfigManager.isCDoublesProApp()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(64, "I-PID"));
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(8, "I-LCD"));
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(16, "I-SOD"));
            }

            if (AppConfigManager.current.isUsePlaybackPir()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(1024, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
            }

            if (AppConfigManager.isBascomApp()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(128, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
            }

        } else {
            // Same shape as the IPC list, but with the other device value set and an extra alarm
            // entry with value 2.
            recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(-1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
            recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
            recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(4, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));
            recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(2, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALARM)));

            if (!AppConfigManager.isFiveStarConnectApp() && !AppConfigManager.isHomeSafeViewApp()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(8, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
            }

            if (AppConfigManager.current.isSupportIntelligence()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(128, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
            }

            if (AppConfigManager.isCDoublesApp() || AppConfigManager.isCDoublesProApp()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(512, "I-PID"));
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(16, "I-LCD"));
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(32, "I-SOD"));
            }

            if (AppConfigManager.current.isUsePlaybackPir()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(65536, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
            }

            if (AppConfigManager.isBascomApp()) {
                recordTypeList.add(new RecordTypeAdapter.RecordTypeEntry(4096, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
            }
        }

        // Chooses the list view of the binding that matches the current orientation; the other
        // binding may be null.
        mRecordRecyclerView = ScreenUtils.isPortrait() ? mBindingView.recordTypeBinding.recordtypeList : mLandBindView.rlRecordTypeLayout.recordtypeList;
        mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the view model so that picking an entry goes straight to it; the
        // fragment does not see those clicks.
        mRecordTypeAdapter = new RecordTypeAdapter(R.layout.record_type_item, recordTypeList, getActivity(), mRemotePlayBackViewModel);
        mRecordRecyclerView.setAdapter(mRecordTypeAdapter);
        // Shared with the view model, and onSelectDeviceChanged resets its selection through
        // mRecordTypeAdapter for older devices.
        mRemotePlayBackViewModel.setmRecordTypeAdapter(mRecordTypeAdapter);
    }

    /**
     * Builds the expandable record-type list from the abilities of a new-API device in one of
     * three shapes: a cloud-style node array, "Treelike" headers or a single "Checkbox" header.
     * Every header and child starts checked while isFirstOpenRecordType is true. Otherwise a
     * header is checked when lastSelectRecordTypeId belongs to its group, and a child when its
     * header was toggled last and is checked, or when the child itself was toggled last. Example:
     * after MOTION was toggled last in tree mode, the normal-event header and only its MOTION
     * child come back checked, and the AI header and its children come back unchecked.
     */
    private void setupApiDeviceRecordTypeAdapter() {
        if (mRSDevice != null) {
            mApiDevice = (ApiDevice) mRSDevice.getDeviceAbility();
            // A fresh header list is made on every run so rows from an earlier device never carry
            // over; when the ability data is missing, the list stays empty and the old adapter
            // remains on screen.
            recordTypeItemHeaderList = new ArrayList<>();
            if (mApiDevice != null && mApiDevice.getApiPlayBackRangeInfo() != null) {
                // The cloud-style shape is chosen when the ability data has a record type node
                // array; the other shapes are read through getDisplayMode.
                if (mApiDevice.getApiPlayBackRangeInfo().getNormal() != null && mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr() != null) { // 云设备类型
                    if (mApiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
                        // 保存所有支持的查询录像类型
                        mRemotePlayBackViewModel.setAllCloudDeviceRecordType(mApiDevice.getApiPlayBackRangeInfo().getTypeEnumArr());
                    }
                    // Each node becomes one header. Node types other than "common" and "event"
                    // reach the continue below and add nothing.
                    for (RecordTypeNode recordTypeNode : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                        PlaybackExpandableItem headerItem;
                        RecordTypeItem recordTypeItem;
                        if (recordTypeNode.getType().equals("common")) { // common
                            headerItem = new PlaybackExpandableItem(RecordTypeId.CLOUD_COMMON_HEADER, getString(R.string.IDS_COMMON));
                            // Checked when the user last toggled this header or one of its
                            // children, per isSelectCloudCommonEventHeader.
                            if (isFirstOpenRecordType || isSelectCloudCommonEventHeader(lastSelectRecordTypeId)) {
                                headerItem.getObservableSelected().set(true);
                            }
                            if (recordTypeNode.getChildren() != null) {
                                // The child type names are collected first so the contains checks
                                // below can decide each child; children therefore appear in the
                                // order of these checks, not in the device's order.
                                List<String> recordType = new ArrayList<>();
                                for (ColorTreeNode colorTreeNode : recordTypeNode.getChildren()) {
                                    recordType.add(colorTreeNode.getType());
                                }
                                // Same rule for every child below: checked on first open, when the
                                // header was toggled last and is checked, or when this child was
                                // toggled last. setRecordType stores the name that
                                // onItemChildClick later converts with
                                // convertCloudDeviceRecordType.
                                if (recordType.contains("io")) { // common IO
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_IO, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_COMMON_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_IO)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("io");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("md")) { // common MD
                                    // The time bar's motion flag ends up with whichever motion
                                    // branch runs last, common here or event below, and that
                                    // follows the order of nodes in the device's array.
                                    mScalableTimebarView.setIsMotionInEvent(false);
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_MOTION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_COMMON_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_MOTION)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("md");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("netbreak")) { // common net break
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_NETBREAK, getString(R.string.IDS_SETTINGS_REC_BREAK_RECORD));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_COMMON_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_NETBREAK)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("netbreak");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                // The "normal" child is not converted by its own name: on
                                // selection onItemChildClick replaces it with the leaf types
                                // listed under the common node's normal child.
                                if (recordType.contains("normal")) { // common normal
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_NORMAL, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_COMMON_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_NORMAL)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("normal");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                            }
                        } else if (recordTypeNode.getType().equals("event")) { // event
                            // The event header follows the same rules as the common header, with
                            // group membership checked by isSelectCloudEventHeader.
                            headerItem = new PlaybackExpandableItem(RecordTypeId.CLOUD_EVENT_HEADER, getString(R.string.IDS_SETTINGS_CONTENT_EVENT));
                            if (isFirstOpenRecordType || isSelectCloudEventHeader(lastSelectRecordTypeId)) {
                                headerItem.getObservableSelected().set(true);
                            }
                            if (recordTypeNode.getChildren() != null) {
                                List<String> recordType = new ArrayList<>();
                                for (ColorTreeNode colorTreeNode : recordTypeNode.getChildren()) {
                                    recordType.add(colorTreeNode.getType());
                                }
                                // Event children are tested in alphabetical order of their type
                                // names; each uses its own CLOUD id so that lastSelectRecordTypeId
                                // can bring back exactly that child.
                                if (recordType.contains("answeredcall")) { // event answeredCall
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_ANSWERED_CALL, getString(R.string.IDS_ANSWERED_CALL));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_ANSWERED_CALL)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("answeredcall");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("cc")) { // event CC
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_CC, getString(R.string.IDS_AI_CC));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_CC)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("cc");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("cd")) { // event CD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_CD, getString(R.string.IDS_AI_CD));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_CD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("cd");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("enter")) { // event enter
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_ENTER, getString(R.string.IDS_REGIONENTRANCE));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_ENTER)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("enter");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("exit")) { // event exit
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_EXIT, getString(R.string.IDS_REGIONEXITING));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_EXIT)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("exit");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("fd")) { // event FD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_FD, getString(R.string.IDS_AI_FD));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_FD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("fd");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("fire")) { // event fire
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_FIRE, getString(R.string.IDS_FIRE_DETECTION));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_FIRE)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("fire");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("humandetection")) { // event humanDetection
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_HUMAN_DETECTION, getString(R.string.IDS_PEDESTRIAN_DETECTION));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_HUMAN_DETECTION)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("humandetection");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("intrusion")) { // event intrusion
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_INTRUSION, getString(R.string.IDS_INTRUSION));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_INTRUSION)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("intrusion");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("lcd")) { // event LCD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_LCD, getString(R.string.IDS_AI_LCD));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_LCD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("lcd");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("lpd")) { // event LPD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_LPD, getString(R.string.IDS_AI_LPD));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_LPD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("lpd");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                // Event motion uses CLOUD_EVENT_MOTION rather than CLOUD_MOTION,
                                // so toggling it never re-checks the motion child under the common
                                // header, although both store "md".
                                if (recordType.contains("md")) { // event MD
                                    mScalableTimebarView.setIsMotionInEvent(true);
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_EVENT_MOTION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_MOTION)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("md");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("missedcall")) { // event missedCall
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_MISSED_CALL, getString(R.string.IDS_MISSED_CALL));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_MISSED_CALL)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("missedcall");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("od")) { // event OD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_OD, getString(R.string.PLAYBACK_TOOLBAR_RECORD_VT));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_OD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("od");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                // Like "normal", "others" is expanded into the leaf types of the
                                // event node's others child when a search is built.
                                if (recordType.contains("others")) { // event others
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_OTHERS, getString(R.string.IDS_OTHERS));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_OTHERS)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("others");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("packagedelivered")) { // event packageDelivered
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_PACKAGE_DELIVERED, getString(R.string.IDS_PACKAGE_DELIVERED));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_PACKAGE_DELIVERED)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("packagedelivered");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("packagetakenaway")) { // event packageTakenAway
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_PACKAGE_TAKEN_AWAY, getString(R.string.IDS_PACKAGE_TAKEN_AWAY));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_PACKAGE_TAKEN_AWAY)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("packagetakenaway");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("pdvd")) { // event PDVD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_PDVD, getString(R.string.IDS_PEDESTRIAN_VEHICLE));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_PDVD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("pdvd");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("qd")) { // event QD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_QD, getString(R.string.IDS_AI_QD));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_QD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("qd");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("rsd")) { // event RSD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_RSD, getString(R.string.IDS_AI_RSD));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_RSD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("rsd");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("sod")) { // event SOD
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_SOD, getString(R.string.IDS_AI_SOD));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_SOD)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("sod");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("temp_measure")) { // event temp_measure
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_TEMP_MEASURE, getString(R.string.IDS_MEASUREMENT));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_TEMP_MEASURE)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("temp_measure");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                                if (recordType.contains("wanderdetection")) { // event wanderDetection
                                    recordTypeItem = new RecordTypeItem(RecordTypeId.CLOUD_WANDER_DETECTION, getString(R.string.IDS_LOITERING_DETECTION));
                                    if (isFirstOpenRecordType
                                            || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.CLOUD_EVENT_HEADER)
                                            || (lastSelectRecordTypeId == RecordTypeId.CLOUD_WANDER_DETECTION)) {
                                        recordTypeItem.getObservableSelected().set(true);
                                    }
                                    recordTypeItem.setRecordType("wanderdetection");
                                    headerItem.addSubItem(recordTypeItem);
                                }
                            }
                        } else {
                            // Unknown node types are skipped so that a header without rules is
                            // never added.
                            continue;
                        }
                        // The header is added even when no child matched, which leaves a checkbox
                        // header with no children.
                        recordTypeItemHeaderList.add(headerItem);
                    }
                } else {
                    // Shape for new-API devices without the cloud node array; getDisplayMode picks
                    // between separate group headers and one select-all header.
                    PlaybackExpandableItem headerItem;
                    RecordTypeItem recordTypeItem;
                    // Treelike mode makes one header per ability group. The normal, face attribute
                    // and person headers have no children and cannot be expanded; their own
                    // checkbox is the whole selection, and onItemChildClick converts them straight
                    // to bit values.
                    if ("Treelike".equals(mApiDevice.getApiPlayBackRangeInfo().getNormal().getDisplayMode())) {
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getNormal() != null) {
                            headerItem = new PlaybackExpandableItem(RecordTypeId.NORMAL_HEADER, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL));
                            // Turning off expansion keeps the header from opening an empty child
                            // list.
                            headerItem.getIsExpandable().set(false);
                            if (isFirstOpenRecordType
                                    || (lastSelectRecordTypeId == RecordTypeId.NORMAL_HEADER)) {
                                headerItem.getObservableSelected().set(true);
                            }
                            recordTypeItemHeaderList.add(headerItem);
                        }

                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent() != null) {
                            headerItem = new PlaybackExpandableItem(RecordTypeId.NORMAL_EVENT_HEADER, getString(R.string.PLAYBACK_TOOLBAR_NORMAL_EVENT));
                            if (isFirstOpenRecordType || isSelectNormalEventHeader(lastSelectRecordTypeId)) {
                                headerItem.getObservableSelected().set(true);
                            }
                            // Each event ability the device reports adds one child; the group ids
                            // here are the ones listed by isSelectNormalEventHeader.
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getAnr() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.ANR, getString(R.string.PLAYBACK_TOOLBAR_ANR));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.NORMAL_EVENT_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.ANR)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getIo() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.IO, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.NORMAL_EVENT_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.IO)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getManual() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.MANUAL, getString(R.string.IDS_MANUAL));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.NORMAL_EVENT_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.MANUAL)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getMotion() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.MOTION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.NORMAL_EVENT_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.MOTION)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getNetbreak() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.NETBREAK, getString(R.string.IDS_SETTINGS_REC_BREAK_RECORD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.NORMAL_EVENT_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.NETBREAK)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getPir() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.PIR, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.NORMAL_EVENT_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.PIR)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getSound() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.SOUND, getString(R.string.NOTIFICATIONS_PUSH_SOUND_SD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.NORMAL_EVENT_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.SOUND)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getOcculusion() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.OCCLUSION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_VT));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.NORMAL_EVENT_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.OCCLUSION)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            // The event header is added whenever the event ability exists, even if
                            // none of its children matched.
                            recordTypeItemHeaderList.add(headerItem);
                        }

                        // Thermal children map only to extended values: fire to 1 and measure to 2
                        // in convertExRecordType.
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getThermal() != null) {
                            headerItem = new PlaybackExpandableItem(RecordTypeId.THERMAL_HEADER, getString(R.string.PLAYBACK_TOOLBAR_THERMAL));
                            if (isFirstOpenRecordType || isSelectThermalRecordTypeHeader(lastSelectRecordTypeId)) {
                                headerItem.getObservableSelected().set(true);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getThermal().getThermalItems().getFireDetect() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.THERMAL_FIRE, getString(R.string.IDS_FIRE_DETECTION));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.THERMAL_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.THERMAL_FIRE)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getThermal().getThermalItems().getMeasure() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.THERMAL_MEASURE, getString(R.string.IDS_MEASUREMENT));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.THERMAL_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.THERMAL_MEASURE)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            recordTypeItemHeaderList.add(headerItem);
                        }

                        // AI children mostly map to the record-type mask; intrusion, region
                        // entrance, region exiting and thermal map to extended values instead.
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi() != null) {
                            headerItem = new PlaybackExpandableItem(RecordTypeId.AI_HEADER, getString(R.string.IDS_REC_INTEIL));
                            if (isFirstOpenRecordType || isSelectAiRecordTypeHeader(lastSelectRecordTypeId)) {
                                headerItem.getObservableSelected().set(true);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getCc() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_CC, getString(R.string.IDS_AI_CC));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_CC)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getCd() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_CD, getString(R.string.IDS_AI_CD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_CD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getFaceAttr() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_FACE_ATTR, getString(R.string.IDS_FACE_FEATURES));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_FACE_ATTR)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getFd() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_FD, getString(R.string.IDS_AI_FD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_FD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getIntrusion() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_INTRUSION, getString(R.string.IDS_INTRUSION));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_INTRUSION)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getLcd() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_LCD, getString(R.string.IDS_AI_LCD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_LCD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getLpd() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_LPD, getString(R.string.IDS_AI_LPD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_LPD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getPd() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_PD, getString(R.string.IDS_AI_PD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_PD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getPdvd() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_PDVD, getString(R.string.IDS_PEDESTRIAN_VEHICLE));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_PDVD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getPid() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_PID, getString(R.string.IDS_AI_PID));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_PID)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getQd() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_QD, getString(R.string.IDS_AI_QD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_QD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getRegionEntrance() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_REGION_ENTRANCE, getString(R.string.IDS_REGIONENTRANCE));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_REGION_ENTRANCE)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getRegionExiting() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_REGION_EXITING, getString(R.string.IDS_REGIONEXITING));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_REGION_EXITING)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getRsd() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_RSD, getString(R.string.IDS_AI_RSD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_RSD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getSod() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_SOD, getString(R.string.IDS_AI_SOD));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_SOD)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            // AI thermal converts to extended value 3, which equals 1 OR 2, the
                            // two thermal child values.
                            if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getThermal() != null) {
                                recordTypeItem = new RecordTypeItem(RecordTypeId.AI_THERMAL, getString(R.string.PLAYBACK_TOOLBAR_THERMAL));
                                if (isFirstOpenRecordType
                                        || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.AI_HEADER)
                                        || (lastSelectRecordTypeId == RecordTypeId.AI_THERMAL)) {
                                    recordTypeItem.getObservableSelected().set(true);
                                }
                                headerItem.addSubItem(recordTypeItem);
                            }
                            recordTypeItemHeaderList.add(headerItem);
                        }

                        // Face attributes get a header without children; it adds 0x4000 on IPC or
                        // 0x400000 on other devices when selected.
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFaceAttr() != null) {
                            headerItem = new PlaybackExpandableItem(RecordTypeId.FACE_ATTR_HEADER, getString(R.string.IDS_FACE_FEATURES));
                            if (isFirstOpenRecordType
                                    || (lastSelectRecordTypeId == RecordTypeId.FACE_ATTR_HEADER)) {
                                headerItem.getObservableSelected().set(true);
                            }
                            headerItem.getIsExpandable().set(false);
                            recordTypeItemHeaderList.add(headerItem);
                        }

                        // The person header adds 0x200000 to the mask when selected, with no
                        // children.
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPerson() != null) {
                            headerItem = new PlaybackExpandableItem(RecordTypeId.PERSON_HEADER, getString(R.string.IDS_PERSON));
                            headerItem.getIsExpandable().set(false);
                            if (isFirstOpenRecordType
                                    || (lastSelectRecordTypeId == RecordTypeId.PERSON_HEADER)) {
                                headerItem.getObservableSelected().set(true);
                            }
                            recordTypeItemHeaderList.add(headerItem);
                        }
                    } else if ("Checkbox".equals(mApiDevice.getApiPlayBackRangeInfo().getNormal().getDisplayMode())) {
                        // Checkbox mode puts every supported type under a single SELECT_ALL
                        // header, checked by the group rule in isSelectAllRecordTypeHeader.
                        headerItem = new PlaybackExpandableItem(RecordTypeId.SELECT_ALL, getString(R.string.IDS_SELECTALL));
                        if (isFirstOpenRecordType || isSelectAllRecordTypeHeader(lastSelectRecordTypeId)) {
                            headerItem.getObservableSelected().set(true);
                        }

                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAnr() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.ANR, getString(R.string.PLAYBACK_TOOLBAR_ANR));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.ANR)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCc() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_CC, getString(R.string.IDS_AI_CC));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_CC)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCd() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_CD, getString(R.string.IDS_AI_CD));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_CD)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFaceAttr() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_FACE_ATTR, getString(R.string.IDS_FACE_FEATURES));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_FACE_ATTR)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFd() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_FD, getString(R.string.IDS_AI_FD));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_FD)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        // In this mode the intelligent ability is a child with id AI_HEADER, so
                        // convertRecordType gives it 1560568 on IPC or 128 on other devices.
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getIntelligent() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_HEADER, getString(R.string.IDS_REC_INTEIL));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_HEADER)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getIo() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.IO, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.IO)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLcd() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_LCD, getString(R.string.IDS_AI_LCD));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_LCD)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLpd() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_LPD, getString(R.string.IDS_AI_LPD));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_LPD)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getManual() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.MANUAL, getString(R.string.IDS_MANUAL));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.MANUAL)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getMotion() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.MOTION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.MOTION)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        // Unlike tree mode, normal is a child here and converts through
                        // convertRecordType to 1.
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getNormal() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.NORMAL, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.NORMAL)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getOcculusion() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.OCCLUSION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_VT));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.OCCLUSION)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPdvd() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_PDVD, getString(R.string.IDS_PEDESTRIAN_VEHICLE));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_PDVD)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPid() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_PID, getString(R.string.IDS_AI_PID));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_PID)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPir() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.PIR, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.PIR)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getQd() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_QD, getString(R.string.IDS_AI_QD));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_QD)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getRsd() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_RSD, getString(R.string.IDS_AI_RSD));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_RSD)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getSod() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.AI_SOD, getString(R.string.IDS_AI_SOD));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.AI_SOD)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getSound() != null) {
                            recordTypeItem = new RecordTypeItem(RecordTypeId.SOUND, getString(R.string.NOTIFICATIONS_PUSH_SOUND_SD));
                            if (isFirstOpenRecordType
                                    || (headerItem.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeId.SELECT_ALL)
                                    || (lastSelectRecordTypeId == RecordTypeId.SOUND)) {
                                recordTypeItem.getObservableSelected().set(true);
                            }
                            headerItem.addSubItem(recordTypeItem);
                        }
                        // The one SELECT_ALL header is the whole list in checkbox mode.
                        recordTypeItemHeaderList.add(headerItem);
                    }
                }

                // Uses the list view of the binding for the current orientation.
                mRecordRecyclerView = ScreenUtils.isPortrait() ? mBindingView.recordTypeBinding.recordtypeList : mLandBindView.rlRecordTypeLayout.recordtypeList;
                mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                // The divider is added only while mDivider is still null, so repeated rebuilds on
                // the same list do not stack dividers.
                if (mDivider == null) {
                    mDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                    mRecordRecyclerView.addItemDecoration(mDivider);
                }
                // A new adapter each time, so stale expansion state from the previous device never
                // carries over.
                mTypeExpandableAdapter = new PlaybackRecordTypeExpandableAdapter(recordTypeItemHeaderList);
                // Row and child clicks both go to this fragment: onItemClick expands or collapses,
                // onItemChildClick handles the checkboxes.
                mTypeExpandableAdapter.setOnItemClickListener(mItemClickListener);
                mTypeExpandableAdapter.setOnItemChildClickListener(mItemChildClickListener);
                mRecordRecyclerView.setAdapter(mTypeExpandableAdapter);
            }
        }
    }

    /**
     * Only devices on the new API get the expandable list; a null device gets the fixed list.
     */
    private void setupRecordTypeAdapter() {
        if (mRSDevice != null && mRSDevice.isNewApi()) {
            setupApiDeviceRecordTypeAdapter();
        } else {
            setupOldDeviceRecordTypeAdapter();
        }
    }

    /**
     * True for the AI header and every AI child, so a rebuild keeps the AI header checked when one
     * of them was toggled last.
     */
    private boolean isSelectAiRecordTypeHeader(int id) {
        switch (id) {
            case RecordTypeId.AI_HEADER:
            case RecordTypeId.AI_FD:
            case RecordTypeId.AI_PDVD:
            case RecordTypeId.AI_PID:
            case RecordTypeId.AI_LCD:
            case RecordTypeId.AI_SOD:
            case RecordTypeId.AI_CC:
            case RecordTypeId.AI_CD:
            case RecordTypeId.AI_QD:
            case RecordTypeId.AI_INTRUSION:
            case RecordTypeId.AI_REGION_ENTRANCE:
            case RecordTypeId.AI_REGION_EXITING:
            case RecordTypeId.AI_LPD:
            case RecordTypeId.AI_RSD:
            case RecordTypeId.AI_THERMAL:
            case RecordTypeId.AI_FACE_ATTR:
            case RecordTypeId.AI_PD:
                return true;
            default:
                return false;
        }
    }

    /**
     * Group of ids that keeps the checkbox-mode SELECT_ALL header checked after a rebuild.
     */
    private boolean isSelectAllRecordTypeHeader(int id) {
        switch (id) {
            case RecordTypeId.SELECT_ALL:
            case RecordTypeId.NORMAL:
            case RecordTypeId.MANUAL:
            case RecordTypeId.IO:
            case RecordTypeId.MOTION:
            case RecordTypeId.PIR:
            case RecordTypeId.SOUND:
            case RecordTypeId.OCCLUSION:
            case RecordTypeId.ANR:
            case RecordTypeId.AI_FD:
            case RecordTypeId.AI_PDVD:
            case RecordTypeId.AI_PID:
            case RecordTypeId.AI_LCD:
            case RecordTypeId.AI_SOD:
            case RecordTypeId.AI_CC:
            case RecordTypeId.AI_CD:
            case RecordTypeId.AI_QD:
            case RecordTypeId.AI_LPD:
            case RecordTypeId.AI_RSD:
            case RecordTypeId.AI_FACE_ATTR:
            case RecordTypeId.AI_PD:
                return true;
            default:
                return false;
        }
    }

    /**
     * Group for the cloud "common" header and its four possible children.
     */
    private boolean isSelectCloudCommonEventHeader(int id) {
        switch (id) {
            case RecordTypeId.CLOUD_COMMON_HEADER:
            case RecordTypeId.CLOUD_NORMAL:
            case RecordTypeId.CLOUD_MOTION:
            case RecordTypeId.CLOUD_IO:
            case RecordTypeId.CLOUD_NETBREAK:
                return true;
            default:
                return false;
        }
    }

    /**
     * Group for the cloud "event" header and every cloud event child, including event motion.
     */
    private boolean isSelectCloudEventHeader(int id) {
        switch (id) {
            case RecordTypeId.CLOUD_EVENT_HEADER:
            case RecordTypeId.CLOUD_PDVD:
            case RecordTypeId.CLOUD_LPD:
            case RecordTypeId.CLOUD_FD:
            case RecordTypeId.CLOUD_INTRUSION:
            case RecordTypeId.CLOUD_ENTER:
            case RecordTypeId.CLOUD_EXIT:
            case RecordTypeId.CLOUD_OTHERS:
            case RecordTypeId.CLOUD_LCD:
            case RecordTypeId.CLOUD_CC:
            case RecordTypeId.CLOUD_SOD:
            case RecordTypeId.CLOUD_FIRE:
            case RecordTypeId.CLOUD_TEMP_MEASURE:
            case RecordTypeId.CLOUD_QD:
            case RecordTypeId.CLOUD_CD:
            case RecordTypeId.CLOUD_OD:
            case RecordTypeId.CLOUD_RSD:
            case RecordTypeId.CLOUD_HUMAN_DETECTION:
            case RecordTypeId.CLOUD_PACKAGE_DELIVERED:
            case RecordTypeId.CLOUD_PACKAGE_TAKEN_AWAY:
            case RecordTypeId.CLOUD_WANDER_DETECTION:
            case RecordTypeId.CLOUD_MISSED_CALL:
            case RecordTypeId.CLOUD_ANSWERED_CALL:
            case RecordTypeId.CLOUD_EVENT_MOTION:
                return true;
            default:
                return false;
        }
    }

    /**
     * Group for the tree-mode normal-event header; NORMAL itself is not in it because tree mode
     * gives it a separate header.
     */
    private boolean isSelectNormalEventHeader(int id) {
        switch (id) {
            case RecordTypeId.NORMAL_EVENT_HEADER:
            case RecordTypeId.MANUAL:
            case RecordTypeId.IO:
            case RecordTypeId.MOTION:
            case RecordTypeId.PIR:
            case RecordTypeId.SOUND:
            case RecordTypeId.NETBREAK:
            case RecordTypeId.OCCLUSION:
            case RecordTypeId.ANR:
                return true;
            default:
                return false;
        }
    }

    /**
     * Group for the thermal header and its two children.
     */
    private boolean isSelectThermalRecordTypeHeader(int id) {
        switch (id) {
            case RecordTypeId.THERMAL_HEADER:
            case RecordTypeId.THERMAL_FIRE:
            case RecordTypeId.THERMAL_MEASURE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the device tree on the RecyclerView of the current binding. A fresh divider and
     * adapter are used each time because after a rotation this is a new RecyclerView.
     */
    private void initRecycler() {
        mDevRecycler = ScreenUtils.isPortrait() ? mBindingView.devChannelBinding.recyclerPlay : mLandBindView.rlRemoteDevChannelLayout.recyclerPlay;
        LinearLayoutManager layoutManage = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDevRecycler.setLayoutManager(layoutManage);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(divider);
        // initDeviceItems refills the shared mDeviceItems list, so the new adapter and any earlier
        // one point at the same rows.
        mDevExpandableAdapter = new PlaybackDevExpandableAdapter(initDeviceItems());
        mDevRecycler.setAdapter(mDevExpandableAdapter);
        mDevExpandableAdapter.setOnItemChildClickListener(onItemClickListener);
        // expandItem0 runs before addCallbacks, so a single device that is already connected is
        // expanded at once, and firstDeviceCallback only handles a later connection.
        expandItem0();
        // Registers property callbacks on the new rows and, for a single device,
        // firstDeviceCallback; clearCallbacks is its counterpart.
        addCallbacks();
    }

    /**
     * Rebuilds the device rows from the repository and returns the same list object on every call
     * after the first. An empty repository yields an empty list.
     */
    private List<MultiItemEntity> initDeviceItems() {
        // Callbacks of the previous rows are removed before clear so that discarded rows stop
        // reacting to property changes.
        if (CollectionUtils.isEmpty(mDeviceItems)) {
            mDeviceItems = new ArrayList<>();
        } else {
            clearCallbacks();
        }

        mDeviceItems.clear();
        List<RSDevice> rsDevices = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(rsDevices)) {
            for (RSDevice rsDevice : rsDevices) {
                DeviceItem entry = new DeviceItem();
                entry.setRsDevice(rsDevice);
                // Device and channel rows take the view model as their interface, so taps on them
                // reach it directly.
                entry.setDeviceItemInterface(mRemotePlayBackViewModel);
                entry.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> rsChannels = rsDevice.getChannelList();
                if (CollectionUtils.isNotEmpty(rsChannels)) {
                    for (RSChannel channel : rsChannels) {
                        // With the removal option on, channels whose playback flag is false are
                        // left out; Boolean.FALSE.equals treats a null value as allowed, so those
                        // channels stay.
                        if (AppConfigManager.current.shouldRemoveUnauthorizedChannel()) {
                            if (Boolean.FALSE.equals(channel.playBackEnable.getValue())) {
                                continue;
                            }
                        }
                        ChannelItem channelItem = new ChannelItem();
                        channelItem.setChannel(channel);
                        channelItem.setChannelItemInterface(mRemotePlayBackViewModel);
                        entry.addSubItem(channelItem);
                    }
                }
                // Devices without channels still get a row.
                mDeviceItems.add(entry);
            }
        }
        return mDeviceItems;
    }

    /**
     * When a device reports it is no longer connected, its row is collapsed if it was expanded.
     * indexOf gives -1 for a row no longer in the list, and the index above 0 check leaves the row
     * at position 0 alone.
     */
    private DeviceStatusCallback<DeviceItem> deviceStatusCallback = new DeviceStatusCallback<DeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice device, DeviceItem deviceItem) {
            if (!device.isConnected.get()) {
                int index = mDeviceItems.indexOf(deviceItem);
                if (index > 0 && deviceItem.selected.get()) {
                    mDevExpandableAdapter.collapse(index);
                    deviceItem.selected.set(false);
                }
            }
        }
    };

    /**
     * Shows the landscape tool overlay and schedules doNext after 5000 ms, which hides it again.
     */
    private void startTimerToHideLandTool() {
        mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(true);
        RxTimerUtil.timer(5000L, this);
    }

    /**
     * Walks the chain to the selected video view's surface and skips the change if any link is
     * null, which is the case when no slot is playing.
     */
    private void setOpenGLSurfaceShowMode(int showMode) {
        if (mRemotePlayBackViewModel.mVideoViewModel.get() != null &&
                mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView() != null &&
                mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getSurfaceView() != null) {
            mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getSurfaceView().setShowMode(showMode);
        }
    }

    /**
     * Adds or removes the fisheye panel with an enter or exit animation that matches the
     * orientation. Showing switches the surface to mode 2 right away and posts
     * PlaybackFishEyeViewModelEvent type 2; hiding restores mode 0 and clears isShowFishEye only
     * after the exit animation has finished.
     */
    private void showFishEyeView(boolean isShow) {
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mActivity, mFishEyeViewModel);
        }

        Animation animation;
        if (isShow) {
            // The panel may still sit in the container of the previous orientation, and a view
            // with a parent cannot be added again.
            if (fishEyeView.getParent() != null) {
                ((ViewGroup) fishEyeView.getParent()).removeView(fishEyeView);
            }
            ViewGroup.LayoutParams layoutParams_p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutContainer.addView(fishEyeView, layoutParams_p);
            animation = ScreenUtils.isLandscape() ?
                    AnimationUtils.loadAnimation(mActivity, R.anim.anim_ptz_land_in) :
                    AnimationUtils.loadAnimation(mActivity, R.anim.anim_channel_group_in);
            setOpenGLSurfaceShowMode(2);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The tutorial overlay shows after the panel has finished sliding in, so it
                    // does not cover the animation.
                    LiveTutorialView.showFishEyesTutorialView(mActivity);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(2));
        } else {
            // Hiding a panel that is not attached does nothing, which also skips the exit
            // animation.
            if (fishEyeView.getParent() == null) return;
            animation = ScreenUtils.isLandscape() ?
                    AnimationUtils.loadAnimation(mActivity, R.anim.anim_ptz_land_out) :
                    AnimationUtils.loadAnimation(mActivity, R.anim.anim_channel_group_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posting defers the removal until the animation callback has returned, so the
                    // view is not removed while it is still inside its own animation dispatch.
                    mLayoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            setOpenGLSurfaceShowMode(0);
                            mRemotePlayBackViewModel.isShowFishEye.set(false);
                            mLayoutContainer.removeView(fishEyeView);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // Both paths start the animation on the panel; listeners set above handle what follows.
        fishEyeView.startAnimation(animation);
    }

    /**
     * Main setup after the host activity exists: inject, bind the layout to the view model, build
     * the record-type and device lists, create the grid, then wire the calendar, time bar,
     * observers and toolbar timer. Everything after the early return depends on the injected
     * fields.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Without a RemotePlayActivity host nothing below runs, including injection.
        if (mActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return;
        }
        // The util component supplies shared dependencies to the playback component, which is
        // built next.
        UtilComponent utilComponent = DaggerUtilComponent.builder()
                .utilModule(new UtilModule(getContext()))
                .build();
        RemotePlayBackComponent remotePlayBackComponent = DaggerRemotePlayBackComponent.builder()
                .utilComponent(utilComponent)
                .remotePlayBackModule(new RemotePlayBackModule(getContext()))
                .build();
        // Fills the two @Inject fields; the two calls after it inject the dependencies of the view
        // models themselves, so this order must stay.
        remotePlayBackComponent.injectRemotePlayBackFragment(this);
        remotePlayBackComponent.injectRemotePlayBackViewModel(mRemotePlayBackViewModel);
        remotePlayBackComponent.injectFishEyeViewModel(mFishEyeViewModel);
        // The playback view model gets the same fisheye view model the panel uses, so both act on
        // one state.
        mRemotePlayBackViewModel.setmFishEyeViewModel(mFishEyeViewModel);
        if (ScreenUtils.isPortrait()) {
            LogUtils.i(TAG, "ORIENTATION_PORTRAIT");
            // Binding has to happen after injection; before that mRemotePlayBackViewModel is null.
            mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
            setupRecordTypeAdapter();

            StatusBarUtils.setTranslucentForActivity(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());
        } else {
            LogUtils.i(TAG, "ORIENTATION_LANDSCAPE");
            mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
            setupRecordTypeAdapter();
            StatusBarUtils.setTranslucentForActivity(mActivity, null, false);
        }
        initRecycler();
        // The grid view is created once here and survives rotations; onConfigurationChanged only
        // moves it to the new frame.
        mRSGridView = new RSGridView(mActivity);
        mRSGridView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black));
        // The grid adapter starts with no slots; the view model holds it and fills slots when
        // playback starts.
        mRemotePlaybackGridAdapter = new PlaybackGridAdapter(mActivity, new ArrayList<>(), mRemotePlayBackViewModel);
        mRemotePlayBackViewModel.setRemotePlaybackGridAdapter(mRemotePlaybackGridAdapter);
        mRemotePlaybackGridAdapter.notifyDataSetChanged();
        // Same sizing rule as in onConfigurationChanged: a portrait height from the saved aspect
        // setting, full size in landscape.
        if (ScreenUtils.isPortrait()) {
            int phoneScreenWidth_p = ScreenUtils.getScreenWidth();
            int aspectRatio = AspectRatioUtil.getAspectRatio(SharedPrefsUtils.getInt(mActivity, "configVideoAspectRatio", 1), phoneScreenWidth_p);
            ViewGroup.LayoutParams frameLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aspectRatio);
            mRemotePlayVideoViewLayout.addView(mRSGridView, frameLayoutParams);
        } else {
            ViewGroup.LayoutParams frameLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRemotePlayVideoViewLayout.addView(mRSGridView, frameLayoutParams);
            mLandBindView.timebar.setLeftOffset(AppUtil.dp2px(getActivity(), 200));
        }

        // Sets the calendar to the current month and hooks its listener to this fragment.
        initCalendar();
        // Keeps the portrait title in step with the view model's title text.
        addPropertyChangedCallback();
        mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);
        // The first slot starts selected, so toolbar actions have a target before the user taps a
        // slot.
        mRSGridView.setVideoViewSelected(0);
        setBottomToolbarHeight();
        // The LiveData observers use the view lifecycle, so they are removed together with the
        // view.
        addObserver();

        // Same build-specific calendar styling as applied in onConfigurationChanged.
        if (AppConfigManager.isHomeSafeViewApp()) {
            if (ScreenUtils.isPortrait()) {
                mBindingView.dateOfMonthText.setTextColor(ColorUtils.getColor(R.color.themeItemEnd));
                mBindingView.dateOfMonthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender_on, 0, 0, 0);
            } else {
                mLandBindView.tvCalendarMonth.setTextColor(ColorUtils.getColor(R.color.themeItemEnd));
                mLandBindView.tvCalendarMonth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender_on, 0, 0, 0);
            }
        }
    }


    @Override
    public void onStop() {
        LogUtils.e(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onDetach() {
        LogUtils.e(TAG, "onFragmentDetach: ");
        super.onDetach();
        // Cleared so that callbacks after detaching see null rather than a finished activity.
        mActivity = null;
    }


    /**
     * Starts on the current month (zero-based) and picks the calendar of the current binding.
     */
    private void initCalendar() {
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        mMonth = Calendar.getInstance().get(Calendar.MONTH);
        mCalendarView = ScreenUtils.isPortrait() ? mBindingView.calendar : mLandBindView.calendar;
        mCalendarView.setOnCalendarListener(this);
    }

    /**
     * The null check covers landscape, where no title bar view exists.
     */
    private void addPropertyChangedCallback() {
        mRemotePlayBackViewModel.mTitleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (titleBarTv != null) {
                    titleBarTv.setText(mRemotePlayBackViewModel.mTitleText.get());
                }
            }
        });
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * The view argument is not used. The title starts as "1/1", and a thumbnail icon id of 0 hides
     * that button when thumbnails are off.
     */
    private void setUpToolBar(View view) {
        changeToolbar("1/1", R.drawable.ic_back,
                AppConfigManager.current.isUsePlaybackThumbnail() ? R.drawable.ic_thumbnail : 0, R.drawable.ic_navsetting);
    }

    /**
     * A change to a channel's playback permission rebuilds the device rows, so channels that were
     * turned off disappear and re-enabled ones come back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType eventType = event.getEventType();
        if (RSDefine.ActionEventType.PlaybackChEnableChange.equals(eventType)) {
            // initDeviceItems unregisters the old rows' callbacks and refills the shared list in
            // place, which is why notifyDataSetChanged on the existing adapter is enough.
            initDeviceItems();
            addCallbacks();
            mDevExpandableAdapter.notifyDataSetChanged();
            mRemotePlaybackGridAdapter.refreshListData();
        }
    }

    /**
     * Registers property callbacks on every device row and its channel rows. The single-device
     * connection callback is only attached when the repository holds exactly one device.
     */
    private void addCallbacks() {
        if (CollectionUtils.isNotEmpty(mDeviceItems)) {
            Logger.e(TAG, "addCallbacks");
            for (int i = 0; i < mDeviceItems.size(); i++) {
                MultiItemEntity multiItemEntity = mDeviceItems.get(i);
                if (multiItemEntity instanceof DeviceItem) {
                    DeviceItem deviceItem = (DeviceItem) multiItemEntity;
                    deviceItem.registerPropertyCallback();

                    List<ChannelItem> channelItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(channelItems)) {
                        for (ChannelItem item : channelItems) {
                            item.registerPropertyCallback();
                        }
                    }
                }
            }
        }

        // The same size check appears in clearCallbacks, so the callback is removed under the same
        // condition it was added.
        List<RSDevice> list = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(list) && list.size() == 1) {
            list.get(0).isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Mirror of addCallbacks; it runs before rows are discarded in initDeviceItems and when the
     * view is destroyed.
     */
    private void clearCallbacks() {
        if (CollectionUtils.isNotEmpty(mDeviceItems)) {
            Logger.e(TAG, "clearCallbacks");
            for (int i = 0; i < mDeviceItems.size(); i++) {
                MultiItemEntity multiItemEntity = mDeviceItems.get(i);
                if (multiItemEntity instanceof DeviceItem) {
                    DeviceItem deviceItem = (DeviceItem) multiItemEntity;
                    deviceItem.unRegisterPropertyCallback();

                    List<ChannelItem> channelItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(channelItems)) {
                        for (ChannelItem item : channelItems) {
                            item.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }

        List<RSDevice> list = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(list) && list.size() == 1) {
            list.get(0).isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Dispatches the title bar buttons by view id: back stops every player and closes the
     * activity, the next button opens thumbnails, and the sub button opens the playback settings.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_title_menu) {
            mRemotePlayBackViewModel.cleanAllPlayers();
            getActivity().finish();
        } else if (id == R.id.fl_title_next) {
            // The thumbnail button is only shown when the feature is on, and this check makes a
            // stray click do nothing too.
            if (!AppConfigManager.current.isUsePlaybackThumbnail()) return;
            RemotePlaybackVideoViewViewModel thisViewModel = mRemotePlayBackViewModel.mVideoViewModel.get();
            if (thisViewModel != null && thisViewModel.getmRemotePlaybackInfo() != null) {
                thisViewModel.closeSound();
                BasePlaybackInfo basePlaybackInfo = mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo();
                // Thumbnails need a device that supports them and is not a doorbell; otherwise a
                // toast explains and nothing opens.
                if (!basePlaybackInfo.getmChannel().getmDevice().checkIsSupportThumbnail() || mRSDevice.isDoorbellDevice()) {
                    ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOSUPPORT);
                    return;
                }
                // The time under the time bar cursor seeds the thumbnail screen.
                long currentTimeInMillisecond = mScalableTimebarView.getCurrentTimeInMillisecond();
                RemotePlaybackVideoViewViewModelEvent event = new RemotePlaybackVideoViewViewModelEvent(7, null, basePlaybackInfo);
                // Set before startActivityForResult so that the onPause it causes does not clean
                // up the players.
                isIntentOtherPage = true;
                // A sticky post stays stored after delivery, so a subscriber that registers later,
                // such as the screen opened next, still receives the type 7 event with the
                // playback info.
                EventBus.getDefault().postSticky(event);
                Intent intent = new Intent(getActivity(), ThumbnailActivity.class);
                intent.putExtra("currentTime", currentTimeInMillisecond);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
            } else {
                ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOCHANNEL);
            }
        } else if (id == R.id.fl_title_sub_next) {
            // Sound is stopped before leaving, and isIntentOtherPage keeps the players alive
            // through onPause just as for thumbnails.
            RemotePlaybackVideoViewViewModel thisViewModel = mRemotePlayBackViewModel.mVideoViewModel.get();
            if (thisViewModel != null) {
                thisViewModel.closeSound();
            }
            isIntentOtherPage = true;
            Intent intent = new Intent(getActivity(), PlaybackSettingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            long time = data.getLongExtra("time", 0L);
            // Only the formatted time is stored here. On return onPause had set isCancelRestore,
            // so the delayed restore in onResume runs and getChannels starts the slot or slots at
            // this time.
            thumbnailTime = DateUtils.getAlarmDate(time);
        }
    }

    /**
     * Date picker result (type 0) is joined without zero padding as year-month-day
     * hour:minute:second, so single-digit fields stay one character, and handed to dragStopToPlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForDateAndTimeEvent(EventMessage eventMessage) {
        if (eventMessage.getEventType() == 0) {
            TimeBean timeBean = (TimeBean) eventMessage.getData();
            String time = timeBean.getYear() + "-" + timeBean.getMonth() + "-" + timeBean.getDay() + " "
                    + timeBean.getHour() + ":" + timeBean.getMinute() + ":" + timeBean.getSecond();
            mRemotePlayBackViewModel.dragStopToPlay(time);
        }
    }

    /**
     * Reads the saved sync setting, falling back to the app's default, and applies it to both the
     * grid adapter and the observable the UI binds to. It does nothing before the grid adapter
     * exists.
     */
    private void setSyncPlayStatus() {
        if (mRemotePlaybackGridAdapter == null) return;
        boolean isSyncPlay = SharedPrefsUtils.getBoolean(getActivity(), "configSyncPlay", AppConfigManager.current.isDefaultSync());
        mRemotePlaybackGridAdapter.setSyncPlay(isSyncPlay);
        mRemotePlayBackViewModel.isSyncPlayObservable.set(isSyncPlay);
    }

    /**
     * Clears the container, the row callbacks and the record-type visibility callback; the
     * LiveData observers go away with the view lifecycle.
     */
    @Override
    public void onDestroyView() {
        LogUtils.e(TAG, "onDestroyView");
        mContainer.removeAllViews();
        clearCallbacks();
        mRemotePlayBackViewModel.showRecordTypeObservable.removeOnPropertyChangedCallback(mShowRecordTypeChangeCallback);
        super.onDestroyView();
    }

    /**
     * Registers events and the grid, applies the sync setting, then handles launch arguments once
     * or restores the saved grid after a delay behind a loading dialog. Launch arguments are
     * consumed and cleared, so later resumes take the restore path.
     */
    @Override
    public void onResume() {
        LogUtils.e(TAG, "onResume");
        super.onResume();
        // Paired with unRegisterEvent in onPause, so each resume registers once.
        registerEvent();
        isIntentOtherPage = false;
        mRemotePlayBackViewModel.setChangeSelectDeviceListener(this);
        mRSGridView.registerEvent();
        mRSGridView.setmRSGridAdapterInterface(mRemotePlaybackGridAdapter);
        setSyncPlayStatus();
        // An empty bundle, as from newInstance, counts as no arguments.
        BaseBundle bundle = getArguments();
        if (bundle != null && bundle.size() > 0) {
            operationArguments();
            // Dropping the arguments keeps the same channel request from being replayed on every
            // resume.
            setArguments(null);
        } else {
            // The restore waits getPlayDelayMillis, with a dialog that cannot be cancelled, before
            // touching the grid.
            showLoadingDialog();
            mRSGridView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    // Only a resume that follows an onPause finds this set, so the first resume
                    // after creation does not restore.
                    if (isCancelRestore) {
                        isCancelRestore = false;
                        restorePlayBackData();
                    }
                }
            }, getPlayDelayMillis());
        }
        // The tutorial is posted so it shows once the root view has been laid out, and it is
        // skipped if the fragment has detached in the meantime.
        if (ScreenUtils.isPortrait()) {
            if (mBindingView != null) {
                View tutorialView = mBindingView.rootLayout;
                if (tutorialView != null) {
                    tutorialView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity != null) {
                                RemotePlayBackTutorialView.showBasicTutorialView(mActivity);
                            }
                        }
                    });

                    initBadge(mActivity, titleMenuImg);
                }
            }
        }
    }

    /**
     * The play and restore delay is 2500 ms when MetaDataUtils.getFdSize() returns more than 900,
     * otherwise 100 ms.
     */
    private long getPlayDelayMillis() {
        long delay = MetaDataUtils.getFdSize() > 900 ? 2500L : 100L;
        return delay;
    }

    /**
     * Uses the activity's request: the channels to play, the play type, a date and the single-live
     * flag. The first channel's device drives the record-type list, and playback starts after the
     * same delay used for restores.
     */
    private void operationArguments() {
        RemotePlayViewModel remotePlayViewModel = getActivityViewModel(RemotePlayViewModel.class);
        // A null first channel or an empty list leaves mRSDevice unchanged.
        List<RSChannel> rsChannels = ChannelUtil.getChannelListNoZero(remotePlayViewModel.getPlayChannels());
        int playType = remotePlayViewModel.getPlayType();
        PlaybackDate playbackDate = remotePlayViewModel.getCurTime();
        boolean liveSingle = remotePlayViewModel.isSingleLive();
        // The device is taken from the first channel, so a request mixing devices shows the first
        // device's record types.
        if (rsChannels.size() > 0 && rsChannels.get(0) != null) {
            mRSDevice = rsChannels.get(0).getmDevice();
            mApiDevice = (ApiDevice) mRSDevice.getDeviceAbility();
            setupRecordTypeAdapter();
        }

        // The dialog blocks input until the delayed play starts or is skipped.
        showLoadingDialog();
        mRSGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                // A pause before the delay ran cancels this play; the flag is cleared so it only
                // cancels once.
                if (isCancelPlay) {
                    isCancelPlay = false;
                    return;
                }
                // Type 16 plays the channels at the live view's current position, optionally
                // through the single-live variant; type 17 plays a day's recordings. Other types
                // only dismiss the dialog.
                if (playType == 16) {
                    if (AppConfigManager.current.shouldAdjustPlaybackChannelMode()) {
                        mRemotePlayBackViewModel.playByChannelsBySingeLive(rsChannels, liveSingle, remotePlayViewModel.getCurPosition());
                    } else {
                        mRemotePlayBackViewModel.playByChannelsFromLive(rsChannels, remotePlayViewModel.getCurPosition());
                    }
                } else if (playType == 17) {
                    // Type 17 resets recType to -1 and passes it along, so the search covers every
                    // type.
                    recType = -1;
                    // The search runs from midnight of the chosen day, the start string with
                    // 00:00:00, up to the chosen time.
                    long curTime = TimeUtils.string2Millis(playbackDate.formatString());
                    String startDate = playbackDate.getYear() + "-" + playbackDate.getMonth() + "-" + playbackDate.getDay() + " " + "00:00:00";
                    long startTime = TimeUtils.string2Millis(startDate);
                    mRemotePlayBackViewModel.playByChannelsAndTime(rsChannels, startTime, curTime, recType);
                }
            }
        }, getPlayDelayMillis());
    }

    /**
     * Releases the screen's resources in order: events first, then the cancel flags for pending
     * delayed work, then the grid state is saved before the players and the grid adapter are torn
     * down.
     */
    @Override
    public void onPause() {
        LogUtils.e(TAG, "onPause");
        super.onPause();
        // Unregistering first stops events from changing state while the rest of the teardown
        // runs.
        mRSGridView.unRegisterEvent();
        unRegisterEvent();
        // Both flags are read by delayed runnables: isCancelPlay skips a pending launch play, and
        // isCancelRestore allows the restore on the next resume.
        isCancelPlay = true;
        isCancelRestore = true;
        // Saving comes before cleanAllPlayers and mRemotePlaybackGridAdapter.onDestroy, so it
        // reads the grid adapter's state before teardown.
        savePlayBackData();
        mRemotePlayBackViewModel.stopTimer();
        // When the thumbnail or settings screen was opened, the players keep running so playback
        // can resume.
        if (!isIntentOtherPage) {
            mRemotePlayBackViewModel.cleanAllPlayers();
        }
        // The grid adapter is torn down on every pause; the next restore refills it from the saved
        // state.
        mRemotePlaybackGridAdapter.onDestroy();
        mRSGridView.destroyRSGridAdapterInterface();
        dismissLoadingDialog();
    }

    /**
     * Reads back what savePlayBackData wrote, with defaults of split mode 1, previous view 1, no
     * channels, page 0 and slot 0, and rebuilds the grid layout, page and selected slot.
     */
    private void restorePlayBackData() {
        int splitMode = SharedPrefsUtils.getInt(mActivity, "splitModePlayback", 1);
        int previousShowView = SharedPrefsUtils.getInt(mActivity, "previousShowViewPlayback", 1);
        String channelNos = SharedPrefsUtils.getString(mActivity, "channelNosPlayback", "");
        int currentPage = SharedPrefsUtils.getInt(mActivity, "currentPagePlayback", 0);
        int currentIndex = SharedPrefsUtils.getInt(mActivity, "currentIndexPlayback", 0);
        // The selected slot index is also passed, so a thumbnail time can be aimed at that slot.
        mRemotePlaybackGridAdapter.replaceMapData(getChannels(channelNos, currentIndex));
        mRemotePlaybackGridAdapter.setPreShowView(previousShowView);
        mRemotePlaybackGridAdapter.setShowView(splitMode, true);
        mRSGridView.scrollToPage(currentPage);
        mRSGridView.setVideoViewSelected(currentIndex);
    }

    /**
     * Parses the saved channel JSON into a map from slot index to playback info. Each entry holds
     * a channel key, slot index, record type, extended record types, stream type name and a time.
     * A parse error yields an empty map, so nothing is restored even if earlier entries parsed.
     */
    private Map<Integer, BasePlaybackInfo> getChannels(String channelNos, int indexFromSP) {
        Map<Integer, BasePlaybackInfo> mapData = new HashMap<>();
        // Null or empty saved data returns an empty map before any JSON is parsed.
        if (channelNos == null || "".equals(channelNos)) return mapData;
        List<String> cloudDeviceSupportedRecordTypeList = new ArrayList<>();
        // Every restored slot carries the current device's full list of supported type names, or
        // an empty list when the device has none.
        if (mApiDevice != null && mApiDevice.getApiPlayBackRangeInfo() != null && mApiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            cloudDeviceSupportedRecordTypeList.addAll(mApiDevice.getApiPlayBackRangeInfo().getTypeEnumArr());
        } else {
            Logger.e(TAG, "getChannels mApiDevice is null");
        }
        // Missing keys raise JSONException and end up in the catch below.
        try {
            JSONArray jsonArray = new JSONArray(channelNos);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                long channelKey = jsonObject.getLong("channelKeyPlayBackInfo");
                int index = jsonObject.getInt("indexPlaybackInfo");
                int recordType = jsonObject.getInt("recordTypePlaybackInfo");
                JSONArray exJsonArray = jsonObject.getJSONArray("recordTypeExPlaybackInfo");
                List<Long> recordTypeEx = new ArrayList<>();
                for (int j = 0; j < exJsonArray.length(); j++) {
                    recordTypeEx.add(exJsonArray.getLong(j));
                }
                String streamTypeString = jsonObject.getString("streamTypePlaybackInfo");
                String ctime = jsonObject.getString("ctimePlaybackInfo");
                // In sync mode a pending thumbnail time overrides every slot's saved time.
                if (mRemotePlaybackGridAdapter.isSyncPlay()) { // 同步回放
                    // Without a thumbnail time each slot comes back with its saved record type,
                    // extended types and time.
                    if (thumbnailTime.length() == 0) {
                        BasePlaybackInfo playbackInfo = new BasePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamTypeString), recordType, recordTypeEx, cloudDeviceSupportedRecordTypeList, ctime);
                        mapData.put(index, playbackInfo);
                    } else {
                        // A thumbnail restore resets the record-type list to all checked, matching
                        // the -1 record type set for the slot below.
                        isFirstOpenRecordType = true;
                        setupRecordTypeAdapter();
                        recordTypeEx.clear();
                        // The slot is searched with record type -1 and extended list [31], the
                        // values onSelectDeviceChanged also uses when it resets the filter.
                        recordTypeEx.add(31L);
                        BasePlaybackInfo playbackInfo = new BasePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamTypeString), -1, recordTypeEx, cloudDeviceSupportedRecordTypeList, thumbnailTime);
                        mRemotePlaybackGridAdapter.setSyncCurrentTime(thumbnailTime);
                        // The thumbnail time is cleared after the loop, so in sync mode every
                        // slot uses it.
                        mapData.put(index, playbackInfo);
                    }
                } else { // 非同步回放
                    // Without sync only the slot that was selected when saved jumps to the
                    // thumbnail time. Example: saved index 2 with a thumbnail time gives slots 0
                    // and 1 their saved settings and slot 2 the thumbnail time, after which the
                    // time is cleared.
                    if (index == indexFromSP && thumbnailTime.length() != 0) {
                        isFirstOpenRecordType = true;
                        setupRecordTypeAdapter();
                        recordTypeEx.clear();
                        recordTypeEx.add(31L);
                        BasePlaybackInfo playbackInfo = new BasePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamTypeString), -1, recordTypeEx, cloudDeviceSupportedRecordTypeList, thumbnailTime);
                        // Cleared as soon as one slot has used it, so a second entry with the same
                        // index keeps its saved time.
                        thumbnailTime = "";
                        mapData.put(index, playbackInfo);
                    } else {
                        BasePlaybackInfo playbackInfo = new BasePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamTypeString), recordType, recordTypeEx, cloudDeviceSupportedRecordTypeList, ctime);
                        mapData.put(index, playbackInfo);
                    }
                }
            }
            // In sync mode the thumbnail time is cleared only after every slot has taken it.
            if (mRemotePlaybackGridAdapter.isSyncPlay()) {
                thumbnailTime = "";
            }
        } catch (JSONException e) {
            // A fresh empty map replaces any partial result.
            Log.e(getLogTag(), "restore play back channel data exception");
            mapData = new HashMap<>();
        }
        return mapData;
    }

    /**
     * Writes the split mode, previous split mode, stopped-channel JSON, page and selected slot
     * under the keys restorePlayBackData reads.
     */
    private void savePlayBackData() {
        SharedPrefsUtils.setInt(mActivity, "splitModePlayback", mRemotePlaybackGridAdapter.getShowView());
        SharedPrefsUtils.setInt(mActivity, "previousShowViewPlayback", mRemotePlaybackGridAdapter.getPreShowView());
        // getStopChannelsInfo supplies the JSON that getChannels parses.
        SharedPrefsUtils.setString(mActivity, "channelNosPlayback", mRemotePlaybackGridAdapter.getStopChannelsInfo());
        SharedPrefsUtils.setInt(mActivity, "currentPagePlayback", mRemotePlaybackGridAdapter.getCurPageIndex());
        SharedPrefsUtils.setInt(mActivity, "currentIndexPlayback", mRemotePlaybackGridAdapter.getSelectedPos());
    }

    /**
     * Registers the fragment and the view model on EventBus. Paired with unRegisterEvent from
     * onResume and onPause so registration stays balanced.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
        mRemotePlayBackViewModel.registerEvent();
    }

    /**
     * Checks registration first, so calling it when not registered does no harm.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mRemotePlayBackViewModel.unRegisterEvent();
    }

    /**
     * Hooks the calendar to the view model's LiveData and attaches the record-type visibility
     * callback. Called once from onActivityCreated.
     */
    private void addObserver() {
        mRemotePlayBackViewModel.observeClear.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean clear) {
                if (clear && mCalendarView != null) {
                    mCalendarView.clear();
                }
            }
        });

        // Reads the date back from the LiveData, parses it and moves the calendar selection to
        // that day, month zero-based.
        mRemotePlayBackViewModel.observeDate.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (mCalendarView != null) {
                    String data = mRemotePlayBackViewModel.observeDate.getValue();
                    // An empty date string leaves the calendar selection as it is.
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }

                    Date date = TimeUtils.string2Date(data);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    mCalendarView.setSelectDate(year, month, dayOfMonth);
                }
            }
        });

        // Removed again in onDestroyView.
        mRemotePlayBackViewModel.showRecordTypeObservable.addOnPropertyChangedCallback(mShowRecordTypeChangeCallback);
    }

    /**
     * Handles view-model messages by type: 1 hour data for the time bar, 2 time bar bounds, 3 spin
     * the device list icon, 4 month search results, 8 fisheye panel, 9 intelligence filter and 10
     * date picker. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RemotePlaybackViewModelEvent eventType) {
        int type = eventType.getEventType();
        eventType.getObject();
        Object data = eventType.getData();
        if (type == 1) {
            mScalableTimebarView.setVideoHourOfDayInfoList((List) data);
        } else if (type == 2) {
            // The string holds current:left:right in milliseconds; "5000:1000:9000" sets the left
            // bound to 1000, the right bound to 9000 and the cursor to 5000. The bounds are set
            // before the cursor.
            String result = (String) data;
            String[] resList = result.split(":");
            long thumbStart = Long.parseLong(resList[1]);
            mScalableTimebarView.setMostLeftTimeInMillisecond(thumbStart);
            long thumbEnd = Long.parseLong(resList[2]);
            mScalableTimebarView.setMostRightTimeInMillisecond(thumbEnd);
            long currentTime = Long.parseLong(resList[0]);
            mScalableTimebarView.setCurrentTimeInMillisecond(currentTime);
        } else if (type == 3) {
            // Spins the portrait device-list icon once around its centre for 300 ms; it uses the
            // portrait binding.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300L);// 动画时间
            mBindingView.devChannelBinding.devListIcon.startAnimation(rotateAnimation);
        } else if (type == 4) {
            // When the view model asks for it, the calendar jumps to the month of its current date
            // before the month data is applied.
            if (mRemotePlayBackViewModel.isNeedResetDate()) {
                String dateText = mRemotePlayBackViewModel.observeDate.getValue();
                if (TextUtils.isEmpty(dateText)) {
                    return;
                }

                Date date = TimeUtils.string2Date(dateText);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Month label as year-month with the month one-based and padded, so zero-based
                // month 0 becomes 01.
                mRemotePlayBackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
                mCalendarView.resetDate();
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mRemotePlayBackViewModel.setNeedResetDate(false);
            }
            // The event data is an int for the shown month, applied as the month data.
            mCalendarView.setMonthData(mYear, mMonth, (int) data);
        } else if (type == 8) {
            // The data is the Boolean show flag for the fisheye panel.
            showFishEyeView((Boolean) data);
        } else if (type == 9) {
            // Applies the intelligence filter. New-API devices with any AI ability, and older
            // devices with perimeter support, get the choice dialog; an older IPC without it gets
            // 1560568. Every other case falls through to 128 with extended list [0].
            if (mRSDevice != null) {
                List<Long> recordTypeEx = new ArrayList<>();
                // The extended list [0] goes with every direct record-type change here.
                recordTypeEx.add(0L);
                // A new-API device without playback range info does nothing.
                if (mRSDevice.isNewApi()) {
                    mApiDevice = (ApiDevice) mRSDevice.getDeviceAbility();
                    if (mApiDevice.getApiPlayBackRangeInfo() == null) {
                        return;
                    }

                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFd() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPdvd() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPid() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLcd() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getSod() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCc() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCd() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getQd() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLpd() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getRsd() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFaceAttr() != null
                            || mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi() != null) {
                        IntelligenceTypeHelper helper = getIntelligenceHelper();
                        helper.showIntelligenceListDialog(getActivity());
                        return;
                    }
                } else {
                    // Older devices choose between the dialog, the IPC value and the default by
                    // device capability and type.
                    if (mRSDevice.isSupportAIPerimeterAndTripwire()) {
                        IntelligenceTypeHelper helper = getIntelligenceHelper();
                        helper.showIntelligenceListDialog(getActivity());
                        return;
                    }
                    if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                        mRemotePlaybackGridAdapter.setRecordType(1560568, recordTypeEx, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
                        return;
                    }
                }
                mRemotePlaybackGridAdapter.setRecordType(128, recordTypeEx, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
            }
        } else if (type == 10) {
            // The picker starts at the current play time, or at the calendar date when nothing is
            // playing, parsed with a fixed pattern.
            Calendar instance = Calendar.getInstance();
            instance.setTime(TimeUtils.string2Date(mRemotePlayBackViewModel.getCurrentPlayTime() == null ? mRemotePlayBackViewModel.calendarDate.get() : mRemotePlayBackViewModel.getCurrentPlayTime(), "yyyy-MM-dd HH:mm:ss"));
            DatePickerPopupWindow datePickerPopupWindow = new DatePickerPopupWindow(getActivity(), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH), instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), instance.get(Calendar.SECOND), 1, 24, 4);
            // Dims the window while the picker is open and brightens it again when it closes.
            popOutShadow(datePickerPopupWindow);
            datePickerPopupWindow.showAtLocation(mBindingView.remoteplaybackPlaybar, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Wraps the record-type store used by the intelligence dialog. isIpc is read from the playing
     * channel's device and stays false when that chain throws, for example with no slot playing.
     */
    private IntelligenceTypeHelper getIntelligenceHelper() {
        boolean isIpc = false;
        try {
            if (mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                isIpc = true;
            }
        } catch (Exception e) {
            // isIpc stays false when no channel is playing
        }

        // The store saves the chosen type under "currentIntelligenceRecordType", so the dialog
        // opens on the last choice.
        return new IntelligenceTypeHelper(new IntelligenceTypeHelper.RecordTypeStore() {

            @Override
            public int queryIntelligenceRecordType() {
                // A pending recType among the listed values is saved, returned once and reset to
                // -1; any other value returns the saved choice, 0 by default.
                switch (recType) {
                    case 16:
                    case 64:
                    case 128:
                    case 512:
                    case 4096:
                    case 8192:
                    case 16384:
                    case 8388608:
                    case 16777216:
                    case 33554432:
                    case 67108864:
                        SharedPrefsUtils.setInt(mActivity, "currentIntelligenceRecordType", recType);
                        int oldRecType = recType;
                        recType = -1;
                        return oldRecType;
                    default:
                        return SharedPrefsUtils.getInt(mActivity, "currentIntelligenceRecordType", 0);
                }
            }

            @Override
            public void saveIntelligenceRecordType(int recordType) {
                SharedPrefsUtils.setInt(mActivity, "currentIntelligenceRecordType", recordType);
                Logger.d(TAG, "transform smart sub recordType before: " + recordType);
                // Converts the choice for the device type of the playing channel before it is
                // applied.
                recordType = CommonConstants.transformSmartSubRecordType(recordType,
                        mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC);
                Logger.d(TAG, "transform smart sub recordType after: " + recordType);
                // Applied with extended list [0], as in the type 9 paths.
                List<Long> recordTypeEx = new ArrayList<>();
                recordTypeEx.add(0L);
                mRemotePlaybackGridAdapter.setRecordType(recordType, recordTypeEx, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
            }
        }, isIpc);
    }

    /**
     * Dims the activity window to 70% opacity while the popup is open. The dismiss listener sets
     * it back to full only if the activity and its window still exist, so a popup closing after
     * the activity was destroyed does nothing.
     */
    public void popOutShadow(PopupWindow popWind) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // 设置背景颜色变暗
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popWind.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                if (getActivity() != null && !getActivity().isDestroyed()
                        && getActivity().getWindow() != null) {
                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 1f;

                    if (getActivity().getWindow() != null) {
                        getActivity().getWindow().setAttributes(lp);
                    }
                }
            }
        });
    }

    /**
     * Empties the shown month first (data 0) and starts a month search for the new year-month; the
     * result comes back as event type 4.
     */
    @Override
    public void onMonthChanged(int year, int month) {
        mYear = year;
        mMonth = month;
        mCalendarView.setMonthData(year, month, 0);
        mRemotePlayBackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", year, month + 1));
        // The search key is the same padded year-month string that the calendar label shows.
        mRemotePlayBackViewModel.startMonthSearch(mRemotePlayBackViewModel.calendarDateOfMonth.get());
    }

    /**
     * Only user taps start playback; calls with isClick false, such as programmatic selection, are
     * ignored.
     */
    @Override
    public void onDayClick(int year, int month, int day, boolean isClick) {
        if (!isClick) {
            return;
        }
        // The month is one-based and no field is zero-padded, so the view model receives strings
        // like year-1-5.
        String date = year + "-" + (month + 1) + "-" + day;
        mRemotePlayBackViewModel.startPlayBackFromCalendar(date);
    }

    /**
     * Stored for setTouchUp, which measures horizontal travel from here.
     */
    public void setTouchDown(float rawX) {
        mRawX = rawX;
    }

    /**
     * Landscape taps only: less than 20 px of horizontal travel counts as a tap, longer moves are
     * left to other handlers.
     */
    public void setTouchUp(float rawX, float rawY) {
        float distanceX = rawX - mRawX;

        if (Math.abs(distanceX) < 20.0F && ScreenUtils.isLandscape()) {
            // A tap inside the toolbar's hit rectangle, tested with the converted point, keeps it
            // shown; a tap elsewhere hides it.
            if (mLandBindView.bottomToolLayout.isShown()) {
                Rect outRect = new Rect();
                mLandBindView.bottomToolLayout.getHitRect(outRect);
                if (outRect.contains((int) (ScreenUtils.getScreenHeight() - rawY), (int) rawY)) return;
                mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
            } else {
                // With the toolbar hidden, a tap while the fisheye, calendar, device list or
                // record-type panel is open keeps it hidden rather than showing it over the panel.
                if (mRemotePlayBackViewModel.isShowFishEye.get() || mRemotePlayBackViewModel.showCalendarObservable.get()
                        || mRemotePlayBackViewModel.showCalendarObservable.get() || mRemotePlayBackViewModel.showDevListObservable.get()
                        || mRemotePlayBackViewModel.showRecordTypeObservable.get()) {
                    mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
                    return;
                }

                // Otherwise the toolbar is shown and hides again after 5 seconds.
                startTimerToHideLandTool();
            }
        }
    }

    /**
     * Type 1 from the fisheye view model closes the panel with its exit animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PlaybackFishEyeViewModelEvent event) {
        int type = event.getEventType();
        if (type == 1) {
            showFishEyeView(false);
        }
    }

    /**
     * Timer callback scheduled by startTimerToHideLandTool; cancelling makes it fire once, and
     * only landscape hides the toolbar.
     */
    @Override
    public void doNext(long number) {
        RxTimerUtil.cancel();
        if (ScreenUtils.isLandscape()) {
            mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
        }
    }

    /**
     * Handles a tap on a header or child of the record-type list, updates the checked state, then
     * rebuilds the search masks from every checked row and sends them with setSearchRecordType. No
     * search is sent when nothing counted as selected, and noSearchRecordType records that.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object childItem = adapter.getItem(position);
        boolean noEvent = true;
        // A header tapped outside its checkbox toggles expansion and returns without changing the
        // filter.
        if (childItem instanceof PlaybackExpandableItem) {
            PlaybackExpandableItem expandableItem = (PlaybackExpandableItem) childItem;
            if (!(view instanceof CheckBox)) {
                boolean isExpanded = expandableItem.isExpanded();
                if (position != -1) {
                    if (isExpanded) {
                        mTypeExpandableAdapter.collapse(position, false);
                        expandableItem.selected.set(false);
                    } else {
                        mTypeExpandableAdapter.expand(position, true);
                        expandableItem.selected.set(true);
                    }
                }
                return;
            }
            // Remembered so a rebuild of the list can bring back this header's state.
            CheckBox cb = (CheckBox) view;
            lastSelectRecordTypeId = expandableItem.getId();
            int id = expandableItem.getId();
            // Group headers share one rule for all children; headers without children simply
            // toggle.
            switch (id) {
                case RecordTypeId.SELECT_ALL:
                case RecordTypeId.NORMAL_EVENT_HEADER:
                case RecordTypeId.AI_HEADER:
                case RecordTypeId.THERMAL_HEADER:
                case RecordTypeId.CLOUD_COMMON_HEADER:
                case RecordTypeId.CLOUD_EVENT_HEADER:
                    // For a checked group header the tap selects all children unless all were
                    // already selected, in which case it clears them. Example: 1 of 3 children
                    // checked gives count 1 below 3, so all three end up checked; 3 of 3 unchecks
                    // the header and all three. A header with no children stays checked.
                    if (expandableItem.getObservableSelected().get()) {
                        int count = 0;
                        for (RecordTypeItem typeItem : expandableItem.getSubItems()) {
                            if (typeItem.getObservableSelected().get()) {
                                count++;
                            }
                            typeItem.getObservableSelected().set(expandableItem.getObservableSelected().get());
                        }

                        // The header keeps its value unless every child was already selected,
                        // which flips it off.
                        expandableItem.getObservableSelected().set(count < expandableItem.getSubItems().size() || count == 0 ? expandableItem.getObservableSelected().get() : !expandableItem.getObservableSelected().get());

                        for (RecordTypeItem typeItem : expandableItem.getSubItems()) {
                            typeItem.getObservableSelected().set(expandableItem.getObservableSelected().get());
                        }

                    } else {
                        // An unchecked header becomes checked and so do all its children.
                        expandableItem.getObservableSelected().set(!expandableItem.getObservableSelected().get());
                        for (RecordTypeItem typeItem : expandableItem.getSubItems()) {
                            typeItem.getObservableSelected().set(expandableItem.getObservableSelected().get());
                        }
                    }
                    cb.setChecked(expandableItem.getObservableSelected().get());
                    break;
                // Headers without children flip their own checkbox.
                case RecordTypeId.PERSON_HEADER:
                case RecordTypeId.FACE_ATTR_HEADER:
                case RecordTypeId.NORMAL_HEADER:
                    expandableItem.getObservableSelected().set(!expandableItem.getObservableSelected().get());
                    cb.setChecked(expandableItem.getObservableSelected().get());
                    break;
            }

            // The masks are rebuilt from every row, not just the tapped one.
            List<MultiItemEntity> mData = adapter.getData();
            // Cloud devices are converted by type name; others by list id.
            if (mRSDevice.isCloudDevice()) {
                int i = 0;
                int recordType = 0;
                long recordTypeEx = 0;
                List<String> recordTypeList = new ArrayList<>();
                for (MultiItemEntity object : mData) {
                    if (object instanceof PlaybackExpandableItem) {
                        PlaybackExpandableItem itemHeader = (PlaybackExpandableItem) object;
                        // Only checked headers count; each adds 1 to i, even with none of its
                        // children checked, which gives a search with mask 0.
                        if (itemHeader.getObservableSelected().get()) {
                            for (RecordTypeItem subItem : itemHeader.getSubItems()) {
                                // Normal and others expand into the leaf types of the matching
                                // node, so the search uses those names and bits. Example on an IPC
                                // cloud device: event header with fd and intrusion checked gives
                                // mask 256, extended 4 and names fd and intrusion.
                                if (subItem.getRecordType().equals("normal") && subItem.getObservableSelected().get()) {
                                    for (RecordTypeNode recordTypeNode : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                                        if (recordTypeNode.getType().equals("common")) {
                                            for (ColorTreeNode colorTreeNode : recordTypeNode.getChildren()) {
                                                if (colorTreeNode.getType().equals("normal")) {
                                                    for (TypeColor typeColor : colorTreeNode.getChildren()) {
                                                        recordTypeList.add(typeColor.getType());
                                                        recordType |= convertCloudDeviceRecordType(typeColor.getType());
                                                        recordTypeEx |= convertCloudDeviceExRecordType(typeColor.getType());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (subItem.getRecordType().equals("others") && subItem.getObservableSelected().get()) {
                                    // Same expansion for the others child, read from the event
                                    // node.
                                    for (RecordTypeNode recordTypeNode : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                                        if (recordTypeNode.getType().equals("event")) {
                                            for (ColorTreeNode colorTreeNode : recordTypeNode.getChildren()) {
                                                if (colorTreeNode.getType().equals("others")) {
                                                    for (TypeColor typeColor : colorTreeNode.getChildren()) {
                                                        recordTypeList.add(typeColor.getType());
                                                        recordType |= convertCloudDeviceRecordType(typeColor.getType());
                                                        recordTypeEx |= convertCloudDeviceExRecordType(typeColor.getType());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (subItem.getObservableSelected().get()) {
                                    // Any other checked child adds its own name and bits.
                                    recordTypeList.add(subItem.getRecordType());
                                    recordType |= convertCloudDeviceRecordType(subItem.getRecordType());
                                    recordTypeEx |= convertCloudDeviceExRecordType(subItem.getRecordType());
                                }
                            }
                            // i counts checked headers here, so any checked header leads to a
                            // search.
                            i++;
                        }
                    }
                }
                // With no checked header, no search is sent and noSearchRecordType becomes true.
                if (i > 0) {
                    noEvent = false;
                }

                if (!noEvent) {
                    List<Long> recordTypeExList = new ArrayList<>();
                    recordTypeExList.add(recordTypeEx);
                    mRemotePlayBackViewModel.setSearchRecordType(recordType, recordTypeExList, recordTypeList);
                }
            } else {
                // Non-cloud devices use the list ids. Example on IPC: normal header plus the event
                // header with MOTION and IO checked gives 1 | 2 | 4 = 7.
                int i = 0;
                int recordType = 0;
                long recordTypeEx = 0;
                for (MultiItemEntity object : mData) {
                    if (object instanceof PlaybackExpandableItem) {
                        PlaybackExpandableItem itemHeader = (PlaybackExpandableItem) object;
                        if (itemHeader.getObservableSelected().get()) {
                            // Headers without children add fixed values directly.
                            if (itemHeader.getId() == RecordTypeId.NORMAL_HEADER) {
                                recordType |= 1;
                            } else if (itemHeader.getId() == RecordTypeId.FACE_ATTR_HEADER) {
                                // Face attributes add 0x4000 on IPC and 0x400000 on other devices.
                                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                                    recordType |= 0x4000;
                                } else {
                                    recordType |= 0x400000;
                                }
                            } else if ((itemHeader.getId() == RecordTypeId.PERSON_HEADER)) {
                                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                                    recordType |= 0x200000;
                                } else {
                                    recordType |= 0x200000;
                                }
                            } else {
                                itemHeader.getSubItems();
                                // Group headers OR in the bits of each checked child; extended
                                // values collect separately.
                                for (RecordTypeItem subItem : itemHeader.getSubItems()) {
                                    if (subItem.getObservableSelected().get()) {
                                        recordType |= convertRecordType(subItem.getId());
                                        recordTypeEx |= convertExRecordType(subItem.getId());
                                    }
                                }
                            }
                            i++;
                        }
                    }
                }
                if (i > 0) {
                    noEvent = false;
                }

                if (!noEvent) {
                    List<Long> recordTypeExList = new ArrayList<>();
                    recordTypeExList.add(recordTypeEx);
                    mRemotePlayBackViewModel.setSearchRecordType(recordType, recordTypeExList, null);
                }
            }
        } else if (childItem instanceof RecordTypeItem) {
            // A child tap toggles only that child, then derives its header's state.
            RecordTypeItem item = (RecordTypeItem) childItem;
            lastSelectRecordTypeId = item.getId();
            List<String> recordTypeList = new ArrayList<>();
            // A tap outside the checkbox returns early and leaves noSearchRecordType unchanged.
            if (view instanceof CheckBox) {
                CheckBox cb = (CheckBox) view;
                item.getObservableSelected().set(!item.getObservableSelected().get());
                cb.setChecked(item.getObservableSelected().get());
                // The parent header is checked when at least one child is checked and unchecked
                // when none are.
                int parentPosition = adapter.getParentPosition(item);
                if (adapter.getItem(parentPosition) instanceof PlaybackExpandableItem) {
                    PlaybackExpandableItem pitem = (PlaybackExpandableItem) adapter.getItem(parentPosition);
                    int count = 0;
                    for (RecordTypeItem typeItem : pitem.getSubItems()) {
                        if (typeItem.getObservableSelected().get()) {
                            count++;
                        }
                    }

                    if (count > 0) {
                        pitem.getObservableSelected().set(true);
                    } else {
                        pitem.getObservableSelected().set(false);
                    }
                }
            } else {
                return;
            }

            // The masks are rebuilt from every header's checked children; here i counts selected
            // leaf entries.
            List<MultiItemEntity> mData = adapter.getData();
            int i = 0;
            int recordType = 0;
            long recordTypeEx = 0;
            for (MultiItemEntity object : mData) {
                if (object instanceof PlaybackExpandableItem) {
                    PlaybackExpandableItem itemHeader = (PlaybackExpandableItem) object;
                    // Devices with the cloud node array are converted by name, whether or not the
                    // header is checked.
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr() != null) {
                        for (RecordTypeItem subItem : itemHeader.getSubItems()) {
                            if ((subItem.getObservableSelected().get())) {
                                if (subItem.getRecordType().equals("normal")) {
                                    for (RecordTypeNode recordTypeNode : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                                        if (recordTypeNode.getType().equals("common")) {
                                            for (ColorTreeNode colorTreeNode : recordTypeNode.getChildren()) {
                                                if (colorTreeNode.getType().equals("normal")) {
                                                    for (TypeColor typeColor : colorTreeNode.getChildren()) {
                                                        recordTypeList.add(typeColor.getType());
                                                        recordType |= convertCloudDeviceRecordType(typeColor.getType());
                                                        recordTypeEx |= convertCloudDeviceExRecordType(typeColor.getType());
                                                        // Each expanded leaf type counts separately in i.
                                                        i++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (subItem.getRecordType().equals("others")) {
                                    for (RecordTypeNode recordTypeNode : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                                        if (recordTypeNode.getType().equals("event")) {
                                            for (ColorTreeNode colorTreeNode : recordTypeNode.getChildren()) {
                                                if (colorTreeNode.getType().equals("others")) {
                                                    for (TypeColor typeColor : colorTreeNode.getChildren()) {
                                                        recordTypeList.add(typeColor.getType());
                                                        recordType |= convertCloudDeviceRecordType(typeColor.getType());
                                                        recordTypeEx |= convertCloudDeviceExRecordType(typeColor.getType());
                                                        i++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    recordTypeList.add(subItem.getRecordType());
                                    recordType |= convertCloudDeviceRecordType(subItem.getRecordType());
                                    recordTypeEx |= convertCloudDeviceExRecordType(subItem.getRecordType());
                                    i++;
                                }
                            }
                        }
                    } else if (itemHeader.getId() == RecordTypeId.NORMAL_HEADER) {
                        // Headers without children count when their own checkbox is checked.
                        if (itemHeader.getObservableSelected().get()) {
                            recordType |= 1;
                            i++;
                        }
                    } else if (itemHeader.getId() == RecordTypeId.FACE_ATTR_HEADER) {
                        if (itemHeader.getObservableSelected().get()) {
                            if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                                recordType |= 0x4000;
                            } else {
                                recordType |= 0x400000;
                            }
                            i++;
                        }
                    } else if (itemHeader.getId() == RecordTypeId.PERSON_HEADER) {
                        if (itemHeader.getObservableSelected().get()) {
                            recordType |= 0x200000;
                            i++;
                        }
                    } else {
                        // Other headers contribute their checked children regardless of the
                        // header's own checkbox.
                        itemHeader.getSubItems();
                        if (itemHeader.getSubItems() != null && itemHeader.getSubItems().size() > 0) {
                            for (RecordTypeItem subItem : itemHeader.getSubItems()) {
                                if (subItem.getObservableSelected().get()) {
                                    recordType |= convertRecordType(subItem.getId());
                                    recordTypeEx |= convertExRecordType(subItem.getId());
                                    i++;
                                }
                            }
                        }
                    }
                }
            }
            // Only a selection with something counted sends a search; the type-name list is always
            // sent, empty for non-cloud devices.
            if (i > 0) {
                noEvent = false;
            }

            if (!noEvent) {
                List<Long> recordTypeExList = new ArrayList<>();
                recordTypeExList.add(recordTypeEx);
                mRemotePlayBackViewModel.setSearchRecordType(recordType, recordTypeExList, recordTypeList);
            }
        } else {
            return;
        }

        // Records whether this tap left the filter empty, which the record-type visibility
        // callback reads.
        noSearchRecordType = noEvent;
    }

    /**
     * Tapping a header row body toggles its expansion and sets selected to match; children are
     * ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof PlaybackExpandableItem) {
            PlaybackExpandableItem item = (PlaybackExpandableItem) object;
            boolean isExpanded = item.isExpanded();
            if (position != -1) {
                if (isExpanded) {
                    mTypeExpandableAdapter.collapse(position, false);
                    item.selected.set(false);
                } else {
                    mTypeExpandableAdapter.expand(position, true);
                    item.selected.set(true);
                }
            }
        }
    }

    /**
     * Maps a list id to the device's record-type bit. IPC devices and others use different bits
     * for most types; unknown ids return 0, so OR-ing them changes nothing. Example: AI_LCD gives
     * 8 on IPC and 16 otherwise; MANUAL, NETBREAK and ANR are the same for both.
     */
    private int convertRecordType(int recordType) {
        int i = 0;
        switch (recordType) {
            case RecordTypeId.NORMAL:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 1;
                } else {
                    i = 1;
                }
                break;
            case RecordTypeId.MANUAL:
                i = 262144;
                break;
            case RecordTypeId.IO:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 4;
                } else {
                    i = 8;
                }
                break;
            case RecordTypeId.MOTION:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 2;
                } else {
                    i = 4;
                }
                break;
            case RecordTypeId.PIR:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 1024;
                } else {
                    i = 65536;
                }
                break;
            case RecordTypeId.SOUND:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 4096;
                } else {
                    i = 131072;
                }
                break;
            case RecordTypeId.NETBREAK:
                i = 2048;
                break;
            case RecordTypeId.OCCLUSION:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 8388608;
                } else {
                    i = 1048576;
                }
                break;
            case RecordTypeId.ANR:
                i = 134217728;
                break;
            // The AI header value is used when it appears as a checkbox-mode child.
            case RecordTypeId.AI_HEADER:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 1560568;
                } else {
                    i = 128;
                }
                break;
            case RecordTypeId.AI_FD:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 256;
                } else {
                    i = 8192;
                }
                break;
            // Plain pedestrian detection shares the PDVD bit.
            case RecordTypeId.AI_PDVD:
            case RecordTypeId.AI_PD:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 128;
                } else {
                    i = 4096;
                }
                break;
            case RecordTypeId.AI_PID:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 64;
                } else {
                    i = 512;
                }
                break;
            case RecordTypeId.AI_LCD:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 8;
                } else {
                    i = 16;
                }
                break;
            case RecordTypeId.AI_SOD:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 32;
                } else {
                    i = 64;
                }
                break;
            case RecordTypeId.AI_CC:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 512;
                } else {
                    i = 16384;
                }
                break;
            case RecordTypeId.AI_CD:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 32768;
                } else {
                    i = 8388608;
                }
                break;
            case RecordTypeId.AI_QD:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 65536;
                } else {
                    i = 16777216;
                }
                break;
            case RecordTypeId.AI_LPD:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 131072;
                } else {
                    i = 33554432;
                }
                break;
            case RecordTypeId.AI_RSD:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 262144;
                } else {
                    i = 67108864;
                }
                break;
            // FACE_ATTR_HEADER has a case here too, but onItemChildClick adds its bit directly
            // before reaching this method.
            case RecordTypeId.AI_FACE_ATTR:
            case RecordTypeId.FACE_ATTR_HEADER:
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 16384;
                } else {
                    i = 4194304;
                }
                break;
        }
        return i;
    }

    /**
     * Maps the ids that use the extended mask instead of the main one: thermal fire 1, measure 2,
     * AI thermal 3, intrusion 4, region entrance 8 and region exiting 16. Every other id returns
     * 0.
     */
    private long convertExRecordType(int recordType) {
        long i = 0;
        switch (recordType) {
            case RecordTypeId.AI_THERMAL:
                i = 3L;
                break;
            case RecordTypeId.THERMAL_FIRE:
                i = 1L;
                break;
            case RecordTypeId.THERMAL_MEASURE:
                i = 2L;
                break;
            case RecordTypeId.AI_INTRUSION:
                i = 4L;
                break;
            case RecordTypeId.AI_REGION_ENTRANCE:
                i = 8L;
                break;
            case RecordTypeId.AI_REGION_EXITING:
                i = 16L;
                break;
        }
        return i;
    }

    /**
     * Name-based counterpart of convertRecordType for cloud-style devices, returning the same bits
     * as the matching ids, for example "md" gives 2 on IPC and 4 otherwise. Names without a case
     * return 0, and the list-level name normal is expanded into its child types before it gets
     * here.
     */
    private int convertCloudDeviceRecordType(String recordType) {
        int i = 0;
        switch (recordType) {
            case "manual":
                i = 262144;
                break;
            case "cc":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 512;
                } else {
                    i = 16384;
                }
                break;
            case "cd":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 32768;
                } else {
                    i = 8388608;
                }
                break;
            case "fd":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 256;
                } else {
                    i = 8192;
                }
                break;
            case "io":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 4;
                } else {
                    i = 8;
                }
                break;
            case "md":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 2;
                } else {
                    i = 4;
                }
                break;
            case "qd":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 65536;
                } else {
                    i = 16777216;
                }
                break;
            case "anr":
                i = 134217728;
                break;
            case "lcd":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 8;
                } else {
                    i = 16;
                }
                break;
            case "lpd":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 131072;
                } else {
                    i = 33554432;
                }
                break;
            case "nor":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 1;
                } else {
                    i = 1;
                }
                break;
            case "rsd":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 262144;
                } else {
                    i = 67108864;
                }
                break;
            case "sod":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 32;
                } else {
                    i = 64;
                }
                break;
            case "attr":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 16384;
                } else {
                    i = 4194304;
                }
                break;
            case "pdvd":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 128;
                } else {
                    i = 4096;
                }
                break;
            case "netbreak":
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    i = 2048;
                } else {
                    i = 2048;
                }
                break;
        }
        return i;
    }

    /**
     * Name-based counterpart of convertExRecordType for the three region events; every other name
     * returns 0.
     */
    private long convertCloudDeviceExRecordType(String recordType) {
        long i = 0;
        switch (recordType) {
            case "intrusion":
                i = 4L;
                break;
            case "enter":
                i = 8L;
                break;
            case "exit":
                i = 16L;
                break;
        }
        return i;
    }

    /**
     * One dialog is reused; it cannot be cancelled, so the user waits for the delayed play or
     * restore to dismiss it.
     */
    private void showLoadingDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(requireContext());
            mLoadDialog.setCancelable(false);
        }
        mLoadDialog.show();
    }

    /**
     * Sets the title and three icons, where an id of 0 hides that icon. The centre icon also needs
     * the sync play feature to be enabled, otherwise its frame stays hidden.
     */
    private void changeToolbar(String title, int drawableLeftId, int drawableRightId, int drawableRightCenterId) {
        titleBarTv.setText(title);
        if (drawableLeftId > 0) {
            titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mActivity, drawableLeftId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (drawableRightId > 0) {
            titleNextImg.setImageDrawable(ContextCompat.getDrawable(mActivity, drawableRightId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
        if (drawableRightCenterId > 0) {
            if (AppConfigManager.current.isUseSyncPlay()) {
                titleSubFrame.setVisibility(View.VISIBLE);
                titleSubNextImg.setImageDrawable(ContextCompat.getDrawable(mActivity, drawableRightCenterId));
                titleSubNextImg.setVisibility(View.VISIBLE);
            } else {
                titleSubFrame.setVisibility(View.GONE);
            }
        } else {
            titleSubFrame.setVisibility(View.GONE);
        }
    }


    /**
     * Safe to call any number of times; it dismisses only when the dialog exists and is showing.
     */
    private void dismissLoadingDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Switches the filter to a newly selected device: state resets to first open, the list is
     * rebuilt with everything checked, and an all-types search follows.
     */
    @Override
    public void onSelectDeviceChanged(RSDevice deviceEntry) {
        mRSDevice = deviceEntry;
        // Setting this first makes the rebuild check every row, matching the search sent below.
        isFirstOpenRecordType = true;
        setupRecordTypeAdapter();
        // New-API devices search with -1 and extended [31] plus the supported type names that
        // setupRecordTypeAdapter just saved for a cloud device.
        if (mRSDevice.isNewApi()) {
            List<Long> temp = new ArrayList<>();
            temp.add(31L);
            mRemotePlayBackViewModel.setSearchRecordType(-1, temp, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
        } else {
            // Older devices select the -1 entry, the first one in the fixed list.
            mRecordTypeAdapter.setSelectedRecordType(-1);
        }
    }
}
