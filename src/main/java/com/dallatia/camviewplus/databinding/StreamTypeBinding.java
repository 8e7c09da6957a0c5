/*
 * Declares the data-binding class for the stream_type layout: a RecyclerView and five TextViews as
 * final fields, plus a bindable StreamTypeViewModel slot. The class is abstract, so every inflate
 * and bind overload delegates to ViewDataBinding, which creates the concrete subclass that
 * implements setViewmodel. Overloads without a component argument pass DataBindingUtil's default
 * component, while the deprecated ones let the caller supply it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;

public abstract class StreamTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Read back by getViewmodel; it stays null until a subclass assigns it, so callers must handle a
   * null model.
   */
  @Bindable
  protected StreamTypeViewModel mViewmodel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields referenced by the layout's expressions.
   */
  protected StreamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setViewmodel(@Nullable StreamTypeViewModel viewmodel);

  @Nullable
  public StreamTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the layout ID lets inflateInternal inflate stream_type and return its binding;
    // whether the root is attached follows attachToParent directly.
    return ViewDataBinding.<StreamTypeBinding>inflateInternal(inflater, R.layout.stream_type, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StreamTypeBinding>inflateInternal(inflater, R.layout.stream_type, null, false, component);
  }

  public static StreamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from stream_type; the layout ID tells ViewDataBinding
    // which binding to create for it.
    return (StreamTypeBinding)bind(component, view, R.layout.stream_type);
  }
}
