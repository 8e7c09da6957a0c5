/*
 * Typed handle for the password-row layout: it exposes the label TextView and the password
 * EditText and holds the EditItem that the concrete subclass renders. Every static inflate and
 * bind overload ends in the ViewDataBinding helpers with layout_remote_item_password, so callers
 * never construct the subclass directly. setViewmodel is abstract because the subclass must also
 * raise its dirty flag and schedule a rebind.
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

public abstract class LayoutRemoteItemPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText passwordText;

  /**
   * Changed only through setViewmodel; getViewmodel returns exactly what was last set, including
   * null.
   */
  @Bindable
  protected EditItem mViewmodel;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * LiveData slots it observes, 2 in LayoutRemoteItemPasswordBindingImpl.
   */
  protected LayoutRemoteItemPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, EditText passwordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.passwordText = passwordText;
  }

  public abstract void setViewmodel(@Nullable EditItem viewmodel);

  @Nullable
  public EditItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the row is
    // added to root or only given layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPasswordBinding>inflateInternal(inflater, R.layout.layout_remote_item_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<LayoutRemoteItemPasswordBinding>inflateInternal(inflater, R.layout.layout_remote_item_password, null, false, component);
  }

  public static LayoutRemoteItemPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_remote_item_password for the result to be this
    // binding; the returned binding is then cast to this type.
    return (LayoutRemoteItemPasswordBinding)bind(component, view, R.layout.layout_remote_item_password);
  }
}
