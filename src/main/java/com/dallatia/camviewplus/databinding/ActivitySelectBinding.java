/*
 * Typed handle for the activity_select layout that exposes four children: an ImageView, two
 * TextViews and a RecyclerView. The implementation subclass looks them up by id and passes them to
 * the protected constructor, which stores them in final fields that are set once. The static
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent() and go
 * through ViewDataBinding with the layout id.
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

public abstract class ActivitySelectBinding extends ViewDataBinding {
  /**
   * View with id iv_back, from bindings slot 1.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * View with id tv_title, from bindings slot 2.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * View with id tv_confirm, from bindings slot 3.
   */
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * View with id rv_select, from bindings slot 4.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelect;

  /**
   * The argument order must match the casts in the implementation's private constructor, which
   * take slots 1 to 4 in turn.
   */
  protected ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.TextView tvConfirm, androidx.recyclerview.widget.RecyclerView rvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.rvSelect = rvSelect;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view stays detached; root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the returned view is unattached.
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, null, false, component);
  }

  public static ActivitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view already inflated from activity_select.
    return (ActivitySelectBinding)bind(component, view, R.layout.activity_select);
  }
}
