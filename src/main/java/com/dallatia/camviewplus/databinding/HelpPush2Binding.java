/*
 * Wraps the help_push2 layout so callers get typed, non-null references to a highlight layout, a
 * toolbar, back, alarm-type and schedule images, and four switches, four device images and four
 * device-name texts. Both inflate overloads build the view tree and hand its root to bind. bind
 * can also be called directly on a tree that was inflated elsewhere. bind looks up every required
 * child by id and passes them all to the private constructor in one call. Every field is final, so
 * a binding stays tied to the same views for its whole lifetime.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpPush2Binding implements ViewBinding {
  /**
   * bind fills this by casting the view it is given to ConstraintLayout, so a root of any other
   * type fails with ClassCastException rather than with a missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set exactly once, from a reference that bind has already checked is
   * non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final SwitchCompat alarmSettingSwitch2;

  @NonNull
  public final SwitchCompat alarmSettingSwitch3;

  @NonNull
  public final SwitchCompat alarmSettingSwitch4;

  /**
   * HighLightLayout is one of the app's own widgets, but bind only checks that it is present under
   * highlight_layout and sets nothing on it.
   */
  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivAlarmTypeSetting;

  @NonNull
  public final ImageView ivAlarmsettingDevice;

  @NonNull
  public final ImageView ivAlarmsettingDevice2;

  @NonNull
  public final ImageView ivAlarmsettingDevice3;

  @NonNull
  public final ImageView ivAlarmsettingDevice4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvAlarmsettingDevicename;

  @NonNull
  public final TextView tvAlarmsettingDevicename2;

  @NonNull
  public final TextView tvAlarmsettingDevicename3;

  @NonNull
  public final TextView tvAlarmsettingDevicename4;

  /**
   * The constructor is private so that only bind can create instances, which means every argument
   * has passed its null check; the references are stored as given.
   */
  private HelpPush2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat alarmSettingSwitch, @NonNull SwitchCompat alarmSettingSwitch2,
      @NonNull SwitchCompat alarmSettingSwitch3, @NonNull SwitchCompat alarmSettingSwitch4,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivAlarmTypeSetting,
      @NonNull ImageView ivAlarmsettingDevice, @NonNull ImageView ivAlarmsettingDevice2,
      @NonNull ImageView ivAlarmsettingDevice3, @NonNull ImageView ivAlarmsettingDevice4,
      @NonNull ImageView ivBack, @NonNull ImageView ivSchedule,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvAlarmsettingDevicename,
      @NonNull TextView tvAlarmsettingDevicename2, @NonNull TextView tvAlarmsettingDevicename3,
      @NonNull TextView tvAlarmsettingDevicename4) {
    this.rootView = rootView;
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.alarmSettingSwitch2 = alarmSettingSwitch2;
    this.alarmSettingSwitch3 = alarmSettingSwitch3;
    this.alarmSettingSwitch4 = alarmSettingSwitch4;
    this.highlightLayout = highlightLayout;
    this.ivAlarmTypeSetting = ivAlarmTypeSetting;
    this.ivAlarmsettingDevice = ivAlarmsettingDevice;
    this.ivAlarmsettingDevice2 = ivAlarmsettingDevice2;
    this.ivAlarmsettingDevice3 = ivAlarmsettingDevice3;
    this.ivAlarmsettingDevice4 = ivAlarmsettingDevice4;
    this.ivBack = ivBack;
    this.ivSchedule = ivSchedule;
    this.toolbarLayout = toolbarLayout;
    this.tvAlarmsettingDevicename = tvAlarmsettingDevicename;
    this.tvAlarmsettingDevicename2 = tvAlarmsettingDevicename2;
    this.tvAlarmsettingDevicename3 = tvAlarmsettingDevicename3;
    this.tvAlarmsettingDevicename4 = tvAlarmsettingDevicename4;
  }

  /**
   * Returns the same object that bind cast and passed in, which is the view a caller adds to a
   * window or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static HelpPush2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, and the view is attached by hand afterwards, so that
   * bind receives the layout's own root and not the parent. A non-null parent still lets the
   * inflater build suitable layout params for the root. Passing attachToParent as true requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static HelpPush2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_push2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and the constructor runs only after all 17 lookups
   * succeed, so a binding is never left partly filled.
   */
  @NonNull
  public static HelpPush2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The label and the String declared after the block can share a name because Java keeps labels
    // and variables apart. Each break leaves id set to the view that was not found.
    missingId: {
      id = R.id.alarm_setting_switch;
      SwitchCompat alarmSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch == null) {
        break missingId;
      }

      id = R.id.alarm_setting_switch2;
      SwitchCompat alarmSettingSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch2 == null) {
        break missingId;
      }

      id = R.id.alarm_setting_switch3;
      SwitchCompat alarmSettingSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch3 == null) {
        break missingId;
      }

      id = R.id.alarm_setting_switch4;
      SwitchCompat alarmSettingSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch4 == null) {
        break missingId;
      }

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.iv_alarm_type_setting;
      ImageView ivAlarmTypeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmTypeSetting == null) {
        break missingId;
      }

      id = R.id.iv_alarmsetting_device;
      ImageView ivAlarmsettingDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmsettingDevice == null) {
        break missingId;
      }

      id = R.id.iv_alarmsetting_device2;
      ImageView ivAlarmsettingDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmsettingDevice2 == null) {
        break missingId;
      }

      id = R.id.iv_alarmsetting_device3;
      ImageView ivAlarmsettingDevice3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmsettingDevice3 == null) {
        break missingId;
      }

      id = R.id.iv_alarmsetting_device4;
      ImageView ivAlarmsettingDevice4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmsettingDevice4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_schedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_alarmsetting_devicename;
      TextView tvAlarmsettingDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsettingDevicename == null) {
        break missingId;
      }

      id = R.id.tv_alarmsetting_devicename2;
      TextView tvAlarmsettingDevicename2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsettingDevicename2 == null) {
        break missingId;
      }

      id = R.id.tv_alarmsetting_devicename3;
      TextView tvAlarmsettingDevicename3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsettingDevicename3 == null) {
        break missingId;
      }

      id = R.id.tv_alarmsetting_devicename4;
      TextView tvAlarmsettingDevicename4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsettingDevicename4 == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a missing child is
      // reported before a root of the wrong type would be.
      return new HelpPush2Binding((ConstraintLayout) rootView, alarmSettingSwitch,
          alarmSettingSwitch2, alarmSettingSwitch3, alarmSettingSwitch4, highlightLayout,
          ivAlarmTypeSetting, ivAlarmsettingDevice, ivAlarmsettingDevice2, ivAlarmsettingDevice3,
          ivAlarmsettingDevice4, ivBack, ivSchedule, toolbarLayout, tvAlarmsettingDevicename,
          tvAlarmsettingDevicename2, tvAlarmsettingDevicename3, tvAlarmsettingDevicename4);
    }
    // For example, if alarm_setting_switch3 is absent, the first two switch lookups pass, the
    // break leaves id at R.id.alarm_setting_switch3, and getResourceName returns the
    // "package:id/alarm_setting_switch3" form, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
