package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.LogItemBindingImpl;
import com.dallatia.camviewplus.databinding.MenuItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationFragBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationTabItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationTopNavigationBindingImpl;
import com.dallatia.camviewplus.databinding.OnlineItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteEventSubSettingFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityDeterrenceScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityRegionSettingBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySoundDetectionScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemDefaultCloudBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityUserBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingAiSchedulesTabViewBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingAtyChannelPirBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingDisarmingFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingEmailScheduleFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAlarmScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAutoRebootBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentChannelMotionBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentCommonScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentEcoModeBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordSettingBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentSirenBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentSirenScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTimeTabViewBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingTempertureAreaSettingFragmentBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyFragmentBindingImpl;

/**
 * Part of the layout-to-binding mapper. Each method of this kind handles one block of 50 layout
 * IDs, and this one covers 251..300. The mapping is fixed at build time. The integers are only
 * meaningful inside this mapper, so each case must stay paired with the layout whose tag it
 * checks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Maps a layout ID in the range 251..300 to its binding class,
   * checking the layout tag on the way.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Any layoutId outside 251..300 matches no case and falls through to the null return. A caller
    // can then try another block or treat the layout as one without a binding.
    switch (layoutId) {
      // Every case follows the same rule. The view's tag must equal "layout/<name>_0" exactly, or
      // an IllegalArgumentException is thrown naming the layout and echoing the tag received. A
      // null tag never matches, because equals is called on the literal, so it also ends in the
      // exception and never in a NullPointerException.
      case  251: {
        // The "_0" suffix is part of the literal being compared. A tag with any other suffix is
        // rejected here, even if the layout name matches.
        if ("layout/log_item_0".equals(tag)) {
          return new LogItemBindingImpl(component, view);
        }
        // A layoutId inside this range never yields null when its tag is wrong. It fails loudly,
        // so a wrong layout and view pairing is caught at inflation and not at first use of the
        // binding.
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/notification_alarm_type_item_0".equals(tag)) {
          return new NotificationAlarmTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_alarm_type_item is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/notification_alarm_type_layout_0".equals(tag)) {
          return new NotificationAlarmTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_alarm_type_layout is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/notification_calendar_layout_0".equals(tag)) {
          return new NotificationCalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_calendar_layout is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/notification_channel_item_0".equals(tag)) {
          return new NotificationChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_channel_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/notification_dev_channel_layout_0".equals(tag)) {
          return new NotificationDevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_dev_channel_layout is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/notification_device_item_0".equals(tag)) {
          return new NotificationDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_device_item is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/notification_frag_0".equals(tag)) {
          return new NotificationFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_frag is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/notification_tab_item_0".equals(tag)) {
          return new NotificationTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_tab_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/notification_top_navigation_0".equals(tag)) {
          return new NotificationTopNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_top_navigation is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/online_item_0".equals(tag)) {
          return new OnlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/record_play_videoviewer_0".equals(tag)) {
          return new RecordPlayVideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_play_videoviewer is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/record_type_item_0".equals(tag)) {
          return new RecordTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_type_item is invalid. Received: " + tag);
      }
      case  265: {
        // "recordtype_layout" and "record_type_item" in case 264 are separate layouts with
        // different spellings. Each tag must match its own file name character for character.
        if ("layout/recordtype_layout_0".equals(tag)) {
          return new RecordtypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recordtype_layout is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/remote_dev_channel_layout_0".equals(tag)) {
          return new RemoteDevChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_dev_channel_layout is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/remote_event_sub_setting_fragment_0".equals(tag)) {
          return new RemoteEventSubSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_event_sub_setting_fragment is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/remote_setting_activity_deterrence_schedule_0".equals(tag)) {
          return new RemoteSettingActivityDeterrenceScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_deterrence_schedule is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/remote_setting_activity_region_setting_0".equals(tag)) {
          return new RemoteSettingActivityRegionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_region_setting is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/remote_setting_activity_sound_detection_schedule_0".equals(tag)) {
          return new RemoteSettingActivitySoundDetectionScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_sound_detection_schedule is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/remote_setting_activity_system_default_0".equals(tag)) {
          return new RemoteSettingActivitySystemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_system_default is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/remote_setting_activity_system_default_cloud_0".equals(tag)) {
          return new RemoteSettingActivitySystemDefaultCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_system_default_cloud is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/remote_setting_activity_user_0".equals(tag)) {
          return new RemoteSettingActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_activity_user is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/remote_setting_ai_schedules_tab_view_0".equals(tag)) {
          return new RemoteSettingAiSchedulesTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_ai_schedules_tab_view is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/remote_setting_aty_channel_pir_0".equals(tag)) {
          return new RemoteSettingAtyChannelPirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_aty_channel_pir is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/remote_setting_disarming_fragment_0".equals(tag)) {
          return new RemoteSettingDisarmingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_disarming_fragment is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/remote_setting_email_schedule_fragment_0".equals(tag)) {
          return new RemoteSettingEmailScheduleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_email_schedule_fragment is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/remote_setting_fragment_alarm_schedule_0".equals(tag)) {
          return new RemoteSettingFragmentAlarmScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_alarm_schedule is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/remote_setting_fragment_auto_reboot_0".equals(tag)) {
          return new RemoteSettingFragmentAutoRebootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_auto_reboot is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/remote_setting_fragment_channel_motion_0".equals(tag)) {
          return new RemoteSettingFragmentChannelMotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_channel_motion is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/remote_setting_fragment_common_schedule_0".equals(tag)) {
          return new RemoteSettingFragmentCommonScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_common_schedule is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/remote_setting_fragment_container_0".equals(tag)) {
          return new RemoteSettingFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_container is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/remote_setting_fragment_deterrence_0".equals(tag)) {
          return new RemoteSettingFragmentDeterrenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_deterrence is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/remote_setting_fragment_eco_mode_0".equals(tag)) {
          return new RemoteSettingFragmentEcoModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_eco_mode is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/remote_setting_fragment_record_schedule_0".equals(tag)) {
          return new RemoteSettingFragmentRecordScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_record_schedule is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/remote_setting_fragment_record_setting_0".equals(tag)) {
          return new RemoteSettingFragmentRecordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_record_setting is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/remote_setting_fragment_siren_0".equals(tag)) {
          return new RemoteSettingFragmentSirenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_siren is invalid. Received: " + tag);
      }
      // The binding class name here does not follow the layout name. The layout
      // remote_setting_fragment_user_list maps to UserListFragmentBindingImpl, which lives in a
      // feature package rather than the databinding package. Renaming either side needs this case
      // updated to match.
      case  288: {
        if ("layout/remote_setting_fragment_siren_schedule_0".equals(tag)) {
          return new RemoteSettingFragmentSirenScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_siren_schedule is invalid. Received: " + tag);
      }
      // Cases 289, 290 and 291 all come from the same feature package. Each one still checks its
      // own "remote_setting_fragment_user_*" tag, so these three can't be merged or share one tag
      // check.
      case  289: {
        if ("layout/remote_setting_fragment_user_list_0".equals(tag)) {
          return new UserListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_user_list is invalid. Received: " + tag);
      }
      // Same pattern as 289. The layout remote_setting_fragment_user_password maps to
      // UserPasswordFragmentBindingImpl in the feature package.
      case  290: {
        if ("layout/remote_setting_fragment_user_password_0".equals(tag)) {
          return new UserPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_user_password is invalid. Received: " + tag);
      }
      // Same pattern as 289. The layout remote_setting_fragment_user_policy maps to
      // UserPolicyFragmentBindingImpl in the feature package.
      case  291: {
        if ("layout/remote_setting_fragment_user_policy_0".equals(tag)) {
          return new UserPolicyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_user_policy is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/remote_setting_layout_0".equals(tag)) {
          return new RemoteSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_layout is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/remote_setting_schedules_tab_view_0".equals(tag)) {
          return new RemoteSettingSchedulesTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_schedules_tab_view is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/remote_setting_schedules_time_tab_view_0".equals(tag)) {
          return new RemoteSettingSchedulesTimeTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_schedules_time_tab_view is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/remote_setting_stream_fragment_0".equals(tag)) {
          return new RemoteSettingStreamFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_stream_fragment is invalid. Received: " + tag);
      }
      case  296: {
        // The tag string must match the layout's file name exactly as spelled, "temperture"
        // included. Correcting the spelling in only the layout or only this literal would make
        // every inflation of that layout throw.
        if ("layout/remote_setting_temperture_area_setting_fragment_0".equals(tag)) {
          return new RemoteSettingTempertureAreaSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_temperture_area_setting_fragment is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/remote_setting_videoviewer_0".equals(tag)) {
          return new RemoteSettingVideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_videoviewer is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/remoteplayback_channel_item_0".equals(tag)) {
          return new RemoteplaybackChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_channel_item is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/remoteplayback_device_item_0".equals(tag)) {
          return new RemoteplaybackDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_device_item is invalid. Received: " + tag);
      }
      // Case 300 is the upper bound of this block. A layout added after it goes into the next
      // block's method, not here, or its ID would never reach a matching case.
      case  300: {
        if ("layout/remoteplayback_frag_0".equals(tag)) {
          return new RemoteplaybackFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag is invalid. Received: " + tag);
      }
    }
    // Null here means only "not in this block". An unexpected tag never produces it, because every
    // matching case either returns a binding or throws.
    return null;
  }

}
