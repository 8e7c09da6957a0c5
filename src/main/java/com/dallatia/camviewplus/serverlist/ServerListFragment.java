/*
 * Shows the stored devices as a list and handles adding, deleting, renaming, exporting and cloud
 * refreshing of them. The view model's filteredDevices, selectAll and hasDevices fields drive the
 * UI through property callbacks registered in onViewCreated and removed in onDestroy. List actions
 * arrive as ServerListEvent posts, handled in Event on the main thread. EventBus registration and
 * the progress dialog exist only between onResume and onPause, so loading calls outside that
 * window do nothing. Renames reach the device by one of three paths and end in
 * updateNewDeviceName; exports gather ticked rows, encrypt them with a user password and share the
 * file.
 */
package com.dallatia.camviewplus.serverlist;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.FragmentCallback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.dialog.ResHelper;
import com.dallatia.camviewplus.customwidget.tutorialview.DeviceTutorialView;
import com.dallatia.camviewplus.databinding.ServerListFragBinding;
import com.dallatia.camviewplus.functions.DeviceFunctions;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.serverlist.scan.DeviceType;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.dallatia.camviewplus.utils.KeyboardUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.common.security.CipherHelper;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.SystemGeneralApi;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import crypto.CipherException;

import envelope.ApiRequest;

import logging.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import statusbar.StatusBarUtils;

import io.reactivex.functions.Consumer;

public class ServerListFragment extends BaseFragment {
    private static final String TAG = "ServerListFragment";
    /**
     * Argument key read by processOnlineSearch; newInstance never sets it, so Bundle.getBoolean
     * returns its default of false unless a caller adds it.
     */
    public static final String KEY_FIRST_EMPTY = "first_empty_dev";
    private ServerListFragBinding mBinding;
    private ServerListViewModel mServerListViewModel;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    private DevListRecyclerAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Last list taken from filteredDevices. The main adapter shows it, the export dialog adapter
     * is built on it, and the empty-state check and select-all comparison both read its size.
     */
    private List<RSDevice> mRSDeviceList;
    /**
     * Export dialog, kept so its cancel and confirm buttons can dismiss it.
     */
    private CustomDialog dialog;
    /**
     * Add-device popup; kept so a device limit toast or a scan launch can close it.
     */
    private PopupWindow popu = null;
    TextView cardDevice;
    TextView pDevice;
    TextView stationDevice;
    TextView cloudDevice;
    private ExportDeviceAdapter mExportDeviceAdapter;
    private FragmentCallback ifragmentCallBack;
    private MainActivity mMainActivity;
    /**
     * Category chosen last in the add flow; the camera permission callback reads it when it opens
     * the scanner.
     */
    private DeviceType deviceType = DeviceType.NORMAL_DEVICE;

    /**
     * Created in onResume and dismissed and nulled in onPause, which is why showLoading and
     * dismissLoading check for null.
     */
    private ProgressDialog mProgressDialog;
    private RefreshLayout mRefreshLayout;
    private ClassicsHeader mClassicsHeader;
    /**
     * Set when processOnlineSearch opens another screen, so the next onResume skips its work once.
     */
    private boolean delayShowTutorialView = false;

    public static ServerListFragment newInstance() {
        Bundle args = new Bundle();
        ServerListFragment fragment = new ServerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Creates a fresh view model on every view creation and binds it to the layout; onViewCreated
     * then loads its data.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.server_list_frag, container, false);
        mServerListViewModel = new ServerListViewModel();
        mBinding.setViewmodel(mServerListViewModel);
        return mBinding.getRoot();
    }

    /**
     * Both references are kept only when the host is MainActivity; the toolbar, dialogs and
     * adapter all use mMainActivity as their context.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            mMainActivity = (MainActivity) activity;
            ifragmentCallBack = (FragmentCallback) activity;
        }
    }

    /**
     * The refresh header's time pattern embeds a localized string, so it is rebuilt after a
     * configuration change such as a locale switch.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRefreshHeader();
    }

    /**
     * Order matters here: the view model loads data before the callbacks and recycler read
     * filteredDevices, and the toolbar is set up first so those callbacks have icons to update.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mMainActivity != null) mMainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtils.setTranslucentForActivity(mBinding.toolbarLayout.statusBar, mMainActivity, true);
        setUpToolBar(mBinding.getRoot());
        mServerListViewModel.initData();
        addPropertyChangedCallback();
        // Observed with the view lifecycle owner, so the observer stops when the view is
        // destroyed. It acts only when the repository reports a true value and then reloads the
        // filtered list into the adapter.
        deviceRepostiory.sortIndexChanged.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                Logger.d(TAG, "sortIndexChanged: %b", b);
                mServerListViewModel.initData();
                mRSDeviceList = mServerListViewModel.filteredDevices.get();
                mAdapter.setNewData(mRSDeviceList);
            }
        });
        initRefresh();
        initRecycler();
        KeyboardUtil.setupHideKeyBoard(mBinding.getRoot());
        processOnlineSearch();
    }

    /**
     * Pull-to-refresh is enabled only when user accounts are configured and the user is logged in
     * at the moment the view is created; otherwise the gesture is off.
     */
    private void initRefresh() {
        mRefreshLayout = mBinding.refreshLayout;
        if (AppConfigManager.current.enableUserAccount()) {
            boolean logined = DallaTiaApplication.getInstance().getLogined();
            mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
            setRefreshHeader();

            mRefreshLayout.setEnableRefresh(logined);
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Fetches only while the layout is in the Refreshing state; getCloudDevList
                    // ends that state with finishRefresh.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        getCloudDevList();
                    }
                }
            });
        } else {
            mRefreshLayout.setEnableRefresh(false);
        }

    }

    /**
     * Does nothing until initRefresh has stored the header, which happens only in the user-account
     * configuration.
     */
    private void setRefreshHeader() {
        if (mClassicsHeader == null) return;
        // The label is wrapped in single quotes so SimpleDateFormat prints it literally; for
        // example, a refresh on 5 March at 14:07 reads as the label followed by "3-5 14:07".
        String dateText = "'" + getString(R.string.srl_header_last_updated) + "' M-d HH:mm";
        mClassicsHeader.setTimeFormat(new SimpleDateFormat(dateText, Locale.getDefault()));
    }

    private void setUpToolBar(View view) {
        changeToolbar(getString(R.string.SERVERLIST_TITLE), R.drawable.ic_back, R.drawable.ic_add, R.drawable.ic_export_device);

        mBinding.toolbarLayout.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon asks the host activity to switch to the Live fragment instead of
                // popping this one.
                ifragmentCallBack.changeFragmentCallback("Live", null);
            }
        });
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.log(TAG, "On click add device====>>>");
                // With card devices enabled the user first picks a category in the popup;
                // otherwise the scanner opens straight away for a normal device.
                if (AppConfigManager.current.isUseCardDevice()) {
                    // show popu
                    showPopupWindow();
                } else {
                    // open camera
                    deviceType = DeviceType.NORMAL_DEVICE;
                    doCameraWithPermissionCheck();

                }
            }
        });
        mBinding.toolbarLayout.titleMenuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.log(TAG, "On click export device====>>>");
                if (mServerListViewModel.hasDevices.get())
                    showSharpDeviceListDialog();
            }
        });
    }

    /**
     * The scanner opens from the permission callback whatever the grant result, using the
     * deviceType stored before the call.
     */
    private void doCameraWithPermissionCheck() {
        if (requireActivity() == null) return;
        PermissionX
                .init(requireActivity())
                .permissions(Manifest.permission.CAMERA)
                .request((allGranted, granted, denied) -> {
                    intent2DeviceAdd(deviceType);
                });
    }

    /**
     * Each of these callbacks is removed in removePropertyChangedCallback; adding them again
     * without removing them would run each handler twice per change.
     */
    private void addPropertyChangedCallback() {
        mServerListViewModel.filteredDevices.addOnPropertyChangedCallback(mDeviceListChangedCallback);
        mServerListViewModel.selectAll.addOnPropertyChangedCallback(mDeviceListIsSelectAllCallback);
        mServerListViewModel.hasDevices.addOnPropertyChangedCallback(mDeviceListIsHaveDeviceCallback);
    }

    /**
     * Called on every change of the filtered list, for example after a search or a reload.
     */
    Observable.OnPropertyChangedCallback mDeviceListChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Logger.e(TAG, "onPropertyChanged");
            onSearchDeviceChange();
        }
    };
    /**
     * The selectAll field carries the select-all state of the export dialog, set by its checkbox.
     */
    Observable.OnPropertyChangedCallback mDeviceListIsSelectAllCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // mExportDeviceAdapter exists only after the export dialog has been opened once; a
            // change to selectAll before that would hit a null adapter.
            mExportDeviceAdapter.selectAdd(mServerListViewModel.selectAll.get());
        }
    };
    /**
     * Runs whenever hasDevices changes, which checkDeviceSearchBoxStatus sets from the filtered
     * list size.
     */
    Observable.OnPropertyChangedCallback mDeviceListIsHaveDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mServerListViewModel.hasDevices.get()) {
                mBinding.toolbarLayout.titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device));
                mBinding.toolbarLayout.titleMenuImg.setClickable(true);
            } else {
                mBinding.toolbarLayout.titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
                mBinding.toolbarLayout.titleMenuImg.setClickable(false);
            }
            // Reads mRSDeviceList, which onSearchDeviceChange or initRecycler must have set
            // beforehand.
            checkDeviceListIsEmpty();
        }
    };

    /**
     * Pulls the new filtered list, enables the export icon only when it has at least one device,
     * then hands the same list to the adapter.
     */
    private void onSearchDeviceChange() {
        mRSDeviceList = mServerListViewModel.filteredDevices.get();
        if (mRSDeviceList.size() > 0) {
            mBinding.toolbarLayout.titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device));
            mBinding.toolbarLayout.titleMenuImg.setClickable(true);
        } else {
            mBinding.toolbarLayout.titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
            mBinding.toolbarLayout.titleMenuImg.setClickable(false);
        }
        mAdapter.setNewData(mRSDeviceList);
    }

    /**
     * Shows the recycler or the empty placeholder based on the filtered list. Setting a ViewStub
     * visible inflates it, and after inflation getViewStub() returns null, so the check stops
     * touching the stub from then on.
     */
    private void checkDeviceListIsEmpty() {
        if (mRSDeviceList.size() > 0) {
            mBinding.deviceList.setVisibility(View.VISIBLE);
            if (mBinding.emptyStub.getViewStub() != null)
                mBinding.emptyStub.getViewStub().setVisibility(View.GONE);
        } else {
            mBinding.deviceList.setVisibility(View.GONE);
            if (mBinding.emptyStub.getViewStub() != null)
                mBinding.emptyStub.getViewStub().setVisibility(View.VISIBLE);
        }
    }

    /**
     * An id of 0 or less means no icon for that slot; the export icon is further governed by login
     * state and by whether export/import is supported.
     */
    private void changeToolbar(String title, int navigateId, int addId, int exportId) {
        mBinding.toolbarLayout.tvTitle.setText(title);
        if (navigateId > 0) {
            mBinding.toolbarLayout.ivLeft.setImageDrawable(ContextCompat.getDrawable(mMainActivity, navigateId));
            mBinding.toolbarLayout.ivLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }

        if (addId > 0) {
            mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(ContextCompat.getDrawable(mMainActivity, addId));
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }

        // Logged-in users never see the export icon.
        if (DallaTiaApplication.getInstance().getLogined()) {
            mBinding.toolbarLayout.titleMenuImg.setVisibility(View.GONE);
        } else {
            // The export icon is shown but greyed and unclickable when the repository holds no
            // devices, and enabled once it holds at least one.
            if (exportId > 0 && AppConfigManager.current.isSupportExportImportDevice()) {
                if (deviceRepostiory.getList().size() > 0) {
                    mBinding.toolbarLayout.titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, exportId));
                    mBinding.toolbarLayout.titleMenuImg.setClickable(true);
                } else {
                    mBinding.toolbarLayout.titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
                    mBinding.toolbarLayout.titleMenuImg.setClickable(false);
                }
                mBinding.toolbarLayout.titleMenuImg.setVisibility(View.VISIBLE);
            } else {
                mBinding.toolbarLayout.titleMenuImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Request code 0; any result comes back to onActivityResult, which reloads the adapter from
     * the repository. The popup is closed first so it does not stay over the scanner.
     */
    private void intent2DeviceAdd(DeviceType type) {
        Intent intent = new Intent(mMainActivity, QrCodeScanActivity.class);
        // The chosen DeviceType travels to the scan screen under the "deviceType" extra.
        intent.putExtra("deviceType", type);
        if (popu != null) popu.dismiss();
        startActivityForResult(intent, 0);
    }

    /**
     * Display the device categories that can be added
     */
    private void showPopupWindow() {
        // A new popup and new listeners are built on each tap; the field holds only the latest
        // popup.
        View contentView = View.inflate(getActivity(), R.layout.device_type, null);

        cardDevice = contentView.findViewById(R.id.card_device);
        pDevice = contentView.findViewById(R.id.device);
        stationDevice = contentView.findViewById(R.id.station_device);
        cloudDevice = contentView.findViewById(R.id.cloud_device);

        // Hide flags from the app configuration and app checks are applied one after another, so
        // any of them can remove an option and none re-shows one.
        if (AppConfigManager.current.isHideCardAndStation()) {
            cardDevice.setVisibility(View.GONE);
            stationDevice.setVisibility(View.GONE);
        }
        if (AppConfigManager.current.isHideWifiConnect()) {
            cloudDevice.setVisibility(View.GONE);
        }

        if (AppConfigManager.isIuvsProApp()) {
            stationDevice.setVisibility(View.GONE);
        }

        if (AppConfigManager.isSmartGuardianApp()) {
            cardDevice.setVisibility(View.GONE);
            stationDevice.setVisibility(View.GONE);
        }

        //Add a card device
        cardDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Card devices are refused once the repository is full: with a limit of 16 and 16
                // devices stored, 16 >= 16 shows the limit toast and closes the popup. Normal and
                // cloud options skip this check here.
                if (deviceRepostiory.getList().size() >= AppConfigManager.current.getMaxDeviceCountLimit()) {
                    ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT,
                            AppConfigManager.current.getMaxDeviceCountLimit()));
                    if (popu != null) popu.dismiss();
                } else {
                    deviceType = DeviceType.CARD_DEVICE;

                    doCameraWithPermissionCheck();
                }
            }
        });

        //Add normal devices
        pDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceType = DeviceType.NORMAL_DEVICE;
                doCameraWithPermissionCheck();
            }
        });

        //Add station devices
        stationDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deviceRepostiory.getList().size() >= AppConfigManager.current.getMaxDeviceCountLimit()) {
                    ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT,
                            AppConfigManager.current.getMaxDeviceCountLimit()));
                    if (popu != null) popu.dismiss();
                } else {
                    deviceType = DeviceType.STATION_DEVICE;
                    doCameraWithPermissionCheck();
                }
            }
        });
        //Add cloud device
        cloudDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceType = DeviceType.CLOUD_DEVICE;
                doCameraWithPermissionCheck();
            }
        });

        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it.
        popu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popu.setFocusable(true);
        popu.setOutsideTouchable(true);
        popu.setTouchable(true);
        popu.setAnimationStyle(R.style.AnimTools);
        // Anchored under the add icon with a 10-pixel vertical offset.
        popu.showAsDropDown(mBinding.toolbarLayout.ivTitleMenu, 0, 10);

    }

    /**
     * The adapter receives this fragment as well as the activity; the divider is 8 units thick in
     * the primary colour.
     */
    private void initRecycler() {
        mRecyclerView = mBinding.deviceList;
        // The adapter and the fragment share this list reference until the next setNewData call
        // replaces it.
        mRSDeviceList = mServerListViewModel.filteredDevices.get();
        mAdapter = new DevListRecyclerAdapter(R.layout.device_list_item, mRSDeviceList, mMainActivity, this);
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mMainActivity));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mMainActivity, LinearLayoutManager.VERTICAL, 8, ContextCompat.getColor(mMainActivity, R.color.colorPrimary)));
        mRecyclerView.setAdapter(mAdapter);
        checkDeviceListIsEmpty();

    }

    /**
     * Any return from the scan screen reloads the adapter with the repository's full list and then
     * recomputes hasDevices from the filtered list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 shows the SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__SUCCESS_TIP toast before
        // the reload.
        if (resultCode == 2) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__SUCCESS_TIP);
        }
        List<RSDevice> list = deviceRepostiory.getList();
        mAdapter.setNewData(list);
        checkDeviceSearchBoxStatus();
    }

    /**
     * Removes the view-model callbacks added in onViewCreated so the fragment's handlers stop
     * firing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removePropertyChangedCallback();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;
    }

    /**
     * Tears down what onResume set up: the progress dialog, the EventBus subscription, the
     * keyboard and any running refresh animation.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Dismisses a showing dialog and drops the reference, so loading requests made while
        // paused are ignored.
        cancelLoadingView();
        unregisterEvent();
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) KeyboardUtils.hideSoftInput(requireActivity());
        mRefreshLayout.finishRefresh();
    }

    /**
     * When the delay flag is set, this resume clears it and returns before the tutorial, loading
     * view, badge, EventBus registration and adapter bus setup below.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (delayShowTutorialView) {
            delayShowTutorialView = false;
            return;
        }
        // Posted to the recycler so it runs after layout, when child 0 exists to anchor the device
        // tutorial; with no devices, the list tutorial shows only when the user plan is off.
        mRecyclerView.post(() -> {
            if (mAdapter.getData().size() > 0) {
                View view = mRecyclerView.getChildAt(0);
                if (view != null && mMainActivity != null) {
                    DeviceTutorialView.showDeviceListTutorialView(mMainActivity, view);
                }
            } else {
                if (!AppConfigManager.current.isShowUserPlan()) {
                    if (mMainActivity != null)
                        DeviceTutorialView.showServerListTutorialView(mMainActivity);
                }
            }
        });
        // The progress dialog is created and events are registered on each resume, mirroring their
        // removal in onPause.
        initLoadingView();
        initBadge(mMainActivity,mBinding.toolbarLayout.ivLeft);
        registerEvent();
        if(mAdapter.getViewModel()!=null){
            mAdapter.getViewModel().initRxBus();
        }
    }

    /**
     * Unregisters the adapter view model's bus and clears the search box, so the list returns
     * unfiltered the next time the user opens the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(mAdapter.getViewModel()!=null){
            mAdapter.getViewModel().unRegisterRxBus();
        }
        if (mBinding.searchInput != null)
            mBinding.searchInput.getText().clear();
    }

    /**
     * Reuses an existing dialog; setCancelable(false) keeps the user from dismissing it while a
     * network call runs.
     */
    private void initLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mMainActivity);
            mProgressDialog.setCancelable(false);
        }
    }

    private void cancelLoadingView() {
        dismissLoading();
        mProgressDialog = null;
    }

    private void unregisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Guarded because onResume can run again without onPause clearing the registration, and a
     * second register call would be rejected by EventBus.
     */
    private void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Must use the same callback instances that were added, otherwise the removal has no effect.
     */
    private void removePropertyChangedCallback() {
        mServerListViewModel.filteredDevices.removeOnPropertyChangedCallback(mDeviceListChangedCallback);
        mServerListViewModel.selectAll.removeOnPropertyChangedCallback(mDeviceListIsSelectAllCallback);
        mServerListViewModel.hasDevices.removeOnPropertyChangedCallback(mDeviceListIsHaveDeviceCallback);
    }

    /**
     * Runs on the main thread, so each case can touch views and dialogs directly. Event types
     * outside 1 to 9 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ServerListEvent responseEvent) {
        switch (responseEvent.getEventType()) {
            // Type 1 opens the delete confirmation when the payload is a device.
            case 1:
                if (responseEvent.getObject() instanceof RSDevice)
                    showDeleteDialog((RSDevice) responseEvent.getObject());
                break;
            case 2:
                showLoading();
                break;
            case 3:
                dismissLoading();
                break;
            // Type 4 opens the rename dialog only for a device that is connected; otherwise the
            // event is dropped.
            case 4:
                if (responseEvent.getObject() instanceof RSDevice) {
                    RSDevice oldRsDevice = (RSDevice) responseEvent.getObject();
                    if (oldRsDevice.isConnected.get())
                        showEditDialog(oldRsDevice);
                }
                break;
            // Type 5 reloads the view model and redraws the list, scrolling to the top when the
            // device's model reports isTop.
            case 5:
                if (responseEvent.getObject() instanceof RSDevice) {
                    mServerListViewModel.initData();
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    if (((RSDevice) responseEvent.getObject()).getModel().isTop())
                        mRecyclerView.smoothScrollToPosition(0);
                }
                break;
            case 6:
                showInternalIpDialog();
                break;
            case 7:
                mServerListViewModel.initData();
                mAdapter.notifyDataSetChanged();
                break;
            case 8:
                if (responseEvent.getObject() instanceof RSDevice) {
                    showSwitchPortDialog((RSDevice) responseEvent.getObject());
                }
                break;
            // Type 9 asks the user to confirm before fetching the cloud list.
            case 9:
                showRefreshDevListDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Updates the has-devices flag from the current device list
     */
    public void checkDeviceSearchBoxStatus() {
        // Setting hasDevices fires mDeviceListIsHaveDeviceCallback when the value changes, which
        // updates the export icon and the empty state.
        if (mServerListViewModel.filteredDevices.get().size() > 0)
            mServerListViewModel.hasDevices.set(true);
        else
            mServerListViewModel.hasDevices.set(false);
    }

    /**
     * Notice dialog for devices with an internal IP
     */
    private void showInternalIpDialog() {
        CustomDialog.MessageDialogBuilder dialogBuilder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        dialogBuilder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setCancelable(false)
                .setMessage(R.string.ALERT_INTERNAL_IP)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.show();
    }

    /**
     * Delete device
     *
     * @param strDevName device to delete
     */
    private void showDeleteDialog(final RSDevice strDevName) {
        // The parameter is an RSDevice despite its name; a null device shows no dialog.
        if (strDevName == null) return;
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(mMainActivity)
                .setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.SERVERLIST_DELETE_CONTENT)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        DeviceModel model = strDevName.getModel();
                        // Devices with push turned on are not removed here: the request goes to
                        // PushRegisterIntentService with "open" set to 0, and the list is not
                        // touched in this branch.
                        if (model.getPushOn() == 1) {
                            // Without a network connection the dialog closes with the DNS-error
                            // toast, and the device stays in the list.
                            if (!NetworkUtils.isConnected()) {
                                dialog.dismiss();
                                ToastUtils.showShort(R.string.IDS_EMAILTEST_DNS);
                                return;
                            }

                            // PushType is copied only when it matches one of the four known types;
                            // for any other value the extra is left out.
                            Bundle args = new Bundle();
                            if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                                args.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                                args.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                                args.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
                            } else if (model.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
                                args.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());
                            }

                            args.putString("pushID", model.getPushID());
                            args.putLong("PrimaryKey", model.getPrimaryKey());
                            args.putInt("open", 0);
                            Intent intent = new Intent(mMainActivity, PushRegisterIntentService.class);
                            intent.putExtras(args);
                            intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                            mMainActivity.startService(intent);
                        } else {
                            // For wireless devices the local file keyed by the primary key is
                            // removed before the row goes.
                            if (strDevName.isWirelessDevice())
                                DeviceItemViewModel.removeWirelessFile(model.getPrimaryKey().toString());

                            // Removes the row, then recomputes hasDevices so the export icon and
                            // empty state follow.
                            mAdapter.remove(strDevName);
                            checkDeviceSearchBoxStatus();
                        }
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.SERVERLIST_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }


    /**
     * Builds the export dialog on the current mRSDeviceList and replaces mExportDeviceAdapter each
     * time it opens, which is what the selectAll callback drives afterwards.
     */
    public void showSharpDeviceListDialog() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(mMainActivity);
        View layout = LayoutInflater.from(mMainActivity).inflate(R.layout.layout_export_device_list, null, false);
        TextView title = layout.findViewById(R.id.tv_title);
        title.setText(R.string.MENU_DEVICE);
        ImageView ivCancel = layout.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel unticks all rows and clears the adapter before closing, so the next
                // opening starts with no selection.
                if (dialog != null) {
                    mExportDeviceAdapter.selectAdd(false);
                    mExportDeviceAdapter.clear();
                    dialog.dismiss();
                }
            }
        });
        Button btSharp = layout.findViewById(R.id.btn_sharp);
        btSharp.setText(R.string.NOTIFICATIONS_DELETE_CONFORM);
        btSharp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm works only with at least one device ticked. Clearing unticks the rows
                // only; exportDevice later reads the selection, which stays.
                if (mExportDeviceAdapter.getExportDeviceList().size() > 0) {
                    if (dialog != null) {
                        mExportDeviceAdapter.clear();
                        dialog.dismiss();
                    }
                    processExportDevice();
                }
            }
        });
        // The checkbox writes selectAll; mDeviceListIsSelectAllCallback then ticks or unticks
        // every row in the adapter.
        CheckBox cbAllSelect = layout.findViewById(R.id.cb_all_select);
        cbAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                mServerListViewModel.selectAll.set(checkBox.isChecked());
            }
        });
        RecyclerView recyclerView = layout.findViewById(R.id.recycler_sharp_device_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mMainActivity));
        // The list is half the height returned by ScreenUtils.getScreenHeight().
        recyclerView.getLayoutParams().height = ScreenUtils.getScreenHeight() / 2;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mMainActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(mMainActivity.getDrawable(R.drawable.shape_line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Row ticks are tracked inside this adapter; getExportDeviceList and getExportDeviceCount
        // report them.
        mExportDeviceAdapter = new ExportDeviceAdapter(R.layout.item_sharp_device, mRSDeviceList, requireContext(), recyclerView);
        recyclerView.setAdapter(mExportDeviceAdapter);
        builder.setDialogWrapper(layout)
                .setFixedLandHeight(true)
                .setCancelable(false);
        // Not cancelable, so the dialog closes only through the cancel icon or the confirm button.
        dialog = builder.show();
        // Keeps the confirm button and the select-all box in step with the number of ticked rows.
        mExportDeviceAdapter.getExportDeviceCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // With zero rows ticked the button takes the disabled background and ignores taps;
                // one or more enables it.
                if (mExportDeviceAdapter.getExportDeviceCount().get() > 0) {
                    btSharp.setBackground(ResHelper.getAttrDrawable(getContext(), R.attr.dialog_action_text_bg));
                    btSharp.setClickable(true);
                } else {
                    btSharp.setBackground(ResHelper.getAttrDrawable(getContext(), R.attr.dialog_action_text_unable_click_bg));
                    btSharp.setClickable(false);
                }
                // Select-all is checked only when every listed device is ticked, for example 3 of
                // 3; 2 of 3 unchecks it.
                if (mExportDeviceAdapter.getExportDeviceCount().get() == mRSDeviceList.size()) {
                    cbAllSelect.setChecked(true);
                } else {
                    cbAllSelect.setChecked(false);
                }
            }
        });
    }

    private void showLoading() {
        if (mProgressDialog != null && !mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    /**
     * Package-private so DeviceNameUpdater and SaveResultConsumer can close the dialog once a
     * rename reply arrives.
     */
    final void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Asks the user to refresh the device list
     */
    private void showRefreshDevListDialog() {
        // Message dialog with a single confirm action and no cancel, and it cannot be dismissed by
        // tapping outside.
        CustomDialog.MessageDialogBuilder dialogBuilder = new CustomDialog.MessageDialogBuilder(mMainActivity, 1);
        dialogBuilder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setCancelable(false)
                .setMessage(R.string.IDS_REFRESH_DEVICE_LIST_TIP)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM,
                        0, new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                // Shows loading before the fetch; getCloudDevList dismisses it on
                                // both success and failure.
                                dialog.dismiss();
                                showLoading();
                                getCloudDevList();
                            }
                        });
        dialogBuilder.show();
    }

    /**
     * Change port prompt
     *
     * @param strDevName device whose port is switched
     */
    private void showSwitchPortDialog(final RSDevice strDevName) {
        // The parameter is an RSDevice; confirming calls switchApiPort on it, and cancelling
        // changes nothing.
        CustomDialog.MessageDialogBuilder dialogBuilder = new CustomDialog.MessageDialogBuilder(getActivity(), 0);
        dialogBuilder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setCancelable(true)
                .setMessage(R.string.SERVERLIST_DIALOG_TIP_SWITCH_PORT)
                .addAction(0, R.string.IDS_OK,
                        0, new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                strDevName.switchApiPort();
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.IDS_CANCEL,
                        2, new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
        dialogBuilder.show();
    }

    /**
     * Shows the rename dialog for a device
     */
    private void showEditDialog(final RSDevice device) {
        // The rename dialog opens with the current name filled in and the cursor at its end;
        // confirming checks the trimmed text before anything is sent.
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mMainActivity);
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM,
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                // Trimming means a name of only spaces reaches the validity check
                                // as an empty string.
                                String name = builder.getEditText().getText().toString().trim();
                                // Passing the device lets AppUtil.isValidDeviceName judge the name
                                // against that device; only a valid name starts loading and
                                // changeDevName.
                                if (AppUtil.isValidDeviceName(name, device)) {
                                    dialog.dismiss();
                                    showLoading();
                                    changeDevName(device, name);
                                } else {
                                    ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                                }
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL,
                        2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();

                            }
                        });
        // The current name comes from the device's observable; when it is null the field starts
        // empty.
        String oldName = device.deviceNameObservable.get();
        if (oldName != null) {
            builder.getEditText().setText(oldName);
            builder.getEditText().setSelection(oldName.length());
        }
        builder.show();
    }

    /**
     * Server list refresh
     */
    private void getCloudDevList() {
        // Used by both pull-to-refresh and the refresh dialog. Success reloads the view model,
        // which refreshes the list through the filteredDevices callback.
        DeviceRepostiory.INSTANCE.getCloudDevList()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // Passing true or false ends the refresh animation and marks it as a
                        // success or a failure.
                        mRefreshLayout.finishRefresh(true);
                        mServerListViewModel.initData();
                        dismissLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRefreshLayout.finishRefresh(false);
                        dismissLoading();
                    }
                });
    }

    /**
     * Three paths: a local-only name is applied at once; newer-API devices fetch and then rewrite
     * their general info; other devices are called on an io thread. Each successful path ends in
     * updateNewDeviceName.
     */
    private void changeDevName(RSDevice device, String devName) {
        // With local custom names configured the device is never contacted, so loading is closed
        // and the name is saved straight away.
        if (AppConfigManager.current.isUseLocalCustomDeviceName()) {
            dismissLoading();
            updateNewDeviceName(device, devName);
            return;
        }
        // Newer-API devices need a read before the write so the other general-info fields can be
        // sent back with the new name.
        if (device.isNewApi()) {
            ApiRequest<SystemGenInfoBean> request = new ApiRequest<>();
            // The read carries no payload; DeviceNameUpdater later fills this same request with
            // the edited info.
            request.setData(null);
            SystemGeneralApi.getSystemGenInfo(Utils.getApp(), request, device.getApiLoginInfo())
                    .subscribe(new DeviceNameUpdater(ServerListFragment.this, devName, request, device), throwable -> {
                        dismissLoading();
                        ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                    });
        } else {
            io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    // The device call blocks, so it runs on the io scheduler; the name is
                    // Base64-encoded before sending, and the returned code goes downstream.
                    e.onNext(DeviceFunctions.changeDeviceName(device, AppUtil.base64Encode(devName)).getValue());
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer value) {
                            dismissLoading();
                            // A code of 0 means the device accepted the name; any other code shows
                            // the save-failed toast.
                            if (value == 0) {
                                updateNewDeviceName(device, devName);
                            } else {
                                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Package-private so SaveResultConsumer can apply a name confirmed by the device. Updates the
     * model and observable, re-sorts the repository, renames stored alarm info by push ID, relinks
     * the channels and redraws the list.
     */
    final void updateNewDeviceName(RSDevice device, String devName) {
        device.getModel().setDevName(devName);
        device.deviceNameObservable.set(devName);
        // Re-sorted because the new name can move the device's position in the list.
        deviceRepostiory.sortDevices();
        DeviceModel model = device.getModel();
        // Alarm entries are matched by the device's push ID, so earlier alarms show the new name.
        AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(devName,model.getPushID());
        // Each non-null channel gets the device again, so it refers to the renamed device; null
        // channels are skipped.
        if (device.getChannelList() != null) {
            int channelCount = device.getChannelList().size();
            for (int i = 0; i < channelCount; i++) {
                if (device.getChannelList().get(i) != null) {
                    device.getChannelList().get(i).setDevice(device);
                }
            }
        }
        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for the export password. Cancel clears selectAll, which unticks all rows through its
     * callback; confirm hands the password to exportDevice.
     */
    private void processExportDevice() {
        new CustomDialog.EdiTextListenerDialogBuilder.Builder(mMainActivity)
                .setConfirm(R.string.NOTIFICATIONS_DELETE_CONFORM)
                .setListener(new CustomDialog.EdiTextListenerDialogBuilder.Builder.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        mServerListViewModel.selectAll.set(false);
                    }

                    @Override
                    public void onConfirm(Dialog dialog, String password) {
                        exportDevice(password);
                    }
                }).show();
    }

    /**
     * Builds the device JSON, encrypts it with the password, wraps it, writes it to
     * DeviceList.json in the share directory and opens the share sheet once the write succeeds.
     */
    private void exportDevice(String password) {
        StringBuffer sbData = new StringBuffer();
        StringBuffer dev = new StringBuffer();
        StringBuffer devices = new StringBuffer();
        StringBuffer result = new StringBuffer();
        dev.append("[");
        // Builds a JSON array with each device's address, port, user name, decrypted password,
        // protocol and name. A device whose password fails to decrypt leaves half an object
        // behind. String values are quoted and escaped by JSONObject.quote.
        for (int i = 0; i < mExportDeviceAdapter.getExportDeviceList().size(); i++) {
            try {
                dev.append("{");
                dev.append("\"Address\":").append(JSONObject.quote(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getAddress())).append(",");
                dev.append("\"Port\":").append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getPort()).append(",");
                dev.append("\"UserName\":").append(JSONObject.quote(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getUserName())).append(",");
                dev.append("\"Password\":").append(JSONObject.quote(CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(
                        mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getEncryptedPassword()))).append(",");
                dev.append("\"Protocol\":\"").append("private").append("\",");
                dev.append("\"Devicename\":").append(JSONObject.quote(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getDevName()));
                dev.append("}");
            } catch (CipherException e) {
                e.printStackTrace();
            }

            // A comma follows every entry except the last: with a count of 2, index 0 adds one
            // because 1 < 2, and index 1 does not.
            if (i + 1 < mExportDeviceAdapter.getExportDeviceCount().get()) {
                dev.append(",");
            }
        }
        dev.append("]");
        // Assembles {"data":{"Devices":[...]}}; the empty appends add nothing.
        devices.append("\"Devices\":").append(dev).append("");
        sbData.append("{").append("\"data\":").append("{").append(devices).append("").append("}").append("}");
        try {
            // The whole data JSON is encrypted with the password the user typed, so importing the
            // file needs that same password.
            String encryptData = CipherHelper.getSimpleCipher().encrypt(password, sbData.toString());
            // Final shape: {"auth":{"version":"v1.0"},"data":"<ciphertext>"}. If encryption
            // throws, result stays empty and an empty file is written.
            result.append("{");
            result.append("\"auth\":");
            result.append("{");
            result.append("\"version\":\"v1.0\"");
            result.append("}");
            result.append(",");
            result.append("\"data\":");
            result.append("\"").append(encryptData).append("\"");
            result.append("}");
            Logger.logFormat(TAG, "exportDeviceDataInfo: %s", result.toString());
        } catch (CipherException e) {
            e.printStackTrace();
        }
        // A fixed name, so each export replaces the previous file in the share directory.
        final String fileName = "DeviceList.json";
        // Written on the io scheduler; the result is handled on the main thread, where the share
        // chooser can start.
        FileUtil.writeTxtToFiles(result.toString(), AppUtil.SHARE_DIR, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Shares only when the write reports success; otherwise the export-failed
                        // toast is shown.
                        if (isSuccess) {
                            shareFile(requireContext(), fileName);
                        } else {
                            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
                        }
                        onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shares the file through a content URI from FileUtil with read and write grants; if the file
     * is missing, the export-failed toast is shown instead.
     */
    private void shareFile(Context context, String fileName) {
        File file = new File(AppUtil.SHARE_DIR, fileName);
        if (file.exists()) {
            Intent intent = new Intent();
            Uri shareFileUri = FileUtil.getShareFileUri(context, file);
            // The JSON MIME type lets the chooser offer apps that accept JSON files.
            intent.setType("application/json");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            // Always shows a chooser, even when only one app can take the file.
            context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.FILE_SHARE)));
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
        }
    }

    /**
     * In the app configuration it checks for, when the first-empty flag is true in the arguments,
     * the online device screen opens and the next onResume is told to skip its tutorial and setup.
     */
    private void processOnlineSearch() {
        if (AppConfigManager.isHomeSafeViewApp()) {
            if (getArguments() != null) {
                // Absent from the bundle made by newInstance, so this reads false unless a caller
                // has added the key.
                boolean isFirstEmptyDev = getArguments().getBoolean(KEY_FIRST_EMPTY);
                if (isFirstEmptyDev) {
                    delayShowTutorialView = true;
                    startActivity(new Intent(requireActivity(), OnlineDeviceActivity.class));
                }
            }
        }
    }
}
