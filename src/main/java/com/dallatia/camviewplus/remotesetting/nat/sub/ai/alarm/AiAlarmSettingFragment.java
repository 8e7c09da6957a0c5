/*
 * Edits the AI alarm parameters of a device channel through a list of spinner, switch,
 * record-channel and skip rows held by AiAlarmSettingViewModel. The arguments give the title and
 * three request interface names, which are set on the view model before the base class reads its
 * own intent data. Each new row list replaces the adapter data and gets observers that map a row's
 * label text back to a string resource id, so the view model can update the matching field, or so
 * a sub-screen opens. Sub-screen results are written into the view model's current channel data.
 * Back presses, whether from the toolbar or the host activity, ask to save if anything changed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentAiAlarmSettingBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingResponseBean;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import statusbar.StatusBarUtils;
import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class AiAlarmSettingFragment extends BaseRemoteSettingFragment<FragmentAiAlarmSettingBinding, AiAlarmSettingViewModel>  implements FragmentBackListener {

    private static final String TAG = "AiAlarmSettingFragment";
    /**
     * Defaults to -1 when the arguments lack a key; it is used only as an extra for the voice
     * prompts screen.
     */
    private long deviceKey;
    private static final int REQ_CODE_COPY      = 1;  // 参数设置复制同步
    private static final int REQ_CODE_VOICE     = 2;  // 语音提示界面
    /**
     * Its result replaces the current channel's alarm-out selection.
     */
    private static final int REQ_CODE_ALARM_OUT = 3;
    /**
     * Its result replaces the current channel's schedule list.
     */
    private static final int REQ_CODE_SCHEDULE = 4;
    private String mTitle;
    private String mRangeRequestInterface;
    private String mGetRequestInterface;
    private String mSetRequestInterface;
    /**
     * Stays null until registerUIChangeLiveDataCallBack builds it; the row-list observer checks
     * for null before using it.
     */
    private RemoteSettingMultiAdapter mAiAlarmSettingAdapter;
    /**
     * Cast from the attach context; it is kept so onDetach can unregister this fragment as the
     * back listener.
     */
    private AiAlarmSettingActivity mAiAlarmSettingActivity;

    /**
     * Shared by the toolbar back button and the activity's back forwarding. If the view model
     * reports changes, the save prompt is shown; otherwise the activity finishes without saving.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * All observers here use the view lifecycle, except the skip-row click observers, so this must
     * run after the view exists and the adapter is built.
     */
    private void initUiObserver() {

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        // Closes the screen when the view model reports that no channel supports this AI setting.
        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                requireActivity().finish();
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            }
        });

        // Each emission is a full replacement list, not a diff, so row observers are registered
        // again on the new item objects.
        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), multiItemEntities -> {

            if (null != mAiAlarmSettingAdapter) {
                // RecyclerView throws if adapter data changes while it is computing a layout, so
                // the update is posted to run after the current pass.
                if (mDataBinding.recyclerView.isComputingLayout()) {
                    mDataBinding.recyclerView.post(() -> mAiAlarmSettingAdapter.setNewData(multiItemEntities));
                } else {
                    mAiAlarmSettingAdapter.setNewData(multiItemEntities);
                }
                // This loop walks the new list, even when the update was posted.
                for (MultiItemEntity entity : multiItemEntities) {
                    // Spinner rows are matched by their displayed label against localized strings.
                    // For example, a row labelled with the IDS_BUZZER text that moves to position
                    // 2 leads to updateSpinnerItem(R.string.IDS_BUZZER, 2). Rows with any other
                    // label are ignored.
                    if (entity instanceof SpinnerItem) {
                        ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), integer -> {
                            String labelText = ((SpinnerItem) entity).getLabelText();
                            int titleId = -1;
                            if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                titleId = R.string.IDS_CHANNEL;
                            } else if (labelText.equals(getString(R.string.IDS_ALARM_TYPE))) {
                                titleId = R.string.IDS_ALARM_TYPE;
                            } else if (labelText.equals(getString(R.string.IDS_BUZZER))) {
                                titleId = R.string.IDS_BUZZER;
                            } else if (labelText.equals(getString(R.string.IDS_LATCH_TIME))) {
                                titleId = R.string.IDS_LATCH_TIME;
                            } else if (labelText.equals(getString(R.string.IDS_POST_RECORD))) {
                                titleId = R.string.IDS_POST_RECORD;
                            } else {
                                return;
                            }
                            mViewModel.updateSpinnerItem(titleId, integer);
                        });
                    } else if (entity instanceof SwitchItem) {
                        ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                            // Switch rows follow the same label-to-resource mapping across
                            // thirteen known labels; a toggle on an unknown label returns before
                            // reaching the view model.
                            String labelText = ((SwitchItem) entity).getLabelText();
                            int titleId = -1;
                            if (labelText.equals(getString(R.string.IDS_SEND_EMAIL))) {
                                titleId = R.string.IDS_SEND_EMAIL;
                            } else if (labelText.equals(getString(R.string.IDS_SHOW_MESSAGE))) {
                                titleId = R.string.IDS_SHOW_MESSAGE;
                            } else if (labelText.equals(getString(R.string.IDS_FULL_SCREEN))) {
                                titleId = R.string.IDS_FULL_SCREEN;
                            } else if (labelText.equals(getString(R.string.IDS_EVENT_PUSH_PLATFORM))) {
                                titleId = R.string.IDS_EVENT_PUSH_PLATFORM;
                            } else if (labelText.equals(getString(R.string.IDS_ENABLE_RECORD))) {
                                titleId = R.string.IDS_ENABLE_RECORD;
                            } else if (labelText.equals(getString(R.string.IDS_FTP_PICTURE_UPLOAD))) {
                                titleId = R.string.IDS_FTP_PICTURE_UPLOAD;
                            } else if (labelText.equals(getString(R.string.IDS_CLOUD_PICTURE))) {
                                titleId = R.string.IDS_CLOUD_PICTURE;
                            } else if (labelText.equals(getString(R.string.IDS_FTP_VIDEO_UPLOAD))) {
                                titleId = R.string.IDS_FTP_VIDEO_UPLOAD;
                            } else if (labelText.equals(getString(R.string.IDS_CLOUD_VIDEO))) {
                                titleId = R.string.IDS_CLOUD_VIDEO;
                            } else if (labelText.equals(getString(R.string.IDS_ALARM_OUT))) {
                                titleId = R.string.IDS_ALARM_OUT;
                            } else if (labelText.equals(getString(R.string.IDS_SIREN))) {
                                titleId = R.string.IDS_SIREN;
                            } else if (labelText.equals(getString(R.string.IDS_WARN_LIGHT))) {
                                titleId = R.string.IDS_WARN_LIGHT;
                            } else if (labelText.equals(getString(R.string.IDS_FLOOD_LIGHT))) {
                                titleId = R.string.IDS_FLOOD_LIGHT;
                            } else {
                                return;
                            }
                            mViewModel.updateSwitchItemValue(titleId, aBoolean);

                        });
                    } else if (entity instanceof RecordChannelItem) {
                        ((RecordChannelItem) entity).getLabelValue().observe(getViewLifecycleOwner(), strings -> mViewModel.updateRecChannelItemValue(((RecordChannelItem) entity).getId(), strings));
                    } else if (entity instanceof SkipItem) {
                        ((SkipItem) entity).getClickListener().observe(getActivity(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem skipItem) {
                                // Unlike the spinner and switch branches, an unmatched label does
                                // not return here: titleId stays -1, and switchPage falls through
                                // to its final return, so nothing opens.
                                String labelText = skipItem.getLabelText();
                                int titleId = -1;
                                if (labelText.equals(getString(R.string.IDS_COPY))) {
                                    titleId = R.string.IDS_COPY;
                                } else if (labelText.equals(getString(R.string.IDS_TRIGGER_ALARMOUT))) {
                                    titleId = R.string.IDS_TRIGGER_ALARMOUT;
                                } else if (labelText.equals(getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS))) {
                                    titleId = R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS;
                                } else if (labelText.equals(getString(R.string.IDS_SCHEDULE))) {
                                    titleId = R.string.IDS_SCHEDULE;
                                }
                                switchPage(titleId);


                            }
                        });
                    }
                }
            }

        });
    }

    private void setUpToolBarListener() {

        // Applies the status bar background drawable before the title and toolbar buttons are
        // wired up.
        StatusBarUtils.setDrawable(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg));

        // The title comes from the arguments and may be null if the activity was launched without
        // it.
        mDataBinding.titleText.setText(mTitle);

        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        // A manual refresh passes true, while the retry in the query error dialog passes false;
        // what the flag controls is decided by the view model.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.queryDataRange(true));
        // The save button passes false; the save choice in the unsaved-changes dialog passes true.
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveChannelData(false));
    }

    /**
     * Offers either a retry of the range query or closing the screen when loading fails.
     */
    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onRefresh() {
                mViewModel.queryDataRange(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Choosing not to save finishes the activity straight away and drops the edits held in the
     * view model.
     */
    private void showTipsDialog() {
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                mViewModel.saveChannelData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }



    /**
     * Builds the launch intent for the skip row matching titleId, fills it from the view model's
     * current channel data, and starts it for a result with the matching request code. Any other
     * id returns before launching, so the initial requestCode of -1 is never used.
     */
    private void switchPage(int titleId) {

        Intent intent;
        int requestCode = -1;

        if (titleId == R.string.IDS_TRIGGER_ALARMOUT) {
            intent = new Intent(getActivity(), SelectActivity.class);
            // The options come from the channel's range data and the current choices from its
            // settings. Both are copied into new ArrayLists because putStringArrayListExtra only
            // accepts ArrayList.
            ArrayList<String> range = new ArrayList<>(mViewModel.getCurrentChannelRangeData().getAlarmOut().getAlarmOutItem().getAlarmOutItems());
            ArrayList<String> select = new ArrayList<>(mViewModel.getCurrentChannelData().getAlarmOut());
            intent.putStringArrayListExtra("range", range);
            intent.putStringArrayListExtra("select",  select);
            intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            requestCode = REQ_CODE_ALARM_OUT;
        } else if (titleId == R.string.IDS_COPY) {
            intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel",mViewModel.getCurChannel());
            // The copy screen sends back the current channel and the chosen target channels;
            // onActivityResult passes both to copyChannelAiAlarmSettingParams.
            intent.putExtra("Channels",mViewModel.getCopyEnableChannel());
            requestCode = REQ_CODE_COPY;
        } else if (titleId == R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS) {
            intent = new Intent(getActivity(), VoicePromptsActivity.class);
            intent.putExtra("DevicePrimaryKey", deviceKey);
            AiAlarmSettingResponseBean.ChannelBean selectedParams = mViewModel.getCurrentChannelData();
            // These casts require the bean's voice prompt index and time lists to be ArrayList
            // instances at runtime; any other List type fails with a ClassCastException.
            intent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) selectedParams.getVoicePromptsIndex());
            intent.putExtra("Voice Channel", ChannelResources.List2longArray(selectedParams.getVoicePromptsSelect()));
            intent.putParcelableArrayListExtra("Voice Time", (ArrayList<? extends Parcelable>) selectedParams.getVoicePromptsTime());
            // The speaker channel extra is sent only when the channel has a speaker selection, and
            // onActivityResult writes a speaker result back only under the same condition.
            if (selectedParams.getVoicePromptsSpeakerSelect() != null)
                intent.putExtra("Voice Speaker Channel", ChannelResources.List2longArray(selectedParams.getVoicePromptsSpeakerSelect()));
            requestCode = REQ_CODE_VOICE;
        } else if (titleId == R.string.IDS_SCHEDULE) {
            intent = new Intent(getActivity(), CommonScheduleActivity.class);
            // Sent as a Serializable under SCHEDULE_DATA; the schedule screen returns the edited
            // list under the same key.
            intent.putExtra("SCHEDULE_DATA", (ArrayList) mViewModel.getCurrentChannelData().getSchedule());
            intent.putExtra("TYPE", "Alarm");
            requestCode = REQ_CODE_SCHEDULE;
        } else {
            return;
        }

        startActivityForResult(intent, requestCode);

    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * Copies the title, API names and device key out of the arguments, and configures the view
     * model, before delegating to the base implementation. Without arguments, only the base
     * implementation runs.
     */
    @Override
    protected void getIntentData() {

        if (getArguments() != null) {
            mTitle = getArguments().getString("AIRemoteSettingTitle");
            mRangeRequestInterface = getArguments().getString("AIRemoteSettingRangeApi");
            mGetRequestInterface = getArguments().getString("AIRemoteSettingGetApi");
            mSetRequestInterface = getArguments().getString("AIRemoteSettingSetApi");
            deviceKey = getArguments().getLong("DevicePrimaryKey",-1);
            mViewModel.setAiAlarmRequestInterface(mRangeRequestInterface, mGetRequestInterface, mSetRequestInterface);
            // The check compares the title with localized strings. Only the three listed titles
            // switch alarm-out to a toggle; any other title leaves the view model's default in
            // place.
            if (getString(R.string.IDS_AI_VT).equals(mTitle) || getString(R.string.IDS_MEASUREMENT).equals(mTitle) || getString(R.string.IDS_FIRE_DETECTION).equals(mTitle)) {
                mViewModel.setAlarmOutAsSwitch(true);
            }
        }
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ai_alarm_setting;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public AiAlarmSettingViewModel getViewModel() {
        return getFragmentViewModel(AiAlarmSettingViewModel.class);
    }

    @Override
    public void initListener() {
        initBadge(getActivity(),mDataBinding.backButton);
        setUpToolBarListener();
    }

    /**
     * Every case needs RESULT_OK and non-null data, so a cancelled sub-screen leaves the channel
     * untouched. Results go straight into the object returned by getCurrentChannelData, so they
     * count as unsaved edits until a save happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SCHEDULE:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList schedule_data = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    mViewModel.getCurrentChannelData().setSchedule(schedule_data);
                }
                break;
            case REQ_CODE_COPY:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> enableChannel =  data.getStringArrayListExtra("Channels");
                    // The current channel is read from the copy screen's result rather than from
                    // the view model, and passed back together with the enabled channel list.
                    String currenChannel =  data.getStringExtra("CurrentChannel");
                    mViewModel.copyChannelAiAlarmSettingParams(currenChannel,enableChannel);
                }
                break;
            case REQ_CODE_VOICE: {
                if (resultCode == RESULT_OK && data != null) {

                    // The voice result holds up to four extras; the time, audio index and channel
                    // lists always overwrite the current values, even if an extra is missing and
                    // comes back null.
                    List list = data.getParcelableArrayListExtra("Voice Time");
                    long[] channel = data.getLongArrayExtra("Voice Channel");

                    ArrayList<Integer> listIndex = data.getIntegerArrayListExtra("Voice Audio");

                    mViewModel.getCurrentChannelData().setVoicePromptsTime(list);
                    mViewModel.getCurrentChannelData().setVoicePromptsIndex(listIndex);
                    mViewModel.getCurrentChannelData().setVoicePromptsSelect(ChannelResources.longArray2List(channel));
                    // The speaker selection is replaced only when the channel already has one and
                    // the result includes the speaker extra; otherwise it stays as it was.
                    if (!(null == mViewModel.getCurrentChannelData().getVoicePromptsSpeakerSelect() || null == data.getLongArrayExtra("Voice Speaker Channel"))) {
                        long[] speakerChannel = data.getLongArrayExtra("Voice Speaker Channel");
                        mViewModel.getCurrentChannelData().setVoicePromptsSpeakerSelect(ChannelResources.longArray2List(speakerChannel));
                    }
                }
            }
            break;
            case REQ_CODE_ALARM_OUT: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> select =  data.getStringArrayListExtra("select");
                    // The alarm-out result replaces the channel's selection as a whole rather than
                    // merging it.
                    mViewModel.getCurrentChannelData().setAlarmOut(select);
                }
            }
            break;
        }
    }

    /**
     * Requires the host to be an AiAlarmSettingActivity; any other host makes this cast throw.
     * Registering here is what routes system back presses to onBackForward.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAiAlarmSettingActivity = (AiAlarmSettingActivity) context;
        mAiAlarmSettingActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAiAlarmSettingActivity.setFragmentBackListener(null);
        mAiAlarmSettingActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.interceptBack(this);
    }

    /**
     * Sets up the vertical layout manager, then builds the adapter from the row list's current
     * value. That value may still be empty or null before the first query completes. Only after
     * this are the observers attached. If the view model is null, the method logs and returns,
     * leaving the adapter null, so later row lists never reach the screen.
     */
    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        if (null == mViewModel) {
            Logger.log(TAG, "AiAlarmSettingViewModel is null");
            return;
        }
        mAiAlarmSettingAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mAiAlarmSettingAdapter);
        initUiObserver();
    }
}
