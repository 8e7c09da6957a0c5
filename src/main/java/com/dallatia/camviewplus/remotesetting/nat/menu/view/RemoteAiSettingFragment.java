/*
 * Shows a settings list of AI, thermal, alarm and event-search entries for one remote device, and
 * opens a separate activity for each row the user taps. getViewModel builds the AiSettingViewModel
 * and passes it the thermal flag from the fragment arguments. Taps on expandable header rows
 * expand or collapse their children in the inherited mSettingAdapter. Taps on DetailItem rows are
 * matched by resource id to a target activity. Most targets receive the device primary key, a
 * localized title and three endpoint paths ending in Range, Get and Set, so the same few
 * activities are reused across many features.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.AiSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddLicensePlateActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionActivity;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.StringHelper;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

/**
 * The generic argument ties the inherited list and view-model plumbing to AiSettingViewModel.
 * mSettingAdapter, getDevicePrimaryKey and getFragmentViewModel are inherited from
 * BaseSettingSubContentsFragment rather than declared here.
 */
public class RemoteAiSettingFragment extends BaseSettingSubContentsFragment<AiSettingViewModel> {
    /**
     * Returned by getLogTag so that log output from this screen can be told apart from other
     * settings fragments.
     */
    private static final String TAG = "RemoteAiSettingFragment";
    /**
     * Starts false and is written only in getViewModel, and only when arguments are present.
     * Within this class its one use is to be copied into the view model; neither click handler
     * reads it.
     */
    boolean isThermal=false;
    /**
     * Supplies the fixed TAG string above to the base class.
     */
    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Obtains the view model through the inherited getFragmentViewModel, then applies the thermal
     * flag before returning it, so the returned instance already carries the flag.
     */
    @Override
    protected AiSettingViewModel getViewModel() {
        AiSettingViewModel viewModel = getFragmentViewModel(AiSettingViewModel.class);
        Bundle arguments = getArguments();
        // With no arguments, setThermal is never called and the view model keeps whatever thermal
        // state it already had. It is not forced to false.
        if (null != arguments) {
            // Bundle.getBoolean returns false when the "isThermal" key is absent, so a bundle
            // without the key behaves as non-thermal.
            this.isThermal = arguments.getBoolean("isThermal");
            viewModel.setThermal(this.isThermal);
        }
        return viewModel;
    }

    /**
     * Handles taps on child views inside a row. It only expands or collapses ExpandableDetailItem
     * headers and never starts an activity; any other item type is ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

        // If getItem yields null, both instanceof tests below are false, so the tap does nothing.
        Object data = adapter.getItem(position);
        if (data instanceof ExpandableDetailItem) {
            ExpandableDetailItem item = (ExpandableDetailItem) data;
            boolean isExpanded = item.isExpanded();

            // -1 is RecyclerView's NO_POSITION value, which a holder can report while it is being
            // rebound or removed. Such a tap is dropped so the adapter is never asked to expand or
            // collapse a nonexistent row.
            if (position != -1) {
                if (isExpanded) {
                    // Collapsing passes false for animate while expanding passes true, so only
                    // opening a group is animated. The adapter call comes first, and the item's
                    // own expanded observable is then set to match.
                    mSettingAdapter.collapse(position, false);
                    // Keeping expanded in step with the adapter matters because the next tap reads
                    // isExpanded() to choose between collapse and expand. If the two got out of
                    // step, a tap would repeat the same action.
                    item.expanded.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    item.expanded.set(true);
                }
            }
        }
    }

    /**
     * Handles a tap on a whole row in two independent steps. First it toggles an
     * ExpandableDetailItem, using the same rules as onItemChildClick. Then, if the item is a
     * DetailItem, it builds and starts the matching activity. Because the second test is a
     * separate if and not an else, an item of both types would be toggled and would also open a
     * screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        Object data = adapter.getItem(position);
        if (data instanceof ExpandableDetailItem) {
            ExpandableDetailItem item = (ExpandableDetailItem) data;
            boolean isExpanded = item.isExpanded();

            if (position != -1) {
                if (isExpanded) {
                    mSettingAdapter.collapse(position, false);
                    item.expanded.set(false);
                } else {
                    mSettingAdapter.expand(position, true);
                    item.expanded.set(true);
                }
            }
        }

        // Everything below picks a target purely from the row's resource id. A row whose id
        // matches no branch leaves the intent null, and nothing is launched.
        if (data instanceof DetailItem) {
            DetailItem detailItem = (DetailItem) data;
            int id = detailItem.getId();
            // Each branch either assigns a fully built intent or leaves this null. The "nothing to
            // open" branches rely on that null to make the tap a no-op.
            Intent intent = null;
            // Setup entries for FD, PVD, RSD, Intrusion, RegionEntrance and RegionExiting open
            // AiSetup1Activity. The other generic setup entries open AiSetup2Activity. Each one
            // sends the same four extras: the device key, a title, and Range/Get/Set paths that
            // share one prefix, here /API/AI/Setup/FD.
            if (id == R.id.setting_item_chn_ai_fd) {
                intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.NOTIFICATIONS_PUSH_FD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/FD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/FD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/FD/Set");
            } else if (id == R.id.setting_item_chn_ai_pvd) {
                intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_PVD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/PVD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/PVD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/PVD/Set");
            } else if (id == R.id.setting_item_chn_ai_pid) {
                // PID switches the target to AiSetup2Activity while keeping the four-extra layout
                // used by AiSetup1Activity.
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_PID));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/PID/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/PID/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/PID/Set");
            } else if (id == R.id.setting_item_chn_ai_lcd) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_LCD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/LCD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/LCD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/LCD/Set");
            } else if (id == R.id.setting_item_chn_ai_cc) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_CC));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/CrossCount/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/CrossCount/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/CrossCount/Set");
            } else if (id == R.id.setting_item_chn_ai_cd) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_CD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/CD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/CD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/CD/Set");
            } else if (id == R.id.setting_item_chn_ai_qd) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_QD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/QD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/QD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/QD/Set");
            } else if (id == R.id.setting_item_chn_ai_lpd) {
                intent = new Intent(getContext(), LicensePlateActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_chn_ai_rsd) {
                intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_RSD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RSD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RSD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RSD/Set");
            } else if (id == R.id.setting_item_chn_ai_sod) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_SOD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/SOD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/SOD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/SOD/Set");
            } else if (id == R.id.setting_item_chn_heat_map) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_HM));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/HeatMap/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/HeatMap/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/HeatMap/Set");
            } else if (id == R.id.setting_item_chn_sod) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_SOD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/SOD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/SOD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/SOD/Set");
            } else if (id == R.id.setting_item_chn_sound_detection) {
                intent = new Intent(getContext(), SoundDetectionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_chn_occlusion_detection) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
            } else if (id == R.id.setting_item_chn_ai_intrusion) {
                intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_INTRUSION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/Intrusion/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/Intrusion/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/Intrusion/Set");
            } else if (id == R.id.setting_item_chn_region_entrance) {
                intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_REGIONENTRANCE));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionEntrance/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionEntrance/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionEntrance/Set");
            } else if (id == R.id.setting_item_chn_region_exiting) {
                intent = new Intent(getContext(), AiSetup1Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_REGIONEXITING));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionExiting/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionExiting/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionExiting/Set");
            } else if (id == R.id.setting_item_ai_schedules) {
                intent = new Intent(getContext(), AiScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_chn_fire_detection) {
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_FIRE_DETECTION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/Thermal/Setup/FireDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/Thermal/Setup/FireDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/Thermal/Setup/FireDetection/Set");
            } else if (id == R.id.setting_item_chn_measurement) {
                intent = new Intent(getContext(), MeasurementActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_chn_measurement_rules) {
                // nothing to open
            } else if (id == R.id.setting_item_ai_model_configuration) {
                // nothing to open
            } else if (id == R.id.setting_item_ai_database_management) {
                intent = new Intent();
                // 1793 travels only as an ordinary extra named "requestCode". Like every other
                // branch, this intent is launched with startActivity below.
                intent.putExtra("requestCode", 1793);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // Reads the boolean "agreePersonal" preference, with false passed as the fallback.
                boolean personalName = SharedPrefsUtils.getBoolean(requireActivity(), "agreePersonal", false);
                // While the flag is false or has never been stored, the tap opens
                // PersonalPolicyActivity; once it is true, the tap goes straight to
                // FaceCameraActivity. Both targets get the same two extras.
                if (!personalName) {
                    intent.setClass(requireActivity(), PersonalPolicyActivity.class);
                } else {
                    intent.setClass(requireActivity(), FaceCameraActivity.class);
                }
            } else if (id == R.id.setting_item_ai_license_plate_management) {
                intent = new Intent(getContext(), AddLicensePlateActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            } else if (id == R.id.setting_item_alarm_ai_fr) {
                // nothing to open
            } else if (id == R.id.setting_item_thermal_schedules) {
                intent = new Intent(getContext(), AiScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_MEASUREMENT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/Thermal/Setup/Schedule/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/Thermal/Setup/Schedule/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/Thermal/Setup/Schedule/Set");
            } else if (id == R.id.setting_item_alarm_ai_attribute) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_FACE_FEATURES));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Alarm/AttributeDetect/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Alarm/AttributeDetect/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Alarm/AttributeDetect/Set");
            } else if (id == R.id.setting_item_alarm_ai_lpr) {
                // nothing to open
            } else if (id == R.id.setting_item_alarm_ai_pvd) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_PVD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/PVD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/PVD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/PVD/Set");
            } else if (id == R.id.setting_item_alarm_ai_pid) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_PID));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/PID/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/PID/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/PID/Set");
            } else if (id == R.id.setting_item_alarm_ai_lcd) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_LCD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/LCD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/LCD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/LCD/Set");
            } else if (id == R.id.setting_item_alarm_ai_cc) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_CC));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/CrossCount/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/CrossCount/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/CrossCount/Set");
            } else if (id == R.id.setting_item_alarm_ai_cd) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_CD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/CD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/CD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/CD/Set");
            } else if (id == R.id.setting_item_alarm_ai_qd) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_QD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/QD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/QD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/QD/Set");
            } else if (id == R.id.setting_item_alarm_ai_lpd) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_LPD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/LPD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/LPD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/LPD/Set");
            } else if (id == R.id.setting_item_alarm_ai_rsd) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_RSD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RSD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RSD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RSD/Set");
            } else if (id == R.id.setting_item_alarm_sod) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_SOD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/SOD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/SOD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/SOD/Set");
            } else if (id == R.id.setting_item_alarm_sound_detection) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_SD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/SoundDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/SoundDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/SoundDetection/Set");
            } else if (id == R.id.setting_item_alarm_occlusion_detection) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
            } else if (id == R.id.setting_item_alarm_ai_intrusion) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_INTRUSION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/Intrusion/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/Intrusion/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/Intrusion/Set");
            } else if (id == R.id.setting_item_alarm_region_entrance) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_REGIONENTRANCE));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionEntrance/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionEntrance/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionEntrance/Set");
            } else if (id == R.id.setting_item_alarm_region_exiting) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_REGIONEXITING));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionExiting/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionExiting/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionExiting/Set");
            } else if (id == R.id.setting_item_alarm_fire_detection) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_FIRE_DETECTION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/Thermal/Setup/FireDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/Thermal/Setup/FireDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/Thermal/Setup/FireDetection/Set");
            } else if (id == R.id.setting_item_alarm_measurement) {
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_MEASUREMENT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/Thermal/Setup/Measurement/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/Thermal/Setup/Measurement/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/Thermal/Setup/Measurement/Set");
            } else if (id == R.id.setting_item_ai_fd_statistics) {
                // nothing to open
            } else if (id == R.id.setting_item_ai_pvd_statistics) {
                // nothing to open
            } else if (id == R.id.setting_item_ai_cc_statistics) {
                // nothing to open
            } else if (id == R.id.setting_item_ai_hm_statistics) {
                // nothing to open
            } else if (id == R.id.setting_item_ai_event_face) {
                intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringHelper.getStringByResId(R.string.IDS_FACE));
                intent.putExtra("event_type", 1);
            } else if (id == R.id.setting_item_ai_event_license_plate) {
                intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringHelper.getStringByResId(R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));
                intent.putExtra("event_type", 2);
            } else if (id == R.id.setting_item_ai_event_pedestrian) {
                intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringHelper.getStringByResId(R.string.IDS_PEDESTRIAN));
                intent.putExtra("event_type", 3);
            } else if (id == R.id.setting_item_ai_event_vehicle) {
                intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringHelper.getStringByResId(R.string.IDS_VEHICLE));
                intent.putExtra("event_type", 4);
            } else if (id == R.id.setting_item_ai_event_pid_lcd) {
                intent = new Intent(getContext(), EventSearchActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("event_title", StringHelper.getStringByResId(R.string.HELP_AI_SECOND_THREE));
                intent.putExtra("event_type", 5);
            }

            // Skips launching for unmatched ids and "nothing to open" rows. requireContext throws
            // IllegalStateException if the fragment has been detached by the time the tap is
            // handled.
            if (intent != null) {
                requireContext().startActivity(intent);
            }
        }
    }
}
