/*
 * Runs the sound detection settings screen. It shows the view model's channel parameter list in a
 * vertical RecyclerView, watches each row's LiveData, and sends every edit back to the view model
 * keyed by a string resource id. Schedule, parameter-copy and alarm-out rows open other
 * activities, and their results are written into the view model in onActivityResult. Back presses
 * from the toolbar and from the host activity both check for unsaved changes first. The host must
 * be a SoundDetectionActivity, which holds this fragment as its back listener between onAttach and
 * onDetach.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.FragmentSoundDetectionBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionResponseBean;

import java.util.ArrayList;
import java.util.List;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

import logging.Logger;

public class SoundDetectionFragment extends BaseRemoteSettingFragment<FragmentSoundDetectionBinding, SoundDetectionViewModel> implements FragmentBackListener {
    private static final String TAG = "SoundDetectionFragment";
    /**
     * Request codes passed to startActivityForResult in switchPage and told apart again in
     * onActivityResult.
     */
    private static final int REQ_CODE_SCHEDULE = 1;
    private static final int REQUEST_CODE_COPY = 2;
    private static final int REQ_CODE_ALARM_OUT = 3;
    /**
     * Read from the "SubType" argument in getViewModel and sent on to the schedule page under the
     * "isThermal" key.
     */
    String subType = "";
    /**
     * Stays null until registerUIChangeLiveDataCallBack runs, and bindSetupUi returns early while
     * it is null.
     */
    private RemoteSettingMultiAdapter mSetupAdapter;
    /**
     * Set in onAttach and cleared in onDetach, and used as the dialog context in showErrorDialog.
     */
    private SoundDetectionActivity mSoundDetectionActivity;

    @Override
    public void bindViewModel() {
        initBadge(getActivity(), mDataBinding.backButton);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sound_detection;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public SoundDetectionViewModel getViewModel() {
        SoundDetectionViewModel viewModel = getFragmentViewModel(SoundDetectionViewModel.class);
        // getArguments() must return a Bundle here or this call throws a NullPointerException; if
        // the "SubType" key is missing, the view model receives null.
        subType = getArguments().getString("SubType");
        viewModel.setSubType(subType);
        return viewModel;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case acts only on RESULT_OK with non-null data, so a cancelled page leaves the view
        // model unchanged; unknown request codes are ignored.
        switch (requestCode) {
            case REQ_CODE_SCHEDULE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The schedule page returns a whole response bean under "data", and it
                    // replaces the page data rather than being merged field by field.
                    SoundDetectionResponseBean responseBean = (SoundDetectionResponseBean) data.getSerializableExtra("data");
                    mViewModel.setPageData(responseBean);
                }
                break;
            case REQUEST_CODE_COPY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> channelNames = data.getStringArrayListExtra("Channels");
                    String channelName = data.getStringExtra("CurrentChannel");
                    // The source channel and the chosen target channels come back under the same
                    // keys that switchPage sent.
                    mViewModel.copyChannelAiParams(channelName, channelNames);
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> selected;
                    selected = data.getStringArrayListExtra("select");
                    // The returned list replaces the current channel's alarm-out selection as a
                    // whole.
                    mViewModel.getCurrentChannelData().setAlarmOut(selected);
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        mSoundDetectionActivity = (SoundDetectionActivity) context;
        mSoundDetectionActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        // A back press forwarded by the host activity goes through the same unsaved-change check
        // as the toolbar back button.
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops the activity from forwarding back presses to a detached
        // fragment.
        mSoundDetectionActivity.setFragmentBackListener(null);
        mSoundDetectionActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.onInterceptBack(this);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the list has one even when no view
        // model is available.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            Logger.e(TAG, "SoundDetectionViewModel is null");
            return;
        }
        // The adapter is seeded with the current parameter list and is created before
        // initUiObserver runs. This order matters because LiveData delivers a stored value as soon
        // as an observer is attached, and bindSetupUi would otherwise find the adapter null and
        // skip that first emission.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mSetupAdapter);
        initUiObserver();
    }

    private void checkDataChangedGoBack() {
        // When the view model reports edits, a dialog offers to save or discard them; otherwise
        // the activity closes straight away.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initUiObserver() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear) {
                // The dialog lets the user either leave or query again, as set up in
                // showQueryExceptionTipsDialog.
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), noChannelNeedAiSet -> {
            if (noChannelNeedAiSet) {
                // The toast goes through ToastUtils rather than the fragment, so it is still shown
                // after the activity finishes.
                requireActivity().finish();
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            }
        });
        // Each new list is pushed into the adapter, and observers are attached to its items.
        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), this::bindSetupUi);
        mViewModel.getResult().observe(getViewLifecycleOwner(), error -> ErrorMessageUtils.showError(requireActivity(), error));
    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        // The refresh button queries with true, while the retry in the query-exception dialog
        // passes false.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.queryDataRange(true));
        // The toolbar save passes false, while a save from the leave dialog passes true.
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveChannelData(false));
    }
    /**
     * Shows a non-cancelable message dialog whose single confirm button only dismisses it.
     */
    private void showErrorDialog(String title,String error){
        new CustomDialog.MessageDialogBuilder(mSoundDetectionActivity).setTitle(title).setMessage(error).setCancelable(false).addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }
    // Items are identified by their localized label text.
    private void bindSetupUi(List<MultiItemEntity> sections) {
        if (mSetupAdapter == null) {
            return;
        }
        // Swapping adapter data while RecyclerView is computing a layout makes it throw an
        // IllegalStateException, so in that case the swap is posted to run after the current pass.
        if (mDataBinding.recyclerView.isComputingLayout()) {
            mDataBinding.recyclerView.post(() -> mSetupAdapter.setNewData(sections));
        } else {
            mSetupAdapter.setNewData(sections);
        }
        // Observers are attached to the emitted items, so they are in place even when the swap
        // is deferred.
        for (MultiItemEntity section : sections != null ? sections : new ArrayList<MultiItemEntity>()) {
            if (section instanceof SpinnerItem) {
                ((SpinnerItem) section).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                    String labelText = ((SpinnerItem) section).getLabelText();
                    int labelId;
                    if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                        labelId = R.string.IDS_CHANNEL;
                    } else if (labelText.equals(getString(R.string.IDS_POST_RECORD))) {
                        labelId = R.string.IDS_POST_RECORD;
                    } else if (labelText.equals(getString(R.string.IDS_LATCH_TIME))) {
                        labelId = R.string.IDS_LATCH_TIME;
                    } else {
                        return;
                    }
                    mViewModel.updateSpinnerItem(labelId, position);
                });
            } else if (section instanceof SwitchItem) {
                ((SwitchItem) section).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    String labelText = ((SwitchItem) section).getLabelText();
                    int labelId;
                    if (labelText.equals(getString(R.string.IDS_ENABLE))) {
                        labelId = R.string.IDS_ENABLE;
                    } else if (labelText.equals(getString(R.string.IDS_RISE))) {
                        labelId = R.string.IDS_RISE;
                    } else if (labelText.equals(getString(R.string.IDS_FTP_VIDEO_UPLOAD))) {
                        labelId = R.string.IDS_FTP_VIDEO_UPLOAD;
                    } else if (labelText.equals(getString(R.string.IDS_SEND_EMAIL))) {
                        labelId = R.string.IDS_SEND_EMAIL;
                    } else if (labelText.equals(getString(R.string.IDS_EVENT_PUSH_PLATFORM))) {
                        labelId = R.string.IDS_EVENT_PUSH_PLATFORM;
                    } else if (labelText.equals(getString(R.string.IDS_ALARM_OUT))) {
                        labelId = R.string.IDS_ALARM_OUT;
                    } else if (labelText.equals(getString(R.string.IDS_FTP_PICTURE_UPLOAD))) {
                        labelId = R.string.IDS_FTP_PICTURE_UPLOAD;
                    } else if (labelText.equals(getString(R.string.IDS_ENABLE_RECORD))) {
                        labelId = R.string.IDS_ENABLE_RECORD;
                    } else if (labelText.equals(getString(R.string.IDS_DECLINE))) {
                        labelId = R.string.IDS_DECLINE;
                    } else if (labelText.equals(getString(R.string.IDS_CLOUD_PICTURE))) {
                        labelId = R.string.IDS_CLOUD_PICTURE;
                    } else if (labelText.equals(getString(R.string.IDS_CLOUD_VIDEO))) {
                        labelId = R.string.IDS_CLOUD_VIDEO;
                    } else {
                        return;
                    }
                    mViewModel.updateSwitchItemValue(labelId, value);
                });
            } else if (section instanceof SeekBarItem) {
                ((SeekBarItem) section).getProgress().observe(getViewLifecycleOwner(), value -> {
                    String labelText = ((SeekBarItem) section).getLabelText();
                    int labelId;
                    if (labelText.equals(getString(R.string.IDS_RISE_SENSITIVITY))) {
                        labelId = R.string.IDS_RISE_SENSITIVITY;
                    } else if (labelText.equals(getString(R.string.IDS_SOUND_INTENSITY))) {
                        labelId = R.string.IDS_SOUND_INTENSITY;
                    } else if (labelText.equals(getString(R.string.IDS_DECLINE_SENSITIVITY))) {
                        labelId = R.string.IDS_DECLINE_SENSITIVITY;
                    } else {
                        return;
                    }
                    mViewModel.updateSeekBarItem(labelId, value);
                });
            } else if (section instanceof RecordChannelItem) {
                ((RecordChannelItem) section).getSelectChannelKeyEvent().observe(getViewLifecycleOwner(), selected -> {
                    int id = ((RecordChannelItem) section).getId();
                    mViewModel.updateRecChannelItemItem(id, selected);
                });
            } else if (section instanceof SkipItem) {
                ((SkipItem) section).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                    @Override
                    public void onChanged(SkipItem item) {
                        String labelText = item.getLabelText();
                        int labelId;
                        if (labelText.equals(getString(R.string.IDS_SCHEDULE))) {
                            labelId = R.string.IDS_SCHEDULE;
                        } else if (labelText.equals(getString(R.string.IDS_SETTINGS_PARAMETER_COPY))) {
                            labelId = R.string.IDS_SETTINGS_PARAMETER_COPY;
                        } else if (labelText.equals(getString(R.string.IDS_TRIGGER_ALARMOUT))) {
                            labelId = R.string.IDS_TRIGGER_ALARMOUT;
                        } else {
                            return;
                        }
                        switchPage(labelId);
                    }
                });
            }
        }
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the activity, and refresh queries the ranges again with false.
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryDataRange(false);
            }
        });
    }

    private void showTipsDialog() {
        // Saving here passes true to saveChannelData, and declining closes the activity and drops
        // the edits.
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

    private void switchPage(int labelId) {
        Intent intent;
        // The response bean, sub type and current channel are packed into a Bundle sent under
        // "data" along with a "TYPE" of "Alarm". The edited bean comes back under "data" with
        // REQ_CODE_SCHEDULE.
        if (labelId == R.string.IDS_SCHEDULE) {
            intent = new Intent(getActivity(), SoundDetectionScheduleActivity.class);
            SoundDetectionResponseBean setChannel = mViewModel.getResponseData();
            Bundle bundle = new Bundle();
            bundle.putSerializable("schedule_data", setChannel);
            bundle.putString("isThermal", subType);
            bundle.putString("curChannel", mViewModel.getCurrentChannel());
            intent.putExtra("data", bundle);
            intent.putExtra("TYPE", "Alarm");
            startActivityForResult(intent, REQ_CODE_SCHEDULE);
        } else if (labelId == R.string.IDS_SETTINGS_PARAMETER_COPY) {
            intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast requires getSupportCopyChannels to return an ArrayList at runtime; any
            // other List type throws ClassCastException.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            intent.putExtra("NotSchedule", true);
            startActivityForResult(intent, REQUEST_CODE_COPY);
        } else if (labelId == R.string.IDS_TRIGGER_ALARMOUT) {
            intent = new Intent(getActivity(), SelectActivity.class);
            // The options are the alarm-out items from the current channel's range data. They are
            // copied into new lists, together with the current selection, so the extras do not
            // hold the view model's own list objects.
            ArrayList<String> rangeData = new ArrayList<>(mViewModel.getCurrentChannelRangeData().getAlarmOut().getItems().getItems());

            ArrayList<String> select;
            select = new ArrayList<>(mViewModel.getCurrentChannelData().getAlarmOut());
            intent.putStringArrayListExtra("range", rangeData);
            intent.putStringArrayListExtra("select", select);
            // The title is resolved to text because SelectActivity receives it as a string extra,
            // not as a resource id.
            intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            startActivityForResult(intent, REQ_CODE_ALARM_OUT);
        }
    }
}
