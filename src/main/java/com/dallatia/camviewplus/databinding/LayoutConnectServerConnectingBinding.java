/*
 * Binds the layout shown while a server connection is in progress. inflate loads the layout and
 * optionally adds it to a parent. bind then finds the CircleProgress indicator and the waiting
 * label by id, throwing NullPointerException that names the first one missing. The root must be a
 * RelativeLayout.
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

public final class LayoutConnectServerConnectingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CircleProgress progressBind;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Reached only from bind, once both children have been found.
   */
  private LayoutConnectServerConnectingBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CircleProgress progressBind, @NonNull TextView tvWaiting) {
    this.rootLayout = rootLayout;
    this.progressBind = progressBind;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutConnectServerConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectServerConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly, so bind always
    // gets the inflated root itself.
    View root = inflater.inflate(R.layout.layout_connect_server_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated; a root that is not a RelativeLayout fails the cast
   * with ClassCastException after both lookups succeed.
   */
  @NonNull
  public static LayoutConnectServerConnectingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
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

      return new LayoutConnectServerConnectingBinding((RelativeLayout) rootView, progressBind,
          tvWaiting);
    }
    // id holds the lookup that returned null, and getResourceName converts it to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
