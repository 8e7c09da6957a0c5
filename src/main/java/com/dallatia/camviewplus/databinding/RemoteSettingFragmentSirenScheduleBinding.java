/*
 * Declares typed handles for the remote_setting_fragment_siren_schedule layout, including its
 * ScrollSchedulesView, and the factories that inflate or bind that layout. Unlike the siren list
 * screen, this layout has no variable, so it offers no view model accessor. All overloads resolve
 * to inflateInternal or bind with the single layout id.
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

/**
 * The concrete subclass supplies the view lookup and the binding pass, and this is the type the
 * factories return.
 */
public abstract class RemoteSettingFragmentSirenScheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  /**
   * The schedule widget is only handed out. No binding expression sets any of its properties.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView sirenSchedule;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameters follow the field declaration order, which differs from the slot order the subclass
   * uses, so the subclass must pass each cast bindings entry in this order.
   */
  protected RemoteSettingFragmentSirenScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView sirenSchedule, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.sirenSchedule = sirenSchedule;
    this.titleText = titleText;
  }

  @NonNull
  public static RemoteSettingFragmentSirenScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentSirenScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, the view is returned detached and
    // root only lends layout parameters.
    return ViewDataBinding.<RemoteSettingFragmentSirenScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_siren_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentSirenScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentSirenScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentSirenScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_siren_schedule, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, since nothing new is inflated.
   */
  public static RemoteSettingFragmentSirenScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentSirenScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (RemoteSettingFragmentSirenScheduleBinding)bind(component, view, R.layout.remote_setting_fragment_siren_schedule);
  }
}
