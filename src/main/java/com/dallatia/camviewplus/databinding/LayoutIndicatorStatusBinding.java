/*
 * Binds the indicator status layout. inflate loads layout_indicator_status and bind finds the
 * collapse icon and status text by id. It returns them with the root, which also serves as
 * layoutContainer, so both that field and getRoot refer to the same ConstraintLayout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class LayoutIndicatorStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollapsed;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvCurrentStatus;

  private LayoutIndicatorStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollapsed, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView tvCurrentStatus) {
    this.rootView = rootView;
    this.ivCollapsed = ivCollapsed;
    this.layoutContainer = layoutContainer;
    this.tvCurrentStatus = tvCurrentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the root is attached below only if
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_indicator_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorStatusBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Lookups run in order, iv_collapsed then tv_current_status, and the first one missing is the
    // one reported.
    missingId: {
      id = R.id.iv_collapsed;
      ImageView ivCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsed == null) {
        break missingId;
      }

      // layoutContainer is not looked up; it is the root view itself, so this cast fails with
      // ClassCastException for any other root type.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      return new LayoutIndicatorStatusBinding((ConstraintLayout) rootView, ivCollapsed,
          layoutContainer, tvCurrentStatus);
    }
    // id holds the view that failed the lookup, and getResourceName turns it into the
    // package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
