/*
 * Declares the public face of the cast toolbar layout: seven view references, a click-listener
 * variable and a view-model variable. Callers get an instance from the static inflate or bind
 * helpers, which resolve it through R.layout.toolbar_layout_cast. The getters return the protected
 * fields directly. The setters are left abstract so that the concrete subclass can mark its dirty
 * flags and schedule a rebind.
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

public abstract class ToolbarLayoutCastBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flCast;

  @NonNull
  public final android.widget.ImageView ivForcePreview;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivStream;

  @NonNull
  public final android.widget.FrameLayout menuButtonArea;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds the listener that receives toolbar clicks; the subclass reads it at click time rather
   * than when it binds, so replacing it takes effect on the next tap.
   */
  @Bindable
  protected com.dallatia.camviewplus.live.LiveToolbarListener mClickListener;

  /**
   * Holds the source of the count that decides whether one toolbar view is shown; null is allowed
   * and counts as zero.
   */
  @Bindable
  protected com.dallatia.camviewplus.model.data.AlarmInfoRepostiory mViewModel;

  /**
   * The subclass finds each view and passes it in; _localFieldCount is the number of observable
   * slots the base class tracks for change listeners.
   */
  protected ToolbarLayoutCastBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flCast, android.widget.ImageView ivForcePreview, android.widget.ImageView ivMenu, android.widget.ImageView ivMore, android.widget.ImageView ivStream, android.widget.FrameLayout menuButtonArea, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCast = flCast;
    this.ivForcePreview = ivForcePreview;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivStream = ivStream;
    this.menuButtonArea = menuButtonArea;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveToolbarListener clickListener);

  @Nullable
  public com.dallatia.camviewplus.live.LiveToolbarListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel);

  @Nullable
  public com.dallatia.camviewplus.model.data.AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; set attachToRoot only when root is the parent that should
   * own the inflated toolbar.
   */
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutCastBinding>inflateInternal(inflater, R.layout.toolbar_layout_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutCastBinding>inflateInternal(inflater, R.layout.toolbar_layout_cast, null, false, component);
  }

  /**
   * The view must be the root of a toolbar_layout_cast inflation; the result is cast to this type.
   */
  public static ToolbarLayoutCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarLayoutCastBinding)bind(component, view, R.layout.toolbar_layout_cast);
  }
}
