/*
 * Gives typed access to the record settings layout. That layout has a title text, back, refresh
 * and save image buttons, and a RecyclerView, each final and set once in the constructor, plus a
 * nullable view model property. The static factories call ViewDataBinding's internal inflate or
 * bind with this layout's id, using either the default or a supplied component. The implementation
 * supplies the views from its mapped bindings array. The view model goes in through setViewModel
 * and comes back out through getViewModel.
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

public abstract class RemoteSettingFragmentRecordSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel mViewModel;

  /**
   * The order of the view parameters must match slots 1 to 5; the three ImageViews could be
   * swapped without any compile error.
   */
  protected RemoteSettingFragmentRecordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation defines storage; there it only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel getViewModel() {
    // Null until a view model has been set through setViewModel or setVariable.
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null, to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins root; with false, root only supplies layout parameters
    // if non-null.
    return ViewDataBinding.<RemoteSettingFragmentRecordSettingBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_record_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component route to the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root is standalone and has no parent layout parameters.
    return ViewDataBinding.<RemoteSettingFragmentRecordSettingBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_record_setting, null, false, component);
  }

  public static RemoteSettingFragmentRecordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout for the cast to hold, since the library chooses the
    // implementation by layout id.
    return (RemoteSettingFragmentRecordSettingBinding)bind(component, view, R.layout.remote_setting_fragment_record_setting);
  }
}
