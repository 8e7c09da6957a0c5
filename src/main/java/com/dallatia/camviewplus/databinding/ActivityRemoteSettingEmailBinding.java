/*
 * Inflates the activity_remote_setting_email layout, or binds an existing view of it, and returns
 * a binding that also exposes the child FrameLayout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads reach
 * ViewDataBinding.bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRemoteSettingEmailBinding extends ViewDataBinding {
  /**
   * The child with id frame_layout, set once in the constructor; the generated subclass takes it
   * from slot 1 of its bindings array.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * The extra FrameLayout argument is stored after ViewDataBinding has received the component,
   * root and field count.
   */
  protected ActivityRemoteSettingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityRemoteSettingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the new tree layout params; attachToRoot decides whether the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingEmailBinding>inflateInternal(inflater, R.layout.activity_remote_setting_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent and without attaching it anywhere.
    return ViewDataBinding.<ActivityRemoteSettingEmailBinding>inflateInternal(inflater, R.layout.activity_remote_setting_email, null, false, component);
  }

  public static ActivityRemoteSettingEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind create the email binding class; the cast returns it as this type.
    return (ActivityRemoteSettingEmailBinding)bind(component, view, R.layout.activity_remote_setting_email);
  }
}
