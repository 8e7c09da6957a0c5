/*
 * Typed data-binding entry point for time_picker_dialog. It exposes a title, hour, minute and
 * second WheelViews, a separator view and cancel and confirm text views. The public fields are
 * final and are set once by the subclass constructor, which casts each mapped view into place. The
 * static inflate and bind overloads resolve the default component and hand the layout id to
 * ViewDataBinding, which creates the concrete subclass. The binding declares no variables, so it
 * sets no data or listeners on these views.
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

public abstract class TimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.obrora.uikit.wheelview.WheelView wheelSecond;

  @NonNull
  public final android.view.View secondSeparator;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.obrora.uikit.wheelview.WheelView wheelHour;

  @NonNull
  public final com.obrora.uikit.wheelview.WheelView wheelMinute;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * The argument order must match the slot order the subclass casts: second wheel, separator,
   * title, hour, minute, cancel, confirm. Passing views in another order would put them in the
   * wrong fields.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obrora.uikit.wheelview.WheelView wheelSecond, android.view.View secondSeparator, android.widget.TextView tvTitle, com.obrora.uikit.wheelview.WheelView wheelHour, com.obrora.uikit.wheelview.WheelView wheelMinute, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelSecond = wheelSecond;
    this.secondSeparator = secondSeparator;
    this.tvTitle = tvTitle;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, null, false, component);
  }

  public static TimePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the cast narrows the
    // result to this type.
    return (TimePickerDialogBinding)bind(component, view, R.layout.time_picker_dialog);
  }
}
