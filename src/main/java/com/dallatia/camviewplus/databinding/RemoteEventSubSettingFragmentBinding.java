package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingViewModel;

/**
 * Data-binding base for the sub-setting fragment layout. It holds the view references and the
 * viewModel variable, and the implementation class does the binding.
 */
public abstract class RemoteEventSubSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout channelVideo;

  @NonNull
  public final ImageView settingBackIcon;

  @NonNull
  public final ImageView settingRefreshIcon;

  @NonNull
  public final ImageView settingSaveIcon;

  @NonNull
  public final ConstraintLayout settingToolbar;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @Bindable
  protected SubSettingViewModel mViewModel;

  protected RemoteEventSubSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout channelVideo, ImageView settingBackIcon,
      ImageView settingRefreshIcon, ImageView settingSaveIcon, ConstraintLayout settingToolbar,
      RecyclerView settingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelVideo = channelVideo;
    this.settingBackIcon = settingBackIcon;
    this.settingRefreshIcon = settingRefreshIcon;
    this.settingSaveIcon = settingSaveIcon;
    this.settingToolbar = settingToolbar;
    this.settingRecyclerView = settingRecyclerView;
  }

  /**
   * Subclasses decide what setting the model does to the views.
   */
  public abstract void setViewModel(@Nullable SubSettingViewModel viewModel);

  @Nullable
  public SubSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass the default DataBindingComponent from DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout and returns its binding. The cast expects that layout to map to
    // this class.
    return ViewDataBinding.<RemoteEventSubSettingFragmentBinding>inflateInternal(inflater, R.layout.remote_event_sub_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteEventSubSettingFragmentBinding>inflateInternal(inflater, R.layout.remote_event_sub_setting_fragment, null, false, component);
  }

  /**
   * The view is expected to be the root of remote_event_sub_setting_fragment.
   */
  public static RemoteEventSubSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteEventSubSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RemoteEventSubSettingFragmentBinding)bind(component, view, R.layout.remote_event_sub_setting_fragment);
  }
}
