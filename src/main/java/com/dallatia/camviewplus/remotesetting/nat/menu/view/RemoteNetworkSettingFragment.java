/*
 * Handles taps in the network section of a device's remote settings list. Group rows toggle open
 * or closed in the shared mSettingAdapter, and their expanded flag is kept in step with the
 * adapter. Leaf rows are matched by resource id to a network, email, PPPoE, wireless, push, cloud
 * or schedule activity. Each is started with the device key, and some also get an extra value that
 * selects a variant of the screen. Ids that match no row do nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.NetworkSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingManualPushActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWirelessActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.ScheduleType;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;
import com.dallatia.camviewplus.utils.StringHelper;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

public class RemoteNetworkSettingFragment extends BaseSettingSubContentsFragment<NetworkSettingViewModel> {
    private static final String TAG = "RemoteNetworkSettingFragment";

    @Override
    protected NetworkSettingViewModel getViewModel() {
        return getFragmentViewModel(NetworkSettingViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * A tap on a child view toggles a group row. The flag is read before the adapter call and set
     * to its negation after it, and a position of -1 leaves both untouched.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableDetailItem) {
            boolean expanded = ((ExpandableDetailItem) item).isExpanded();
            if (position != -1) {
                if (expanded) {
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                ((ExpandableDetailItem) item).expanded.set(!expanded);
            }
        }
    }

    /**
     * A row tap toggles a group row and sets its flag directly to the new state. Then, as a
     * separate check, it opens a screen if the item is a DetailItem.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableDetailItem) {
            ExpandableDetailItem expandableDetailItem = (ExpandableDetailItem) item;
            boolean expanded = expandableDetailItem.isExpanded();
            if (position != -1) {
                if (expanded) {
                    mSettingAdapter.collapse(position, false);
                    expandableDetailItem.expanded.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    expandableDetailItem.expanded.set(true);
                }
            }
        }
        if (item instanceof DetailItem) {
            DetailItem detailItem = (DetailItem) item;
            Intent intent;
            Context context;
            // Each branch puts the device key under "DevicePrimaryKey" and picks a context, and
            // the intent is started once after the chain. An id that matches no branch returns.
            if (detailItem.getId() == R.id.setting_item_network_general) {
                intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_network_port_config) {
                intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("showport",true);
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_network_email_config) {
                intent = new Intent(getContext(), RemoteSettingEmailActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_network_pppoe) {
                intent = new Intent(getContext(), RemoteSettingPppoeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_network_email_schedule) {
                intent = new Intent(getContext(), RemoteSettingEmailSchedulerActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_network_wireless) {
                intent = new Intent(getContext(), RemoteSettingWirelessActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_manual_push) {
                // The manual push screen also receives isManualPush set to true.
                intent = new Intent(getContext(), RemoteSettingManualPushActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("isManualPush", true);
                context =getContext();
            } else if (detailItem.getId() == R.id.setting_item_device_cloud) {
                // The cloud screen gets its title as a string already resolved from
                // IDS_CLOUD_DRIVE, not as a resource id.
                intent = new Intent(getContext(), RemoteSettingCloudActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("title",StringHelper.getStringByResId(R.string.IDS_CLOUD_DRIVE));
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_network_email_schedule_cloud) {
                // The cloud email schedule opens the shared schedule screen. It passes
                // ScheduleType.EMAIL under "what_page" and the device key under
                // "device_primary_key", which differ from the key names the other branches use.
                // The screen is launched through the fragment's own startActivity from the host
                // activity, and the branch returns so the shared start below is skipped.
                Intent earlyAlarmIntent = new Intent(requireActivity(), SchedTimeActivity.class);
                earlyAlarmIntent.putExtra("device_primary_key", getDevicePrimaryKey());
                earlyAlarmIntent.putExtra("what_page", ScheduleType.EMAIL);
                startActivity(earlyAlarmIntent);
                return;
            } else return;
            // This is reached only after a branch has assigned both intent and context.
            context.startActivity(intent);
        }
    }
}
