/*
 * Exposes the views of the event_setting_sub_activity layout, a recycler view and an included
 * title layout binding, and holds one bindable SettingPageViewModel under the variable name title.
 * The static bind and inflate methods pass that layout id to the ViewDataBinding base and cast the
 * result. setTitle is left abstract; EventSettingSubActivityBindingImpl supplies it by storing the
 * model and scheduling a rebind, and getTitle reads back what was stored.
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

public abstract class EventSettingSubActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @Bindable
  protected SettingPageViewModel mTitle;

  /**
   * The local field count tells the base how many observable slots to track; the subclass passes
   * 1, for the included title layout.
   */
  protected EventSettingSubActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, so any component set there
   * applies to every binding made this way.
   */
  public static EventSettingSubActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSettingSubActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventSettingSubActivityBinding)bind(component, view, R.layout.event_setting_sub_activity);
  }

  @NonNull
  public static EventSettingSubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventSettingSubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout
    // parameters and the returned root view has no parent yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSettingSubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventSettingSubActivityBinding)inflateInternal(inflater, R.layout.event_setting_sub_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventSettingSubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return (EventSettingSubActivityBinding)inflateInternal(inflater, R.layout.event_setting_sub_activity, null, false, component);
  }

  public abstract void setTitle(@Nullable SettingPageViewModel title);

  @Nullable
  public SettingPageViewModel getTitle() {
    // Returns the last model passed to setTitle, or null if setTitle was never called.
    return mTitle;
  }
}
