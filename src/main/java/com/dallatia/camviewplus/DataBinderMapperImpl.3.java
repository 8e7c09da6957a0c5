package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.about.FeedbackActivityBindingImpl;
import com.dallatia.camviewplus.about.FeedbackDeviceActivityBindingImpl;
import com.dallatia.camviewplus.databinding.AboutFeedbackDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.AboutFragBindingImpl;
import com.dallatia.camviewplus.databinding.AboutItemBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAiEventSearchBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAlarmIoBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAreaSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCardModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCommonScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityDateTimeBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityEventListBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacelistBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityGeneralBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityHelpBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityInformationBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityLogManagerBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityNativeRemoteSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityParameterCopyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemotePlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAiVideoViewBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingCloudBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingDeviceUpgradBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingEmailBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivityBindingImpl;

/**
 * Maps a generated layout id to the binding class for that layout, as used by the Android data
 * binding library. Every case number must match the layout id the library hands in, and every tag
 * string must match the tag written onto the layout's root view. If either drifts out of step,
 * inflation fails with the exception thrown in that case, not with a null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Covers only layout ids 1 to 50. Any other id falls through the switch and returns null, so a
   * caller that splits ids across several such methods can try the next one. Ids outside every
   * range end up as a null binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The id alone is not trusted: each case also checks the view's tag. This catches a view that
    // was inflated from a different layout file or a different version of the same layout. A null
    // tag never matches, because equals is called on the literal, so it throws rather than failing
    // with a null pointer error.
    switch(localizedLayoutId) {
      case 1: {
        // The "_0" suffix marks the first, and here the only, tagged root of this layout. A layout
        // with several variants would need one check per accepted tag before the throw.
        if ("layout/about_feedback_device_item_0".equals(tag)) {
          return new AboutFeedbackDeviceItemBindingImpl(component, view);
        }
        // This is thrown instead of returning null, so a layout id that is known but carries a
        // mismatched tag fails loudly with the bad tag in the message. A silent fallthrough to
        // another mapper would hide that error.
        throw new IllegalArgumentException("The tag for about_feedback_device_item is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/about_frag_0".equals(tag)) {
          return new AboutFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/about_item_0".equals(tag)) {
          return new AboutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_about_feedback_0".equals(tag)) {
          // The binding class name need not follow the layout file name. This layout binds to a
          // class in the about package rather than the databinding package, so a renamed binding
          // class must be updated here by hand.
          return new FeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_feedback is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_about_feedback_device_0".equals(tag)) {
          // This layout also binds to a class in the about package, under a name that differs from
          // the layout name.
          return new FeedbackDeviceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_feedback_device is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_addextfaceinfos_0".equals(tag)) {
          return new ActivityAddextfaceinfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addextfaceinfos is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_ai_event_search_0".equals(tag)) {
          return new ActivityAiEventSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_event_search is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_ai_statistics_0".equals(tag)) {
          // The layout name and the binding class differ here. activity_ai_statistics binds to
          // StatisticsActivityBindingImpl, which is found in the faceintelligence statistics
          // package.
          return new StatisticsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_statistics is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_aiaddfaces_0".equals(tag)) {
          return new ActivityAiaddfacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aiaddfaces is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_alarm_io_0".equals(tag)) {
          return new ActivityAlarmIoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_io is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_albumfile_0".equals(tag)) {
          return new ActivityAlbumfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_albumfile is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_area_setting_0".equals(tag)) {
          return new ActivityAreaSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_setting is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_card_modify_psw_0".equals(tag)) {
          return new ActivityCardModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_modify_psw is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_channelpolicy_0".equals(tag)) {
          return new ActivityChannelpolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channelpolicy is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_channelselection_0".equals(tag)) {
          return new ActivityChannelselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channelselection is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_common_schedule_0".equals(tag)) {
          return new ActivityCommonScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_schedule is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_date_time_0".equals(tag)) {
          return new ActivityDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_time is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_event_list_0".equals(tag)) {
          return new ActivityEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
          return new ActivityFacealarmoutsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_facealarmsetting_0".equals(tag)) {
          // This layout binds to a class in the faceintelligence editgroupinfo package, not to an
          // Activity-prefixed class.
          return new FacealarmsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmsetting is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_facecamera_0".equals(tag)) {
          return new ActivityFacecameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facecamera is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_facegroupmodify_content_0".equals(tag)) {
          return new ActivityFacegroupmodifyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroupmodify_content is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_facegroups_0".equals(tag)) {
          return new ActivityFacegroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroups is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_facegroupselection_0".equals(tag)) {
          return new ActivityFacegroupselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroupselection is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_facelist_0".equals(tag)) {
          return new ActivityFacelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facelist is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_faceshowthumbnailsbyname_0".equals(tag)) {
          return new ActivityFaceshowthumbnailsbynameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faceshowthumbnailsbyname is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_facethumbnailsplay_0".equals(tag)) {
          return new ActivityFacethumbnailsplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay is invalid. Received: " + tag);
      }
      // This is a separate layout id with its own binding, not a configuration qualifier of case
      // 27. Each of these two layouts needs its own entry.
      case 28: {
        if ("layout/activity_facethumbnailsplay_land_0".equals(tag)) {
          return new ActivityFacethumbnailsplayLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay_land is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_general_0".equals(tag)) {
          return new ActivityGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_import_device_0".equals(tag)) {
          return new ActivityImportDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_device is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_log_manager_0".equals(tag)) {
          return new ActivityLogManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_manager is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_native_remote_setting_0".equals(tag)) {
          return new ActivityNativeRemoteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_native_remote_setting is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_notificationsetting_0".equals(tag)) {
          return new ActivityNotificationsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notificationsetting is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_online_device_0".equals(tag)) {
          return new ActivityOnlineDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_device is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_pair_0".equals(tag)) {
          return new ActivityPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_parameter_copy_0".equals(tag)) {
          return new ActivityParameterCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parameter_copy is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_playback_setting_0".equals(tag)) {
          return new ActivityPlaybackSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playback_setting is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_policyconfigsselected_0".equals(tag)) {
          return new ActivityPolicyconfigsselectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policyconfigsselected is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_pushsubscription_0".equals(tag)) {
          return new ActivityPushsubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pushsubscription is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_record_play_0".equals(tag)) {
          return new ActivityRecordPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag);
      }
      // This is likewise a separate layout from case 42, with its own id and binding class.
      case 43: {
        if ("layout/activity_record_play_land_0".equals(tag)) {
          return new ActivityRecordPlayLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play_land is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_remote_play_0".equals(tag)) {
          return new ActivityRemotePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_play is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_remote_setting_0".equals(tag)) {
          return new ActivityRemoteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_remote_setting_ai_video_view_0".equals(tag)) {
          return new ActivityRemoteSettingAiVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_ai_video_view is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_remote_setting_area_set_0".equals(tag)) {
          return new ActivityRemoteSettingAreaSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_area_set is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_remote_setting_cloud_0".equals(tag)) {
          return new ActivityRemoteSettingCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_cloud is invalid. Received: " + tag);
      }
      case 49: {
        // The tag keeps the layout's own spelling, "upgrad". The string must match the layout
        // resource name exactly, or every inflation of this layout throws.
        if ("layout/activity_remote_setting_device_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingDeviceUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_device_upgrad is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_remote_setting_email_0".equals(tag)) {
          return new ActivityRemoteSettingEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_email is invalid. Received: " + tag);
      }
    }
    // This is reached only when the id is outside 1 to 50. Every known id either returns a binding
    // or throws above.
    return null;
  }
}
