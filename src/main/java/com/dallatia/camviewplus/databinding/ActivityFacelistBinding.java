/*
 * Gives typed access to the activity_facelist layout, which exposes neither child views nor
 * variables. The inflate overloads create the hierarchy from R.layout.activity_facelist, and the
 * bind overloads attach to a view that is already inflated. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart, so
 * all paths reach the same ViewDataBinding helpers.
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

public abstract class ActivityFacelistBinding extends ViewDataBinding {
  protected ActivityFacelistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Callers pass attachToRoot true to add the new view to root at once. With false, root is used
    // only for its layout parameters.
    return ViewDataBinding.<ActivityFacelistBinding>inflateInternal(inflater, R.layout.activity_facelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacelistBinding>inflateInternal(inflater, R.layout.activity_facelist, null, false, component);
  }

  public static ActivityFacelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_facelist hierarchy, since the layout id
    // decides which binding class is produced.
    return (ActivityFacelistBinding)bind(component, view, R.layout.activity_facelist);
  }
}
