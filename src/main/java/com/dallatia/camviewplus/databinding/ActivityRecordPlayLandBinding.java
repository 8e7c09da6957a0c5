/*
 * Exposes the views of the activity_record_play_land layout as public final fields and carries a
 * RecordPlayViewModel for that layout's expressions. Callers get an instance from one of the
 * static inflate or bind factories, then pass the view model to setViewmodel. Every factory ends
 * in a ViewDataBinding lookup keyed on R.layout.activity_record_play_land. A concrete subclass
 * supplies the setter and the resolved views handed to the constructor.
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

/**
 * Abstract so that the setter and the binding logic live in a subclass; the view fields are fixed
 * once at construction and never reassigned.
 */
public abstract class ActivityRecordPlayLandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomBar;

  @NonNull
  public final android.widget.LinearLayout playLayout;

  @NonNull
  public final android.widget.ImageView fastPlayButton;

  @NonNull
  public final android.widget.FrameLayout frameRecord;

  @NonNull
  public final android.widget.LinearLayout llPlayControl;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.ImageView singleFrameButton;

  @NonNull
  public final android.widget.ImageView playPauseButton;

  @NonNull
  public final android.widget.SeekBar progressSeekBar;

  @NonNull
  public final android.widget.ImageView slowPlayButton;

  @NonNull
  public final android.widget.TextView currentDateText;

  @Bindable
  protected com.dallatia.camviewplus.file.RecordPlayViewModel mViewmodel;

  /**
   * Receives every view already resolved from the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityRecordPlayLandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomBar, android.widget.LinearLayout playLayout, android.widget.ImageView fastPlayButton, android.widget.FrameLayout frameRecord, android.widget.LinearLayout llPlayControl, android.widget.RelativeLayout rootLayout, android.widget.ImageView singleFrameButton, android.widget.ImageView playPauseButton, android.widget.SeekBar progressSeekBar, android.widget.ImageView slowPlayButton, android.widget.TextView currentDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.playLayout = playLayout;
    this.fastPlayButton = fastPlayButton;
    this.frameRecord = frameRecord;
    this.llPlayControl = llPlayControl;
    this.rootLayout = rootLayout;
    this.singleFrameButton = singleFrameButton;
    this.playPauseButton = playPauseButton;
    this.progressSeekBar = progressSeekBar;
    this.slowPlayButton = slowPlayButton;
    this.currentDateText = currentDateText;
  }

  public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel);

  @Nullable
  public com.dallatia.camviewplus.file.RecordPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows the LayoutInflater rule, so with
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPlayLandBinding>inflateInternal(inflater, R.layout.activity_record_play_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a hierarchy.
   */
  @NonNull
  public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPlayLandBinding>inflateInternal(inflater, R.layout.activity_record_play_land, null, false, component);
  }

  /**
   * The view must come from activity_record_play_land, since the lookup is keyed on that layout
   * id.
   */
  public static ActivityRecordPlayLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPlayLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordPlayLandBinding)bind(component, view, R.layout.activity_record_play_land);
  }
}
