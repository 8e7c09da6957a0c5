/*
 * Routes taps on a device settings list. Expandable rows toggle open or closed in both click
 * handlers, and leaf rows open the screen for disks, IPC disk formatting, cloud storage, email,
 * audio or the recording schedule. Each branch attaches the device key itself, and the schedule
 * row launches on its own with different extra keys.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.DeviceSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.DeviceAudioSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingIpcFormatActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.ScheduleType;
import com.dallatia.camviewplus.utils.StringHelper;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

/**
 * Gets mSettingAdapter, getDevicePrimaryKey and getFragmentViewModel from the base class;
 * DeviceSettingViewModel is the type argument.
 */
public class RemoteDeviceSettingFragment extends BaseSettingSubContentsFragment<DeviceSettingViewModel> {
    private final static String TAG = "RemoteDeviceSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected DeviceSettingViewModel getViewModel() {
        return getFragmentViewModel(DeviceSettingViewModel.class);
    }

    /**
     * Child-view clicks only toggle expandable rows, using the same read-then-invert logic as
     * onItemClick; a null item or position -1 changes nothing.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        Object item = adapter.getItem(position);
        if (item instanceof ExpandableDetailItem) {
            ExpandableDetailItem expandableItem = (ExpandableDetailItem) item;
            boolean isExpand = expandableItem.isExpanded();
            if (position != -1) {
                if (isExpand) {
                    // Collapse passes false and expand passes true as the second argument; the
                    // item's flag is then set to the inverse of the value read first.
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                expandableItem.expanded.set(!isExpand);

            }
        }
    }

    /**
     * Toggles expandable rows, then separately routes DetailItem rows by id, so an item of both
     * types is toggled and may also open a screen.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableDetailItem) {
            ExpandableDetailItem expandableItem = (ExpandableDetailItem) item;
            boolean isExpand = expandableItem.isExpanded();
            if (position != -1) {
                if (isExpand) {
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                expandableItem.expanded.set(!isExpand);

            }
        }

        if (item instanceof DetailItem) {
            Intent intent;
            int id = ((DetailItem) item).getId();
            if (id == R.id.setting_item_device_disk) {
                intent = new Intent(this.getContext(), RemoteSettingHddActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_device_ipc_disk) {
                intent = new Intent(this.getContext(), RemoteSettingIpcFormatActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_device_cloud) {
                // The cloud screen is the only one here that also receives a title, resolved from
                // resources at click time.
                intent = new Intent(this.getContext(), RemoteSettingCloudActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("title", StringHelper.getStringByResId(R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));
            } else if (id == R.id.setting_item_network_email_config) {
                intent = new Intent(this.getContext(), RemoteSettingEmailActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_device_audio) {
                intent = new Intent(this.getContext(), DeviceAudioSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_rec_sched_cloud) {
                // The schedule row differs from the rest: it uses the activity as context and the
                // lowercase device_primary_key key, and it adds what_page as ScheduleType.REC. It
                // starts through the fragment's own startActivity and returns, skipping the shared
                // launch below.
                intent = new Intent(requireActivity(), SchedTimeActivity.class);
                intent.putExtra("device_primary_key", getDevicePrimaryKey());
                intent.putExtra("what_page", ScheduleType.REC);
                startActivity(intent);
                return;
            } else {
                // Unlisted ids return without starting anything.
                return;
            }
            // requireContext throws IllegalStateException if the fragment has been detached.
            this.requireContext().startActivity(intent);
        }
    }
}
