/*
 * Gives typed access to the live_frag layout: image views, several layouts, a list view, and two
 * included layouts exposed as their own bindings. It also holds the LiveToolbarListener and
 * LiveViewModel variables. inflate and bind return the layout's concrete subclass through
 * ViewDataBinding, and the constructor fills every view field once. The subclass implements
 * setClickListener and setViewmodel, and the getters read back mClickListener and mViewmodel.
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

public abstract class LiveFragBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout accountLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout menuLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.FrameLayout flAccount;

  @NonNull
  public final android.widget.FrameLayout liveVideoLayout;

  /**
   * A Guideline is a positioning helper for the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine1;

  @NonNull
  public final android.widget.ImageView ivNoAccount;

  @NonNull
  public final android.widget.ImageView ivRemoteSetting;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivChangeOrientation;

  @NonNull
  public final android.widget.ImageView ivRecord;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView ivCapture;

  @NonNull
  public final android.widget.ImageView ivSound;

  @NonNull
  public final android.widget.ImageView ivSplit;

  @NonNull
  public final android.widget.ImageView ivTalk;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.ListView menuListView;

  /**
   * deviceList and toolbar are bindings of included layouts, not views. Their root views are
   * reached through getRoot(), and their variables through their own setters.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.DevChannelLayoutBinding deviceList;

  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAccountEmail;

  @Bindable
  protected com.dallatia.camviewplus.live.LiveToolbarListener mClickListener;

  @Bindable
  protected com.dallatia.camviewplus.live.LiveViewModel mViewmodel;

  /**
   * Arguments must come in this order, one per layout view. _localFieldCount is the number of
   * observable values the subclass watches.
   */
  protected LiveFragBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomToolbar, androidx.constraintlayout.widget.ConstraintLayout accountLayout, androidx.constraintlayout.widget.ConstraintLayout menuLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.FrameLayout flAccount, android.widget.FrameLayout liveVideoLayout, androidx.constraintlayout.widget.Guideline guideLine1, android.widget.ImageView ivNoAccount, android.widget.ImageView ivRemoteSetting, android.widget.ImageView ivAvatar, android.widget.ImageView ivChangeOrientation, android.widget.ImageView ivRecord, android.widget.ImageView ivRight, android.widget.ImageView ivCapture, android.widget.ImageView ivSound, android.widget.ImageView ivSplit, android.widget.ImageView ivTalk, android.view.View line, android.widget.ListView menuListView, com.dallatia.camviewplus.databinding.DevChannelLayoutBinding deviceList, com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding toolbar, android.widget.TextView tvAccountEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.accountLayout = accountLayout;
    this.menuLayout = menuLayout;
    this.constraintLayout = constraintLayout;
    this.flAccount = flAccount;
    this.liveVideoLayout = liveVideoLayout;
    this.guideLine1 = guideLine1;
    this.ivNoAccount = ivNoAccount;
    this.ivRemoteSetting = ivRemoteSetting;
    this.ivAvatar = ivAvatar;
    this.ivChangeOrientation = ivChangeOrientation;
    this.ivRecord = ivRecord;
    this.ivRight = ivRight;
    this.ivCapture = ivCapture;
    this.ivSound = ivSound;
    this.ivSplit = ivSplit;
    this.ivTalk = ivTalk;
    this.line = line;
    this.menuListView = menuListView;
    this.deviceList = deviceList;
    this.toolbar = toolbar;
    this.tvAccountEmail = tvAccountEmail;
  }

  public abstract void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveToolbarListener clickListener);

  /**
   * Null until a listener has been stored in mClickListener.
   */
  @Nullable
  public com.dallatia.camviewplus.live.LiveToolbarListener getClickListener() {
    return mClickListener;
  }

  /**
   * The spelling viewmodel, with a lower-case m, is the variable's name in the layout, and callers
   * must match it.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.live.LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The other overloads pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragBinding>inflateInternal(inflater, R.layout.live_frag, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters on the layout's root view are ignored and the view is
   * not attached.
   */
  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveFragBinding>inflateInternal(inflater, R.layout.live_frag, null, false, component);
  }

  /**
   * For a view already inflated from live_frag; it must be that layout's root.
   */
  public static LiveFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveFragBinding)bind(component, view, R.layout.live_frag);
  }
}
