/*
 * Holds typed references to the device_add_act layout. These are EditTexts for device name,
 * address, port and user name, a PasswordView for the password, two tip ImageViews, the
 * portLabelView and tvIdText labels, three TextView buttons for save, modify password and reset
 * Wi-Fi, and the included toolbar's own binding. A bindable DeviceAddViewModel named viewmodel
 * sits in mViewmodel; setViewmodel is left abstract and getViewmodel only reads the field. Inflate
 * and bind overloads all resolve R.layout.device_add_act, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class DeviceAddActBinding extends ViewDataBinding {
  /**
   * Typed as the app's PasswordView, not EditText like the other inputs, so only PasswordView's
   * members are reachable through this field without a cast.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.PasswordView passwordInput;

  @NonNull
  public final android.widget.EditText addressInput;

  @NonNull
  public final android.widget.EditText userNameInput;

  @NonNull
  public final android.widget.EditText portInput;

  @NonNull
  public final android.widget.EditText deviceNameInput;

  @NonNull
  public final android.widget.ImageView alarmTipView;

  @NonNull
  public final android.widget.ImageView portTipView;

  /**
   * A binding object for the included toolbar layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final android.widget.TextView tvIdText;

  @NonNull
  public final android.widget.TextView portLabelView;

  /**
   * The buttons are plain TextViews and this class sets no listener on them, so click handling
   * depends on listeners the caller attaches.
   */
  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final android.widget.TextView modifyPswButton;

  @NonNull
  public final android.widget.TextView resetWifiButton;

  /**
   * Null until setViewmodel stores a model.
   */
  @Bindable
  protected com.dallatia.camviewplus.deviceedit.DeviceAddViewModel mViewmodel;

  /**
   * Four EditTexts, four TextViews and two ImageViews share types, so a swapped argument would
   * still compile and bind the wrong view; the order must match the field assignments below.
   */
  protected DeviceAddActBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.customwidget.PasswordView passwordInput, android.widget.EditText addressInput, android.widget.EditText userNameInput, android.widget.EditText portInput, android.widget.EditText deviceNameInput, android.widget.ImageView alarmTipView, android.widget.ImageView portTipView, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout, android.widget.TextView tvIdText, android.widget.TextView portLabelView, android.widget.TextView saveButton, android.widget.TextView modifyPswButton, android.widget.TextView resetWifiButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.addressInput = addressInput;
    this.userNameInput = userNameInput;
    this.portInput = portInput;
    this.deviceNameInput = deviceNameInput;
    this.alarmTipView = alarmTipView;
    this.portTipView = portTipView;
    this.toolbarLayout = toolbarLayout;
    this.tvIdText = tvIdText;
    this.portLabelView = portLabelView;
    this.saveButton = saveButton;
    this.modifyPswButton = modifyPswButton;
    this.resetWifiButton = resetWifiButton;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.deviceedit.DeviceAddViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAddActBinding>inflateInternal(inflater, R.layout.device_add_act, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceAddActBinding>inflateInternal(inflater, R.layout.device_add_act, null, false, component);
  }

  public static DeviceAddActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAddActBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceAddActBinding)bind(component, view, R.layout.device_add_act);
  }
}
