/*
 * Exposes the measurement layout's views as typed final fields, together with a bindable
 * MeasurementViewModel whose binding to the views is left to a subclass through setViewModel. Each
 * inflate and bind factory routes through ViewDataBinding with R.layout.fragment_measurement,
 * optionally with a binding component, and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementViewModel;

/**
 * The view fields are final, so only mViewModel can change after construction.
 */
public abstract class FragmentMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MarqueeTextView marqueeTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected MeasurementViewModel mViewModel;

  /**
   * Passes _localFieldCount up so the base class reserves that many observable slots before the
   * view fields are stored.
   */
  protected FragmentMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRefresh, ImageView ivAction, RecyclerView recyclerView,
      MarqueeTextView marqueeTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivAction = ivAction;
    this.recyclerView = recyclerView;
    this.marqueeTitle = marqueeTitle;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable MeasurementViewModel viewModel);

  @Nullable
  public MeasurementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The deprecated overloads let a
    // caller pass a specific DataBindingComponent.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, null, false, component);
  }

  public static FragmentMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_measurement layout for the cast to hold.
    return (FragmentMeasurementBinding)bind(component, view, R.layout.fragment_measurement);
  }
}
