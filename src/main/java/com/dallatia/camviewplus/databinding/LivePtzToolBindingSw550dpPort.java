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

public abstract class LivePtzToolBindingSw550dpPort extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adjustIvContainer;

  @NonNull
  public final android.widget.FrameLayout autoFocusContainer;

  @NonNull
  public final android.widget.FrameLayout automaticCalibrationContainer;

  @NonNull
  public final android.widget.FrameLayout cruiseIvContainer;

  @NonNull
  public final android.widget.FrameLayout ptzControlIvContainer;

  @NonNull
  public final android.widget.FrameLayout presetRecyclerIvContainer;

  @NonNull
  public final android.widget.FrameLayout flSpeedup;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar speedSeekBar;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView focusNearButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView irisCloseButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView zoomInButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView focusFarButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView irisOpenButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView zoomOutButton;

  @NonNull
  public final android.widget.ImageView adjustButton;

  @NonNull
  public final android.widget.ImageView autoFocusButton;

  @NonNull
  public final android.widget.ImageView automaticCalibrationButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.ImageView cruiseButton;

  @NonNull
  public final android.widget.ImageView directButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDownButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftDownButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftUpButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustFocusNearButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustIrisCloseButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustZoomInButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustFocusFarButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustIrisOpenButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustZoomOutButton;

  @NonNull
  public final android.widget.ImageView presetButton;

  @NonNull
  public final android.widget.CheckBox autoCruiseButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightDownButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightUpButton;

  @NonNull
  public final android.widget.ImageView speedupButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUpButton;

  @NonNull
  public final android.widget.LinearLayout adjustContainer;

  @NonNull
  public final android.widget.LinearLayout llPztTool;

  @NonNull
  public final android.widget.LinearLayout speedupContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cruiseRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView presetRecycler;

  @NonNull
  public final android.widget.RelativeLayout rlDirectAndAdjust;

  @NonNull
  public final android.widget.RelativeLayout ptzControlContainer;

  @NonNull
  public final android.widget.TextView focusLabel;

  @NonNull
  public final android.widget.TextView irisLabel;

  @NonNull
  public final android.widget.TextView zoomLabel;

  @NonNull
  public final android.widget.TextView tvFocus;

  @NonNull
  public final android.widget.TextView tvIris;

  @NonNull
  public final android.widget.TextView tvSpeedup;

  @NonNull
  public final android.widget.TextView tvSpeedupText;

  @NonNull
  public final android.widget.TextView tvZoom;

  @NonNull
  public final android.view.View view;

  @Bindable
  protected com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel mViewModel;

  protected LivePtzToolBindingSw550dpPort(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adjustIvContainer, android.widget.FrameLayout autoFocusContainer, android.widget.FrameLayout automaticCalibrationContainer, android.widget.FrameLayout cruiseIvContainer, android.widget.FrameLayout ptzControlIvContainer, android.widget.FrameLayout presetRecyclerIvContainer, android.widget.FrameLayout flSpeedup, com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar speedSeekBar, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView focusNearButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView irisCloseButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView zoomInButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView focusFarButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView irisOpenButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView zoomOutButton, android.widget.ImageView adjustButton, android.widget.ImageView autoFocusButton, android.widget.ImageView automaticCalibrationButton, android.widget.ImageView closeButton, android.widget.ImageView cruiseButton, android.widget.ImageView directButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDownButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftDownButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftUpButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustFocusNearButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustIrisCloseButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustZoomInButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustFocusFarButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustIrisOpenButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView adjustZoomOutButton, android.widget.ImageView presetButton, android.widget.CheckBox autoCruiseButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightDownButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightUpButton, android.widget.ImageView speedupButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUpButton, android.widget.LinearLayout adjustContainer, android.widget.LinearLayout llPztTool, android.widget.LinearLayout speedupContainer, androidx.recyclerview.widget.RecyclerView cruiseRecycler, androidx.recyclerview.widget.RecyclerView presetRecycler, android.widget.RelativeLayout rlDirectAndAdjust, android.widget.RelativeLayout ptzControlContainer, android.widget.TextView focusLabel, android.widget.TextView irisLabel, android.widget.TextView zoomLabel, android.widget.TextView tvFocus, android.widget.TextView tvIris, android.widget.TextView tvSpeedup, android.widget.TextView tvSpeedupText, android.widget.TextView tvZoom, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustIvContainer = adjustIvContainer;
    this.autoFocusContainer = autoFocusContainer;
    this.automaticCalibrationContainer = automaticCalibrationContainer;
    this.cruiseIvContainer = cruiseIvContainer;
    this.ptzControlIvContainer = ptzControlIvContainer;
    this.presetRecyclerIvContainer = presetRecyclerIvContainer;
    this.flSpeedup = flSpeedup;
    this.speedSeekBar = speedSeekBar;
    this.focusNearButton = focusNearButton;
    this.irisCloseButton = irisCloseButton;
    this.zoomInButton = zoomInButton;
    this.focusFarButton = focusFarButton;
    this.irisOpenButton = irisOpenButton;
    this.zoomOutButton = zoomOutButton;
    this.adjustButton = adjustButton;
    this.autoFocusButton = autoFocusButton;
    this.automaticCalibrationButton = automaticCalibrationButton;
    this.closeButton = closeButton;
    this.cruiseButton = cruiseButton;
    this.directButton = directButton;
    this.ptzDownButton = ptzDownButton;
    this.ptzLeftButton = ptzLeftButton;
    this.ptzLeftDownButton = ptzLeftDownButton;
    this.ptzLeftUpButton = ptzLeftUpButton;
    this.adjustFocusNearButton = adjustFocusNearButton;
    this.adjustIrisCloseButton = adjustIrisCloseButton;
    this.adjustZoomInButton = adjustZoomInButton;
    this.adjustFocusFarButton = adjustFocusFarButton;
    this.adjustIrisOpenButton = adjustIrisOpenButton;
    this.adjustZoomOutButton = adjustZoomOutButton;
    this.presetButton = presetButton;
    this.autoCruiseButton = autoCruiseButton;
    this.ptzRightButton = ptzRightButton;
    this.ptzRightDownButton = ptzRightDownButton;
    this.ptzRightUpButton = ptzRightUpButton;
    this.speedupButton = speedupButton;
    this.ptzUpButton = ptzUpButton;
    this.adjustContainer = adjustContainer;
    this.llPztTool = llPztTool;
    this.speedupContainer = speedupContainer;
    this.cruiseRecycler = cruiseRecycler;
    this.presetRecycler = presetRecycler;
    this.rlDirectAndAdjust = rlDirectAndAdjust;
    this.ptzControlContainer = ptzControlContainer;
    this.focusLabel = focusLabel;
    this.irisLabel = irisLabel;
    this.zoomLabel = zoomLabel;
    this.tvFocus = tvFocus;
    this.tvIris = tvIris;
    this.tvSpeedup = tvSpeedup;
    this.tvSpeedupText = tvSpeedupText;
    this.tvZoom = tvZoom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LivePtzToolBindingSw550dpPort inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePtzToolBindingSw550dpPort inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePtzToolBindingSw550dpPort>inflateInternal(inflater, R.layout.live_ptz_tool, root, attachToRoot, component);
  }

  @NonNull
  public static LivePtzToolBindingSw550dpPort inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePtzToolBindingSw550dpPort inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePtzToolBindingSw550dpPort>inflateInternal(inflater, R.layout.live_ptz_tool, null, false, component);
  }

  public static LivePtzToolBindingSw550dpPort bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePtzToolBindingSw550dpPort bind(@NonNull View view, @Nullable Object component) {
    return (LivePtzToolBindingSw550dpPort)bind(component, view, R.layout.live_ptz_tool);
  }
}
