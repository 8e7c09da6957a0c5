/*
 * Gives typed access to the views of the live_device_item layout and holds the two variables that
 * layout binds: an NfSettingViewModel and a LiveDeviceItem. Callers get an instance through
 * inflate or bind, which both go through ViewDataBinding and return the layout's concrete
 * subclass. The constructor fills the view fields once, and they never change afterwards. Setting
 * either variable is left to the subclass, while the getters read the protected fields back.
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

public abstract class LiveDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat nfSettingSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat alarmSwitch;

  @NonNull
  public final android.widget.ImageView nfSettingButton;

  @NonNull
  public final android.widget.ImageView expandIcon;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.ImageView disarmIcon;

  @NonNull
  public final android.widget.ImageView manualAlarmIcon;

  @NonNull
  public final android.widget.ImageView manualPushTest1Icon;

  @NonNull
  public final android.widget.ImageView manualPushTest2Icon;

  @NonNull
  public final android.widget.ImageView ipSpeakerIcon;

  @NonNull
  public final android.widget.ImageView lightSirenIcon;

  @NonNull
  public final android.widget.FrameLayout rlDevArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout deviceLayout;

  @NonNull
  public final android.widget.TextView deviceNameText;

  @Bindable
  protected com.dallatia.camviewplus.notification.NfSettingViewModel mNfSettingVM;

  @Bindable
  protected com.dallatia.camviewplus.live.LiveDeviceItem mViewModel;

  /**
   * Each view argument must be the matching view from the inflated layout, passed in exactly this
   * order. _localFieldCount tells ViewDataBinding how many observable values the subclass will
   * watch.
   */
  protected LiveDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat nfSettingSwitch, androidx.appcompat.widget.SwitchCompat alarmSwitch, android.widget.ImageView nfSettingButton, android.widget.ImageView expandIcon, android.widget.ImageView statusIcon, android.widget.ImageView disarmIcon, android.widget.ImageView manualAlarmIcon, android.widget.ImageView manualPushTest1Icon, android.widget.ImageView manualPushTest2Icon, android.widget.ImageView ipSpeakerIcon, android.widget.ImageView lightSirenIcon, android.widget.FrameLayout rlDevArrow, androidx.constraintlayout.widget.ConstraintLayout deviceLayout, android.widget.TextView deviceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nfSettingSwitch = nfSettingSwitch;
    this.alarmSwitch = alarmSwitch;
    this.nfSettingButton = nfSettingButton;
    this.expandIcon = expandIcon;
    this.statusIcon = statusIcon;
    this.disarmIcon = disarmIcon;
    this.manualAlarmIcon = manualAlarmIcon;
    this.manualPushTest1Icon = manualPushTest1Icon;
    this.manualPushTest2Icon = manualPushTest2Icon;
    this.ipSpeakerIcon = ipSpeakerIcon;
    this.lightSirenIcon = lightSirenIcon;
    this.rlDevArrow = rlDevArrow;
    this.deviceLayout = deviceLayout;
    this.deviceNameText = deviceNameText;
  }

  /**
   * Abstract, so the layout's subclass decides how the value reaches the views. The annotation
   * allows null.
   */
  public abstract void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.NfSettingViewModel nfSettingVM);

  /**
   * Returns whatever is in mNfSettingVM, which stays null until a value has been stored there.
   */
  @Nullable
  public com.dallatia.camviewplus.notification.NfSettingViewModel getNfSettingVM() {
    return mNfSettingVM;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveDeviceItem viewModel);

  @Nullable
  public com.dallatia.camviewplus.live.LiveDeviceItem getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates live_device_item using root as the parent. With attachToRoot false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated overloads pass DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDeviceItemBinding>inflateInternal(inflater, R.layout.live_device_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root view are ignored
   * and nothing is attached.
   */
  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveDeviceItemBinding>inflateInternal(inflater, R.layout.live_device_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view must be the root of
   * live_device_item.
   */
  public static LiveDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDeviceItemBinding)bind(component, view, R.layout.live_device_item);
  }
}
