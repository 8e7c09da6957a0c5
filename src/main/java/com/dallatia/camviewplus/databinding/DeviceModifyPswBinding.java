/*
 * Declares the typed view holder for the password-change layout: one final field per widget the
 * screen code reaches, plus the bound view model. The binding logic and setViewModel are left to a
 * subclass. The static inflate and bind methods get an instance through the data binding library,
 * which picks the implementation registered for R.layout.device_modify_psw. Callers inflate, or
 * bind an existing view, then call setViewModel, and afterwards work with widgets through the
 * public fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel;

/**
 * Abstract so the data binding library can return the layout-specific implementation. Every view
 * field is final and assigned once in the constructor, so each always refers to a view of the same
 * inflated hierarchy.
 */
public abstract class DeviceModifyPswBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxSynDeviceIpcPwd;

  @NonNull
  public final CheckBox checkBoxSameAsRecordPsw;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PasswordView passwordActivation;

  @NonNull
  public final PasswordView passwordNew;

  @NonNull
  public final PasswordView passwordOriginal;

  @NonNull
  public final PasswordView passwordVerify;

  @NonNull
  public final LinearLayout layoutMaxLoginNum;

  @NonNull
  public final LinearLayout layoutSynDeviceIpcPwd;

  @NonNull
  public final LinearLayout layoutSynActivationPwd;

  @NonNull
  public final RSSpinner spinnerMaxLoginNum;

  /**
   * This is a nested binding for the included toolbar layout rather than a plain view, so the
   * toolbar's widgets are reached through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvActivationPwd;

  @NonNull
  public final TextView tvMaxLoginNum;

  @NonNull
  public final TextView tvNewPasswordText;

  @NonNull
  public final TextView tvOriginalPasswordText;

  @NonNull
  public final TextView tvRuleFirst;

  @NonNull
  public final TextView tvRuleNext;

  @NonNull
  public final TextView tvSameAsIpcPsw;

  @NonNull
  public final TextView tvSameAsRecordPsw;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvVerifyText;

  @Bindable
  protected DeviceModifyPswViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track. The
   * other arguments are views already located in the hierarchy, and each is copied into the field
   * of the same name.
   */
  protected DeviceModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSynDeviceIpcPwd, CheckBox checkBoxSameAsRecordPsw,
      ConstraintLayout constraintLayout, PasswordView passwordActivation, PasswordView passwordNew,
      PasswordView passwordOriginal, PasswordView passwordVerify, LinearLayout layoutMaxLoginNum,
      LinearLayout layoutSynDeviceIpcPwd, LinearLayout layoutSynActivationPwd,
      RSSpinner spinnerMaxLoginNum, ToolbarLayoutBinding toolbarLayout, TextView tvActivationPwd,
      TextView tvMaxLoginNum, TextView tvNewPasswordText, TextView tvOriginalPasswordText,
      TextView tvRuleFirst, TextView tvRuleNext, TextView tvSameAsIpcPsw, TextView tvSameAsRecordPsw,
      TextView tvModify, TextView tvVerifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSynDeviceIpcPwd = checkBoxSynDeviceIpcPwd;
    this.checkBoxSameAsRecordPsw = checkBoxSameAsRecordPsw;
    this.constraintLayout = constraintLayout;
    this.passwordActivation = passwordActivation;
    this.passwordNew = passwordNew;
    this.passwordOriginal = passwordOriginal;
    this.passwordVerify = passwordVerify;
    this.layoutMaxLoginNum = layoutMaxLoginNum;
    this.layoutSynDeviceIpcPwd = layoutSynDeviceIpcPwd;
    this.layoutSynActivationPwd = layoutSynActivationPwd;
    this.spinnerMaxLoginNum = spinnerMaxLoginNum;
    this.toolbarLayout = toolbarLayout;
    this.tvActivationPwd = tvActivationPwd;
    this.tvMaxLoginNum = tvMaxLoginNum;
    this.tvNewPasswordText = tvNewPasswordText;
    this.tvOriginalPasswordText = tvOriginalPasswordText;
    this.tvRuleFirst = tvRuleFirst;
    this.tvRuleNext = tvRuleNext;
    this.tvSameAsIpcPsw = tvSameAsIpcPsw;
    this.tvSameAsRecordPsw = tvSameAsRecordPsw;
    this.tvModify = tvModify;
    this.tvVerifyText = tvVerifyText;
  }

  /**
   * Abstract because storing the model must also mark bindings dirty and schedule a rebind, which
   * the implementation does.
   */
  public abstract void setViewModel(@Nullable DeviceModifyPswViewModel viewModel);

  @Nullable
  public DeviceModifyPswViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return viewModel;
  }

  @NonNull
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates device_modify_psw and returns the binding instance the library maps
    // to that layout; with attachToRoot true the new hierarchy is added to root.
    return ViewDataBinding.<DeviceModifyPswBinding>inflateInternal(inflater, R.layout.device_modify_psw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DeviceModifyPswBinding>inflateInternal(inflater, R.layout.device_modify_psw, null, false, component);
  }

  public static DeviceModifyPswBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from device_modify_psw, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from device_modify_psw, so the library resolves it to this
    // binding type.
    return (DeviceModifyPswBinding)bind(component, view, R.layout.device_modify_psw);
  }
}
