/*
 * Abstract data-binding base for the sub-event item header layout: it exposes the header's title
 * TextView and holds an ExpandableItem view model for a concrete subclass to bind. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_sub_event_item_header, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated.
 * setViewmodel is abstract, so storing the model and scheduling a rebind is left to the subclass,
 * while getViewmodel only reads the stored field.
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

public abstract class LayoutSubEventItemHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass resolved, so it is never
   * reassigned for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Stays null until a subclass's setViewmodel stores a model, so getViewmodel returns null before
   * that.
   */
  @Bindable
  protected app.ui.items.ExpandableItem mViewmodel;

  protected LayoutSubEventItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable app.ui.items.ExpandableItem viewmodel);

  @Nullable
  public app.ui.items.ExpandableItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root and attachToRoot are passed through unchanged, so the caller decides whether the
    // header is added to the parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubEventItemHeaderBinding>inflateInternal(inflater, R.layout.layout_sub_event_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutSubEventItemHeaderBinding>inflateInternal(inflater, R.layout.layout_sub_event_item_header, null, false, component);
  }

  public static LayoutSubEventItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubEventItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view it is given.
    return (LayoutSubEventItemHeaderBinding)bind(component, view, R.layout.layout_sub_event_item_header);
  }
}
