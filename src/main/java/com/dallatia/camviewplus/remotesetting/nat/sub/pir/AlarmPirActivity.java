/*
 * Shows and edits one device's PIR alarm settings. onCreate resolves the device from the
 * "DevicePrimaryKey" extra, hands a PirAlarmSettingRepository to AlarmPirViewModel and starts
 * loading. addObserver turns each finished list into adapter rows and wires every row's LiveData
 * back to setItemData. Rows that open another page go through switchPage with one of the request
 * codes, and onActivityResult sets what that page returns on the repository's current channel, so
 * the next save sends it. Leaving with unsaved changes asks first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.AlarmPirSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;

/**
 * A device's PIR alarm settings, channel by channel: what a PIR alarm triggers (buzzer,
 * e-mail, messages, uploads, recording, alarm outputs, voice prompts) and when (schedule). The
 * sub-pages are started for a result written into the current channel; the device gets the
 * changes on save.
 */
public class AlarmPirActivity extends BaseRemoteSettingActivity<AlarmPirSettingActivityBinding, AlarmPirViewModel> {

    /**
     * Request codes pair each sub-page started in switchPage with its branch in onActivityResult;
     * they only need to be distinct.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VOICE = 2;
    private static final int REQ_CODE_ALARM_OUT = 3;
    private static final int REQ_CODE_SCHEDULE = 4;
    /**
     * Kept so the same device can be forwarded to the voice prompt page.
     */
    private long deviceKey;
    private AlarmSettingMultiAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.alarm_pir_setting_activity;
    }

    @Override
    protected Class<AlarmPirViewModel> getModelClass() {
        return AlarmPirViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        // Refresh reloads with isReload true, while the first load in onCreate passes false.
        mDataBinding.setTitle(new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_PIR;
            }

            @Override
            public void onBack() {
                // The title bar's back goes through onBackPressed, so it gets the unsaved-changes
                // prompt too.
                onBackPressed();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(true);
            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // Without a device or its login info, the page closes before any repository is set;
        // onBackPressed and onActivityResult test getRepository for null because of this path.
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        mViewModel.setRepository(new PirAlarmSettingRepository(this, device));
        addObserver();
        // setRepository must come before this call, because loadData calls the repository
        // directly.
        mViewModel.loadData(false);
    }

    @Override
    public void onBackPressed() {
        // Only a loaded page with changes asks. Choosing save stays on the page and reports
        // through the save observer; choosing not to save closes without sending.
        if (mViewModel.getRepository() != null && mViewModel.checkDataChange()) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pages, missing data or no current channel leave everything unchanged.
        if (resultCode != Activity.RESULT_OK || data == null || mViewModel.getRepository() == null
                || mViewModel.getRepository().getCurChannelInfo() == null) {
            return;
        }
        // Each branch reads back extras under the same keys switchPage wrote, such as "select" for
        // alarm outputs and "Voice Time", "Voice Audio" and "Voice Channel" for voice prompts.
        PirAlarmConfig.ChannelInfo channel = mViewModel.getRepository().getCurChannelInfo();
        switch (requestCode) {
            case REQ_CODE_COPY:
                // Copy is handed to the view model with the source channel and the chosen targets,
                // and the result is posted to settingList.
                mViewModel.copy(data.getStringExtra(ParameterCopyActivity.KEY_CUR_CH), data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS));
                break;
            case REQ_CODE_VOICE:
                channel.setVoicePromptsTime(data.getParcelableArrayListExtra("Voice Time"));
                channel.setVoicePromptsIndex(data.getIntegerArrayListExtra("Voice Audio"));
                // The voice page returns channels as a long array; ChannelResources converts it
                // back to the list form the channel stores.
                channel.setVoicePromptsSelect(ChannelResources.longArray2List(data.getLongArrayExtra("Voice Channel")));
                break;
            case REQ_CODE_ALARM_OUT:
                channel.setAlarmOut(data.getStringArrayListExtra("select"));
                break;
            case REQ_CODE_SCHEDULE:
                channel.setScheduleList((ArrayList) data.getSerializableExtra(CommonScheduleActivity.KEY_DATA));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the intent for a skip row and starts it for a result; ids without a sub-page return
     * before anything is started. Assumes a loaded repository with a current channel.
     */
    private void switchPage(int itemId) {
        PirAlarmSettingRepository repository = mViewModel.getRepository();
        PirAlarmConfig.ChannelInfo channel = repository.getCurChannelInfo();
        Intent intent;
        int requestCode;
        switch (itemId) {
            case PirAlarmSettingRepository.ItemId.COPY:
                intent = new Intent(this, ParameterCopyActivity.class);
                intent.putExtra(ParameterCopyActivity.KEY_CUR_CH, repository.getCurChannel());
                // The copy page gets the current channel and the channels that may receive a copy.
                intent.putExtra(ParameterCopyActivity.KEY_CHS, repository.getCopyEnableChannel());
                requestCode = REQ_CODE_COPY;
                break;
            case PirAlarmSettingRepository.ItemId.TRIGGER_ALARMOUT:
                intent = new Intent(this, SelectActivity.class);
                // The offered outputs come from the current channel's range; both lists are copied
                // into new ArrayLists because the extra needs that type.
                intent.putStringArrayListExtra("range", new ArrayList<>(repository.getCurChannelRange().getItems().getAlarmOut().getItems().getItems()));
                intent.putStringArrayListExtra("select", new ArrayList<>(channel.getAlarmOut()));
                intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                requestCode = REQ_CODE_ALARM_OUT;
                break;
            case PirAlarmSettingRepository.ItemId.VOICE_PROMPTS:
                intent = new Intent(this, VoicePromptsActivity.class);
                intent.putExtra("DevicePrimaryKey", deviceKey);
                intent.putIntegerArrayListExtra("Voice Audio", new ArrayList<>(channel.getVoicePromptsIndex()));
                // Channels travel as a long array and are converted back in onActivityResult.
                intent.putExtra("Voice Channel", ChannelResources.List2longArray(channel.getVoicePromptsSelect()));
                intent.putParcelableArrayListExtra("Voice Time", (ArrayList<? extends Parcelable>) channel.getVoicePromptsTime());
                requestCode = REQ_CODE_VOICE;
                break;
            case PirAlarmSettingRepository.ItemId.SCHEDULE:
                intent = new Intent(this, CommonScheduleActivity.class);
                intent.putExtra(CommonScheduleActivity.KEY_DATA, (ArrayList) channel.getScheduleList());
                intent.putExtra(CommonScheduleActivity.KEY_DATA_TYPE, "Alarm");
                requestCode = REQ_CODE_SCHEDULE;
                break;
            default:
                return;
        }
        startActivityForResult(intent, requestCode);
    }

    private void addObserver() {
        // Each list state passes through here. An unfinished state shows progress and a failure
        // offers exit or reload. An empty list shows the no-support toast and closes the page;
        // otherwise the rows replace the adapter's contents.
        mViewModel.getSettingList().observe(this, resource -> {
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
            if (CollectionUtils.isEmpty(resource.getData())) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                finish();
                return;
            }
            adapter.replaceData(new ArrayList<>(resource.getData()));
            // Every row's LiveData is observed with this activity as owner, so edits reach
            // setItemData by row id. Spinners send the checked position, record-channel rows the
            // chosen channel list and plain rows their label value, while skip rows open a
            // sub-page instead.
            for (BaseSettingItem item : resource.getData()) {
                if (item instanceof SpinnerItem) {
                    ((SpinnerItem) item).getCheckedPosition().observe(this, (Observer<Integer>) position -> mViewModel.setItemData(item.getId(), position));
                } else if (item instanceof SkipItem) {
                    ((SkipItem) item).getClickListener().observe(this, skipItem -> switchPage(skipItem.getId()));
                } else if (item instanceof RecordChannelItem) {
                    ((RecordChannelItem) item).getSelectChannelKeyEvent().observe(this, (Observer<List<String>>) channels -> mViewModel.setItemData(item.getId(), channels));
                } else {
                    item.getLabelValue().observe(this, value -> mViewModel.setItemData(item.getId(), value));
                }
            }
        });
        // Save progress and result: a success toast, or the error built from the response data.
        mViewModel.getSaveLiveData().observe(this, resource -> {
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ErrorMessageUtils.showError(this, resource.getData());
            }
        });
    }
}
