/*
 * Defines the typed handle for the fish_eye_view layout: public fields expose its four
 * ConstraintLayout containers and thirteen ImageView controls, and a bindable FishEyeViewModel
 * slot holds the model the layout reads. Concrete subclasses supply setViewModel and receive their
 * views through the constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal. The bind overloads end in ViewDataBinding.bind. Both routes are
 * keyed on R.layout.fish_eye_view, and the short overloads fill in DataBindingUtil's default
 * component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

public abstract class FishEyeViewBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and assigned once in the constructor, so a binding
   * stays tied to the single inflated hierarchy it was built from.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSplit1;

  @NonNull
  public final ConstraintLayout layoutSplit2;

  @NonNull
  public final ConstraintLayout layoutSplit3;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageUpperLeft;

  @NonNull
  public final ImageView imageUpperRight;

  @NonNull
  public final ImageView imageLowerLeft;

  @NonNull
  public final ImageView imageLowerRight;

  @NonNull
  public final ImageView imageZoomIn;

  @NonNull
  public final ImageView imageZoomOut;

  @NonNull
  public final ImageView imagePan;

  @NonNull
  public final ImageView imageReset;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel hands back whatever is
   * held here, null included.
   */
  @Bindable
  protected FishEyeViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its table of
   * tracked observable fields. The views arrive already resolved and are matched purely by
   * parameter position, so swapping two arguments of the same type would wire the wrong view
   * without any error.
   */
  protected FishEyeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain, ConstraintLayout layoutSplit1, ConstraintLayout layoutSplit2,
      ConstraintLayout layoutSplit3, ImageView imageTop, ImageView imageBottom, ImageView imageLeft,
      ImageView imageRight, ImageView imageCenter, ImageView imageUpperLeft,
      ImageView imageUpperRight, ImageView imageLowerLeft, ImageView imageLowerRight,
      ImageView imageZoomIn, ImageView imageZoomOut, ImageView imagePan, ImageView imageReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.layoutSplit1 = layoutSplit1;
    this.layoutSplit2 = layoutSplit2;
    this.layoutSplit3 = layoutSplit3;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageCenter = imageCenter;
    this.imageUpperLeft = imageUpperLeft;
    this.imageUpperRight = imageUpperRight;
    this.imageLowerLeft = imageLowerLeft;
    this.imageLowerRight = imageLowerRight;
    this.imageZoomIn = imageZoomIn;
    this.imageZoomOut = imageZoomOut;
    this.imagePan = imagePan;
    this.imageReset = imageReset;
  }

  /**
   * Each concrete subclass provides this; the annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable FishEyeViewModel viewModel);

  @Nullable
  public FishEyeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Routes through the two-argument overload with no parent, so the inflated root is neither
   * attached nor given layout params from a container.
   */
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses DataBindingUtil's default component, which is null when none has been registered.
   */
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the next overload are the only places that inflate: inflateInternal inflates
   * R.layout.fish_eye_view under root and returns the binding built for that layout.
   */
  @NonNull
  @Deprecated
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FishEyeViewBinding>inflateInternal(inflater, R.layout.fish_eye_view, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FishEyeViewBinding>inflateInternal(inflater, R.layout.fish_eye_view, null, false, component);
  }

  public static FishEyeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a fish_eye_view hierarchy, because the binding
   * returned is the one registered for R.layout.fish_eye_view.
   */
  @Deprecated
  public static FishEyeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FishEyeViewBinding)bind(component, view, R.layout.fish_eye_view);
  }
}
