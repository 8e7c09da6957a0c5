/*
 * Gives typed access to the alarm_pir_setting_activity layout: a RecyclerView, the included title
 * layout's own binding, and a bindable title of type SettingPageViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload wraps a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). getTitle only reads mTitle, so it returns null until a
 * subclass's setTitle has stored a value.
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

/**
 * Data binding base for R.layout.alarm_pir_setting_activity; the Impl subclass does the flag
 * work.
 */
public abstract class AlarmPirSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding object, not a View, so the title bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutRemoteTitleBinding layoutRemoteTitle;

  /**
   * Held as a nullable value; setTitle stores it and requests a rebind.
   */
  @Bindable
  protected SettingPageViewModel mTitle;

  /**
   * Each view reference is final and set once here; _localFieldCount goes to ViewDataBinding as
   * the number of observable slots the subclass will track.
   */
  protected AlarmPirSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LayoutRemoteTitleBinding layoutRemoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.layoutRemoteTitle = layoutRemoteTitle;
  }

  /**
   * The Impl flags the title as dirty, so the include gets it on the next binding pass.
   */
  public abstract void setTitle(@Nullable SettingPageViewModel title);

  @Nullable
  public SettingPageViewModel getTitle() {
    return mTitle;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and must be
   * attached by the caller.
   */
  @NonNull
  public static AlarmPirSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it; with true it is added, as LayoutInflater does.
   */
  @NonNull
  public static AlarmPirSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmPirSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the layout must be a data
    // binding layout.
    return ViewDataBinding.<AlarmPirSettingActivityBinding>inflateInternal(inflater, R.layout.alarm_pir_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlarmPirSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmPirSettingActivityBinding>inflateInternal(inflater, R.layout.alarm_pir_setting_activity, null, false, component);
  }

  public static AlarmPirSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmPirSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result; this throws if the view was inflated from a different layout.
    return (AlarmPirSettingActivityBinding)bind(component, view, R.layout.alarm_pir_setting_activity);
  }
}
