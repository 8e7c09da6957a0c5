/*
 * Exposes typed references to the views of the remote_setting_fragment_user_policy layout plus two
 * bindable variables, a SettingPageViewModel title and a UserPolicyViewModel. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with that layout id and
 * cast the result to this type. Callers that pass no component get DataBindingUtil's default
 * component. The variables change only through the abstract setters, which the subclass implements
 * by storing into the protected fields and scheduling a rebind; the getters just read those fields
 * back.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public abstract class UserPolicyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView cleanAllIcon;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView policyRecycler;

  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  @NonNull
  public final TextView cleanAllText;

  @NonNull
  public final TextView selectAllText;

  /**
   * Written by the subclass setter; the subclass reads it when binding and pushes it into the
   * included toolbar layout.
   */
  @Bindable
  protected SettingPageViewModel title;

  /**
   * Written by the subclass setter; the subclass reads it on each click rather than binding it
   * into any view.
   */
  @Bindable
  protected UserPolicyViewModel viewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; each
   * view argument is stored as given in the matching final field.
   */
  protected UserPolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView cleanAllIcon, ImageView selectAllIcon, View line,
      RecyclerView policyRecycler, LayoutRemoteTitleBinding toolbarLayout, TextView cleanAllText,
      TextView selectAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.cleanAllIcon = cleanAllIcon;
    this.selectAllIcon = selectAllIcon;
    this.line = line;
    this.policyRecycler = policyRecycler;
    this.toolbarLayout = toolbarLayout;
    this.cleanAllText = cleanAllText;
    this.selectAllText = selectAllText;
  }

  public abstract void setTitle(@Nullable SettingPageViewModel title);

  @Nullable
  public SettingPageViewModel getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable UserPolicyViewModel viewModel);

  @Nullable
  public UserPolicyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is whatever was set through
    // setDefaultComponent, or null if nothing was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, though root can still supply
    // layout parameters for the top view.
    return ViewDataBinding.<UserPolicyFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UserPolicyFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_policy, null, false, component);
  }

  public static UserPolicyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPolicyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new tree.
    return (UserPolicyFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_user_policy);
  }
}
