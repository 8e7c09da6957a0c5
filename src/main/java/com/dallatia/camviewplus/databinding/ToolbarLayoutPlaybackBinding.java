/*
 * Declares the playback toolbar binding, which has one view-model variable whose count drives a
 * visibility in the subclass. Callers get instances through inflate or bind, keyed to
 * R.layout.toolbar_layout_playback. The getter returns the protected field, and the abstract
 * setter lets the subclass raise its dirty flag and request a rebind.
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

public abstract class ToolbarLayoutPlaybackBinding extends ViewDataBinding {
  protected ToolbarLayoutPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * May be null; the subclass treats a null model as a count of 0.
   */
  @Bindable
  protected com.dallatia.camviewplus.model.data.AlarmInfoRepostiory mViewModel;

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel);

  @Nullable
  public com.dallatia.camviewplus.model.data.AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component on to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutPlaybackBinding>inflateInternal(inflater, R.layout.toolbar_layout_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to add the root to a container.
    return ViewDataBinding.<ToolbarLayoutPlaybackBinding>inflateInternal(inflater, R.layout.toolbar_layout_playback, null, false, component);
  }

  /**
   * The view has to be the root of a toolbar_layout_playback inflation, or the cast of the result
   * fails.
   */
  public static ToolbarLayoutPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarLayoutPlaybackBinding)bind(component, view, R.layout.toolbar_layout_playback);
  }
}
