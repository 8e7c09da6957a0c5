/*
 * Declares the views and variables of the stream settings screen: a toolbar with back, refresh and
 * save icons, a stream type label and a RecyclerView. Its two bindable variables, a
 * SettingPageViewModel title and a RemoteSettingStreamModel, live in protected fields that
 * subclasses fill through the abstract setters. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel;

public abstract class RemoteSettingStreamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvStreamType;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected SettingPageViewModel mTitle;

  @Bindable
  protected RemoteSettingStreamModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass can
   * register; the views arrive already located and are kept as final fields.
   */
  protected RemoteSettingStreamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView ivBack, ImageView ivRefresh, ImageView ivSave,
      TextView tvStreamType, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.tvStreamType = tvStreamType;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass decides whether setting the title triggers a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setTitle(@Nullable SettingPageViewModel title);

  @Nullable
  public SettingPageViewModel getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable RemoteSettingStreamModel viewModel);

  @Nullable
  public RemoteSettingStreamModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingStreamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the stream fragment layout with the given root and attach flag and
    // returns its binding as this type.
    return ViewDataBinding.<RemoteSettingStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_stream_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<RemoteSettingStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_stream_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingStreamFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of the stream fragment layout with the given component and casts the
    // result to this type.
    return (RemoteSettingStreamFragmentBinding)bind(component, view, R.layout.remote_setting_stream_fragment);
  }
}
