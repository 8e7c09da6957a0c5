/*
 * Holds the three views of layout_remote_item_password_with_tip (a label, a PasswordView and a tip
 * TextView) together with the UserPasswordTipItem that drives them. It also offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads cast the result of the base bind. A caller therefore gets back the concrete subclass
 * that the data binding library builds for this layout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem;

public abstract class LayoutRemoteItemPasswordWithTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView tipText;

  /**
   * Only the subclass's setViewmodel assigns this, and it also schedules a rebind; getViewmodel
   * returns whatever was stored last, including null.
   */
  @Bindable
  protected UserPasswordTipItem viewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views
   * arrive already located in the inflated hierarchy.
   */
  protected LayoutRemoteItemPasswordWithTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, PasswordView passwordView, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.passwordView = passwordView;
    this.tipText = tipText;
  }

  public abstract void setViewmodel(@Nullable UserPasswordTipItem viewmodel);

  @Nullable
  public UserPasswordTipItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload, which the
    // deprecated variants otherwise take explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<LayoutRemoteItemPasswordWithTipBinding>inflateInternal(inflater, R.layout.layout_remote_item_password_with_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPasswordWithTipBinding>inflateInternal(inflater, R.layout.layout_remote_item_password_with_tip, null, false, component);
  }

  public static LayoutRemoteItemPasswordWithTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build around the given view.
    return (LayoutRemoteItemPasswordWithTipBinding)bind(component, view, R.layout.layout_remote_item_password_with_tip);
  }
}
