/*
 * Base binding for the dialog_hdd_process layout with no view fields and no bindable variables, so
 * callers use it only to inflate the layout or wrap an inflated one and then call getRoot(). Every
 * inflate overload passes R.layout.dialog_hdd_process to ViewDataBinding.inflateInternal, and the
 * bind overloads cast the binding the library finds for the view. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogHddProcessBinding extends ViewDataBinding {
  protected DialogHddProcessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHddProcessBinding>inflateInternal(inflater, R.layout.dialog_hdd_process, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root carries no container layout params.
    return ViewDataBinding.<DialogHddProcessBinding>inflateInternal(inflater, R.layout.dialog_hdd_process, null, false, component);
  }

  public static DialogHddProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHddProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHddProcessBinding)bind(component, view, R.layout.dialog_hdd_process);
  }
}
