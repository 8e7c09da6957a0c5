/*
 * Abstract data binding class for activity_area_setting. It exposes three views found by id and a
 * viewmodel variable of type AreaSettingPresenter. Callers create it through inflate or bind, then
 * pass in a presenter through setViewmodel. The generated subclass implements setViewmodel so that
 * the bound text and the click handler follow that presenter. getViewmodel only returns the stored
 * field, and the overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityAreaSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView videoCoverSetView;

  @NonNull
  public final com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView videoView;

  @NonNull
  public final android.widget.Button backButton;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.AreaSettingPresenter mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The three views
   * arrive already located by the subclass's view mapping and are fixed for the binding's
   * lifetime.
   */
  protected ActivityAreaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView videoCoverSetView, com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView videoView, android.widget.Button backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCoverSetView = videoCoverSetView;
    this.videoView = videoView;
    this.backButton = backButton;
  }

  /**
   * Implementations store the presenter, mark the bindings dirty and schedule a rebind. A null
   * presenter is accepted; it leaves the bound text null and makes clicks do nothing.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.AreaSettingPresenter viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.AreaSettingPresenter getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the activity_area_setting layout id is what makes the library return this binding
    // type for the inflated tree.
    return ViewDataBinding.<ActivityAreaSettingBinding>inflateInternal(inflater, R.layout.activity_area_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaSettingBinding>inflateInternal(inflater, R.layout.activity_area_setting, null, false, component);
  }

  /**
   * This is for a view tree that is already inflated; the default component is used because none
   * is given.
   */
  public static ActivityAreaSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreaSettingBinding)bind(component, view, R.layout.activity_area_setting);
  }
}
