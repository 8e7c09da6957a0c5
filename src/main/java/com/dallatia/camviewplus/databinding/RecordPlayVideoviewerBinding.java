/*
 * Declares the public face of the data binding for the record playback video viewer layout: a
 * RecordPlayVideoViewViewModel variable plus static inflate and bind factories that defer to
 * ViewDataBinding with this layout's ID. The concrete subclass supplies setViewModel and the work
 * of copying model values into views.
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
import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

public abstract class RecordPlayVideoviewerBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel and during rebinding;
   * null until a model is set.
   */
  @Bindable
  protected RecordPlayVideoViewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * RecordPlayVideoviewerBindingImpl passes 2.
   */
  protected RecordPlayVideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RecordPlayVideoViewViewModel viewModel);

  @Nullable
  public RecordPlayVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordPlayVideoviewerBinding>inflateInternal(inflater, R.layout.record_play_videoviewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordPlayVideoviewerBinding>inflateInternal(inflater, R.layout.record_play_videoviewer, null, false, component);
  }

  public static RecordPlayVideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPlayVideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it; the layout ID
    // tells ViewDataBinding which binding class to expect.
    return (RecordPlayVideoviewerBinding)bind(component, view, R.layout.record_play_videoviewer);
  }
}
