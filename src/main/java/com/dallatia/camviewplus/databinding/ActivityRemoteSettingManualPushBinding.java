/*
 * Wraps the inflated activity_remote_setting_manual_push layout so an activity can reach its
 * frame_layout container as a typed field instead of looking it up by id. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout resource. Every bind overload ends in
 * the base bind lookup. The short overloads fill in DataBindingUtil's default component and pass
 * through to the longer ones. The concrete subclass supplies the FrameLayout to the constructor,
 * so the field is set once and never changes.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class ActivityRemoteSettingManualPushBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor and marked NonNull, so callers can use it without a null
   * check.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  protected ActivityRemoteSettingManualPushBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityRemoteSettingManualPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, the parent only shapes the layout params and
   * the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityRemoteSettingManualPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingManualPushBinding>inflateInternal(inflater, R.layout.activity_remote_setting_manual_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingManualPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingManualPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no layout params from a
    // container until it is added somewhere.
    return ViewDataBinding.<ActivityRemoteSettingManualPushBinding>inflateInternal(inflater, R.layout.activity_remote_setting_manual_push, null, false, component);
  }

  public static ActivityRemoteSettingManualPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingManualPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_remote_setting_manual_push, because the
    // base bind resolves the binding by that layout id.
    return (ActivityRemoteSettingManualPushBinding)bind(component, view, R.layout.activity_remote_setting_manual_push);
  }
}
