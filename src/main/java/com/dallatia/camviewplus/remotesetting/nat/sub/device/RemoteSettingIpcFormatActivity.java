/*
 * Formats the SD card of the camera on one channel of a device. The channel spinner and the disk
 * list are both filled from the observed data of a DiskFormatViewModel, which is built once the
 * device and its API login are known. Picking a channel makes the view model load that channel's
 * disk. A click on a disk row's child view asks for the password, and the typed text is passed to
 * the view model's format call. A query failure offers a retry or closing the page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DiskSpinnerAdapter;
import com.dallatia.camviewplus.adapter.RemoteHddAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * SD-card format of the cameras (IPC) of a device (extra "DevicePrimaryKey",
 * /API/IPCMaintaint/IPCDisk/*): a channel spinner, the channel's SD card as DiskFormatViewModel
 * shows it, and its format button, which asks for the device password first.
 */
public class RemoteSettingIpcFormatActivity extends BaseActivity {

    /**
     * Built directly in onCreate rather than through a ViewModelProvider, so it is released by
     * hand in onDestroy; it stays null when onCreate finishes early.
     */
    private DiskFormatViewModel mViewModel;
    private DiskSpinnerAdapter mChannelAdapter;
    private RemoteHddAdapter mDiskAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_ipc_format;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.IDS_IPC_DISK_FORMAT);
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.save_button).setVisibility(View.GONE);
        // With no extra the key is -1; an unknown key or a device without API login closes the
        // page before any view model exists.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        mViewModel = new DiskFormatViewModel(this, device);
        // Refresh reloads through the view model; the observers below redraw the spinner and list
        // from whatever it posts.
        findViewById(R.id.refresh_button).setOnClickListener(v -> mViewModel.refresh());

        Spinner spinner = findViewById(R.id.channel_spinner);
        mChannelAdapter = new DiskSpinnerAdapter(R.layout.spinner_hdd_layout, R.layout.spinner_hdd_item);
        spinner.setAdapter(mChannelAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The highlighted entry follows the selection even when no reload happens.
                mChannelAdapter.setCurSelect(position);
                // The setSelection call in the channel observer also fires this listener;
                // comparing with the view model's position skips a reload for a selection that is
                // already current.
                if (position != mViewModel.channelPosition) {
                    mViewModel.setHddSpinnerPosition(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDiskAdapter = new RemoteHddAdapter(R.layout.remote_setting_item_hdd, this);
        // Every child click on any disk row leads to the same password dialog; the position is not
        // passed on, so the view model decides which disk is formatted.
        mDiskAdapter.setOnItemChildClickListener((adapter, view, position) -> askPasswordAndFormat());
        recyclerView.setAdapter(mDiskAdapter);

        mViewModel.getSpinnerData().observe(this, channels -> {
            List<ChannelSpinnerItem> items = new ArrayList<>();
            // Each channel string becomes a spinner entry through ChannelResources.getResource.
            for (String channel : channels) {
                items.add(new ChannelSpinnerItem(ChannelResources.getResource(channel)));
            }
            mChannelAdapter.setNewData(items);
            // The saved position is restored after each refill, so a reload keeps the channel the
            // user had picked.
            mChannelAdapter.setCurSelect(mViewModel.channelPosition);
            spinner.setSelection(mViewModel.channelPosition);
        });
        mViewModel.getHddItemData().observe(this, disks -> mDiskAdapter.setNewData(disks));
        // The tips dialog opens on every emission; its value is not checked.
        mViewModel.getAppearQueryException().observe(this, failed -> ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onRefresh() {
                mViewModel.refresh();
            }

            @Override
            public void onExit() {
                finish();
            }
        }));
    }

    private void askPasswordAndFormat() {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(this);
        // Masks the typed text like a password field.
        builder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setTitle(R.string.IDS_PASSWORD)
                .addAction(0, R.string.IDS_CANCEL, CustomDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(0, R.string.IDS_OK, CustomDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                    // The dialog closes first, and the typed text, which may be empty, goes to
                    // hddFormat unchanged.
                    dialog.dismiss();
                    mViewModel.hddFormat(builder.getEditText().getText().toString());
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // onCreate may have finished before creating the view model, hence the null check.
        if (mViewModel != null) {
            mViewModel.onClear();
        }
        super.onDestroy();
    }
}
