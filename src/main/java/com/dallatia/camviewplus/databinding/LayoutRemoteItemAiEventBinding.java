/*
 * Abstract data binding for the remote AI event row layout. It exposes six of the layout's views
 * under positional names and holds a bindable event.CachedEventItem called data. The concrete
 * subclass supplies setData, and getData only returns what mData currently holds. The static
 * inflate and bind overloads all resolve to R.layout.layout_remote_item_ai_event, using the
 * default component unless one is passed.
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

public abstract class LayoutRemoteItemAiEventBinding extends ViewDataBinding {
  /**
   * The root ConstraintLayout, kept as a public field so callers can reach it without getRoot.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The numeric suffixes follow the order in which the views were indexed in the layout, not their
   * on-screen order.
   */
  @NonNull
  public final android.widget.ImageView mboundView1;

  @NonNull
  public final android.widget.TextView mboundView2;

  @NonNull
  public final android.widget.TextView mboundView4;

  @NonNull
  public final android.widget.TextView mboundView3;

  @NonNull
  public final android.widget.TextView mboundView5;

  @Bindable
  protected event.CachedEventItem mData;

  /**
   * The view parameters come in the order 0, 1, 2, 4, 3, 5 rather than numerically. A subclass
   * must pass its views in exactly this order, or the 3 and 4 TextView fields swap.
   */
  protected LayoutRemoteItemAiEventBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout mboundView0, android.widget.ImageView mboundView1, android.widget.TextView mboundView2, android.widget.TextView mboundView4, android.widget.TextView mboundView3, android.widget.TextView mboundView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.mboundView1 = mboundView1;
    this.mboundView2 = mboundView2;
    this.mboundView4 = mboundView4;
    this.mboundView3 = mboundView3;
    this.mboundView5 = mboundView5;
  }

  /**
   * Left abstract, so the concrete binding decides how data reaches mData and the views. A null
   * value is allowed by the annotation.
   */
  public abstract void setData(@Nullable event.CachedEventItem data);

  @Nullable
  public event.CachedEventItem getData() {
    // This is only a read of mData, so it is null until something stores an item there.
    return mData;
  }

  @NonNull
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the row its layout params, which matters for list items. attachToRoot true also
    // adds the row to root.
    return ViewDataBinding.<LayoutRemoteItemAiEventBinding>inflateInternal(inflater, R.layout.layout_remote_item_ai_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row comes back detached and without container layout params.
    return ViewDataBinding.<LayoutRemoteItemAiEventBinding>inflateInternal(inflater, R.layout.layout_remote_item_ai_event, null, false, component);
  }

  public static LayoutRemoteItemAiEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemAiEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the concrete binding for this layout id. The cast assumes view is this
    // layout's root.
    return (LayoutRemoteItemAiEventBinding)bind(component, view, R.layout.layout_remote_item_ai_event);
  }
}
