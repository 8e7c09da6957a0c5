/*
 * Typed data-binding entry point for toolbar_layout. It exposes sixteen toolbar views and two
 * bindable variables: a view model of type AlarmInfoRepostiory and a ToolbarClickListener. The
 * variables are set through abstract setters that the concrete subclass implements, so it can mark
 * its dirty state and schedule a rebind; the getters here only return the stored fields. In the
 * subclass, the view model drives badgeView's visibility and the listener receives clicks on
 * toolbarLeftIcon. The inflate and bind overloads supply the default component and pass the layout
 * id to ViewDataBinding, which builds the subclass.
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

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.ImageView toolbarLeftIcon;

  @NonNull
  public final android.view.View badgeView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView titleBarTv;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvTitleNext;

  @NonNull
  public final android.widget.ImageView ivTitleMenu;

  @NonNull
  public final android.widget.ImageView titleMenuImg;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.view.View backButton;

  /**
   * toolbarLayout is bindings slot 0 in the subclass, the root itself, so this field and getRoot
   * refer to the same LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout toolbarLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Read by the subclass when it rebinds; the value of its obserUnselectedCount decides whether
   * badgeView is shown.
   */
  @Bindable
  protected com.dallatia.camviewplus.model.data.AlarmInfoRepostiory mViewModel;

  /**
   * Read only when toolbarLeftIcon is clicked, never during a rebind, so a replacement takes
   * effect on the next click.
   */
  @Bindable
  protected com.dallatia.camviewplus.base.ToolbarClickListener mClickListener;

  /**
   * The view arguments must arrive in the order the subclass casts its binding slots. The subclass
   * passes 1 as _localFieldCount, which is one slot for the observed count.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLeft, android.widget.ImageView backIcon, android.widget.ImageView toolbarLeftIcon, android.view.View badgeView, android.widget.TextView tvTitle, android.widget.TextView titleBarTv, android.widget.TextView toolbarTitle, android.widget.TextView tvTitleNext, android.widget.ImageView ivTitleMenu, android.widget.ImageView titleMenuImg, android.widget.TextView tvRight, android.view.View statusBar, android.widget.TextView titleText, android.view.View backButton, android.widget.LinearLayout toolbarLayout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.backIcon = backIcon;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.badgeView = badgeView;
    this.tvTitle = tvTitle;
    this.titleBarTv = titleBarTv;
    this.toolbarTitle = toolbarTitle;
    this.tvTitleNext = tvTitleNext;
    this.ivTitleMenu = ivTitleMenu;
    this.titleMenuImg = titleMenuImg;
    this.tvRight = tvRight;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.backButton = backButton;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so badge visibility
   * follows the new model.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel);

  @Nullable
  public com.dallatia.camviewplus.model.data.AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores the listener; no rebind is needed because the click handler
   * looks it up when a click happens.
   */
  public abstract void setClickListener(@Nullable com.dallatia.camviewplus.base.ToolbarClickListener clickListener);

  @Nullable
  public com.dallatia.camviewplus.base.ToolbarClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast narrows the
    // result.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
