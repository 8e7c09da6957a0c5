/*
 * Gives typed access to the ten views of the item_voice_prompts_list row. These are a
 * ConstraintLayout root, two TimeView fields, an RSSpinner, three ImageView icons, two container
 * layouts and a divider view. inflate creates the row and passes its root to bind. bind looks up
 * the nine children one after another and throws a NullPointerException naming the first id not
 * found. The binding is built only when all nine are present.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.TimeView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;

public final class ItemVoicePromptsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TimeView endTimeView;

  @NonNull
  public final ImageView deleteItemIcon;

  @NonNull
  public final ImageView deleteVoiceIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ConstraintLayout operateLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RSSpinner voiceTypeSpinner;

  @NonNull
  public final TimeView startTimeView;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null for the life
   * of the binding.
   */
  private ItemVoicePromptsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TimeView endTimeView, @NonNull ImageView deleteItemIcon,
      @NonNull ImageView deleteVoiceIcon, @NonNull ImageView playIcon,
      @NonNull ConstraintLayout operateLayout, @NonNull LinearLayout timeLayout,
      @NonNull RSSpinner voiceTypeSpinner, @NonNull TimeView startTimeView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.endTimeView = endTimeView;
    this.deleteItemIcon = deleteItemIcon;
    this.deleteVoiceIcon = deleteVoiceIcon;
    this.playIcon = playIcon;
    this.operateLayout = operateLayout;
    this.timeLayout = timeLayout;
    this.voiceTypeSpinner = voiceTypeSpinner;
    this.startTimeView = startTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePromptsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePromptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating, so bind always sees the row's own ConstraintLayout. attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_prompts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePromptsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out at once and the remaining lookups are skipped. The ids are checked
    // in alphabetical order, so if iv_play and start_time are both absent, the message names
    // iv_play.
    int id;
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.end_time;
      // A view with this id but of a class other than TimeView throws ClassCastException here, not
      // the missing-id error; the same holds for the RSSpinner lookup.
      TimeView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView deleteItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_voice;
      ImageView deleteVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      // The search covers the root's descendants, so these container layouts need not be direct
      // children of the root.
      ConstraintLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.spinner_voice_type;
      RSSpinner voiceTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (voiceTypeSpinner == null) {
        break missingId;
      }

      id = R.id.start_time;
      TimeView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      // The root is cast last, so a root of another layout type fails only after all nine lookups
      // succeed.
      return new ItemVoicePromptsListBinding((ConstraintLayout) rootView, dividerView, endTimeView,
          deleteItemIcon, deleteVoiceIcon, playIcon, operateLayout, timeLayout, voiceTypeSpinner,
          startTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
