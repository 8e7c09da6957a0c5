/*
 * Gives typed access to the live_frag_land layout: the device list and bottom toolbar as
 * included-layout bindings, plus two plain layouts. It carries one LiveViewModel variable. Like
 * the other layout bindings, it is obtained through inflate or bind, and its subclass implements
 * setViewmodel.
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

public abstract class LiveFragLandBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.databinding.DevChannelLayoutBinding deviceList;

  /**
   * Here bottomToolbar is the binding of an included layout, whereas live_frag exposes a field of
   * the same name as a plain LinearLayout. Code shared between the two must not assume one type.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.LiveToolLandNavBinding bottomToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.FrameLayout liveVideoLayout;

  @Bindable
  protected com.dallatia.camviewplus.live.LiveViewModel mViewmodel;

  /**
   * Views must be passed in this order. The field count is the number of observable values the
   * subclass watches.
   */
  protected LiveFragLandBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.databinding.DevChannelLayoutBinding deviceList, com.dallatia.camviewplus.databinding.LiveToolLandNavBinding bottomToolbar, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.FrameLayout liveVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.bottomToolbar = bottomToolbar;
    this.constraintLayout = constraintLayout;
    this.liveVideoLayout = liveVideoLayout;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel viewmodel);

  /**
   * Returns mViewmodel, which is null until the subclass has stored a value.
   */
  @Nullable
  public com.dallatia.camviewplus.live.LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The other overloads fill in DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragLandBinding>inflateInternal(inflater, R.layout.live_frag_land, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveFragLandBinding>inflateInternal(inflater, R.layout.live_frag_land, null, false, component);
  }

  /**
   * Expects the root view of live_frag_land.
   */
  public static LiveFragLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveFragLandBinding)bind(component, view, R.layout.live_frag_land);
  }
}
