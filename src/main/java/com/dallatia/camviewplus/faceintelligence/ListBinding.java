/*
 * Abstract data-binding class for the fragment_list layout, which exposes its RecyclerView and its
 * toolbar as fields. The static inflate and bind methods delegate to ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component, and a concrete subclass
 * in this package finds the views and fills the fields.
 */
package com.dallatia.camviewplus.faceintelligence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectionRecycler;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar toolbar;

  /**
   * The subclass passes in the views it located, and the fields never change after construction.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView selectionRecycler, com.dallatia.camviewplus.customwidget.toolbar.RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRecycler = selectionRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: when it is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the new view gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_list.
    return (ListBinding)bind(component, view, R.layout.fragment_list);
  }
}
