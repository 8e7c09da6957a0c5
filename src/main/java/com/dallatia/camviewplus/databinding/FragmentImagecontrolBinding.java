/*
 * Declares the data-binding type for the fragment_imagecontrol layout, exposing a single
 * RecyclerView and no layout variables. Every inflate overload delegates to
 * ViewDataBinding.inflateInternal with R.layout.fragment_imagecontrol, and the bind overloads wrap
 * an already inflated root. Forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the RecyclerView
 * through the constructor.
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

public abstract class FragmentImagecontrolBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentImagecontrolBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list arrives already found by the subclass, so this field is set once and never
    // reassigned.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handled by the library rather than by an explicit addView.
    return ViewDataBinding.<FragmentImagecontrolBinding>inflateInternal(inflater, R.layout.fragment_imagecontrol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false gives a detached view without container layout params.
    return ViewDataBinding.<FragmentImagecontrolBinding>inflateInternal(inflater, R.layout.fragment_imagecontrol, null, false, component);
  }

  public static FragmentImagecontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagecontrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_imagecontrol.
    return (FragmentImagecontrolBinding)bind(component, view, R.layout.fragment_imagecontrol);
  }
}
