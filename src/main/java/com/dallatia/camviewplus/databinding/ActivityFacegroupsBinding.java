/*
 * Gives typed access to the activity_facegroups layout. The static inflate overloads build the
 * layout from its resource, and the bind overloads wrap a view hierarchy that already exists.
 * Overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding helpers that receive
 * R.layout.activity_facegroups and return the concrete subclass registered for that layout. The
 * two public final fields give callers the container FrameLayout and the RecyclerView directly,
 * without findViewById. They are set once in the constructor and never change afterwards.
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

public abstract class ActivityFacegroupsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout facegroupsContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView facegroupsRecycler;

  protected ActivityFacegroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout facegroupsContainer, androidx.recyclerview.widget.RecyclerView facegroupsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facegroupsContainer = facegroupsContainer;
    this.facegroupsRecycler = facegroupsRecycler;
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters. If
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<ActivityFacegroupsBinding>inflateInternal(inflater, R.layout.activity_facegroups, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacegroupsBinding>inflateInternal(inflater, R.layout.activity_facegroups, null, false, component);
  }

  public static ActivityFacegroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacegroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class find the binding class registered for activity_facegroups.
    // The result is then cast to this type.
    return (ActivityFacegroupsBinding)bind(component, view, R.layout.activity_facegroups);
  }
}
