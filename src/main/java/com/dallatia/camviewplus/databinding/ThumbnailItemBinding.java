/*
 * Typed data-binding entry point for the thumbnail_item layout, which exposes no views and no
 * variables. The non-deprecated inflate overloads and bind fill in the default binding component
 * and delegate to the deprecated overloads. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind, and that base class creates the concrete subclass.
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

public abstract class ThumbnailItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  protected ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThumbnailItemBinding>inflateInternal(inflater, R.layout.thumbnail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<ThumbnailItemBinding>inflateInternal(inflater, R.layout.thumbnail_item, null, false, component);
  }

  public static ThumbnailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.thumbnail_item tells the base class which binding to create for view, and the cast
    // narrows its result to this type.
    return (ThumbnailItemBinding)bind(component, view, R.layout.thumbnail_item);
  }
}
