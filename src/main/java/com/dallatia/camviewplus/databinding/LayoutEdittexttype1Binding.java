/*
 * Binds the views of an edit-text list item layout to an EditTextType1ItemViewModel. Each inflate
 * and bind overload routes to ViewDataBinding with R.layout.layout_edittexttype1, using the
 * default binding component unless one is passed in. The subclass returned there fills the seven
 * view fields and implements setData; getData reads back the stored model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;

public abstract class LayoutEdittexttype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * The item model currently bound, stored by the subclass's setData; it stays null until setData
   * is first called.
   */
  @Bindable
  protected EditTextType1ItemViewModel mData;

  /**
   * The parameter order puts titleText before titleLayout, unlike the field order, so callers must
   * pass the views in this order to avoid swapping them.
   */
  protected LayoutEdittexttype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, EditText inputText, ImageView leadingIcon, TextView subtitleText,
      TextView titleText, RelativeLayout titleLayout, ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.inputText = inputText;
    this.leadingIcon = leadingIcon;
    this.subtitleText = subtitleText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
  }

  /**
   * Implemented by the concrete subclass, which stores data in mData; null is accepted.
   */
  public abstract void setData(@Nullable EditTextType1ItemViewModel data);

  @Nullable
  public EditTextType1ItemViewModel getData() {
    // Returns the last model given to setData, or null if none has been set.
    return mData;
  }

  @NonNull
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and a null parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation and view lookup to ViewDataBinding, which returns the concrete binding
    // for this layout resource.
    return ViewDataBinding.<LayoutEdittexttype1Binding>inflateInternal(inflater, R.layout.layout_edittexttype1, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEdittexttype1Binding>inflateInternal(inflater, R.layout.layout_edittexttype1, null, false, component);
  }

  public static LayoutEdittexttype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEdittexttype1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for an already inflated view of this layout, and
    // the cast narrows it to this type.
    return (LayoutEdittexttype1Binding)bind(component, view, R.layout.layout_edittexttype1);
  }
}
