/*
 * Base binding for the remote_setting_fragment_auto_reboot layout that exposes seven views by
 * field and one RemoteSettingAutoRebootViewModel variable. A subclass hands the views to the
 * constructor in a fixed order and implements setViewModel, which must put the value in mViewModel
 * for getViewModel to see it. Callers obtain an instance from inflate, which builds the layout, or
 * from bind, which wraps an already inflated view. The component-free overloads use the default
 * component. Code that drives the screen reaches the buttons, list and toolbar directly through
 * these final fields.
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

public abstract class RemoteSettingFragmentAutoRebootBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView autoReboot;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Declared as a TextView, so only TextView and View methods apply.
   */
  @NonNull
  public final android.widget.TextView editPasswordButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views; swapping
   * two views of the same type, such as the ImageView buttons, would still compile.
   */
  protected RemoteSettingFragmentAutoRebootBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView autoReboot, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView editPasswordButton, androidx.constraintlayout.widget.ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReboot = autoReboot;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.editPasswordButton = editPasswordButton;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentAutoRebootBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_auto_reboot, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, not attached.
    return ViewDataBinding.<RemoteSettingFragmentAutoRebootBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_auto_reboot, null, false, component);
  }

  public static RemoteSettingFragmentAutoRebootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentAutoRebootBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoteSettingFragmentAutoRebootBinding)bind(component, view, R.layout.remote_setting_fragment_auto_reboot);
  }
}
