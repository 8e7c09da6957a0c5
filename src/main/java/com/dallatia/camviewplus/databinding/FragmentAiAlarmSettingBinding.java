/*
 * Declares the binding for the fragment_ai_alarm_setting layout: a RecyclerView, a title and back,
 * refresh and save buttons, all taken from the layout by a subclass, along with an
 * AiAlarmSettingViewModel variable. The static inflate and bind methods all resolve to the
 * fragment_ai_alarm_setting layout and use the default binding component unless one is given.
 * Callers reach the views through public final fields.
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

public abstract class FragmentAiAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.Button refreshButton;

  @NonNull
  public final android.widget.Button saveButton;

  /**
   * Written only by the subclass's setViewModel; it stays null until that is called.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingViewModel mViewModel;

  /**
   * Views arrive in layout-mapping order. _localFieldCount goes to the base class to size its
   * observable tracking.
   */
  protected FragmentAiAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, android.widget.Button backButton, android.widget.Button refreshButton, android.widget.Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
  }

  /**
   * The subclass decides whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingViewModel getViewModel() {
    // Returns the last model stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAiAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the root itself.
    return ViewDataBinding.<FragmentAiAlarmSettingBinding>inflateInternal(inflater, R.layout.fragment_ai_alarm_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentAiAlarmSettingBinding>inflateInternal(inflater, R.layout.fragment_ai_alarm_setting, null, false, component);
  }

  public static FragmentAiAlarmSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAlarmSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_ai_alarm_setting; the cast relies on that layout
    // yielding this binding type.
    return (FragmentAiAlarmSettingBinding)bind(component, view, R.layout.fragment_ai_alarm_setting);
  }
}
