/*
 * Exposes the face camera layout's FrameLayout container and the static factories that inflate or
 * bind activity_facecamera. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call ViewDataBinding's inflateInternal or bind
 * for this layout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class ActivityFacecameraBinding extends ViewDataBinding {
  /**
   * The container view, taken by the subclass from mapped slot 1; no variables accompany it.
   */
  @NonNull
  public final android.widget.FrameLayout faceCameraContainer;

  protected ActivityFacecameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout faceCameraContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceCameraContainer = faceCameraContainer;
  }

  @NonNull
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it unattached, using root
    // only for layout parameters.
    return ViewDataBinding.<ActivityFacecameraBinding>inflateInternal(inflater, R.layout.activity_facecamera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a view with no parent.
    return ViewDataBinding.<ActivityFacecameraBinding>inflateInternal(inflater, R.layout.activity_facecamera, null, false, component);
  }

  public static ActivityFacecameraBinding bind(@NonNull View view) {
    // Routes through the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacecameraBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_facecamera layout for the cast to hold.
    return (ActivityFacecameraBinding)bind(component, view, R.layout.activity_facecamera);
  }
}
