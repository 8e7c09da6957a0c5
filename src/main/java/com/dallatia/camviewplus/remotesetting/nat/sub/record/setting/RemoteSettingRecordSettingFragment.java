package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordSettingBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import java.util.ArrayList;

/**
 * Record settings of a device's channels (RemoteSettingRecordSettingViewModel): the channel
 * spinner and the record rows of the current channel; a row's edit goes to the view model under
 * the title it shows; save sends the page, back with unsaved edits asks first.
 */
public class RemoteSettingRecordSettingFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentRecordSettingBinding, RemoteSettingRecordSettingViewModel> {

    private static final int[] SPINNER_TITLES = {R.string.IDS_CHANNEL, R.string.IDS_SETTINGS_REC_STREAM_MODE,
            R.string.IDS_SETTINGS_REC_PREVIEW_POLICY, R.string.LIVE_STREAM_RESOLUTION};
    private static final int[] SWITCH_TITLES = {R.string.IDS_SETTINGS_REC_RECORD, R.string.IDS_SETTINGS_REC_PRE_RECORD,
            R.string.IDS_SETTINGS_REC_MANUAL_RECORD, R.string.IDS_SETTINGS_REC_BREAK_RECORD, R.string.IDS_SETTINGS_REC_ANR};

    private RemoteSettingMultiAdapter mAdapter;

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
    }

    @Override
    public void initListener() {
        View root = mDataBinding.getRoot();
        ((TextView) root.findViewById(R.id.title_text)).setText(R.string.IDS_SETTINGS_REC_RECORD);
        root.findViewById(R.id.back_button).setOnClickListener(v -> requireActivity().onBackPressed());
        root.findViewById(R.id.refresh_button).setOnClickListener(v -> mViewModel.queryRecordSettingRangeData(true));
        root.findViewById(R.id.save_button).setOnClickListener(v -> mViewModel.saveRecordSettingData(false));
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        recyclerView.setAdapter(mAdapter);

        mViewModel.getRecordSettingParamData().observe(getViewLifecycleOwner(), items -> {
            mAdapter.setNewData(new ArrayList<>(items));
            for (MultiItemEntity row : items) {
                if (row instanceof SpinnerItem) {
                    SpinnerItem spinner = (SpinnerItem) row;
                    int title = titleOf(spinner, SPINNER_TITLES);
                    spinner.getCheckedPosition().observe(getViewLifecycleOwner(), position -> mViewModel.updateSpinnerItem(title, position));
                } else if (row instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) row;
                    int title = titleOf(switchItem, SWITCH_TITLES);
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), checked -> mViewModel.updateSwitchItemValue(title, Boolean.TRUE.equals(checked)));
                }
            }
        });
        mViewModel.getNoChannelSupportRecordSetting().observe(getViewLifecycleOwner(), none -> {
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getLoadFailed().observe(getViewLifecycleOwner(), failed -> ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onRefresh() {
                mViewModel.queryRecordSettingRangeData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        }));
    }

    /** The string id of the row's title among the given ones (0 when none matches). */
    private int titleOf(BaseSettingItem<?> row, int[] titles) {
        for (int title : titles) {
            if (getString(title).equals(row.getLabelText())) {
                return title;
            }
        }
        return 0;
    }

    /** Back: unsaved edits ask whether to save first. */
    public void onBack() {
        if (mViewModel.checkRecordSettingDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.saveRecordSettingData(false);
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
}
