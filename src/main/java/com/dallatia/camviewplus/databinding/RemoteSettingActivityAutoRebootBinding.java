/*
 * Wraps the auto reboot screen's layout in a holder exposing its ConstraintLayout root and one
 * required FrameLayout. The single-argument inflate defers to the three-argument one, which
 * inflates and then hands the root to bind. In bind, a failed lookup of the
 * remote_setting_auto_reboot_fl child ends in an exception instead of a holder with a null field.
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

public final class RemoteSettingActivityAutoRebootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private RemoteSettingActivityAutoRebootBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingActivityAutoRebootBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityAutoRebootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The parent, when present, only
    // supplies layout parameters, and the explicit addView below does the attaching only when
    // asked.
    View root = inflater.inflate(R.layout.remote_setting_activity_auto_reboot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityAutoRebootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remote_setting_auto_reboot_fl;
      // A null result means the layout lacks this id. The break sends control past the return to
      // the exception that names the id.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new RemoteSettingActivityAutoRebootBinding((ConstraintLayout) rootView, frameLayout);
    }
    // getResourceName turns the numeric id back into its package, type and entry name, so the
    // error message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
