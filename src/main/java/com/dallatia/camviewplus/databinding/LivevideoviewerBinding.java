/*
 * Abstract data-binding base for the livevideoviewer layout. It holds final references to the
 * layout's views and exposes a bindable LiveVideoViewViewModel whose setter a concrete subclass
 * must supply. The static inflate and bind overloads fill in the default DataBindingComponent and
 * lead to ViewDataBinding's inflateInternal or bind with R.layout.livevideoviewer, which create
 * the concrete binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public abstract class LivevideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceButton;

  @NonNull
  public final ImageView orientationButton;

  @NonNull
  public final ImageView proportionButton;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView splitButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView playbackButton;

  @NonNull
  public final ImageView talkButton;

  @NonNull
  public final ImageView favorButton;

  @NonNull
  public final ImageView groupButton;

  @NonNull
  public final ImageView snapButton;

  @NonNull
  public final ImageView deviceTalkButton;

  @NonNull
  public final ImageView fullWindowButton;

  /**
   * Holds the view model. getViewModel returns it, and only the subclass's setViewModel assigns
   * it.
   */
  @Bindable
  protected LiveVideoViewViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The views are assigned once here and never change afterwards.
   */
  protected LivevideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceButton, ImageView orientationButton, ImageView proportionButton,
      LinearLayout navLayout, ImageView recordButton, ImageView captureButton,
      ImageView splitButton, ProgressBar loadingProgress, ImageView playbackButton,
      ImageView talkButton, ImageView favorButton, ImageView groupButton, ImageView snapButton,
      ImageView deviceTalkButton, ImageView fullWindowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceButton = deviceButton;
    this.orientationButton = orientationButton;
    this.proportionButton = proportionButton;
    this.navLayout = navLayout;
    this.recordButton = recordButton;
    this.captureButton = captureButton;
    this.splitButton = splitButton;
    this.loadingProgress = loadingProgress;
    this.playbackButton = playbackButton;
    this.talkButton = talkButton;
    this.favorButton = favorButton;
    this.groupButton = groupButton;
    this.snapButton = snapButton;
    this.deviceTalkButton = deviceTalkButton;
    this.fullWindowButton = fullWindowButton;
  }

  public abstract void setViewModel(@Nullable LiveVideoViewViewModel viewModel);

  @Nullable
  public LiveVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation goes through inflateInternal, so the layout's root and tagged views are mapped
    // into the concrete binding for R.layout.livevideoviewer.
    return ViewDataBinding.<LivevideoviewerBinding>inflateInternal(inflater, R.layout.livevideoviewer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivevideoviewerBinding>inflateInternal(inflater, R.layout.livevideoviewer, null, false, component);
  }

  public static LivevideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivevideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so binding a view from a different layout fails here
    // instead of producing a binding with the wrong views.
    return (LivevideoviewerBinding)bind(component, view, R.layout.livevideoviewer);
  }
}
