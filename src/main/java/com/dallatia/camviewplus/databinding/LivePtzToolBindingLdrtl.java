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

public abstract class LivePtzToolBindingLdrtl extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adjustIv;

  @NonNull
  public final android.widget.FrameLayout autoFocusView;

  @NonNull
  public final android.widget.FrameLayout automaticCalibrationView;

  @NonNull
  public final android.widget.FrameLayout cruiseIv;

  @NonNull
  public final android.widget.FrameLayout ptzControlIv;

  @NonNull
  public final android.widget.FrameLayout presetIv;

  @NonNull
  public final android.widget.FrameLayout flSpeedup;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar speedupSeekBar;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView focusNear;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView irisOpen;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView zoomIn;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView focusFar;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView irisClose;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView zoomOut;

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
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDown;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeft;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDownLeft;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUpLeft;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton1;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton2;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton3;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton4;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton5;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton6;

  @NonNull
  public final android.widget.ImageView presetButton;

  @NonNull
  public final android.widget.CheckBox autoCruiseCheckBox;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRight;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDownRight;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUpRight;

  @NonNull
  public final android.widget.ImageView speedupButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUp;

  @NonNull
  public final android.widget.LinearLayout adjustContainer;

  @NonNull
  public final android.widget.LinearLayout llPztTool;

  @NonNull
  public final android.widget.LinearLayout speedupText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cruiseContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView presetRecycler;

  @NonNull
  public final android.widget.RelativeLayout rlDirectAndAdjust;

  @NonNull
  public final android.widget.RelativeLayout ptzControlContainer;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView11;

  @NonNull
  public final android.widget.TextView textView9;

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

  protected LivePtzToolBindingLdrtl(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adjustIv, android.widget.FrameLayout autoFocusView, android.widget.FrameLayout automaticCalibrationView, android.widget.FrameLayout cruiseIv, android.widget.FrameLayout ptzControlIv, android.widget.FrameLayout presetIv, android.widget.FrameLayout flSpeedup, com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar speedupSeekBar, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView focusNear, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView irisOpen, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView zoomIn, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView focusFar, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView irisClose, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView zoomOut, android.widget.ImageView adjustButton, android.widget.ImageView autoFocusButton, android.widget.ImageView automaticCalibrationButton, android.widget.ImageView closeButton, android.widget.ImageView cruiseButton, android.widget.ImageView directButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDown, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeft, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDownLeft, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUpLeft, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton1, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton2, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton3, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton4, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton5, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRepeatButton6, android.widget.ImageView presetButton, android.widget.CheckBox autoCruiseCheckBox, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRight, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDownRight, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUpRight, android.widget.ImageView speedupButton, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUp, android.widget.LinearLayout adjustContainer, android.widget.LinearLayout llPztTool, android.widget.LinearLayout speedupText, androidx.recyclerview.widget.RecyclerView cruiseContainer, androidx.recyclerview.widget.RecyclerView presetRecycler, android.widget.RelativeLayout rlDirectAndAdjust, android.widget.RelativeLayout ptzControlContainer, android.widget.TextView textView10, android.widget.TextView textView11, android.widget.TextView textView9, android.widget.TextView tvFocus, android.widget.TextView tvIris, android.widget.TextView tvSpeedup, android.widget.TextView tvSpeedupText, android.widget.TextView tvZoom, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustIv = adjustIv;
    this.autoFocusView = autoFocusView;
    this.automaticCalibrationView = automaticCalibrationView;
    this.cruiseIv = cruiseIv;
    this.ptzControlIv = ptzControlIv;
    this.presetIv = presetIv;
    this.flSpeedup = flSpeedup;
    this.speedupSeekBar = speedupSeekBar;
    this.focusNear = focusNear;
    this.irisOpen = irisOpen;
    this.zoomIn = zoomIn;
    this.focusFar = focusFar;
    this.irisClose = irisClose;
    this.zoomOut = zoomOut;
    this.adjustButton = adjustButton;
    this.autoFocusButton = autoFocusButton;
    this.automaticCalibrationButton = automaticCalibrationButton;
    this.closeButton = closeButton;
    this.cruiseButton = cruiseButton;
    this.directButton = directButton;
    this.ptzDown = ptzDown;
    this.ptzLeft = ptzLeft;
    this.ptzDownLeft = ptzDownLeft;
    this.ptzUpLeft = ptzUpLeft;
    this.ptzRepeatButton1 = ptzRepeatButton1;
    this.ptzRepeatButton2 = ptzRepeatButton2;
    this.ptzRepeatButton3 = ptzRepeatButton3;
    this.ptzRepeatButton4 = ptzRepeatButton4;
    this.ptzRepeatButton5 = ptzRepeatButton5;
    this.ptzRepeatButton6 = ptzRepeatButton6;
    this.presetButton = presetButton;
    this.autoCruiseCheckBox = autoCruiseCheckBox;
    this.ptzRight = ptzRight;
    this.ptzDownRight = ptzDownRight;
    this.ptzUpRight = ptzUpRight;
    this.speedupButton = speedupButton;
    this.ptzUp = ptzUp;
    this.adjustContainer = adjustContainer;
    this.llPztTool = llPztTool;
    this.speedupText = speedupText;
    this.cruiseContainer = cruiseContainer;
    this.presetRecycler = presetRecycler;
    this.rlDirectAndAdjust = rlDirectAndAdjust;
    this.ptzControlContainer = ptzControlContainer;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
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
  public static LivePtzToolBindingLdrtl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePtzToolBindingLdrtl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePtzToolBindingLdrtl>inflateInternal(inflater, R.layout.live_ptz_tool, root, attachToRoot, component);
  }

  @NonNull
  public static LivePtzToolBindingLdrtl inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePtzToolBindingLdrtl inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePtzToolBindingLdrtl>inflateInternal(inflater, R.layout.live_ptz_tool, null, false, component);
  }

  public static LivePtzToolBindingLdrtl bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePtzToolBindingLdrtl bind(@NonNull View view, @Nullable Object component) {
    return (LivePtzToolBindingLdrtl)bind(component, view, R.layout.live_ptz_tool);
  }
}
