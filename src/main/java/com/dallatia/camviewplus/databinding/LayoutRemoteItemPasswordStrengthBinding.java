/*
 * Typed handle for the password-strength row layout, exposing its label TextView and the
 * PasswordStrengthView and holding the UserPasswordStrengthItem that the concrete subclass
 * renders. Every static inflate and bind overload resolves to layout_remote_item_password_strength
 * through the ViewDataBinding helpers, and setViewmodel stays abstract so the subclass can raise
 * its own dirty flag and schedule a rebind.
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

public abstract class LayoutRemoteItemPasswordStrengthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.PasswordStrengthView strengthView;

  /**
   * Set only through setViewmodel and may be null, in which case the subclass shows an empty label
   * and passes a count of 0 to the strength view.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem mViewmodel;

  /**
   * _localFieldCount tells the base class how many LiveData slots to track; the subclass passes 1,
   * for selectCount.
   */
  protected LayoutRemoteItemPasswordStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, com.dallatia.camviewplus.customwidget.PasswordStrengthView strengthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.strengthView = strengthView;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; attachToRoot decides whether the inflated row is added to root
    // or only given layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPasswordStrengthBinding>inflateInternal(inflater, R.layout.layout_remote_item_password_strength, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row is inflated detached, without layout params from a container, and the
    // caller must add it.
    return ViewDataBinding.<LayoutRemoteItemPasswordStrengthBinding>inflateInternal(inflater, R.layout.layout_remote_item_password_strength, null, false, component);
  }

  public static LayoutRemoteItemPasswordStrengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemPasswordStrengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_remote_item_password_strength for the result to
    // be this binding type.
    return (LayoutRemoteItemPasswordStrengthBinding)bind(component, view, R.layout.layout_remote_item_password_strength);
  }
}
