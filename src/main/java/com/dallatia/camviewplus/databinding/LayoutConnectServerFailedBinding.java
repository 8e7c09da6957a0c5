/*
 * Binds the layout shown when a server connection fails. inflate loads the layout and optionally
 * attaches it to a parent, then bind looks up five required children: the try-again button,
 * failure image, scroll view, failure text and tip text. If any is absent, bind stops at the first
 * gap and throws NullPointerException naming it. The root must be a RelativeLayout, and it is
 * returned by getRoot.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class LayoutConnectServerFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView ivConnectFailed;

  @NonNull
  public final ScrollView svConnectFailed;

  @NonNull
  public final TextView tvConnectFailed;

  @NonNull
  public final TextView tvConnectFailedTip1;

  /**
   * Private, so every instance comes from bind with all five children already resolved; arguments
   * are stored as given.
   */
  private LayoutConnectServerFailedBinding(@NonNull RelativeLayout rootLayout,
      @NonNull MaterialButton btnTryAgain, @NonNull ImageView ivConnectFailed,
      @NonNull ScrollView svConnectFailed, @NonNull TextView tvConnectFailed,
      @NonNull TextView tvConnectFailedTip1) {
    this.rootLayout = rootLayout;
    this.btnTryAgain = btnTryAgain;
    this.ivConnectFailed = ivConnectFailed;
    this.svConnectFailed = svConnectFailed;
    this.tvConnectFailed = tvConnectFailed;
    this.tvConnectFailedTip1 = tvConnectFailedTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutConnectServerFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectServerFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching gives correct layout params, while the
    // explicit addView keeps attachment under the attachToParent flag.
    View root = inflater.inflate(R.layout.layout_connect_server_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent the button is the one reported
   * first. A root that is not a RelativeLayout fails the cast below with ClassCastException.
   */
  @NonNull
  public static LayoutConnectServerFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.iv_connect_failed;
      ImageView ivConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectFailed == null) {
        break missingId;
      }

      id = R.id.sv_connect_failed;
      ScrollView svConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (svConnectFailed == null) {
        break missingId;
      }

      id = R.id.tv_connect_failed;
      TextView tvConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailed == null) {
        break missingId;
      }

      id = R.id.tv_connect_failed_tip1;
      TextView tvConnectFailedTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailedTip1 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded.
      return new LayoutConnectServerFailedBinding((RelativeLayout) rootView, btnTryAgain,
          ivConnectFailed, svConnectFailed, tvConnectFailed, tvConnectFailedTip1);
    }
    // id still holds the id whose lookup returned null, which getResourceName turns into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
