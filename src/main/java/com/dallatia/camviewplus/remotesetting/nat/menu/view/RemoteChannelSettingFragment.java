/*
 * Routes taps on a channel settings list. Group rows open or close in place, and leaf rows start
 * the Activity for that setting with the device key attached. onItemChildClick and onItemClick
 * share the same expand/collapse toggle, which updates both the adapter and the item's own
 * expanded flag. onItemClick then maps the row's resource id to a target screen. The AI detection
 * rows reuse two generic setup screens by passing a title and three request paths, and the three
 * stream rows open one stream screen, differing only in the ToFragment extra. The view model and
 * adapter come from the base class.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.ChannelSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.DeviceAudioSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent.IntelligentScheduleActivity;
import com.dallatia.camviewplus.utils.StringHelper;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

/**
 * Relies on the base class for mSettingAdapter, getDevicePrimaryKey and getFragmentViewModel; the
 * type argument fixes which view model getViewModel hands back.
 */
public class RemoteChannelSettingFragment extends BaseSettingSubContentsFragment<ChannelSettingViewModel> {
    private final static String TAG = "RemoteChannelSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected ChannelSettingViewModel getViewModel() {
        // Asks the inherited helper for a ChannelSettingViewModel by class; the fragment keeps no
        // reference of its own.
        return getFragmentViewModel(ChannelSettingViewModel.class);
    }

    /**
     * Handles clicks on a child view inside a row. Only expandable rows react, and they toggle
     * exactly as in onItemClick, so a tap on the row or on its child view gives the same
     * open/close result; other item types are ignored here.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                 int position) {
        Object item = adapter.getItem(position);
        // If getItem yields null, instanceof is false and nothing happens.
        if (item instanceof ExpandableDetailItem) {
            ExpandableDetailItem expandableItem = (ExpandableDetailItem) item;
            // The state is read once before the adapter call, so the new flag is computed from
            // what the row was when tapped, not from anything expand or collapse changes.
            boolean isExpand = expandableItem.isExpanded();
            // -1 is RecyclerView's NO_POSITION value; for such a click both the adapter and the
            // item flag are left untouched.
            if (position != -1) {
                if (isExpand) {
                    // Collapsing passes false as the adapter's second argument while expanding
                    // passes true, so the two directions are not handled alike.
                    mSettingAdapter.collapse(position, false);
                } else {
                    mSettingAdapter.expand(position, true);
                }
                // Sets the item's expanded field to the opposite of the value read above, e.g. a
                // collapsed row (false) becomes true.
                expandableItem.expanded.set(!isExpand);
            }
        }
    }

    /**
     * Row tap handler: runs the same toggle as onItemChildClick, then, as a separate check, routes
     * DetailItem rows by id. The two checks are independent, so an item of both types is toggled
     * and then routed.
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
            int id = ((DetailItem) item).getId();
            // intent is assigned in every branch that does not return, which lets the shared
            // launch below use it without an initial value; toFragment is only set and read in the
            // stream branches.
            Intent intent;
            int toFragment;
            if (id == R.id.setting_item_channel_live) {
                intent = new Intent(this.getContext(), LiveSettingActivity.class);
            } else if (id == R.id.setting_item_channel_motion) {
                intent = new Intent(this.getContext(), RemoteSettingChannelMotionActivity.class);
            } else if (id == R.id.setting_item_channel_deterrence) {
                intent = new Intent(this.getContext(), RemoteSettingDeterrenceActivity.class);
            } else if (id == R.id.setting_item_channel_pir) {
                intent = new Intent(this.getContext(), ChannelPirActivity.class);
            } else if (id == R.id.setting_item_channel_video_cover) {
                intent = new Intent(this.getContext(), VideoCoverActivity.class);
            } else if (id == R.id.setting_item_channel_pair) {
                intent = new Intent(this.getContext(), RemoteSettingChannelPairActivity.class);
            } else if (id == R.id.setting_item_channel_image_control) {
                intent = new Intent(this.getContext(), ImageControlSetActivity.class);
            } else if (id == R.id.setting_item_channel_pid) {
                // PID, LCD, PD, SOD, CC and occlusion rows open AiSetup2Activity; FD, intrusion,
                // region entrance and region exiting open AiSetup1Activity. Each passes a
                // localized title and three paths sharing one prefix that end in Range, Get and
                // Set, here /API/AlarmConfig/Intelligent/PID/Range, /Get and /Set.
                intent = new Intent(this.getContext(), AiSetup2Activity.class);
                // The title string is resolved from resources at click time, not when the list is
                // built.
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_PID));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/PID/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/PID/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/PID/Set");
            } else if (id == R.id.setting_item_channel_lcd) {
                intent = new Intent(this.getContext(), AiSetup2Activity.class);
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_LCD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/LCD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/LCD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/LCD/Set");
            } else if (id == R.id.setting_item_channel_pd) {
                intent = new Intent(this.getContext(), AiSetup2Activity.class);
                // The PD row's title comes from IDS_AI_PVD, not from a PD-named resource.
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_PVD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/PD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/PD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/PD/Set");
            } else if (id == R.id.setting_item_chn_sod) {
                intent = new Intent(this.getContext(), AiSetup2Activity.class);
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_SOD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/SOD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/SOD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/SOD/Set");
            } else if (id == R.id.setting_item_channel_fd) {
                intent = new Intent(this.getContext(), AiSetup1Activity.class);
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_FD));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/FD/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/FD/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/FD/Set");
            } else if (id == R.id.setting_item_channel_cc) {
                intent = new Intent(this.getContext(), AiSetup2Activity.class);
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_CC));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/CC/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/CC/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/CC/Set");
            } else if (id == R.id.setting_item_chn_sound_detection) {
                // Sound detection gets its own screen and, like the other non-AI rows, receives
                // only the device key added below.
                intent = new Intent(this.getContext(), SoundDetectionActivity.class);
            } else if (id == R.id.setting_item_chn_occlusion_detection) {
                intent = new Intent(this.getContext(), AiSetup2Activity.class);
                // Occlusion detection takes its title from IDS_AI_VT, while its paths use the
                // OcclusionDetection segment.
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
            } else if (id == R.id.setting_item_chn_ai_intrusion) {
                // The intrusion and both region rows use the /API/AI/Setup/ prefix instead of
                // /API/AlarmConfig/Intelligent/, with the same Range/Get/Set endings.
                intent = new Intent(this.getContext(), AiSetup1Activity.class);
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_INTRUSION));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/Intrusion/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/Intrusion/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/Intrusion/Set");
            } else if (id == R.id.setting_item_chn_region_entrance) {
                intent = new Intent(this.getContext(), AiSetup1Activity.class);
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_REGIONENTRANCE));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionEntrance/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionEntrance/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionEntrance/Set");
            } else if (id == R.id.setting_item_chn_region_exiting) {
                intent = new Intent(this.getContext(), AiSetup1Activity.class);
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_REGIONEXITING));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AI/Setup/RegionExiting/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AI/Setup/RegionExiting/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AI/Setup/RegionExiting/Set");
            } else if (id == R.id.setting_item_schedule_intelligent) {
                intent = new Intent(this.getContext(), IntelligentScheduleActivity.class);
            } else if (id == R.id.setting_item_record_setting) {
                intent = new Intent(this.getContext(), RemoteSettingRecordSettingActivity.class);
            } else if (id == R.id.setting_item_encode_mainstream) {
                intent = new Intent(this.getContext(), RemoteSettingStreamActivity.class);
                // ToFragment carries the matched row id itself, e.g.
                // R.id.setting_item_encode_substream for the sub stream row, so all three stream
                // rows launch the same Activity and differ only in this extra.
                toFragment = R.id.setting_item_encode_mainstream;
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", toFragment);
            } else if (id == R.id.setting_item_encode_substream) {
                intent = new Intent(this.getContext(), RemoteSettingStreamActivity.class);
                toFragment = R.id.setting_item_encode_substream;
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", toFragment);
            } else if (id == R.id.setting_item_encode_mobilestream) {
                intent = new Intent(this.getContext(), RemoteSettingStreamActivity.class);
                toFragment = R.id.setting_item_encode_mobilestream;
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment", toFragment);
            } else if (id == R.id.setting_item_device_audio) {
                intent = new Intent(this.getContext(), DeviceAudioSettingActivity.class);
            } else {
                // Any other id returns here, so the row was at most toggled above and no Activity
                // starts.
                return;
            }
            // Every branch that reaches this point gets DevicePrimaryKey from the base class
            // getter.
            intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
            // requireContext throws IllegalStateException if the fragment is detached, whereas the
            // Intent above was built with the nullable getContext.
            this.requireContext().startActivity(intent);
        }
    }

    /**
     * Only delegates to the base class implementation.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
