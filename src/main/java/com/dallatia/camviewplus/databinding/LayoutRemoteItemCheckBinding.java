/*
 * Declares the binding for the layout_remote_item_check row. It exposes a check image, a title
 * text and a FrameLayout named cbSelect, and holds the CheckItem bound to them. All inflate
 * overloads end in inflateInternal with that layout id, and bind attaches to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component. A
 * subclass supplies setViewmodel and the binding logic.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;

public abstract class LayoutRemoteItemCheckBinding extends ViewDataBinding {
  @Bindable
  protected CheckItem mViewmodel;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final android.widget.FrameLayout cbSelect;

  /**
   * _localFieldCount is the number of LiveData slots the subclass will observe; the three views
   * come from the subclass's mapped bindings.
   */
  protected LayoutRemoteItemCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkImage, TextView titleText, android.widget.FrameLayout cbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.titleText = titleText;
    this.cbSelect = cbSelect;
  }

  public abstract void setViewmodel(@Nullable CheckItem viewmodel);

  @Nullable
  public CheckItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRemoteItemCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to any container.
    return (LayoutRemoteItemCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_check, null, false, component);
  }

  public static LayoutRemoteItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from layout_remote_item_check, using the given component.
    return (LayoutRemoteItemCheckBinding)bind(component, view, R.layout.layout_remote_item_check);
  }
}
