/*
 * Unlike the other bindings here, this class extends ViewDataBinding: it keeps an IntelligenceData
 * as a bindable property and leaves setData abstract for a concrete subclass. Every inflate
 * overload ends in inflateInternal with the item_intelligence_type_0 layout. bind goes through
 * ViewDataBinding.bind with the same layout id. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import intelligence.IntelligenceData;

public abstract class ItemIntelligenceType0Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView label;

  /**
   * getData returns this field directly, so the value may be null, as both its accessor and
   * setData allow.
   */
  @Bindable
  protected IntelligenceData mData;

  /**
   * The constructor is protected because the class is abstract: instances returned by
   * inflateInternal or bind must belong to a subclass. The component, root and local field count
   * go straight to ViewDataBinding.
   */
  protected ItemIntelligenceType0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

  @Nullable
  public IntelligenceData getData() {
    return mData;
  }

  public abstract void setData(@Nullable IntelligenceData data);

  @NonNull
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings above, attachToRoot is passed straight to the library call instead
    // of being handled by a manual addView.
    return ViewDataBinding.<ItemIntelligenceType0Binding>inflateInternal(inflater, R.layout.item_intelligence_type_0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligenceType0Binding>inflateInternal(inflater, R.layout.item_intelligence_type_0, null, false, component);
  }

  public static ItemIntelligenceType0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligenceType0Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view, and the
    // result is cast to this type.
    return (ItemIntelligenceType0Binding)bind(component, view, R.layout.item_intelligence_type_0);
  }
}
