/*
 * Holds the views of the manual-alarm item layout: a ConstraintLayout root with an alarm-output
 * switch, a channel title and a guideline. inflate always inflates without attaching and adds the
 * view to the parent only when asked. Either way it ends in bind, which looks up each child by id.
 * If a child is missing, bind throws a NullPointerException naming the first id it could not find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemManualAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat alarmOutSwitch;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final Guideline line;

  private ItemManualAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat alarmOutSwitch, @NonNull TextView channelTitle,
      @NonNull Guideline line) {
    this.rootView = rootView;
    this.alarmOutSwitch = alarmOutSwitch;
    this.channelTitle = channelTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root itself; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_manual_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.alarm_out_switch;
      SwitchCompat alarmOutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmOutSwitch == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Assumes the given root is a ConstraintLayout; any other root type fails on this cast.
      return new ItemManualAlarmBinding((ConstraintLayout) rootView, alarmOutSwitch, channelTitle,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the failed id, not its number, to make the
    // missing view easy to spot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
