/*
 * Handles taps in the event section of a device's remote settings list, using
 * BaseSettingSubContentsFragment with an EventSettingViewModel. Group rows toggle open or closed
 * through the shared mSettingAdapter. Each time a group opens, its subtitle is copied into its
 * children, so a later tap on a child can pass that subtitle on. Leaf rows are matched by resource
 * id to a sub-settings activity. That activity is started with the device key from
 * getDevicePrimaryKey(), and some screens also get extra values. Ids that match no row do nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.EventSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.EventSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenActivity;
import com.dallatia.camviewplus.utils.StringHelper;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;

/**
 * The type parameter binds the base fragment to EventSettingViewModel, which getViewModel
 * supplies.
 */
public class RemoteEventSettingFragment extends BaseSettingSubContentsFragment<EventSettingViewModel> {
    private static final String TAG = "RemoteEventSettingFragment";

    @Override
    protected EventSettingViewModel getViewModel() {
        // Delegates to the base class helper with the EventSettingViewModel class.
        return getFragmentViewModel(EventSettingViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * A tap on a child view of a group row toggles that group, and taps on other item types are
     * ignored. The expanded flag is read before the adapter call and written after it, so the
     * stored flag always ends as the opposite of its value at the tap.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableDetailItem) {
            boolean expanded = ((ExpandableDetailItem) item).isExpanded();
            // A position of -1 means the row has no adapter position, so nothing is expanded or
            // collapsed and the flag keeps its value.
            if (position != -1) {
                if (expanded) {
                    mSettingAdapter.collapse(position, false);
                } else {
                    // The boolean passed to the adapter is true when expanding and false when
                    // collapsing.
                    mSettingAdapter.expand(position, true);
                    // On opening, every child gets the group's subtitle as its sup-title. If a
                    // group's subtitle is "X", each of its children then returns "X" from
                    // getSupTitle(), and the sound-detection branch below reads that value.
                    for (DetailItem detailItem : ((ExpandableDetailItem) item).getSubItems()) {
                        detailItem.setSupTitle(((ExpandableDetailItem) item).getSubTitle());
                    }
                }
                ((ExpandableDetailItem) item).expanded.set(!expanded);
            }
        }
    }

    /**
     * A row tap first toggles a group row like onItemChildClick does, but sets the flag directly
     * to false or true, and copies the subtitle into the children when opening. Then, as a
     * separate check, it tries to open a settings screen if the item is a DetailItem.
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
                    for (DetailItem detailItem : expandableDetailItem.getSubItems()) {
                        detailItem.setSupTitle(expandableDetailItem.getSubTitle());
                    }
                }
            }
        }
        // Each branch builds an explicit intent for one activity, puts the device key under
        // "DevicePrimaryKey" and picks a context. The intent is then started once at the end. An
        // id that matches no branch returns without starting anything.
        if (item instanceof DetailItem) {
            DetailItem detailItem = (DetailItem) item;
            Intent intent;
            Context context;
            // requireContext() throws IllegalStateException when the fragment is not attached.
            // Some branches use it and others use getContext().
            if (detailItem.getId() == R.id.setting_item_channel_motion) {
                intent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_alarm_motion) {
                intent = new Intent(getContext(), AlarmMotionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_alarm_io) {
                intent = new Intent(getContext(), AlarmIoActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_channel_deterrence) {
                intent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_alarm_pir) {
                intent = new Intent(getContext(), AlarmPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = getContext();
            } else if (detailItem.getId() == R.id.setting_item_channel_pir) {
                intent = new Intent(getContext(), ChannelPirActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_channel_pair) {
                intent = new Intent(getContext(), RemoteSettingChannelPairActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_channel_image_control) {
                intent = new Intent(getContext(), ImageControlSetActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_chn_sound_detection || detailItem.getId() == R.id.setting_item_alarm_sound_detection) {
                intent = new Intent(getContext(), SoundDetectionActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // SubType is the group subtitle copied into the child when its group was expanded.
                intent.putExtra("SubType", detailItem.getSupTitle());
                requireContext().startActivity(intent);
                return;
            } else if (detailItem.getId() == R.id.setting_item_chn_occlusion_detection) {
                // Channel occlusion detection opens the AI setup screen. It passes a localized
                // title and three device API paths, one each for the range, get and set calls of
                // occlusion detection.
                intent = new Intent(getContext(), AiSetup2Activity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_alarm_occlusion_detection) {
                // The alarm occlusion row passes the same title and the same three API paths as
                // the channel row, but opens AiAlarmSettingActivity instead.
                intent = new Intent(getContext(), AiAlarmSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("AIRemoteSettingTitle", StringHelper.getStringByResId(R.string.IDS_AI_VT));
                intent.putExtra("AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Range");
                intent.putExtra("AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Get");
                intent.putExtra("AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/OcclusionDetection/Set");
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_alarm_voice) {
                intent = new Intent(getContext(), RemoteSettingSirenActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = requireContext();
            } else if (detailItem.getId() == R.id.setting_item_chn_smart) {
                intent = new Intent(getContext(), EventSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                context = requireContext();
            } else return;
            // This is reached only by branches that assigned both intent and context, because the
            // sound-detection branch and unmatched ids have already returned.
            context.startActivity(intent);
        }
    }
}
