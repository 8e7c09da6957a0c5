/*
 * Declares the binding for the fling_device_view layout. It holds the close image, the device
 * RecyclerView and the title text that a subclass receives from the layout, along with a
 * FlingViewModel variable. Callers get an instance through the static inflate or bind methods,
 * which all resolve to the same layout and use the default binding component unless one is passed.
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

public abstract class FlingDeviceViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerFlingDevice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Changed only through the subclass's setViewModel; it stays null until that is called.
   */
  @Bindable
  protected com.dallatia.camviewplus.live.fling.FlingViewModel mViewModel;

  /**
   * _localFieldCount is passed through unchanged and sizes the base class's observable tracking.
   */
  protected FlingDeviceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeImage, androidx.recyclerview.widget.RecyclerView recyclerFlingDevice, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.recyclerFlingDevice = recyclerFlingDevice;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.live.fling.FlingViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.live.fling.FlingViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FlingDeviceViewBinding>inflateInternal(inflater, R.layout.fling_device_view, root, attachToRoot, component);
  }

  @NonNull
  public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FlingDeviceViewBinding>inflateInternal(inflater, R.layout.fling_device_view, null, false, component);
  }

  public static FlingDeviceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlingDeviceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fling_device_view; the cast assumes that layout produced
    // the binding.
    return (FlingDeviceViewBinding)bind(component, view, R.layout.fling_device_view);
  }
}
