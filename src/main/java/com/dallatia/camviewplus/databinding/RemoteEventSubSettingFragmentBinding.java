/*
 * Abstract data binding for the sub-setting fragment layout. It exposes the title bar, three image
 * buttons, a tip text and a RecyclerView as final fields, and it holds a SubSettingViewModel
 * variable. Its static inflate and bind methods pass this layout's id to the data-binding library,
 * which builds the binding. Subclasses supply setViewModel and the view updates.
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

public abstract class RemoteEventSubSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final android.widget.TextView videoTamperingTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingViewModel mViewModel;

  protected RemoteEventSubSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout titleBar, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, android.widget.TextView videoTamperingTip, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount is the number of observable slots the subclass watches; the views arrive
    // here already resolved by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.videoTamperingTip = videoTamperingTip;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create; root and attachToRoot act as they
    // do in LayoutInflater.inflate.
    return ViewDataBinding.<RemoteEventSubSettingFragmentBinding>inflateInternal(inflater, R.layout.remote_event_sub_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no parent layout params.
    return ViewDataBinding.<RemoteEventSubSettingFragmentBinding>inflateInternal(inflater, R.layout.remote_event_sub_setting_fragment, null, false, component);
  }

  public static RemoteEventSubSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteEventSubSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from remote_event_sub_setting_fragment, the layout id
    // the lookup is keyed on.
    return (RemoteEventSubSettingFragmentBinding)bind(component, view, R.layout.remote_event_sub_setting_fragment);
  }
}
