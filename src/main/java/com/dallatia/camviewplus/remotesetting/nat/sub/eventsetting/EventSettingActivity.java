/*
 * Shows the smart-event settings of one channel, grouped by event. The repository built from the
 * device feeds two observed lists, channels for the spinner and event groups with their abilities
 * for the list. Toggling an ability saves it straight away. Clicking one opens SubSettingActivity
 * with that channel and ability. A failed save reloads the page so the switches show the device's
 * state again.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.EventSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.BaseSettingSubContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingActivity;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;

import java.util.ArrayList;

import app.ui.items.AbilityItem;
import app.ui.items.ExpandableItem;
import statusbar.StatusBarUtils;

/**
 * A channel's smart events: the event groups of the channel with a switch for each ability. A
 * switched ability is saved to the device at once (the device takes one ability at a time); an
 * ability opens its settings page; the channel is picked from the spinner.
 */
public class EventSettingActivity extends BaseRemoteSettingActivity<EventSettingActivityBinding, EventSettingViewModel> {

    /** An ability's state as the device writes it. */
    private static final String STATE_ON = "On";
    /**
     * The value sent when an ability is switched off.
     */
    private static final String STATE_OFF = "Off";
    private BaseSettingSubContentsAdapter adapter;
    private ChannelSpinnerAdapter spinnerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.event_setting_activity;
    }

    @Override
    protected Class<EventSettingViewModel> getModelClass() {
        return EventSettingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        // The title bar's save does nothing because each switch is saved as soon as it is turned.
        mDataBinding.setTitle(new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.IDS_EVENT_SETTINGS;
            }

            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }

            @Override
            public void onSave() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseSettingSubContentsAdapter(new ArrayList<>());
        mDataBinding.recyclerView.setAdapter(adapter);
        spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.multiSpinner.setAdapter(spinnerAdapter);
        // Without a known device and login no repository is set and loadData is never called, so
        // the page stays empty.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        mViewModel.setRepository(new EventSettingRepository(this, device));
        // An ability opens its own settings page.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Only ability rows open a page; a click on a group header does nothing here.
            Object item = quickAdapter.getData().get(position);
            if (item instanceof AbilityItem) {
                EventSettingData data = new EventSettingData();
                // The channel comes from the repository's current channel, so the new page follows
                // the spinner choice.
                data.setChannel(mViewModel.getRepository().getCurChannel());
                data.setAbility(((AbilityItem) item).getAbility());
                Intent intent = new Intent(this, SubSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
        adapter.onCheckedListener((isChecked, item, buttonView) -> {
            if (item instanceof AbilityItem) {
                ((AbilityItem) item).setState(isChecked);
                mViewModel.saveData((AbilityItem) item, isChecked ? STATE_ON : STATE_OFF);
            }
        });
        mDataBinding.multiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The setSelection call in the spinner observer calls this listener as well;
                // comparing with the current channel number avoids loading the same channel again.
                if (position != mViewModel.getCurChannelNo()) {
                    mViewModel.selectChannel(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        addObserver();
        mViewModel.loadData();
    }

    private void addObserver() {
        mViewModel.getSpinnerData().observe(this, resource -> {
            // The spinner is refilled only by a finished, successful, non-null result; loading and
            // failed states leave it as it is.
            if (resource.isFinished() && resource.isSucceeded() && resource.getData() != null) {
                spinnerAdapter.setNewData(resource.getData());
                // Restores the current channel after a refill.
                mDataBinding.multiSpinner.setSelection(mViewModel.getCurChannelNo());
            }
        });
        mViewModel.getSettingList().observe(this, resource -> {
            // An unfinished resource means loading; the same progress dialog serves both load and
            // save.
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
                        mViewModel.loadData();
                    }
                });
                return;
            }
            // An empty result means the channel has no event settings, so the page closes with a
            // toast.
            if (CollectionUtils.isEmpty(resource.getData())) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                finish();
                return;
            }
            // A copy is handed to the adapter, which then adds child rows to its own list when
            // groups are expanded.
            adapter.setNewData(new ArrayList<>(resource.getData()));
            // Every event group shows its abilities; groups are opened from the last one up so
            // the positions of the groups above stay valid.
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                if (adapter.getData().get(i) instanceof ExpandableItem) {
                    // The false argument expands a group without animation.
                    adapter.expand(i, false);
                }
            }
        });
        mViewModel.getSaveLiveData().observe(this, resource -> {
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                // After a failed save the page reloads, so switches flipped locally show the
                // device's real state again.
                mViewModel.loadData();
            }
        });
    }
}
