/*
 * Gives typed access to the local_frag layout: an included toolbar exposed as its own binding, a
 * RecyclerView, and one LocalViewModel variable. inflate builds the layout and bind wraps an
 * existing root; both hand the layout id to the data binding library, which returns the concrete
 * subclass. setLocalmodel is left to that subclass, which forwards part of the model to the
 * toolbar.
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

public abstract class LocalFragBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Model from the last setLocalmodel call, or null before any call.
   */
  @Bindable
  protected com.dallatia.camviewplus.local.LocalViewModel mLocalmodel;

  protected LocalFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind, so a call has no visible effect until
   * the next binding pass.
   */
  public abstract void setLocalmodel(@Nullable com.dallatia.camviewplus.local.LocalViewModel localmodel);

  @Nullable
  public com.dallatia.camviewplus.local.LocalViewModel getLocalmodel() {
    return mLocalmodel;
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalFragBinding>inflateInternal(inflater, R.layout.local_frag, root, attachToRoot, component);
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is not attached and takes no layout parameters from a container.
    return ViewDataBinding.<LocalFragBinding>inflateInternal(inflater, R.layout.local_frag, null, false, component);
  }

  public static LocalFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from local_frag. The cast depends on the library returning
    // this layout's subclass.
    return (LocalFragBinding)bind(component, view, R.layout.local_frag);
  }
}
