/*
 * Gives typed access to the server_list_frag layout: its device RecyclerView, empty-state stub,
 * refresh layout, search EditText and included toolbar binding, plus the viewmodel variable. The
 * constructor sets these fields once from views the subclass resolves, so they are final and ready
 * as soon as inflate or bind returns. All inflate and bind overloads reach inflateInternal or bind
 * with R.layout.server_list_frag, and the short ones add DataBindingUtil.getDefaultComponent().
 * setViewmodel is left to the subclass, which stores the value in mViewmodel for getViewmodel to
 * return.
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

public abstract class ServerListFragBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceList;

  /**
   * Wraps a ViewStub, so the empty-state view does not exist until it is inflated through this
   * proxy. Its binding, if any, is reached through getBinding().
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy emptyStub;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.EditText searchInput;

  /**
   * Binding for the included toolbar layout. The subclass rebinds it and gives it the same
   * lifecycle owner as this binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Null until setViewmodel is called. The subclass reads it on every rebind.
   */
  @Bindable
  protected com.dallatia.camviewplus.serverlist.ServerListViewModel mViewmodel;

  protected ServerListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView deviceList, androidx.databinding.ViewStubProxy emptyStub,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.EditText searchInput,
      ToolbarLayoutBinding toolbarLayout) {
    // super must run first in a Java constructor; each final view field is then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.emptyStub = emptyStub;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations must store the value in mViewmodel, because getViewmodel reads that field
   * rather than asking the subclass.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.ServerListViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.serverlist.ServerListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerListFragBinding>inflateInternal(inflater, R.layout.server_list_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the placement of the screen to the
    // caller.
    return ViewDataBinding.<ServerListFragBinding>inflateInternal(inflater, R.layout.server_list_frag, null, false, component);
  }

  public static ServerListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerListFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds. The cast assumes the view came from
    // server_list_frag.
    return (ServerListFragBinding)bind(component, view, R.layout.server_list_frag);
  }
}
