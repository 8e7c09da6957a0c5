/*
 * Binds the record settting screen's layout, a ConstraintLayout root with one required FrameLayout
 * with id remote_setting_record_setting_frame_layout. Both inflate overloads inflate the layout
 * resource and finish in bind, which can also wrap a root inflated elsewhere. A holder exists only
 * when the lookup succeeded, so frameLayout is never null on a returned object.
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

public final class RemoteSettingActivityRecordSetttingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private RemoteSettingActivityRecordSetttingBinding(@NonNull ConstraintLayout rootView,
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
  public static RemoteSettingActivityRecordSetttingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityRecordSetttingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. Adding is done below only when attachToParent is true, and a null parent then
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.remote_setting_activity_record_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityRecordSetttingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remote_setting_record_setting_frame_layout;
      // A null lookup result means the layout lacks this FrameLayout. The break then jumps past
      // the return to the exception.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root type fails here with
      // ClassCastException.
      return new RemoteSettingActivityRecordSetttingBinding((ConstraintLayout) rootView,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
