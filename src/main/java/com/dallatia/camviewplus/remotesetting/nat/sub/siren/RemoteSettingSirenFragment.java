/*
 * Shows a device's siren settings for a channel as a list of typed rows and edits them. The view
 * model publishes the rows through sirenParamData. observeItems then watches each row's live value
 * and passes real changes back by row id, and the view model may publish a rebuilt list in
 * response. Schedule rows open either the shared schedule list page, whose result returns through
 * onActivityResult, or the hub's siren schedule page. Save, Back and the various failures all come
 * back as live data events that close the page or show a dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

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
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentSirenBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.siren.RemoteSettingSirenScheduleActivity;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * A device's siren (voice alarm) settings, channel by channel: siren on/off, volume, duration,
 * type, interval and schedule. Each row's change goes to the view model by the row's item type;
 * the device gets the changes on save. With the "is_cloud_page" extra the page edits the cloud
 * siren.
 */
public class RemoteSettingSirenFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentSirenBinding, RemoteSettingSirenViewModel> implements FragmentBackListener {

    /**
     * Request code matching the schedule list page's result in onActivityResult.
     */
    private static final int REQ_CODE_SCHEDULE_LIST = 1;
    /**
     * Built in initListener with no rows; each publication of sirenParamData replaces its data.
     */
    private RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "RemoteSettingSirenFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_siren;
    }

    @Override
    public RemoteSettingSirenViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingSirenViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.backButton);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public void initListener() {
        mDataBinding.titleText.setText(R.string.IDS_SIREN);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.backButton.setOnClickListener(v -> onBackForward());
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.queryPageData(true));
        // The button saves with false and the Back dialog saves with true; the page closes only
        // when saveFinished posts true.
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveSirenData(false));
        addObserver();
    }

    @Override
    protected void getIntentData() {
        // The cloud flag is set on the view model before the base class reads the rest of the
        // intent.
        mViewModel.setCloudPage(requireActivity().getIntent().getBooleanExtra("is_cloud_page", false));
        super.getIntentData();
    }

    @Override
    public void onBackForward() {
        // With no unsaved changes, Back closes the page without asking.
        if (mViewModel.checkSirenDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.saveSirenData(true);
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

    /**
     * Opens the page of a tapped schedule row: the channel's schedule list (it comes back in
     * onActivityResult), or its siren schedule kept in the device's schedule hub.
     */
    private void openPage(SkipItem item) {
        // A row's id is the ordinal of its SirenItemType, so the tapped row is told apart by
        // comparing against ordinal().
        if (item.getId() == RemoteSettingSirenViewModel.SirenItemType.SCHEDULE_LIST.ordinal()) {
            // The page gets the current channel's schedule list and the items its range allows,
            // and it returns the edited list under REQ_CODE_SCHEDULE_LIST.
            startActivityForResult(SchedTimeActivity.newExternalIntent(getActivity(), mRsDevice.getModel().getPrimaryKey(),
                    mViewModel.getCurrentChannelData().getScheduleList(), mViewModel.getCurrentChannelRange().getItems().getScheduleList()),
                    REQ_CODE_SCHEDULE_LIST);
        } else if (item.getId() == RemoteSettingSirenViewModel.SirenItemType.SUPPORT_SIREN_SCHEDULE_HUB.ordinal()) {
            // This row always opens the siren type of the hub, for the channel currently shown.
            startActivity(RemoteSettingSirenScheduleActivity.newIntent(getActivity(), mRsDevice.getModel().getPrimaryKey(),
                    mViewModel.getChannelName(), RemoteSettingSirenScheduleActivity.TYPE_SIREN));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the schedules untouched.
        if (requestCode == REQ_CODE_SCHEDULE_LIST && resultCode == Activity.RESULT_OK && data != null) {
            // The returned list replaces the channel's schedule list in the view model; it reaches
            // the device only on save.
            mViewModel.updateSchedTimeData(((SchedTimeChannelData) data.getSerializableExtra(SchedTimeActivity.DATA_FROM_EXTERNAL)).scheduleList);
        }
    }

    private void addObserver() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), exception -> {
            // Boolean.TRUE.equals also treats a null event as false.
            if (Boolean.TRUE.equals(exception)) {
                ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.queryPageData(true);
                    }
                });
            }
        });
        mViewModel.getNoChannelSupportSiren().observe(getViewLifecycleOwner(), none -> {
            // When no channel supports a siren, the page has nothing to show, so it closes after
            // the toast.
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getSaveFinished().observe(getViewLifecycleOwner(), finished -> {
            if (Boolean.TRUE.equals(finished)) {
                requireActivity().finish();
            }
        });
        mViewModel.getSirenParamData().observe(getViewLifecycleOwner(), items -> {
            // The adapter gets its own list object, so the view model's list can change without
            // the adapter's list changing.
            adapter.setNewData(new ArrayList<>(items));
            // Observers are attached to the rows of each new list as it arrives.
            observeItems(items);
        });
    }

    /**
     * A row's live data hands its current value to a new observer; only a changed value goes on
     * to the view model, which rebuilds the rows after some changes.
     */
    private void observeItems(List<MultiItemEntity> items) {
        for (MultiItemEntity entity : items) {
            if (entity instanceof SpinnerItem) {
                SpinnerItem item = (SpinnerItem) entity;
                // A one-slot array lets the lambda update the last value. It is seeded with the
                // current value, so the value delivered at once on observe is skipped: with
                // position 2 current, that 2 is ignored, and a later pick of 3 is forwarded and
                // becomes the new last value.
                Object[] last = {item.getCheckedPosition().getValue()};
                item.getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                    // A null position is never forwarded.
                    if (!Objects.equals(position, last[0]) && position != null) {
                        last[0] = position;
                        mViewModel.updateSpinnerItem(item.getId(), position);
                    }
                });
            } else if (entity instanceof SwitchItem) {
                SwitchItem item = (SwitchItem) entity;
                Object[] last = {item.getLabelValue().getValue()};
                // Same guard as the spinner: only a flip away from the last seen state reaches the
                // view model.
                item.getLabelValue().observe(getViewLifecycleOwner(), checked -> {
                    if (!Objects.equals(checked, last[0]) && checked != null) {
                        last[0] = checked;
                        mViewModel.updateSwitchItemValue(item.getId(), checked);
                    }
                });
            } else if (entity instanceof SkipItem) {
                ((SkipItem) entity).getClickListener().observe(getViewLifecycleOwner(), this::openPage);
            } else if (entity instanceof SeekBarItem) {
                SeekBarItem item = (SeekBarItem) entity;
                Object[] last = {item.getProgress().getValue()};
                // Same guard: only a progress value that differs from the last one reaches the
                // view model, so dragging to the same value sends nothing.
                item.getProgress().observe(getViewLifecycleOwner(), progress -> {
                    if (!Objects.equals(progress, last[0]) && progress != null) {
                        last[0] = progress;
                        mViewModel.updateSeekBarItemValue(item.getId(), progress);
                    }
                });
            }
        }
    }
}
