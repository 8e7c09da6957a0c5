/*
 * Abstract binding for the edit-with-tips row. It holds the EditText and the label and tips
 * TextViews from layout_remote_item_edit_tips, plus two bound variables: an InputType and a
 * RemoteSettingEditTipsItem. The static inflate and bind methods all resolve through
 * ViewDataBinding with that layout id. A concrete subclass implements the two setters and fills
 * the views.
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

public abstract class LayoutRemoteItemEditTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView labelTextView;

  @NonNull
  public final android.widget.TextView tipsTextView;

  @Bindable
  protected android.text.InputType mInputType;

  /**
   * The row's item, bound in the same way through setViewmodel.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem mViewmodel;

  /**
   * The views arrive already located by the subclass and are passed in this parameter order.
   */
  protected LayoutRemoteItemEditTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText, android.widget.TextView labelTextView, android.widget.TextView tipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.labelTextView = labelTextView;
    this.tipsTextView = tipsTextView;
  }

  /**
   * getInputType below only returns what this setter stored, or null before any call.
   */
  public abstract void setInputType(@Nullable android.text.InputType inputType);

  @Nullable
  public android.text.InputType getInputType() {
    return mInputType;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root still supplies layout parameters
   * but the row is not added to it.
   */
  @NonNull
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTipsBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the row anywhere.
   */
  @NonNull
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTipsBinding>inflateInternal(inflater, R.layout.layout_remote_item_edit_tips, null, false, component);
  }

  /**
   * The view must have been inflated from layout_remote_item_edit_tips; the default component is
   * used.
   */
  public static LayoutRemoteItemEditTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemEditTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemEditTipsBinding)bind(component, view, R.layout.layout_remote_item_edit_tips);
  }
}
