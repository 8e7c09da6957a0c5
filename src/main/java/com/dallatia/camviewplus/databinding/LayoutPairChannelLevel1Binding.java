/*
 * Abstract data binding type for R.layout.layout_pair_channel_level_1, which exposes no views or
 * variables of its own. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with that layout id. When no component is
 * given, the default binding component is used. The data binding runtime picks the concrete class
 * from the layout id.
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

public abstract class LayoutPairChannelLevel1Binding extends ViewDataBinding {
  protected LayoutPairChannelLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that do not customise binding
    // adapters can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view even when attachToRoot is false. With true,
    // the view is also added to root.
    return ViewDataBinding.<LayoutPairChannelLevel1Binding>inflateInternal(inflater, R.layout.layout_pair_channel_level_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload has no parent, so the root view gets no layout params from a container and
    // stays detached.
    return ViewDataBinding.<LayoutPairChannelLevel1Binding>inflateInternal(inflater, R.layout.layout_pair_channel_level_1, null, false, component);
  }

  public static LayoutPairChannelLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPairChannelLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the runtime returns the matching
    // implementation for the layout id.
    return (LayoutPairChannelLevel1Binding)bind(component, view, R.layout.layout_pair_channel_level_1);
  }
}
