/*
 * Abstract binding type for the add_sched_footer_view layout that exposes its add button as the
 * public field addBtn. Callers create an instance with the static inflate methods or wrap an
 * existing view with bind. The overloads without a component use DataBindingUtil's default one and
 * end in ViewDataBinding's inflateInternal or bind with this layout's id.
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

public abstract class AddSchedFooterViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the Impl passes the button it finds by id
   * add_btn.
   */
  @NonNull
  public final android.widget.Button addBtn;

  protected AddSchedFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button addBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclasses pass the button already found in the inflated view; this constructor does not
    // look it up.
    this.addBtn = addBtn;
  }

  @NonNull
  public static AddSchedFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddSchedFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddSchedFooterViewBinding>inflateInternal(inflater, R.layout.add_sched_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddSchedFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddSchedFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<AddSchedFooterViewBinding>inflateInternal(inflater, R.layout.add_sched_footer_view, null, false, component);
  }

  public static AddSchedFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSchedFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view's binding belongs to another layout.
    return (AddSchedFooterViewBinding)bind(component, view, R.layout.add_sched_footer_view);
  }
}
