/*
 * Edits a device's disks. The view model publishes the overwrite choices, the disks, whether eSATA
 * recording is shown, and query failures, and this activity renders each one. Spinner and checkbox
 * changes go straight to the view model. Each disk's child button asks for the device password and
 * then formats that disk, unless a format is already running. Save and refresh are delegated to
 * the view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DiskSpinnerAdapter;
import com.dallatia.camviewplus.adapter.RemoteHddAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;

import java.util.ArrayList;
import java.util.List;


/**
 * The disks (HDD) of a device (extra "DevicePrimaryKey", /API/StorageConfig/Disk/*): each disk
 * as DiskSettingViewModel shows it with its format button (the device password first), the
 * overwrite choice and, when the device has it, eSATA recording; save sends them.
 */
public class RemoteSettingHddActivity extends BaseActivity {

    private DiskSettingViewModel mViewModel;
    private DiskSpinnerAdapter mOverwriteAdapter;
    private RemoteHddAdapter mDiskAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_hdd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.REMOTESETTING_DEVICE_HDD);
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        // A missing extra falls back to -1L. If no device matches, or the device has no API login,
        // the page closes before the view model is created.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        mViewModel = new DiskSettingViewModel(this, device);
        findViewById(R.id.refresh_button).setOnClickListener(v -> mViewModel.refresh());
        findViewById(R.id.save_button).setOnClickListener(v -> mViewModel.saveData());

        Spinner overwrite = findViewById(R.id.overwrite_spinner);
        mOverwriteAdapter = new DiskSpinnerAdapter(R.layout.spinner_hdd_layout, R.layout.spinner_hdd_item);
        overwrite.setAdapter(mOverwriteAdapter);
        overwrite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's highlight and the view model's position are updated together. The
                // setSelection call in the disk observer also leads here.
                mOverwriteAdapter.setCurSelect(position);
                mViewModel.setHddSpinnerPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        CheckBox esataRecord = findViewById(R.id.esata_record_check);
        esataRecord.setOnCheckedChangeListener((button, checked) -> mViewModel.setEsataRecord(checked));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDiskAdapter = new RemoteHddAdapter(R.layout.remote_setting_item_hdd, this);
        // A child click is the disk's format button. While a format is running, the click only
        // shows a toast.
        mDiskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mViewModel.isFormatting()) {
                ToastUtils.showShort(R.string.IDS_FORMATTING);
                return;
            }
            askPasswordAndFormat(position);
        });
        recyclerView.setAdapter(mDiskAdapter);

        mViewModel.getOverWriteMutable().observe(this, choices -> {
            // Each overwrite choice string becomes a spinner row.
            List<ChannelSpinnerItem> items = new ArrayList<>();
            for (String choice : choices) {
                items.add(new ChannelSpinnerItem(choice));
            }
            mOverwriteAdapter.setNewData(items);
        });
        mViewModel.getHddItemData().observe(this, disks -> {
            mDiskAdapter.setNewData(disks);
            if (!disks.isEmpty()) {
                // The overwrite choice shown comes from the first disk. setCurSelect always
                // receives it, but setSelection is called only when the position lies within the
                // spinner's count, so -1, for example, moves nothing.
                int position = disks.get(0).getOverwritePosition();
                mOverwriteAdapter.setCurSelect(position);
                if (position >= 0 && position < mOverwriteAdapter.getCount()) {
                    overwrite.setSelection(position);
                }
            }
        });
        mViewModel.getEsataRecordVisible().observe(this, visible -> {
            // The eSATA checkbox is hidden when the value is not TRUE. Its checked state is loaded
            // from the view model only when it becomes visible.
            esataRecord.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
            if (Boolean.TRUE.equals(visible)) {
                esataRecord.setChecked(mViewModel.getEsataRecordCheck());
            }
        });
        // The posted value is not read, so every post shows the dialog. Retrying calls refresh,
        // and exit closes the page.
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

    private void askPasswordAndFormat(int position) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(this);
        // The input is masked as a password.
        builder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setTitle(R.string.IDS_PASSWORD)
                .addAction(0, R.string.IDS_CANCEL, CustomDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(0, R.string.IDS_OK, CustomDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                    dialog.dismiss();
                    // The text is passed exactly as typed, with the disk's position and null as
                    // the third argument.
                    mViewModel.hddFormat(builder.getEditText().getText().toString(), position, null);
                })
                .show();
    }
}
