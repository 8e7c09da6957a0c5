package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout's internal id and its root view tag to the binding class generated for that
 * layout. This part of the class covers internal ids 151 through 200 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internal ids 151 to 200. For any other id the switch matches nothing
   * and the method returns null, so the caller has to treat null as "not handled here" and try
   * another range. For an id in this range, a tag that doesn't match throws instead of returning
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is tied to one layout. The id picks the expected layout, and the tag then confirms
    // that the view really was inflated from it. Renumbering a case without changing its tag check
    // will make every lookup for that layout throw.
    switch(internalId) {
      // The tag has the form "layout/<name>_0". The trailing "_0" is part of the expected value,
      // so a tag with a different suffix is rejected, even if the layout name matches.
      case 151: {
        // The constant string is the receiver of equals, so a null tag does not cause a
        // NullPointerException. It simply fails the match and the case throws
        // IllegalArgumentException.
        if ("layout/item_local_config_0".equals(tag)) {
          return new ItemLocalConfigBindingImpl(component, view);
        }
        // The tag is reported in the message just as it was received, so a null tag shows up as
        // "Received: null".
        throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_local_type2_0".equals(tag)) {
          return new ItemLocalType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
      }
      case 153: {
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
        // This tag has a double suffix: the layout name ends in "_0" and then "_0" is appended
        // again. The expected value is therefore "layout_jsonpush_level_0_0", and it must not be
        // shortened to "layout_jsonpush_level_0".
        if ("layout/layout_faceplay_tool_land_0".equals(tag)) {
          return new LayoutFaceplayToolLandBindingImpl(component, view);
        }
        // As with case 173, the layout name already ends in "_0", so the tag ends in "_0_0". Cases
        // 177 and 178 follow the same pattern, ending in "_1_0" and "_2_0".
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
        if ("layout/layout_remote_item_password_0".equals(tag)) {
          return new LayoutRemoteItemPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_item_password is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId falls outside 151 to 200. Every case inside the range
    // either returns or throws, so none of them falls through to this line.
    return null;
  }

}
