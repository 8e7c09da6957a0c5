/*
 * Builds two fixed lookup tables for the remote-setting menu when the class is first initialized.
 * One is a map from a page key string to the view id of that page's menu item. The other is an
 * ordered list of PageTitleEntry records, each tying a page key and an English title key to a
 * string resource. The static block fills both side by side, so most page keys appear in each, but
 * a few keys appear only in the map and some appear more than once in the list.
 * getSettingItemIdByPage reads the map, while getSettingItemTitleByPage searches the list by page
 * and title together and then by page alone; both return -1 when nothing matches, and neither
 * table is changed after the static block.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import android.util.ArrayMap;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.PageTitleEntry;

/**
 * Holds only static state and static lookups, so callers use the class methods directly and never
 * need an instance.
 */
public class RemoteSettingMenuItems {
    /**
     * Page key to view id of the menu item. Each key holds one value, so putting a key a second
     * time replaces the earlier id. Several keys may point at the same id.
     */
    private static final ArrayMap<String, Integer> ITEM_ID_BY_PAGE;
    /**
     * Ordered list of page/title/string-resource records. The order matters because the title
     * lookup returns the first matching record, and one page key may own several records that
     * differ only in their title key.
     */
    private final static List<PageTitleEntry> ITEMS;

    static {
        // Both containers are filled once here and only read afterwards, so the two lookups see
        // the same contents for the life of the process.
        ITEM_ID_BY_PAGE = new ArrayMap<>();
        ITEMS = new ArrayList<>();

        // Each pair follows the same pattern: the page key goes into the map with its view id and
        // into the list with a title key and string resource. The English title is only compared
        // against the caller's title argument and is never shown itself.
        ITEM_ID_BY_PAGE.put("chn_osd", R.id.setting_item_channel_live);
        ITEMS.add(new PageTitleEntry("chn_osd", "Live", R.string.REMOTESETTING_DEVICE_LIVE));

        ITEM_ID_BY_PAGE.put("chn_videoCover", R.id.setting_item_channel_video_cover);
        ITEMS.add(new PageTitleEntry("chn_videoCover", "Video Cover", R.string.REMOTESETTING_VIDEO_COVER));

        ITEM_ID_BY_PAGE.put("chn_motion", R.id.setting_item_channel_motion);
        ITEMS.add(new PageTitleEntry("chn_motion", "AlarmMotion", R.string.REMOTESETTING_DEVICE_MOTION));

        ITEM_ID_BY_PAGE.put("chn_pir", R.id.setting_item_channel_pir);
        ITEMS.add(new PageTitleEntry("chn_pir", "PIR", R.string.REMOTESETTING_DEVICE_PIR));

        ITEM_ID_BY_PAGE.put("chn_floodlight", R.id.setting_item_channel_deterrence);
        ITEMS.add(new PageTitleEntry("chn_floodlight", "FloodLight", R.string.REMOTESETTING_DEVICE_FLOODLIGTH));

        ITEM_ID_BY_PAGE.put("alarm_voice", R.id.setting_item_alarm_voice);
        ITEMS.add(new PageTitleEntry("alarm_voice", "Voice Alarm", R.string.IDS_SIREN));

        // The two AppConfigManager checks run only once, during class initialization. When either
        // returns true, "chn_wireChn" is absent from both tables, so its id lookup and its title
        // lookup both return -1.
        if (!AppConfigManager.isHomeGuardSafeProApp() && !AppConfigManager.isHomeGuardSafeApp()) {
            ITEM_ID_BY_PAGE.put("chn_wireChn", R.id.setting_item_channel_pair);
            ITEMS.add(new PageTitleEntry("chn_wireChn", "Wireless Camera", R.string.LIVE_WIRELESS_PAIR));
        }

        ITEM_ID_BY_PAGE.put("chn_imgCtrl", R.id.setting_item_channel_image_control);
        ITEMS.add(new PageTitleEntry("chn_imgCtrl", "Image Control", R.string.IDS_CHANNNEL_IMAGE_CONTROL));

        // This entry and the next several share the title key "Intelligent" but have different
        // page keys. For example, ("chn_pid", "Intelligent") resolves to IDS_AI_PID and ("chn_cc",
        // "Intelligent") resolves to IDS_AI_CC, because the page must match too.
        ITEM_ID_BY_PAGE.put("chn_pid", R.id.setting_item_channel_pid);
        ITEMS.add(new PageTitleEntry("chn_pid", "Intelligent", R.string.IDS_AI_PID));

        ITEM_ID_BY_PAGE.put("chn_lcd", R.id.setting_item_channel_lcd);
        ITEMS.add(new PageTitleEntry("chn_lcd", "Intelligent", R.string.IDS_AI_LCD));

        ITEM_ID_BY_PAGE.put("chn_pd", R.id.setting_item_channel_pd);
        ITEMS.add(new PageTitleEntry("chn_pd", "Intelligent", R.string.IDS_AI_PVD));

        ITEM_ID_BY_PAGE.put("chn_fd", R.id.setting_item_channel_fd);
        ITEMS.add(new PageTitleEntry("chn_fd", "Intelligent", R.string.IDS_AI_FD));

        ITEM_ID_BY_PAGE.put("chn_cc", R.id.setting_item_channel_cc);
        ITEMS.add(new PageTitleEntry("chn_cc", "Intelligent", R.string.IDS_AI_CC));

        ITEM_ID_BY_PAGE.put("schedule_intelligent", R.id.setting_item_schedule_intelligent);
        ITEMS.add(new PageTitleEntry("schedule_intelligent", "Intelligent", R.string.IDS_SCHEDULE));

        ITEM_ID_BY_PAGE.put("rec_param", R.id.setting_item_record_setting);
        ITEMS.add(new PageTitleEntry("rec_param", "Record", R.string.IDS_SETTINGS_REC_RECORD));

        ITEM_ID_BY_PAGE.put("schedules_rec", R.id.setting_item_record_schedule);
        ITEMS.add(new PageTitleEntry("schedules_rec", "Record Schedule", R.string.IDS_SCHEDULE));

        ITEM_ID_BY_PAGE.put("stm_main", R.id.setting_item_encode_mainstream);
        ITEMS.add(new PageTitleEntry("stm_main", "Mainstream", R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM));

        ITEM_ID_BY_PAGE.put("stm_sub", R.id.setting_item_encode_substream);
        ITEMS.add(new PageTitleEntry("stm_sub", "Substream", R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM));

        // "stm_mob" is put here and again below with the same view id, so the map still holds that
        // one id.
        ITEM_ID_BY_PAGE.put("stm_mob", R.id.setting_item_encode_mobilestream);
        ITEMS.add(new PageTitleEntry("stm_mob", "Mobilestream", R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM));

        ITEM_ID_BY_PAGE.put("stm_mob", R.id.setting_item_encode_mobilestream);
        // The list now holds two "stm_mob" records. ("stm_mob", "ThirdStream") matches this one
        // exactly and gives the third-stream string. Any other title for "stm_mob" falls back to
        // the earlier "Mobilestream" record, because it was added first.
        ITEMS.add(new PageTitleEntry("stm_mob", "ThirdStream", R.string.IDS_SETTINGS_REC_ENCODE_THIRD_STREAM));

        ITEM_ID_BY_PAGE.put("alarm_motion", R.id.setting_item_alarm_motion);
        // "alarm_motion" has two records. The title "Motion" picks the motion string, while
        // "Settings" or any unmatched title gives IDS_SETTING, because this record comes first.
        ITEMS.add(new PageTitleEntry("alarm_motion", "Settings", R.string.IDS_SETTING));
        ITEMS.add(new PageTitleEntry("alarm_motion", "Motion", R.string.REMOTESETTING_DEVICE_MOTION));

        ITEM_ID_BY_PAGE.put("alarm_io", R.id.setting_item_alarm_io);
        ITEMS.add(new PageTitleEntry("alarm_io", "IO", R.string.REMOTESETTING_DEVICE_IO_CONTROL));

        ITEM_ID_BY_PAGE.put("alarm_pir", R.id.setting_item_alarm_pir);
        ITEMS.add(new PageTitleEntry("alarm_pir", "PIR", R.string.REMOTESETTING_DEVICE_PIR));

        ITEM_ID_BY_PAGE.put("chn_siren", R.id.setting_item_alarm_siren);
        ITEMS.add(new PageTitleEntry("chn_siren", "Siren", R.string.IDS_SIREN));

        // The cloud variant is a separate page key with its own view id, though its title resource
        // is the same as "chn_siren".
        ITEM_ID_BY_PAGE.put("chn_siren_cloud", R.id.setting_item_alarm_siren_cloud);
        ITEMS.add(new PageTitleEntry("chn_siren_cloud", "Siren", R.string.IDS_SIREN));

        ITEM_ID_BY_PAGE.put("schedules_alarm", R.id.setting_item_alarm_schedule);
        ITEMS.add(new PageTitleEntry("schedules_alarm", "Alarm Schedule", R.string.FACE_GROUP_EDIT_ALARMSCHEDULE));

        ITEM_ID_BY_PAGE.put("net_general", R.id.setting_item_network_general);
        ITEMS.add(new PageTitleEntry("net_general", "General", R.string.IDS_GENERAL));

        ITEM_ID_BY_PAGE.put("net_wireless", R.id.setting_item_network_wireless);
        ITEMS.add(new PageTitleEntry("net_wireless", "Wireless", R.string.IDS_WIRELESS));

        ITEM_ID_BY_PAGE.put("net_port_conf", R.id.setting_item_network_port_config);
        ITEMS.add(new PageTitleEntry("net_port_conf", "Port Configuration", R.string.IDS_PORT));

        ITEM_ID_BY_PAGE.put("net_email", R.id.setting_item_network_email_config);
        ITEMS.add(new PageTitleEntry("net_email", "Email Configuration", R.string.REMOTESETTING_DEVICE_EMAIL_SETTING));

        ITEM_ID_BY_PAGE.put("net_pppoe", R.id.setting_item_network_pppoe);
        ITEMS.add(new PageTitleEntry("net_pppoe", "Pppoe", R.string.IDS_PPPOE));

        ITEM_ID_BY_PAGE.put("schedules_email", R.id.setting_item_network_email_schedule);
        ITEMS.add(new PageTitleEntry("schedules_email", "Email Schedule", R.string.REMOTESETTING_DEVICE_EMAIL_SCHEDULES));

        ITEM_ID_BY_PAGE.put("schedules_email_cloud", R.id.setting_item_network_email_schedule_cloud);
        ITEMS.add(new PageTitleEntry("schedules_email_cloud", "Schedule", R.string.IDS_SCHEDULE));

        ITEM_ID_BY_PAGE.put("storage_cloud", R.id.setting_item_device_cloud);
        // "storage_cloud" is added again further down with the title key "Cloud". A lookup with
        // that title gets the cloud-storage string, while any other title for this page falls back
        // to IDS_CLOUD_DRIVE, because this record is earlier in the list.
        ITEMS.add(new PageTitleEntry("storage_cloud", "Cloud Drive", R.string.IDS_CLOUD_DRIVE));

        ITEM_ID_BY_PAGE.put("storage_disk", R.id.setting_item_device_disk);
        ITEMS.add(new PageTitleEntry("storage_disk", "Disk", R.string.REMOTESETTING_DEVICE_HDD));

        ITEM_ID_BY_PAGE.put("schedules_rec_cloud", R.id.setting_item_rec_sched_cloud);
        ITEMS.add(new PageTitleEntry("schedules_rec_cloud", "Record", R.string.IDS_SETTINGS_REC_RECORD));

        ITEM_ID_BY_PAGE.put("ipc_disk_format", R.id.setting_item_device_ipc_disk);
        ITEMS.add(new PageTitleEntry("ipc_disk_format", "IPC Disk Format", R.string.IDS_IPC_DISK_FORMAT));

        ITEM_ID_BY_PAGE.put("device_audio", R.id.setting_item_device_audio);
        ITEMS.add(new PageTitleEntry("device_audio", "Audio", R.string.IDS_AUDIO_SETTING));

        ITEM_ID_BY_PAGE.put("storage_cloud", R.id.setting_item_device_cloud);
        ITEMS.add(new PageTitleEntry("storage_cloud", "Cloud", R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));

        // "net_server" uses the same view id as "storage_cloud", so both page keys resolve to one
        // menu item in getSettingItemIdByPage.
        ITEM_ID_BY_PAGE.put("net_server", R.id.setting_item_device_cloud);
        ITEMS.add(new PageTitleEntry("net_server", "Cloud", R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));

        ITEM_ID_BY_PAGE.put("sys_general", R.id.setting_item_system_general);
        ITEMS.add(new PageTitleEntry("sys_general", "General", R.string.IDS_GENERAL));

        ITEM_ID_BY_PAGE.put("sys_date_time", R.id.setting_item_system_date_and_time);
        ITEMS.add(new PageTitleEntry("sys_date_time", "Date and Time", R.string.REMOTESETTING_DEVICE_DATE_TIME));

        ITEM_ID_BY_PAGE.put("sys_date_ntp", R.id.setting_item_system_date_ntp);
        // "sys_date_ntp" has its own view id but the same title key and string as "sys_date_time".
        ITEMS.add(new PageTitleEntry("sys_date_ntp", "Date and Time", R.string.REMOTESETTING_DEVICE_DATE_TIME));

        ITEM_ID_BY_PAGE.put("sys_dst", R.id.setting_item_system_daylight_saving_time);
        ITEMS.add(new PageTitleEntry("sys_dst", "Daylight Saving Time", R.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME));

        ITEM_ID_BY_PAGE.put("sys_eco_setup", R.id.setting_item_system_eco_setup);
        ITEMS.add(new PageTitleEntry("sys_eco_setup", "ECO", R.string.IDS_SETTINGS_SYS_ECO_MODE));

        ITEM_ID_BY_PAGE.put("sys_user", R.id.setting_item_system_account);
        ITEMS.add(new PageTitleEntry("sys_user", "Multi-User", R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER));

        ITEM_ID_BY_PAGE.put("sys_upgrade", R.id.setting_item_system_maintenance);
        ITEMS.add(new PageTitleEntry("sys_upgrade", "Maintenance", R.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));

        ITEM_ID_BY_PAGE.put("sysInfo_base", R.id.setting_item_system_info);
        ITEMS.add(new PageTitleEntry("sysInfo_base", "Information", R.string.REMOTESETTING_DEVICE_INFO));

        ITEM_ID_BY_PAGE.put("sys_load_default", R.id.setting_item_maintain_default);
        ITEMS.add(new PageTitleEntry("sys_load_default", "Sys Load Default", R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT));

        ITEM_ID_BY_PAGE.put("sys_load_default_cloud", R.id.setting_item_maintain_load_default_cloud);
        ITEMS.add(new PageTitleEntry("sys_load_default_cloud", "Sys Load Default", R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT));

        ITEM_ID_BY_PAGE.put("sys_auto_reboot", R.id.setting_item_maintain_reboot);
        ITEMS.add(new PageTitleEntry("sys_auto_reboot", "Sys Auto Reboot", R.string.IDS_SETTINGS_SYS_AUTO_MAINTENANCE));

        ITEM_ID_BY_PAGE.put("ipc_upgrade", R.id.setting_item_system_upgrade);
        ITEMS.add(new PageTitleEntry("ipc_upgrade", "Upgrade", R.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));

        ITEM_ID_BY_PAGE.put("chn_ai_fd", R.id.setting_item_chn_ai_fd);
        // The "chn_ai_*" keys and the "alarm_ai_*" keys further down share string resources but
        // map to distinct view ids. The page prefix is therefore what separates the channel item
        // from the alarm item.
        ITEMS.add(new PageTitleEntry("chn_ai_fd", "FD", R.string.NOTIFICATIONS_PUSH_FD));

        ITEM_ID_BY_PAGE.put("chn_ai_pvd", R.id.setting_item_chn_ai_pvd);
        ITEMS.add(new PageTitleEntry("chn_ai_pvd", "PD&VD", R.string.IDS_AI_PVD));

        ITEM_ID_BY_PAGE.put("chn_ai_pid", R.id.setting_item_chn_ai_pid);
        ITEMS.add(new PageTitleEntry("chn_ai_pid", "PID", R.string.IDS_AI_PID));

        ITEM_ID_BY_PAGE.put("chn_ai_lcd", R.id.setting_item_chn_ai_lcd);
        ITEMS.add(new PageTitleEntry("chn_ai_lcd", "LCD", R.string.IDS_AI_LCD));

        ITEM_ID_BY_PAGE.put("chn_ai_sod", R.id.setting_item_chn_ai_sod);
        ITEMS.add(new PageTitleEntry("chn_ai_sod", "SOD", R.string.IDS_AI_SOD));

        ITEM_ID_BY_PAGE.put("chn_ai_cc", R.id.setting_item_chn_ai_cc);
        ITEMS.add(new PageTitleEntry("chn_ai_cc", "CC", R.string.IDS_AI_CC));

        ITEM_ID_BY_PAGE.put("chn_heat_map", R.id.setting_item_chn_heat_map);
        ITEMS.add(new PageTitleEntry("chn_heat_map", "HM", R.string.IDS_AI_HM));

        ITEM_ID_BY_PAGE.put("chn_ai_cd", R.id.setting_item_chn_ai_cd);
        ITEMS.add(new PageTitleEntry("chn_ai_cd", "CD", R.string.IDS_AI_CD));

        ITEM_ID_BY_PAGE.put("chn_ai_qd", R.id.setting_item_chn_ai_qd);
        ITEMS.add(new PageTitleEntry("chn_ai_qd", "QD", R.string.IDS_AI_QD));

        ITEM_ID_BY_PAGE.put("chn_ai_lpd", R.id.setting_item_chn_ai_lpd);
        ITEMS.add(new PageTitleEntry("chn_ai_lpd", "LPD", R.string.IDS_AI_LPD));

        ITEM_ID_BY_PAGE.put("chn_ai_rsd", R.id.setting_item_chn_ai_rsd);
        ITEMS.add(new PageTitleEntry("chn_ai_rsd", "RSD", R.string.IDS_AI_RSD));

        ITEM_ID_BY_PAGE.put("chn_sod", R.id.setting_item_chn_sod);
        ITEMS.add(new PageTitleEntry("chn_sod", "SOD", R.string.IDS_AI_SOD));

        ITEM_ID_BY_PAGE.put("chn_ai_cc", R.id.setting_item_chn_ai_cc);
        ITEMS.add(new PageTitleEntry("chn_ai_cc", "CC", R.string.IDS_AI_CC));

        ITEM_ID_BY_PAGE.put("chn_sound_detection", R.id.setting_item_chn_sound_detection);
        ITEMS.add(new PageTitleEntry("chn_sound_detection", "Sound Detection", R.string.NOTIFICATIONS_PUSH_SD));

        ITEM_ID_BY_PAGE.put("chn_occlusion_detection", R.id.setting_item_chn_occlusion_detection);
        ITEMS.add(new PageTitleEntry("chn_occlusion_detection", "Occlusion Detection", R.string.IDS_AI_VT));

        ITEM_ID_BY_PAGE.put("chn_ai_intrusion", R.id.setting_item_chn_ai_intrusion);
        ITEMS.add(new PageTitleEntry("chn_ai_intrusion", "Intrusion", R.string.IDS_INTRUSION));

        ITEM_ID_BY_PAGE.put("chn_region_entrance", R.id.setting_item_chn_region_entrance);
        ITEMS.add(new PageTitleEntry("chn_region_entrance", "RegionEntrance", R.string.IDS_REGIONENTRANCE));

        ITEM_ID_BY_PAGE.put("chn_region_exiting", R.id.setting_item_chn_region_exiting);
        ITEMS.add(new PageTitleEntry("chn_region_exiting", "RegionExiting", R.string.IDS_REGIONEXITING));

        ITEM_ID_BY_PAGE.put("chn_fire_detection", R.id.setting_item_chn_fire_detection);
        ITEMS.add(new PageTitleEntry("chn_fire_detection", "Fire Detection", R.string.IDS_FIRE_DETECTION));

        ITEM_ID_BY_PAGE.put("chn_measurement", R.id.setting_item_chn_measurement);
        ITEMS.add(new PageTitleEntry("chn_measurement", "Measurement", R.string.IDS_MEASUREMENT));

        ITEM_ID_BY_PAGE.put("ai_schedules", R.id.setting_item_ai_schedules);
        // "ai_schedules" and "schedule_thermal" both resolve to IDS_SCHEDULE, yet each keeps its
        // own view id.
        ITEMS.add(new PageTitleEntry("ai_schedules", "Thermal_Schedules", R.string.IDS_SCHEDULE));

        ITEM_ID_BY_PAGE.put("schedule_thermal", R.id.setting_item_thermal_schedules);
        ITEMS.add(new PageTitleEntry("schedule_thermal", "Record Schedule", R.string.IDS_SCHEDULE));

        ITEM_ID_BY_PAGE.put("ai_database_management", R.id.setting_item_ai_database_management);
        ITEMS.add(new PageTitleEntry("ai_database_management", "Database Management", R.string.IDS_ADD_FACE));

        ITEM_ID_BY_PAGE.put("ai_license_plate_management", R.id.setting_item_ai_license_plate_management);
        ITEMS.add(new PageTitleEntry("ai_license_plate_management", "License Plate Management", R.string.IDS_ADD_LICENSE_PLATE));

        ITEM_ID_BY_PAGE.put("alarm_ai_fr", R.id.setting_item_alarm_ai_fr);
        ITEMS.add(new PageTitleEntry("alarm_ai_fr", "FR", R.string.IDS_AI_FR));

        ITEM_ID_BY_PAGE.put("alarm_ai_attribute", R.id.setting_item_alarm_ai_attribute);
        ITEMS.add(new PageTitleEntry("alarm_ai_attribute", "AD", R.string.IDS_FACE_FEATURES));

        ITEM_ID_BY_PAGE.put("alarm_ai_lpr", R.id.setting_item_alarm_ai_lpr);
        ITEMS.add(new PageTitleEntry("alarm_ai_lpr", "LPR", R.string.IDS_AI_LPR));

        ITEM_ID_BY_PAGE.put("alarm_ai_pvd", R.id.setting_item_alarm_ai_pvd);
        ITEMS.add(new PageTitleEntry("alarm_ai_pvd", "PD&VD", R.string.IDS_AI_PVD));

        ITEM_ID_BY_PAGE.put("alarm_ai_pid", R.id.setting_item_alarm_ai_pid);
        ITEMS.add(new PageTitleEntry("alarm_ai_pid", "PID", R.string.IDS_AI_PID));

        ITEM_ID_BY_PAGE.put("alarm_ai_lcd", R.id.setting_item_alarm_ai_lcd);
        ITEMS.add(new PageTitleEntry("alarm_ai_lcd", "LCD", R.string.IDS_AI_LCD));

        ITEM_ID_BY_PAGE.put("alarm_ai_cc", R.id.setting_item_alarm_ai_cc);
        ITEMS.add(new PageTitleEntry("alarm_ai_cc", "CC", R.string.IDS_AI_CC));

        ITEM_ID_BY_PAGE.put("alarm_ai_cd", R.id.setting_item_alarm_ai_cd);
        ITEMS.add(new PageTitleEntry("alarm_ai_cd", "CD", R.string.IDS_AI_CD));

        ITEM_ID_BY_PAGE.put("alarm_ai_qd", R.id.setting_item_alarm_ai_qd);
        ITEMS.add(new PageTitleEntry("alarm_ai_qd", "QD", R.string.IDS_AI_QD));

        ITEM_ID_BY_PAGE.put("alarm_ai_lpd", R.id.setting_item_alarm_ai_lpd);
        ITEMS.add(new PageTitleEntry("alarm_ai_lpd", "LPD", R.string.IDS_AI_LPD));

        ITEM_ID_BY_PAGE.put("alarm_ai_rsd", R.id.setting_item_alarm_ai_rsd);
        ITEMS.add(new PageTitleEntry("alarm_ai_rsd", "RSD", R.string.IDS_AI_RSD));

        ITEM_ID_BY_PAGE.put("alarm_sod", R.id.setting_item_alarm_sod);
        ITEMS.add(new PageTitleEntry("alarm_sod", "SOD", R.string.IDS_AI_SOD));

        ITEM_ID_BY_PAGE.put("alarm_sound_detection", R.id.setting_item_alarm_sound_detection);
        ITEMS.add(new PageTitleEntry("alarm_sound_detection", "Sound Detection", R.string.NOTIFICATIONS_PUSH_SD));

        ITEM_ID_BY_PAGE.put("alarm_occlusion_detection", R.id.setting_item_alarm_occlusion_detection);
        ITEMS.add(new PageTitleEntry("alarm_occlusion_detection", "Occlusion Detection", R.string.IDS_AI_VT));

        ITEM_ID_BY_PAGE.put("alarm_ai_intrusion", R.id.setting_item_alarm_ai_intrusion);
        ITEMS.add(new PageTitleEntry("alarm_ai_intrusion", "Intrusion", R.string.IDS_INTRUSION));

        ITEM_ID_BY_PAGE.put("alarm_region_entrance", R.id.setting_item_alarm_region_entrance);
        ITEMS.add(new PageTitleEntry("alarm_region_entrance", "RegionEntrance", R.string.IDS_REGIONENTRANCE));

        ITEM_ID_BY_PAGE.put("alarm_region_exiting", R.id.setting_item_alarm_region_exiting);
        ITEMS.add(new PageTitleEntry("alarm_region_exiting", "RegionExiting", R.string.IDS_REGIONEXITING));

        ITEM_ID_BY_PAGE.put("alarm_fire_detection", R.id.setting_item_alarm_fire_detection);
        ITEMS.add(new PageTitleEntry("alarm_fire_detection", "Fire Detection", R.string.IDS_FIRE_DETECTION));

        ITEM_ID_BY_PAGE.put("alarm_measurement", R.id.setting_item_alarm_measurement);
        ITEMS.add(new PageTitleEntry("alarm_measurement", "Measurement", R.string.IDS_MEASUREMENT));

        ITEM_ID_BY_PAGE.put("ai_fd_statistics", R.id.setting_item_ai_fd_statistics);
        // The statistics pages reuse the same strings as the alarm pages, such as IDS_AI_FR here,
        // but under their own keys and view ids.
        ITEMS.add(new PageTitleEntry("ai_fd_statistics", "FR", R.string.IDS_AI_FR));

        ITEM_ID_BY_PAGE.put("ai_pvd_statistics", R.id.setting_item_ai_pvd_statistics);
        ITEMS.add(new PageTitleEntry("ai_pvd_statistics", "PD&VD", R.string.IDS_AI_PVD));

        ITEM_ID_BY_PAGE.put("ai_cc_statistics", R.id.setting_item_ai_cc_statistics);
        ITEMS.add(new PageTitleEntry("ai_cc_statistics", "CC", R.string.IDS_AI_CC));

        ITEM_ID_BY_PAGE.put("ai_hm_statistics", R.id.setting_item_ai_hm_statistics);
        ITEMS.add(new PageTitleEntry("ai_hm_statistics", "HM", R.string.IDS_AI_HM));

        ITEM_ID_BY_PAGE.put("ai_event_face", R.id.setting_item_ai_event_face);
        ITEMS.add(new PageTitleEntry("ai_event_face", "Face", R.string.IDS_FACE));

        ITEM_ID_BY_PAGE.put("ai_event_license_plate", R.id.setting_item_ai_event_license_plate);
        ITEMS.add(new PageTitleEntry("ai_event_license_plate", "License Plate", R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));

        ITEM_ID_BY_PAGE.put("ai_event_pedestrian", R.id.setting_item_ai_event_pedestrian);
        ITEMS.add(new PageTitleEntry("ai_event_pedestrian", "Pedestrian", R.string.IDS_PEDESTRIAN));

        ITEM_ID_BY_PAGE.put("ai_event_vehicle", R.id.setting_item_ai_event_vehicle);
        ITEMS.add(new PageTitleEntry("ai_event_vehicle", "Vehicle", R.string.IDS_VEHICLE));

        ITEM_ID_BY_PAGE.put("ai_event_pid_lcd", R.id.setting_item_ai_event_pid_lcd);
        // The title key "Pid&Lcd" must be passed exactly, ampersand included, for the first,
        // exact-match pass to hit. Otherwise the page-only fallback still finds this single
        // record.
        ITEMS.add(new PageTitleEntry("ai_event_pid_lcd", "Pid&Lcd", R.string.HELP_AI_SECOND_THREE));

        ITEM_ID_BY_PAGE.put("alarm_manual_push", R.id.setting_item_manual_push);
        ITEMS.add(new PageTitleEntry("alarm_manual_push", "Manual Push", R.string.REMOTESETTING_DEVICE_MANUALPUSH));

        ITEM_ID_BY_PAGE.put("status_led", R.id.setting_item_more_setting_status_led);
        ITEMS.add(new PageTitleEntry("status_led", "Status LED", R.string.IDS_SETTINGS_STATUS_LED));

        ITEM_ID_BY_PAGE.put("chime_type", R.id.setting_item_more_setting_chime_type);
        ITEMS.add(new PageTitleEntry("chime_type", "Chime Type", R.string.IDS_SETTINGS_CHIME_TYPE));

        ITEM_ID_BY_PAGE.put("chn_smart", R.id.setting_item_chn_smart);
        ITEMS.add(new PageTitleEntry("chn_smart", "Event", R.string.IDS_EVENT_SETTINGS));



        // These three keys get view ids but no list records. getSettingItemIdByPage finds them,
        // while getSettingItemTitleByPage returns -1 for them whatever title is passed.
        ITEM_ID_BY_PAGE.put("smart_setting", R.id.setting_event_smart_setting);
        ITEM_ID_BY_PAGE.put("smart_alarm_linkage", R.id.setting_event_smart_alarm_linkage);
        ITEM_ID_BY_PAGE.put("smart_plan", R.id.setting_event_schedule);
    }

    /**
     * Returns the view id registered for a page key, or -1 when the key was never put, including
     * "chn_wireChn" in the configurations that skip it. A null page also gives -1, since no null
     * key is ever put.
     */
    @IdRes
    public static int getSettingItemIdByPage(String page) {
        ArrayMap<String, Integer> map = ITEM_ID_BY_PAGE;
        // The map stores boxed Integers, so reading an absent key with get would return null, and
        // unboxing it into the int return would throw. Checking the key first avoids that.
        if (map.containsKey(page)) {
            return map.get(page);
        }

        // -1 is not a valid resource id, so callers must compare against it before passing the
        // result where a view id is expected.
        return -1;
    }

    /**
     * Resolves a string resource for a page in two passes over the list. The first pass needs the
     * page and the title key to match. If that finds nothing, the second pass takes the first
     * record with that page and any title. If neither pass matches, the result is -1.
     */
    @StringRes
    public static int getSettingItemTitleByPage(String page, String title) {
        // CollectionUtils.find walks the list in insertion order and returns the first record the
        // predicate accepts, or null when none does. That is why the order of the adds in the
        // static block decides ties.
        PageTitleEntry entry = CollectionUtils.find(ITEMS, new CollectionUtils.Predicate<PageTitleEntry>() {
            @Override
            public boolean evaluate(PageTitleEntry pageTitleEntry) {
                // The record's own strings are the receivers of equals. A null page or a null
                // title therefore makes the comparison false rather than throwing, and a null
                // title simply drops through to the page-only pass.
                return pageTitleEntry.getPage().equals(page) && pageTitleEntry.getTitle().equals(title);
            }
        });

        // An exact hit returns at once, so a later record with the same page and title is never
        // reached.
        if (entry != null) {
            return entry.getTitleStrId();
        } else {
            //只通过page取title
            entry = CollectionUtils.find(ITEMS, new CollectionUtils.Predicate<PageTitleEntry>() {
                @Override
                public boolean evaluate(PageTitleEntry pageTitleEntry) {
                    // Only the page is compared here, so for a page with several records the
                    // earliest one wins. For example, ("storage_cloud", "Other") returns
                    // IDS_CLOUD_DRIVE.
                    return pageTitleEntry.getPage().equals(page);
                }
            });

            // The first pass can only miss when the title differs from every record for this page.
            // This branch then covers the remaining case: the page exists with some other title.
            if (entry != null) {
                return entry.getTitleStrId();
            }
        }

        // Reached when no record carries this page at all, for example "smart_plan" or
        // "smart_setting", which exist only in the map. Callers must check for -1 before using the
        // result as a string resource.
        return -1;
    }

}
