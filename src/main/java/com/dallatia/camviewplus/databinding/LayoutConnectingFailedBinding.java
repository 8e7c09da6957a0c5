/*
 * Binds the views of the connection-failed screen. The inflate overloads build the view tree from
 * R.layout.layout_connecting_failed and pass its root to bind. bind finds a retry button, an image
 * and five text views by ID and stores them in public final fields. Callers then reach each view
 * through those fields and the RelativeLayout root through getRoot.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class LayoutConnectingFailedBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every public view field below is a view found under
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView ivConnectFailed;

  @NonNull
  public final TextView tvConnectFailed;

  @NonNull
  public final TextView tvConnectFailedTip1;

  @NonNull
  public final TextView tvConnectFailedTip2;

  @NonNull
  public final TextView tvConnectFailedTip3;

  @NonNull
  public final TextView tvConnectFailedTip4;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has found
   * its view.
   */
  private LayoutConnectingFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull ImageView ivConnectFailed,
      @NonNull TextView tvConnectFailed, @NonNull TextView tvConnectFailedTip1,
      @NonNull TextView tvConnectFailedTip2, @NonNull TextView tvConnectFailedTip3,
      @NonNull TextView tvConnectFailedTip4) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivConnectFailed = ivConnectFailed;
    this.tvConnectFailed = tvConnectFailed;
    this.tvConnectFailedTip1 = tvConnectFailedTip1;
    this.tvConnectFailedTip2 = tvConnectFailedTip2;
    this.tvConnectFailedTip3 = tvConnectFailedTip3;
    this.tvConnectFailedTip4 = tvConnectFailedTip4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the layout
    // root itself rather than the parent; a non-null parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.layout_connecting_failed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectingFailedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one; with tip2 and tip4 both missing, the message names tv_connect_failed_tip2.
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

      id = R.id.tv_connect_failed_tip2;
      TextView tvConnectFailedTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailedTip2 == null) {
        break missingId;
      }

      id = R.id.tv_connect_failed_tip3;
      TextView tvConnectFailedTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailedTip3 == null) {
        break missingId;
      }

      id = R.id.tv_connect_failed_tip4;
      TextView tvConnectFailedTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailedTip4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no field is null; the cast throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new LayoutConnectingFailedBinding((RelativeLayout) rootView, btnTryAgain,
          ivConnectFailed, tvConnectFailed, tvConnectFailedTip1, tvConnectFailedTip2,
          tvConnectFailedTip3, tvConnectFailedTip4);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the
    // package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
