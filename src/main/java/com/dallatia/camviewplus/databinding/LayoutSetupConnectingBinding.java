/*
 * Inflates the connecting layout and keeps typed references to its RelativeLayout root, a
 * CircleProgress and a waiting TextView. Both inflate overloads end in bind, which checks the two
 * child IDs in order and throws with the name of the first one missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.obrora.uikit.progress.CircleProgress;

public final class LayoutSetupConnectingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress progressBind;

  @NonNull
  public final TextView tvWaiting;

  private LayoutSetupConnectingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress progressBind, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.progressBind = progressBind;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetupConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetupConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root itself is returned, then adds it to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setup_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetupConnectingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id set to the ID that was not found.
    missingId: {
      id = R.id.progress_bind;
      CircleProgress progressBind = ViewBindings.findChildViewById(rootView, id);
      if (progressBind == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LayoutSetupConnectingBinding((RelativeLayout) rootView, progressBind, tvWaiting);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
