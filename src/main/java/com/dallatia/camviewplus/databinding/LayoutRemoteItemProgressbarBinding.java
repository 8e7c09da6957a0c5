/*
 * Declares the typed binding for the progress-bar row layout. It holds the label, bar,
 * progress-text and ratio views and the bound ProgressBarItem, and leaves setViewmodel abstract
 * for a subclass that writes the item's values into those views. The static inflate methods build
 * the view tree from R.layout.layout_remote_item_progressbar and return its binding. bind wraps a
 * view that was already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component, so callers normally use those.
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

public abstract class LayoutRemoteItemProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final android.widget.TextView progressRatio;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem mViewmodel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable slots that subclass may register for change callbacks.
   */
  protected LayoutRemoteItemProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, android.widget.ProgressBar progressBar, android.widget.TextView progressText, android.widget.TextView progressRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressRatio = progressRatio;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params and the returned tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemProgressbarBinding>inflateInternal(inflater, R.layout.layout_remote_item_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no layout params from
    // a container.
    return ViewDataBinding.<LayoutRemoteItemProgressbarBinding>inflateInternal(inflater, R.layout.layout_remote_item_progressbar, null, false, component);
  }

  public static LayoutRemoteItemProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the result is looked up
    // by that layout id and then cast to this type.
    return (LayoutRemoteItemProgressbarBinding)bind(component, view, R.layout.layout_remote_item_progressbar);
  }
}
