/*
 * Edits a device's cloud storage settings. The view model loads rows into mItems and reports
 * progress through mLoading and failure through mLoadFailed. showItems displays the rows, and each
 * edit goes back to the view model's setItemData. Activation reports success through mActivated,
 * which triggers a reload. On every resume, if the view model reports an active cloud storage, the
 * Dropbox credential from the sign-in is handed to it. Back asks about unsaved changes first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dropbox.core.android.Auth;
import com.dropbox.core.oauth.DbxCredential;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cloud storage (Dropbox / Google Drive ...) of a device (extra "DevicePrimaryKey"; the toolbar
 * shows the extra "title"): the rows CloudStorageViewModel builds from the device's cloud page;
 * an edited row goes back to the view model, which rebuilds the rows; save sends the page;
 * activate starts the cloud's activation (for Dropbox the sign-in, whose token is handed to the
 * device when the screen comes back).
 */
public class RemoteSettingCloudActivity extends BaseActivity {

    private CloudStorageViewModel mViewModel;
    private RemoteSettingMultiAdapter mAdapter;
    private final MutableLiveData<List<BaseSettingItem>> mItems = new MutableLiveData<>();
    /**
     * This flag is passed to loadData for the view model to fill; this activity never reads it.
     */
    private final ObservableBoolean mCloudStorage = new ObservableBoolean();
    private final ObservableBoolean mLoading = new ObservableBoolean();
    /**
     * A SingleLiveEvent is used because the failure is an event rather than a state kept for new
     * observers.
     */
    private final MutableLiveData<Boolean> mLoadFailed = new SingleLiveEvent<>();
    private final MutableLiveData<CloudActivateBean> mActivated = new MutableLiveData<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_cloud;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        // A missing extra falls back to -1L. If no device matches, or the device has no API login,
        // the activity finishes before mViewModel exists, which is why later code checks it for
        // null.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        mViewModel = new CloudStorageViewModel(this, device);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        recyclerView.setAdapter(mAdapter);

        // Refresh asks loadData to show a toast; the first load, the retry and the reload after
        // activation pass false.
        findViewById(R.id.refresh_button).setOnClickListener(v -> load(true));
        findViewById(R.id.save_button).setOnClickListener(v -> mViewModel.saveData());
        findViewById(R.id.activate_button).setOnClickListener(v -> mViewModel.activateCloud(mActivated));

        mItems.observe(this, this::showItems);
        // ObservableBoolean notifies on the thread that set it, so the dialog change is posted to
        // the UI thread.
        mLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runOnUiThread(() -> {
                    if (mLoading.get()) {
                        showProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                });
            }
        });
        mLoadFailed.observe(this, failed -> {
            // Any open progress dialog is closed before the failure dialog appears.
            dismissProgressDialog();
            ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
                @Override
                public void onExit() {
                    finish();
                }

                @Override
                public void onRefresh() {
                    load(false);
                }
            });
        });
        // A successful activation reloads the rows so they show the new state.
        mActivated.observe(this, bean -> {
            ToastUtils.showShort(R.string.IDS_ACTIVATE_SUCCESS);
            load(false);
        });
        load(false);
    }

    private void load(boolean showToast) {
        mViewModel.loadData(mItems, mCloudStorage, mLoading, mLoadFailed, showToast);
    }

    /** Shows the rows and hands each edit (a value other than the shown one) to the view model. */
    private void showItems(List<BaseSettingItem> items) {
        mAdapter.replaceData(new ArrayList<>(items));
        for (BaseSettingItem item : items) {
            if (item instanceof SpinnerItem) {
                // The position is compared with the one shown when the rows were built, so only a
                // different position is passed to setItemData.
                Object shownPosition = ((SpinnerItem) item).getCheckedPosition().getValue();
                ((SpinnerItem) item).getCheckedPosition().observe(this, position -> {
                    if (!Objects.equals(shownPosition, position)) {
                        mViewModel.setItemData(item, position);
                    }
                });
            } else {
                Object shown = item.getLabelValue().getValue();
                item.getLabelValue().observe(this, value -> {
                    if (!Objects.equals(shown, value)) {
                        mViewModel.setItemData(item, value);
                    }
                });
            }
        }
    }

    /** Back from the Dropbox sign-in: the token it gave is handed to the device. */
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one. Nothing happens unless the view
        // model was created and reports an active cloud storage.
        if (mViewModel != null && mViewModel.isActiveCloudStorage()) {
            DbxCredential credential = Auth.getDbxCredential();
            if (credential != null) {
                mViewModel.setDropboxToken(credential.getAccessToken(), credential.getRefreshToken());
            } else {
                // When no full credential is available, the plain OAuth2 token is sent with a null
                // refresh token.
                mViewModel.setDropboxToken(Auth.getOAuth2Token(), null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, choosing save only starts the save and does not close the page.
        // Otherwise Back behaves normally.
        if (mViewModel != null && mViewModel.checkDataChange()) {
            ChannelDialogs.showSaveTipsDialog(this, new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.saveData();
                }

                @Override
                public void onUnSave() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
