/*
 * Data-binding class for the fragment_port layout that exposes two RecyclerViews, three image
 * views and the root ConstraintLayout, plus a bindable RemoteSettingPortViewModel. setViewModel is
 * abstract, so a concrete subclass supplies how the model is stored and applied. Every inflate and
 * bind overload that takes no component passes DataBindingUtil's default component to a deprecated
 * overload. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_port, and the result is cast to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel;

public abstract class FragmentPortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView portSimpleRecycler;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final ImageView saveView;

  @NonNull
  public final RecyclerView portDetailRecycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected RemoteSettingPortViewModel viewModel;

  /**
   * The parameter order differs from the field order: portDetailRecycler comes first and
   * portSimpleRecycler fifth, so arguments must follow this signature, not the declarations above.
   */
  protected FragmentPortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView portDetailRecycler, ImageView backView, ImageView refreshView, ImageView saveView,
      RecyclerView portSimpleRecycler, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portSimpleRecycler = portSimpleRecycler;
    this.backView = backView;
    this.refreshView = refreshView;
    this.saveView = saveView;
    this.portDetailRecycler = portDetailRecycler;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable RemoteSettingPortViewModel viewModel);

  @Nullable
  public RemoteSettingPortViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_port and returns the binding for it, typed here
    // as FragmentPortBinding.
    return ViewDataBinding.<FragmentPortBinding>inflateInternal(inflater, R.layout.fragment_port, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPortBinding>inflateInternal(inflater, R.layout.fragment_port, null, false, component);
  }

  public static FragmentPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout ID, and its result is cast, so the view must come
    // from fragment_port.
    return (FragmentPortBinding)bind(component, view, R.layout.fragment_port);
  }
}
