/*
 * Handles taps in the remote system-settings list: expandable rows collapse or expand in place,
 * and rows with a known resource id open a matching settings activity. Both click callbacks toggle
 * expandable rows through the shared mSettingAdapter and then update the item's expanded flag so
 * the two stay in step. onItemClick then reads the row id, builds an Intent for the chosen screen,
 * adds the key from getDevicePrimaryKey and starts it.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.SystemSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingIpcFormatActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode.EcoModeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.InformationActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault.LoadDefaultCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserActivity;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

public class RemoteSystemSettingFragment extends BaseSettingSubContentsFragment<SystemSettingViewModel> {
    private static final String TAG = "RemoteSystemSettingFragment";

    @Override
    protected SystemSettingViewModel getViewModel() {
        // Resolved by class through getFragmentViewModel, matching the type parameter on the class
        // declaration.
        return getFragmentViewModel(SystemSettingViewModel.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        // Only expandable rows react to a child-view tap; every other item type is ignored.
        if (object instanceof ExpandableDetailItem) {
            ExpandableDetailItem item = (ExpandableDetailItem) object;
            boolean isExpand = item.isExpanded();
            // A position of -1 is not a real row, so nothing is toggled and the flag keeps its
            // value.
            if (position != -1) {
                // The adapter changes first and the flag is flipped after, so it ends opposite to
                // the state read before: false gives expand(position, true), then the flag becomes
                // true.
                if (isExpand) {
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                item.expanded.set(!isExpand);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = null;
        Object object = adapter.getItem(position);
        // This check and the DetailItem check below are separate ifs, so an item of both types is
        // toggled and then also routed by id.
        if (object instanceof ExpandableDetailItem) {
            ExpandableDetailItem item = (ExpandableDetailItem) object;
            boolean isExpand = item.isExpanded();
            if (position != -1) {
                if (isExpand) {
                    mSettingAdapter.collapse(position, false);
                    item.expanded.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    item.expanded.set(true);
                }
            }
        }
        // Rows are routed by resource id; an id with no branch leaves intent null, so nothing
        // starts.
        if (object instanceof DetailItem) {
            DetailItem detailItem = (DetailItem) object;
            int id = detailItem.getId();
            if (id == R.id.setting_item_system_general) {
                intent = new Intent(getContext(), GeneralActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time", true);
            } else if (id == R.id.setting_item_system_account) {
                intent = new Intent(getContext(), UserActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_system_date_and_time) {
                intent = new Intent(getContext(),DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time", true);
                intent.putExtra("Dst",false);
            } else if (id == R.id.setting_item_system_date_ntp) {
                intent = new Intent(getContext(),DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time", false);
                intent.putExtra("Dst",false);
            } else if (id == R.id.setting_item_system_daylight_saving_time) {
                intent = new Intent(getContext(),DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time", false);
                intent.putExtra("Dst",true);
            } else if (id == R.id.setting_item_system_info) {
                intent = new Intent(getContext(), InformationActivity.class);
            } else if (id == R.id.setting_item_system_upgrade) {
                intent = new Intent(getContext(), IpcUpgradeActivity.class);
            } else if (id == R.id.setting_item_maintain_default) {
                intent = new Intent(getContext(), LoadDefaultActivity.class);
            } else if (id == R.id.setting_item_maintain_load_default_cloud){
                intent = new Intent(getContext(), LoadDefaultCloudActivity.class);
            } else if (id == R.id.setting_item_maintain_reboot) {
                intent = new Intent(getContext(), RemoteSettingAutoRebootActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                return;
            } else if (id == R.id.setting_item_device_ipc_disk) {
                intent = new Intent(getContext(), RemoteSettingIpcFormatActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                return;
            } else if (id == R.id.setting_item_system_maintenance) {
                intent = new Intent(getContext(), DeviceUpgradeActivity.class);
            } else if(id == R.id.setting_item_system_eco_setup) {
                intent = new Intent(getContext(), EcoModeActivity.class);
            }

            // Shared tail for every other matched row: info, upgrade, default and eco rows get the
            // primary key only here, while rows that already set it simply write it again.
            if (intent != null) {
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
            }
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
