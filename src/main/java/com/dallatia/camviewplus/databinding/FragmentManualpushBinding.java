/*
 * Declares the view references and the bindable view model for the manual push layout, leaving the
 * binding logic to a subclass. Every inflate and bind factory goes through ViewDataBinding with
 * R.layout.fragment_manualpush and casts the binding that the library maps to that layout to this
 * type.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel;

/**
 * The five views are fixed at construction; only viewModel can change afterwards.
 */
public abstract class FragmentManualpushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleRefresh;

  @NonNull
  public final ImageButton titleSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @Bindable
  protected RemoteSettingManualPushViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for watched
   * LiveData or observable fields.
   */
  protected FragmentManualpushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBack, ImageView titleRefresh, ImageButton titleSave, RecyclerView recyclerView,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.titleRefresh = titleRefresh;
    this.titleSave = titleSave;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * null is allowed; the shown implementation stores the value, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingManualPushViewModel viewModel);

  @Nullable
  public RemoteSettingManualPushViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentManualpushBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses the default binding component and attaches to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManualpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentManualpushBinding>inflateInternal(inflater, R.layout.fragment_manualpush, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentManualpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualpushBinding>inflateInternal(inflater, R.layout.fragment_manualpush, null, false, component);
  }

  public static FragmentManualpushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualpushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_manualpush layout for this cast to hold.
    return (FragmentManualpushBinding)bind(component, view, R.layout.fragment_manualpush);
  }
}
