/*
 * Wraps the eco mode screen's layout: a ConstraintLayout root plus one required FrameLayout with
 * id remote_setting_eco_mode_frame_layout. Either inflate overload builds the view tree and passes
 * it through bind. bind refuses to build a holder when the child is absent and throws an exception
 * naming the id.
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

public final class RemoteSettingActivityEcoModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private RemoteSettingActivityEcoModeBinding(@NonNull ConstraintLayout rootView,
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
  public static RemoteSettingActivityEcoModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityEcoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only shapes the layout parameters.
    // Attaching happens via addView when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_setting_activity_eco_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityEcoModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remote_setting_eco_mode_frame_layout;
      // A null lookup breaks out of the labeled block. This skips the return and reaches the
      // NullPointerException below.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element has that type. A root of any
      // other type fails here with ClassCastException.
      return new RemoteSettingActivityEcoModeBinding((ConstraintLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
