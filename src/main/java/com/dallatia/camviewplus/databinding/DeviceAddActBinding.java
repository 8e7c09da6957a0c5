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
  @NonNull
  public final com.dallatia.camviewplus.customwidget.PasswordView modifyPswButton;

  @NonNull
  public final android.widget.EditText passwordInput;

  @NonNull
  public final android.widget.EditText portInput;

  @NonNull
  public final android.widget.EditText portLabelView;

  @NonNull
  public final android.widget.EditText portTipView;

  @NonNull
  public final android.widget.ImageView resetWifiButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding userNameInput;

  @NonNull
  public final android.widget.TextView tvIdText;

  @NonNull
  public final android.widget.TextView deviceNameInput;

  @NonNull
  public final android.widget.TextView addressInput;

  @NonNull
  public final android.widget.TextView alarmTipView;

  @NonNull
  public final android.widget.TextView toolbarLayout;

  @Bindable
  protected com.dallatia.camviewplus.deviceedit.DeviceAddViewModel mViewmodel;

  protected DeviceAddActBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallatia.camviewplus.customwidget.PasswordView modifyPswButton, android.widget.EditText passwordInput, android.widget.EditText portInput, android.widget.EditText portLabelView, android.widget.EditText portTipView, android.widget.ImageView resetWifiButton, android.widget.ImageView saveButton, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding userNameInput, android.widget.TextView tvIdText, android.widget.TextView deviceNameInput, android.widget.TextView addressInput, android.widget.TextView alarmTipView, android.widget.TextView toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyPswButton = modifyPswButton;
    this.passwordInput = passwordInput;
    this.portInput = portInput;
    this.portLabelView = portLabelView;
    this.portTipView = portTipView;
    this.resetWifiButton = resetWifiButton;
    this.saveButton = saveButton;
    this.userNameInput = userNameInput;
    this.tvIdText = tvIdText;
    this.deviceNameInput = deviceNameInput;
    this.addressInput = addressInput;
    this.alarmTipView = alarmTipView;
    this.toolbarLayout = toolbarLayout;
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
