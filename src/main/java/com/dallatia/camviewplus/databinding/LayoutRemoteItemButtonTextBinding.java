/*
 * Declares the binding for the layout_remote_item_button_text row. It exposes the label button and
 * tip text views and holds the TextButtonItem shown in them. Every inflate overload ends in
 * inflateInternal with that layout id, and bind attaches to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component. A subclass implements
 * setViewmodel to store the item and schedule a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextButtonItem;

public abstract class LayoutRemoteItemButtonTextBinding extends ViewDataBinding {
  @Bindable
  protected TextButtonItem mViewmodel;

  @NonNull
  public final TextView labelButton;

  @NonNull
  public final TextView tipTextView;

  /**
   * _localFieldCount is the number of LiveData slots the subclass will observe; the two views come
   * from the subclass's mapped bindings.
   */
  protected LayoutRemoteItemButtonTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelButton, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelButton = labelButton;
    this.tipTextView = tipTextView;
  }

  public abstract void setViewmodel(@Nullable TextButtonItem viewmodel);

  @Nullable
  public TextButtonItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRemoteItemButtonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_button_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to any container.
    return (LayoutRemoteItemButtonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_remote_item_button_text, null, false, component);
  }

  public static LayoutRemoteItemButtonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemButtonTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from layout_remote_item_button_text, using the given
    // component.
    return (LayoutRemoteItemButtonTextBinding)bind(component, view, R.layout.layout_remote_item_button_text);
  }
}
