/*
 * Declares the typed binding for the layout_facevideoviewer layout. It exposes a ProgressBar and
 * an ImageView as public fields and holds a FaceVideoViewerViewModel for a concrete subclass to
 * apply. The subclass constructor passes in both views, already looked up in the inflated tree,
 * and they stay fixed for the life of the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). After inflating, callers read the views directly and set
 * the model with setViewModel.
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

public abstract class LayoutFacevideoviewerBinding extends ViewDataBinding {
  /**
   * Both view fields are final and marked non-null, so they are set once in the constructor and
   * can be used without null checks.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView resolutionView;

  @Bindable
  protected com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel mViewModel;

  protected LayoutFacevideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.ImageView resolutionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.resolutionView = resolutionView;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next binding
   * pass and not inside this call.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root, so root must be non-null in that
    // case.
    return ViewDataBinding.<LayoutFacevideoviewerBinding>inflateInternal(inflater, R.layout.layout_facevideoviewer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false yields a detached tree with no parent layout params applied.
    return ViewDataBinding.<LayoutFacevideoviewerBinding>inflateInternal(inflater, R.layout.layout_facevideoviewer, null, false, component);
  }

  public static LayoutFacevideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFacevideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_facevideoviewer, since that id keys the lookup and the
    // result is cast to this type.
    return (LayoutFacevideoviewerBinding)bind(component, view, R.layout.layout_facevideoviewer);
  }
}
