/*
 * Binds the fragment_facealarmoutsetting layout, which has no named views and no variables, so the
 * class consists only of inflate and bind entry points. Each one reaches
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component fall back to DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class FacealarmoutsettingBinding extends ViewDataBinding {
  /**
   * The field count comes from FacealarmoutsettingBindingImpl, which passes 0.
   */
  protected FacealarmoutsettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<FacealarmoutsettingBinding>inflateInternal(inflater, R.layout.fragment_facealarmoutsetting, root, attachToRoot, component);
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<FacealarmoutsettingBinding>inflateInternal(inflater, R.layout.fragment_facealarmoutsetting, null, false, component);
  }

  public static FacealarmoutsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacealarmoutsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_facealarmoutsetting, or the cast to this class fails.
    return (FacealarmoutsettingBinding)bind(component, view, R.layout.fragment_facealarmoutsetting);
  }
}
