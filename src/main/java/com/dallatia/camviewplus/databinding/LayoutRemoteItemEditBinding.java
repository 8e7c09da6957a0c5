/*
 * Declares the binding type for a single-line edit row: a label TextView, an EditText and the
 * EditItem they display, all reachable from outside. The static inflate and bind methods all
 * resolve layout_remote_item_edit through the ViewDataBinding library, which returns the concrete
 * binding for that layout. The concrete subclass implements setViewmodel and handles the
 * rebinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;

public abstract class LayoutRemoteItemEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText firstEt;

  @Bindable
  protected EditItem mViewmodel;

  /**
   * The views come in already looked up by the subclass; _localFieldCount is the number of
   * observable fields that subclass will register.
   */
  protected LayoutRemoteItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, EditText firstEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.firstEt = firstEt;
  }

  public abstract void setViewmodel(@Nullable EditItem viewmodel);

  @Nullable
  public EditItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutRemoteItemEditBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return ViewDataBinding.<LayoutRemoteItemEditBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit, null, false, component);
  }

  public static LayoutRemoteItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_remote_item_edit layout, since the binding is
    // looked up by that layout id.
    return (LayoutRemoteItemEditBinding)bind(component, view, R.layout.layout_remote_item_edit);
  }
}
