/*
 * Typed access to the activity_native_remote_setting layout: a back ImageView, a
 * FragmentContainerView and a title TextView. The static inflate overloads build the tree from
 * R.layout.activity_native_remote_setting, and bind wraps an existing tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take it. No bindable
 * variables exist, so the subclass only resolves the three views and the root.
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

public abstract class ActivityNativeRemoteSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * This is the container view itself. The fragment shown inside it is not held by this binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive in the order ivBack, navHostFragment, tvTitle. A subclass must pass them in
   * this order, since all three share no common type beyond View.
   */
  protected ActivityNativeRemoteSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.fragment.app.FragmentContainerView navHostFragment, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.navHostFragment = navHostFragment;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNativeRemoteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNativeRemoteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<ActivityNativeRemoteSettingBinding>inflateInternal(inflater, R.layout.activity_native_remote_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNativeRemoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNativeRemoteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view into a hierarchy itself.
    return ViewDataBinding.<ActivityNativeRemoteSettingBinding>inflateInternal(inflater, R.layout.activity_native_remote_setting, null, false, component);
  }

  public static ActivityNativeRemoteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNativeRemoteSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The layout id picks the binding type.
    return (ActivityNativeRemoteSettingBinding)bind(component, view, R.layout.activity_native_remote_setting);
  }
}
