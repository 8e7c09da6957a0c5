/*
 * Wires the record settings page to RemoteSettingRecordSettingViewModel. The title, refresh, save
 * and back buttons call the model directly. The model's events either close the page, show a retry
 * dialog, or replace the rows. Row changes go to the model under the string id of the row's label,
 * which labelId finds by comparing each row's text with the text of the ids in LABELS. The copy
 * row opens ParameterCopyActivity for a result, and the channels picked there go to
 * copyChannelRecordSettingParams. The fragment is the host activity's back listener while
 * attached, and back asks about unsaved changes before leaving.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordSettingBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * A channel's record settings (recording, stream mode, pre-record, manual/break record, ANR,
 * preview policy, copying to other channels), channel by channel. The view model knows the rows by
 * their label, so each row's change is handed on under the string id of its label; the device gets
 * the changes on save.
 */
public class RemoteSettingRecordSettingFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentRecordSettingBinding, RemoteSettingRecordSettingViewModel> implements FragmentBackListener {

    /**
     * Marks the request sent to ParameterCopyActivity, so onActivityResult handles only that
     * request's result.
     */
    private static final int REQ_CODE_COPY = 1;

    private RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "RemoteSettingRecordSettingFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_record_setting;
    }

    @Override
    public RemoteSettingRecordSettingViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingRecordSettingViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.backButton);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast assumes a BaseActivity host; any other host throws ClassCastException here.
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The activity may be gone or be of another kind by now, so the listener is cleared only
        // when the cast holds.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public void initListener() {
        mDataBinding.titleText.setText(R.string.IDS_SETTINGS_REC_RECORD);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.backButton.setOnClickListener(v -> onBackForward());
        // Refresh and the retry dialog both call queryRecordSettingRangeData with true.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.queryRecordSettingRangeData(true));
        // The Save button passes false, and the back dialog's save passes true. The page closes
        // only when the model's save-success event carries true.
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveRecordSettingData(false));
        addObserver();
    }


    @Override
    public void onBackForward() {
        // The dialog appears only when the model reports changed settings; otherwise back closes
        // the page at once.
        if (mViewModel.checkRecordSettingDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.saveRecordSettingData(true);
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
        // A cancelled copy page, a different request or a missing intent changes nothing. Either
        // extra may still be null when it reaches the model.
        if (requestCode == REQ_CODE_COPY && resultCode == Activity.RESULT_OK && data != null) {
            mViewModel.copyChannelRecordSettingParams(data.getStringExtra(ParameterCopyActivity.KEY_CUR_CH), data.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS));
        }
    }

    /** The labels whose rows the view model takes changes of. */
    private static final int[] LABELS = {R.string.IDS_CHANNEL, R.string.IDS_SETTINGS_REC_STREAM_MODE,
            R.string.IDS_SETTINGS_REC_PREVIEW_POLICY, R.string.IDS_SETTINGS_REC_RECORD, R.string.IDS_SETTINGS_REC_PRE_RECORD,
            R.string.IDS_SETTINGS_REC_MANUAL_RECORD, R.string.IDS_SETTINGS_REC_BREAK_RECORD, R.string.IDS_SETTINGS_REC_ANR};

    /**
     * Returns the first id in LABELS whose text equals the row's label, or 0 when none matches.
     * For example, a row showing the ANR text maps to IDS_SETTINGS_REC_ANR, while the copy row
     * maps to 0.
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
        mViewModel.getResultEvent().observe(getViewLifecycleOwner(), succeeded -> {
            // Only FALSE opens the error dialog. Refresh in the dialog reloads through the same
            // call as the refresh button.
            if (Boolean.FALSE.equals(succeeded)) {
                ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.queryRecordSettingRangeData(true);
                    }
                });
            }
        });
        mViewModel.getNoChannelSupportRecordSetting().observe(getViewLifecycleOwner(), none -> {
            // When no channel supports record settings, the page shows a toast and closes instead
            // of showing empty rows.
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getSaveSuccessEvent().observe(getViewLifecycleOwner(), leave -> {
            if (Boolean.TRUE.equals(leave)) {
                requireActivity().finish();
            }
        });
        mViewModel.getRecordSettingParamData().observe(getViewLifecycleOwner(), items -> {
            // The adapter gets its own copy of the list. Every new list adds observers to its own
            // row objects, and those observers are tied to the view lifecycle.
            adapter.setNewData(new ArrayList<>(items));
            observeItems(items);
        });
    }

    /**
     * A row's live data hands its current value to a new observer; only a changed value goes on
     * to the view model, which rebuilds the rows after some changes.
     */
    private void observeItems(List<MultiItemEntity> items) {
        for (MultiItemEntity entity : items) {
            // Spinner rows outside LABELS are shown but never observed, so their changes reach
            // nothing.
            if (entity instanceof SpinnerItem && labelId((BaseSettingItem<?>) entity) != 0) {
                int label = labelId((BaseSettingItem<?>) entity);
                // Holds the position at subscription time so that the first delivery is skipped.
                // For example, position 2 arrives on subscribe and is dropped; the user's pick of
                // 0 is sent and becomes the new last value.
                Object[] lastPosition = {((SpinnerItem) entity).getCheckedPosition().getValue()};
                ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), value -> {
                    if (!Objects.equals(value, lastPosition[0]) && value != null) {
                        lastPosition[0] = value;
                        // The model receives the label's string id, not the row object, together
                        // with the new position.
                        mViewModel.updateSpinnerItem(label, value);
                    }
                });
            } else if (entity instanceof SwitchItem && labelId((BaseSettingItem<?>) entity) != 0) {
                int label = labelId((BaseSettingItem<?>) entity);
                // The same first-delivery skip as above, applied to the switch's value.
                Object[] last = {((SwitchItem) entity).getLabelValue().getValue()};
                ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.updateSwitchItemValue(label, value);
                    }
                });
            } else if (entity instanceof SkipItem && getString(R.string.IDS_COPY).equals(((SkipItem) entity).getLabelText())) {
                ((SkipItem) entity).getClickListener().observe(getViewLifecycleOwner(), item -> {
                    Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
                    intent.putExtra(ParameterCopyActivity.KEY_CUR_CH, mViewModel.getCurrentChannel());
                    // The channels go in as a fresh ArrayList, which fits the Serializable
                    // overload of putExtra.
                    intent.putExtra(ParameterCopyActivity.KEY_CHS, new ArrayList<>(mViewModel.getSupportCopyChannels()));
                    startActivityForResult(intent, REQ_CODE_COPY);
                });
            }
        }
    }
}
