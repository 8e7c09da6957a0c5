/*
 * Exposes the views of the snapshotdisplay layout together with the SnapShotDisPlayViewModel bound
 * to them. Those views are the rotate, share and add-to-gallery image buttons, a ViewPagerFixed
 * pager, the content container and a nested ToolbarLayoutBinding. Callers get an instance from
 * inflate, which loads R.layout.snapshotdisplay, or from bind, which wraps a view already built
 * from that layout. The overloads without a component fill in DataBindingUtil's default component.
 * The subclass implements setViewModel and stores the model in mViewModel, which getViewModel
 * returns.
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

public abstract class SnapshotdisplayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddToGallery;

  @NonNull
  public final android.widget.ImageView ivLeftRotate;

  @NonNull
  public final android.widget.ImageView ivRightRotate;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ViewPagerFixed snapshotViewpager;

  /**
   * The included toolbar is held as its own binding, so its views are reached through
   * toolbarLayout rather than as fields of this class.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected com.dallatia.camviewplus.file.SnapShotDisPlayViewModel mViewModel;

  /**
   * Only stores the views handed in by the subclass; it neither inflates anything nor reads the
   * view model.
   */
  protected SnapshotdisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAddToGallery, android.widget.ImageView ivLeftRotate, android.widget.ImageView ivRightRotate, android.widget.ImageView ivShare, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.dallatia.camviewplus.customwidget.ViewPagerFixed snapshotViewpager, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddToGallery = ivAddToGallery;
    this.ivLeftRotate = ivLeftRotate;
    this.ivRightRotate = ivRightRotate;
    this.ivShare = ivShare;
    this.contentLayout = contentLayout;
    this.snapshotViewpager = snapshotViewpager;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.file.SnapShotDisPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a ViewGroup end here; root may be null, and attachToRoot
    // decides whether the inflated view is added to it.
    return ViewDataBinding.<SnapshotdisplayBinding>inflateInternal(inflater, R.layout.snapshotdisplay, root, attachToRoot, component);
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false yields a detached view with no layout parameters taken from
    // a container.
    return ViewDataBinding.<SnapshotdisplayBinding>inflateInternal(inflater, R.layout.snapshotdisplay, null, false, component);
  }

  public static SnapshotdisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapshotdisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this type, so view must come from
    // R.layout.snapshotdisplay.
    return (SnapshotdisplayBinding)bind(component, view, R.layout.snapshotdisplay);
  }
}
