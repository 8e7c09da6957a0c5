package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.dallatia.camviewplus.faceintelligence.ListBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragmentBindingImpl;

/**
 * Data-binding mapper for part of the layout table: it turns an integer layout index plus the root
 * view's tag into the matching generated binding. The indices are positions in a fixed table, so
 * renumbering a layout without updating the matching case sends its view to the wrong binding
 * class or to the tag check's exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout indices 101 to 150 to their binding implementations, validating the view's tag first.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutIndex,
            Object tag) {
        // Each case compares the tag against the exact string "layout/<name>_0". The comparison is
        // written as literal.equals(tag), so a null tag is simply unequal and ends in the
        // IllegalArgumentException instead of a NullPointerException. Any other tag, such as one
        // from a different layout or a configuration variant with another suffix, is rejected the
        // same way.
        switch (layoutIndex) {
            // The indices run without gaps from 101 to 150, and every index maps to exactly one
            // binding class. An index outside that range falls through to the default branch.
            case 101:
                // The tag check runs before the constructor, so a mismatched view never reaches a
                // binding class whose field lookups assume this layout's structure.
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
                // Here the layout name and the binding class name disagree: the layout
                // fragment_ai_statistics maps to StatisticsFragmentBindingImpl from the
                // faceintelligence.statistics package. Renaming either side means editing both the
                // tag literal and this constructor.
                return new FragmentAiSetup1BindingImpl(component, view);
            case 110:
                if (!"layout/fragment_ai_setup2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ai_setup2 is invalid. Received: " + tag);
                }
                return new FragmentAiSetup2BindingImpl(component, view);
            // This is another case where the class comes from a different package than its layout
            // name suggests. The layout fragment_facealarmoutsetting maps to
            // FacealarmoutsettingBindingImpl in faceintelligence.editgroupinfo.
            case 111:
                // The layout fragment_facegroupmodify maps to FaceGroupModifyBindingImpl, also in
                // the faceintelligence.editgroupinfo package.
                if (!"layout/fragment_ai_statistics_0".equals(tag)) {
                    // The layout fragment_faceinfomodify maps to FaceInfoModifyBindingImpl, again
                    // in faceintelligence.editgroupinfo.
                    throw new IllegalArgumentException("The tag for fragment_ai_statistics is invalid. Received: " + tag);
                }
                return new StatisticsFragmentBindingImpl(component, view);
            case 112:
                if (!"layout/fragment_alarm_linkage_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_alarm_linkage is invalid. Received: " + tag);
                }
                return new FragmentAlarmLinkageBindingImpl(component, view);
            // The generic layout name fragment_list binds to ListBindingImpl in the
            // faceintelligence package, not to a class named after the layout. Adding another
            // layout whose generated name collides with it would need its own case.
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
                // The layout name already ends in a digit, so the tag carries two numeric parts:
                // "item_intelligence_type_0" plus the "_0" suffix gives
                // "layout/item_intelligence_type_0_0". Only the final "_0" is the suffix that
                // every tag in this method shares.
                if (!"layout/fragment_facealarmoutsetting_0".equals(tag)) {
                    // This case follows the same pattern as the one above:
                    // "item_intelligence_type_1" plus the "_0" suffix gives
                    // "layout/item_intelligence_type_1_0".
                    throw new IllegalArgumentException("The tag for fragment_facealarmoutsetting is invalid. Received: "
                            + tag);
                }
                return new FacealarmoutsettingBindingImpl(component, view);
            case 118:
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
                if (!"layout/item_intelligence_type_0_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_intelligence_type_0 is invalid. Received: " + tag);
                }
                return new ItemIntelligenceType0BindingImpl(component, view);
            case 149:
                if (!"layout/item_intelligence_type_1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_intelligence_type_1 is invalid. Received: " + tag);
                }
                return new ItemIntelligenceType1BindingImpl(component, view);
            case 150:
                if (!"layout/item_local_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
                }
                return new ItemLocalBindingImpl(component, view);
            // Returning null instead of throwing signals that this method does not handle the
            // index. That leaves the caller free to try another index range, so an index outside
            // 101 to 150 produces no error from this method.
            default:
                return null;
        }
    }
}
