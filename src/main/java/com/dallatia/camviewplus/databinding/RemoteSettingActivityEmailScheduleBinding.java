/*
 * Binds the email schedule screen's layout, exposing its ConstraintLayout root twice, as getRoot
 * and as scheduleLayout, plus one required FrameLayout with id frame_layout. Both inflate
 * overloads end in bind. bind takes the root as the schedule layout, then looks up the FrameLayout
 * and throws if it is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class RemoteSettingActivityEmailScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout scheduleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private RemoteSettingActivityEmailScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scheduleLayout, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.scheduleLayout = scheduleLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingActivityEmailScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityEmailScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. When attachToParent is
    // true the root is added afterwards, and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.remote_setting_activity_email_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityEmailScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the schedule layout, so scheduleLayout and getRoot return the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // FrameLayout lookup runs.
      ConstraintLayout scheduleLayout = (ConstraintLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      // A null FrameLayout breaks out of the block so the exception below reports frame_layout's
      // full resource name.
      if (frameLayout == null) {
        break missingId;
      }

      return new RemoteSettingActivityEmailScheduleBinding((ConstraintLayout) rootView,
          scheduleLayout, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
