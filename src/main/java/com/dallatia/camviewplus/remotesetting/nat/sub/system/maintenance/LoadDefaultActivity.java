/*
 * Lets the user pick which setting groups of a device to restore to defaults. load asks the device
 * which groups it supports and builds one unchecked switch row per group, keeping the group keys
 * and rows in two parallel lists. confirm collects the checked keys and asks for confirmation,
 * then loadDefault sends them. The page acts only through the load-default button, so the save
 * button is hidden. All requests go into mDisposables, which onDestroy clears.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultRange;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultSet;
import com.dallatia.network.dallatia.function.SystemLoadDefaultApi;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Load defaults of a device (extra "DevicePrimaryKey", /API/Maintenance/Reset/Range and Set): one
 * switch row per settings group the device can restore; "Load Defaults" asks first, then has the
 * device restore the checked groups.
 */
public class LoadDefaultActivity extends BaseActivity {

    private RSDevice mDevice;
    private RemoteSettingMultiAdapter mAdapter;
    /**
     * mKeys.get(i) is the group key of mRows.get(i). load rebuilds both together, and checkedKeys
     * relies on that pairing.
     */
    private final List<String> mKeys = new ArrayList<>();
    private final List<SwitchItem> mRows = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_system_default;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT);
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.refresh_button).setOnClickListener(v -> load());
        findViewById(R.id.save_button).setVisibility(android.view.View.GONE);
        findViewById(R.id.load_default_button).setOnClickListener(v -> confirm());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        recyclerView.setAdapter(mAdapter);
        // A missing extra yields -1L as the key to look up.
        mDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (mDevice == null || mDevice.getApiLoginInfo() == null) {
            finish();
            return;
        }
        load();
    }

    private void load() {
        showProgressDialog();
        mDisposables.add(SystemLoadDefaultApi.getSysLoadDefaultRange(this, mDevice.getApiLoginInfo()).subscribe(response -> {
            dismissProgressDialog();
            SysLoadDefaultRange range = response.getData();
            // Any missing level of the nested range is treated as a failed load and shows the same
            // retry dialog as a network error.
            if (!"success".equals(response.getResult()) || range == null || range.getItems() == null || range.getItems().getItems() == null) {
                showLoadError();
                return;
            }
            // Both lists are cleared before rebuilding so they stay the same length and aligned;
            // otherwise a refresh would append duplicate groups.
            mKeys.clear();
            mRows.clear();
            List<BaseSettingItem> items = new ArrayList<>();
            for (String key : range.getItems().getItems()) {
                SwitchItem row = new SwitchItem(R.id.remote_setting_switch_item, ChannelResources.getResource(key));
                // Every row starts unchecked, so a refresh drops the current selection.
                row.getLabelValue().setValue(false);
                mKeys.add(key);
                mRows.add(row);
                items.add(row);
            }
            mAdapter.replaceData(new ArrayList<>(items));
        }, throwable -> {
            dismissProgressDialog();
            showLoadError();
        }));
    }

    private void showLoadError() {
        ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onRefresh() {
                load();
            }

            @Override
            public void onExit() {
                finish();
            }
        });
    }

    /** The groups checked, in the device's order. */
    private List<String> checkedKeys() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < mRows.size(); i++) {
            // A null switch value counts as unchecked. For example, values [true, null, true] with
            // keys [a, b, c] give [a, c].
            if (Boolean.TRUE.equals(mRows.get(i).getLabelValue().getValue())) {
                checked.add(mKeys.get(i));
            }
        }
        return checked;
    }

    private void confirm() {
        List<String> checked = checkedKeys();
        // With nothing checked, the button does nothing and no dialog appears.
        if (checked.isEmpty()) {
            return;
        }
        // The keys are collected before the dialog, so OK sends the selection as it was when the
        // button was pressed; Cancel sends nothing.
        new AlertDialog(this).builder()
                .setMsg(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT)
                .setNegativeButton(R.string.IDS_CANCEL, v -> {
                })
                .setPositiveButton(R.string.IDS_OK, v -> loadDefault(checked))
                .show();
    }

    private void loadDefault(List<String> checked) {
        // The request carries only the checked group keys, in the device's order.
        SysLoadDefaultSet request = new SysLoadDefaultSet();
        request.setItems(checked);
        showProgressDialog();
        mDisposables.add(SystemLoadDefaultApi.startSysLoadDefault(this, mDevice.getApiLoginInfo(), request).subscribe(response -> {
            dismissProgressDialog();
            if ("success".equals(response.getResult())) {
                // The rows are not reloaded after success, so the switches keep their checked
                // state.
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
            }
        }, throwable -> {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }));
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed so their callbacks never touch a destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }
}
