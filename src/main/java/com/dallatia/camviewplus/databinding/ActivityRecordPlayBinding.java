/*
 * Exposes the views of activity_record_play, including a nested binding for the included toolbar
 * layout, and holds the RecordPlayViewModel variable that drives them. setViewmodel is left to the
 * concrete subclass, which stores the model in mViewmodel, observes it and schedules a rebind.
 * getViewmodel only returns what was stored. The static inflate and bind factories resolve the
 * layout id through ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed.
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

public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout recordLayout;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through it, and the
   * subclass invalidates and rebinds it along with this binding.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout bottomBar;

  @NonNull
  public final android.widget.TextView tvCurrentTime;

  @NonNull
  public final android.widget.SeekBar sbPlay;

  @NonNull
  public final android.widget.ImageView singleFrameButton;

  @NonNull
  public final android.widget.ImageView slowPlayButton;

  @NonNull
  public final android.widget.ImageView playPauseButton;

  @NonNull
  public final android.widget.ImageView fastPlayButton;

  /**
   * Written by the subclass's setViewmodel; null until then, in which case the bound views take
   * their default values.
   */
  @Bindable
  protected com.dallatia.camviewplus.file.RecordPlayViewModel mViewmodel;

  /**
   * The subclass passes views already cast from its bindings array and the number of observable
   * slots it registers.
   */
  protected ActivityRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout recordLayout, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout, android.widget.RelativeLayout rootLayout, android.widget.LinearLayout bottomBar, android.widget.TextView tvCurrentTime, android.widget.SeekBar sbPlay, android.widget.ImageView singleFrameButton, android.widget.ImageView slowPlayButton, android.widget.ImageView playPauseButton, android.widget.ImageView fastPlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordLayout = recordLayout;
    this.toolbarLayout = toolbarLayout;
    this.rootLayout = rootLayout;
    this.bottomBar = bottomBar;
    this.tvCurrentTime = tvCurrentTime;
    this.sbPlay = sbPlay;
    this.singleFrameButton = singleFrameButton;
    this.slowPlayButton = slowPlayButton;
    this.playPauseButton = playPauseButton;
    this.fastPlayButton = fastPlayButton;
  }

  /**
   * Accepts null; the subclass then binds every view to its default and ignores clicks.
   */
  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.file.RecordPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, if given, supplies layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPlayBinding>inflateInternal(inflater, R.layout.activity_record_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPlayBinding>inflateInternal(inflater, R.layout.activity_record_play, null, false, component);
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by layout id and the result is cast to this type.
    return (ActivityRecordPlayBinding)bind(component, view, R.layout.activity_record_play);
  }
}
