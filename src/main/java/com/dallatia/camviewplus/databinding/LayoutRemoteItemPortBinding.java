/*
 * Typed handle for the port-row layout: a label, two EditTexts for the internal and external port
 * and a CheckBox, plus the PortItem that the concrete subclass renders. All static inflate and
 * bind overloads end in the ViewDataBinding helpers with layout_remote_item_port, and setViewmodel
 * is abstract so the subclass can raise its dirty flag and schedule a rebind.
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

public abstract class LayoutRemoteItemPortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.EditText internalPortEt;

  @NonNull
  public final android.widget.EditText externalPortEt;

  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * Changed only by setViewmodel; may be null, and getViewmodel returns exactly what was last set.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem mViewmodel;

  /**
   * Views arrive already located by the subclass in the order label, internal box, external box,
   * check box; the subclass passes 6 as _localFieldCount, one slot per observed LiveData.
   */
  protected LayoutRemoteItemPortBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, android.widget.EditText internalPortEt, android.widget.EditText externalPortEt, android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.internalPortEt = internalPortEt;
    this.externalPortEt = externalPortEt;
    this.checkBox = checkBox;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPortBinding>inflateInternal(inflater, R.layout.layout_remote_item_port, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the row to a container
    // itself.
    return ViewDataBinding.<LayoutRemoteItemPortBinding>inflateInternal(inflater, R.layout.layout_remote_item_port, null, false, component);
  }

  public static LayoutRemoteItemPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemPortBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from layout_remote_item_port yields this binding type.
    return (LayoutRemoteItemPortBinding)bind(component, view, R.layout.layout_remote_item_port);
  }
}
