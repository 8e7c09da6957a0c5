/*
 * Binds the views of the help_live3 layout to typed, final fields, so callers reach each child
 * without their own findViewById calls. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required child ID in a fixed order, stops at the first one it
 * cannot find, and reports that view's resource name in a NullPointerException. The constructor is
 * private, so bind is the only way a filled instance is made. getRoot returns the inflated
 * ConstraintLayout, which is also exposed as container.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpLive3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for a child, so
   * anything done to container is done to the root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final ImageView helpLive21;

  @NonNull
  public final ImageView helpLive22;

  @NonNull
  public final ImageView helpLive23;

  @NonNull
  public final ImageView helpLive24;

  @NonNull
  public final ImageView helpLive25;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivAlarmTypeSetting;

  @NonNull
  public final ImageView ivLightSiren;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final ImageView live31;

  @NonNull
  public final ImageView live32;

  @NonNull
  public final ImageView live33;

  @NonNull
  public final ImageView live34;

  @NonNull
  public final ImageView live35;

  @NonNull
  public final ImageView live36;

  @NonNull
  public final ImageView live37;

  @NonNull
  public final ImageView live38;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every public field is
   * non-null once an instance exists; the argument order must match the call at the end of bind.
   */
  private HelpLive3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat alarmSettingSwitch, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout container, @NonNull LinearLayout deviceLayout,
      @NonNull ImageView helpLive21, @NonNull ImageView helpLive22, @NonNull ImageView helpLive23,
      @NonNull ImageView helpLive24, @NonNull ImageView helpLive25,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivAlarmTypeSetting,
      @NonNull ImageView ivLightSiren, @NonNull ImageView ivSpeaker,
      @NonNull LinearLayout layoutChannel, @NonNull ImageView live31, @NonNull ImageView live32,
      @NonNull ImageView live33, @NonNull ImageView live34, @NonNull ImageView live35,
      @NonNull ImageView live36, @NonNull ImageView live37, @NonNull ImageView live38,
      @NonNull LinearLayout llDevStatus, @NonNull ImageView preview,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.bottomBar = bottomBar;
    this.container = container;
    this.deviceLayout = deviceLayout;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.ivAlarmTypeSetting = ivAlarmTypeSetting;
    this.ivLightSiren = ivLightSiren;
    this.ivSpeaker = ivSpeaker;
    this.layoutChannel = layoutChannel;
    this.live31 = live31;
    this.live32 = live32;
    this.live33 = live33;
    this.live34 = live34;
    this.live35 = live35;
    this.live36 = live36;
    this.live37 = live37;
    this.live38 = live38;
    this.llDevStatus = llDevStatus;
    this.preview = preview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout_width and layout_height are not applied until the caller adds it with params of its
   * own.
   */
  @NonNull
  public static HelpLive3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToParent false lets the inflater build fitting layout params
    // without adding the view; the add happens below only on request, and a true flag needs a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.help_live3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLive3Binding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when the labeled block is left by break
    // it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block; success falls through to the return
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.alarm_setting_switch;
      SwitchCompat alarmSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root serves as container rather than being searched for; this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, but only after the two
      // lookups above have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.help_live_21;
      ImageView helpLive21 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive21 == null) {
        break missingId;
      }

      id = R.id.help_live_22;
      ImageView helpLive22 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive22 == null) {
        break missingId;
      }

      id = R.id.help_live_23;
      ImageView helpLive23 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive23 == null) {
        break missingId;
      }

      id = R.id.help_live_24;
      ImageView helpLive24 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive24 == null) {
        break missingId;
      }

      id = R.id.help_live_25;
      ImageView helpLive25 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive25 == null) {
        break missingId;
      }

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.iv_alarm_type_setting;
      ImageView ivAlarmTypeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmTypeSetting == null) {
        break missingId;
      }

      id = R.id.iv_light_siren;
      ImageView ivLightSiren = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSiren == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.live31;
      ImageView live31 = ViewBindings.findChildViewById(rootView, id);
      if (live31 == null) {
        break missingId;
      }

      id = R.id.live32;
      ImageView live32 = ViewBindings.findChildViewById(rootView, id);
      if (live32 == null) {
        break missingId;
      }

      id = R.id.live33;
      ImageView live33 = ViewBindings.findChildViewById(rootView, id);
      if (live33 == null) {
        break missingId;
      }

      id = R.id.live34;
      ImageView live34 = ViewBindings.findChildViewById(rootView, id);
      if (live34 == null) {
        break missingId;
      }

      id = R.id.live35;
      ImageView live35 = ViewBindings.findChildViewById(rootView, id);
      if (live35 == null) {
        break missingId;
      }

      id = R.id.live36;
      ImageView live36 = ViewBindings.findChildViewById(rootView, id);
      if (live36 == null) {
        break missingId;
      }

      id = R.id.live37;
      ImageView live37 = ViewBindings.findChildViewById(rootView, id);
      if (live37 == null) {
        break missingId;
      }

      id = R.id.live38;
      ImageView live38 = ViewBindings.findChildViewById(rootView, id);
      if (live38 == null) {
        break missingId;
      }

      id = R.id.ll_dev_status;
      LinearLayout llDevStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDevStatus == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; it is the very object
      // already passed as container.
      return new HelpLive3Binding((ConstraintLayout) rootView, alarmSettingSwitch, bottomBar,
          container, deviceLayout, helpLive21, helpLive22, helpLive23, helpLive24, helpLive25,
          highlightLayout, ivAlarmTypeSetting, ivLightSiren, ivSpeaker, layoutChannel, live31,
          live32, live33, live34, live35, live36, live37, live38, llDevStatus, preview,
          toolbarLayout);
    }
    // getResourceName turns the numeric ID into a package:type/entry string such as
    // com.dallatia.camviewplus:id/live38. Because lookups run in a fixed order, a layout missing
    // both live35 and live38 reports only live35.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, so callers of bind or
    // inflate never need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
