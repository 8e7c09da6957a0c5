/*
 * Declares the data-binding contract for the event_setting_activity layout: typed references to a
 * label, a multi-select RSSpinner, a RecyclerView and the binding of an included title layout. It
 * also declares a bindable SettingPageViewModel slot. The abstract setTitle is supplied by
 * EventSettingActivityBindingImpl, which pushes the model into titleLayout. The static inflate and
 * bind methods route through ViewDataBinding using DataBindingUtil's default component when the
 * caller passes none.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public abstract class EventSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RSSpinner multiSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  /**
   * Written by the subclass's setTitle and read back through getTitle. It stays null until a model
   * is set.
   */
  @Bindable
  protected SettingPageViewModel mTitle;

  protected EventSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv, RSSpinner multiSpinner, RecyclerView recyclerView,
      LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.multiSpinner = multiSpinner;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the model and schedule a rebind, so the value reaches the views only on
   * the next binding pass.
   */
  public abstract void setTitle(@Nullable SettingPageViewModel title);

  @Nullable
  public SettingPageViewModel getTitle() {
    return mTitle;
  }

  @NonNull
  public static EventSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the process-wide default DataBindingComponent,
    // which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding class for
    // R.layout.event_setting_activity. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<EventSettingActivityBinding>inflateInternal(inflater, R.layout.event_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventSettingActivityBinding>inflateInternal(inflater, R.layout.event_setting_activity, null, false, component);
  }

  public static EventSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for an already inflated view, given the layout id.
    // The cast assumes that layout maps to this class.
    return (EventSettingActivityBinding)bind(component, view, R.layout.event_setting_activity);
  }
}
