/*
 * Declares the binding for the user password layout: final fields for the password RecyclerView
 * and the included toolbar binding, plus the title and view-model variables. A subclass implements
 * the setters. Every static factory inflates or binds the same layout resource, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public abstract class UserPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPassword;

  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  /**
   * Holds the toolbar model returned by getTitle; only the subclass setter writes it.
   */
  @Bindable
  protected SettingPageViewModel title;

  @Bindable
  protected UserPasswordViewModel viewModel;

  /**
   * Receives views already resolved from the layout. _localFieldCount is the number of observed
   * local fields, and the subclass passes 1 for the toolbar include.
   */
  protected UserPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPassword, LayoutRemoteTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPassword = recyclerPassword;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setTitle(@Nullable SettingPageViewModel title);

  @Nullable
  public SettingPageViewModel getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable UserPasswordViewModel viewModel);

  @Nullable
  public UserPasswordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPasswordFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root view.
    return ViewDataBinding.<UserPasswordFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_password, null, false, component);
  }

  public static UserPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and this layout, then casts it to this type.
    return (UserPasswordFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_user_password);
  }
}
