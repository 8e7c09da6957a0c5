/*
 * Abstract data-binding class for the activity_about_feedback_device layout. All of its inflate
 * and bind factories go through ViewDataBinding's inflateInternal or bind with that layout id, and
 * the runtime returns FeedbackDeviceActivityBindingImpl. The layout declares no variables, so the
 * class has no setters or bound fields.
 */
package com.dallatia.camviewplus.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class FeedbackDeviceActivityBinding extends ViewDataBinding {
  protected FeedbackDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the app's default binding component; this is the overload to call.
   */
  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides the layout params. The inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback_device, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no root layout params are applied and nothing is attached.
   */
  @NonNull
  @Deprecated
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_about_feedback_device, null, false, component);
  }

  /**
   * Binds an existing view. The view has to be inflated from activity_about_feedback_device, since
   * that layout id selects the binding class.
   */
  public static FeedbackDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackDeviceActivityBinding)bind(component, view, R.layout.activity_about_feedback_device);
  }
}
