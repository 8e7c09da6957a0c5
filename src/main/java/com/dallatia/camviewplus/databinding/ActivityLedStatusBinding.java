/*
 * Builds a typed view holder for the activity_led_status layout: a ConstraintLayout root with one
 * required FrameLayout found under led_status_frame_layout. Both inflate overloads end in bind,
 * which returns a binding holding the root and that FrameLayout or throws when the child is
 * absent.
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

public final class ActivityLedStatusBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id led_status_frame_layout, unlike the other single-FrameLayout bindings,
   * which use frame_layout.
   */
  @NonNull
  public final FrameLayout ledStatusFrameLayout;

  private ActivityLedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ledStatusFrameLayout) {
    this.rootView = rootView;
    this.ledStatusFrameLayout = ledStatusFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back; attaching to the parent, when
    // asked, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_led_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This is the only lookup, so a break out of the block always reports
      // led_status_frame_layout.
      id = R.id.led_status_frame_layout;
      FrameLayout ledStatusFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledStatusFrameLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityLedStatusBinding((ConstraintLayout) rootView, ledStatusFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
