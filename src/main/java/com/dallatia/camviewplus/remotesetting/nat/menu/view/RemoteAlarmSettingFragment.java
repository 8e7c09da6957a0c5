/*
 * Alarm settings screen: it shows the alarm items from AlarmSettingViewModel and opens a
 * sub-setting activity when an item is tapped. Expandable group rows open or close on either a row
 * click or a child view click, and the item's expanded flag is kept in step with the adapter.
 * Detail rows are matched by their resource id to a target activity. Each launch passes the device
 * primary key from the base fragment under the extra name "DevicePrimaryKey".
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.AlarmSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenActivity;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

public class RemoteAlarmSettingFragment extends BaseSettingSubContentsFragment<AlarmSettingViewModel> {
    private static final String TAG = "RemoteAlarmSettingFragment";

    @Override
    protected AlarmSettingViewModel getViewModel() {
        // Goes through the base fragment's factory, so the model receives the Application and the
        // device looked up by the current primary key.
        return getFragmentViewModel(AlarmSettingViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child view click only toggles a group row; it never starts an activity.
        Object viewData = adapter.getItem(position);
        if (viewData instanceof ExpandableDetailItem) {
            ExpandableDetailItem expandableDetailItem = (ExpandableDetailItem)viewData;
            // The state is read first because it picks both the adapter call and the new flag. For
            // example, expanded true collapses the row without animation and stores false, while
            // expanded false expands it with animation and stores true.
            boolean isExpanded = expandableDetailItem.isExpanded();
            if (position != RecyclerView.NO_POSITION) {
                if (isExpanded) {
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                expandableDetailItem.expanded.set(!isExpanded);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same toggle as onItemChildClick, but with the flag set inside each branch; because the
        // two type checks below are separate ifs, an item that is both kinds would be toggled and
        // then also checked for navigation.
        Object viewData = adapter.getItem(position);
        if (viewData instanceof ExpandableDetailItem) {
            ExpandableDetailItem expandableDetailItem = (ExpandableDetailItem)viewData;
            boolean isExpanded = expandableDetailItem.isExpanded();
            if (position != RecyclerView.NO_POSITION) {
                if (isExpanded) {
                    mSettingAdapter.collapse(position, false);
                    expandableDetailItem.expanded.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    expandableDetailItem.expanded.set(true);
                }
            }
        }

        if (viewData instanceof DetailItem) {
            DetailItem detailItem = (DetailItem)viewData;
            // Item ids are view resource ids used as identifiers; an id that matches none of the
            // branches opens nothing.
            int id = detailItem.getId();
            Intent intent;
            // Each branch starts one activity with the primary key, which is -1 when no
            // FragmentListener host is attached.
            if (id == R.id.setting_item_alarm_schedule) {
                intent = new Intent(getContext(), RemoteSettingAlarmScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id ==R.id.setting_item_channel_motion) {
                intent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_motion) {
                // Motion, IO and PIR open their own alarm activities with the same single extra as
                // the other branches.
                intent = new Intent(getContext(), AlarmMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_io) {
                intent = new Intent(getContext(), AlarmIoActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_pir) {
                intent = new Intent(getContext(), AlarmPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            } else if (id == R.id.setting_item_channel_deterrence) {
                intent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_alarm_siren) {
                intent = new Intent(getContext(), RemoteSettingSirenActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);

            } else if (id == R.id.setting_item_alarm_siren_cloud) {
                // Opens the same siren activity as the branch above; the only difference is the
                // is_cloud_page extra set to true.
                intent = new Intent(getContext(), RemoteSettingSirenActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("is_cloud_page", true);
                requireContext().startActivity(intent);
            }
        }
    }

}
