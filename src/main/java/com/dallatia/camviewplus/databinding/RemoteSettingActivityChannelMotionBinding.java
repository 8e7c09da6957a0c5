/*
 * Binds the channel motion screen's layout: the root is a ConstraintLayout and its one required
 * child is the FrameLayout with id remote_setting_channel_motion_frame_layout. Both inflate
 * overloads feed the freshly inflated root to bind, and bind is also usable on a view inflated
 * elsewhere. The holder is only constructed after the child lookup succeeds, so its frameLayout
 * field is never null.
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

public final class RemoteSettingActivityChannelMotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private RemoteSettingActivityChannelMotionBinding(@NonNull ConstraintLayout rootView,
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
  public static RemoteSettingActivityChannelMotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityChannelMotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater only borrows the parent's layout parameters. The
    // root is attached by addView when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.remote_setting_activity_channel_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityChannelMotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remote_setting_channel_motion_frame_layout;
      // The lookup searches under the given root. A null result means the required FrameLayout is
      // absent and leads to the NullPointerException below.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other root
      // type fails here with ClassCastException.
      return new RemoteSettingActivityChannelMotionBinding((ConstraintLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
