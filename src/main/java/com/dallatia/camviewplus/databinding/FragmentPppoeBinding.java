/*
 * Declares the views of the fragment_pppoe layout and a bindable RemoteSettingPppoeViewModel, and
 * leaves setViewModel to a concrete subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_pppoe, using the default
 * DataBindingComponent unless a component is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;

public abstract class FragmentPppoeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * getViewModel returns this value. FragmentPppoeBindingImpl.setViewModel writes it and schedules
   * a rebind.
   */
  @Bindable
  protected RemoteSettingPppoeViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views have
   * already been located by the subclass and are only stored here.
   */
  protected FragmentPppoeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView refreshButton, ImageButton saveButton,
      RecyclerView recyclerView, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable RemoteSettingPppoeViewModel viewModel);

  @Nullable
  public RemoteSettingPppoeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is created. A component of the wrong kind is cast later by
    // the data-binding runtime.
    return ViewDataBinding.<FragmentPppoeBinding>inflateInternal(inflater, R.layout.fragment_pppoe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPppoeBinding>inflateInternal(inflater, R.layout.fragment_pppoe, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_pppoe layout; the cast assumes the binding
   * created for that layout.
   */
  public static FragmentPppoeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPppoeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPppoeBinding)bind(component, view, R.layout.fragment_pppoe);
  }
}
