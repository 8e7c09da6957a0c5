/*
 * Declares the data binding for the video cover setup screen. It holds the image, toolbar, title,
 * subtitle, cover editing view and remote video view, plus a bindable VideoCoverSetHelper that a
 * subclass stores through setViewmodel. Every static inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with this screen's layout id. When no binding
 * component is given, they use the default one from DataBindingUtil.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetHelper;

public abstract class ActivityVideoCoverSetViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final VideoCoverSetView videoCoverSetView;

  @NonNull
  public final RemoteSettingVideoView remoteSettingVideoView;

  @Bindable
  protected VideoCoverSetHelper mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
   */
  protected ActivityVideoCoverSetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, Toolbar toolbar, TextView titleView,
      TextView subtitleView, VideoCoverSetView videoCoverSetView,
      RemoteSettingVideoView remoteSettingVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.videoCoverSetView = videoCoverSetView;
    this.remoteSettingVideoView = remoteSettingVideoView;
  }

  public abstract void setViewmodel(@Nullable VideoCoverSetHelper viewmodel);

  @Nullable
  public VideoCoverSetHelper getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component; the others pass the default one here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_cover_set_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_cover_set_view, null, false, component);
  }

  public static ActivityVideoCoverSetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCoverSetViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view using this layout id, and the result is cast to this type.
    return (ActivityVideoCoverSetViewBinding)bind(component, view, R.layout.activity_video_cover_set_view);
  }
}
