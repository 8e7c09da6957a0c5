/*
 * Abstract data-binding holder for the PTZ preset item layout: it keeps the set, clear and call
 * buttons, an image view and the preset text. It also holds the two bindable variables, model and
 * viewmodel. Subclasses implement the two setters and so decide how a change reaches the views.
 * The static inflate and bind methods all go through ViewDataBinding, using the default binding
 * component unless one is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public abstract class ItemPtzPresetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton pointSetButton;

  @NonNull
  public final ImageButton pointClearButton;

  @NonNull
  public final ImageButton pointCallButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView presetText;

  /**
   * Written by the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected PtzPresetPointModel mModel;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel.
   */
  @Bindable
  protected PresetItemViewModel mViewmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will register.
   */
  protected ItemPtzPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton pointSetButton, ImageButton pointClearButton, ImageButton pointCallButton,
      ImageView imageView, TextView presetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointSetButton = pointSetButton;
    this.pointClearButton = pointClearButton;
    this.pointCallButton = pointCallButton;
    this.imageView = imageView;
    this.presetText = presetText;
  }

  public abstract void setModel(@Nullable PtzPresetPointModel model);

  @Nullable
  public PtzPresetPointModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable PresetItemViewModel viewmodel);

  @Nullable
  public PresetItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_ptz_preset layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemPtzPresetBinding>inflateInternal(inflater, R.layout.item_ptz_preset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ItemPtzPresetBinding>inflateInternal(inflater, R.layout.item_ptz_preset, null, false, component);
  }

  public static ItemPtzPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPtzPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the item_ptz_preset layout and casts the result to
    // this class.
    return (ItemPtzPresetBinding)bind(component, view, R.layout.item_ptz_preset);
  }
}
