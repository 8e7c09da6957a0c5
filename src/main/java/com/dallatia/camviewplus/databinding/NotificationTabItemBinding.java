/*
 * Declares the data-binding contract for one notification tab item: two child views exposed as
 * public fields and a bindable TabItemViewModel held in a protected field. The static inflate and
 * bind helpers route into ViewDataBinding, which picks the concrete binding for
 * R.layout.notification_tab_item. setData is left abstract so the concrete subclass can mark its
 * bindings dirty and schedule a rebind, so callers inflate or bind first and then assign data.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.TabItemViewModel;

public abstract class NotificationTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeNameView;

  @NonNull
  public final AppCompatTextView countBadge;

  @Bindable
  protected TabItemViewModel data;

  /**
   * Receives the two child views already mapped by the concrete subclass; _localFieldCount is the
   * number of observable slots that subclass tracks.
   */
  protected NotificationTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeNameView, AppCompatTextView countBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeNameView = typeNameView;
    this.countBadge = countBadge;
  }

  /**
   * Abstract so the concrete subclass can set its dirty flag and request a rebind when it stores
   * the value.
   */
  public abstract void setData(@Nullable TabItemViewModel data);

  @Nullable
  public TabItemViewModel getData() {
    return data;
  }

  @NonNull
  public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the component-taking overloads below do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through so a custom DataBindingComponent can supply binding
    // adapters.
    return ViewDataBinding.<NotificationTabItemBinding>inflateInternal(inflater, R.layout.notification_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationTabItemBinding>inflateInternal(inflater, R.layout.notification_tab_item, null, false, component);
  }

  public static NotificationTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding matching notification_tab_item is created; the cast
    // assumes the view came from that layout.
    return (NotificationTabItemBinding)bind(component, view, R.layout.notification_tab_item);
  }
}
