/*
 * Binding type for layout_facedetectionview, giving typed access to its SurfaceView and to the
 * FaceDetectionViewModel bound to the layout. The concrete subclass implements setViewModel and
 * decides when the layout refreshes, while getViewModel returns the stored model. The factories
 * inflate the layout or attach to an existing root, using DataBindingUtil's default component
 * unless one is passed.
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

public abstract class LayoutFacedetectionviewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.SurfaceView surfaceView;

  /**
   * Holds the last model given to setViewModel; it is null until the first call.
   */
  @Bindable
  protected com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel mViewModel;

  protected LayoutFacedetectionviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The SurfaceView comes from the inflated layout and is final, so it stays the same view for
    // the life of this binding.
    this.surfaceView = surfaceView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component; parent and attach flag behave as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFacedetectionviewBinding>inflateInternal(inflater, R.layout.layout_facedetectionview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<LayoutFacedetectionviewBinding>inflateInternal(inflater, R.layout.layout_facedetectionview, null, false, component);
  }

  public static LayoutFacedetectionviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFacedetectionviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a layout_facedetectionview layout, since the result is cast to
    // this type.
    return (LayoutFacedetectionviewBinding)bind(component, view, R.layout.layout_facedetectionview);
  }
}
