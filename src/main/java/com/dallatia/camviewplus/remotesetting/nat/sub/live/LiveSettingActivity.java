/*
 * Shows a device's live settings as rows built by LiveSettingRepository and forwards each row's
 * edits to LiveSettingViewModel. onCreate must give the view model its repository before
 * addObserver and loadData run. If the device or its login info is missing, onCreate stops first,
 * the repository is never set and the page stays empty. The settingList observer takes each
 * Resource through progress, an error dialog, an exit on an empty list or a filled adapter, and
 * then subscribes to every row so that edits reach setItemData. The copy row opens
 * ParameterCopyActivity, whose result comes back through onActivityResult.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;

import java.util.ArrayList;

import statusbar.StatusBarUtils;

/**
 * A device's live (OSD) settings: channel name, date and time overlay, refresh rate and the
 * switches the device offers. Edits are sent on save; "copy" hands the channel's settings to
 * other channels.
 */
public class LiveSettingActivity extends BaseRemoteSettingActivity<ChannelLiveSettingActivityBinding, LiveSettingViewModel> {

    /**
     * Lets onActivityResult recognise the copy page's result.
     */
    private static final int REQ_CODE_COPY = 1;
    private RemoteSettingMultiAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.channel_live_setting_activity;
    }

    @Override
    protected Class<LiveSettingViewModel> getModelClass() {
        return LiveSettingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_LIVE;
            }

            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onRefresh() {
                // Refresh asks for a reload; the first load in onCreate passes false.
                mViewModel.loadData(true);
            }

            @Override
            public void onSave() {
                // Save runs only while the view model's saveEnable holds true; null counts as
                // disabled.
                if (Boolean.TRUE.equals(mViewModel.getSaveEnable().getValue())) {
                    mViewModel.saveData();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        adapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(adapter);
        // A missing extra gives -1L, which is looked up like any other key.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        // The repository must be set before the observers and the first load, because both reach
        // it through the view model.
        mViewModel.setRepository(new LiveSettingRepository(this, device));
        addObserver();
        mViewModel.loadData(false);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a page whose setup stopped early; checkDataChange is not reached
        // in that case.
        if (mViewModel.getRepository() != null && mViewModel.checkDataChange()) {
            ChannelDialogs.showSaveTipsDialog(this, new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    // Saving from this dialog does not close the page; the save observer only
                    // shows a toast.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled copy page, or one that returns no data, changes nothing.
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            mViewModel.copy(data.getStringExtra(ParameterCopyActivity.KEY_CUR_CH),
                    data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS));
        }
    }

    private void addObserver() {
        mViewModel.getSettingList().observe(this, resource -> {
            // A Resource that is not finished is still loading; the next value for the same
            // request dismisses the dialog.
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            if (!resource.isSucceeded()) {
                ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.loadData(true);
                    }
                });
                return;
            }
            // A successful load with no rows means the device offers none of these settings, so
            // the page closes.
            if (CollectionUtils.isEmpty(resource.getData())) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                finish();
                return;
            }
            // The adapter gets its own copy of the list.
            adapter.replaceData(new ArrayList<>(resource.getData()));
            // Each row's live data feeds setItemData with the row id. If the live data already
            // holds a value, LiveData hands that value to the new observer at once, so the view
            // model also receives the loaded values.
            for (BaseSettingItem item : resource.getData()) {
                if (item instanceof SpinnerItem) {
                    ((SpinnerItem) item).getCheckedPosition().observe(this, (Observer<Integer>) position -> mViewModel.setItemData(item.getId(), position));
                } else if (item instanceof SkipItem) {
                    // The only page this page opens is the copy page.
                    ((SkipItem) item).getClickListener().observe(this, skipItem -> {
                        Intent intent = new Intent(this, ParameterCopyActivity.class);
                        // The copy page gets the current channel and the channels it may copy to;
                        // onActivityResult handles its result.
                        intent.putExtra(ParameterCopyActivity.KEY_CUR_CH, mViewModel.getRepository().getCurChannel());
                        intent.putExtra(ParameterCopyActivity.KEY_CHS, mViewModel.getRepository().getCopyEnableChannel());
                        startActivityForResult(intent, REQ_CODE_COPY);
                    });
                } else {
                    item.getLabelValue().observe(this, value -> mViewModel.setItemData(item.getId(), value));
                }
            }
        });
        // Keeps the title bar's save button in step with saveEnable; null disables the button.
        mViewModel.getSaveEnable().observe(this, enable -> mDataBinding.layoutRemoteTitle.saveButton.setEnabled(Boolean.TRUE.equals(enable)));
        mViewModel.getSaveLiveData().observe(this, resource -> {
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            // A finished save ends with a success or failure toast and nothing else.
            ToastUtils.showShort(resource.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
        });
    }
}
