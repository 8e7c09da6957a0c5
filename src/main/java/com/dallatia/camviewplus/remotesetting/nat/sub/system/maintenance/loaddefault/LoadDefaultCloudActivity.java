/*
 * Drives the load-defaults page for devices that reset through the cloud-style API, using
 * LoadDefaultCloudViewModel and its LoadDefaultCloudRepository. onCreate resolves the device,
 * gives the view model its repository and observes two Resource streams. The row list gets a
 * password-then-reset handler on each button row; the save result is shown as a toast. The title
 * bar's refresh and save arrive through bindViewModel. Save reads the check and switch rows back
 * out of mRows and hands the chosen modes and format flag to the view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault;

import android.os.Bundle;
import android.text.InputType;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultCloudBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextButtonItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Load defaults of a device that resets through /API/Maintenance/Reset (extra "DevicePrimaryKey"):
 * a button per reset kind the device offers (each asks for the device password, then resets), and
 * the reset modes and "format the HDD" switch, which save sends.
 */
public class LoadDefaultCloudActivity extends BaseRemoteSettingActivity<RemoteSettingActivitySystemDefaultCloudBinding, LoadDefaultCloudViewModel> {

    private RemoteSettingMultiAdapter mAdapter;
    /**
     * These are the same row objects the adapter shows, so saveResetMode reads the user's current
     * edits from them. The list is replaced on each successful load.
     */
    private List<MultiItemEntity> mRows = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_system_default_cloud;
    }

    @Override
    protected Class<LoadDefaultCloudViewModel> getModelClass() {
        return LoadDefaultCloudViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setState(mViewModel);
        mDataBinding.setTitleVm(new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT;
            }

            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(true);
            }

            @Override
            public void onSave() {
                saveResetMode();
            }

            // The save button's enabled state follows the view model's flag, which only the
            // repository changes.
            @Override
            public androidx.lifecycle.LiveData<Boolean> getSaveEnable() {
                return mViewModel.getEnable();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding.rvSelections.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.rvSelections.setAdapter(mAdapter);
        // The adapter takes the row button's click as a child click: hand it to the row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) instanceof TextButtonItem) {
                ((TextButtonItem) adapter.getItem(position)).onClick();
            }
        });
        // A missing extra yields -1L as the key to look up.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        // The repository must be set before any loadData call, since the view model dereferences
        // it.
        mViewModel.setRepository(new LoadDefaultCloudRepository(this, device.getApiLoginInfo()));
        mViewModel.getItems().observe(this, resource -> {
            // An unfinished resource means the request is still running. The progress dialog stays
            // until the final value arrives.
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            if (!resource.isSucceeded()) {
                ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onRefresh() {
                        mViewModel.loadData(false);
                    }

                    @Override
                    public void onExit() {
                        finish();
                    }
                });
                return;
            }
            mRows = resource.getData();
            for (MultiItemEntity row : mRows) {
                if (row instanceof TextButtonItem) {
                    TextButtonItem button = (TextButtonItem) row;
                    // Each handler captures its own row's id, which the view model maps to a reset
                    // kind.
                    button.setButtonClick(() -> askPasswordAndReset(button.getId()));
                }
            }
            mAdapter.replaceData(new ArrayList<>(mRows));
        });
        mViewModel.getSaveResult().observe(this, resource -> {
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                // Without a message the generic failure text is shown; otherwise the message is
                // treated as an error code and translated.
                ToastUtils.showShort(resource.getMessage() == null ? getString(R.string.IDS_SAVE_FAILED) : ErrorCodeUtils.getErrorCodeString(resource.getMessage()));
            }
        });
        // The first load starts only after both observers are attached, so its progress state is
        // seen.
        mViewModel.loadData(false);
    }

    private void askPasswordAndReset(int buttonId) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(this);
        // The input is masked as a password.
        builder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setTitle(R.string.IDS_PASSWORD)
                .addAction(0, R.string.IDS_CANCEL, CustomDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(0, R.string.IDS_OK, CustomDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                    dialog.dismiss();
                    // The text is read when OK is pressed and passed on without any local check,
                    // even when empty.
                    mViewModel.resetSystem(buttonId, builder.getEditText().getText().toString());
                })
                .show();
    }

    /** Sends the checked reset modes and the format-HDD switch as shown. */
    private void saveResetMode() {
        // Both values stay null when the page has no such row, and are passed on as null.
        List<String> modes = null;
        Boolean formatHdd = null;
        for (MultiItemEntity row : mRows) {
            if (row instanceof RvCheckTextItem && ((RvCheckTextItem) row).getLabelValue().getValue() != null) {
                // modes is rebuilt for each check row found.
                modes = new ArrayList<>();
                for (CheckItem check : ((RvCheckTextItem) row).getLabelValue().getValue()) {
                    // The repository maps a check's id to the mode string to send. Checks without
                    // a mapping, or unchecked ones, are skipped.
                    String mode = mViewModel.getRepository().getResetModeById(check.getId());
                    if (mode != null && Boolean.TRUE.equals(check.getLabelValue().getValue())) {
                        modes.add(mode);
                    }
                }
            } else if (row instanceof SwitchItem) {
                // The format-HDD flag is the switch row's current value and may be null.
                formatHdd = ((SwitchItem) row).getLabelValue().getValue();
            }
        }
        mViewModel.setResetMode(modes, formatHdd);
    }
}
