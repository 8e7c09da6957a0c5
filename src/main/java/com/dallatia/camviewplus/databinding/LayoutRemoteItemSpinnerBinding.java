/*
 * Abstract binding for layout_remote_item_spinner: it holds the label, spinner, tip and unit views
 * and a bindable SpinnerItem, and offers static factories that inflate that layout or bind an
 * existing view of it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, while setViewmodel is left to a subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

public abstract class LayoutRemoteItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final RSSpinner multiSpinner;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView unitText;

  @Bindable
  protected SpinnerItem mViewmodel;

  /**
   * Parameter order is label, tipText, unitText, multiSpinner, unlike the field order; a subclass
   * must pass its mapped views in this order or views land in the wrong fields.
   */
  protected LayoutRemoteItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView tipText, TextView unitText, RSSpinner multiSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.multiSpinner = multiSpinner;
    this.tipText = tipText;
    this.unitText = unitText;
  }

  public abstract void setViewmodel(@Nullable SpinnerItem viewmodel);

  @Nullable
  public SpinnerItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_spinner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_spinner, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the lookup is done with the layout id.
   */
  public static LayoutRemoteItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemSpinnerBinding)bind(component, view, R.layout.layout_remote_item_spinner);
  }
}
