/*
 * Turns an inflated data-bound view into its generated binding object, and translates between
 * layout tags, layout resource ids and binding variable names for the androidx data binding
 * runtime. getDataBinder converts an R.layout id into an ordinal from 1 to 324 through
 * layoutIdLookup, requires the root view to carry a non-null tag, and passes ordinal and tag to
 * one of seven block methods chosen by (ordinal - 1) / 50. Each block method compares the tag with
 * the string expected for that ordinal and either constructs the matching binding or throws
 * IllegalArgumentException. getLayoutId and convertBrIdToString read two nested holder tables, and
 * collectDependencies lists two further mappers. Every table is filled once in a static
 * initializer and is only read after that.
 */
package com.dallatia.camviewplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.dallatia.camviewplus.databinding.FlingDeviceViewBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiAddFaceBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiAddLicensePlateBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiAlarmSettingBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiEventDetailBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiEventListBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiEventSearchBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiSetup1BindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAiSetup2BindingImpl;
import com.dallatia.camviewplus.databinding.FragmentAlarmLinkageBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentBaseBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentDateTimeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentDeviceUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentEmailBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentGeneralBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentImagecontrolBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentInformationBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentIntelligentScheduleBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentIpcUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentLedStatusBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentLicensePlateBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentManualpushBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentMeasurementBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentNetworkBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentPortBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentPppoeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSchedTimeEditBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSchedTimeHomeBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSettingContentsBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSettingSubContentsBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentSoundDetectionBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentVideoCoverBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentWirelessBindingImpl;
import com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.HelpFragBindingImpl;
import com.dallatia.camviewplus.databinding.HelpItemBindingImpl;
import com.dallatia.camviewplus.databinding.HelpviewListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ItemEventBindingImpl;
import com.dallatia.camviewplus.databinding.ItemIntelligenceType0BindingImpl;
import com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl;
import com.dallatia.camviewplus.databinding.ItemSharpDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlbumfileitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceSnapedDetialItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceSnapedItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacelistitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacesearchresultitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacethumbnailsitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPairChannelLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRecordTypeItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemAiEventBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckboxTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDateTimeTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDividerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDividerNoTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditDoubleBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTimeBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTipsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemIpcUpgradeBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemNotClickableButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordStrengthBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordWithTipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPolicyChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPolicyRvItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPortBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemProgressbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemQrViewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRecordChannelBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRvCheckBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemRvCheckTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSeekbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSelectRoundBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSkipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSpinnerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSubSettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextThreeSpinnerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTimeTextBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTwoButtonBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSplitBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubEventItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingItemHeaderBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSettingSubItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSubSwitchAndArrowBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSwitchtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutTextviewtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutTimeHmsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesHeadBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesNewHeadBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutUpgradesNewItemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingLdrtlImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingSw550dpPortImpl;
import com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl;
import com.dallatia.camviewplus.databinding.LivevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LocalFragBindingImpl;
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
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemotesettingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSaveswitchBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ServerListFragBindingImpl;
import com.dallatia.camviewplus.databinding.SetAllStreamBindingImpl;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl;
import com.dallatia.camviewplus.databinding.StreamTypeBindingImpl;
import com.dallatia.camviewplus.databinding.TalkViewBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.TimePickerDialogBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.VideoviewItemBindingImpl;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.VoicePromptsActivityBindingImpl;
import com.dallatia.camviewplus.faceintelligence.ListBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivityBindingImpl;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordFragmentBindingImpl;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyFragmentBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts to data binding through the DataBinderMapper base class from androidx.databinding.
 * Here the class holds only a lookup table and one int constant per layout, numbered from 1 to 324
 * with no gaps or repeats. Each constant's value is its identity in that numbering, so the values
 * must stay unique and must not be renumbered casually.
 *
 * Maps each data-bound layout resource id to a dense ordinal from 1 to 324. The ordinals follow
 * the alphabetical order of the layout names, so adding or renaming a layout shifts every later
 * ordinal. Any code that switches on these ordinals has to change in step with this table.
 *
 * Maps a generated layout id to the binding class for that layout, as used by the Android data
 * binding library. Every case number must match the layout id the library hands in, and every tag
 * string must match the tag written onto the layout's root view. If either drifts out of step,
 * inflation fails with the exception thrown in that case, not with a null.
 *
 * Resolves a binding for one layout from a shared index, where this method covers only indexes 51
 * through 100. Every index pairs a single expected tag with a single binding class. If a layout's
 * tag moves to another variant, the case needs a second tag check ahead of the throw.
 *
 * Data-binding mapper for part of the layout table: it turns an integer layout index plus the root
 * view's tag into the matching generated binding. The indices are positions in a fixed table, so
 * renumbering a layout without updating the matching case sends its view to the wrong binding
 * class or to the tag check's exception.
 *
 * Maps a layout's internal id and its root view tag to the binding class generated for that
 * layout. This part of the class covers internal ids 151 through 200 only.
 *
 * Part of the layout-to-binding mapper. Each method of this kind handles one block of 50 layout
 * IDs, and this one covers 251..300. The mapping is fixed at build time. The integers are only
 * meaningful inside this mapper, so each case must stay paired with the layout whose tag it
 * checks.
 *
 * Maps layout resource ids to generated binding classes for this module. Layouts it does not know
 * get null, and other mappers are listed by collectDependencies.
 *
 * The mapper's lookup tables live in the two nested holder classes below rather than in fields of
 * this class. The JVM initializes each holder class on first access, so a table is only filled
 * when something first reads it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the ordinals the block methods switch on.
     * getDataBinder reads it in both overloads. The capacity of 324 equals the number of puts in
     * the static block below, so the array does not grow while it is filled. SparseIntArray keeps
     * its keys sorted and finds them by binary search, so the order of the puts has no effect on
     * lookups. This field initializer runs before the static block that fills it, because static
     * initializers execute in the order they appear in the class.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(324);

    private static final int LAYOUT_ACTFACTORCONFIG = 1;

    private static final int LAYOUT_ACTFINDSERVER = 2;

    private static final int LAYOUT_ACTIVITYCOMMONSETTINGS = 3;

    private static final int LAYOUT_ACTIVITYCRUISELIST = 4;

    private static final int LAYOUT_ACTIVITYCRUISESCHEDULE = 5;

    private static final int LAYOUT_ACTIVITYCRUISESEQUENCELIST = 6;

    private static final int LAYOUT_ACTIVITYCRUISESETTINGS = 7;

    private static final int LAYOUT_ACTIVITYEMAPERROR = 8;

    private static final int LAYOUT_ACTIVITYEMAPSHOW = 9;

    private static final int LAYOUT_ACTIVITYEVENTCENTER = 10;

    private static final int LAYOUT_ACTIVITYMESSAGE2 = 11;

    private static final int LAYOUT_ACTIVITYMESSAGEALARM = 12;

    private static final int LAYOUT_ACTIVITYMESSAGESHOW = 13;

    private static final int LAYOUT_ACTIVITYOPTIMIZING = 14;

    private static final int LAYOUT_ACTIVITYPTZCONTROL = 15;

    private static final int LAYOUT_ACTIVITYRAMINFO = 16;

    private static final int LAYOUT_ACTIVITYSEQUENCECONFIG = 17;

    private static final int LAYOUT_ACTIVITYTHEMESELECT = 18;

    private static final int LAYOUT_ACTIVITYUIDSETTINGS = 19;

    private static final int LAYOUT_ACTIVITYUPDATEFIRMWANRE = 20;

    private static final int LAYOUT_ACTIVITYUPDATEKERNEL = 21;

    private static final int LAYOUT_ACTTHEMESELECT = 22;

    private static final int LAYOUT_ACTUPDATEFIRMWANRE = 23;

    private static final int LAYOUT_ACTUPDATEKERNEL = 24;

    private static final int LAYOUT_ADALARMPUSHWINDOW = 25;

    private static final int LAYOUT_ADDTIMELAPSEWINDOW = 26;

    private static final int LAYOUT_ADDTIMELAPSEWINDOW0 = 27;

    private static final int LAYOUT_ADDTIMELAPSEWINDOWIOS = 28;

    private static final int LAYOUT_ALIPSETTINGS = 29;

    private static final int LAYOUT_APPLICATION_DETAIL_INFO_LAYOUT = 30;

    private static final int LAYOUT_ARMDISARMDIALOGFRAGMENT = 31;

    private static final int LAYOUT_AUTOSCANADAPTER = 32;

    private static final int LAYOUT_AUTOSCANITEM = 33;

    private static final int LAYOUT_BASE240ADAPTER = 34;

    private static final int LAYOUT_BASEFOUR = 35;

    private static final int LAYOUT_BASEFOURYELLOW = 36;

    private static final int LAYOUT_BASEONE = 37;

    private static final int LAYOUT_BASETWO = 38;

    private static final int LAYOUT_BASETWOYELLOW = 39;

    private static final int LAYOUT_BASEZERO = 40;

    private static final int LAYOUT_BASEZEROCHECK = 41;

    private static final int LAYOUT_BOTTOMSHEETLAYOUT = 42;

    private static final int LAYOUT_BOTTOMSHEETSIMPLEFUNCTION = 43;

    private static final int LAYOUT_CAMERAMODETIPADAPTER = 44;

    private static final int LAYOUT_CAMERAMODETIPDIALOG = 45;

    private static final int LAYOUT_CAMVIEW240DELETEDIALOG = 46;

    private static final int LAYOUT_CAMVIEW240LOADINGDIALOG = 47;

    private static final int LAYOUT_CAMVIEW240SHAREDIALOG = 48;

    private static final int LAYOUT_CAMVIEW280ADAPTER = 49;

    private static final int LAYOUT_CAMVIEW280ADDFILEPLANFROPTION = 50;

    private static final int LAYOUT_CAMVIEW280ADDFILEPLANTOOPTION = 51;

    private static final int LAYOUT_CAMVIEW280ADDFILEPLANTYPQOPTION = 52;

    private static final int LAYOUT_CAMVIEW280ALARMCLOUDINFOACTIVITY = 53;

    private static final int LAYOUT_CAMVIEW280APPLY = 54;

    private static final int LAYOUT_CAMVIEW280ASSOCIATEDWIDGETNAME = 55;

    private static final int LAYOUT_CAMVIEW280ASSPCIATIONOPTION = 56;

    private static final int LAYOUT_CAMVIEW280BACK = 57;

    private static final int LAYOUT_CAMVIEW280CHANGEPASSWORDFRAGMENT = 58;

    private static final int LAYOUT_CAMVIEW280CHOOSEPRODUCT = 59;

    private static final int LAYOUT_CAMVIEW280DATETIMEFORMAT = 60;

    private static final int LAYOUT_CAMVIEW280DEFENCEALARMLOG = 61;

    private static final int LAYOUT_CAMVIEW280DEFENCERTYPE = 62;

    private static final int LAYOUT_CAMVIEW280EVALUATEFRAGMENT = 63;

    private static final int LAYOUT_CAMVIEW280EXPANDEVENTNAME = 64;

    private static final int LAYOUT_CAMVIEW280EXTERNALINFORMATION = 65;

    private static final int LAYOUT_CAMVIEW280FEEDBACKREPAIR = 66;

    private static final int LAYOUT_CAMVIEW280FEEDBACKREPAIRINPUT = 67;

    private static final int LAYOUT_CAMVIEW280FILEPLANS = 68;

    private static final int LAYOUT_CAMVIEW280FIRMWAREUPDATE = 69;

    private static final int LAYOUT_CAMVIEW280FLOWANALYSIS = 70;

    private static final int LAYOUT_CAMVIEW280MORERINTERMINAL = 71;

    private static final int LAYOUT_CAMVIEW280MOREITEM = 72;

    private static final int LAYOUT_CAMVIEW280MOREOPERATION = 73;

    private static final int LAYOUT_CAMVIEW280MOREVIDEOPRODUCT = 74;

    private static final int LAYOUT_CAMVIEW280NVRMORERINCAMERA = 75;

    private static final int LAYOUT_CAMVIEW280RECEIVINGDETIAL = 76;

    private static final int LAYOUT_CAMVIEW280RECEIVINGLOCATION = 77;

    private static final int LAYOUT_CAMVIEW280RECEIVINGTRACK = 78;

    private static final int LAYOUT_CAMVIEW280SAVEPLAN = 79;

    private static final int LAYOUT_CAMVIEW280SELECTDEFAULT = 80;

    private static final int LAYOUT_CAMVIEW280SELECTNORMOPEN = 81;

    private static final int LAYOUT_CAMVIEW280SELECTTIMEWEEK = 82;

    private static final int LAYOUT_CAMVIEW280SELECTTYPE = 83;

    private static final int LAYOUT_CAMVIEW280SERVICE = 84;

    private static final int LAYOUT_CAMVIEW280SERVICEDETAIL = 85;

    private static final int LAYOUT_CAMVIEW280SETPLANNAME = 86;

    private static final int LAYOUT_CAMVIEW280SETRERIODTIME = 87;

    private static final int LAYOUT_CAMVIEW280SETTING = 88;

    private static final int LAYOUT_CAMVIEW280STORAGEREPLENISHMENT = 89;

    private static final int LAYOUT_CAMVIEW280STORAGEREPLENISHMENTACTION = 90;

    private static final int LAYOUT_CAMVIEW280STORAGEREPLENISHMENTAFFIRM = 91;

    private static final int LAYOUT_CAMVIEW3DSHOWFRAGMENT = 92;

    private static final int LAYOUT_CHANNEL_CARD_LAYOUT = 93;

    private static final int LAYOUT_CHANNELTIMESPINNERLAYOUT = 94;

    private static final int LAYOUT_CHANNELTIMEVISIONLAYOUT = 95;

    private static final int LAYOUT_CHANNELTIMEWEEKLAYOUT = 96;

    private static final int LAYOUT_CONNECTISDEFAULT = 97;

    private static final int LAYOUT_CONTROLDEFANDKEYBOARDLAYOUT = 98;

    private static final int LAYOUT_CONTROLTABLE = 99;

    private static final int LAYOUT_COUNTDOWNVIEW = 100;

    private static final int LAYOUT_DEFPANILAYOUT = 101;

    private static final int LAYOUT_DETAILSSETTINGS = 102;

    private static final int LAYOUT_DEVICELISTADAPTER = 103;

    private static final int LAYOUT_DEVICELOGITEM = 104;

    private static final int LAYOUT_DEVICENETINBUILDPAGELAYOUT = 105;

    private static final int LAYOUT_DRAWERLAYOUT = 106;

    private static final int LAYOUT_DROPDOWNLISTLAYOUT = 107;

    private static final int LAYOUT_DROPDOWNPANILAYOUT = 108;

    private static final int LAYOUT_E900SPEEDPANI = 109;

    private static final int LAYOUT_EMAPADD = 110;

    private static final int LAYOUT_EMAPCLIENT = 111;

    private static final int LAYOUT_EMAPMATERIALADD = 112;

    private static final int LAYOUT_EMAPREALEMAPSHOWPAGEADAPTER = 113;

    private static final int LAYOUT_EMAPREALEMAPSHOWPAGEFRAGMENT = 114;

    private static final int LAYOUT_EMAPREALEMAPSHOWPAGEVIEW = 115;

    private static final int LAYOUT_EMAPREQUESTTYPEFRAGMENT = 116;

    private static final int LAYOUT_EMAPSETTINGSPAGEFRAGMENT = 117;

    private static final int LAYOUT_EMAPSETTINGSPAGETIPFRAGMENT = 118;

    private static final int LAYOUT_EXPAND = 119;

    private static final int LAYOUT_FILEENCRYPTIONFRAGMENT = 120;

    private static final int LAYOUT_FILESHAREITEM = 121;

    private static final int LAYOUT_FILESHARESETTINGS = 122;

    private static final int LAYOUT_FORMATITEM = 123;

    private static final int LAYOUT_FRAGMENTALARMMESSAGESETTINGS = 124;

    private static final int LAYOUT_FRAGMENTALARMPUSHSETTING = 125;

    private static final int LAYOUT_FRAGMENTBACK = 126;

    private static final int LAYOUT_FRAGMENTCAMERAOPERATION = 127;

    private static final int LAYOUT_FRAGMENTCHANGEPSD = 128;

    private static final int LAYOUT_FRAGMENTCUSTOMTHEME = 129;

    private static final int LAYOUT_FRAGMENTFIREARMINGALARMANDALERTSETTINGS = 130;

    private static final int LAYOUT_FRAGMENTFTPSETTINGS = 131;

    private static final int LAYOUT_FRAGMENTGAMESTREAMING = 132;

    private static final int LAYOUT_FRAGMENTGUARDEVENTRECORDELETE = 133;

    private static final int LAYOUT_FRAGMENTHOMEPAGE = 134;

    private static final int LAYOUT_FRAGMENTLONGPRESSMORE = 135;

    private static final int LAYOUT_FRAGMENTMESSAGEDETAILS = 136;

    private static final int LAYOUT_FRAGMENTMESSAGEDETAILSCAMVIEW = 137;

    private static final int LAYOUT_FRAGMENTMESSAGESHOW = 138;

    private static final int LAYOUT_FRAGMENTMESSAGESHOWLINKINTEL2 = 139;

    private static final int LAYOUT_FRAGMENTNETWORKTYPEINTELTIP = 140;

    private static final int LAYOUT_FRAGMENTONLINEUPGRADEVERSION = 141;

    private static final int LAYOUT_FRAGMENTPLANSETTINGS = 142;

    private static final int LAYOUT_FRAGMENTPPC = 143;

    private static final int LAYOUT_FRAGMENTPREPARING = 144;

    private static final int LAYOUT_FRAGMENTQRCODE = 145;

    private static final int LAYOUT_FRAGMENTQRCODERECORD = 146;

    private static final int LAYOUT_FRAGMENTRECORDSCHEDULE = 147;

    private static final int LAYOUT_FRAGMENTREMOTEPUSH = 148;

    private static final int LAYOUT_FRAGMENTSAFETYDOOR = 149;

    private static final int LAYOUT_FRAGMENTSEARCHAPPLICATION = 150;

    private static final int LAYOUT_FRAGMENTSECUREEMAIL = 151;

    private static final int LAYOUT_FRAGMENTSECUREEMAILADDFRAGMENT = 152;

    private static final int LAYOUT_FRAGMENTSERVICESUPPORT = 153;

    private static final int LAYOUT_FRAGMENTSYSTEMSETTINGS = 154;

    private static final int LAYOUT_FRAGMENTTIMELAPSEPREVIEW = 155;

    private static final int LAYOUT_FRAGMENTUIDEDIT = 156;

    private static final int LAYOUT_FRAGMENTUIDEDITGUIDE = 157;

    private static final int LAYOUT_FRAMEINFO = 158;

    private static final int LAYOUT_GMAILADDUSER = 159;

    private static final int LAYOUT_IVMVPDEFENCEQUERY = 160;

    private static final int LAYOUT_ITEM = 161;

    private static final int LAYOUT_ITEMALARMLOG = 162;

    private static final int LAYOUT_ITEMAVGSPEED = 163;

    private static final int LAYOUT_ITEMBACK = 164;

    private static final int LAYOUT_ITEMCAMERALIST = 165;

    private static final int LAYOUT_ITEMCHANNELSTATUSAPPLY = 166;

    private static final int LAYOUT_ITEMCHANNELTIMEAPPLY = 167;

    private static final int LAYOUT_ITEMCUSTOMTHEME = 168;

    private static final int LAYOUT_ITEMDEVICECHANNELSTATUS = 169;

    private static final int LAYOUT_ITEMDEVICESYSTEMINFO = 170;

    private static final int LAYOUT_ITEMDIALOGACTIONS = 171;

    private static final int LAYOUT_ITEMDROPMENULAYOUT = 172;

    private static final int LAYOUT_ITEMDROPMENUTITLELAYOUT = 173;

    private static final int LAYOUT_ITEMEMAPSELECTOR = 174;

    private static final int LAYOUT_ITEMEVENTCENTERHEAD = 175;

    private static final int LAYOUT_ITEMEVENTCENTERLOG = 176;

    private static final int LAYOUT_ITEMFILEITEM = 177;

    private static final int LAYOUT_ITEMFILSHARE = 178;

    private static final int LAYOUT_ITEMFIRMVERSION = 179;

    private static final int LAYOUT_ITEMFORMAT = 180;

    private static final int LAYOUT_ITEMGUARDEVENTRECORD = 181;

    private static final int LAYOUT_ITEMHOMEPAGERECENTCONNECTION = 182;

    private static final int LAYOUT_ITEMLIVEVIEW = 183;

    private static final int LAYOUT_ITEMLOGINUID = 184;

    private static final int LAYOUT_ITEMLONGPRESSMORE = 185;

    private static final int LAYOUT_ITEMMEPLETVIEW = 186;

    private static final int LAYOUT_ITEMMESSAGEALARMHEAD = 187;

    private static final int LAYOUT_ITEMMESSAGEALARMHOST = 188;

    private static final int LAYOUT_ITEMMESSAGEALARMINFO = 189;

    private static final int LAYOUT_ITEMMESSAGESHOW = 190;

    private static final int LAYOUT_ITEMNETTYPE = 191;

    private static final int LAYOUT_ITEMNETWORKBIT = 192;

    private static final int LAYOUT_ITEMNODEFILEITEM = 193;

    private static final int LAYOUT_ITEMNVRSHARE = 194;

    private static final int LAYOUT_ITEMNVRSTATUS = 195;

    private static final int LAYOUT_ITEMPATLIST = 196;

    private static final int LAYOUT_ITEMPATSELECTOR = 197;

    private static final int LAYOUT_ITEMPLANRECORD = 198;

    private static final int LAYOUT_ITEMPLAYLIST = 199;

    private static final int LAYOUT_ITEMPLAYLISTITEM = 200;

    private static final int LAYOUT_ITEMPRESETPOINT = 201;

    private static final int LAYOUT_ITEMQUERYFORMAT = 202;

    private static final int LAYOUT_ITEMQUERYFORMATTITLE = 203;

    private static final int LAYOUT_ITEMQUERYSERIAL = 204;

    private static final int LAYOUT_ITEMQUERYSHARE = 205;

    private static final int LAYOUT_ITEMQUERYTITLE = 206;

    private static final int LAYOUT_ITEMRAMWORK = 207;

    private static final int LAYOUT_ITEMRECEIVINGTRACK = 208;

    private static final int LAYOUT_ITEMREMOTEPUSH = 209;

    private static final int LAYOUT_ITEMSELECTCOUNTRY = 210;

    private static final int LAYOUT_ITEMSETTINGS = 211;

    private static final int LAYOUT_ITEMSHAREMSG = 212;

    private static final int LAYOUT_ITEMSHAREMSGBOTTOM = 213;

    private static final int LAYOUT_ITEMSHAREMSGTITLE = 214;

    private static final int LAYOUT_ITEMSPEEDBYTE = 215;

    private static final int LAYOUT_ITEMSTASTUS = 216;

    private static final int LAYOUT_ITEMSTRING = 217;

    private static final int LAYOUT_ITEMTEXT = 218;

    private static final int LAYOUT_ITEMTIMELAPSEPREVIEW = 219;

    private static final int LAYOUT_ITEMTIMESELECTOR = 220;

    private static final int LAYOUT_ITEMUIDPUSH = 221;

    private static final int LAYOUT_ITEMVERSION = 222;

    private static final int LAYOUT_ITEMWIFI = 223;

    private static final int LAYOUT_JARVISCHATASR = 224;

    private static final int LAYOUT_JARVISCHATTTS = 225;

    private static final int LAYOUT_JARVISCHATWAKE = 226;

    private static final int LAYOUT_JOYSTICK1 = 227;

    private static final int LAYOUT_JOYSTICK2 = 228;

    private static final int LAYOUT_JOYSTICKBELL = 229;

    private static final int LAYOUT_JOYSTICKCAMERA = 230;

    private static final int LAYOUT_JOYSTICKDAIF = 231;

    private static final int LAYOUT_JOYSTICKDFH = 232;

    private static final int LAYOUT_JOYSTICKDFX = 233;

    private static final int LAYOUT_JOYSTICKDSS = 234;

    private static final int LAYOUT_JOYSTICKFIXED = 235;

    private static final int LAYOUT_JOYSTICKFX = 236;

    private static final int LAYOUT_JOYSTICKPXFIXED = 237;

    private static final int LAYOUT_JOYSTICKSX = 238;

    private static final int LAYOUT_JOYSTICKTRASH = 239;

    private static final int LAYOUT_JOYSTICKTYBD = 240;

    private static final int LAYOUT_JOYSTICKTYXC = 241;

    private static final int LAYOUT_JOYSTICKVDHC = 242;

    private static final int LAYOUT_JOYSTICKXHSC = 243;

    private static final int LAYOUT_LIGHTDIALOG = 244;

    private static final int LAYOUT_LOCATIONSETTING = 245;

    private static final int LAYOUT_LOGINACTIVITY = 246;

    private static final int LAYOUT_LOGINFRAGMENT = 247;

    private static final int LAYOUT_LOGINFRAGMENTCLOUDTYPE = 248;

    private static final int LAYOUT_LOGOUTDIALOG = 249;

    private static final int LAYOUT_MAINPAGE = 250;

    private static final int LAYOUT_MESSAGEFRAGMENT = 251;

    private static final int LAYOUT_MINEFRAGMENT = 252;

    private static final int LAYOUT_MOBILEPRESETMOTION = 253;

    private static final int LAYOUT_MODIFYORDELETEGROUP = 254;

    private static final int LAYOUT_MORE = 255;

    private static final int LAYOUT_MORECAMERA = 256;

    private static final int LAYOUT_MOREMSG = 257;

    private static final int LAYOUT_MORERECEIVINGPLAN = 258;

    private static final int LAYOUT_MOREVIDEO = 259;

    private static final int LAYOUT_MOREVIDEOPLANITEM = 260;

    private static final int LAYOUT_MOREVIDEOPLANRECORDLIST = 261;

    private static final int LAYOUT_MOTIONDETECTION = 262;

    private static final int LAYOUT_MOVEPOSITION = 263;

    private static final int LAYOUT_NAVIGATIONBOTTOM = 264;

    private static final int LAYOUT_OSD = 265;

    private static final int LAYOUT_OSDCHANNEL = 266;

    private static final int LAYOUT_OSDCUSTOM = 267;

    private static final int LAYOUT_OSDSET = 268;

    private static final int LAYOUT_OVERLOSDQUERY = 269;

    private static final int LAYOUT_OVERLOSDQUERYDIALOG = 270;

    private static final int LAYOUT_OVERLOSDQUERYLAYOUT = 271;

    private static final int LAYOUT_PARSSETTINGS = 272;

    private static final int LAYOUT_PLAN = 273;

    private static final int LAYOUT_PLANDETAILS = 274;

    private static final int LAYOUT_PLANRECEVING = 275;

    private static final int LAYOUT_PLANREF = 276;

    private static final int LAYOUT_PLANSEARCH = 277;

    private static final int LAYOUT_PLANSETTINGS = 278;

    private static final int LAYOUT_PLANSYNCHRONIZATIONINFORMATION = 279;

    private static final int LAYOUT_PLAYBACK240DELETEDIALOG = 280;

    private static final int LAYOUT_PLAYBACK240SHAREDIALOG = 281;

    private static final int LAYOUT_PLAYBACK300RECORDDETIAL = 282;

    private static final int LAYOUT_PLAYBACKDETAILBUTTON = 283;

    private static final int LAYOUT_PLAYBACKFILEITEMTEXT = 284;

    private static final int LAYOUT_PLAYBACKPLAN = 285;

    private static final int LAYOUT_PLAYBACKPLANADDRECORD = 286;

    private static final int LAYOUT_PLAYBACKPLANADDRECORDDIALOG = 287;

    private static final int LAYOUT_PLAYBACKPLANDATEITEM = 288;

    private static final int LAYOUT_PLAYBACKPLANDETAIL = 289;

    private static final int LAYOUT_PLAYBACKPLANEDITNAME = 290;

    private static final int LAYOUT_PLAYBACKPLANEDITTIME = 291;

    private static final int LAYOUT_PLAYBACKPLANITEM = 292;

    private static final int LAYOUT_PLAYERSETTINGS = 293;

    private static final int LAYOUT_PRODUCT = 294;

    private static final int LAYOUT_PTZCONTROLFRAGMENT = 295;

    private static final int LAYOUT_PULLMOREACTIVITY = 296;

    private static final int LAYOUT_QRCODESELECTDEDICE = 297;

    private static final int LAYOUT_RADARAIMDIALOG = 298;

    private static final int LAYOUT_RADARCONFIG = 299;

    private static final int LAYOUT_RADARINFO = 300;

    private static final int LAYOUT_RADARONLINEGETVISIONDIALOG = 301;

    private static final int LAYOUT_RADARONLINERANGEVALUEDIALOG = 302;

    private static final int LAYOUT_RADARRULE = 303;

    private static final int LAYOUT_RADARUPDATE = 304;

    private static final int LAYOUT_RADARZONE = 305;

    private static final int LAYOUT_RADIOACTIVITY = 306;

    private static final int LAYOUT_RADIOACTIVITYNEW = 307;

    private static final int LAYOUT_RADIOPIRREFERENCEACTIVITY = 308;

    private static final int LAYOUT_RADIOPIRREFERENCEITEM = 309;

    private static final int LAYOUT_RADIOREPEATEACTIVITY = 310;

    private static final int LAYOUT_RADIOREPEATEITEM = 311;

    private static final int LAYOUT_RADIOSETTINGS = 312;

    private static final int LAYOUT_RADIOTYPEACTIVITY = 313;

    private static final int LAYOUT_REALTIMEPOP = 314;

    private static final int LAYOUT_RECEIVINGLOCATION = 315;

    private static final int LAYOUT_RECEIVINGPLANDIALOG = 316;

    private static final int LAYOUT_RECEIVINGPLANITEM = 317;

    private static final int LAYOUT_RECEIVINGTIME = 318;

    private static final int LAYOUT_RECENTLOGIN = 319;

    private static final int LAYOUT_REMOTESETTINGS = 320;

    private static final int LAYOUT_REPLISTADAPTER = 321;

    private static final int LAYOUT_RESOLVEFORMATDIALOG = 322;

    private static final int LAYOUT_SAVEPLANNAMEDIALOG = 323;

    private static final int LAYOUT_SAVEPLANNAMELAYOUT = 324;

  
  
  static {
    // The value here is the label that the block methods match, so this put ties
    // about_feedback_device_item to case 1 in internalGetViewDataBinding0. The values rise by one
    // per line in the same order as the case labels. Inserting a layout in the middle means
    // renumbering every later value and every later case label together. Any case that crosses a
    // multiple of 50 must also move into the neighbouring block method, because the dispatcher
    // picks the method by integer division.
    layoutIdLookup.put(R.layout.about_feedback_device_item, 1);
    layoutIdLookup.put(R.layout.about_frag, 2);
    layoutIdLookup.put(R.layout.about_item, 3);
    // Ordinal 4 is paired with FeedbackActivityBindingImpl from the about package, not with a
    // class named after activity_about_feedback. This table only records the number, so the
    // mismatch between layout name and class name matters only inside case 4.
    layoutIdLookup.put(R.layout.activity_about_feedback, 4);
    layoutIdLookup.put(R.layout.activity_about_feedback_device, 5);
    layoutIdLookup.put(R.layout.activity_addextfaceinfos, 6);
    layoutIdLookup.put(R.layout.activity_ai_event_search, 7);
    // activity_ai_statistics is ordinal 8. Its case builds a class from the faceintelligence
    // statistics package. fragment_ai_statistics, at 111 further down, uses a different class from
    // the same package.
    layoutIdLookup.put(R.layout.activity_ai_statistics, 8);
    layoutIdLookup.put(R.layout.activity_aiaddfaces, 9);
    layoutIdLookup.put(R.layout.activity_alarm_io, 10);
    layoutIdLookup.put(R.layout.activity_albumfile, 11);
    layoutIdLookup.put(R.layout.activity_area_setting, 12);
    layoutIdLookup.put(R.layout.activity_card_modify_psw, 13);
    layoutIdLookup.put(R.layout.activity_channelpolicy, 14);
    layoutIdLookup.put(R.layout.activity_channelselection, 15);
    layoutIdLookup.put(R.layout.activity_common_schedule, 16);
    layoutIdLookup.put(R.layout.activity_date_time, 17);
    layoutIdLookup.put(R.layout.activity_event_list, 18);
    // activity_facealarmoutsetting at 19 and fragment_facealarmoutsetting at 117 are separate
    // layout files with separate ordinals, separate tags and separate binding classes. The similar
    // names do not make them variants of one layout.
    layoutIdLookup.put(R.layout.activity_facealarmoutsetting, 19);
    layoutIdLookup.put(R.layout.activity_facealarmsetting, 20);
    layoutIdLookup.put(R.layout.activity_facecamera, 21);
    layoutIdLookup.put(R.layout.activity_facegroupmodify_content, 22);
    layoutIdLookup.put(R.layout.activity_facegroups, 23);
    layoutIdLookup.put(R.layout.activity_facegroupselection, 24);
    layoutIdLookup.put(R.layout.activity_facelist, 25);
    layoutIdLookup.put(R.layout.activity_faceshowthumbnailsbyname, 26);
    // activity_facethumbnailsplay and activity_facethumbnailsplay_land are two file names, so they
    // take two consecutive ordinals, 27 and 28. This differs from live_ptz_tool, whose folder
    // variants share a single resource id and therefore a single entry here.
    layoutIdLookup.put(R.layout.activity_facethumbnailsplay, 27);
    layoutIdLookup.put(R.layout.activity_facethumbnailsplay_land, 28);
    layoutIdLookup.put(R.layout.activity_general, 29);
    layoutIdLookup.put(R.layout.activity_help, 30);
    layoutIdLookup.put(R.layout.activity_import_device, 31);
    layoutIdLookup.put(R.layout.activity_information, 32);
    layoutIdLookup.put(R.layout.activity_log_manager, 33);
    layoutIdLookup.put(R.layout.activity_native_remote_setting, 34);
    layoutIdLookup.put(R.layout.activity_notificationsetting, 35);
    layoutIdLookup.put(R.layout.activity_online_device, 36);
    layoutIdLookup.put(R.layout.activity_pair, 37);
    layoutIdLookup.put(R.layout.activity_parameter_copy, 38);
    layoutIdLookup.put(R.layout.activity_playback_setting, 39);
    layoutIdLookup.put(R.layout.activity_policyconfigsselected, 40);
    layoutIdLookup.put(R.layout.activity_pushsubscription, 41);
    layoutIdLookup.put(R.layout.activity_record_play, 42);
    layoutIdLookup.put(R.layout.activity_record_play_land, 43);
    // activity_remote_play is ordinal 44, and (44 - 1) / 50 = 0 sends it to
    // internalGetViewDataBinding0.
    layoutIdLookup.put(R.layout.activity_remote_play, 44);
    layoutIdLookup.put(R.layout.activity_remote_setting, 45);
    layoutIdLookup.put(R.layout.activity_remote_setting_ai_video_view, 46);
    layoutIdLookup.put(R.layout.activity_remote_setting_area_set, 47);
    layoutIdLookup.put(R.layout.activity_remote_setting_cloud, 48);
    layoutIdLookup.put(R.layout.activity_remote_setting_device_upgrad, 49);
    // Ordinal 50 is the last value that the dispatcher sends to block 0, since (50 - 1) / 50 = 49
    // / 50 = 0. The next put, 51, gives 50 / 50 = 1 and is handled by internalGetViewDataBinding1.
    // Adding one layout before this line would push activity_remote_setting_email across that
    // boundary.
    layoutIdLookup.put(R.layout.activity_remote_setting_email, 50);
    layoutIdLookup.put(R.layout.activity_remote_setting_hdd, 51);
    layoutIdLookup.put(R.layout.activity_remote_setting_ipc_format, 52);
    layoutIdLookup.put(R.layout.activity_remote_setting_manual_push, 53);
    layoutIdLookup.put(R.layout.activity_remote_setting_net_work, 54);
    layoutIdLookup.put(R.layout.activity_remote_setting_pair_channel, 55);
    layoutIdLookup.put(R.layout.activity_remote_setting_pair_channel_detail, 56);
    layoutIdLookup.put(R.layout.activity_remote_setting_pppoe, 57);
    layoutIdLookup.put(R.layout.activity_remote_setting_upgrade, 58);
    layoutIdLookup.put(R.layout.activity_remote_setting_usb_upgrad, 59);
    layoutIdLookup.put(R.layout.activity_remote_setting_video_cover_set, 60);
    layoutIdLookup.put(R.layout.activity_remote_setting_wifi_list, 61);
    layoutIdLookup.put(R.layout.activity_remote_setting_wireless, 62);
    layoutIdLookup.put(R.layout.activity_sched_time, 63);
    layoutIdLookup.put(R.layout.activity_searchbyname, 64);
    layoutIdLookup.put(R.layout.activity_searchsnapedfaces, 65);
    // activity_select (66) and activity_selection (67) are distinct files whose names differ only
    // by a suffix. Swapping their values here would send each view to the other's case, where the
    // exact tag comparison would throw.
    layoutIdLookup.put(R.layout.activity_select, 66);
    layoutIdLookup.put(R.layout.activity_selection, 67);
    layoutIdLookup.put(R.layout.activity_set_password, 68);
    layoutIdLookup.put(R.layout.activity_show_device_qr, 69);
    layoutIdLookup.put(R.layout.activity_show_qr, 70);
    layoutIdLookup.put(R.layout.activity_showgetsnapedfaces, 71);
    layoutIdLookup.put(R.layout.activity_smarthome_content, 72);
    layoutIdLookup.put(R.layout.activity_smarthome_email, 73);
    layoutIdLookup.put(R.layout.activity_smarthome_option, 74);
    layoutIdLookup.put(R.layout.activity_snapedfacesdetails, 75);
    layoutIdLookup.put(R.layout.activity_stationdevice_pair, 76);
    layoutIdLookup.put(R.layout.activity_subscription, 77);
    layoutIdLookup.put(R.layout.activity_thumbnail, 78);
    layoutIdLookup.put(R.layout.activity_video_cover, 79);
    layoutIdLookup.put(R.layout.activity_video_cover_set_view, 80);
    layoutIdLookup.put(R.layout.activity_wireless_channel_switch, 81);
    layoutIdLookup.put(R.layout.add_sched_footer_view, 82);
    layoutIdLookup.put(R.layout.ai_group_item, 83);
    layoutIdLookup.put(R.layout.alarm_motion_setting_activity, 84);
    layoutIdLookup.put(R.layout.alarm_pir_setting_activity, 85);
    layoutIdLookup.put(R.layout.base_header_title_bar, 86);
    layoutIdLookup.put(R.layout.channel_live_setting_activity, 87);
    // dev_channel_layout takes 88. Its longer relatives notification_dev_channel_layout (257) and
    // remote_dev_channel_layout (266) are separate files, handled in two other block methods.
    layoutIdLookup.put(R.layout.dev_channel_layout, 88);
    layoutIdLookup.put(R.layout.device_add_act, 89);
    layoutIdLookup.put(R.layout.device_audio_setting_activity, 90);
    layoutIdLookup.put(R.layout.device_list_item, 91);
    layoutIdLookup.put(R.layout.device_modify_psw, 92);
    layoutIdLookup.put(R.layout.dialog_hdd_process, 93);
    layoutIdLookup.put(R.layout.event_setting_activity, 94);
    layoutIdLookup.put(R.layout.event_setting_sub_activity, 95);
    layoutIdLookup.put(R.layout.file_frag, 96);
    layoutIdLookup.put(R.layout.file_grid_item, 97);
    layoutIdLookup.put(R.layout.file_list_item, 98);
    layoutIdLookup.put(R.layout.fish_eye_view, 99);
    // Ordinal 100 still belongs to block 1 because 99 / 50 = 1. fling_device_view on the next line
    // is 101, so the two fling layouts sit in different block methods even though their names are
    // adjacent.
    layoutIdLookup.put(R.layout.fling_device_item, 100);
    layoutIdLookup.put(R.layout.fling_device_view, 101);
    layoutIdLookup.put(R.layout.fragment_ai_add_face, 102);
    layoutIdLookup.put(R.layout.fragment_ai_add_license_plate, 103);
    layoutIdLookup.put(R.layout.fragment_ai_alarm_setting, 104);
    layoutIdLookup.put(R.layout.fragment_ai_event_detail, 105);
    layoutIdLookup.put(R.layout.fragment_ai_event_list, 106);
    layoutIdLookup.put(R.layout.fragment_ai_event_search, 107);
    layoutIdLookup.put(R.layout.fragment_ai_schedule, 108);
    layoutIdLookup.put(R.layout.fragment_ai_setup1, 109);
    layoutIdLookup.put(R.layout.fragment_ai_setup2, 110);
    layoutIdLookup.put(R.layout.fragment_ai_statistics, 111);
    layoutIdLookup.put(R.layout.fragment_alarm_linkage, 112);
    layoutIdLookup.put(R.layout.fragment_base, 113);
    layoutIdLookup.put(R.layout.fragment_date_time, 114);
    layoutIdLookup.put(R.layout.fragment_device_upgrade, 115);
    layoutIdLookup.put(R.layout.fragment_email, 116);
    // Ordinals 117, 118 and 119 belong to layouts whose bindings live in the editgroupinfo
    // package. Those classes are named FacealarmoutsettingBindingImpl, FaceGroupModifyBindingImpl
    // and FaceInfoModifyBindingImpl rather than after the fragment_ file names.
    layoutIdLookup.put(R.layout.fragment_facealarmoutsetting, 117);
    layoutIdLookup.put(R.layout.fragment_facegroupmodify, 118);
    layoutIdLookup.put(R.layout.fragment_faceinfomodify, 119);
    layoutIdLookup.put(R.layout.fragment_general, 120);
    layoutIdLookup.put(R.layout.fragment_imagecontrol, 121);
    layoutIdLookup.put(R.layout.fragment_information, 122);
    layoutIdLookup.put(R.layout.fragment_intelligent_schedule, 123);
    layoutIdLookup.put(R.layout.fragment_ipc_upgrade, 124);
    layoutIdLookup.put(R.layout.fragment_led_status, 125);
    layoutIdLookup.put(R.layout.fragment_license_plate, 126);
    // fragment_list is 127. Its case constructs ListBindingImpl from the faceintelligence package,
    // so the short class name is linked to this layout only through that case.
    layoutIdLookup.put(R.layout.fragment_list, 127);
    layoutIdLookup.put(R.layout.fragment_manualpush, 128);
    layoutIdLookup.put(R.layout.fragment_measurement, 129);
    layoutIdLookup.put(R.layout.fragment_network, 130);
    layoutIdLookup.put(R.layout.fragment_port, 131);
    layoutIdLookup.put(R.layout.fragment_pppoe, 132);
    layoutIdLookup.put(R.layout.fragment_sched_time_edit, 133);
    layoutIdLookup.put(R.layout.fragment_sched_time_home, 134);
    layoutIdLookup.put(R.layout.fragment_setting_contents, 135);
    layoutIdLookup.put(R.layout.fragment_setting_sub_contents, 136);
    layoutIdLookup.put(R.layout.fragment_sound_detection, 137);
    layoutIdLookup.put(R.layout.fragment_video_cover, 138);
    layoutIdLookup.put(R.layout.fragment_wireless, 139);
    layoutIdLookup.put(R.layout.group_channel_item, 140);
    layoutIdLookup.put(R.layout.group_device_item, 141);
    layoutIdLookup.put(R.layout.groupchannel_toolbar_layout, 142);
    layoutIdLookup.put(R.layout.help_frag, 143);
    layoutIdLookup.put(R.layout.help_item, 144);
    layoutIdLookup.put(R.layout.helpview_list_item, 145);
    layoutIdLookup.put(R.layout.import_device_list_item, 146);
    layoutIdLookup.put(R.layout.item_event, 147);
    // The layout names item_intelligence_type_0 and item_intelligence_type_1 end in digits
    // themselves. Only the tags gain an extra _0, and this table uses the plain R.layout fields.
    layoutIdLookup.put(R.layout.item_intelligence_type_0, 148);
    layoutIdLookup.put(R.layout.item_intelligence_type_1, 149);
    // item_local at 150 is the last ordinal of block 2, since 149 / 50 = 2. item_local_config on
    // the next line, 151, gives 150 / 50 = 3 and moves to internalGetViewDataBinding3.
    layoutIdLookup.put(R.layout.item_local, 150);
    layoutIdLookup.put(R.layout.item_local_config, 151);
    layoutIdLookup.put(R.layout.item_local_type2, 152);
    layoutIdLookup.put(R.layout.item_ptz_curise, 153);
    layoutIdLookup.put(R.layout.item_ptz_preset, 154);
    layoutIdLookup.put(R.layout.item_sharp_device, 155);
    layoutIdLookup.put(R.layout.layout_alarm, 156);
    layoutIdLookup.put(R.layout.layout_albumfileitem, 157);
    layoutIdLookup.put(R.layout.layout_channelpolicyitem, 158);
    layoutIdLookup.put(R.layout.layout_channelselectionitem, 159);
    layoutIdLookup.put(R.layout.layout_edittexttype1, 160);
    layoutIdLookup.put(R.layout.layout_edittexttype2, 161);
    layoutIdLookup.put(R.layout.layout_face_snaped_detial_item, 162);
    layoutIdLookup.put(R.layout.layout_face_snaped_item, 163);
    layoutIdLookup.put(R.layout.layout_facedetectionview, 164);
    layoutIdLookup.put(R.layout.layout_facegroupselectionitem, 165);
    layoutIdLookup.put(R.layout.layout_faceintelligence, 166);
    layoutIdLookup.put(R.layout.layout_faceintelligence_toolbar, 167);
    layoutIdLookup.put(R.layout.layout_facelistitem, 168);
    layoutIdLookup.put(R.layout.layout_faceplay_tool_land, 169);
    layoutIdLookup.put(R.layout.layout_facesearchresultitem, 170);
    layoutIdLookup.put(R.layout.layout_facethumbnailsitem, 171);
    layoutIdLookup.put(R.layout.layout_facevideoviewer, 172);
    // The level_0, level_1 and level_2 layouts here and in the following groups are separate
    // files, each with its own ordinal. For example, layout_jsonpush_level_0 through
    // layout_jsonpush_level_2 occupy 173 to 175, and layout_level_0 through layout_level_2 occupy
    // 176 to 178.
    layoutIdLookup.put(R.layout.layout_jsonpush_level_0, 173);
    layoutIdLookup.put(R.layout.layout_jsonpush_level_1, 174);
    layoutIdLookup.put(R.layout.layout_jsonpush_level_2, 175);
    layoutIdLookup.put(R.layout.layout_level_0, 176);
    layoutIdLookup.put(R.layout.layout_level_1, 177);
    layoutIdLookup.put(R.layout.layout_level_2, 178);
    layoutIdLookup.put(R.layout.layout_notificationsetting, 179);
    layoutIdLookup.put(R.layout.layout_pager_thumbnails, 180);
    layoutIdLookup.put(R.layout.layout_pair_channel_level_0, 181);
    layoutIdLookup.put(R.layout.layout_pair_channel_level_1, 182);
    layoutIdLookup.put(R.layout.layout_record_type_item, 183);
    layoutIdLookup.put(R.layout.layout_record_type_item_header, 184);
    layoutIdLookup.put(R.layout.layout_remote_item_ai_event, 185);
    layoutIdLookup.put(R.layout.layout_remote_item_button, 186);
    layoutIdLookup.put(R.layout.layout_remote_item_button_text, 187);
    layoutIdLookup.put(R.layout.layout_remote_item_check, 188);
    layoutIdLookup.put(R.layout.layout_remote_item_checkbox_text, 189);
    layoutIdLookup.put(R.layout.layout_remote_item_date_time_text, 190);
    layoutIdLookup.put(R.layout.layout_remote_item_divider, 191);
    layoutIdLookup.put(R.layout.layout_remote_item_divider_no_text, 192);
    layoutIdLookup.put(R.layout.layout_remote_item_edit, 193);
    layoutIdLookup.put(R.layout.layout_remote_item_edit_double, 194);
    layoutIdLookup.put(R.layout.layout_remote_item_edit_time, 195);
    layoutIdLookup.put(R.layout.layout_remote_item_edit_tips, 196);
    layoutIdLookup.put(R.layout.layout_remote_item_ipc_upgrade, 197);
    layoutIdLookup.put(R.layout.layout_remote_item_multiple_choice_checkbox_item, 198);
    layoutIdLookup.put(R.layout.layout_remote_item_not_clickable_button, 199);
    // Ordinal 200 closes block 3, since 199 / 50 = 3. layout_remote_item_password_strength at 201
    // opens block 4, since 200 / 50 = 4.
    layoutIdLookup.put(R.layout.layout_remote_item_password, 200);
    layoutIdLookup.put(R.layout.layout_remote_item_password_strength, 201);
    layoutIdLookup.put(R.layout.layout_remote_item_password_with_tip, 202);
    layoutIdLookup.put(R.layout.layout_remote_item_policy_channel, 203);
    layoutIdLookup.put(R.layout.layout_remote_item_policy_rv_item, 204);
    layoutIdLookup.put(R.layout.layout_remote_item_port, 205);
    layoutIdLookup.put(R.layout.layout_remote_item_progressbar, 206);
    layoutIdLookup.put(R.layout.layout_remote_item_qr_view, 207);
    layoutIdLookup.put(R.layout.layout_remote_item_record_channel, 208);
    layoutIdLookup.put(R.layout.layout_remote_item_rv_check, 209);
    layoutIdLookup.put(R.layout.layout_remote_item_rv_check_text, 210);
    layoutIdLookup.put(R.layout.layout_remote_item_seekbar, 211);
    layoutIdLookup.put(R.layout.layout_remote_item_select_round, 212);
    layoutIdLookup.put(R.layout.layout_remote_item_skip, 213);
    layoutIdLookup.put(R.layout.layout_remote_item_spinner, 214);
    layoutIdLookup.put(R.layout.layout_remote_item_sub_setting, 215);
    layoutIdLookup.put(R.layout.layout_remote_item_switch, 216);
    layoutIdLookup.put(R.layout.layout_remote_item_text, 217);
    layoutIdLookup.put(R.layout.layout_remote_item_text_three_spinner, 218);
    layoutIdLookup.put(R.layout.layout_remote_item_time_text, 219);
    layoutIdLookup.put(R.layout.layout_remote_item_two_button, 220);
    layoutIdLookup.put(R.layout.layout_remote_item_user, 221);
    layoutIdLookup.put(R.layout.layout_remote_item_user_password_not_null_with_tip, 222);
    layoutIdLookup.put(R.layout.layout_remote_title, 223);
    layoutIdLookup.put(R.layout.layout_scalabletimebarview, 224);
    layoutIdLookup.put(R.layout.layout_selectionitem, 225);
    layoutIdLookup.put(R.layout.layout_split, 226);
    layoutIdLookup.put(R.layout.layout_sub_event_item_header, 227);
    layoutIdLookup.put(R.layout.layout_sub_setting_item, 228);
    layoutIdLookup.put(R.layout.layout_sub_setting_item_header, 229);
    layoutIdLookup.put(R.layout.layout_sub_setting_sub_item, 230);
    layoutIdLookup.put(R.layout.layout_sub_switch_and_arrow, 231);
    layoutIdLookup.put(R.layout.layout_switchtype1, 232);
    layoutIdLookup.put(R.layout.layout_textviewtype1, 233);
    layoutIdLookup.put(R.layout.layout_time_hms, 234);
    layoutIdLookup.put(R.layout.layout_upgrades_head, 235);
    layoutIdLookup.put(R.layout.layout_upgrades_item, 236);
    layoutIdLookup.put(R.layout.layout_upgrades_new_head, 237);
    layoutIdLookup.put(R.layout.layout_upgrades_new_item, 238);
    layoutIdLookup.put(R.layout.layout_wireless_channel_switch_level_0, 239);
    layoutIdLookup.put(R.layout.layout_wireless_channel_switch_level_1, 240);
    layoutIdLookup.put(R.layout.live_channel_group_item, 241);
    layoutIdLookup.put(R.layout.live_channel_item, 242);
    layoutIdLookup.put(R.layout.live_device_item, 243);
    layoutIdLookup.put(R.layout.live_edit_group, 244);
    layoutIdLookup.put(R.layout.live_frag, 245);
    layoutIdLookup.put(R.layout.live_frag_land, 246);
    // live_ptz_tool has a single entry even though three folder variants of it exist. They share
    // one R.layout id, so the lookup yields 247 for all of them, and case 247 tells the variants
    // apart by tag.
    layoutIdLookup.put(R.layout.live_ptz_tool, 247);
    layoutIdLookup.put(R.layout.live_tool_land_nav, 248);
    layoutIdLookup.put(R.layout.livevideoviewer, 249);
    // local_frag at 250 is the last ordinal of block 4, and log_item at 251 is the first of block
    // 5, since 250 / 50 = 5.
    layoutIdLookup.put(R.layout.local_frag, 250);
    layoutIdLookup.put(R.layout.log_item, 251);
    layoutIdLookup.put(R.layout.menu_item, 252);
    layoutIdLookup.put(R.layout.notification_alarm_type_item, 253);
    layoutIdLookup.put(R.layout.notification_alarm_type_layout, 254);
    layoutIdLookup.put(R.layout.notification_calendar_layout, 255);
    layoutIdLookup.put(R.layout.notification_channel_item, 256);
    layoutIdLookup.put(R.layout.notification_dev_channel_layout, 257);
    layoutIdLookup.put(R.layout.notification_device_item, 258);
    layoutIdLookup.put(R.layout.notification_frag, 259);
    layoutIdLookup.put(R.layout.notification_tab_item, 260);
    layoutIdLookup.put(R.layout.notification_top_navigation, 261);
    layoutIdLookup.put(R.layout.online_item, 262);
    layoutIdLookup.put(R.layout.record_play_videoviewer, 263);
    layoutIdLookup.put(R.layout.record_type_item, 264);
    layoutIdLookup.put(R.layout.recordtype_layout, 265);
    layoutIdLookup.put(R.layout.remote_dev_channel_layout, 266);
    layoutIdLookup.put(R.layout.remote_event_sub_setting_fragment, 267);
    layoutIdLookup.put(R.layout.remote_setting_activity_deterrence_schedule, 268);
    layoutIdLookup.put(R.layout.remote_setting_activity_region_setting, 269);
    layoutIdLookup.put(R.layout.remote_setting_activity_sound_detection_schedule, 270);
    layoutIdLookup.put(R.layout.remote_setting_activity_system_default, 271);
    layoutIdLookup.put(R.layout.remote_setting_activity_system_default_cloud, 272);
    layoutIdLookup.put(R.layout.remote_setting_activity_user, 273);
    layoutIdLookup.put(R.layout.remote_setting_ai_schedules_tab_view, 274);
    layoutIdLookup.put(R.layout.remote_setting_aty_channel_pir, 275);
    layoutIdLookup.put(R.layout.remote_setting_disarming_fragment, 276);
    layoutIdLookup.put(R.layout.remote_setting_email_schedule_fragment, 277);
    layoutIdLookup.put(R.layout.remote_setting_fragment_alarm_schedule, 278);
    layoutIdLookup.put(R.layout.remote_setting_fragment_auto_reboot, 279);
    layoutIdLookup.put(R.layout.remote_setting_fragment_channel_motion, 280);
    layoutIdLookup.put(R.layout.remote_setting_fragment_common_schedule, 281);
    layoutIdLookup.put(R.layout.remote_setting_fragment_container, 282);
    layoutIdLookup.put(R.layout.remote_setting_fragment_deterrence, 283);
    layoutIdLookup.put(R.layout.remote_setting_fragment_eco_mode, 284);
    layoutIdLookup.put(R.layout.remote_setting_fragment_record_schedule, 285);
    layoutIdLookup.put(R.layout.remote_setting_fragment_record_setting, 286);
    layoutIdLookup.put(R.layout.remote_setting_fragment_siren, 287);
    layoutIdLookup.put(R.layout.remote_setting_fragment_siren_schedule, 288);
    // The three user layouts, 289 to 291, are bound by classes from the remotesetting user
    // package. Their ordinals follow the layout names like every other entry.
    layoutIdLookup.put(R.layout.remote_setting_fragment_user_list, 289);
    layoutIdLookup.put(R.layout.remote_setting_fragment_user_password, 290);
    layoutIdLookup.put(R.layout.remote_setting_fragment_user_policy, 291);
    layoutIdLookup.put(R.layout.remote_setting_layout, 292);
    layoutIdLookup.put(R.layout.remote_setting_schedules_tab_view, 293);
    layoutIdLookup.put(R.layout.remote_setting_schedules_time_tab_view, 294);
    layoutIdLookup.put(R.layout.remote_setting_stream_fragment, 295);
    layoutIdLookup.put(R.layout.remote_setting_temperture_area_setting_fragment, 296);
    layoutIdLookup.put(R.layout.remote_setting_videoviewer, 297);
    layoutIdLookup.put(R.layout.remoteplayback_channel_item, 298);
    layoutIdLookup.put(R.layout.remoteplayback_device_item, 299);
    // remoteplayback_frag (300) and remoteplayback_frag_land (301) straddle the block boundary.
    // The first goes to internalGetViewDataBinding5 and the second to internalGetViewDataBinding6.
    layoutIdLookup.put(R.layout.remoteplayback_frag, 300);
    layoutIdLookup.put(R.layout.remoteplayback_frag_land, 301);
    layoutIdLookup.put(R.layout.remoteplaybackvideoviewer, 302);
    layoutIdLookup.put(R.layout.remotesetting_device_item, 303);
    layoutIdLookup.put(R.layout.rv_item_check, 304);
    layoutIdLookup.put(R.layout.rv_item_saveswitch, 305);
    layoutIdLookup.put(R.layout.rv_item_selection, 306);
    layoutIdLookup.put(R.layout.server_list_frag, 307);
    layoutIdLookup.put(R.layout.set_all_stream, 308);
    layoutIdLookup.put(R.layout.snapshotdisplay, 309);
    layoutIdLookup.put(R.layout.stream_type, 310);
    layoutIdLookup.put(R.layout.talk_view, 311);
    layoutIdLookup.put(R.layout.thumbnail_item, 312);
    layoutIdLookup.put(R.layout.thumbnail_layout, 313);
    layoutIdLookup.put(R.layout.time_picker_dialog, 314);
    layoutIdLookup.put(R.layout.toolbar_layout, 315);
    layoutIdLookup.put(R.layout.toolbar_layout_cast, 316);
    layoutIdLookup.put(R.layout.toolbar_layout_channel_pair, 317);
    layoutIdLookup.put(R.layout.toolbar_layout_playback, 318);
    layoutIdLookup.put(R.layout.toolbar_layout_wireless_channel_switch, 319);
    layoutIdLookup.put(R.layout.usbbackup_layout, 320);
    layoutIdLookup.put(R.layout.usbbackup_update_layout, 321);
    layoutIdLookup.put(R.layout.videoview_item, 322);
    layoutIdLookup.put(R.layout.view_faceintelligence, 323);
    // voice_prompts_activity is the highest ordinal, 324, which matches the capacity given to
    // layoutIdLookup. The dispatcher sends it to block 6, since 323 / 50 = 6.
    layoutIdLookup.put(R.layout.voice_prompts_activity, 324);
  }

  /**
   * Block 0 of the dispatch, reached for ordinals 1 through 50. component is passed unchanged into
   * every binding constructor. view is the root view whose tag getDataBinder has already checked
   * for null, so every comparison below sees a non-null tag. The parameter named localizedLayoutId
   * carries the ordinal taken from layoutIdLookup, not an R.layout value, so comparing it with
   * R.layout fields would never match.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case body either returns a new binding or throws, so nothing falls through and no break
    // is needed. The braces only group the two statements. An ordinal outside 1..50 matches no
    // label and reaches the null return at the end of the method.
    switch(localizedLayoutId) {
      case 1: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, compares false and leads to the throw rather than to a ClassCastException.
        // Ordinal 1 is the smallest value layoutIdLookup stores. The value 0 means an unknown id
        // and is filtered out before any block method runs.
        if ("layout/about_feedback_device_item_0".equals(tag)) {
          return new AboutFeedbackDeviceItemBindingImpl(component, view);
        }
        // The message embeds the received tag through string concatenation. With the tag
        // "layout-land/about_feedback_device_item_0", for example, it reads "The tag for
        // about_feedback_device_item is invalid. Received:
        // layout-land/about_feedback_device_item_0". A tag from a folder that has no case of its
        // own is therefore reported exactly as it was found.
        throw new IllegalArgumentException("The tag for about_feedback_device_item is invalid. Received: " + tag);
      }
      case 2: {
        // about_frag is ordinal 2. Its tag is also a key in LayoutIdHolder, so the chain
        // "layout/about_frag_0", then R.layout.about_frag, then 2, then this case leads back to
        // AboutFragBindingImpl.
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
        // The binding for this layout is FeedbackActivityBindingImpl from the about package. The
        // tag still follows the layout file name. Renaming the class therefore leaves this string
        // alone, while renaming the layout file changes the tag here, the put in layoutIdLookup
        // and the key in LayoutIdHolder.
        if ("layout/activity_about_feedback_0".equals(tag)) {
          return new FeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_feedback is invalid. Received: " + tag);
      }
      case 5: {
        // This case follows the same split as case 4: the tag follows
        // activity_about_feedback_device, but the class is FeedbackDeviceActivityBindingImpl from
        // the about package. Cases 4 and 5 cannot capture each other's views because equals
        // compares the whole string, including the _device part.
        if ("layout/activity_about_feedback_device_0".equals(tag)) {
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
        // activity_ai_statistics is bound by StatisticsActivityBindingImpl from the
        // faceintelligence statistics package. Case 111 binds the fragment layout of the same
        // screen with StatisticsFragmentBindingImpl. Both classes must stay imported for the cases
        // to compile.
        if ("layout/activity_ai_statistics_0".equals(tag)) {
          return new StatisticsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_statistics is invalid. Received: " + tag);
      }
      case 9: {
        // activity_aiaddfaces sorts after activity_ai_statistics because '_' comes before 'a' in
        // character order. That is why ordinal 9 follows ordinal 8 here even though the name looks
        // shorter.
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
        // activity_facealarmoutsetting uses ActivityFacealarmoutsettingBindingImpl, while
        // fragment_facealarmoutsetting at 117 uses FacealarmoutsettingBindingImpl from
        // editgroupinfo. The two class names differ only by the Activity prefix, so each case must
        // keep the class that its own tag belongs to.
        if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
          return new ActivityFacealarmoutsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
      }
      case 20: {
        // activity_facealarmsetting is bound by FacealarmsettingBindingImpl from editgroupinfo. It
        // is one of the ordinals whose class name drops the layout's prefix, so searching for
        // ActivityFacealarmsetting finds nothing.
        if ("layout/activity_facealarmsetting_0".equals(tag)) {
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
        // Ordinals 27 and 28 are two file names, activity_facethumbnailsplay and
        // activity_facethumbnailsplay_land, with their own tags and classes. This case matches
        // only the portrait tag, because the _land suffix sits before the trailing _0 and makes
        // the landscape tag a different string.
        if ("layout/activity_facethumbnailsplay_0".equals(tag)) {
          return new ActivityFacethumbnailsplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay is invalid. Received: " + tag);
      }
      case 28: {
        // The _land suffix belongs to the file name, not to a resource folder qualifier, so the
        // tag starts with the plain "layout/" prefix. That is unlike the "layout-ldrtl/" form
        // checked at 247.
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
        // activity_record_play and activity_record_play_land repeat the pattern of 27 and 28: two
        // files, two ordinals and two binding classes, with no shared tag check.
        if ("layout/activity_record_play_0".equals(tag)) {
          return new ActivityRecordPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_record_play_land_0".equals(tag)) {
          return new ActivityRecordPlayLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play_land is invalid. Received: " + tag);
      }
      case 44: {
        // activity_remote_play reaches this method because (44 - 1) / 50 = 0. The label must stay
        // 44 for as long as layoutIdLookup maps R.layout.activity_remote_play to 44.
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
        if ("layout/activity_remote_setting_device_upgrad_0".equals(tag)) {
          return new ActivityRemoteSettingDeviceUpgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_device_upgrad is invalid. Received: " + tag);
      }
      case 50: {
        // Last label of block 0. If a layout were inserted before this one,
        // activity_remote_setting_email would become ordinal 51, and its case would have to move
        // into internalGetViewDataBinding1, since the dispatcher would stop sending it here.
        if ("layout/activity_remote_setting_email_0".equals(tag)) {
          return new ActivityRemoteSettingEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_email is invalid. Received: " + tag);
      }
    }
    // Reached only for an ordinal with no label in 1..50. getDataBinder does not produce such an
    // ordinal for this method, so this null is what a direct call with an out-of-range value
    // receives.
    return null;
  }

  // Maps layout ids 51 to 100 to their generated bindings after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels run from 51 to 100 without gaps, matching values 51 to 100 in layoutIdLookup. Like
    // block 0, this method receives the ordinal in a parameter named localizedLayoutId. Later
    // blocks use other parameter names for the same number.
    switch(localizedLayoutId) {
      case  51: {
        // First label of block 1, since (51 - 1) / 50 = 1. activity_remote_setting_hdd directly
        // follows activity_remote_setting_email, the last label of block 0, in the name order.
        if ("layout/activity_remote_setting_hdd_0".equals(tag)) {
          return new ActivityRemoteSettingHddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_hdd is invalid. Received: " + tag);
      }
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
        // The layout name is activity_remote_setting_net_work, with an underscore inside network.
        // The tag, the lookup put and the class name ActivityRemoteSettingNetWorkBindingImpl all
        // carry that split, and the comparison requires it.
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
      case  56: {
        // activity_remote_setting_pair_channel (55) and its _detail variant (56) are separate
        // files. The shorter tag cannot match the longer one because equals needs both strings to
        // be the same length.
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
      case  66: {
        // activity_select (66) and activity_selection (67) differ only by a suffix.
        // "layout/activity_select_0" cannot equal a tag from activity_selection. If the two puts
        // in layoutIdLookup were swapped, the mistake would surface as this exception rather than
        // as a wrong binding.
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
        // activity_show_device_qr (69) and activity_show_qr (70) are ordered by name: "show_d"
        // sorts before "show_q", so the longer name takes the lower number.
        if ("layout/activity_show_device_qr_0".equals(tag)) {
          return new ActivityShowDeviceQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_device_qr is invalid. Received: " + tag);
      }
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
      case  82: {
        // add_sched_footer_view is the first layout here without an activity_ prefix. The ordinals
        // continue in name order straight through the change of prefix.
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
      case  88: {
        // dev_channel_layout is 88. notification_dev_channel_layout (257) and
        // remote_dev_channel_layout (266) end with the same words but are other files, handled in
        // internalGetViewDataBinding5. Each of the three has its own tag.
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
        // event_setting_activity (94) and event_setting_sub_activity (95) have separate bindings.
        // The sub layout does not reuse the binding of the parent screen.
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
      case  100: {
        // Last label of block 1, since (100 - 1) / 50 = 1. fling_device_view is 101 and is checked
        // in internalGetViewDataBinding2, even though the two fling layouts sit side by side in
        // every table.
        if ("layout/fling_device_item_0".equals(tag)) {
          return new FlingDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_item is invalid. Received: " + tag);
      }
    }
    // Fallback for ordinals outside 51..100, which the dispatcher never routes to this method.
    return null;
  }


    // Maps layout indices 101 to 150 to their binding implementations, validating the view's tag first.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutIndex,
            Object tag) {
        // This block writes each check negated: a mismatched tag throws first and the constructor
        // call follows. That gives the same result as the positive-check form in blocks 0, 1, 3, 4
        // and 5. Each case ends in either a return or a throw, so no case falls through into the
        // next.
        switch (layoutIndex) {
            case 101:
                // (101 - 1) / 50 = 2 sends ordinal 101 here. The tag cannot be null when it comes
                // from getDataBinder. A tag that is not a String fails the equals check and
                // reaches this throw.
                if (!"layout/fling_device_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fling_device_view is invalid. Received: " + tag);
                }
                return new FlingDeviceViewBindingImpl(component, view);
            case 102:
                if (!"layout/fragment_ai_add_face_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_add_face is invalid. Received: " + tag);
                }
                return new FragmentAiAddFaceBindingImpl(component, view);
            case 103:
                if (!"layout/fragment_ai_add_license_plate_0".equals(tag)) {
                    // Long messages are split across two lines with a string concatenation. The
                    // text is the same as in the one-line form used by the other cases.
                    throw new IllegalArgumentException("The tag for fragment_ai_add_license_plate is invalid. Received: "
                            + tag);
                }
                return new FragmentAiAddLicensePlateBindingImpl(component, view);
            case 104:
                if (!"layout/fragment_ai_alarm_setting_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_alarm_setting is invalid. Received: "
                            + tag);
                }
                return new FragmentAiAlarmSettingBindingImpl(component, view);
            case 105:
                if (!"layout/fragment_ai_event_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_event_detail is invalid. Received: " + tag);
                }
                return new FragmentAiEventDetailBindingImpl(component, view);
            case 106:
                if (!"layout/fragment_ai_event_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_event_list is invalid. Received: " + tag);
                }
                return new FragmentAiEventListBindingImpl(component, view);
            case 107:
                if (!"layout/fragment_ai_event_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_event_search is invalid. Received: " + tag);
                }
                return new FragmentAiEventSearchBindingImpl(component, view);
            case 108:
                if (!"layout/fragment_ai_schedule_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_schedule is invalid. Received: " + tag);
                }
                return new FragmentAiScheduleBindingImpl(component, view);
            case 109:
                if (!"layout/fragment_ai_setup1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_setup1 is invalid. Received: " + tag);
                }
                return new FragmentAiSetup1BindingImpl(component, view);
            case 110:
                if (!"layout/fragment_ai_setup2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_setup2 is invalid. Received: " + tag);
                }
                return new FragmentAiSetup2BindingImpl(component, view);
            case 111:
                // fragment_ai_statistics is paired with StatisticsFragmentBindingImpl, not with a
                // FragmentAiStatistics class. The activity layout of the same screen is ordinal 8
                // in block 0.
                if (!"layout/fragment_ai_statistics_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_statistics is invalid. Received: " + tag);
                }
                return new StatisticsFragmentBindingImpl(component, view);
            case 112:
                if (!"layout/fragment_alarm_linkage_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_alarm_linkage is invalid. Received: " + tag);
                }
                return new FragmentAlarmLinkageBindingImpl(component, view);
            case 113:
                if (!"layout/fragment_base_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
                }
                return new FragmentBaseBindingImpl(component, view);
            case 114:
                if (!"layout/fragment_date_time_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_date_time is invalid. Received: " + tag);
                }
                return new FragmentDateTimeBindingImpl(component, view);
            case 115:
                if (!"layout/fragment_device_upgrade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_device_upgrade is invalid. Received: " + tag);
                }
                return new FragmentDeviceUpgradeBindingImpl(component, view);
            case 116:
                if (!"layout/fragment_email_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
                }
                return new FragmentEmailBindingImpl(component, view);
            case 117:
                // fragment_facealarmoutsetting is bound by FacealarmoutsettingBindingImpl from
                // editgroupinfo. Case 19 binds activity_facealarmoutsetting to
                // ActivityFacealarmoutsettingBindingImpl. The two tags differ in their prefix, so
                // neither case accepts the other's view.
                if (!"layout/fragment_facealarmoutsetting_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_facealarmoutsetting is invalid. Received: "
                            + tag);
                }
                return new FacealarmoutsettingBindingImpl(component, view);
            case 118:
                // fragment_facegroupmodify (118) and fragment_faceinfomodify (119) are bound by
                // FaceGroupModifyBindingImpl and FaceInfoModifyBindingImpl. Those class names add
                // capitals the layout names lack, so a search by class name will not find these
                // tags.
                if (!"layout/fragment_facegroupmodify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_facegroupmodify is invalid. Received: " + tag);
                }
                return new FaceGroupModifyBindingImpl(component, view);
            case 119:
                if (!"layout/fragment_faceinfomodify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_faceinfomodify is invalid. Received: " + tag);
                }
                return new FaceInfoModifyBindingImpl(component, view);
            case 120:
                if (!"layout/fragment_general_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
                }
                return new FragmentGeneralBindingImpl(component, view);
            case 121:
                if (!"layout/fragment_imagecontrol_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_imagecontrol is invalid. Received: " + tag);
                }
                return new FragmentImagecontrolBindingImpl(component, view);
            case 122:
                if (!"layout/fragment_information_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
                }
                return new FragmentInformationBindingImpl(component, view);
            case 123:
                if (!"layout/fragment_intelligent_schedule_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_intelligent_schedule is invalid. Received: "
                            + tag);
                }
                return new FragmentIntelligentScheduleBindingImpl(component, view);
            case 124:
                if (!"layout/fragment_ipc_upgrade_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ipc_upgrade is invalid. Received: " + tag);
                }
                return new FragmentIpcUpgradeBindingImpl(component, view);
            case 125:
                if (!"layout/fragment_led_status_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_led_status is invalid. Received: " + tag);
                }
                return new FragmentLedStatusBindingImpl(component, view);
            case 126:
                if (!"layout/fragment_license_plate_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_license_plate is invalid. Received: " + tag);
                }
                return new FragmentLicensePlateBindingImpl(component, view);
            case 127:
                // fragment_list is bound by ListBindingImpl from the faceintelligence package. The
                // class name gives no hint of the layout, so this case is the only place that ties
                // the two together.
                if (!"layout/fragment_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
                }
                return new ListBindingImpl(component, view);
            case 128:
                if (!"layout/fragment_manualpush_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_manualpush is invalid. Received: " + tag);
                }
                return new FragmentManualpushBindingImpl(component, view);
            case 129:
                if (!"layout/fragment_measurement_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
                }
                return new FragmentMeasurementBindingImpl(component, view);
            case 130:
                if (!"layout/fragment_network_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
                }
                return new FragmentNetworkBindingImpl(component, view);
            case 131:
                if (!"layout/fragment_port_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_port is invalid. Received: " + tag);
                }
                return new FragmentPortBindingImpl(component, view);
            case 132:
                if (!"layout/fragment_pppoe_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_pppoe is invalid. Received: " + tag);
                }
                return new FragmentPppoeBindingImpl(component, view);
            case 133:
                // fragment_sched_time_edit (133) and fragment_sched_time_home (134) are neighbours
                // in name order. Only their last word differs, and the comparison needs the whole
                // string.
                if (!"layout/fragment_sched_time_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_sched_time_edit is invalid. Received: " + tag);
                }
                return new FragmentSchedTimeEditBindingImpl(component, view);
            case 134:
                if (!"layout/fragment_sched_time_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_sched_time_home is invalid. Received: " + tag);
                }
                return new FragmentSchedTimeHomeBindingImpl(component, view);
            case 135:
                if (!"layout/fragment_setting_contents_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_setting_contents is invalid. Received: "
                            + tag);
                }
                return new FragmentSettingContentsBindingImpl(component, view);
            case 136:
                if (!"layout/fragment_setting_sub_contents_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_setting_sub_contents is invalid. Received: "
                            + tag);
                }
                return new FragmentSettingSubContentsBindingImpl(component, view);
            case 137:
                if (!"layout/fragment_sound_detection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_sound_detection is invalid. Received: " + tag);
                }
                return new FragmentSoundDetectionBindingImpl(component, view);
            case 138:
                if (!"layout/fragment_video_cover_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_video_cover is invalid. Received: " + tag);
                }
                return new FragmentVideoCoverBindingImpl(component, view);
            case 139:
                if (!"layout/fragment_wireless_0".equals(tag)) {
                    // fragment_wireless at 139 is the last fragment_ layout. Ordinal 140 starts
                    // the group_ names without any gap.
                    throw new IllegalArgumentException("The tag for fragment_wireless is invalid. Received: " + tag);
                }
                return new FragmentWirelessBindingImpl(component, view);
            case 140:
                if (!"layout/group_channel_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for group_channel_item is invalid. Received: " + tag);
                }
                return new GroupChannelItemBindingImpl(component, view);
            case 141:
                if (!"layout/group_device_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for group_device_item is invalid. Received: " + tag);
                }
                return new GroupDeviceItemBindingImpl(component, view);
            case 142:
                if (!"layout/groupchannel_toolbar_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for groupchannel_toolbar_layout is invalid. Received: "
                            + tag);
                }
                return new GroupchannelToolbarLayoutBindingImpl(component, view);
            case 143:
                if (!"layout/help_frag_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for help_frag is invalid. Received: " + tag);
                }
                return new HelpFragBindingImpl(component, view);
            case 144:
                if (!"layout/help_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
                }
                return new HelpItemBindingImpl(component, view);
            case 145:
                if (!"layout/helpview_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for helpview_list_item is invalid. Received: " + tag);
                }
                return new HelpviewListItemBindingImpl(component, view);
            case 146:
                if (!"layout/import_device_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for import_device_list_item is invalid. Received: " + tag);
                }
                return new ImportDeviceListItemBindingImpl(component, view);
            case 147:
                if (!"layout/item_event_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
                }
                return new ItemEventBindingImpl(component, view);
            case 148:
                // The layout name item_intelligence_type_0 already ends in _0, and the tag appends
                // its own _0 after the full name, which gives "layout/item_intelligence_type_0_0".
                // The whole string is compared, so a tag carrying a single _0 would be rejected
                // here.
                if (!"layout/item_intelligence_type_0_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_intelligence_type_0 is invalid. Received: " + tag);
                }
                return new ItemIntelligenceType0BindingImpl(component, view);
            case 149:
                // Same double suffix as case 148, giving "layout/item_intelligence_type_1_0". The
                // two layouts stay separate because the digit before the last _0 differs.
                if (!"layout/item_intelligence_type_1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_intelligence_type_1 is invalid. Received: " + tag);
                }
                return new ItemIntelligenceType1BindingImpl(component, view);
            case 150:
                // Last label of block 2, since (150 - 1) / 50 = 2. item_local_config is 151 and is
                // handled by internalGetViewDataBinding3.
                if (!"layout/item_local_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
                }
                return new ItemLocalBindingImpl(component, view);
            // Ordinals outside 101..150 return null here. Blocks 2 and 6 spell this fallback as a
            // default label, and the other blocks return null after the switch, which behaves the
            // same.
            default:
                return null;
        }
    }


  /**
   * Block 3, entered for ordinals 151 through 200, where (ordinal - 1) / 50 = 3. It keeps the same
   * contract as the other blocks: component and view go straight into the constructor, and tag has
   * already been checked for null by getDataBinder. The parameter internalId is the ordinal from
   * layoutIdLookup.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 151: {
        // item_local_config follows item_local (150) in name order and so crosses the block
        // boundary. Its case is the first label here.
        if ("layout/item_local_config_0".equals(tag)) {
          return new ItemLocalConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
      }
      case 152: {
        // item_local_type2 has no underscore before the digit, unlike item_intelligence_type_0.
        // Its tag therefore reads "layout/item_local_type2_0", with a single underscore before the
        // final 0.
        if ("layout/item_local_type2_0".equals(tag)) {
          return new ItemLocalType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
      }
      case 153: {
        // The layout name, the tag and the class ItemPtzCuriseBindingImpl all use the spelling
        // curise. A rename must change all three together, along with the entries in
        // layoutIdLookup and LayoutIdHolder.
        if ("layout/item_ptz_curise_0".equals(tag)) {
          return new ItemPtzCuriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_curise is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_ptz_preset_0".equals(tag)) {
          return new ItemPtzPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_preset is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_sharp_device_0".equals(tag)) {
          return new ItemSharpDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sharp_device is invalid. Received: " + tag);
      }
      case 156: {
        // layout_alarm at 156 begins the layout_ group. The tag repeats the word,
        // "layout/layout_alarm_0": the first part is the folder and the second is the start of the
        // file name.
        if ("layout/layout_alarm_0".equals(tag)) {
          return new LayoutAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/layout_albumfileitem_0".equals(tag)) {
          return new LayoutAlbumfileitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_albumfileitem is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/layout_channelpolicyitem_0".equals(tag)) {
          return new LayoutChannelpolicyitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelpolicyitem is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/layout_channelselectionitem_0".equals(tag)) {
          return new LayoutChannelselectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelselectionitem is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/layout_edittexttype1_0".equals(tag)) {
          return new LayoutEdittexttype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype1 is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/layout_edittexttype2_0".equals(tag)) {
          return new LayoutEdittexttype2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype2 is invalid. Received: " + tag);
      }
      case 162: {
        // layout_face_snaped_detial_item (162) and layout_face_snaped_item (163) both start with
        // layout_face_snaped_. "detial" sorts before "item", which puts the longer name first.
        if ("layout/layout_face_snaped_detial_item_0".equals(tag)) {
          return new LayoutFaceSnapedDetialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_snaped_detial_item is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/layout_face_snaped_item_0".equals(tag)) {
          return new LayoutFaceSnapedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_snaped_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/layout_facedetectionview_0".equals(tag)) {
          return new LayoutFacedetectionviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facedetectionview is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/layout_facegroupselectionitem_0".equals(tag)) {
          return new LayoutFacegroupselectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facegroupselectionitem is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/layout_faceintelligence_0".equals(tag)) {
          return new LayoutFaceintelligenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/layout_faceintelligence_toolbar_0".equals(tag)) {
          return new LayoutFaceintelligenceToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence_toolbar is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/layout_facelistitem_0".equals(tag)) {
          return new LayoutFacelistitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facelistitem is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/layout_faceplay_tool_land_0".equals(tag)) {
          return new LayoutFaceplayToolLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceplay_tool_land is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/layout_facesearchresultitem_0".equals(tag)) {
          return new LayoutFacesearchresultitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facesearchresultitem is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/layout_facethumbnailsitem_0".equals(tag)) {
          return new LayoutFacethumbnailsitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facethumbnailsitem is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/layout_facevideoviewer_0".equals(tag)) {
          return new LayoutFacevideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facevideoviewer is invalid. Received: " + tag);
      }
      case 173: {
        // The layout name layout_jsonpush_level_0 ends in _0, so its tag reads
        // "layout/layout_jsonpush_level_0_0". Ordinals 173 to 178 all follow this double-suffix
        // pattern for their level_0, level_1 and level_2 files.
        if ("layout/layout_jsonpush_level_0_0".equals(tag)) {
          return new LayoutJsonpushLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_0 is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/layout_jsonpush_level_1_0".equals(tag)) {
          return new LayoutJsonpushLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_1 is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/layout_jsonpush_level_2_0".equals(tag)) {
          return new LayoutJsonpushLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_2 is invalid. Received: " + tag);
      }
      case 176: {
        // layout_level_0 at 176 has the tag "layout/layout_level_0_0". The level digit and the
        // trailing 0 are separate parts of the string.
        if ("layout/layout_level_0_0".equals(tag)) {
          return new LayoutLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_0 is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/layout_level_1_0".equals(tag)) {
          return new LayoutLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_1 is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/layout_level_2_0".equals(tag)) {
          return new LayoutLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_2 is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/layout_notificationsetting_0".equals(tag)) {
          return new LayoutNotificationsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notificationsetting is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/layout_pager_thumbnails_0".equals(tag)) {
          return new LayoutPagerThumbnailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_thumbnails is invalid. Received: " + tag);
      }
      case 181: {
        // layout_pair_channel_level_0 (181) and _level_1 (182) are separate files with separate
        // bindings, so each level of this list is inflated and bound on its own.
        if ("layout/layout_pair_channel_level_0_0".equals(tag)) {
          return new LayoutPairChannelLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pair_channel_level_0 is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/layout_pair_channel_level_1_0".equals(tag)) {
          return new LayoutPairChannelLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pair_channel_level_1 is invalid. Received: " + tag);
      }
      case 183: {
        // layout_record_type_item (183) and layout_record_type_item_header (184) are separate
        // layouts. The shorter tag cannot match a view from the header file, because "_header"
        // sits before the final _0.
        if ("layout/layout_record_type_item_0".equals(tag)) {
          return new LayoutRecordTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_type_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/layout_record_type_item_header_0".equals(tag)) {
          return new LayoutRecordTypeItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_type_item_header is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_remote_item_ai_event_0".equals(tag)) {
          return new LayoutRemoteItemAiEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_ai_event is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/layout_remote_item_button_0".equals(tag)) {
          return new LayoutRemoteItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_button is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_remote_item_button_text_0".equals(tag)) {
          return new LayoutRemoteItemButtonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_button_text is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/layout_remote_item_check_0".equals(tag)) {
          return new LayoutRemoteItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_check is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/layout_remote_item_checkbox_text_0".equals(tag)) {
          return new LayoutRemoteItemCheckboxTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_checkbox_text is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/layout_remote_item_date_time_text_0".equals(tag)) {
          return new LayoutRemoteItemDateTimeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_date_time_text is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/layout_remote_item_divider_0".equals(tag)) {
          return new LayoutRemoteItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_divider is invalid. Received: " + tag);
      }
      case 192: {
        // layout_remote_item_divider (191) and layout_remote_item_divider_no_text (192) are
        // separate files. Each case matches only its own exact string.
        if ("layout/layout_remote_item_divider_no_text_0".equals(tag)) {
          return new LayoutRemoteItemDividerNoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_divider_no_text is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/layout_remote_item_edit_0".equals(tag)) {
          return new LayoutRemoteItemEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_edit is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/layout_remote_item_edit_double_0".equals(tag)) {
          return new LayoutRemoteItemEditDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_edit_double is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/layout_remote_item_edit_time_0".equals(tag)) {
          return new LayoutRemoteItemEditTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_edit_time is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/layout_remote_item_edit_tips_0".equals(tag)) {
          return new LayoutRemoteItemEditTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_edit_tips is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/layout_remote_item_ipc_upgrade_0".equals(tag)) {
          return new LayoutRemoteItemIpcUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_ipc_upgrade is invalid. Received: " + tag);
      }
      case 198: {
        // This is one of the longest tags in the file. The comparison is an exact match of the
        // whole literal, so a shortened tag would fail even though its beginning agrees.
        if ("layout/layout_remote_item_multiple_choice_checkbox_item_0".equals(tag)) {
          return new LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_multiple_choice_checkbox_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/layout_remote_item_not_clickable_button_0".equals(tag)) {
          return new LayoutRemoteItemNotClickableButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_not_clickable_button is invalid. Received: " + tag);
      }
      case 200: {
        // Last label of block 3, since (200 - 1) / 50 = 3. layout_remote_item_password_strength at
        // 201 moves to internalGetViewDataBinding4, so the password layouts are split across two
        // methods.
        if ("layout/layout_remote_item_password_0".equals(tag)) {
          return new LayoutRemoteItemPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_password is invalid. Received: " + tag);
      }
    }
    // Fallback for ordinals outside 151..200. The dispatcher sends only that range here.
    return null;
  }


  /**
   * Block 4 handles ordinals 201 to 250. It is the only block in which one ordinal, 247, accepts
   * more than one tag. Its other 49 cases follow the single-tag pattern of the rest of the file.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      // (201 - 1) / 50 = 4 routes ordinal 201 here. layout_remote_item_password_strength and
      // layout_remote_item_password_with_tip (202) continue the password layouts that began with
      // case 200 in block 3.
      case  201: {
        if ("layout/layout_remote_item_password_strength_0".equals(tag)) {
          return new LayoutRemoteItemPasswordStrengthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_password_strength is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_remote_item_password_with_tip_0".equals(tag)) {
          return new LayoutRemoteItemPasswordWithTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_password_with_tip is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_remote_item_policy_channel_0".equals(tag)) {
          return new LayoutRemoteItemPolicyChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_policy_channel is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_remote_item_policy_rv_item_0".equals(tag)) {
          return new LayoutRemoteItemPolicyRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_policy_rv_item is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/layout_remote_item_port_0".equals(tag)) {
          return new LayoutRemoteItemPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_port is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_remote_item_progressbar_0".equals(tag)) {
          return new LayoutRemoteItemProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_progressbar is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/layout_remote_item_qr_view_0".equals(tag)) {
          return new LayoutRemoteItemQrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_qr_view is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/layout_remote_item_record_channel_0".equals(tag)) {
          return new LayoutRemoteItemRecordChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_record_channel is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/layout_remote_item_rv_check_0".equals(tag)) {
          return new LayoutRemoteItemRvCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_rv_check is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/layout_remote_item_rv_check_text_0".equals(tag)) {
          return new LayoutRemoteItemRvCheckTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_rv_check_text is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/layout_remote_item_seekbar_0".equals(tag)) {
          return new LayoutRemoteItemSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_seekbar is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/layout_remote_item_select_round_0".equals(tag)) {
          return new LayoutRemoteItemSelectRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_select_round is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/layout_remote_item_skip_0".equals(tag)) {
          return new LayoutRemoteItemSkipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_skip is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/layout_remote_item_spinner_0".equals(tag)) {
          return new LayoutRemoteItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_spinner is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/layout_remote_item_sub_setting_0".equals(tag)) {
          return new LayoutRemoteItemSubSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_sub_setting is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/layout_remote_item_switch_0".equals(tag)) {
          return new LayoutRemoteItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_switch is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/layout_remote_item_text_0".equals(tag)) {
          return new LayoutRemoteItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_text is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/layout_remote_item_text_three_spinner_0".equals(tag)) {
          return new LayoutRemoteItemTextThreeSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_text_three_spinner is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/layout_remote_item_time_text_0".equals(tag)) {
          return new LayoutRemoteItemTimeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_time_text is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/layout_remote_item_two_button_0".equals(tag)) {
          return new LayoutRemoteItemTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_two_button is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/layout_remote_item_user_0".equals(tag)) {
          return new LayoutRemoteItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_user is invalid. Received: " + tag);
      }
      case  222: {
        // This is the longest layout name in the block. Its case pairs the full
        // "_user_password_not_null_with_tip" suffix with
        // LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl, and the tag must match character
        // for character.
        if ("layout/layout_remote_item_user_password_not_null_with_tip_0".equals(tag)) {
          return new LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_user_password_not_null_with_tip is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/layout_remote_title_0".equals(tag)) {
          return new LayoutRemoteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_title is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/layout_scalabletimebarview_0".equals(tag)) {
          return new LayoutScalabletimebarviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scalabletimebarview is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/layout_selectionitem_0".equals(tag)) {
          return new LayoutSelectionitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selectionitem is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/layout_split_0".equals(tag)) {
          return new LayoutSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_split is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/layout_sub_event_item_header_0".equals(tag)) {
          return new LayoutSubEventItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_event_item_header is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/layout_sub_setting_item_0".equals(tag)) {
          return new LayoutSubSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_setting_item is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/layout_sub_setting_item_header_0".equals(tag)) {
          return new LayoutSubSettingItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_setting_item_header is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/layout_sub_setting_sub_item_0".equals(tag)) {
          return new LayoutSubSettingSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_setting_sub_item is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/layout_sub_switch_and_arrow_0".equals(tag)) {
          return new LayoutSubSwitchAndArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_switch_and_arrow is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/layout_switchtype1_0".equals(tag)) {
          return new LayoutSwitchtype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switchtype1 is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/layout_textviewtype1_0".equals(tag)) {
          return new LayoutTextviewtype1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textviewtype1 is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/layout_time_hms_0".equals(tag)) {
          return new LayoutTimeHmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_hms is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/layout_upgrades_head_0".equals(tag)) {
          return new LayoutUpgradesHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_head is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/layout_upgrades_item_0".equals(tag)) {
          return new LayoutUpgradesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/layout_upgrades_new_head_0".equals(tag)) {
          return new LayoutUpgradesNewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_new_head is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/layout_upgrades_new_item_0".equals(tag)) {
          return new LayoutUpgradesNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrades_new_item is invalid. Received: " + tag);
      }
      case  239: {
        // layout_wireless_channel_switch_level_0 and _level_1 (239, 240) follow the double-suffix
        // tag pattern, "layout/layout_wireless_channel_switch_level_0_0". Each file has its own
        // binding class.
        if ("layout/layout_wireless_channel_switch_level_0_0".equals(tag)) {
          return new LayoutWirelessChannelSwitchLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_0 is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/layout_wireless_channel_switch_level_1_0".equals(tag)) {
          return new LayoutWirelessChannelSwitchLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_1 is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/live_channel_group_item_0".equals(tag)) {
          return new LiveChannelGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_group_item is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/live_channel_item_0".equals(tag)) {
          return new LiveChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/live_device_item_0".equals(tag)) {
          return new LiveDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_device_item is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/live_edit_group_0".equals(tag)) {
          return new LiveEditGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_edit_group is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/live_frag_0".equals(tag)) {
          return new LiveFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag is invalid. Received: " + tag);
      }
      case  246: {
        // live_frag (245) and live_frag_land (246) are two files with their own ordinals, unlike
        // live_ptz_tool at 247, whose orientation and direction variants share one ordinal.
        if ("layout/live_frag_land_0".equals(tag)) {
          return new LiveFragLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
      }
      // live_ptz_tool has three folder variants: the default layout folder, layout-ldrtl and
      // layout-sw550dp-port. All three share one resource id and therefore one ordinal. The tag
      // names the folder the view came from, so this case is where the variants separate, and each
      // tag selects its own binding class.
      case  247: {
        // The three checks compare distinct full strings, so their order does not change which
        // class is chosen. A view whose tag names any other folder passes all three and reaches
        // the throw.
        if ("layout-ldrtl/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingLdrtlImpl(component, view);
        }
        // The layout-sw550dp-port variant gets LivePtzToolBindingSw550dpPortImpl, a class name
        // built from the folder qualifiers instead of a separate layout name.
        if ("layout-sw550dp-port/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingSw550dpPortImpl(component, view);
        }
        // The plain variant is checked last, but it matches only its exact tag, so it cannot
        // capture views from the two qualified folders.
        if ("layout/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingImpl(component, view);
        }
        // Reached for a live_ptz_tool view whose tag names none of the three folders. For example,
        // "layout-land/live_ptz_tool_0" gives "The tag for live_ptz_tool is invalid. Received:
        // layout-land/live_ptz_tool_0".
        throw new IllegalArgumentException("The tag for live_ptz_tool is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/live_tool_land_nav_0".equals(tag)) {
          return new LiveToolLandNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tool_land_nav is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/livevideoviewer_0".equals(tag)) {
          return new LivevideoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livevideoviewer is invalid. Received: " + tag);
      }
      case  250: {
        // Last label of block 4, since (250 - 1) / 50 = 4. log_item at 251 starts
        // internalGetViewDataBinding5.
        if ("layout/local_frag_0".equals(tag)) {
          return new LocalFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_frag is invalid. Received: " + tag);
      }
    }
    // Fallback for ordinals outside 201..250.
    return null;
  }

  /*
   * Maps a layout ID in the range 251..300 to its binding class,
   * checking the layout tag on the way.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Labels 251 to 300 mirror values 251 to 300 in layoutIdLookup. layoutId here holds the
    // ordinal, not the R.layout value that getDataBinder received under the same name.
    switch (layoutId) {
      case  251: {
        // (251 - 1) / 50 = 5 sends log_item here. It follows local_frag, the last label of block
        // 4, in name order.
        if ("layout/log_item_0".equals(tag)) {
          return new LogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  253: {
        // notification_alarm_type_item (253) and notification_alarm_type_layout (254) are separate
        // files. Only their last word differs, so each has its own tag and class.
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
        if ("layout/recordtype_layout_0".equals(tag)) {
          return new RecordtypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recordtype_layout is invalid. Received: " + tag);
      }
      case  266: {
        // remote_dev_channel_layout at 266 has the same ending as dev_channel_layout (88) and
        // notification_dev_channel_layout (257). Each of the three is a separate file with its own
        // binding class.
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
        // remote_setting_activity_system_default (271) and its _cloud variant (272) are two files.
        // The tag for the shorter name cannot match a view from the longer one.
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
      case  288: {
        if ("layout/remote_setting_fragment_siren_schedule_0".equals(tag)) {
          return new RemoteSettingFragmentSirenScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_siren_schedule is invalid. Received: " + tag);
      }
      case  289: {
        // remote_setting_fragment_user_list, _user_password and _user_policy (289 to 291) are
        // bound by UserListFragmentBindingImpl, UserPasswordFragmentBindingImpl and
        // UserPolicyFragmentBindingImpl from the remotesetting user package. The class names drop
        // the remote_setting_fragment prefix, so this tag check is what ties each class to its
        // layout.
        if ("layout/remote_setting_fragment_user_list_0".equals(tag)) {
          return new UserListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_user_list is invalid. Received: " + tag);
      }
      case  290: {
        // Same pattern as case 289: the tag keeps the full layout name, while the class is named
        // after the password fragment alone.
        if ("layout/remote_setting_fragment_user_password_0".equals(tag)) {
          return new UserPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_fragment_user_password is invalid. Received: " + tag);
      }
      case  291: {
        // The policy fragment completes the trio from the remotesetting user package. Its tag must
        // still match the full remote_setting_fragment_user_policy name.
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
        // remote_setting_schedules_tab_view (293) and remote_setting_schedules_time_tab_view (294)
        // differ by one inserted word. Exact comparison keeps their views apart.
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
      case  300: {
        // Last label of block 5, since (300 - 1) / 50 = 5. remoteplayback_frag_land at 301 is
        // handled by internalGetViewDataBinding6, so the two orientations of this screen sit in
        // different methods.
        if ("layout/remoteplayback_frag_0".equals(tag)) {
          return new RemoteplaybackFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag is invalid. Received: " + tag);
      }
    }
    // Fallback for ordinals outside 251..300.
    return null;
  }

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(324);

  // Handles internal layout ids 301 to 324.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // This block has only 24 labels, 301 through 324, because the ordinals stop at 324. A new
    // layout at the end would add case 325 here, since (325 - 1) / 50 = 6. This block would keep
    // receiving ordinals up to 350, because 349 / 50 = 6. Ordinal 351 would give 7, which needs a
    // new block and a new dispatcher case.
    switch(internalId) {
      case 301: {
        // (301 - 1) / 50 = 6 sends remoteplayback_frag_land here. This block uses the
        // negated-check form of block 2: the throw comes first and the constructor call follows.
        if(!"layout/remoteplayback_frag_land_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for remoteplayback_frag_land is invalid. Received: " + tag);
        }
        return new RemoteplaybackFragLandBindingImpl(component, view);
      }
      case 302: {
        // remoteplaybackvideoviewer is written without underscores in the layout name, the tag and
        // the class name. remote_setting_videoviewer at 297 uses underscores, so the two are
        // unrelated strings.
        if(!"layout/remoteplaybackvideoviewer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for remoteplaybackvideoviewer is invalid. Received: " + tag);
        }
        return new RemoteplaybackvideoviewerBindingImpl(component, view);
      }
      case 303: {
        if(!"layout/remotesetting_device_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for remotesetting_device_item is invalid. Received: " + tag);
        }
        return new RemotesettingDeviceItemBindingImpl(component, view);
      }
      case 304: {
        // rv_item_check (304), rv_item_saveswitch (305) and rv_item_selection (306) are three
        // separate row layouts, each with its own tag and binding class.
        if(!"layout/rv_item_check_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_item_check is invalid. Received: " + tag);
        }
        return new RvItemCheckBindingImpl(component, view);
      }
      case 305: {
        if(!"layout/rv_item_saveswitch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_item_saveswitch is invalid. Received: " + tag);
        }
        return new RvItemSaveswitchBindingImpl(component, view);
      }
      case 306: {
        if(!"layout/rv_item_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_item_selection is invalid. Received: " + tag);
        }
        return new RvItemSelectionBindingImpl(component, view);
      }
      case 307: {
        if(!"layout/server_list_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for server_list_frag is invalid. Received: " + tag);
        }
        return new ServerListFragBindingImpl(component, view);
      }
      case 308: {
        if(!"layout/set_all_stream_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_all_stream is invalid. Received: " + tag);
        }
        return new SetAllStreamBindingImpl(component, view);
      }
      case 309: {
        if(!"layout/snapshotdisplay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag);
        }
        return new SnapshotdisplayBindingImpl(component, view);
      }
      case 310: {
        if(!"layout/stream_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stream_type is invalid. Received: " + tag);
        }
        return new StreamTypeBindingImpl(component, view);
      }
      case 311: {
        if(!"layout/talk_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for talk_view is invalid. Received: " + tag);
        }
        return new TalkViewBindingImpl(component, view);
      }
      case 312: {
        if(!"layout/thumbnail_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag);
        }
        return new ThumbnailItemBindingImpl(component, view);
      }
      case 313: {
        if(!"layout/thumbnail_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
        }
        return new ThumbnailLayoutBindingImpl(component, view);
      }
      case 314: {
        if(!"layout/time_picker_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
        }
        return new TimePickerDialogBindingImpl(component, view);
      }
      case 315: {
        // toolbar_layout and its four suffixed relatives, 315 to 319, are separate files.
        // "layout/toolbar_layout_0" matches only the plain file, because each suffix comes before
        // the final _0.
        if(!"layout/toolbar_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        return new ToolbarLayoutBindingImpl(component, view);
      }
      case 316: {
        if(!"layout/toolbar_layout_cast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout_cast is invalid. Received: " + tag);
        }
        return new ToolbarLayoutCastBindingImpl(component, view);
      }
      case 317: {
        if(!"layout/toolbar_layout_channel_pair_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout_channel_pair is invalid. Received: " + tag);
        }
        return new ToolbarLayoutChannelPairBindingImpl(component, view);
      }
      case 318: {
        if(!"layout/toolbar_layout_playback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout_playback is invalid. Received: " + tag);
        }
        return new ToolbarLayoutPlaybackBindingImpl(component, view);
      }
      case 319: {
        if(!"layout/toolbar_layout_wireless_channel_switch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout_wireless_channel_switch is invalid. Received: " + tag);
        }
        return new ToolbarLayoutWirelessChannelSwitchBindingImpl(component, view);
      }
      case 320: {
        // usbbackup_layout (320) and usbbackup_update_layout (321) share a prefix but have
        // separate tags. The shorter tag cannot match the longer one.
        if(!"layout/usbbackup_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for usbbackup_layout is invalid. Received: " + tag);
        }
        return new UsbbackupLayoutBindingImpl(component, view);
      }
      case 321: {
        if(!"layout/usbbackup_update_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for usbbackup_update_layout is invalid. Received: " + tag);
        }
        return new UsbbackupUpdateLayoutBindingImpl(component, view);
      }
      case 322: {
        if(!"layout/videoview_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for videoview_item is invalid. Received: " + tag);
        }
        return new VideoviewItemBindingImpl(component, view);
      }
      case 323: {
        if(!"layout/view_faceintelligence_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_faceintelligence is invalid. Received: " + tag);
        }
        return new ViewFaceintelligenceBindingImpl(component, view);
      }
      case 324: {
        // This is the highest ordinal in layoutIdLookup and the last label in the file. The next
        // layout added after it in name order would become 325 and still land in this block.
        if(!"layout/voice_prompts_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for voice_prompts_activity is invalid. Received: " + tag);
        }
        return new VoicePromptsActivityBindingImpl(component, view);
      }
      // The dispatcher would route ordinals 325 to 350 here, and they return null until a label is
      // added for them.
      default:
        return null;
    }
  }

  /**
   * Main entry for a single root view. It converts the resource id to an ordinal, checks the tag
   * and dispatches to a block method. The result is null for ids this mapper does not list.
   * Otherwise it is a new binding instance, or an IllegalArgumentException from the block method
   * when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An id that is not among the 324 layouts
    // registered in the static block, such as a layout from another module, therefore yields 0. No
    // real ordinal is 0, because numbering starts at 1.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views with unknown
      // ids are never inspected.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException here, before any block method runs. That is why
      // the block methods can compare against tag without guarding for null, and why a null tag
      // never produces their IllegalArgumentException message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in blocks of 50.
      switch((localizedLayoutId-1)/50) {
        // Integer division truncates, so each block covers 50 consecutive ordinals from 50 * k + 1
        // to 50 * (k + 1). For example, ordinal 44 gives (44 - 1) / 50 = 0 and ordinal 50 gives 49
        // / 50 = 0, so both land in block 0.
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ordinals 51 to 100 arrive here: 50 / 50 = 1 and 99 / 50 = 1.
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ordinals 101 to 150. For example, fragment_list at 127 gives 126 / 50 = 2.
        case 2:  {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ordinals 151 to 200, from 150 / 50 = 3 up to 199 / 50 = 3.
        case 3:  {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ordinals 201 to 250, including live_ptz_tool at 247, where 246 / 50 = 4 picks the block
        // that checks its three tags.
        case 4:  {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ordinals 251 to 300. For example, remote_setting_fragment_user_list at 289 gives 288 /
        // 50 = 5.
        case 5:  {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Ordinals 301 to 324, since 300 / 50 = 6 and 323 / 50 = 6. An ordinal of 351 or more
        // would give 7, match no case here, and fall through to the null return.
        case 6:  {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the ordinal is 0 or the quotient has no case. A view for one of the 324
    // known layouts never gets here, because its block method either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, so views[0] below is read only when at least one
    // view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to the R.layout id it came from, and returns 0 for anything
   * LayoutIdHolder does not contain.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdHolder, so calls with null do not trigger that
    // class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag loads LayoutIdHolder and runs its static block, which
    // puts all 326 entries before this get completes.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly for an unknown
    // key would unbox null and throw a NullPointerException. For example, "layout/about_frag_0"
    // yields R.layout.about_frag, which layoutIdLookup maps to ordinal 2.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever BindingVariableNames holds for the id, with no fallback value.
    String tmpVal = BindingVariableNames.names.get(localId);
    // Id 0 yields "_all" and id 32 yields "vm". Id 33 or a negative id yields null, because
    // SparseArray.get returns null for a key it does not hold.
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. A new list with two entries is built on every
   * call, and nothing here caches it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the backing array is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified names are needed because both dependencies have the same simple class
    // name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the generated mapper of another module's package. This method only lists
    // it and does not look anything up in it.
    result.add(new com.obrora.uikit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(326);
  }

  private static final int LAYOUT_ACTIVITYREMOTEPLAY = 44;

  // Maps layout tags to their layout resource ids.
  private static class LayoutIdHolder {
    /**
     * The 326 keys are the 324 layouts plus two extra tags for the folder variants of
     * live_ptz_tool. HashMap rounds the requested capacity up to a table of 512 slots, whose
     * resize threshold at the default load factor of 0.75 is 384, so the 326 puts below never
     * trigger a rehash.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(326);
    static {
      // Each key is exactly one of the tag literals compared in the block methods, and each value
      // is a key of layoutIdLookup. A tag can therefore be followed all the way to its binding:
      // "layout/about_feedback_device_item_0" gives R.layout.about_feedback_device_item, then
      // ordinal 1, then case 1 in internalGetViewDataBinding0.
      layoutIds.put("layout/about_feedback_device_item_0", R.layout.about_feedback_device_item);
      layoutIds.put("layout/about_frag_0", R.layout.about_frag);
      layoutIds.put("layout/about_item_0", R.layout.about_item);
      // The keys carry no binding class, so layouts whose classes are named differently, such as
      // this one with FeedbackActivityBindingImpl, need no special handling here. Only the tag
      // string has to agree with the block methods.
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
      // The entries follow the same layout-name order as layoutIdLookup. The order has no effect
      // on a HashMap, but it lets the two tables be compared line by line when a layout is added
      // or renamed.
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
      // The double _0 in "layout/item_intelligence_type_0_0" comes from a layout name that already
      // ends in _0. The key must equal the tag exactly, so it is stored in full.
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
      // As with item_intelligence_type_0, the jsonpush level layouts end in a digit, so their keys
      // carry two underscore-digit groups at the end.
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
      // The folder prefix is part of the key, so getLayoutId recognises only these three spellings
      // for this layout. For example, "layout-land/live_ptz_tool_0" is absent and returns 0.
      layoutIds.put("layout-ldrtl/live_ptz_tool_0", livePtzTool);
      layoutIds.put("layout-sw550dp-port/live_ptz_tool_0", livePtzTool);
      // Reverse lookups for all three tags return the same id. layoutIdLookup turns that id into
      // ordinal 247, where the tag then picks one of the three binding classes.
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
      // The three user fragment tags map to their own R.layout ids. The classes in the
      // remotesetting user package play no part in this table.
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
      // This is the last entry. Its id maps to ordinal 324 in layoutIdLookup and to the last case
      // in internalGetViewDataBinding6.
      layoutIds.put("layout/voice_prompts_activity_0", R.layout.voice_prompts_activity);
    }
  }

  // Maps binding variable ids to their variable names.
  private static class BindingVariableNames {
    /**
     * The 33 entries cover ids 0 to 32 with no gaps, so every id in that range has a name and
     * convertBrIdToString returns null only outside it.
     */
    static final SparseArray<String> names = new SparseArray<>(33);
    static {
      // Id 1 is put before id 0. SparseArray keeps its keys sorted and finds them by binary
      // search, so the insertion order does not affect later lookups.
      names.put(1, "ViewModel");
      // "_all" is stored under id 0, the lowest key in the table.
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
      names.put(17, "nfSettingVM");
      names.put(18, "onlineModel");
      // onlineModel (18) and onlinemodel (19) differ only in letter case. They are distinct names
      // with distinct ids, so a lookup returns the spelling stored for the exact id.
      names.put(19, "onlinemodel");
      names.put(20, "pagerViewModel");
      names.put(21, "playbackmodel");
      names.put(22, "product");
      names.put(23, "selectCount");
      names.put(24, "state");
      names.put(25, "title");
      names.put(26, "titleViewModel");
      names.put(27, "titleVm");
      // titleViewModel (26) and titleVm (27) are separate variables with their own ids, not two
      // spellings of one.
      names.put(28, "updateUI");
      names.put(29, "view");
      // ViewModel (1), viewModel (30), viewmodel (31) and vm (32) are four different names, and
      // convertBrIdToString returns whichever one is stored for the id it receives.
      names.put(30, "viewModel");
      names.put(31, "viewmodel");
      names.put(32, "vm");
    }
  }
}
