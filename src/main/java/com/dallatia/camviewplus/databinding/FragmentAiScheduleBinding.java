/*
 * Exposes the views of the fragment_ai_schedule layout as typed public fields and holds the
 * AiScheduleViewModel variable for that layout. A subclass hands every view in once through the
 * protected constructor, and the fields are final, so a fragment can reach the title, the four
 * toolbar images, the channel spinner, the switch, the tab bar and the schedule view directly for
 * its whole life. The static inflate and bind methods create or wrap the view tree through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. setViewModel is
 * left to the subclass, while getViewModel reads the shared protected field.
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

public abstract class FragmentAiScheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final android.widget.ImageView copyButton;

  @NonNull
  public final android.widget.Spinner channelSpinner;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scheduleSwitch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView scheduleView;


  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleViewModel mViewModel;

  /**
   * Each view arrives already cast to its field type, and the final fields are assigned here
   * exactly once; _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * tracks.
   */
  protected FragmentAiScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, android.widget.ImageView copyButton, android.widget.Spinner channelSpinner, androidx.appcompat.widget.SwitchCompat scheduleSwitch, com.google.android.material.tabs.TabLayout tabLayout, com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView scheduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.copyButton = copyButton;
    this.channelSpinner = channelSpinner;
    this.scheduleSwitch = scheduleSwitch;
    this.tabLayout = tabLayout;
    this.scheduleView = scheduleView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleViewModel getViewModel() {
    // Returns null until a model has been set, and again after setViewModel is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAiScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and is used only for layout parameters; with true
    // the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiScheduleBinding>inflateInternal(inflater, R.layout.fragment_ai_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and no attachment gives a detached root with no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentAiScheduleBinding>inflateInternal(inflater, R.layout.fragment_ai_schedule, null, false, component);
  }

  public static FragmentAiScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding that matches fragment_ai_schedule for this
    // view.
    return (FragmentAiScheduleBinding)bind(component, view, R.layout.fragment_ai_schedule);
  }
}
