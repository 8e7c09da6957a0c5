/*
 * Exposes the dev_channel_layout views (the closeButton ImageView, the devicePanel
 * ConstraintLayout, a RecyclerView and a SmartRefreshLayout) and a bindable LiveViewModel named
 * viewmodel. setViewmodel is abstract. DevChannelLayoutBindingImpl implements it by observing the
 * model, storing it in mViewmodel and requesting a rebind, while getViewmodel only reads that
 * field back. The inflate and bind overloads all use R.layout.dev_channel_layout, with
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class DevChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout devicePanel;

  /**
   * The implementing class binds nothing onto recyclerView or refreshLayout, so adapters and
   * refresh listeners have to be attached by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewmodel runs; while it is null the implementation hides closeButton and
   * ignores its clicks.
   */
  @Bindable
  protected com.dallatia.camviewplus.live.LiveViewModel mViewmodel;

  /**
   * The views arrive already cast from the implementation's mapped array, in which devicePanel is
   * slot 0 and closeButton slot 1.
   */
  protected DevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeButton, androidx.constraintlayout.widget.ConstraintLayout devicePanel, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.devicePanel = devicePanel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.live.LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevChannelLayoutBinding>inflateInternal(inflater, R.layout.dev_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DevChannelLayoutBinding>inflateInternal(inflater, R.layout.dev_channel_layout, null, false, component);
  }

  public static DevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException when the view's binding is of another layout.
    return (DevChannelLayoutBinding)bind(component, view, R.layout.dev_channel_layout);
  }
}
