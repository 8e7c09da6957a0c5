/*
 * Types the item_ptz_curise layout, exposing a Guideline, the start and stop cruise ImageButtons
 * and the index name TextView, and holding two bindable variables: a PtzCuriseModel and a
 * CruiseItemViewModel. The constructor only stores the views a subclass passes in. Both setters
 * are abstract, so storing and rebinding belong to a subclass, and the getters return the
 * protected fields directly, null until set. Static inflate and bind overloads create the binding,
 * those without a component using DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPtzCuriseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageButton startCruiseButton;

  @NonNull
  public final android.widget.ImageButton stopCruiseButton;

  @NonNull
  public final android.widget.TextView indexNameText;

  @Bindable
  protected com.dallatia.camviewplus.model.PtzCuriseModel mModel;

  @Bindable
  protected com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel mViewmodel;

  /**
   * Views arrive already resolved; the parameter order must match what a subclass passes.
   */
  protected ItemPtzCuriseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageButton startCruiseButton, android.widget.ImageButton stopCruiseButton, android.widget.TextView indexNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.startCruiseButton = startCruiseButton;
    this.stopCruiseButton = stopCruiseButton;
    this.indexNameText = indexNameText;
  }

  public abstract void setModel(@Nullable com.dallatia.camviewplus.model.PtzCuriseModel model);

  @Nullable
  public com.dallatia.camviewplus.model.PtzCuriseModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<ItemPtzCuriseBinding>inflateInternal(inflater, R.layout.item_ptz_curise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPtzCuriseBinding>inflateInternal(inflater, R.layout.item_ptz_curise, null, false, component);
  }

  public static ItemPtzCuriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPtzCuriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view; the result is cast to this type.
    return (ItemPtzCuriseBinding)bind(component, view, R.layout.item_ptz_curise);
  }
}
