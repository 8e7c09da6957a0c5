/*
 * Typed handle for the activity_import_device layout. It exposes the import Button and the
 * RecyclerView, and it exposes the included toolbar as its own nested ToolbarLayoutBinding. It
 * also holds a bindable ImportDeviceModel reference. The static inflate methods create the tree
 * from R.layout.activity_import_device, and bind wraps a tree that already exists. Overloads
 * without a component forward with DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel and the actual binding logic.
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

public abstract class ActivityImportDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button importButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView importDeviceRecycview;

  /**
   * This field is a separate binding for the included layout, not a plain View, so the toolbar's
   * own views are reached through that binding's fields.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected com.dallatia.camviewplus.serverlist.ImportDeviceModel mViewModel;

  /**
   * The view fields are final and set only here, so a subclass must pass views that were already
   * resolved from the inflated tree.
   */
  protected ActivityImportDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button importButton, androidx.recyclerview.widget.RecyclerView importDeviceRecycview, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importButton = importButton;
    this.importDeviceRecycview = importDeviceRecycview;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract. The concrete binding decides how storing a new model affects the views.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.ImportDeviceModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.serverlist.ImportDeviceModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportDeviceBinding>inflateInternal(inflater, R.layout.activity_import_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached anywhere
    // and carries no parent layout parameters.
    return ViewDataBinding.<ActivityImportDeviceBinding>inflateInternal(inflater, R.layout.activity_import_device, null, false, component);
  }

  public static ActivityImportDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding type to build for, or wrap around, the
    // given view.
    return (ActivityImportDeviceBinding)bind(component, view, R.layout.activity_import_device);
  }
}
