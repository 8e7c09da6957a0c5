/*
 * Edits one device's per-channel PIR settings without a view model: the activity owns a
 * ChannelPirRepository plus two LiveData, mItems for the row list and mSaveResult for saves. load
 * posts a doing state and asks the repository to fill mItems. showItems renders each finished list
 * and wires the rows' LiveData back to setItemData, which posts a new list through mItems. The
 * copy row opens the copy page, whose result the repository applies, and onDestroy clears the
 * repository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.databinding.RemoteSettingAtyChannelPirBinding;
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
import java.util.List;
import java.util.Objects;

import envelope.EmptyData;

/**
 * The PIR settings of a device's channels (extra "DevicePrimaryKey"): the rows
 * ChannelPirRepository builds for the current channel; an edit goes back to the repository, save
 * sends the page, "copy" hands the channel's settings to other channels.
 */
public class ChannelPirActivity extends BaseRemoteSettingActivity<RemoteSettingAtyChannelPirBinding, ViewModel> {

    /**
     * The only request code; onActivityResult ignores any other.
     */
    private static final int REQ_CODE_COPY = 1;

    private ChannelPirRepository mRepository;
    private RemoteSettingMultiAdapter mAdapter;
    /**
     * Shared with the repository, which posts load, edit and copy results here; showItems observes
     * it.
     */
    private final MutableLiveData<Resource<List<BaseSettingItem>>> mItems = new MutableLiveData<>();
    private final MutableLiveData<Resource<EmptyData>> mSaveResult = new MutableLiveData<>();

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_aty_channel_pir;
    }

    @Override
    protected Class<ViewModel> getModelClass() {
        // No view model class is given; state lives in the repository and the two LiveData fields.
        return null;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_PIR;
            }

            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onRefresh() {
                load();
            }

            @Override
            public void onSave() {
                mRepository.saveData(mSaveResult);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        // Without a device or login info, the page closes with mRepository still null, which
        // onBackPressed and onDestroy check for.
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        mRepository = new ChannelPirRepository(this, device.getApiLoginInfo());
        mRepository.setRsDevice(device);
        mItems.observe(this, this::showItems);
        mSaveResult.observe(this, resource -> {
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            // Both outcomes end in a toast, and the page stays open either way.
            ToastUtils.showShort(resource.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
        });
        load();
    }

    private void load() {
        // Posting the doing state first makes showItems show progress before the repository
        // answers.
        mItems.setValue(Resource.newIdleDoing());
        mRepository.loadData(mItems);
    }

    /**
     * Renders one state of mItems. Unfinished shows progress, failure offers exit or reload, and
     * an empty list toasts no support and closes; otherwise the rows are replaced and their
     * LiveData observed.
     */
    private void showItems(Resource<List<BaseSettingItem>> resource) {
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
                    load();
                }
            });
            return;
        }
        if (CollectionUtils.isEmpty(resource.getData())) {
            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            finish();
            return;
        }
        mAdapter.replaceData(new ArrayList<>(resource.getData()));
        // Observers are added for each new list, so edits from any row reach the repository with
        // that row's id.
        for (BaseSettingItem item : resource.getData()) {
            if (item instanceof SpinnerItem) {
                ((SpinnerItem) item).getCheckedPosition().observe(this, position -> mRepository.setItemData(item.getId(), position, mItems));
            } else if (item instanceof SkipItem) {
                ((SkipItem) item).getClickListener().observe(this, skipItem -> {
                    // Every skip row is taken as the copy entry and opens the copy page with the
                    // current channel and the channels a copy may target.
                    Intent intent = new Intent(this, ParameterCopyActivity.class);
                    intent.putExtra(ParameterCopyActivity.KEY_CUR_CH, mRepository.getCurChannel());
                    intent.putExtra(ParameterCopyActivity.KEY_CHS, mRepository.getAllCopyEnableChannel());
                    startActivityForResult(intent, REQ_CODE_COPY);
                });
            } else {
                // The shown value is captured before observing, because LiveData hands its current
                // value to a new observer at once. The comparison keeps that first delivery, and
                // any later return to the same value, from being sent as an edit.
                Object shown = item.getLabelValue().getValue();
                item.getLabelValue().observe(this, value -> {
                    if (!Objects.equals(shown, value)) {
                        mRepository.setItemData(item.getId(), value, mItems);
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            // The repository copies from the channel the copy page returns to the chosen channels
            // and posts the updated rows to mItems.
            mRepository.copy(data.getStringExtra(ParameterCopyActivity.KEY_CUR_CH),
                    data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS), mItems);
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes bring up the save prompt; saving keeps the page open, while declining
        // closes it unsaved.
        if (mRepository != null && mRepository.checkDataChange()) {
            ChannelDialogs.showSaveTipsDialog(this, new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mRepository.saveData(mSaveResult);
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
    protected void onDestroy() {
        if (mRepository != null) {
            // Lets the repository release what it holds once the page is gone; this is skipped
            // when onCreate finished early.
            mRepository.clear();
        }
        super.onDestroy();
    }
}
