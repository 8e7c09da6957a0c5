/*
 * Declares the binding type for the not-clickable button row: it holds a Button, a TextView and
 * the bindable NotClickableButtonItem. It also gives the inflate and bind entry points for that
 * layout. setViewmodel is abstract and must be supplied by a concrete subclass that stores the
 * item and schedules the view update.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;

public abstract class LayoutRemoteItemNotClickableButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /**
   * Read through getViewmodel; writes go through the subclass's setViewmodel.
   */
  @Bindable
  protected NotClickableButtonItem viewmodel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register.
   */
  protected LayoutRemoteItemNotClickableButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
  }

  public abstract void setViewmodel(@Nullable NotClickableButtonItem viewmodel);

  @Nullable
  public NotClickableButtonItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemNotClickableButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemNotClickableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemNotClickableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the not-clickable button layout; when attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<LayoutRemoteItemNotClickableButtonBinding>inflateInternal(inflater, R.layout.layout_remote_item_not_clickable_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemNotClickableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<LayoutRemoteItemNotClickableButtonBinding>inflateInternal(inflater, R.layout.layout_remote_item_not_clickable_button, null, false, component);
  }

  public static LayoutRemoteItemNotClickableButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemNotClickableButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from the not-clickable
    // button layout.
    return (LayoutRemoteItemNotClickableButtonBinding)bind(component, view, R.layout.layout_remote_item_not_clickable_button);
  }
}
