/*
 * Types the item_local_type2 layout: it holds the title TextView, the item LinearLayout and the
 * SwitchCompat, plus one bindable LocalItemModel variable. The constructor only stores view
 * references resolved by a subclass. setModel is abstract, so storing the model and scheduling a
 * rebind belong to that subclass, while getModel returns mModel, null until set. Static inflate
 * and bind overloads create the binding, the ones without a component using
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemLocalType2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat openSwitch;

  @Bindable
  protected com.dallatia.camviewplus.model.LocalItemModel mModel;

  protected ItemLocalType2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.LinearLayout itemLayout, androidx.appcompat.widget.SwitchCompat openSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemLayout = itemLayout;
    this.openSwitch = openSwitch;
  }

  public abstract void setModel(@Nullable com.dallatia.camviewplus.model.LocalItemModel model);

  @Nullable
  public com.dallatia.camviewplus.model.LocalItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view detached, with root used only for layout parameters.
    return ViewDataBinding.<ItemLocalType2Binding>inflateInternal(inflater, R.layout.item_local_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalType2Binding>inflateInternal(inflater, R.layout.item_local_type2, null, false, component);
  }

  public static ItemLocalType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding to build for view; the result is cast to this class.
    return (ItemLocalType2Binding)bind(component, view, R.layout.item_local_type2);
  }
}
