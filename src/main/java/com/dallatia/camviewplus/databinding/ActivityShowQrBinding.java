/*
 * Typed handle for the activity_show_qr layout, whose single bindable variable is a
 * ShareAppViewModel. The subclass implements setViewModel to store the model and schedule a
 * rebind, and getViewModel returns the stored reference. Static inflate overloads create a new
 * tree from the layout, and bind attaches to an existing one.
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

public abstract class ActivityShowQrBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. The subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected com.dallatia.camviewplus.about.ShareAppViewModel mViewModel;

  protected ActivityShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also mark the binding dirty, or the views keep showing the previous
   * model.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.about.ShareAppViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.about.ShareAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowQrBinding>inflateInternal(inflater, R.layout.activity_show_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the new tree lacks parent layout parameters.
    return ViewDataBinding.<ActivityShowQrBinding>inflateInternal(inflater, R.layout.activity_show_qr, null, false, component);
  }

  public static ActivityShowQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_show_qr, since the result is cast to this type.
    return (ActivityShowQrBinding)bind(component, view, R.layout.activity_show_qr);
  }
}
