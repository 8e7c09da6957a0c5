/*
 * View-binding holder for fragment_indicator_light: a LinearLayout root with an app bar and four
 * included status layouts. inflate builds the view tree and hands it to bind. bind looks each
 * child up by ID and wraps each included layout in its own binding class. It then returns the
 * filled holder, or throws when a required child is absent.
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

public final class FragmentIndicatorLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final LayoutIndicatorStatusBinding layoutBlue;

  @NonNull
  public final LayoutIndicatorStatusBinding layoutBlueRedFlashing;

  @NonNull
  public final LayoutIndicatorStatusBinding layoutOther;

  @NonNull
  public final LayoutIndicatorStatusBinding layoutRedFlashing;

  /**
   * Private, so instances come only from bind, which sets every field to a non-null value.
   */
  private FragmentIndicatorLightBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull LayoutIndicatorStatusBinding layoutBlue,
      @NonNull LayoutIndicatorStatusBinding layoutBlueRedFlashing,
      @NonNull LayoutIndicatorStatusBinding layoutOther,
      @NonNull LayoutIndicatorStatusBinding layoutRedFlashing) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutBlue = layoutBlue;
    this.layoutBlueRedFlashing = layoutBlueRedFlashing;
    this.layoutOther = layoutOther;
    this.layoutRedFlashing = layoutRedFlashing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and addView runs as
    // a separate step. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_indicator_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorLightBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order. Each lookup first stores its ID in id, so the first
    // missing child breaks out with id naming it, and later children are not examined.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.layout_blue;
      View layoutBlue = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlue == null) {
        break missingId;
      }
      // The same LayoutIndicatorStatusBinding class wraps all four status layouts, each bound to
      // its own included subtree.
      LayoutIndicatorStatusBinding binding_layoutBlue = LayoutIndicatorStatusBinding.bind(layoutBlue);

      id = R.id.layout_blue_red_flashing;
      View layoutBlueRedFlashing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueRedFlashing == null) {
        break missingId;
      }
      LayoutIndicatorStatusBinding binding_layoutBlueRedFlashing = LayoutIndicatorStatusBinding.bind(layoutBlueRedFlashing);

      id = R.id.layout_other;
      View layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }
      LayoutIndicatorStatusBinding binding_layoutOther = LayoutIndicatorStatusBinding.bind(layoutOther);

      id = R.id.layout_red_flashing;
      View layoutRedFlashing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedFlashing == null) {
        break missingId;
      }
      LayoutIndicatorStatusBinding binding_layoutRedFlashing = LayoutIndicatorStatusBinding.bind(layoutRedFlashing);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentIndicatorLightBinding((LinearLayout) rootView, binding_appbar, binding_layoutBlue,
          binding_layoutBlueRedFlashing, binding_layoutOther, binding_layoutRedFlashing);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
