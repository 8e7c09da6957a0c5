package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingHddBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingIpcFormatBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingManualPushBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingNetWorkBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPppoeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUsbUpgradBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingVideoCoverSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingWifiListBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingWirelessBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySchedTimeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySelectBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySetPasswordBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowDeviceQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeEmailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeOptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityStationdevicePairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverSetViewBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityWirelessChannelSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.AddSchedFooterViewBindingImpl;
import com.dallatia.camviewplus.databinding.AiGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.AlarmMotionSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.AlarmPirSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.BaseHeaderTitleBarBindingImpl;
import com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAddActBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAudioSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.DialogHddProcessBindingImpl;
import com.dallatia.camviewplus.databinding.EventSettingActivityBindingImpl;
import com.dallatia.camviewplus.databinding.EventSettingSubActivityBindingImpl;
import com.dallatia.camviewplus.databinding.FileFragBindingImpl;
import com.dallatia.camviewplus.databinding.FileGridItemBindingImpl;
import com.dallatia.camviewplus.databinding.FileListItemBindingImpl;
import com.dallatia.camviewplus.databinding.FishEyeViewBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceItemBindingImpl;

/**
 * Resolves a binding for one layout from a shared index, where this method covers only indexes 51
 * through 100. Every index pairs a single expected tag with a single binding class. If a layout's
 * tag moves to another variant, the case needs a second tag check ahead of the throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 51 to 100 to their generated bindings after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch key is the local index used by this mapper, not an Android resource id. Callers
    // must translate a resource id into this range before calling, or the switch falls through to
    // the null return.
    switch(localizedLayoutId) {
      // Each case follows the same rule. The tag must equal "layout/<name>_0" exactly, or the call
      // throws instead of returning a binding. A null tag also fails the check, since equals on a
      // literal returns false for null, and the message then ends in "Received: null".
      case  51: {
        // The string literal is the receiver of equals, so a null or non-String tag cannot raise a
        // NullPointerException here. Any value that isn't an identical string is rejected.
        if ("layout/activity_remote_setting_hdd_0".equals(tag)) {
          return new ActivityRemoteSettingHddBindingImpl(component, view);
        }
        // Throwing here, rather than falling through to the null return, separates a known layout
        // with an unexpected root tag from an index outside this range. The message carries the
        // received tag so the mismatch can be traced to the inflated view.
        throw new IllegalArgumentException("The tag for activity_remote_setting_hdd is invalid. Received: " + tag);
      }
      // Only the "_0" form of the tag is accepted for this layout, so a root view tagged with any
      // other suffix throws below.
      case  52: {
        if ("layout/activity_remote_setting_ipc_format_0".equals(tag)) {
          return new ActivityRemoteSettingIpcFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_ipc_format is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_remote_setting_manual_push_0".equals(tag)) {
          return new ActivityRemoteSettingManualPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_manual_push is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_remote_setting_net_work_0".equals(tag)) {
          return new ActivityRemoteSettingNetWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_net_work is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_remote_setting_pair_channel_0".equals(tag)) {
          return new ActivityRemoteSettingPairChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel is invalid. Received: " + tag);
      }
      // The two pair-channel cases differ only by the "_detail" suffix. Because the match is exact
      // equality, one tag never satisfies the other case.
      case  56: {
        if ("layout/activity_remote_setting_pair_channel_detail_0".equals(tag)) {
          return new ActivityRemoteSettingPairChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pair_channel_detail is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_remote_setting_pppoe_0".equals(tag)) {
          return new ActivityRemoteSettingPppoeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_pppoe is invalid. Received: " + tag);
      }
      // The tag names here and in case 59 are kept exactly as spelled, including "usb_upgrad".
      // Renaming the layout without changing the literal would make every inflation of it throw.
      case  58: {
        if ("layout/activity_remote_setting_upgrade_0".equals(tag)) {
          return new ActivityRemoteSettingUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_upgrade is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_remote_setting_usb_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingUsbUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_usb_upgrad is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_remote_setting_video_cover_set_0".equals(tag)) {
          return new ActivityRemoteSettingVideoCoverSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_video_cover_set is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_remote_setting_wifi_list_0".equals(tag)) {
          return new ActivityRemoteSettingWifiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_wifi_list is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_remote_setting_wireless_0".equals(tag)) {
          return new ActivityRemoteSettingWirelessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_wireless is invalid. Received: " + tag);
      }
      // From here on, indexes follow the alphabetical order of the layout names. A layout inserted
      // in the middle shifts every later index, so each case label and its tag must move together.
      case  63: {
        if ("layout/activity_sched_time_0".equals(tag)) {
          return new ActivitySchedTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sched_time is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_searchbyname_0".equals(tag)) {
          return new ActivitySearchbynameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchbyname is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_searchsnapedfaces_0".equals(tag)) {
          return new ActivitySearchsnapedfacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchsnapedfaces is invalid. Received: " + tag);
      }
      // Indexes 66 and 67 are "activity_select" and "activity_selection". The full-string
      // comparison keeps the shorter name from matching the longer one's tag.
      case  66: {
        if ("layout/activity_select_0".equals(tag)) {
          return new ActivitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_selection_0".equals(tag)) {
          return new ActivitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_show_device_qr_0".equals(tag)) {
          return new ActivityShowDeviceQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_device_qr is invalid. Received: " + tag);
      }
      // Indexes 69 and 70 both end in "_qr", and only the exact full tag separates the two
      // bindings.
      case  70: {
        if ("layout/activity_show_qr_0".equals(tag)) {
          return new ActivityShowQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_qr is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_showgetsnapedfaces_0".equals(tag)) {
          return new ActivityShowgetsnapedfacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showgetsnapedfaces is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_smarthome_content_0".equals(tag)) {
          return new ActivitySmarthomeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_content is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_smarthome_email_0".equals(tag)) {
          return new ActivitySmarthomeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_email is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_smarthome_option_0".equals(tag)) {
          return new ActivitySmarthomeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_option is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_snapedfacesdetails_0".equals(tag)) {
          return new ActivitySnapedfacesdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snapedfacesdetails is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_stationdevice_pair_0".equals(tag)) {
          return new ActivityStationdevicePairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stationdevice_pair is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_thumbnail_0".equals(tag)) {
          return new ActivityThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thumbnail is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_video_cover_0".equals(tag)) {
          return new ActivityVideoCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cover is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_video_cover_set_view_0".equals(tag)) {
          return new ActivityVideoCoverSetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cover_set_view is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_wireless_channel_switch_0".equals(tag)) {
          return new ActivityWirelessChannelSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_channel_switch is invalid. Received: " + tag);
      }
      // This and the following non-activity layouts (items, bars, dialogs, views) go through the
      // same tag check. A binding is built only when the view passed in is that layout's tagged
      // root.
      case  82: {
        if ("layout/add_sched_footer_view_0".equals(tag)) {
          return new AddSchedFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_sched_footer_view is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/ai_group_item_0".equals(tag)) {
          return new AiGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_group_item is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/alarm_motion_setting_activity_0".equals(tag)) {
          return new AlarmMotionSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_motion_setting_activity is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/alarm_pir_setting_activity_0".equals(tag)) {
          return new AlarmPirSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_pir_setting_activity is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/base_header_title_bar_0".equals(tag)) {
          return new BaseHeaderTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_title_bar is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/channel_live_setting_activity_0".equals(tag)) {
          return new ChannelLiveSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_live_setting_activity is invalid. Received: " + tag);
      }
      // Each accepted case builds a new binding object on every call. Nothing is cached here, so
      // calling twice for the same view yields two separate instances.
      case  88: {
        if ("layout/dev_channel_layout_0".equals(tag)) {
          return new DevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dev_channel_layout is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/device_add_act_0".equals(tag)) {
          return new DeviceAddActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_add_act is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/device_audio_setting_activity_0".equals(tag)) {
          return new DeviceAudioSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_audio_setting_activity is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/device_list_item_0".equals(tag)) {
          return new DeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/device_modify_psw_0".equals(tag)) {
          return new DeviceModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_modify_psw is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_hdd_process_0".equals(tag)) {
          return new DialogHddProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hdd_process is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/event_setting_activity_0".equals(tag)) {
          return new EventSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_setting_activity is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/event_setting_sub_activity_0".equals(tag)) {
          return new EventSettingSubActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_setting_sub_activity is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/file_frag_0".equals(tag)) {
          return new FileFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_frag is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/file_grid_item_0".equals(tag)) {
          return new FileGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_grid_item is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/file_list_item_0".equals(tag)) {
          return new FileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_list_item is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fish_eye_view_0".equals(tag)) {
          return new FishEyeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fish_eye_view is invalid. Received: " + tag);
      }
      // Index 100 is the last value this method accepts. Index 101 and above, as well as 50 and
      // below, skip every case and reach the null return.
      case  100: {
        if ("layout/fling_device_item_0".equals(tag)) {
          return new FlingDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_item is invalid. Received: " + tag);
      }
    }
    // A null result means the index isn't one this method handles. It is not a tag failure,
    // because every matched index either returns a binding or throws. Callers must check for null
    // before use.
    return null;
  }
}
