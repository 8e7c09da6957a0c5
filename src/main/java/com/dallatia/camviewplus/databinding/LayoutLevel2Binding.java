/*
 * Holds the check box and level text of the level-two row layout, together with the bound
 * Level2ItemViewModel, and offers static ways to create or attach one. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_level_2. The bind overloads reach
 * ViewDataBinding.bind with that layout, and the short forms supply DataBindingUtil's default
 * component. Unlike the level-one binding, the root container is not exposed as a field. A
 * subclass provides setData and the view updates.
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
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;

public abstract class LayoutLevel2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView levelText;

  /**
   * Written by the subclass's setData and returned by getData as is; it is null until a model is
   * set.
   */
  @Bindable
  protected Level2ItemViewModel mData;

  /**
   * The local field count is the number of observable slots the subclass may register. The check
   * box and text come already located in the inflated hierarchy.
   */
  protected LayoutLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.levelText = levelText;
  }

  public abstract void setData(@Nullable Level2ItemViewModel data);

  @Nullable
  public Level2ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevel2Binding>inflateInternal(inflater, R.layout.layout_level_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<LayoutLevel2Binding>inflateInternal(inflater, R.layout.layout_level_2, null, false, component);
  }

  public static LayoutLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_level_2.
    return (LayoutLevel2Binding)bind(component, view, R.layout.layout_level_2);
  }
}
