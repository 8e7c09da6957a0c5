/*
 * Gives typed access to the three views of the layout_remote_item_user_password_not_null_with_tip
 * layout (a label, a PasswordView and a tip) and holds the UserPasswordNotNullTipItem they show.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. When the caller passes no component, DataBindingUtil's default component
 * is filled in. setViewmodel is left to a subclass, while getViewmodel only reads the stored field
 * back.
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

public abstract class LayoutRemoteItemUserPasswordNotNullWithTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelView;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.PasswordView passwordView;

  @NonNull
  public final android.widget.TextView tipView;

  /**
   * Read back as is by getViewmodel; it is null until something assigns it.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem mViewmodel;

  /**
   * The three views arrive already found in the inflated layout, and _localFieldCount goes on to
   * ViewDataBinding as the number of observable slots it tracks.
   */
  protected LayoutRemoteItemUserPasswordNotNullWithTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelView, com.dallatia.camviewplus.customwidget.PasswordView passwordView, android.widget.TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.passwordView = passwordView;
    this.tipView = tipView;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemUserPasswordNotNullWithTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemUserPasswordNotNullWithTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; root also supplies its layout
    // parameters.
    return ViewDataBinding.<LayoutRemoteItemUserPasswordNotNullWithTipBinding>inflateInternal(inflater, R.layout.layout_remote_item_user_password_not_null_with_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemUserPasswordNotNullWithTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemUserPasswordNotNullWithTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutRemoteItemUserPasswordNotNullWithTipBinding>inflateInternal(inflater, R.layout.layout_remote_item_user_password_not_null_with_tip, null, false, component);
  }

  public static LayoutRemoteItemUserPasswordNotNullWithTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemUserPasswordNotNullWithTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (LayoutRemoteItemUserPasswordNotNullWithTipBinding)bind(component, view, R.layout.layout_remote_item_user_password_not_null_with_tip);
  }
}
