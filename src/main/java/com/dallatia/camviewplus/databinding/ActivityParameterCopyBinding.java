/*
 * Exposes the six views of the activity_parameter_copy layout as final fields and provides static
 * inflate and bind factories for it. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. What comes back is the subclass
 * the data binding library creates for that layout, and that subclass's constructor supplies every
 * view field.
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

public abstract class ActivityParameterCopyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.ImageView ivSelectAll;

  @NonNull
  public final android.widget.LinearLayout llSelectAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChannel;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner spinnerChannel;

  /**
   * Subclasses pass views they have already found in the inflated tree; each final field is
   * assigned here once and never changes afterward.
   */
  protected ActivityParameterCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvConfirm, android.widget.ImageView ivSelectAll, android.widget.LinearLayout llSelectAll, androidx.recyclerview.widget.RecyclerView rvChannel, com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner spinnerChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.rvChannel = rvChannel;
    this.spinnerChannel = spinnerChannel;
  }

  @NonNull
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout params for the inflated root view, and attachToRoot
    // true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParameterCopyBinding>inflateInternal(inflater, R.layout.activity_parameter_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated detached, and the root's XML layout params have nothing
    // to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityParameterCopyBinding>inflateInternal(inflater, R.layout.activity_parameter_copy, null, false, component);
  }

  public static ActivityParameterCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParameterCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this binding type before the cast.
    return (ActivityParameterCopyBinding)bind(component, view, R.layout.activity_parameter_copy);
  }
}
