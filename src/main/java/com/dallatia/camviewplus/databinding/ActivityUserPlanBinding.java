/*
 * Holds typed references to the user plan screen's root LinearLayout, its switch (the app's own
 * SwitchCompat class, not the AppCompat one) and the included toolbar, which is wrapped in its own
 * ToolbarLayoutNoBindBinding. bind checks each view in turn and throws on the first one missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SwitchCompat;

public final class ActivityUserPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchUserPlan;

  @NonNull
  public final ToolbarLayoutNoBindBinding toolbarLayout;

  private ActivityUserPlanBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchUserPlan, @NonNull ToolbarLayoutNoBindBinding toolbarLayout) {
    this.rootView = rootView;
    this.switchUserPlan = switchUserPlan;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached manually, so attachToParent with a null parent fails.
    View root = inflater.inflate(R.layout.activity_user_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.switch_user_plan;
      SwitchCompat switchUserPlan = ViewBindings.findChildViewById(rootView, id);
      if (switchUserPlan == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is found by its id here and then handed to the toolbar's own bind, which
      // resolves the views inside it.
      ToolbarLayoutNoBindBinding binding_toolbarLayout = ToolbarLayoutNoBindBinding.bind(toolbarLayout);

      return new ActivityUserPlanBinding((LinearLayout) rootView, switchUserPlan,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
