/*
 * Shows a channel's motion detection rows produced by RemoteSettingChannelMotionViewModel. A row's
 * label text is matched against LABELS to find the id that its changes travel under. Every new row
 * list from getChannelMotionParamData replaces the adapter's data and gets fresh observers, which
 * forward only values that differ from the one the row held when observed. The fragment registers
 * as the host activity's back listener in onAttach and unregisters in onDetach, and onBackForward
 * offers to save unsaved changes before finishing the activity. The region and copy sub-pages
 * return through onActivityResult.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentChannelMotionBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * A channel's motion detection settings (detection on/off, sensitivity, distance, smart motion
 * targets, light linkage, the detection area drawn on RegionSettingActivity, copying to other
 * channels), channel by channel. The view model knows the rows by their label, so each row's
 * change is handed on under the string id of its label; the device gets the changes on save.
 */
public class RemoteSettingChannelMotionFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentChannelMotionBinding, RemoteSettingChannelMotionViewModel> implements FragmentBackListener {

    /**
     * Request codes for the two sub-pages this fragment opens; onActivityResult tells their
     * results apart by them.
     */
    private static final int REQ_CODE_REGION = 1;
    private static final int REQ_CODE_COPY = 2;

    private RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "RemoteSettingChannelMotionFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_channel_motion;
    }

    @Override
    public RemoteSettingChannelMotionViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingChannelMotionViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.backButton);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be a BaseActivity, because the context is cast to it to receive back
        // presses.
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The instanceof check lets the fragment detach from any other host without clearing a
        // listener.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public void initListener() {
        mDataBinding.titleText.setText(R.string.REMOTESETTING_DEVICE_MOTION);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.backButton.setOnClickListener(v -> onBackForward());
        // Refresh and the retry in the query error dialog make the same query call.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.queryChannelMotionRangeData(false));
        // The title bar's save passes true, while the leave dialog passes false; the
        // getSaveSuccess observer finishes the activity only on false.
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveChannelMotionData(true));
        addObserver();
    }


    @Override
    public void onBackForward() {
        // With no unsaved change the activity finishes at once; otherwise the user chooses between
        // saving and leaving without saving.
        if (mViewModel.checkChannelMotionDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.saveChannelMotionData(false);
                }

                @Override
                public void onUnSave() {
                    requireActivity().finish();
                }
            });
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-page, or one that returns no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQ_CODE_REGION) {
            // The new detection area goes straight into the current channel's bean, under the same
            // BlockRegion key that the bundle sent.
            mViewModel.getCurrentChannelData().setRegionSetting(data.getIntegerArrayListExtra("BlockRegion"));
        } else if (requestCode == REQ_CODE_COPY) {
            // Copying is left to the view model, with the source channel and target channels that
            // the copy page returned.
            mViewModel.copyChannelMotionParams(data.getStringExtra(ParameterCopyActivity.KEY_CUR_CH), data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS));
        }
    }

    /** Opens the page of a tapped row: the detection area or the copy to other channels. */
    private void openPage(SkipItem item) {
        // Rows are told apart by their label text in the current language, so a row with any other
        // label opens nothing.
        if (getString(R.string.IDS_AREA_SETTING).equals(item.getLabelText())) {
            ChannelMotionResponseBean.ChannelBean channel = mViewModel.getCurrentChannelData();
            Bundle bundle = new Bundle();
            // The region page gets the current area, the channel index, the device key and the
            // channel's grid size in columns and rows.
            bundle.putIntegerArrayList("BlockRegion", new ArrayList<>(channel.getRegionSetting()));
            bundle.putInt("ChannelNo", mViewModel.getChannelIndex());
            bundle.putLong("deviceKey", mRsDevice.getModel().getPrimaryKey());
            bundle.putInt("MbCol", channel.getMbcol());
            bundle.putInt("MbRow", channel.getMbrow());
            Intent intent = new Intent(getActivity(), RegionSettingActivity.class);
            intent.putExtra("data", bundle);
            startActivityForResult(intent, REQ_CODE_REGION);
        } else if (getString(R.string.IDS_COPY).equals(item.getLabelText())) {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra(ParameterCopyActivity.KEY_CUR_CH, mViewModel.getCurrentChannel());
            // The supported channels are copied into an ArrayList for the extra.
            intent.putExtra(ParameterCopyActivity.KEY_CHS, new ArrayList<>(mViewModel.getSupportCopyChannels()));
            startActivityForResult(intent, REQ_CODE_COPY);
        }
    }

    /** The labels whose rows the view model takes changes of. */
    private static final int[] LABELS = {R.string.IDS_CHANNEL, R.string.IDS_ENABLE, R.string.IDS_DISTANCE,
            R.string.IDS_SENSITIVITY, R.string.IDS_SMD_CAMERA, R.string.IDS_SMD_RECORDER,
            R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH, R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE};

    /**
     * Returns the string id whose text equals the row's label, or 0 when none does. Android never
     * uses 0 as a resource id, so 0 means the row is not forwarded. For example, a row labelled
     * with the text of IDS_ENABLE gives R.string.IDS_ENABLE.
     */
    private int labelId(BaseSettingItem<?> item) {
        for (int label : LABELS) {
            if (getString(label).equals(item.getLabelText())) {
                return label;
            }
        }
        return 0;
    }

    private void addObserver() {
        // A failed query shows a dialog that either closes the activity or runs the query again.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), exception -> {
            if (Boolean.TRUE.equals(exception)) {
                ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.queryChannelMotionRangeData(false);
                    }
                });
            }
        });
        // When no channel supports these settings, the page closes after a toast.
        mViewModel.getNoChannelSupportChannelMotionSet().observe(getViewLifecycleOwner(), none -> {
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        // Every response posted to result is shown as an error message.
        mViewModel.getResult().observe(getViewLifecycleOwner(), response -> ErrorMessageUtils.showError(requireActivity(), response));
        mViewModel.getSaveSuccess().observe(getViewLifecycleOwner(), leave -> {
            if (Boolean.FALSE.equals(leave)) {
                requireActivity().finish();
            }
        });
        mViewModel.getChannelMotionParamData().observe(getViewLifecycleOwner(), items -> {
            // The adapter gets its own copy of the list, and the rows are then observed afresh.
            adapter.setNewData(new ArrayList<>(items));
            observeItems(items);
        });
    }

    /**
     * A row's live data hands its current value to a new observer; only a changed value goes on
     * to the view model, which rebuilds the rows after some changes.
     */
    private void observeItems(List<MultiItemEntity> items) {
        // Rows whose labels are not in LABELS are not observed. Sub-page rows are the exception:
        // all of them are observed, and openPage filters them.
        for (MultiItemEntity entity : items) {
            if (entity instanceof SpinnerItem && labelId((BaseSettingItem<?>) entity) != 0) {
                int label = labelId((BaseSettingItem<?>) entity);
                // A one-element array lets the lambda keep and update the last seen value. It
                // starts as the current value, so the value LiveData hands over on observe is
                // skipped.
                Object[] last = {((SpinnerItem) entity).getCheckedPosition().getValue()};
                ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), value -> {
                    // Values that are equal to the last one, and null values, stop here.
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        // A rebuilt list reaches the getChannelMotionParamData observer and is
                        // observed afresh, with its own last values.
                        mViewModel.updateSpinnerItem(label, value);
                    }
                });
            } else if (entity instanceof SwitchItem && labelId((BaseSettingItem<?>) entity) != 0) {
                int label = labelId((BaseSettingItem<?>) entity);
                Object[] last = {((SwitchItem) entity).getLabelValue().getValue()};
                ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    // Example: a switch that holds true first receives true, which equals last and
                    // is dropped. Turning the switch off delivers false, which is stored and
                    // passed to updateSwitchItemValue.
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.updateSwitchItemValue(label, value);
                    }
                });
            } else if (entity instanceof SeekBarItem && labelId((BaseSettingItem<?>) entity) != 0) {
                int label = labelId((BaseSettingItem<?>) entity);
                // The seek bar's progress is tracked the same way as the spinner position and the
                // switch value.
                Object[] last = {((SeekBarItem) entity).getProgress().getValue()};
                ((SeekBarItem) entity).getProgress().observe(getViewLifecycleOwner(), value -> {
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.updateSeekBarItem(label, value);
                    }
                });
            } else if (entity instanceof SkipItem) {
                ((SkipItem) entity).getClickListener().observe(getViewLifecycleOwner(), this::openPage);
            }
        }
    }
}
