/*
 * Holds only string constants for the remote-settings menu: display titles for top-level menus and
 * sections, lowercase underscore keys that name individual setting features, and display titles
 * for sub-items. Each field is a public static final String set from a literal, so it is a
 * compile-time constant that Java copies into every class that reads it. A changed value reaches
 * another class only after that class is recompiled too. Many titles hold the same text as a field
 * in another group, so comparing them with equals cannot tell those fields apart.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

/**
 * 设置界面菜单的Keys
 */
public class SettingMenuKeys {

  // 菜单和节标题
  public static final String displayMenu = "Display";
  /**
   * Menu and section titles are display-style text with spaces and capitals, unlike the feature
   * keys further down. Several repeat a later value exactly: "Channel" is both channelMenu and
   * channelSettings, and "Record" is recordMenu, recordSettings and record. A map keyed by these
   * strings therefore holds one entry for each such group of fields.
   */
  public static final String channelMenu = "Channel";
  public static final String recordMenu = "Record";
  public static final String alarmMenu = "Alarm";
  /**
   * eventMenu holds the same "Event" as the sub-item title event, while eventSettings below is the
   * distinct "Event Settings".
   */
  public static final String eventMenu = "Event";
  public static final String networkMenu = "Network";
  public static final String deviceMenu = "Device";
  public static final String storageMenu = "Storage";
  public static final String systemMenu = "System";
  public static final String aiMenu = "AI";
  public static final String thermalMenu = "Thermal";
  public static final String moreSettings = "More Settings";
  public static final String liveMenu = "Live";
  /**
   * motionMenu "Motion" equals motionSettings, and pirMenu "PIR" equals pirSettings, so these
   * pairs are interchangeable in any string lookup.
   */
  public static final String motionMenu = "Motion";
  public static final String pirMenu = "PIR";
  public static final String floodLightMenu = "FloodLight";
  /**
   * videoCoverMenu and videoCoverSettings both hold "Video Cover", and imageControlMenu equals
   * imageControl, so a title alone does not show which level of the menu it came from.
   */
  public static final String videoCoverMenu = "Video Cover";
  public static final String channelSettings = "Channel";
  public static final String imageControlMenu = "Image Control";
  public static final String intelligentMenu = "Intelligent";
  public static final String videoParameters = "VideoParamters";
  /**
   * The alarm sub-menu titles drop the space ("AlarmMotion", "AlarmPIR") while alarmScheduleMenu
   * keeps one. alarmMotionMenu equals alarmMotionSettings, and alarmScheduleMenu equals
   * alarmSchedule.
   */
  public static final String alarmMotionMenu = "AlarmMotion";
  public static final String alarmPirMenu = "AlarmPIR";
  public static final String alarmScheduleMenu = "Alarm Schedule";
  public static final String ioMenu = "IO";
  /**
   * floodLightSettings holds the same "FloodLight" as floodLightMenu and the sub-item title
   * floodLight. Likewise ioMenu equals ioSettings and sirenMenu equals sirenSettings.
   */
  public static final String floodLightSettings = "FloodLight";
  public static final String sirenMenu = "Siren";
  public static final String setupMenu = "Setup";
  /**
   * "Alarm" is shared by alarmMenu, alarmSettings and alarmSection, and "Setup" by setupMenu and
   * setupSection. A string test for "Alarm" is true for all three fields.
   */
  public static final String alarmSettings = "Alarm";
  public static final String diskMenu = "Disk";
  /**
   * cloudMenu, diskMenu and wirelessMenu match cloudSettings, diskSettings and wirelessSettings
   * exactly. Also multiUserMenu, maintenanceMenu and informationMenu match the sub-item titles
   * multiUserSettings, maintenance and information.
   */
  public static final String cloudMenu = "Cloud";
  public static final String netGeneralMenu = "Net General";
  public static final String wirelessMenu = "Wireless";
  public static final String emailMenu = "Email";
  public static final String recordSettings = "Record";
  public static final String encode = "Encode";
  public static final String sysGeneral = "Sys General";
  public static final String multiUserMenu = "Multi-User";
  public static final String ipCameraMaintain = "IP Camera Maintain";
  public static final String maintenanceMenu = "Maintenance";
  public static final String nvrMaintenance = "NVR Maintenance";
  public static final String informationMenu = "Information";
  public static final String setupSection = "Setup";
  public static final String recognitionSection = "Recognition";
  public static final String alarmSection = "Alarm";
  public static final String statisticsSection = "Statistics";
  /**
   * statusLedMenu and chimeTypeMenu hold the same text as statusLed and chimeType in the sub-item
   * block.
   */
  public static final String statusLedMenu = "Status LED";
  public static final String chimeTypeMenu = "Chime Type";
  public static final String eventSettings = "Event Settings";

  // 功能Key
  public static final String channelOsdKey = "chn_osd";
  /**
   * Most keys start with a lowercase prefix that groups them by area: chn_ for channel features,
   * stm_ for streams, rec_ and schedules_ for recording and schedules, alarm_, net_, storage_,
   * sys_ and ai_. A few use other prefixes such as ipc_, device_, status_, chime_ and smart_.
   * Unlike the titles, every key value in this block is distinct, so each one can serve as a
   * unique lookup key.
   */
  public static final String channelImgCtrlKey = "chn_imgCtrl";
  public static final String channelVideoCoverKey = "chn_videoCover";
  public static final String channelRoiKey = "chn_roi";
  public static final String streamMainKey = "stm_main";
  public static final String streamSubKey = "stm_sub";
  public static final String streamMobileKey = "stm_mob";
  public static final String recParamKey = "rec_param";
  public static final String schedulesRecKey = "schedules_rec";
  /**
   * A key ending in _cloud sits beside a key with the same stem: schedules_rec_cloud beside
   * schedules_rec, and likewise for siren, the email schedule and load default. The two are
   * different strings, so each variant needs its own entry wherever keys are matched.
   */
  public static final String schedulesRecCloudKey = "schedules_rec_cloud";
  public static final String streamCaptureKey = "stm_capture";
  public static final String schedulesCaptureKey = "schedules_capture";
  public static final String channelMotionKey = "chn_motion";
  public static final String channelSoundDetectionKey = "chn_sound_detection";
  public static final String channelPirKey = "chn_pir";
  public static final String channelSirenKey = "chn_siren";
  public static final String channelSirenCloudKey = "chn_siren_cloud";
  public static final String channelFloodlightKey = "chn_floodlight";
  public static final String channelWireKey = "chn_wireChn";
  /**
   * chn_pid, chn_lcd, chn_fd and chn_cc differ from chn_ai_pid, chn_ai_lcd, chn_ai_fd and
   * chn_ai_cc further down, so an equals test against one never matches the other.
   */
  public static final String channelPidKey = "chn_pid";
  public static final String channelLcdKey = "chn_lcd";
  public static final String channelPdKey = "chn_pd";
  public static final String channelFdKey = "chn_fd";
  public static final String channelCcKey = "chn_cc";
  public static final String channelIntelligentAnalysisKey = "chn_intelligent_analysis";
  /**
   * schedule_intelligent uses the singular schedule_ prefix, and so does schedule_thermal. The
   * recording, capture, email and alarm schedule keys use schedules_, so matching code must use
   * the exact spelling.
   */
  public static final String scheduleIntelligentKey = "schedule_intelligent";
  public static final String alarmMotionKey = "alarm_motion";
  public static final String alarmIoKey = "alarm_io";
  public static final String alarmPirKey = "alarm_pir";
  public static final String alarmSoundDetectionKey = "alarm_sound_detection";
  public static final String alarmVoiceKey = "alarm_voice";
  public static final String netGeneralKey = "net_general";
  public static final String netWirelessKey = "net_wireless";
  public static final String netPppoeKey = "net_pppoe";
  public static final String netSnmpKey = "net_snmp";
  public static final String netPortConfKey = "net_port_conf";
  public static final String netEmailKey = "net_email";
  public static final String schedulesEmailKey = "schedules_email";
  public static final String schedulesEmailCloudKey = "schedules_email_cloud";
  public static final String schedulesAlarmKey = "schedules_alarm";
  public static final String netFtpKey = "net_ftp";
  public static final String netRtspKey = "net_rtsp";
  public static final String netDdnsKey = "net_ddns";
  public static final String netHttpsKey = "net_https";
  /**
   * A few keys mix cases (chn_imgCtrl, chn_videoCover, chn_wireChn, net_ipFilter, sysInfo_base),
   * so a case-sensitive comparison against an all-lowercase string fails for them.
   */
  public static final String netIpFilterKey = "net_ipFilter";
  public static final String storageDiskKey = "storage_disk";
  public static final String ipcDiskFormatKey = "ipc_disk_format";
  public static final String deviceAudioKey = "device_audio";
  public static final String storageCloudKey = "storage_cloud";
  public static final String netServerKey = "net_server";
  public static final String sysGeneralKey = "sys_general";
  public static final String sysDateTimeKey = "sys_date_time";
  public static final String sysDateNtpKey = "sys_date_ntp";
  public static final String sysDstKey = "sys_dst";
  public static final String sysEcoSetupKey = "sys_eco_setup";
  public static final String sysUserKey = "sys_user";
  public static final String sysUpgradeKey = "sys_upgrade";
  public static final String sysMaintLogKey = "sys_maint_log";
  public static final String sysLoadDefaultKey = "sys_load_default";
  public static final String sysLoadDefaultCloudKey = "sys_load_default_cloud";
  public static final String ipcUpgradeKey = "ipc_upgrade";
  public static final String sysParamMgtKey = "sys_param_mgt";
  public static final String sysAutoRebootKey = "sys_auto_reboot";
  public static final String sysInfoBaseKey = "sysInfo_base";
  /**
   * Most chn_ai_ keys pair by suffix with an alarm_ai_ key below; for example, chn_ai_lcd pairs
   * with alarm_ai_lcd. The pairing lies only in the naming, and nothing in this class links the
   * two.
   */
  public static final String channelAiFdKey = "chn_ai_fd";
  public static final String channelAiPvdKey = "chn_ai_pvd";
  public static final String channelAiPidKey = "chn_ai_pid";
  public static final String channelAiLcdKey = "chn_ai_lcd";
  public static final String channelAiSodKey = "chn_ai_sod";
  public static final String channelAiCcKey = "chn_ai_cc";
  public static final String channelHeatMapKey = "chn_heat_map";
  public static final String channelAiCdKey = "chn_ai_cd";
  public static final String channelAiQdKey = "chn_ai_qd";
  public static final String channelAiLpdKey = "chn_ai_lpd";
  public static final String channelAiRsdKey = "chn_ai_rsd";
  public static final String channelSodKey = "chn_sod";
  public static final String channelOcclusionDetectionKey = "chn_occlusion_detection";
  public static final String channelAiIntrusionKey = "chn_ai_intrusion";
  public static final String channelRegionEntranceKey = "chn_region_entrance";
  public static final String channelRegionExitingKey = "chn_region_exiting";
  public static final String channelFireDetectionKey = "chn_fire_detection";
  public static final String channelMeasurementKey = "chn_measurement";
  public static final String channelMeasurementRulesKey = "chn_measurement_rules";
  public static final String channelSmartKey = "chn_smart";
  public static final String aiSchedulesKey = "ai_schedules";
  public static final String scheduleThermalKey = "schedule_thermal";
  public static final String aiModelConfigurationKey = "ai_model_configuration";
  public static final String aiDatabaseManagementKey = "ai_database_management";
  public static final String aiLicensePlateManagementKey = "ai_license_plate_management";
  /**
   * alarm_ai_fr, alarm_ai_attribute and alarm_ai_lpr have no chn_ai_ key with the same suffix in
   * this class.
   */
  public static final String alarmAiFrKey = "alarm_ai_fr";
  public static final String alarmAiAttributeKey = "alarm_ai_attribute";
  public static final String alarmAiLprKey = "alarm_ai_lpr";
  public static final String alarmAiPvdKey = "alarm_ai_pvd";
  public static final String alarmAiPidKey = "alarm_ai_pid";
  public static final String alarmAiLcdKey = "alarm_ai_lcd";
  public static final String alarmAiCcKey = "alarm_ai_cc";
  public static final String alarmAiCdKey = "alarm_ai_cd";
  public static final String alarmAiQdKey = "alarm_ai_qd";
  public static final String alarmAiLpdKey = "alarm_ai_lpd";
  public static final String alarmAiRsdKey = "alarm_ai_rsd";
  public static final String alarmSodKey = "alarm_sod";
  public static final String alarmOcclusionDetectionKey = "alarm_occlusion_detection";
  public static final String alarmAiIntrusionKey = "alarm_ai_intrusion";
  public static final String alarmRegionEntranceKey = "alarm_region_entrance";
  public static final String alarmRegionExitingKey = "alarm_region_exiting";
  public static final String alarmFireDetectionKey = "alarm_fire_detection";
  public static final String alarmMeasurementKey = "alarm_measurement";
  /**
   * Statistics keys follow ai_<feature>_statistics and event-list keys follow ai_event_<subject>.
   * The feature parts fd, pvd, cc and hm reuse the abbreviations from the chn_ keys, as in
   * chn_heat_map and ai_hm_statistics.
   */
  public static final String aiFdStatisticsKey = "ai_fd_statistics";
  public static final String aiPvdStatisticsKey = "ai_pvd_statistics";
  public static final String aiCcStatisticsKey = "ai_cc_statistics";
  public static final String aiHmStatisticsKey = "ai_hm_statistics";
  public static final String aiEventFaceKey = "ai_event_face";
  public static final String aiEventLicensePlateKey = "ai_event_license_plate";
  public static final String aiEventPedestrianKey = "ai_event_pedestrian";
  public static final String aiEventVehicleKey = "ai_event_vehicle";
  public static final String aiEventPidLcdKey = "ai_event_pid_lcd";
  public static final String alarmManualPushKey = "alarm_manual_push";
  public static final String statusLedKey = "status_led";
  public static final String chimeTypeKey = "chime_type";
  public static final String smartSettingKey = "smart_setting";
  public static final String smartAlarmLinkageKey = "smart_alarm_linkage";
  public static final String smartPlanKey = "smart_plan";

  // 子项标题
  public static final String liveSettings = "Live";
  /**
   * Sub-item titles are the labels of rows inside a sub-menu. Many repeat a menu title above, so a
   * title by itself does not reveal whether it was taken from this block or the menu block.
   */
  public static final String videoCoverSettings = "Video Cover";
  public static final String alarmMotionSettings = "AlarmMotion";
  public static final String pirSettings = "PIR";
  public static final String floodLight = "FloodLight";
  public static final String sirenSettings = "Siren";
  public static final String voiceAlarm = "Voice Alarm";
  public static final String record = "Record";
  public static final String recordSchedule = "Record Schedule";
  /**
   * The stream titles are single words with no space ("Mainstream", "Substream", "Mobilestream",
   * "ThirdStream"). The matching stream keys are stm_main, stm_sub and stm_mob, and this class
   * defines no key for a third stream.
   */
  public static final String mainStream = "Mainstream";
  public static final String subStream = "Substream";
  public static final String mobileStream = "Mobilestream";
  public static final String thirdStream = "ThirdStream";
  public static final String settings = "Settings";
  public static final String motionSettings = "Motion";
  public static final String ioSettings = "IO";
  public static final String alarmSchedule = "Alarm Schedule";
  public static final String generalSettings = "General";
  public static final String wirelessSettings = "Wireless";
  public static final String portConfiguration = "Port Configuration";
  public static final String pppoe = "Pppoe";
  public static final String cloudDrive = "Cloud Drive";
  public static final String emailConfiguration = "Email Configuration";
  public static final String emailSchedule = "Email Schedule";
  public static final String diskSettings = "Disk";
  public static final String schedule = "Schedule";
  public static final String ipcDiskFormat = "IPC Disk Format";
  public static final String audio = "Audio";
  public static final String cloudSettings = "Cloud";
  public static final String sysDateTime = "Date and Time";
  public static final String sysDst = "Daylight Saving Time";
  public static final String eco = "ECO";
  public static final String multiUserSettings = "Multi-User";
  public static final String maintenance = "Maintenance";
  public static final String information = "Information";
  public static final String sysLoadDefault = "Sys Load Default";
  public static final String sysAutoReboot = "Sys Auto Reboot";
  public static final String upgrade = "Upgrade";
  public static final String wirelessCamera = "Wireless Camera";
  public static final String imageControl = "Image Control";
  /**
   * The short titles from FD to PD are bare capital abbreviations. pdAndVd "PD&VD" and pidAndLcd
   * "Pid&Lcd" join two of them with an ampersand and differ in case from each other.
   */
  public static final String fd = "FD";
  public static final String pdAndVd = "PD&VD";
  public static final String pid = "PID";
  public static final String lcd = "LCD";
  public static final String cc = "CC";
  public static final String hm = "HM";
  public static final String cd = "CD";
  public static final String qd = "QD";
  public static final String lpd = "LPD";
  public static final String rsd = "RSD";
  public static final String sod = "SOD";
  public static final String fr = "FR";
  public static final String ad = "AD";
  public static final String lpr = "LPR";
  public static final String pd = "PD";
  public static final String intelligentAnalysis = "Intelligent Analysis";
  public static final String intelligentSchedule = "Intelligent Schedule";
  public static final String soundDetection = "Sound Detection";
  public static final String occlusionDetection = "Occlusion Detection";
  public static final String intrusion = "Intrusion";
  public static final String regionEntrance = "RegionEntrance";
  public static final String regionExiting = "RegionExiting";
  public static final String fireDetection = "Fire Detection";
  public static final String measurement = "Measurement";
  public static final String measurementRules = "Measurement Rules";
  /**
   * These two titles use underscores, unlike the other titles. "Ai_Schedules" equals
   * aiSchedulesKey "ai_schedules" only under equalsIgnoreCase. "Thermal_Schedules" never matches
   * scheduleThermalKey "schedule_thermal" because the word order differs.
   */
  public static final String aiSchedules = "Ai_Schedules";
  public static final String thermalSchedules = "Thermal_Schedules";
  public static final String modelConfiguration = "Model Configuration";
  public static final String databaseManagement = "Database Management";
  public static final String licensePlateManagement = "License Plate Management";
  public static final String face = "Face";
  public static final String licensePlate = "License Plate";
  public static final String pedestrian = "Pedestrian";
  public static final String vehicle = "Vehicle";
  public static final String pidAndLcd = "Pid&Lcd";
  public static final String manualPush = "Manual Push";
  public static final String platformAccess = "Platform Access";
  public static final String statusLed = "Status LED";
  public static final String chimeType = "Chime Type";
  public static final String event = "Event";
}
