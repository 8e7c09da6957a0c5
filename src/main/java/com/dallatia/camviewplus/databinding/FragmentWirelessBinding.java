/*
 * Gives typed access to the fragment_wireless layout's back, refresh and save buttons and its
 * RecyclerView, and carries a RemoteSettingWirelessViewModel variable. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_wireless.
 * The subclass they yield fills the view fields through the protected constructor. Storing the
 * view model is left to that subclass; getViewModel reads the field the subclass writes.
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

public abstract class FragmentWirelessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button refreshButton;

  @NonNull
  public final android.widget.Button saveButton;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel mViewModel;

  /**
   * The three Button arguments share a type, so only their position (back first, then the list,
   * then refresh and save) ties each one to its field.
   */
  protected FragmentWirelessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button backButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button refreshButton, android.widget.Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWirelessBinding>inflateInternal(inflater, R.layout.fragment_wireless, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false: the root is returned detached for the caller to place.
    return ViewDataBinding.<FragmentWirelessBinding>inflateInternal(inflater, R.layout.fragment_wireless, null, false, component);
  }

  public static FragmentWirelessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWirelessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_wireless inflation for the result to be this type.
    return (FragmentWirelessBinding)bind(component, view, R.layout.fragment_wireless);
  }
}
