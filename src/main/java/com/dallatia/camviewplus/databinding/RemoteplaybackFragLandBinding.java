/*
 * Gives typed access to the landscape remote playback layout: a playback frame, a
 * ScalableTimebarView, calendar views, tool icons, three TextViews and two nested bindings for
 * included layouts. Like its sibling it holds one bindable RemotePlayBackViewModel, set through
 * the abstract setPlaybackmodel and read through getPlaybackmodel. Instances come from the inflate
 * overloads or from bind, which all pass this layout's resource id to the library. The fields are
 * final and assigned once in the constructor.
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

public abstract class RemoteplaybackFragLandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomToolLayout;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.calendar.CalendarView calendar;

  @NonNull
  public final android.widget.ImageView calendarButton;

  @NonNull
  public final android.widget.FrameLayout frameRemoteplay;

  @NonNull
  public final android.widget.ImageView deviceListButton;

  @NonNull
  public final android.widget.LinearLayout llCalendarAndProgressbar;

  @NonNull
  public final android.widget.LinearLayout llOpenedCanlendar;

  @NonNull
  public final android.widget.LinearLayout llProgressBar;

  @NonNull
  public final android.widget.LinearLayout llRemoteplayTool;

  @NonNull
  public final android.widget.RelativeLayout calendarContainer;

  @NonNull
  public final android.widget.ImageView recordButton;

  @NonNull
  public final android.widget.RelativeLayout rlCalendar;

  /**
   * Despite the rl prefix, this holds a nested binding for the included record type layout, not a
   * RelativeLayout.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding rlRecordTypeLayout;

  /**
   * Also a nested binding, for the included device-channel layout.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;

  @NonNull
  public final android.widget.ImageView snapshotButton;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView timebar;

  @NonNull
  public final android.widget.TextView tvCalendarDay;

  @NonNull
  public final android.widget.TextView tvCalendarMonth;

  @NonNull
  public final android.widget.TextView tvShowTime;

  @Bindable
  protected com.dallatia.camviewplus.playback.RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Arguments are positional. A subclass must keep this order, or same-typed views such as the
   * LinearLayouts would be silently stored in the wrong fields.
   */
  protected RemoteplaybackFragLandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomToolLayout, com.dallatia.camviewplus.customwidget.calendar.CalendarView calendar, android.widget.ImageView calendarButton, android.widget.FrameLayout frameRemoteplay, android.widget.ImageView deviceListButton, android.widget.LinearLayout llCalendarAndProgressbar, android.widget.LinearLayout llOpenedCanlendar, android.widget.LinearLayout llProgressBar, android.widget.LinearLayout llRemoteplayTool, android.widget.RelativeLayout calendarContainer, android.widget.ImageView recordButton, android.widget.RelativeLayout rlCalendar, com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding rlRecordTypeLayout, com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, android.widget.ImageView snapshotButton, com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView timebar, android.widget.TextView tvCalendarDay, android.widget.TextView tvCalendarMonth, android.widget.TextView tvShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolLayout = bottomToolLayout;
    this.calendar = calendar;
    this.calendarButton = calendarButton;
    this.frameRemoteplay = frameRemoteplay;
    this.deviceListButton = deviceListButton;
    this.llCalendarAndProgressbar = llCalendarAndProgressbar;
    this.llOpenedCanlendar = llOpenedCanlendar;
    this.llProgressBar = llProgressBar;
    this.llRemoteplayTool = llRemoteplayTool;
    this.calendarContainer = calendarContainer;
    this.recordButton = recordButton;
    this.rlCalendar = rlCalendar;
    this.rlRecordTypeLayout = rlRecordTypeLayout;
    this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
    this.snapshotButton = snapshotButton;
    this.timebar = timebar;
    this.tvCalendarDay = tvCalendarDay;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvShowTime = tvShowTime;
  }

  /**
   * Implemented by the concrete binding; a null model is accepted.
   */
  public abstract void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel);

  @Nullable
  public com.dallatia.camviewplus.playback.RemotePlayBackViewModel getPlaybackmodel() {
    // Gives back whatever model is currently stored, possibly null.
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Accepts an explicit component. root is a parent only when attachToRoot is true.
    return ViewDataBinding.<RemoteplaybackFragLandBinding>inflateInternal(inflater, R.layout.remoteplayback_frag_land, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied.
    return ViewDataBinding.<RemoteplaybackFragLandBinding>inflateInternal(inflater, R.layout.remoteplayback_frag_land, null, false, component);
  }

  public static RemoteplaybackFragLandBinding bind(@NonNull View view) {
    // Binds an existing tree inflated from the landscape layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackFragLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to the landscape binding type.
    return (RemoteplaybackFragLandBinding)bind(component, view, R.layout.remoteplayback_frag_land);
  }
}
