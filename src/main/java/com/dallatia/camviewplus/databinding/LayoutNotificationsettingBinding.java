/*
 * Abstract binding for the notification-setting layout. It holds the five child views and two
 * bindable variables, data as an NfSettingViewModel and product as an AppConfigManager, whose
 * setters a subclass implements. Every static inflate and bind overload goes through
 * ViewDataBinding with the layout_notificationsetting resource. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NfSettingViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

public abstract class LayoutNotificationsettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView alarmSettingButton;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final SwitchCompat switchEnable;

  /**
   * Read by the subclass when it rebinds. setData is the way to change it, because that setter
   * also marks the binding dirty.
   */
  @Bindable
  protected NfSettingViewModel mData;

  /**
   * Stored by setProduct. The subclass's executeBindings reads AppConfigManager.current statically
   * rather than this field.
   */
  @Bindable
  protected AppConfigManager mProduct;

  protected LayoutNotificationsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchEnable, ImageView alarmIcon, ImageView statusIcon, ImageView alarmSettingButton,
      TextView deviceNameText) {
    // _localFieldCount is the number of observable slots the subclass may register; the
    // implementation passes 5, matching its onFieldChange cases 0 to 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchEnable = switchEnable;
    this.alarmIcon = alarmIcon;
    this.statusIcon = statusIcon;
    this.alarmSettingButton = alarmSettingButton;
    this.deviceNameText = deviceNameText;
  }

  public abstract void setData(@Nullable NfSettingViewModel data);

  @Nullable
  public NfSettingViewModel getData() {
    return mData;
  }

  public abstract void setProduct(@Nullable AppConfigManager product);

  @Nullable
  public AppConfigManager getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root when given and binds the result in one step;
    // attachToRoot true adds the view to root.
    return ViewDataBinding.<LayoutNotificationsettingBinding>inflateInternal(inflater, R.layout.layout_notificationsetting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<LayoutNotificationsettingBinding>inflateInternal(inflater, R.layout.layout_notificationsetting, null, false, component);
  }

  public static LayoutNotificationsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationsettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout; the result is
    // cast to this type.
    return (LayoutNotificationsettingBinding)bind(component, view, R.layout.layout_notificationsetting);
  }
}
