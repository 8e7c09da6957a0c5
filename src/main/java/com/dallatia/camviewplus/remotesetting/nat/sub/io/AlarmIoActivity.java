/*
 * Screen for editing a device channel's I/O alarm settings as a list of generic setting items.
 * onCreate resolves the device, gives the view model an AlarmIoRepository and starts the first
 * load. addObserver fills the adapter and binds each item's LiveData back to the view model by
 * item id. Skip items open sub-pages through switchPage with a request code. onActivityResult
 * writes the returned values into the repository's current channel detail. Leaving with unsaved
 * changes goes through a save/discard dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.databinding.ActivityAlarmIoBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;

import envelope.ApiResponse;
import envelope.ResponseData;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;

public class AlarmIoActivity extends BaseRemoteSettingActivity<ActivityAlarmIoBinding, AlarmIoViewModel> {

    /**
     * Each code pairs a sub-page opened in switchPage with its branch in onActivityResult: copy
     * for item 13, voice for 15, alarm out for 14, schedule for 20.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VOICE = 2;
    private static final int REQ_CODE_ALARM_OUT = 3;
    private static final int REQ_CODE_SCHEDULE = 4;
    /**
     * Is -1 when the intent has no DevicePrimaryKey. It is forwarded to the voice page.
     */
    private long deviceKey;
    private AlarmSettingMultiAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_alarm_io;
    }

    @Override
    protected Class getModelClass() {
        return AlarmIoViewModel.class;
    }


    private void initView() {
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The adapter starts with null data. Rows arrive later through replaceData in the
        // settings-list observer.
        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_IO_CONTROL;
            }

            @Override
            public void onBack() {
                // Choosing save in the dialog only calls saveData and the page stays open. Only
                // discarding, or having no changes, finishes the activity.
                if (mViewModel.checkDataChange()) {
                    ChannelDialogs.showSaveTipsDialog(AlarmIoActivity.this, new ChannelDialogs.SaveTipsListener() {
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
                    finish();
                }
            }

            @Override
            public void onRefresh() {
                // The manual refresh passes true, while the first load in onCreate passes false.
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
        initView();
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // If the device or its login info is missing, setup stops here. No repository is set,
        // nothing is loaded, no observers are added and no badge is set.
        if (rsDevice == null) {
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        mViewModel.setRepository(new AlarmIoRepository(this, rsDevice));
        mViewModel.loadData(false);
        // Observers are attached after loadData is started, so LiveData delivers whatever state
        // the load has already posted.
        addObserver();
        initBadge(this, mDataBinding.titleBar.badgeView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AlarmIoRepository httpRepository = mViewModel.getRepository();
        // Every result branch writes into the current channel detail, so results are dropped while
        // none is loaded.
        if (httpRepository.getCurChannelInfo() == null) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_COPY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                    String curChannel = data.getStringExtra("CurrentChannel");
                    // The channel list returned by the copy page goes to the view model together
                    // with the source channel it echoed back.
                    mViewModel.copy(curChannel, channels);
                }
                break;
            case REQ_CODE_VOICE: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // These extra keys must match the ones written for item 15 in switchPage. The
                    // time, audio index and channel selections are replaced outright.
                    ArrayList voicePromptsTime = data.getParcelableArrayListExtra("Voice Time");
                    long[] voiceChannel = data.getLongArrayExtra("Voice Channel");
                    ArrayList<Integer> voiceAudio = data.getIntegerArrayListExtra("Voice Audio");
                    httpRepository.getCurChannelInfo().setVoicePromptsTime(voicePromptsTime);
                    httpRepository.getCurChannelInfo().setVoicePromptsIndex(voiceAudio);
                    httpRepository.getCurChannelInfo().setVoicePromptsSelect(ChannelResources.longArray2List(voiceChannel));
                    // The speaker selection is replaced only when the channel already has one and
                    // the result carries one. This matches switchPage sending it only when it is
                    // non-null.
                    if (httpRepository.getCurChannelInfo().getVoicePromptsSpeakerSelect() != null && data.getLongArrayExtra("Voice Speaker Channel") != null) {
                        long[] speak = data.getLongArrayExtra("Voice Speaker Channel");
                        httpRepository.getCurChannelInfo().setVoicePromptsSpeakerSelect(ChannelResources.longArray2List(speak));
                    }
                }
                break;
            }
            case REQ_CODE_ALARM_OUT: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> alarmOuts = data.getStringArrayListExtra("select");
                    httpRepository.getCurChannelInfo().setAlarmOut(alarmOuts);
                }
                break;
            }
            case REQ_CODE_SCHEDULE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The schedule comes back as a Serializable under the same SCHEDULE_DATA key
                    // that switchPage sent it under, and it replaces the channel's list.
                    ArrayList schedules = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    httpRepository.getCurChannelInfo().setScheduleList(schedules);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the title bar's onBack. The system back path calls super only when nothing has
        // changed.
        if (mViewModel.checkDataChange()) {
            ChannelDialogs.showSaveTipsDialog(AlarmIoActivity.this, new ChannelDialogs.SaveTipsListener() {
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

    private void addObserver() {
        // Shows the progress dialog while a load is running and dismisses it when the load
        // finishes. On failure, the dialog's refresh option reloads with true.
        mViewModel.getSettingList().observe(this, resource -> {
            if (resource.isFinished()) {
                dismissProgressDialog();
                if (resource.isSucceeded()) {
                    // replaceData is posted to the RecyclerView's queue. The empty check below
                    // runs first, so an empty result shows the unsupported toast and finishes the
                    // activity.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(resource.getData());
                        }
                    });
                    if (CollectionUtils.isEmpty(resource.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }
                    // Each item type reports edits through its own LiveData. Spinners send the
                    // checked position, record-channel items the selected channel list, and other
                    // items their label value. All of these go to setItemData under the item's id.
                    // Skip items send clicks to switchPage instead.
                    for (BaseSettingItem item : resource.getData()) {
                        if (item instanceof SpinnerItem) {
                            ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    mViewModel.setItemData(item.getId(), integer);
                                }
                            });
                        } else if (item instanceof SkipItem) {
                            ((SkipItem) item).getClickListener().observe(this, new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem skipItem) {
                                    switchPage(skipItem.getId());
                                }
                            });
                        } else if (item instanceof RecordChannelItem) {
                            ((RecordChannelItem) item).getSelectChannelKeyEvent().observe(this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> channelList) {
                                    mViewModel.setItemData(item.getId(), channelList);
                                }
                            });
                        } else {
                            item.getLabelValue().observe(this, new Observer() {
                                @Override
                                public void onChanged(Object o) {
                                    mViewModel.setItemData(item.getId(), o);
                                }
                            });
                        }
                    }
                } else {
                    ChannelDialogs.showQueryExceptionTipsDialog(AlarmIoActivity.this, new ChannelDialogs.QueryErrorListener() {
                        @Override
                        public void onExit() {
                            finish();
                        }

                        @Override
                        public void onRefresh() {
                            mViewModel.loadData(true);
                        }
                    });
                }
            } else {
                showProgressDialog();
            }
        });
        // Save results only show a toast on success, or an error from the response data on
        // failure. The list is not reloaded here.
        mViewModel.getSaveLiveData().observe(this, new Observer<Resource<ApiResponse<ResponseData>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<ResponseData>> listResource) {
                if (listResource.isFinished()) {
                    dismissProgressDialog();
                    if (listResource.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ErrorMessageUtils.showError(AlarmIoActivity.this, listResource.getData());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * Item ids not handled by a case return without opening any page. Each handled case builds its
     * intent from the repository's current channel and picks the matching request code.
     */
    private void switchPage(int itemId) {
        Intent intent;
        int requestCode;
        AlarmIoRepository repository = mViewModel.getRepository();
        switch (itemId) {
            case 15:
                intent = new Intent(this, VoicePromptsActivity.class);
                intent.putExtra("DevicePrimaryKey", deviceKey);
                IoAlarmBean.ChannelDetail curChannelInfo = repository.getCurChannelInfo();
                // The voice lists are cast to ArrayList, so the detail must hold ArrayList
                // instances for these extras.
                intent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) curChannelInfo.getVoicePromptsIndex());
                intent.putExtra("Voice Channel", ChannelResources.List2longArray(curChannelInfo.getVoicePromptsSelect()));
                intent.putParcelableArrayListExtra("Voice Time", (ArrayList<? extends Parcelable>) curChannelInfo.getVoicePromptsTime());
                if (curChannelInfo.getVoicePromptsSpeakerSelect() != null) {
                    intent.putExtra("Voice Speaker Channel", ChannelResources.List2longArray(curChannelInfo.getVoicePromptsSpeakerSelect()));
                }
                requestCode = REQ_CODE_VOICE;
                break;
            case 13:
                intent = new Intent(this, ParameterCopyActivity.class);
                intent.putExtra("CurrentChannel", repository.getCurChannel());
                // Passes the current channel and the repository's copy-enabled channels. The copy
                // page sends both back under the same keys.
                intent.putExtra("Channels", repository.getCopyEnableChannel());
                requestCode = REQ_CODE_COPY;
                break;
            case 14:
                intent = new Intent(this, SelectActivity.class);
                // The selectable alarm outputs come from the current channel's range. The current
                // selection is copied into a new list before it is sent, so the sub-page cannot
                // change the detail directly.
                ArrayList<String> alarmOutRange = new ArrayList<>(repository.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
                ArrayList<String> selectAlarmOutRange = new ArrayList<>(repository.getCurChannelInfo().getAlarmOut());
                intent.putStringArrayListExtra("range", alarmOutRange);
                intent.putStringArrayListExtra("select", selectAlarmOutRange);
                intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                requestCode = REQ_CODE_ALARM_OUT;
                break;
            case 20:
                intent = new Intent(this, CommonScheduleActivity.class);
                ArrayList schedule = (ArrayList) repository.getCurChannelInfo().getScheduleList();
                intent.putExtra("SCHEDULE_DATA", schedule);
                // TYPE is the fixed string Alarm, and the schedule list goes as a Serializable
                // extra.
                intent.putExtra("TYPE", "Alarm");
                requestCode = REQ_CODE_SCHEDULE;
                break;
            default:
                return;
        }
        startActivityForResult(intent, requestCode);
    }
}
