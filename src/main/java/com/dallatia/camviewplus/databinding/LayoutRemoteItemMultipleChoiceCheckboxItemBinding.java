/*
 * Declares the binding type for the multiple-choice checkbox row: it holds the label TextView, the
 * choice RecyclerView and the bindable MultipleChoiceItem. It also gives the inflate and bind
 * entry points that create a binding for that layout. setViewmodel is abstract; the concrete
 * subclass stores the item, records the change and schedules the view update.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem;

public abstract class LayoutRemoteItemMultipleChoiceCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final RecyclerView choiceList;

  /**
   * Read through getViewmodel; writes go through the subclass's setViewmodel, which also requests
   * a rebind.
   */
  @Bindable
  protected MultipleChoiceItem viewmodel;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the checkbox
   * implementation passes 1.
   */
  protected LayoutRemoteItemMultipleChoiceCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView, RecyclerView choiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.choiceList = choiceList;
  }

  public abstract void setViewmodel(@Nullable MultipleChoiceItem viewmodel);

  @Nullable
  public MultipleChoiceItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the checkbox item layout and returns its binding; when attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<LayoutRemoteItemMultipleChoiceCheckboxItemBinding>inflateInternal(inflater, R.layout.layout_remote_item_multiple_choice_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<LayoutRemoteItemMultipleChoiceCheckboxItemBinding>inflateInternal(inflater, R.layout.layout_remote_item_multiple_choice_checkbox_item, null, false, component);
  }

  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from the checkbox item
    // layout.
    return (LayoutRemoteItemMultipleChoiceCheckboxItemBinding)bind(component, view, R.layout.layout_remote_item_multiple_choice_checkbox_item);
  }
}
