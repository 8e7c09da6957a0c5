/*
 * Wraps the help_ai2 layout in an object with one typed, non-null field per required view, so
 * callers use fields instead of lookups by id. A caller gets an instance through inflate or bind,
 * and both go through bind. bind checks each view in a fixed order and passes all of them to the
 * private constructor, so every field is set. A missing view stops binding with an exception that
 * names its resource. llMiscellaneous is not found by id: it is the root view itself, so it and
 * getRoot() return the same ConstraintLayout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpAi2Binding implements ViewBinding {
  /**
   * The layout's top view, given as the ConstraintLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Holds the same object as rootView, because bind assigns the cast root view here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout llMiscellaneous;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFigureVehicle;

  @NonNull
  public final ImageView ivHeatMap;

  @NonNull
  public final ImageView ivPidLcd;

  @NonNull
  public final ImageView ivSod;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout playBar;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments; the non-null guarantee on each field comes from bind, which is the
   * only caller and never passes null.
   */
  private HelpAi2Binding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat alarmSettingSwitch,
      @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout llMiscellaneous,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView icBack, @NonNull ImageView ivCc,
      @NonNull ImageView ivClose, @NonNull ImageView ivFace, @NonNull ImageView ivFigureVehicle,
      @NonNull ImageView ivHeatMap, @NonNull ImageView ivPidLcd, @NonNull ImageView ivSod,
      @NonNull ImageView ivThumbnail, @NonNull ImageView ivVolume, @NonNull LinearLayout playBar,
      @NonNull ImageView preview, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.bottomBar = bottomBar;
    this.llMiscellaneous = llMiscellaneous;
    this.highlightLayout = highlightLayout;
    this.icBack = icBack;
    this.ivCc = ivCc;
    this.ivClose = ivClose;
    this.ivFace = ivFace;
    this.ivFigureVehicle = ivFigureVehicle;
    this.ivHeatMap = ivHeatMap;
    this.ivPidLcd = ivPidLcd;
    this.ivSod = ivSod;
    this.ivThumbnail = ivThumbnail;
    this.ivVolume = ivVolume;
    this.playBar = playBar;
    this.preview = preview;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAi2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root's layout
    // attributes, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAi2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, so bind
    // gets the right view. The parent is still used to build layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.help_ai2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAi2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // Only the return at the end of the block skips the error path below.
    missingId: {
      id = R.id.alarm_setting_switch;
      // findChildViewById returns null when no view under the root has this id, and that null
      // triggers the break.
      SwitchCompat alarmSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
      // views checked so far were present.
      ConstraintLayout llMiscellaneous = (ConstraintLayout) rootView;

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_cc;
      ImageView ivCc = ViewBindings.findChildViewById(rootView, id);
      if (ivCc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_figure_vehicle;
      ImageView ivFigureVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivFigureVehicle == null) {
        break missingId;
      }

      id = R.id.iv_heat_map;
      ImageView ivHeatMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatMap == null) {
        break missingId;
      }

      id = R.id.iv_pid_lcd;
      ImageView ivPidLcd = ViewBindings.findChildViewById(rootView, id);
      if (ivPidLcd == null) {
        break missingId;
      }

      id = R.id.iv_sod;
      ImageView ivSod = ViewBindings.findChildViewById(rootView, id);
      if (ivSod == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.play_bar;
      LinearLayout playBar = ViewBindings.findChildViewById(rootView, id);
      if (playBar == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 17 child lookups returned a view. The root is cast again for the
      // rootView field, giving the same object as llMiscellaneous.
      return new HelpAi2Binding((ConstraintLayout) rootView, alarmSettingSwitch, bottomBar,
          llMiscellaneous, highlightLayout, icBack, ivCc, ivClose, ivFace, ivFigureVehicle, ivHeatMap,
          ivPidLcd, ivSod, ivThumbnail, ivVolume, playBar, preview, toolbarLayout, tvTitle);
    }
    // id still holds the first missing view's id. For example, if iv_cc is missing, the lookups
    // before it succeed, id equals R.id.iv_cc, and the message ends with a name of the form
    // package:id/iv_cc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
