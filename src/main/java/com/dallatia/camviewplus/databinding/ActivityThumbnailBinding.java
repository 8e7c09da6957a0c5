/*
 * Exposes the views of the activity_thumbnail layout as final fields, holds a ThumbnailViewModel
 * variable, and provides inflate and bind entry points. The subclass passes the mapped views to
 * the protected constructor, and it implements setViewmodel. getViewmodel returns whatever
 * mViewmodel currently holds. All inflate overloads reach inflateInternal with the layout id, and
 * bind goes through ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() used when no
 * component is given.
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

public abstract class ActivityThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fileList;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * This field is the binding of an included layout rather than a view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final android.widget.LinearLayout topBar;

  /**
   * It stays null until a model is set, and getViewmodel hands back that null unchanged.
   */
  @Bindable
  protected com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel mViewmodel;

  /**
   * The views come from the subclass's mapping step and are stored once in final fields, so they
   * never change after construction.
   */
  protected ActivityThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView fileList, android.widget.RelativeLayout rootLayout, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout, android.widget.LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fileList = fileList;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
  }

  /**
   * Abstract here, so the subclass decides how the model is kept and pushed to the views.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root means nothing is attached, even when attachToRoot is true.
    return ViewDataBinding.<ActivityThumbnailBinding>inflateInternal(inflater, R.layout.activity_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach step, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ActivityThumbnailBinding>inflateInternal(inflater, R.layout.activity_thumbnail, null, false, component);
  }

  public static ActivityThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_thumbnail.
    return (ActivityThumbnailBinding)bind(component, view, R.layout.activity_thumbnail);
  }
}
