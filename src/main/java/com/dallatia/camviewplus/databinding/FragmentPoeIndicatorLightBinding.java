/*
 * Binds the fragment_poe_indicator_light layout, which holds an app bar, a RecyclerView and a text
 * view, to typed fields. inflate builds the view tree and hands its root to bind. bind finds each
 * child in order and either returns a complete binding or throws NullPointerException naming the
 * first ID it could not find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentPoeIndicatorLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  /**
   * Only the view is held here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView indicatorLightList;

  @NonNull
  public final TextView indicatorLightDesc;

  private FragmentPoeIndicatorLightBinding(@NonNull LinearLayout rootLayout,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull RecyclerView indicatorLightList,
      @NonNull TextView indicatorLightDesc) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.indicatorLightList = indicatorLightList;
    this.indicatorLightDesc = indicatorLightDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPoeIndicatorLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeIndicatorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is the layout root; attaching happens below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_poe_indicator_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeIndicatorLightBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // If rv_indicator_light is missing, the app bar lookup succeeds, the break leaves id at
    // R.id.rv_indicator_light, and tv_indicator_light is not searched.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.rv_indicator_light;
      RecyclerView indicatorLightList = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLightList == null) {
        break missingId;
      }

      id = R.id.tv_indicator_light;
      TextView indicatorLightDesc = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLightDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentPoeIndicatorLightBinding((LinearLayout) rootView, binding_appbar,
          indicatorLightList, indicatorLightDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
