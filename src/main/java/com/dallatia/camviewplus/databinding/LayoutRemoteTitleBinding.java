/*
 * Declares the view references and the bound view model for the remote settings title bar: back,
 * refresh and save buttons, a scrolling title, a toolbar, a status bar spacer and a badge icon.
 * The fields are set once through the constructor, and titleVm is filled in by the subclass's
 * setter. The static bind and inflate methods all tie a view or inflater to layout_remote_title
 * through the data binding library; the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

/**
 * Callers use this abstract type while the subclass does the actual binding work.
 */
public abstract class LayoutRemoteTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView titleText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * The view model whose observables and callbacks the subclass reads; null is allowed and leaves
   * the bar in its default state.
   */
  @Bindable
  protected SettingPageViewModel titleVm;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for change tracking.
   */
  protected LayoutRemoteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView refreshButton, ImageView saveButton,
      ConstraintLayout rootLayout, Toolbar toolbar, MarqueeTextView titleText, View statusBarView,
      ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.statusBarView = statusBarView;
    this.badgeIcon = badgeIcon;
  }

  @Nullable
  public SettingPageViewModel getTitleVm() {
    return titleVm;
  }

  /**
   * Implementations store the view model and schedule a rebind so the bar shows its values.
   */
  public abstract void setTitleVm(@Nullable SettingPageViewModel titleVm);

  /**
   * Binds an already inflated title bar view using the default binding component.
   */
  public static LayoutRemoteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against layout_remote_title, and the result is cast to this type.
    return (LayoutRemoteTitleBinding)bind(component, view, R.layout.layout_remote_title);
  }

  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRemoteTitleBinding)inflateInternal(inflater, R.layout.layout_remote_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component.
    return (LayoutRemoteTitleBinding)inflateInternal(inflater, R.layout.layout_remote_title, null, false, component);
  }
}
