/*
 * Inflates the item_schedule_time layout and exposes its ConstraintLayout root and six child
 * views: a delete icon, a switch, two inner ConstraintLayouts and two text views. inflate creates
 * the tree and passes it to bind, which looks up every child by id. If any child is absent, bind
 * throws an exception that names the missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemScheduleTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScheduleDelete;

  @NonNull
  public final SwitchCompat scheduleSwitch;

  /**
   * This and timeScheduleToolsCl are looked up by id like the other children and are not taken
   * from the root.
   */
  @NonNull
  public final ConstraintLayout timeScheduleItemCl;

  @NonNull
  public final ConstraintLayout timeScheduleToolsCl;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvWeekInfo;

  private ItemScheduleTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScheduleDelete, @NonNull SwitchCompat scheduleSwitch,
      @NonNull ConstraintLayout timeScheduleItemCl, @NonNull ConstraintLayout timeScheduleToolsCl,
      @NonNull TextView tvTimeInfo, @NonNull TextView tvWeekInfo) {
    this.rootView = rootView;
    this.ivScheduleDelete = ivScheduleDelete;
    this.scheduleSwitch = scheduleSwitch;
    this.timeScheduleItemCl = timeScheduleItemCl;
    this.timeScheduleToolsCl = timeScheduleToolsCl;
    this.tvTimeInfo = tvTimeInfo;
    this.tvWeekInfo = tvWeekInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters, then it is
    // attached by hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_schedule_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleTimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: delete icon, switch, item container, tools container, time
    // text, week text. The first one missing breaks out of the block with id still set to it, so
    // only that view is reported.
    missingId: {
      id = R.id.iv_schedule_delete;
      ImageView ivScheduleDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleDelete == null) {
        break missingId;
      }

      id = R.id.schedule_switch;
      SwitchCompat scheduleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSwitch == null) {
        break missingId;
      }

      id = R.id.time_schedule_item_cl;
      ConstraintLayout timeScheduleItemCl = ViewBindings.findChildViewById(rootView, id);
      if (timeScheduleItemCl == null) {
        break missingId;
      }

      id = R.id.time_schedule_tools_cl;
      ConstraintLayout timeScheduleToolsCl = ViewBindings.findChildViewById(rootView, id);
      if (timeScheduleToolsCl == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_week_info;
      TextView tvWeekInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemScheduleTimeBinding((ConstraintLayout) rootView, ivScheduleDelete,
          scheduleSwitch, timeScheduleItemCl, timeScheduleToolsCl, tvTimeInfo, tvWeekInfo);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
