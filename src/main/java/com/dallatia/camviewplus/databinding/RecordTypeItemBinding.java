/*
 * Declares the data binding for one record type list item: a clickable LinearLayout holding a
 * title text view, driven by a RecordTypeItemViewModel. The inflate and bind factories hand the
 * layout ID to ViewDataBinding, and RecordTypeItemBindingImpl fills in setViewModel and the view
 * updates.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

public abstract class RecordTypeItemBinding extends ViewDataBinding {
  /**
   * The item's root view (bindings[0] in RecordTypeItemBindingImpl), which receives the click
   * listener.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Shows the model's title; its background and text color follow the model's checked state.
   */
  @NonNull
  public final TextView recordTypeText;

  @Bindable
  protected RecordTypeItemViewModel mViewModel;

  /**
   * Subclasses pass the two views already mapped from the layout; RecordTypeItemBindingImpl uses 3
   * local field slots.
   */
  protected RecordTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView recordTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.recordTypeText = recordTypeText;
  }

  public abstract void setViewModel(@Nullable RecordTypeItemViewModel viewModel);

  @Nullable
  public RecordTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates record_type_item and returns the binding created for it; the default-component
    // overloads reach here with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<RecordTypeItemBinding>inflateInternal(inflater, R.layout.record_type_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordTypeItemBinding>inflateInternal(inflater, R.layout.record_type_item, null, false, component);
  }

  public static RecordTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordTypeItemBinding)bind(component, view, R.layout.record_type_item);
  }
}
