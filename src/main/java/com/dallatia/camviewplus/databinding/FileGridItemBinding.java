/*
 * Exposes the file_grid_item views (the itemImage and selectIcon ImageViews and the nameText
 * label) and two bindable variables: a View named view and a FileItemViewModel named viewmodel.
 * Both setters are abstract and left to a subclass, while the getters only read mView and
 * mViewmodel back. Inflate and bind overloads resolve R.layout.file_grid_item, with
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class FileGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemImage;

  @NonNull
  public final android.widget.ImageView selectIcon;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * A bindable variable, separate from the binding's root: getView returns whatever was set, null
   * until then, not getRoot().
   */
  @Bindable
  protected android.view.View mView;

  @Bindable
  protected com.dallatia.camviewplus.file.FileItemViewModel mViewmodel;

  /**
   * itemImage and selectIcon share a type, so swapped arguments would still compile; the order
   * must follow the field assignments.
   */
  protected FileGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemImage, android.widget.ImageView selectIcon, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.selectIcon = selectIcon;
    this.nameText = nameText;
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
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is a RecyclerView, attachToRoot must be false because the RecyclerView adds item
    // views itself.
    return ViewDataBinding.<FileGridItemBinding>inflateInternal(inflater, R.layout.file_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileGridItemBinding>inflateInternal(inflater, R.layout.file_grid_item, null, false, component);
  }

  public static FileGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view's binding belongs to another layout.
    return (FileGridItemBinding)bind(component, view, R.layout.file_grid_item);
  }
}
