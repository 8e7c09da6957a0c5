/*
 * Gives typed access to the live_tool_land_nav layout: five ImageView controls, a LinearLayout,
 * and one LiveViewModel variable. Callers get an instance from inflate, which builds the view tree
 * from the layout resource, or from bind, which wraps a view that already exists. Both paths pass
 * the layout id to the data binding library, which returns the concrete subclass registered for
 * it. Once setViewmodel supplies the model, that subclass pushes the model's values into the
 * views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class LiveToolLandNavBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deviceButton;

  @NonNull
  public final android.widget.ImageView orientationButton;

  @NonNull
  public final android.widget.ImageView proportionButton;

  @NonNull
  public final android.widget.ImageView navLayout;

  @NonNull
  public final android.widget.ImageView recordButton;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  /**
   * Holds the model last passed to setViewmodel. It is null until then, and getViewmodel returns
   * it unchanged.
   */
  @Bindable
  protected com.dallatia.camviewplus.live.LiveViewModel mViewmodel;

  /**
   * Each field is assigned once from a view the subclass has already located, so it stays fixed
   * for the life of the binding. _localFieldCount tells the base class how many observable slots
   * the subclass will track.
   */
  protected LiveToolLandNavBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deviceButton, android.widget.ImageView orientationButton, android.widget.ImageView proportionButton, android.widget.ImageView navLayout, android.widget.ImageView recordButton, android.widget.LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceButton = deviceButton;
    this.orientationButton = orientationButton;
    this.proportionButton = proportionButton;
    this.navLayout = navLayout;
    this.recordButton = recordButton;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Abstract so the subclass can both store the model and mark its bindings dirty in one call.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.live.LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component can skip the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, R.layout.live_tool_land_nav, root, attachToRoot, component);
  }

  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, R.layout.live_tool_land_nav, null, false, component);
  }

  public static LiveToolLandNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveToolLandNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a live_tool_land_nav layout. The layout id lets
    // the library choose the matching subclass.
    return (LiveToolLandNavBinding)bind(component, view, R.layout.live_tool_land_nav);
  }
}
