package com.dallatia.camviewplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Maps layout ids in a range to the binding implementation that matches each layout and its tag.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves internal ids 201 to 250 to the binding class for that layout. Every case either
   * returns a binding or throws. Only an id outside this range falls through and returns null. The
   * tag must be the exact root tag string for its layout. A null tag fails every equals check and
   * ends in the IllegalArgumentException of the matching case, not in a NullPointerException,
   * because each comparison is made on the string literal.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Each id stands for exactly one layout name. Renumbering or reordering cases without changing
    // the callers that compute internalId would send views to the wrong binding class, or into the
    // throw branch.
    switch(internalId) {
      case  201: {
        // The trailing "_0" marks the root tag of the layout. A tag that is missing or different
        // means the view was not inflated from this layout file.
        if ("layout/layout_remote_item_password_strength_0".equals(tag)) {
          return new LayoutRemoteItemPasswordStrengthBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a mismatch between id and tag from
        // surfacing later as a broken binding. The message includes the received tag, which may
        // print as "null".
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
        // The "_0" inside this layout's name is part of the name itself. Only the last "_0" is the
        // root tag suffix, so the full tag is "layout_wireless_channel_switch_level_0_0".
        throw new IllegalArgumentException("The tag for layout_sub_setting_item_header is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/layout_sub_setting_sub_item_0".equals(tag)) {
          return new LayoutSubSettingSubItemBindingImpl(component, view);
        }
        // live_frag and live_frag_land (id 246) are separate layouts, each with its own id and
        // binding class. They are not qualifier variants resolved through the tag, unlike
        // live_ptz_tool at id 247.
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
        if ("layout/layout_wireless_channel_switch_level_0_0".equals(tag)) {
          return new LayoutWirelessChannelSwitchLevel0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_channel_switch_level_0 is invalid. Received: " + tag);
      }
      // As with id 239, the "_1" belongs to the layout name and the final "_0" is the root tag
      // suffix.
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
        if ("layout/live_frag_land_0".equals(tag)) {
          return new LiveFragLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
      }
      // This is the only layout here with resource-qualified variants. The tag prefix names the
      // folder the inflated file came from, so each variant gets its own binding class with its
      // own view fields. A variant tag that is not listed here is rejected even when the base
      // layout exists.
      case  247: {
        // The right-to-left variant is matched first. The three tags are distinct strings, so
        // their order does not change which one matches. Any new variant needs its own check
        // placed before the throw.
        if ("layout-ldrtl/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingLdrtlImpl(component, view);
        }
        // Portrait layout for the smallest-width 550dp qualifier. It is a separate class from the
        // base binding because its view hierarchy can differ.
        if ("layout-sw550dp-port/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingSw550dpPortImpl(component, view);
        }
        // The default folder is checked last, as the fallback when neither qualified variant
        // produced the view.
        if ("layout/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingImpl(component, view);
        }
        // Reaching this line means id 247 arrived with a tag from none of the three known folders.
        // Failing here stops a binding from being built over a hierarchy it does not describe.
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
        if ("layout/local_frag_0".equals(tag)) {
          return new LocalFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_frag is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 250 reach this line. Null tells the caller that this method has no
    // mapping for the id.
    return null;
  }

}
