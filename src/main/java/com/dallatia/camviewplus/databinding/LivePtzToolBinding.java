/*
 * Holds typed references to the views of the live_ptz_tool layout and the PtzToolViewModel bound
 * to it, while a concrete subclass supplies the binding logic by implementing setViewModel. The
 * protected constructor receives each view once, stores it under its primary name, and then stores
 * the same object again under one or two alias names. As a result, several fields can point at one
 * widget. The static inflate and bind methods create instances through ViewDataBinding against
 * R.layout.live_ptz_tool, and the library picks the concrete subclass that matches the inflated
 * layout.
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

/**
 * Abstract so each layout variant's subclass can supply its own binding code while sharing these
 * fields; callers hold this type whichever variant was inflated.
 */
public abstract class LivePtzToolBinding extends ViewDataBinding {
  /**
   * Six of the seven fl* FrameLayouts are also exposed under two alias names (flAdjustIv as
   * adjustIv and adjustIvContainer, for example); flSpeedup has no alias at all.
   */
  @NonNull
  public final android.widget.FrameLayout flAdjustIv;

  @NonNull
  public final android.widget.FrameLayout flAutoFocus;

  @NonNull
  public final android.widget.FrameLayout flAutomaticCalibration;

  @NonNull
  public final android.widget.FrameLayout flCruiseIv;

  @NonNull
  public final android.widget.FrameLayout flPtzControlIv;

  @NonNull
  public final android.widget.FrameLayout flPresetRecyclerIv;

  @NonNull
  public final android.widget.FrameLayout flSpeedup;

  /**
   * sbSpeedup is the only IndicatorSeekBar here and is reachable as speedupSeekBar and
   * speedSeekBar too, so state or listeners set through any of the three names act on one widget.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar sbSpeedup;

  /**
   * These six riv* focus, iris and zoom RepeatImageViews are distinct from the six rivRow* ones
   * further down. Each has one alias without the riv prefix and one with a Button suffix, e.g.
   * rivIrisOpen is also irisOpen and irisOpenButton.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivFocusNear;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivIrisOpen;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivZoomIn;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivFocusFar;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivIrisClose;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivZoomOut;

  /**
   * Every iv* ImageView gets exactly one alias ending in Button, built from its own name except
   * ivPtzControl, which appears as directButton.
   */
  @NonNull
  public final android.widget.ImageView ivAdjust;

  @NonNull
  public final android.widget.ImageView ivAutoFocus;

  @NonNull
  public final android.widget.ImageView ivAutomaticCalibration;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCruise;

  @NonNull
  public final android.widget.ImageView ivPtzControl;

  /**
   * The eight rivPtz* direction buttons each have two aliases. The diagonal ones put the vertical
   * part first in the short alias only, so rivPtzLeftDown is ptzDownLeft and ptzLeftDownButton.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzDown;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzLeft;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzLeftDown;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzLeftUp;

  /**
   * The rivRow* buttons appear as ptzRepeatButton1 to 6 in the order FocusNear, IrisOpen, ZoomIn,
   * FocusFar, IrisClose, ZoomOut, and again as adjust*Button. ptzRepeatButton2 is the iris-open
   * row button while ptzRepeatButton5 is the iris-close one.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowFocusNear;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowIrisOpen;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowZoomIn;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowFocusFar;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowIrisClose;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowZoomOut;

  @NonNull
  public final android.widget.ImageView ivPreset;

  /**
   * cbAutoCruise is a CheckBox and so carries a checked state; it is the same widget as
   * autoCruiseCheckBox and autoCruiseButton, so checking it under one name checks it under all.
   */
  @NonNull
  public final android.widget.CheckBox cbAutoCruise;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzRight;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzRightDown;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzRightUp;

  @NonNull
  public final android.widget.ImageView ivSpeedup;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzUp;

  /**
   * llAdjust has a single alias, adjustContainer, while llSpeedup has two, speedupText and
   * speedupContainer; speedupText therefore holds a LinearLayout, not a TextView.
   */
  @NonNull
  public final android.widget.LinearLayout llAdjust;

  /**
   * llPztTool and rlDirectAndAdjust, like tvFocus, tvIris, tvSpeedup, tvSpeedupText, tvZoom, view
   * and flSpeedup, have no alias, so code that reaches views only by alias names cannot get at
   * them.
   */
  @NonNull
  public final android.widget.LinearLayout llPztTool;

  @NonNull
  public final android.widget.LinearLayout llSpeedup;

  /**
   * rvCruise is also cruiseContainer and cruiseRecycler, rvPreset is also presetRecycler; a
   * RecyclerView holds one adapter, so whichever name sets it last decides what is shown.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCruise;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPreset;

  @NonNull
  public final android.widget.RelativeLayout rlDirectAndAdjust;

  /**
   * rlPtzControl is aliased once, as ptzControlContainer.
   */
  @NonNull
  public final android.widget.RelativeLayout rlPtzControl;

  /**
   * The three *Title TextViews are aliased as numbered fields and as *Label: textView9 is the zoom
   * title, textView10 the focus title, textView11 the iris title.
   */
  @NonNull
  public final android.widget.TextView tvFocusTitle;

  @NonNull
  public final android.widget.TextView tvIrisTitle;

  @NonNull
  public final android.widget.TextView tvZoomTitle;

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

  /**
   * A plain View with no more specific type and no alias.
   */
  @NonNull
  public final android.view.View view;

  /*
   * The same views under the names the ldrtl and sw550dp-port variants of live_ptz_tool give them
   * (their Impls read them under these names).
   */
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

  /**
   * directButton is the ImageView ivPtzControl, not one of the rivPtz* RepeatImageViews.
   */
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

  /**
   * ptzRepeatButton1 to 6 carry no hint of their function in the name; the constructor's order
   * decides which row button each one is.
   */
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

  /**
   * Holds llSpeedup, the same LinearLayout as speedupContainer.
   */
  @NonNull
  public final android.widget.LinearLayout speedupText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cruiseContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView presetRecycler;

  @NonNull
  public final android.widget.RelativeLayout ptzControlContainer;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView11;

  @NonNull
  public final android.widget.TextView textView9;

  /**
   * This third set of aliases, ending in Container or Button, points once more at views already
   * stored above; the constructor fills it last.
   */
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

  /**
   * The same IndicatorSeekBar as sbSpeedup and speedupSeekBar.
   */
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
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzDownButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftDownButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzLeftUpButton;

  /**
   * adjust*Button names map to the rivRow* views, whereas focusNearButton and its siblings map to
   * the plain riv* views; confusing the two wires a handler to the other set of buttons.
   */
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
  public final android.widget.CheckBox autoCruiseButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightDownButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzRightUpButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ptzUpButton;

  @NonNull
  public final android.widget.LinearLayout speedupContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cruiseRecycler;

  @NonNull
  public final android.widget.TextView focusLabel;

  @NonNull
  public final android.widget.TextView irisLabel;

  @NonNull
  public final android.widget.TextView zoomLabel;

  /**
   * The base class never writes this field; getViewModel returns whatever the subclass's
   * setViewModel has stored, or null before that.
   */
  @Bindable
  protected com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register; the other parameters are views the subclass passes in, stored without
   * any null check.
   */
  protected LivePtzToolBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flAdjustIv, android.widget.FrameLayout flAutoFocus, android.widget.FrameLayout flAutomaticCalibration, android.widget.FrameLayout flCruiseIv, android.widget.FrameLayout flPtzControlIv, android.widget.FrameLayout flPresetRecyclerIv, android.widget.FrameLayout flSpeedup, com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar sbSpeedup, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivFocusNear, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivIrisOpen, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivZoomIn, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivFocusFar, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivIrisClose, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivZoomOut, android.widget.ImageView ivAdjust, android.widget.ImageView ivAutoFocus, android.widget.ImageView ivAutomaticCalibration, android.widget.ImageView ivClose, android.widget.ImageView ivCruise, android.widget.ImageView ivPtzControl, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzDown, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzLeft, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzLeftDown, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzLeftUp, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowFocusNear, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowIrisOpen, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowZoomIn, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowFocusFar, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowIrisClose, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivRowZoomOut, android.widget.ImageView ivPreset, android.widget.CheckBox cbAutoCruise, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzRight, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzRightDown, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzRightUp, android.widget.ImageView ivSpeedup, com.dallatia.camviewplus.customwidget.ptz.RepeatImageView rivPtzUp, android.widget.LinearLayout llAdjust, android.widget.LinearLayout llPztTool, android.widget.LinearLayout llSpeedup, androidx.recyclerview.widget.RecyclerView rvCruise, androidx.recyclerview.widget.RecyclerView rvPreset, android.widget.RelativeLayout rlDirectAndAdjust, android.widget.RelativeLayout rlPtzControl, android.widget.TextView tvFocusTitle, android.widget.TextView tvIrisTitle, android.widget.TextView tvZoomTitle, android.widget.TextView tvFocus, android.widget.TextView tvIris, android.widget.TextView tvSpeedup, android.widget.TextView tvSpeedupText, android.widget.TextView tvZoom, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Primary names first, each field taking the parameter of the same name.
    this.flAdjustIv = flAdjustIv;
    this.flAutoFocus = flAutoFocus;
    this.flAutomaticCalibration = flAutomaticCalibration;
    this.flCruiseIv = flCruiseIv;
    this.flPtzControlIv = flPtzControlIv;
    this.flPresetRecyclerIv = flPresetRecyclerIv;
    this.flSpeedup = flSpeedup;
    this.sbSpeedup = sbSpeedup;
    this.rivFocusNear = rivFocusNear;
    this.rivIrisOpen = rivIrisOpen;
    this.rivZoomIn = rivZoomIn;
    this.rivFocusFar = rivFocusFar;
    this.rivIrisClose = rivIrisClose;
    this.rivZoomOut = rivZoomOut;
    this.ivAdjust = ivAdjust;
    this.ivAutoFocus = ivAutoFocus;
    this.ivAutomaticCalibration = ivAutomaticCalibration;
    this.ivClose = ivClose;
    this.ivCruise = ivCruise;
    this.ivPtzControl = ivPtzControl;
    this.rivPtzDown = rivPtzDown;
    this.rivPtzLeft = rivPtzLeft;
    this.rivPtzLeftDown = rivPtzLeftDown;
    this.rivPtzLeftUp = rivPtzLeftUp;
    this.rivRowFocusNear = rivRowFocusNear;
    this.rivRowIrisOpen = rivRowIrisOpen;
    this.rivRowZoomIn = rivRowZoomIn;
    this.rivRowFocusFar = rivRowFocusFar;
    this.rivRowIrisClose = rivRowIrisClose;
    this.rivRowZoomOut = rivRowZoomOut;
    this.ivPreset = ivPreset;
    this.cbAutoCruise = cbAutoCruise;
    this.rivPtzRight = rivPtzRight;
    this.rivPtzRightDown = rivPtzRightDown;
    this.rivPtzRightUp = rivPtzRightUp;
    this.ivSpeedup = ivSpeedup;
    this.rivPtzUp = rivPtzUp;
    this.llAdjust = llAdjust;
    this.llPztTool = llPztTool;
    this.llSpeedup = llSpeedup;
    this.rvCruise = rvCruise;
    this.rvPreset = rvPreset;
    this.rlDirectAndAdjust = rlDirectAndAdjust;
    this.rlPtzControl = rlPtzControl;
    this.tvFocusTitle = tvFocusTitle;
    this.tvIrisTitle = tvIrisTitle;
    this.tvZoomTitle = tvZoomTitle;
    this.tvFocus = tvFocus;
    this.tvIris = tvIris;
    this.tvSpeedup = tvSpeedup;
    this.tvSpeedupText = tvSpeedupText;
    this.tvZoom = tvZoom;
    this.view = view;
    // From here each view is stored again under alias names; a view absent from this section, such
    // as llPztTool, has only its primary field.
    this.adjustIv = flAdjustIv;
    this.autoFocusView = flAutoFocus;
    this.automaticCalibrationView = flAutomaticCalibration;
    this.cruiseIv = flCruiseIv;
    this.ptzControlIv = flPtzControlIv;
    this.presetIv = flPresetRecyclerIv;
    this.speedupSeekBar = sbSpeedup;
    this.focusNear = rivFocusNear;
    this.irisOpen = rivIrisOpen;
    this.zoomIn = rivZoomIn;
    this.focusFar = rivFocusFar;
    this.irisClose = rivIrisClose;
    this.zoomOut = rivZoomOut;
    this.adjustButton = ivAdjust;
    this.autoFocusButton = ivAutoFocus;
    this.automaticCalibrationButton = ivAutomaticCalibration;
    this.closeButton = ivClose;
    this.cruiseButton = ivCruise;
    this.directButton = ivPtzControl;
    this.ptzDown = rivPtzDown;
    this.ptzLeft = rivPtzLeft;
    this.ptzDownLeft = rivPtzLeftDown;
    this.ptzUpLeft = rivPtzLeftUp;
    // ptzRepeatButton1 to 6 follow the parameter order of the rivRow* views, which differs from
    // the order used for the adjust*Button aliases further down.
    this.ptzRepeatButton1 = rivRowFocusNear;
    this.ptzRepeatButton2 = rivRowIrisOpen;
    this.ptzRepeatButton3 = rivRowZoomIn;
    this.ptzRepeatButton4 = rivRowFocusFar;
    this.ptzRepeatButton5 = rivRowIrisClose;
    this.ptzRepeatButton6 = rivRowZoomOut;
    this.presetButton = ivPreset;
    this.autoCruiseCheckBox = cbAutoCruise;
    this.ptzRight = rivPtzRight;
    this.ptzDownRight = rivPtzRightDown;
    this.ptzUpRight = rivPtzRightUp;
    this.speedupButton = ivSpeedup;
    this.ptzUp = rivPtzUp;
    this.adjustContainer = llAdjust;
    this.speedupText = llSpeedup;
    this.cruiseContainer = rvCruise;
    this.presetRecycler = rvPreset;
    this.ptzControlContainer = rlPtzControl;
    this.textView10 = tvFocusTitle;
    this.textView11 = tvIrisTitle;
    this.textView9 = tvZoomTitle;
    // Each line copies one parameter and nothing reads these fields during construction, so the
    // order of this last block has no effect; only the pairing of name and parameter matters.
    this.adjustIvContainer = flAdjustIv;
    this.autoFocusContainer = flAutoFocus;
    this.automaticCalibrationContainer = flAutomaticCalibration;
    this.cruiseIvContainer = flCruiseIv;
    this.ptzControlIvContainer = flPtzControlIv;
    this.presetRecyclerIvContainer = flPresetRecyclerIv;
    this.speedSeekBar = sbSpeedup;
    this.focusNearButton = rivFocusNear;
    this.irisCloseButton = rivIrisClose;
    this.zoomInButton = rivZoomIn;
    this.focusFarButton = rivFocusFar;
    this.irisOpenButton = rivIrisOpen;
    this.zoomOutButton = rivZoomOut;
    this.ptzDownButton = rivPtzDown;
    this.ptzLeftButton = rivPtzLeft;
    this.ptzLeftDownButton = rivPtzLeftDown;
    this.ptzLeftUpButton = rivPtzLeftUp;
    // The adjust*Button aliases repeat the rivRow* buttons in a different order from
    // ptzRepeatButton1 to 6, e.g. adjustIrisCloseButton comes second but is the same view as
    // ptzRepeatButton5.
    this.adjustFocusNearButton = rivRowFocusNear;
    this.adjustIrisCloseButton = rivRowIrisClose;
    this.adjustZoomInButton = rivRowZoomIn;
    this.adjustFocusFarButton = rivRowFocusFar;
    this.adjustIrisOpenButton = rivRowIrisOpen;
    this.adjustZoomOutButton = rivRowZoomOut;
    this.autoCruiseButton = cbAutoCruise;
    this.ptzRightButton = rivPtzRight;
    this.ptzRightDownButton = rivPtzRightDown;
    this.ptzRightUpButton = rivPtzRightUp;
    this.ptzUpButton = rivPtzUp;
    this.speedupContainer = llSpeedup;
    this.cruiseRecycler = rvCruise;
    this.focusLabel = tvFocusTitle;
    this.irisLabel = tvIrisTitle;
    this.zoomLabel = tvZoomTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the view model in mViewModel; the parameter
   * is nullable, so passing null is allowed.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and, when attachToRoot
   * is true, becomes the parent of the inflated view.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged and always inflates R.layout.live_ptz_tool, whichever
   * resource variant applies to the current configuration.
   */
  @NonNull
  @Deprecated
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePtzToolBinding>inflateInternal(inflater, R.layout.live_ptz_tool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and no parent layout parameters are applied.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false make the caller responsible for adding the returned
    // binding's root to a view hierarchy.
    return ViewDataBinding.<LivePtzToolBinding>inflateInternal(inflater, R.layout.live_ptz_tool, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; uses the default component like the inflate overloads.
   */
  public static LivePtzToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePtzToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to LivePtzToolBinding, so the view is expected to be a root inflated from
    // live_ptz_tool.
    return (LivePtzToolBinding)bind(component, view, R.layout.live_ptz_tool);
  }
}
