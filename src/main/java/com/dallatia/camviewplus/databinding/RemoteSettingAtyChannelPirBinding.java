/*
 * Gives typed access to the channel PIR settings layout. It exposes the RecyclerView and the
 * included title binding, and it holds one @Bindable title view model. The static inflate and bind
 * methods all use the remote_setting_aty_channel_pir layout resource. The subclass implements
 * setTitle and forwards the value into the title layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public abstract class RemoteSettingAtyChannelPirBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  /**
   * The subclass hands this value to the included layout's titleVm when bindings run.
   */
  @Bindable
  protected SettingPageViewModel title;

  /**
   * Receives views already found in the inflated tree. _localFieldCount sizes the library's table
   * of observed fields.
   */
  protected RemoteSettingAtyChannelPirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable SettingPageViewModel title);

  @Nullable
  public SettingPageViewModel getTitle() {
    return title;
  }

  @NonNull
  public static RemoteSettingAtyChannelPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingAtyChannelPirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingAtyChannelPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding the library creates for it.
    return ViewDataBinding.<RemoteSettingAtyChannelPirBinding>inflateInternal(inflater, R.layout.remote_setting_aty_channel_pir, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingAtyChannelPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is created detached and the XML root's layout params are not
    // applied.
    return ViewDataBinding.<RemoteSettingAtyChannelPirBinding>inflateInternal(inflater, R.layout.remote_setting_aty_channel_pir, null, false, component);
  }

  public static RemoteSettingAtyChannelPirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingAtyChannelPirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (RemoteSettingAtyChannelPirBinding)bind(component, view, R.layout.remote_setting_aty_channel_pir);
  }
}
