/*
 * Shows the devices found by an online search and lets the user refresh the search, scan a QR code
 * or add a device by hand. onCreate must inject OnlineSearchModel before anything touches
 * viewModel. It then gives the model the receiver observer, the context and the binding, and the
 * model pushes device lists into receiver and drives the loading dialog through its search-state
 * LiveData. The first list sets up the adapter and RecyclerView; later lists only refresh it and
 * attach the footer. The scan and add buttons and the waiting view are active only when
 * AppConfigManager.isHomeSafeViewApp() is true.
 */
package com.dallatia.camviewplus.serverlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.OnlineDevRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RSLinearLayoutManagerWrapper;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBinding;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.LastNoneDividerItemDecoration;
import com.dallatia.camviewplus.serverlist.inject.OnlineSearchComponent;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import com.permissionx.guolindev.callback.RequestCallback;

import com.permissionx.guolindev.PermissionX;

import logging.Logger;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import functional.ResultConsumer;

import statusbar.StatusBarUtils;

public class OnlineDeviceActivity extends BaseActivity {
    /**
     * Filled by OnlineSearchComponent in onCreate and null before that call.
     */
    @Inject
    OnlineSearchModel viewModel;
    private    ActivityOnlineDeviceBinding   mBindingView;
    public     RemoteSettingLoadDialog       mLoadDialog;
    /**
     * Time of the last accepted refresh click; starting at 0 makes the first click always pass the
     * 500 ms check.
     */
    private    long                          doubleClickTime      = 0l;
    /**
     * Null until the first list reaches receiver or notifyOnlineDevRecycView runs; receiver uses
     * the null check to decide whether to build the list view.
     */
    private    OnlineDevRecycViewAdapter     onlineDevRecycViewAdapter;
    /**
     * Inflated at the end of onCreate and handed to the adapter only when a non-empty list
     * arrives.
     */
    private    View                          footerView;

    /**
     * Given to viewModel in onCreate so search results arrive here; an error or completion ends
     * the waiting view.
     */
    Observer<List<OnlineDeviceItem>> receiver = new Observer<List<OnlineDeviceItem>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(List<OnlineDeviceItem> list) {

            // On the first result, the adapter is created around this list instance.
            if (onlineDevRecycViewAdapter == null) {
                initOnlineDeviceRecycView(list);
                // The footer is attached only when CollectionUtils.isNotEmpty(list) holds for the current list.
                if (CollectionUtils.isNotEmpty(list)) {
                    // 设定自定义的footerview
                    onlineDevRecycViewAdapter.setFooterView(footerView);
                }
            } else {
                // Later results are not passed to the adapter; they only re-attach the footer when
                // the list is non-empty and refresh every row.
                if (CollectionUtils.isNotEmpty(list)) {
                    onlineDevRecycViewAdapter.setFooterView(footerView);
                }
                onlineDevRecycViewAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onError(Throwable e) {
            // Logs under an empty tag; an error only clears the waiting view and leaves the list
            // as it is.
            Logger.e("", "error");
            hideWaitingView();
        }

        @Override
        public void onComplete() {
            hideWaitingView();
        }
    };

    /**
     * A positive followingIcon is shown as the left button, which acts as back. A positive
     * rightIcon only turns on the refresh text, because the right view always shows the update
     * string rather than that resource. Zero or a negative value hides the matching view.
     */
    private void changeToolbar(String title, int followingIcon, int rightIcon) {
        mBindingView.toolbarLayout.tvTitle.setText(title);
        if (followingIcon > 0) {
            mBindingView.toolbarLayout.ivLeft.setImageDrawable(getResources().getDrawable(followingIcon, getTheme()));
            mBindingView.toolbarLayout.ivLeft.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnlineDeviceActivity.this.onBackPressed();
                }
            });
        } else {
            mBindingView.toolbarLayout.ivLeft.setVisibility(View.GONE);
        }
        if (rightIcon > 0) {
            mBindingView.toolbarLayout.tvRight.setText(getResources().getString(R.string.SERVERLIST_ONLINE_DEVICE_UPDATE));
            mBindingView.toolbarLayout.tvRight.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止频繁点击

                    if (System.currentTimeMillis() - doubleClickTime > 500) {
                        showWaitingView();
                        doubleClickTime = System.currentTimeMillis();

                        // 清空在线设备的列表，
                        if (onlineDevRecycViewAdapter != null) {
                            // The footer is removed and the list is cleared and redrawn before the
                            // new search starts, so old rows and the footer disappear while the
                            // waiting view shows.
                            onlineDevRecycViewAdapter.removeAllFooterView();
                        }
                        viewModel.clearList();
                        if (onlineDevRecycViewAdapter != null) {
                            onlineDevRecycViewAdapter.notifyDataSetChanged();
                        }
                        viewModel.searchOnlineDevice();
                    }
                }
            });
        } else {
            mBindingView.toolbarLayout.tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Requests CAMERA. The callback then looks through the app's activity list for a MainActivity,
     * launches QrCodeScanActivity with deviceType 0 and request code 0, and closes this screen;
     * which branch runs does not depend on the success flag or the granted and denied lists.
     */
    private void doCameraWithPermissionCheck() {

        PermissionX.init(OnlineDeviceActivity.this)
                .permissions("android.permission.CAMERA")
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean success, @NonNull List<String> granted, @NonNull List<String> denied) {
                        MainActivity mainActivity = null;
                        Iterator<Activity> iterator = ActivityUtils.getActivityList().iterator();
                        while (iterator.hasNext()) {
                            Activity activity = iterator.next();
                            if (activity instanceof MainActivity) {
                                mainActivity = (MainActivity) activity;
                                break;
                            }
                        }
                        // With no MainActivity in the activity list, nothing is launched and this
                        // screen stays open.
                        if (mainActivity == null) return;
                        Intent intent = new Intent(mainActivity, QrCodeScanActivity.class);
                        intent.putExtra("deviceType", 0);
                        startActivityForResult(intent, 0);
                        finish();
                    }
                });
    }

    /**
     * Does nothing unless the HomeSafeView configuration is active, matching showWaitingView.
     */
    private void hideWaitingView() {
        if (AppConfigManager.isHomeSafeViewApp()) {
            mBindingView.waitingView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the adapter around the given list with empty-view support on, picks the divider class
     * by app configuration (both draw shape_line), and sets the layout manager and adapter. The
     * model's child-click listener is registered last because it needs the adapter to exist.
     */
    private void initOnlineDeviceRecycView(List<OnlineDeviceItem> onlineDeviceItemList) {
        onlineDevRecycViewAdapter = new OnlineDevRecycViewAdapter(R.layout.online_item, onlineDeviceItemList);
        onlineDevRecycViewAdapter.isUseEmpty(true);

        RecyclerView.ItemDecoration itemDecoration;

        if (AppConfigManager.isHomeSafeViewApp()) {
            itemDecoration = new LastNoneDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            ((LastNoneDividerItemDecoration) itemDecoration).setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        } else {
            itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            ((DividerItemDecoration) itemDecoration).setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        }

        mBindingView.recyclerView.addItemDecoration(itemDecoration);

        LinearLayoutManager linearLayoutManager = new RSLinearLayoutManagerWrapper(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBindingView.recyclerView.setLayoutManager(linearLayoutManager);
        mBindingView.recyclerView.setAdapter(onlineDevRecycViewAdapter);
        // 添加点击事件
        onlineDevRecycViewAdapter.setOnItemChildClickListener(viewModel.itemChildClickListener);
    }

    private void initUiObserver() {

        // Tied to this activity's lifecycle: true from the model shows the loading dialog and
        // false dismisses it.
        viewModel.getIsSearchOnlineDevice().observe(this, aBoolean -> OnlineDeviceActivity.this.showLoadingDialog(aBoolean));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_online_device;
    }

    /**
     * Calls initOnlineDeviceRecycView on the main thread after a 10 ms delay, so callers on other
     * threads can use it; the delay runs on RxJava's computation scheduler. Each call replaces the
     * current adapter with one around the given list.
     */
    public void notifyOnlineDevRecycView(List<OnlineDeviceItem> onlineDeviceItemList) {

        Observable.just("").delay(10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        initOnlineDeviceRecycView(onlineDeviceItemList);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_online_device);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Runs before injection; the refresh listener it installs reads viewModel only when
        // clicked.
        setUpToolBar();

        // 注入获取 viewModel实例
        OnlineSearchComponent.builder().build().injectOnlinSearchActivity(this);

        // 在扫描设备时显示加载的
        showWaitingView();

        // Must follow the injection above, since viewModel is null until then.
        viewModel.setObserver(receiver);

        viewModel.setContext(this);
        mBindingView.setOnlinemodel(viewModel);

        initUiObserver();

        if(AppConfigManager.isHomeSafeViewApp()){
            mBindingView.addDeviceLayout.setVisibility(View.VISIBLE);
            mBindingView.btnScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doCameraWithPermissionCheck();
                }
            });

            mBindingView.btnAddDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks navigation once the stored device count reaches the configured limit;
                    // with a limit of N and N devices stored, the toast shows and this screen
                    // stays open.
                    if(DeviceRepostiory.INSTANCE.getList().size() >= AppConfigManager.current.getMaxDeviceCountLimit()){
                        ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT, AppConfigManager.current.getMaxDeviceCountLimit()));
                        return;
                    }
                   Intent intent = new Intent(OnlineDeviceActivity.this,DeviceAddActivity.class);
                   startActivity(intent);
                   // Opening the manual-add screen closes this one, so going back does not return
                   // here.
                   finish();
                }
            });
        }

        // Inflated against the RecyclerView for its layout params but not attached (false); the
        // adapter attaches it when a non-empty list arrives.
        footerView = LayoutInflater.from(this).inflate(R.layout.online_item_footer, mBindingView.recyclerView, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁时，需要取消发送设备搜索命令
        viewModel.stopSearchOnlineDevice();
    }

    /**
     * 设置标题栏
     */
    private void setUpToolBar() {
        // Title display and the home buttons are turned off so only the custom toolbar views show;
        // the 1 passed as rightIcon only acts as a flag that enables the refresh button.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_DEVICE_ONLINCE), R.drawable.ic_back, 1);
    }

    private void showWaitingView() {
        if(AppConfigManager.isHomeSafeViewApp()) {
            mBindingView.waitingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param flag 该参数用来标志是否需要弹出对话框。
     */
    protected void showLoadingDialog(boolean flag) {
        // The dialog is created once on first use, made non-cancelable and reused; a false before
        // any true still creates it and then dismisses it.
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(this);
            mLoadDialog.setCancelable(false);
        }
        if (flag) {
            mLoadDialog.show();
        } else {
            mLoadDialog.dismiss();
        }
    }
}
