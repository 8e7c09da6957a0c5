/*
 * Exposes the file_list_item views (itemImage, selectIcon, nameText and a timeText label) plus two
 * bindable variables, a View called view and a FileItemViewModel called viewmodel. The setters are
 * abstract, and the getters return mView and mViewmodel as a subclass stored them, null before
 * that. All inflate and bind overloads resolve R.layout.file_list_item, falling back to
 * DataBindingUtil.getDefaultComponent() without a component.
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

public abstract class FileListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemImage;

  @NonNull
  public final android.widget.ImageView selectIcon;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * getView returns this variable, not the binding's root view from getRoot().
   */
  @Bindable
  protected android.view.View mView;

  @Bindable
  protected com.dallatia.camviewplus.file.FileItemViewModel mViewmodel;

  /**
   * nameText and timeText are both TextViews, and itemImage and selectIcon both ImageViews, so a
   * swapped argument would still compile; the order must match the assignments below.
   */
  protected FileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemImage, android.widget.ImageView selectIcon, android.widget.TextView nameText, android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.selectIcon = selectIcon;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setView(@Nullable android.view.View view);

  @Nullable
  public android.view.View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileItemViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.file.FileItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is a RecyclerView, attachToRoot must be false because the RecyclerView adds item
    // views itself.
    return ViewDataBinding.<FileListItemBinding>inflateInternal(inflater, R.layout.file_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileListItemBinding>inflateInternal(inflater, R.layout.file_list_item, null, false, component);
  }

  public static FileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view's binding belongs to another layout.
    return (FileListItemBinding)bind(component, view, R.layout.file_list_item);
  }
}
