/*
 * Builds a typed view holder for the activity_log_detail layout: a LinearLayout root with an
 * included toolbar, bound through ToolbarLayoutBinding, and a TextView. Both inflate overloads end
 * in bind, which resolves the toolbar include and then the TextView. It constructs the binding
 * only if both exist and otherwise throws with the first missing resource name.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ActivityLogDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the include found under log_manager_tool, not the toolbar view
   * itself.
   */
  @NonNull
  public final ToolbarLayoutBinding logManagerTool;

  @NonNull
  public final TextView tvLogDetail;

  private ActivityLogDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding logManagerTool, @NonNull TextView tvLogDetail) {
    this.rootView = rootView;
    this.logManagerTool = logManagerTool;
    this.tvLogDetail = tvLogDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; the optional attach happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.activity_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The toolbar is resolved before the TextView, so if both are missing the message names
      // log_manager_tool.
      id = R.id.log_manager_tool;
      View logManagerTool = ViewBindings.findChildViewById(rootView, id);
      if (logManagerTool == null) {
        break missingId;
      }
      // The nested binding is built before tv_log_detail is checked, so any exception raised
      // inside it surfaces ahead of a missing-TextView error.
      ToolbarLayoutBinding binding_logManagerTool = ToolbarLayoutBinding.bind(logManagerTool);

      id = R.id.tv_log_detail;
      TextView tvLogDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityLogDetailBinding((LinearLayout) rootView, binding_logManagerTool,
          tvLogDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
