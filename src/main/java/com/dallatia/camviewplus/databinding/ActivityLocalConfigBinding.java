/*
 * Builds a typed view holder for the activity_local_config layout: a LinearLayout root holding a
 * FrameLayout container and an included toolbar bound through ToolbarLayoutNoBindBinding. Both
 * inflate overloads end in bind, which looks up the container first, then the toolbar. It builds
 * the binding only when both are found and otherwise throws with the first missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ActivityLocalConfigBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the toolbar's own binding, giving access to the views declared inside the included
   * layout.
   */
  @NonNull
  public final ToolbarLayoutNoBindBinding toolbarLayout;

  private ActivityLocalConfigBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarLayoutNoBindBinding toolbarLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's root is returned rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_local_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is bound as its own unit; the lookups inside the toolbar happen in that class,
      // not here.
      ToolbarLayoutNoBindBinding binding_toolbarLayout = ToolbarLayoutNoBindBinding.bind(toolbarLayout);

      // The cast requires the layout's top view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityLocalConfigBinding((LinearLayout) rootView, fragmentContainer,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
