/*
 * Edits a device's deterrence settings one channel at a time, through rows the view model
 * publishes as a list. Each time a new list arrives, the rows are shown and an observer is
 * attached to every row. A row's change goes to the view model method that matches the row's type.
 * Tapping a navigation row opens a sub-page by the row's id. Three of those sub-pages return
 * results through onActivityResult, keyed by the request codes. Back, save, refresh and the
 * query-error and save-success signals all end either in another view model call or in finishing
 * the activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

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
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.RemoteSettingDeterrenceScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.siren.RemoteSettingSirenScheduleActivity;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * A channel's deterrence settings (flood light, warning light, siren, sensitivity, talk volume,
 * interval), channel by channel. Each row's change goes to the view model by the row's item type;
 * the device gets the changes on save (a number typed past the range is saved as the range's
 * limit).
 */
public class RemoteSettingDeterrenceFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentDeterrenceBinding, RemoteSettingDeterrenceViewModel> implements FragmentBackListener {

    /**
     * These request codes tell onActivityResult which sub-page returned. The light, warning-light
     * and siren schedule pages are started without a code, so they return nothing.
     */
    private static final int REQ_CODE_SCHEDULE = 1;
    private static final int REQ_CODE_REGION = 2;
    private static final int REQ_CODE_SCHEDULE_LIST = 3;
    private RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "RemoteSettingDeterrenceFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_deterrence;
    }

    @Override
    public RemoteSettingDeterrenceViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingDeterrenceViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.backButton);
    }

    /**
     * Registers the fragment as the host's back listener so that onInterceptBack receives the Back
     * key. The cast assumes the host is a BaseActivity.
     */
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
        mDataBinding.titleText.setText(R.string.IDS_DETERRENCE);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; rows arrive through the getDeterrenceParamData
        // observer.
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.backButton.setOnClickListener(v -> onBackForward());
        // Refresh, like the retry in the query-error dialog, queries with true.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.queryDeterrenceDataRange(true));
        // Saves with false, whereas the save chosen from the back dialog passes true. The activity
        // closes after a save only when getSaveSuccessLiveData posts true.
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveDeterrenceData(false));
        addObserver();
    }


    @Override
    public void onBackForward() {
        // With no unsaved change, Back finishes at once. Otherwise the user picks between saving
        // and leaving without saving.
        if (mViewModel.checkDeterrenceDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.saveDeterrenceData(true);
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-page, or one that returns no intent, leaves the settings untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQ_CODE_SCHEDULE) {
            // The extra is cast unchecked to the list type that openPage sent under the same key.
            mViewModel.setDeterrenceScheduleData((List<DeterrenceScheduleItem>) data.getSerializableExtra(RemoteSettingDeterrenceScheduleActivity.KEY_DATA));
        } else if (requestCode == REQ_CODE_REGION) {
            // "BlockRegion" is the key openPage used to send the current area, so the returned
            // list replaces the channel's region setting.
            mViewModel.getCurrentChannelData().setRegionSetting(data.getIntegerArrayListExtra("BlockRegion"));
        } else if (requestCode == REQ_CODE_SCHEDULE_LIST) {
            // Only the returned channel data's scheduleList is used; it is handed to the view
            // model as the channel's new schedule times.
            mViewModel.updateSchedTimeData(((SchedTimeChannelData) data.getSerializableExtra(SchedTimeActivity.DATA_FROM_EXTERNAL)).scheduleList);
        }
    }

    @Override
    public boolean onInterceptBack() {
        // The Back key is handled by BackInterceptHelper, with this fragment as the
        // FragmentBackListener.
        return BackInterceptHelper.interceptBack(this);
    }

    /**
     * Opens the page of a tapped row: the channels' schedules, the channel's area or schedule list
     * (they come back in onActivityResult), or the channel's light, warning light or siren
     * schedule kept in the device's schedule hub.
     */
    private void openPage(SkipItem item) {
        // A row's id is converted to an ItemType through fromOrdinal. Any type that has no page
        // falls to default and does nothing.
        switch (RemoteSettingDeterrenceViewModel.ItemType.fromOrdinal(item.getId())) {
            case TIME_SCHEDULE:
                // The schedules are copied into an ArrayList so they can travel as a Serializable
                // extra. The copy also keeps the sub-page from sharing the view model's list.
                startActivityForResult(new Intent(getActivity(), RemoteSettingDeterrenceScheduleActivity.class)
                                .putExtra(RemoteSettingDeterrenceScheduleActivity.KEY_DATA, new ArrayList<>(mViewModel.getDeterrenceScheduleData()))
                                .putExtra(RemoteSettingDeterrenceScheduleActivity.KEY_CHANNEL, mViewModel.getChannelName()),
                        REQ_CODE_SCHEDULE);
                break;
            case REGION_SETTING:
                // the range gives the channel's block grid (its largest column and row counts)
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("BlockRegion", new ArrayList<>(mViewModel.getCurrentChannelData().getRegionSetting()));
                bundle.putInt("ChannelNo", mViewModel.getChannelIndex());
                bundle.putLong("deviceKey", mRsDevice.getModel().getPrimaryKey());
                bundle.putInt("MbCol", mViewModel.getCurrentChannelRange().getMbcol().getMax());
                bundle.putInt("MbRow", mViewModel.getCurrentChannelRange().getMbrow().getMax());
                startActivityForResult(new Intent(getActivity(), RegionSettingActivity.class).putExtra("data", bundle), REQ_CODE_REGION);
                break;
            case SCHEDULE_LIST:
                startActivityForResult(SchedTimeActivity.newExternalIntent(getActivity(), mRsDevice.getModel().getPrimaryKey(),
                        mViewModel.getCurrentChannelData().getSchedTimeDataList(), mViewModel.getCurrentChannelRange().getSchedTimeRange()),
                        REQ_CODE_SCHEDULE_LIST);
                break;
            case FLOOD_LIGHT_SCHED:
                // Light, warning-light and siren schedules are opened by device key and channel
                // name, and they differ only in the type constant passed.
                startActivity(RemoteSettingSirenScheduleActivity.newIntent(getActivity(), mRsDevice.getModel().getPrimaryKey(), mViewModel.getChannelName(), RemoteSettingSirenScheduleActivity.TYPE_LIGHT));
                break;
            case WARN_LIGHT_SCHED:
                startActivity(RemoteSettingSirenScheduleActivity.newIntent(getActivity(), mRsDevice.getModel().getPrimaryKey(), mViewModel.getChannelName(), RemoteSettingSirenScheduleActivity.TYPE_WARNING_LIGHT));
                break;
            case SIREN_SCHED:
                startActivity(RemoteSettingSirenScheduleActivity.newIntent(getActivity(), mRsDevice.getModel().getPrimaryKey(), mViewModel.getChannelName(), RemoteSettingSirenScheduleActivity.TYPE_SIREN));
                break;
            default:
                break;
        }
    }

    private void addObserver() {
        // A query failure offers a choice between leaving and querying again. The retry passes
        // true, the same as the refresh button.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), exception -> {
            if (Boolean.TRUE.equals(exception)) {
                ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.queryDeterrenceDataRange(true);
                    }
                });
            }
        });
        // When no channel supports deterrence, a toast is shown and the page closes before any
        // rows are used.
        mViewModel.getNoChannelSupportDeterrence().observe(getViewLifecycleOwner(), none -> {
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getSaveSuccessLiveData().observe(getViewLifecycleOwner(), leave -> {
            if (Boolean.TRUE.equals(leave)) {
                requireActivity().finish();
            }
        });
        // Every new list is copied into the adapter and gets fresh observers. Observers on older
        // row objects stay tied to the view lifecycle, but those rows are no longer shown.
        mViewModel.getDeterrenceParamData().observe(getViewLifecycleOwner(), items -> {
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
            if (entity instanceof SpinnerItem) {
                SpinnerItem item = (SpinnerItem) entity;
                // Unlike the other row types, no last value is kept here. The position the live
                // data holds when observing starts is also sent to updateSpinnerItem.
                item.getCheckedPosition().observe(getViewLifecycleOwner(), value -> {
                    if (value != null) {
                        mViewModel.updateSpinnerItem(item.getId(), value);
                    }
                });
            } else if (entity instanceof SwitchItem) {
                SwitchItem item = (SwitchItem) entity;
                // A one-element array holds the last value because a lambda cannot reassign a
                // captured local. The value delivered on attach equals it, so that value is
                // dropped.
                Object[] last = {item.getLabelValue().getValue()};
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.updateSwitchItemValue(item.getId(), value);
                    }
                });
            } else if (entity instanceof EditItem) {
                EditItem item = (EditItem) entity;
                Object[] last = {item.getLabelValue().getValue()};
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    // Only 1 to 9 digits pass, so parseInt cannot overflow, since 999999999 is
                    // less than Integer.MAX_VALUE. A rejected value leaves last unchanged. For
                    // example, "50" becoming "" and then "50" again sends nothing.
                    if (!Objects.equals(value, last[0]) && value != null && value.matches("\\d{1,9}")) {
                        last[0] = value;
                        mViewModel.updateEditTextValue(item.getId(), Integer.parseInt(value));
                    }
                });
            } else if (entity instanceof SkipItem) {
                ((SkipItem) entity).getClickListener().observe(getViewLifecycleOwner(), this::openPage);
            } else if (entity instanceof SeekBarItem) {
                SeekBarItem item = (SeekBarItem) entity;
                Object[] last = {item.getProgress().getValue()};
                item.getProgress().observe(getViewLifecycleOwner(), value -> {
                    // A null progress, or one equal to the last value sent, is not passed on.
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.updateSeekBarItemValue(item.getId(), value);
                    }
                });
            }
        }
    }
}
