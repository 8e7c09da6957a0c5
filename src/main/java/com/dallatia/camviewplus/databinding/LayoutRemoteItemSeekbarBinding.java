/*
 * Declares the slider row of layout_remote_item_seekbar: a label, an IndicatorSeekBar, three texts
 * for the minimum, maximum and progress, and a ConstraintLayout, together with a nullable
 * SeekBarItem as the bindable variable. A subclass resolves the six views from the inflated tree
 * and implements setViewmodel. The static inflate and bind methods create a binding, or attach one
 * to an inflated view, through DataBindingUtil's default component.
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

public abstract class LayoutRemoteItemSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar seekBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout multiSeekbarLayout;

  @NonNull
  public final android.widget.TextView seekBarMaxText;

  @NonNull
  public final android.widget.TextView seekBarMinText;

  @NonNull
  public final android.widget.TextView seekBarProgress;

  /**
   * Written by setViewmodel in the subclass and returned unchanged by getViewmodel; null until an
   * item is set.
   */
  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem mViewmodel;

  /**
   * The subclass must pass the resolved views in exactly this parameter order. Two of them are
   * TextViews of the same type next to each other, so a swap would still compile. Each view is
   * stored once in a final field.
   */
  protected LayoutRemoteItemSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar seekBar, androidx.constraintlayout.widget.ConstraintLayout multiSeekbarLayout, android.widget.TextView seekBarMaxText, android.widget.TextView seekBarMinText, android.widget.TextView seekBarProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.seekBar = seekBar;
    this.multiSeekbarLayout = multiSeekbarLayout;
    this.seekBarMaxText = seekBarMaxText;
    this.seekBarMinText = seekBarMinText;
    this.seekBarProgress = seekBarProgress;
  }

  /**
   * The implementation accepts null, and its effect on the views depends on that subclass's
   * bindings.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem viewmodel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource into root, attaching only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<LayoutRemoteItemSeekbarBinding>inflateInternal(inflater, R.layout.layout_remote_item_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and does not attach, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<LayoutRemoteItemSeekbarBinding>inflateInternal(inflater, R.layout.layout_remote_item_seekbar, null, false, component);
  }

  public static LayoutRemoteItemSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from layout_remote_item_seekbar; the cast
    // assumes the view came from that layout.
    return (LayoutRemoteItemSeekbarBinding)bind(component, view, R.layout.layout_remote_item_seekbar);
  }
}
