package com.dallatia.camviewplus;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The mapper's lookup tables live in the two nested holder classes below rather than in fields of
 * this class. The JVM initializes each holder class on first access, so a table is only filled
 * when something first reads it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This value is an int constant tied to the remote-play activity layout. It is not a resource
   * id, so it must not be compared with the R.layout values stored in the table below.
   */
  private static final int LAYOUT_ACTIVITYREMOTEPLAY = 44;

  // Maps layout tags to their layout resource ids.
  private static class LayoutIdHolder {
    /**
     * The map receives 326 entries, and this capacity is sized for them. HashMap rounds 326 up to
     * a table of 512 buckets, and with the default load factor of 0.75 it resizes only after 384
     * entries, so filling it never triggers a rehash. If entries are added past 384, raise this
     * number or the map will grow once during initialization.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(326);
    static {
      // Each key has the form "<resource directory>/<layout name>_0". Lookups must use exactly
      // this string, since HashMap keys are case-sensitive and match only on exact equality. If
      // the same key is put twice, the later put silently replaces the earlier one and the map
      // ends up with fewer entries than put calls.
      layoutIds.put("layout/about_feedback_device_item_0", R.layout.about_feedback_device_item);
      layoutIds.put("layout/about_frag_0", R.layout.about_frag);
      layoutIds.put("layout/about_item_0", R.layout.about_item);
      layoutIds.put("layout/activity_about_feedback_0", R.layout.activity_about_feedback);
      layoutIds.put("layout/activity_about_feedback_device_0", R.layout.activity_about_feedback_device);
      layoutIds.put("layout/activity_addextfaceinfos_0", R.layout.activity_addextfaceinfos);
      layoutIds.put("layout/activity_ai_event_search_0", R.layout.activity_ai_event_search);
      layoutIds.put("layout/activity_ai_statistics_0", R.layout.activity_ai_statistics);
      layoutIds.put("layout/activity_aiaddfaces_0", R.layout.activity_aiaddfaces);
      layoutIds.put("layout/activity_alarm_io_0", R.layout.activity_alarm_io);
      layoutIds.put("layout/activity_albumfile_0", R.layout.activity_albumfile);
      layoutIds.put("layout/activity_area_setting_0", R.layout.activity_area_setting);
      layoutIds.put("layout/activity_card_modify_psw_0", R.layout.activity_card_modify_psw);
      layoutIds.put("layout/activity_channelpolicy_0", R.layout.activity_channelpolicy);
      layoutIds.put("layout/activity_channelselection_0", R.layout.activity_channelselection);
      layoutIds.put("layout/activity_common_schedule_0", R.layout.activity_common_schedule);
      layoutIds.put("layout/activity_date_time_0", R.layout.activity_date_time);
      layoutIds.put("layout/activity_event_list_0", R.layout.activity_event_list);
      layoutIds.put("layout/activity_facealarmoutsetting_0", R.layout.activity_facealarmoutsetting);
      layoutIds.put("layout/activity_facealarmsetting_0", R.layout.activity_facealarmsetting);
      layoutIds.put("layout/activity_facecamera_0", R.layout.activity_facecamera);
      layoutIds.put("layout/activity_facegroupmodify_content_0", R.layout.activity_facegroupmodify_content);
      layoutIds.put("layout/activity_facegroups_0", R.layout.activity_facegroups);
      layoutIds.put("layout/activity_facegroupselection_0", R.layout.activity_facegroupselection);
      layoutIds.put("layout/activity_facelist_0", R.layout.activity_facelist);
      layoutIds.put("layout/activity_faceshowthumbnailsbyname_0", R.layout.activity_faceshowthumbnailsbyname);
      layoutIds.put("layout/activity_facethumbnailsplay_0", R.layout.activity_facethumbnailsplay);
      layoutIds.put("layout/activity_facethumbnailsplay_land_0", R.layout.activity_facethumbnailsplay_land);
      layoutIds.put("layout/activity_general_0", R.layout.activity_general);
      layoutIds.put("layout/activity_help_0", R.layout.activity_help);
      layoutIds.put("layout/activity_import_device_0", R.layout.activity_import_device);
      layoutIds.put("layout/activity_information_0", R.layout.activity_information);
      layoutIds.put("layout/activity_log_manager_0", R.layout.activity_log_manager);
      layoutIds.put("layout/activity_native_remote_setting_0", R.layout.activity_native_remote_setting);
      layoutIds.put("layout/activity_notificationsetting_0", R.layout.activity_notificationsetting);
      layoutIds.put("layout/activity_online_device_0", R.layout.activity_online_device);
      layoutIds.put("layout/activity_pair_0", R.layout.activity_pair);
      layoutIds.put("layout/activity_parameter_copy_0", R.layout.activity_parameter_copy);
      layoutIds.put("layout/activity_playback_setting_0", R.layout.activity_playback_setting);
      layoutIds.put("layout/activity_policyconfigsselected_0", R.layout.activity_policyconfigsselected);
      layoutIds.put("layout/activity_pushsubscription_0", R.layout.activity_pushsubscription);
      layoutIds.put("layout/activity_record_play_0", R.layout.activity_record_play);
      layoutIds.put("layout/activity_record_play_land_0", R.layout.activity_record_play_land);
      layoutIds.put("layout/activity_remote_play_0", R.layout.activity_remote_play);
      layoutIds.put("layout/activity_remote_setting_0", R.layout.activity_remote_setting);
      layoutIds.put("layout/activity_remote_setting_ai_video_view_0", R.layout.activity_remote_setting_ai_video_view);
      layoutIds.put("layout/activity_remote_setting_area_set_0", R.layout.activity_remote_setting_area_set);
      layoutIds.put("layout/activity_remote_setting_cloud_0", R.layout.activity_remote_setting_cloud);
      layoutIds.put("layout/activity_remote_setting_device_upgrad_0", R.layout.activity_remote_setting_device_upgrad);
      layoutIds.put("layout/activity_remote_setting_email_0", R.layout.activity_remote_setting_email);
      layoutIds.put("layout/activity_remote_setting_hdd_0", R.layout.activity_remote_setting_hdd);
      layoutIds.put("layout/activity_remote_setting_ipc_format_0", R.layout.activity_remote_setting_ipc_format);
      layoutIds.put("layout/activity_remote_setting_manual_push_0", R.layout.activity_remote_setting_manual_push);
      layoutIds.put("layout/activity_remote_setting_net_work_0", R.layout.activity_remote_setting_net_work);
      layoutIds.put("layout/activity_remote_setting_pair_channel_0", R.layout.activity_remote_setting_pair_channel);
      layoutIds.put("layout/activity_remote_setting_pair_channel_detail_0", R.layout.activity_remote_setting_pair_channel_detail);
      layoutIds.put("layout/activity_remote_setting_pppoe_0", R.layout.activity_remote_setting_pppoe);
      layoutIds.put("layout/activity_remote_setting_upgrade_0", R.layout.activity_remote_setting_upgrade);
      layoutIds.put("layout/activity_remote_setting_usb_upgrad_0", R.layout.activity_remote_setting_usb_upgrad);
      layoutIds.put("layout/activity_remote_setting_video_cover_set_0", R.layout.activity_remote_setting_video_cover_set);
      layoutIds.put("layout/activity_remote_setting_wifi_list_0", R.layout.activity_remote_setting_wifi_list);
      layoutIds.put("layout/activity_remote_setting_wireless_0", R.layout.activity_remote_setting_wireless);
      layoutIds.put("layout/activity_sched_time_0", R.layout.activity_sched_time);
      layoutIds.put("layout/activity_searchbyname_0", R.layout.activity_searchbyname);
      layoutIds.put("layout/activity_searchsnapedfaces_0", R.layout.activity_searchsnapedfaces);
      layoutIds.put("layout/activity_select_0", R.layout.activity_select);
      layoutIds.put("layout/activity_selection_0", R.layout.activity_selection);
      layoutIds.put("layout/activity_set_password_0", R.layout.activity_set_password);
      layoutIds.put("layout/activity_show_device_qr_0", R.layout.activity_show_device_qr);
      layoutIds.put("layout/activity_show_qr_0", R.layout.activity_show_qr);
      layoutIds.put("layout/activity_showgetsnapedfaces_0", R.layout.activity_showgetsnapedfaces);
      layoutIds.put("layout/activity_smarthome_content_0", R.layout.activity_smarthome_content);
      layoutIds.put("layout/activity_smarthome_email_0", R.layout.activity_smarthome_email);
      layoutIds.put("layout/activity_smarthome_option_0", R.layout.activity_smarthome_option);
      layoutIds.put("layout/activity_snapedfacesdetails_0", R.layout.activity_snapedfacesdetails);
      layoutIds.put("layout/activity_stationdevice_pair_0", R.layout.activity_stationdevice_pair);
      layoutIds.put("layout/activity_subscription_0", R.layout.activity_subscription);
      layoutIds.put("layout/activity_thumbnail_0", R.layout.activity_thumbnail);
      layoutIds.put("layout/activity_video_cover_0", R.layout.activity_video_cover);
      layoutIds.put("layout/activity_video_cover_set_view_0", R.layout.activity_video_cover_set_view);
      layoutIds.put("layout/activity_wireless_channel_switch_0", R.layout.activity_wireless_channel_switch);
      layoutIds.put("layout/add_sched_footer_view_0", R.layout.add_sched_footer_view);
      layoutIds.put("layout/ai_group_item_0", R.layout.ai_group_item);
      layoutIds.put("layout/alarm_motion_setting_activity_0", R.layout.alarm_motion_setting_activity);
      layoutIds.put("layout/alarm_pir_setting_activity_0", R.layout.alarm_pir_setting_activity);
      layoutIds.put("layout/base_header_title_bar_0", R.layout.base_header_title_bar);
      layoutIds.put("layout/channel_live_setting_activity_0", R.layout.channel_live_setting_activity);
      layoutIds.put("layout/dev_channel_layout_0", R.layout.dev_channel_layout);
      layoutIds.put("layout/device_add_act_0", R.layout.device_add_act);
      layoutIds.put("layout/device_audio_setting_activity_0", R.layout.device_audio_setting_activity);
      layoutIds.put("layout/device_list_item_0", R.layout.device_list_item);
      layoutIds.put("layout/device_modify_psw_0", R.layout.device_modify_psw);
      layoutIds.put("layout/dialog_hdd_process_0", R.layout.dialog_hdd_process);
      layoutIds.put("layout/event_setting_activity_0", R.layout.event_setting_activity);
      layoutIds.put("layout/event_setting_sub_activity_0", R.layout.event_setting_sub_activity);
      layoutIds.put("layout/file_frag_0", R.layout.file_frag);
      layoutIds.put("layout/file_grid_item_0", R.layout.file_grid_item);
      layoutIds.put("layout/file_list_item_0", R.layout.file_list_item);
      layoutIds.put("layout/fish_eye_view_0", R.layout.fish_eye_view);
      layoutIds.put("layout/fling_device_item_0", R.layout.fling_device_item);
      layoutIds.put("layout/fling_device_view_0", R.layout.fling_device_view);
      layoutIds.put("layout/fragment_ai_add_face_0", R.layout.fragment_ai_add_face);
      layoutIds.put("layout/fragment_ai_add_license_plate_0", R.layout.fragment_ai_add_license_plate);
      layoutIds.put("layout/fragment_ai_alarm_setting_0", R.layout.fragment_ai_alarm_setting);
      layoutIds.put("layout/fragment_ai_event_detail_0", R.layout.fragment_ai_event_detail);
      layoutIds.put("layout/fragment_ai_event_list_0", R.layout.fragment_ai_event_list);
      layoutIds.put("layout/fragment_ai_event_search_0", R.layout.fragment_ai_event_search);
      layoutIds.put("layout/fragment_ai_schedule_0", R.layout.fragment_ai_schedule);
      layoutIds.put("layout/fragment_ai_setup1_0", R.layout.fragment_ai_setup1);
      layoutIds.put("layout/fragment_ai_setup2_0", R.layout.fragment_ai_setup2);
      layoutIds.put("layout/fragment_ai_statistics_0", R.layout.fragment_ai_statistics);
      layoutIds.put("layout/fragment_alarm_linkage_0", R.layout.fragment_alarm_linkage);
      layoutIds.put("layout/fragment_base_0", R.layout.fragment_base);
      layoutIds.put("layout/fragment_date_time_0", R.layout.fragment_date_time);
      layoutIds.put("layout/fragment_device_upgrade_0", R.layout.fragment_device_upgrade);
      layoutIds.put("layout/fragment_email_0", R.layout.fragment_email);
      layoutIds.put("layout/fragment_facealarmoutsetting_0", R.layout.fragment_facealarmoutsetting);
      layoutIds.put("layout/fragment_facegroupmodify_0", R.layout.fragment_facegroupmodify);
      layoutIds.put("layout/fragment_faceinfomodify_0", R.layout.fragment_faceinfomodify);
      layoutIds.put("layout/fragment_general_0", R.layout.fragment_general);
      layoutIds.put("layout/fragment_imagecontrol_0", R.layout.fragment_imagecontrol);
      layoutIds.put("layout/fragment_information_0", R.layout.fragment_information);
      layoutIds.put("layout/fragment_intelligent_schedule_0", R.layout.fragment_intelligent_schedule);
      layoutIds.put("layout/fragment_ipc_upgrade_0", R.layout.fragment_ipc_upgrade);
      layoutIds.put("layout/fragment_led_status_0", R.layout.fragment_led_status);
      layoutIds.put("layout/fragment_license_plate_0", R.layout.fragment_license_plate);
      layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutIds.put("layout/fragment_manualpush_0", R.layout.fragment_manualpush);
      layoutIds.put("layout/fragment_measurement_0", R.layout.fragment_measurement);
      layoutIds.put("layout/fragment_network_0", R.layout.fragment_network);
      layoutIds.put("layout/fragment_port_0", R.layout.fragment_port);
      layoutIds.put("layout/fragment_pppoe_0", R.layout.fragment_pppoe);
      layoutIds.put("layout/fragment_sched_time_edit_0", R.layout.fragment_sched_time_edit);
      layoutIds.put("layout/fragment_sched_time_home_0", R.layout.fragment_sched_time_home);
      layoutIds.put("layout/fragment_setting_contents_0", R.layout.fragment_setting_contents);
      layoutIds.put("layout/fragment_setting_sub_contents_0", R.layout.fragment_setting_sub_contents);
      layoutIds.put("layout/fragment_sound_detection_0", R.layout.fragment_sound_detection);
      layoutIds.put("layout/fragment_video_cover_0", R.layout.fragment_video_cover);
      layoutIds.put("layout/fragment_wireless_0", R.layout.fragment_wireless);
      layoutIds.put("layout/group_channel_item_0", R.layout.group_channel_item);
      layoutIds.put("layout/group_device_item_0", R.layout.group_device_item);
      layoutIds.put("layout/groupchannel_toolbar_layout_0", R.layout.groupchannel_toolbar_layout);
      layoutIds.put("layout/help_frag_0", R.layout.help_frag);
      layoutIds.put("layout/help_item_0", R.layout.help_item);
      layoutIds.put("layout/helpview_list_item_0", R.layout.helpview_list_item);
      layoutIds.put("layout/import_device_list_item_0", R.layout.import_device_list_item);
      layoutIds.put("layout/item_event_0", R.layout.item_event);
      // Here the layout name itself ends in "_0", so the key ends in "_0_0". The first "_0" is
      // part of the name and the final "_0" is the suffix every key carries. Do not strip it as a
      // duplicate.
      layoutIds.put("layout/item_intelligence_type_0_0", R.layout.item_intelligence_type_0);
      layoutIds.put("layout/item_intelligence_type_1_0", R.layout.item_intelligence_type_1);
      layoutIds.put("layout/item_local_0", R.layout.item_local);
      layoutIds.put("layout/item_local_config_0", R.layout.item_local_config);
      layoutIds.put("layout/item_local_type2_0", R.layout.item_local_type2);
      layoutIds.put("layout/item_ptz_curise_0", R.layout.item_ptz_curise);
      layoutIds.put("layout/item_ptz_preset_0", R.layout.item_ptz_preset);
      layoutIds.put("layout/item_sharp_device_0", R.layout.item_sharp_device);
      layoutIds.put("layout/layout_alarm_0", R.layout.layout_alarm);
      layoutIds.put("layout/layout_albumfileitem_0", R.layout.layout_albumfileitem);
      layoutIds.put("layout/layout_channelpolicyitem_0", R.layout.layout_channelpolicyitem);
      layoutIds.put("layout/layout_channelselectionitem_0", R.layout.layout_channelselectionitem);
      layoutIds.put("layout/layout_edittexttype1_0", R.layout.layout_edittexttype1);
      layoutIds.put("layout/layout_edittexttype2_0", R.layout.layout_edittexttype2);
      layoutIds.put("layout/layout_face_snaped_detial_item_0", R.layout.layout_face_snaped_detial_item);
      layoutIds.put("layout/layout_face_snaped_item_0", R.layout.layout_face_snaped_item);
      layoutIds.put("layout/layout_facedetectionview_0", R.layout.layout_facedetectionview);
      layoutIds.put("layout/layout_facegroupselectionitem_0", R.layout.layout_facegroupselectionitem);
      layoutIds.put("layout/layout_faceintelligence_0", R.layout.layout_faceintelligence);
      layoutIds.put("layout/layout_faceintelligence_toolbar_0", R.layout.layout_faceintelligence_toolbar);
      layoutIds.put("layout/layout_facelistitem_0", R.layout.layout_facelistitem);
      layoutIds.put("layout/layout_faceplay_tool_land_0", R.layout.layout_faceplay_tool_land);
      layoutIds.put("layout/layout_facesearchresultitem_0", R.layout.layout_facesearchresultitem);
      layoutIds.put("layout/layout_facethumbnailsitem_0", R.layout.layout_facethumbnailsitem);
      layoutIds.put("layout/layout_facevideoviewer_0", R.layout.layout_facevideoviewer);
      // The level_0, level_1 and level_2 names below follow the same rule. Their keys end in
      // "_0_0", "_1_0" and "_2_0", and the suffix is always the final "_0".
      layoutIds.put("layout/layout_jsonpush_level_0_0", R.layout.layout_jsonpush_level_0);
      layoutIds.put("layout/layout_jsonpush_level_1_0", R.layout.layout_jsonpush_level_1);
      layoutIds.put("layout/layout_jsonpush_level_2_0", R.layout.layout_jsonpush_level_2);
      layoutIds.put("layout/layout_level_0_0", R.layout.layout_level_0);
      layoutIds.put("layout/layout_level_1_0", R.layout.layout_level_1);
      layoutIds.put("layout/layout_level_2_0", R.layout.layout_level_2);
      layoutIds.put("layout/layout_notificationsetting_0", R.layout.layout_notificationsetting);
      layoutIds.put("layout/layout_pager_thumbnails_0", R.layout.layout_pager_thumbnails);
      layoutIds.put("layout/layout_pair_channel_level_0_0", R.layout.layout_pair_channel_level_0);
      layoutIds.put("layout/layout_pair_channel_level_1_0", R.layout.layout_pair_channel_level_1);
      layoutIds.put("layout/layout_record_type_item_0", R.layout.layout_record_type_item);
      layoutIds.put("layout/layout_record_type_item_header_0", R.layout.layout_record_type_item_header);
      layoutIds.put("layout/layout_remote_item_ai_event_0", R.layout.layout_remote_item_ai_event);
      layoutIds.put("layout/layout_remote_item_button_0", R.layout.layout_remote_item_button);
      layoutIds.put("layout/layout_remote_item_button_text_0", R.layout.layout_remote_item_button_text);
      layoutIds.put("layout/layout_remote_item_check_0", R.layout.layout_remote_item_check);
      layoutIds.put("layout/layout_remote_item_checkbox_text_0", R.layout.layout_remote_item_checkbox_text);
      layoutIds.put("layout/layout_remote_item_date_time_text_0", R.layout.layout_remote_item_date_time_text);
      layoutIds.put("layout/layout_remote_item_divider_0", R.layout.layout_remote_item_divider);
      layoutIds.put("layout/layout_remote_item_divider_no_text_0", R.layout.layout_remote_item_divider_no_text);
      layoutIds.put("layout/layout_remote_item_edit_0", R.layout.layout_remote_item_edit);
      layoutIds.put("layout/layout_remote_item_edit_double_0", R.layout.layout_remote_item_edit_double);
      layoutIds.put("layout/layout_remote_item_edit_time_0", R.layout.layout_remote_item_edit_time);
      layoutIds.put("layout/layout_remote_item_edit_tips_0", R.layout.layout_remote_item_edit_tips);
      layoutIds.put("layout/layout_remote_item_ipc_upgrade_0", R.layout.layout_remote_item_ipc_upgrade);
      layoutIds.put("layout/layout_remote_item_multiple_choice_checkbox_item_0", R.layout.layout_remote_item_multiple_choice_checkbox_item);
      layoutIds.put("layout/layout_remote_item_not_clickable_button_0", R.layout.layout_remote_item_not_clickable_button);
      layoutIds.put("layout/layout_remote_item_password_0", R.layout.layout_remote_item_password);
      layoutIds.put("layout/layout_remote_item_password_strength_0", R.layout.layout_remote_item_password_strength);
      layoutIds.put("layout/layout_remote_item_password_with_tip_0", R.layout.layout_remote_item_password_with_tip);
      layoutIds.put("layout/layout_remote_item_policy_channel_0", R.layout.layout_remote_item_policy_channel);
      layoutIds.put("layout/layout_remote_item_policy_rv_item_0", R.layout.layout_remote_item_policy_rv_item);
      layoutIds.put("layout/layout_remote_item_port_0", R.layout.layout_remote_item_port);
      layoutIds.put("layout/layout_remote_item_progressbar_0", R.layout.layout_remote_item_progressbar);
      layoutIds.put("layout/layout_remote_item_qr_view_0", R.layout.layout_remote_item_qr_view);
      layoutIds.put("layout/layout_remote_item_record_channel_0", R.layout.layout_remote_item_record_channel);
      layoutIds.put("layout/layout_remote_item_rv_check_0", R.layout.layout_remote_item_rv_check);
      layoutIds.put("layout/layout_remote_item_rv_check_text_0", R.layout.layout_remote_item_rv_check_text);
      layoutIds.put("layout/layout_remote_item_seekbar_0", R.layout.layout_remote_item_seekbar);
      layoutIds.put("layout/layout_remote_item_select_round_0", R.layout.layout_remote_item_select_round);
      layoutIds.put("layout/layout_remote_item_skip_0", R.layout.layout_remote_item_skip);
      layoutIds.put("layout/layout_remote_item_spinner_0", R.layout.layout_remote_item_spinner);
      layoutIds.put("layout/layout_remote_item_sub_setting_0", R.layout.layout_remote_item_sub_setting);
      layoutIds.put("layout/layout_remote_item_switch_0", R.layout.layout_remote_item_switch);
      layoutIds.put("layout/layout_remote_item_text_0", R.layout.layout_remote_item_text);
      layoutIds.put("layout/layout_remote_item_text_three_spinner_0", R.layout.layout_remote_item_text_three_spinner);
      layoutIds.put("layout/layout_remote_item_time_text_0", R.layout.layout_remote_item_time_text);
      layoutIds.put("layout/layout_remote_item_two_button_0", R.layout.layout_remote_item_two_button);
      layoutIds.put("layout/layout_remote_item_user_0", R.layout.layout_remote_item_user);
      layoutIds.put("layout/layout_remote_item_user_password_not_null_with_tip_0", R.layout.layout_remote_item_user_password_not_null_with_tip);
      layoutIds.put("layout/layout_remote_title_0", R.layout.layout_remote_title);
      layoutIds.put("layout/layout_scalabletimebarview_0", R.layout.layout_scalabletimebarview);
      layoutIds.put("layout/layout_selectionitem_0", R.layout.layout_selectionitem);
      layoutIds.put("layout/layout_split_0", R.layout.layout_split);
      layoutIds.put("layout/layout_sub_event_item_header_0", R.layout.layout_sub_event_item_header);
      layoutIds.put("layout/layout_sub_setting_item_0", R.layout.layout_sub_setting_item);
      layoutIds.put("layout/layout_sub_setting_item_header_0", R.layout.layout_sub_setting_item_header);
      layoutIds.put("layout/layout_sub_setting_sub_item_0", R.layout.layout_sub_setting_sub_item);
      layoutIds.put("layout/layout_sub_switch_and_arrow_0", R.layout.layout_sub_switch_and_arrow);
      layoutIds.put("layout/layout_switchtype1_0", R.layout.layout_switchtype1);
      layoutIds.put("layout/layout_textviewtype1_0", R.layout.layout_textviewtype1);
      layoutIds.put("layout/layout_time_hms_0", R.layout.layout_time_hms);
      layoutIds.put("layout/layout_upgrades_head_0", R.layout.layout_upgrades_head);
      layoutIds.put("layout/layout_upgrades_item_0", R.layout.layout_upgrades_item);
      layoutIds.put("layout/layout_upgrades_new_head_0", R.layout.layout_upgrades_new_head);
      layoutIds.put("layout/layout_upgrades_new_item_0", R.layout.layout_upgrades_new_item);
      layoutIds.put("layout/layout_wireless_channel_switch_level_0_0", R.layout.layout_wireless_channel_switch_level_0);
      layoutIds.put("layout/layout_wireless_channel_switch_level_1_0", R.layout.layout_wireless_channel_switch_level_1);
      layoutIds.put("layout/live_channel_group_item_0", R.layout.live_channel_group_item);
      layoutIds.put("layout/live_channel_item_0", R.layout.live_channel_item);
      layoutIds.put("layout/live_device_item_0", R.layout.live_device_item);
      layoutIds.put("layout/live_edit_group_0", R.layout.live_edit_group);
      layoutIds.put("layout/live_frag_0", R.layout.live_frag);
      layoutIds.put("layout/live_frag_land_0", R.layout.live_frag_land);
      // All configuration variants of this layout share one resource id.
      Integer livePtzTool = R.layout.live_ptz_tool;
      // The "layout-ldrtl" prefix is kept verbatim in the key. A lookup that only uses
      // "layout/live_ptz_tool_0" will not match this entry.
      layoutIds.put("layout-ldrtl/live_ptz_tool_0", livePtzTool);
      // The same applies to this qualified directory: it is part of the key string and must match
      // exactly.
      layoutIds.put("layout-sw550dp-port/live_ptz_tool_0", livePtzTool);
      layoutIds.put("layout/live_ptz_tool_0", livePtzTool);
      layoutIds.put("layout/live_tool_land_nav_0", R.layout.live_tool_land_nav);
      layoutIds.put("layout/livevideoviewer_0", R.layout.livevideoviewer);
      layoutIds.put("layout/local_frag_0", R.layout.local_frag);
      layoutIds.put("layout/log_item_0", R.layout.log_item);
      layoutIds.put("layout/menu_item_0", R.layout.menu_item);
      layoutIds.put("layout/notification_alarm_type_item_0", R.layout.notification_alarm_type_item);
      layoutIds.put("layout/notification_alarm_type_layout_0", R.layout.notification_alarm_type_layout);
      layoutIds.put("layout/notification_calendar_layout_0", R.layout.notification_calendar_layout);
      layoutIds.put("layout/notification_channel_item_0", R.layout.notification_channel_item);
      layoutIds.put("layout/notification_dev_channel_layout_0", R.layout.notification_dev_channel_layout);
      layoutIds.put("layout/notification_device_item_0", R.layout.notification_device_item);
      layoutIds.put("layout/notification_frag_0", R.layout.notification_frag);
      layoutIds.put("layout/notification_tab_item_0", R.layout.notification_tab_item);
      layoutIds.put("layout/notification_top_navigation_0", R.layout.notification_top_navigation);
      layoutIds.put("layout/online_item_0", R.layout.online_item);
      layoutIds.put("layout/record_play_videoviewer_0", R.layout.record_play_videoviewer);
      layoutIds.put("layout/record_type_item_0", R.layout.record_type_item);
      layoutIds.put("layout/recordtype_layout_0", R.layout.recordtype_layout);
      layoutIds.put("layout/remote_dev_channel_layout_0", R.layout.remote_dev_channel_layout);
      layoutIds.put("layout/remote_event_sub_setting_fragment_0", R.layout.remote_event_sub_setting_fragment);
      layoutIds.put("layout/remote_setting_activity_deterrence_schedule_0", R.layout.remote_setting_activity_deterrence_schedule);
      layoutIds.put("layout/remote_setting_activity_region_setting_0", R.layout.remote_setting_activity_region_setting);
      layoutIds.put("layout/remote_setting_activity_sound_detection_schedule_0", R.layout.remote_setting_activity_sound_detection_schedule);
      layoutIds.put("layout/remote_setting_activity_system_default_0", R.layout.remote_setting_activity_system_default);
      layoutIds.put("layout/remote_setting_activity_system_default_cloud_0", R.layout.remote_setting_activity_system_default_cloud);
      layoutIds.put("layout/remote_setting_activity_user_0", R.layout.remote_setting_activity_user);
      layoutIds.put("layout/remote_setting_ai_schedules_tab_view_0", R.layout.remote_setting_ai_schedules_tab_view);
      layoutIds.put("layout/remote_setting_aty_channel_pir_0", R.layout.remote_setting_aty_channel_pir);
      layoutIds.put("layout/remote_setting_disarming_fragment_0", R.layout.remote_setting_disarming_fragment);
      layoutIds.put("layout/remote_setting_email_schedule_fragment_0", R.layout.remote_setting_email_schedule_fragment);
      layoutIds.put("layout/remote_setting_fragment_alarm_schedule_0", R.layout.remote_setting_fragment_alarm_schedule);
      layoutIds.put("layout/remote_setting_fragment_auto_reboot_0", R.layout.remote_setting_fragment_auto_reboot);
      layoutIds.put("layout/remote_setting_fragment_channel_motion_0", R.layout.remote_setting_fragment_channel_motion);
      layoutIds.put("layout/remote_setting_fragment_common_schedule_0", R.layout.remote_setting_fragment_common_schedule);
      layoutIds.put("layout/remote_setting_fragment_container_0", R.layout.remote_setting_fragment_container);
      layoutIds.put("layout/remote_setting_fragment_deterrence_0", R.layout.remote_setting_fragment_deterrence);
      layoutIds.put("layout/remote_setting_fragment_eco_mode_0", R.layout.remote_setting_fragment_eco_mode);
      layoutIds.put("layout/remote_setting_fragment_record_schedule_0", R.layout.remote_setting_fragment_record_schedule);
      layoutIds.put("layout/remote_setting_fragment_record_setting_0", R.layout.remote_setting_fragment_record_setting);
      layoutIds.put("layout/remote_setting_fragment_siren_0", R.layout.remote_setting_fragment_siren);
      layoutIds.put("layout/remote_setting_fragment_siren_schedule_0", R.layout.remote_setting_fragment_siren_schedule);
      layoutIds.put("layout/remote_setting_fragment_user_list_0", R.layout.remote_setting_fragment_user_list);
      layoutIds.put("layout/remote_setting_fragment_user_password_0", R.layout.remote_setting_fragment_user_password);
      layoutIds.put("layout/remote_setting_fragment_user_policy_0", R.layout.remote_setting_fragment_user_policy);
      layoutIds.put("layout/remote_setting_layout_0", R.layout.remote_setting_layout);
      layoutIds.put("layout/remote_setting_schedules_tab_view_0", R.layout.remote_setting_schedules_tab_view);
      layoutIds.put("layout/remote_setting_schedules_time_tab_view_0", R.layout.remote_setting_schedules_time_tab_view);
      layoutIds.put("layout/remote_setting_stream_fragment_0", R.layout.remote_setting_stream_fragment);
      layoutIds.put("layout/remote_setting_temperture_area_setting_fragment_0", R.layout.remote_setting_temperture_area_setting_fragment);
      layoutIds.put("layout/remote_setting_videoviewer_0", R.layout.remote_setting_videoviewer);
      layoutIds.put("layout/remoteplayback_channel_item_0", R.layout.remoteplayback_channel_item);
      layoutIds.put("layout/remoteplayback_device_item_0", R.layout.remoteplayback_device_item);
      layoutIds.put("layout/remoteplayback_frag_0", R.layout.remoteplayback_frag);
      layoutIds.put("layout/remoteplayback_frag_land_0", R.layout.remoteplayback_frag_land);
      layoutIds.put("layout/remoteplaybackvideoviewer_0", R.layout.remoteplaybackvideoviewer);
      layoutIds.put("layout/remotesetting_device_item_0", R.layout.remotesetting_device_item);
      layoutIds.put("layout/rv_item_check_0", R.layout.rv_item_check);
      layoutIds.put("layout/rv_item_saveswitch_0", R.layout.rv_item_saveswitch);
      layoutIds.put("layout/rv_item_selection_0", R.layout.rv_item_selection);
      layoutIds.put("layout/server_list_frag_0", R.layout.server_list_frag);
      layoutIds.put("layout/set_all_stream_0", R.layout.set_all_stream);
      layoutIds.put("layout/snapshotdisplay_0", R.layout.snapshotdisplay);
      layoutIds.put("layout/stream_type_0", R.layout.stream_type);
      layoutIds.put("layout/talk_view_0", R.layout.talk_view);
      layoutIds.put("layout/thumbnail_item_0", R.layout.thumbnail_item);
      layoutIds.put("layout/thumbnail_layout_0", R.layout.thumbnail_layout);
      layoutIds.put("layout/time_picker_dialog_0", R.layout.time_picker_dialog);
      layoutIds.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      layoutIds.put("layout/toolbar_layout_cast_0", R.layout.toolbar_layout_cast);
      layoutIds.put("layout/toolbar_layout_channel_pair_0", R.layout.toolbar_layout_channel_pair);
      layoutIds.put("layout/toolbar_layout_playback_0", R.layout.toolbar_layout_playback);
      layoutIds.put("layout/toolbar_layout_wireless_channel_switch_0", R.layout.toolbar_layout_wireless_channel_switch);
      layoutIds.put("layout/usbbackup_layout_0", R.layout.usbbackup_layout);
      layoutIds.put("layout/usbbackup_update_layout_0", R.layout.usbbackup_update_layout);
      layoutIds.put("layout/videoview_item_0", R.layout.videoview_item);
      layoutIds.put("layout/view_faceintelligence_0", R.layout.view_faceintelligence);
      layoutIds.put("layout/voice_prompts_activity_0", R.layout.voice_prompts_activity);
    }
  }

  // Maps binding variable ids to their variable names.
  private static class BindingVariableNames {
    /**
     * The array is sized for exactly 33 names, one for each id from 0 through 32, so filling it
     * never grows its backing storage.
     */
    static final SparseArray<String> names = new SparseArray<>(33);
    static {
      // Id 1 is put before id 0. This is harmless because SparseArray keeps its keys sorted
      // whatever order they are inserted in. Putting 0 second only shifts one element.
      names.put(1, "ViewModel");
      // Id 0 maps to "_all". Ids 1 to 32 map to ordinary variable names, and no other id is
      // assigned.
      names.put(0, "_all");
      names.put(2, "aboutmodel");
      names.put(3, "checked");
      names.put(4, "click");
      names.put(5, "clickListener");
      names.put(6, "data");
      names.put(7, "device");
      names.put(8, "deviceModel");
      names.put(9, "groupItemModel");
      names.put(10, "helpitemmodel");
      names.put(11, "helpmodel");
      names.put(12, "inputType");
      names.put(13, "item");
      names.put(14, "localmodel");
      names.put(15, "logItemModel");
      names.put(16, "model");
      // Each of these ids must stay distinct. A repeated id in put replaces the earlier name
      // rather than adding a second one.
      names.put(17, "nfSettingVM");
      // "onlineModel" and "onlinemodel" are separate variables with separate ids. Names are
      // case-sensitive, so these two entries must not be merged.
      names.put(18, "onlineModel");
      names.put(19, "onlinemodel");
      names.put(20, "pagerViewModel");
      names.put(21, "playbackmodel");
      names.put(22, "product");
      names.put(23, "selectCount");
      names.put(24, "state");
      names.put(25, "title");
      names.put(26, "titleViewModel");
      names.put(27, "titleVm");
      names.put(28, "updateUI");
      names.put(29, "view");
      // "viewModel", "viewmodel" and the "ViewModel" at id 1 are three distinct names with three
      // distinct ids. Lookups by id return the exact casing stored here.
      names.put(30, "viewModel");
      names.put(31, "viewmodel");
      // This is id 32, the highest id in use. It matches the capacity of 33 given above, so any
      // new id should come with a larger capacity.
      names.put(32, "vm");
    }
  }
}
