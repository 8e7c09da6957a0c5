/*
 * Holds the three stream-choice text views of the set_all_stream layout and the
 * SetAllStreamTypeViewModel bound to them. It also offers factories that either inflate that
 * layout or wrap a view already built from it. Every overload without a component argument
 * supplies DataBindingUtil's default component and ends in inflateInternal or bind with
 * R.layout.set_all_stream. A concrete subclass must implement setViewmodel, which fills the
 * viewModel field that getViewmodel reads back.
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

public abstract class SetAllStreamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMainStream;

  @NonNull
  public final android.widget.TextView tvMobileStream;

  @NonNull
  public final android.widget.TextView tvSubStream;

  @Bindable
  protected com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel viewModel;

  /**
   * The views arrive already resolved by the subclass, so these final fields are set once here and
   * never change afterwards.
   */
  protected SetAllStreamBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMainStream, android.widget.TextView tvMobileStream, android.widget.TextView tvSubStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainStream = tvMainStream;
    this.tvMobileStream = tvMobileStream;
    this.tvSubStream = tvSubStream;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel getViewmodel() {
    return viewModel;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout parameters, and the
   * caller must add the returned view itself.
   */
  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetAllStreamBinding>inflateInternal(inflater, R.layout.set_all_stream, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SetAllStreamBinding>inflateInternal(inflater, R.layout.set_all_stream, null, false, component);
  }

  public static SetAllStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetAllStreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetAllStreamBinding)bind(component, view, R.layout.set_all_stream);
  }
}
