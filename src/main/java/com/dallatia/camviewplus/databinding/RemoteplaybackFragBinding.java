/*
 * Gives typed access to the remote playback screen layout: a playback frame, a
 * ScalableTimebarView, a calendar panel, playback control icons and three nested bindings for
 * included layouts. It also carries one bindable variable, a RemotePlayBackViewModel. The concrete
 * subclass sets it through setPlaybackmodel, and getPlaybackmodel reads it back. The inflate and
 * bind entry points all resolve to the library's inflateInternal or bind with this layout's
 * resource id. Every view field is final and set once in the constructor.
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

public abstract class RemoteplaybackFragBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttomToolLayout;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.calendar.CalendarView calendar;

  @NonNull
  public final android.widget.ImageView calendarButton;

  @NonNull
  public final android.widget.ImageView devListButton;

  @NonNull
  public final android.widget.ImageView fastButton;

  @NonNull
  public final android.widget.FrameLayout flCalendar;

  @NonNull
  public final android.widget.FrameLayout frameRemoteplay;

  @NonNull
  public final android.widget.ImageView timePickerButton;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout llOpenedCanlendar;

  @NonNull
  public final android.widget.LinearLayout llProgressBar;

  @NonNull
  public final android.widget.LinearLayout timePickerContainer;

  @NonNull
  public final android.widget.RelativeLayout calendarPanelLayout;

  @NonNull
  public final android.widget.ImageView frameButton;

  @NonNull
  public final android.widget.ImageView playPauseButton;

  @NonNull
  public final android.widget.ImageView recordButton;

  @NonNull
  public final android.widget.ImageView recordTypeButton;

  @NonNull
  public final android.widget.RelativeLayout panelContainer;

  @NonNull
  public final android.widget.LinearLayout remoteplaybackPlaybar;

  /**
   * A nested binding rather than a view, giving typed access to the included record type layout.
   * Reach that layout's views through this object.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding recordTypeBinding;

  /**
   * Nested binding for the included device-channel layout, used the same way as recordTypeBinding.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding devChannelBinding;

  @NonNull
  public final android.widget.ImageView slowButtonTag;

  @NonNull
  public final android.widget.ImageView snapshotButton;

  @NonNull
  public final android.widget.ImageView soundButton;

  @NonNull
  public final android.widget.ImageView playSrcIcon;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView timebar;

  /**
   * Nested binding for the included playback toolbar layout.
   */
  @NonNull
  public final com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding toolbarBinding;

  @NonNull
  public final android.widget.TextView dateOfMonthText;

  @NonNull
  public final android.widget.TextView calendarDateText;

  @NonNull
  public final android.widget.ImageView backUpButton;

  /**
   * Typed only as View, so only the base View API is available without a cast.
   */
  @NonNull
  public final android.view.View viewMask;

  @Bindable
  protected com.dallatia.camviewplus.playback.RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Receives every view and nested binding already located by the subclass. The arguments are
   * positional, so a subclass must pass them in exactly this order; otherwise two views of the
   * same type could be stored in each other's fields without any cast error.
   */
  protected RemoteplaybackFragBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout buttomToolLayout, com.dallatia.camviewplus.customwidget.calendar.CalendarView calendar, android.widget.ImageView calendarButton, android.widget.ImageView devListButton, android.widget.ImageView fastButton, android.widget.FrameLayout flCalendar, android.widget.FrameLayout frameRemoteplay, android.widget.ImageView timePickerButton, android.widget.LinearLayout rootLayout, android.widget.LinearLayout llOpenedCanlendar, android.widget.LinearLayout llProgressBar, android.widget.LinearLayout timePickerContainer, android.widget.RelativeLayout calendarPanelLayout, android.widget.ImageView frameButton, android.widget.ImageView playPauseButton, android.widget.ImageView recordButton, android.widget.ImageView recordTypeButton, android.widget.RelativeLayout panelContainer, android.widget.LinearLayout remoteplaybackPlaybar, com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding recordTypeBinding, com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding devChannelBinding, android.widget.ImageView slowButtonTag, android.widget.ImageView snapshotButton, android.widget.ImageView soundButton, android.widget.ImageView playSrcIcon, com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView timebar, com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding toolbarBinding, android.widget.TextView dateOfMonthText, android.widget.TextView calendarDateText, android.widget.ImageView backUpButton, android.view.View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomToolLayout = buttomToolLayout;
    this.calendar = calendar;
    this.calendarButton = calendarButton;
    this.devListButton = devListButton;
    this.fastButton = fastButton;
    this.flCalendar = flCalendar;
    this.frameRemoteplay = frameRemoteplay;
    this.timePickerButton = timePickerButton;
    this.rootLayout = rootLayout;
    this.llOpenedCanlendar = llOpenedCanlendar;
    this.llProgressBar = llProgressBar;
    this.timePickerContainer = timePickerContainer;
    this.calendarPanelLayout = calendarPanelLayout;
    this.frameButton = frameButton;
    this.playPauseButton = playPauseButton;
    this.recordButton = recordButton;
    this.recordTypeButton = recordTypeButton;
    this.panelContainer = panelContainer;
    this.remoteplaybackPlaybar = remoteplaybackPlaybar;
    this.recordTypeBinding = recordTypeBinding;
    this.devChannelBinding = devChannelBinding;
    this.slowButtonTag = slowButtonTag;
    this.snapshotButton = snapshotButton;
    this.soundButton = soundButton;
    this.playSrcIcon = playSrcIcon;
    this.timebar = timebar;
    this.toolbarBinding = toolbarBinding;
    this.dateOfMonthText = dateOfMonthText;
    this.calendarDateText = calendarDateText;
    this.backUpButton = backUpButton;
    this.viewMask = viewMask;
  }

  /**
   * Implemented by the concrete binding. Passing null is allowed, so a model can be cleared.
   */
  public abstract void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel);

  @Nullable
  public com.dallatia.camviewplus.playback.RemotePlayBackViewModel getPlaybackmodel() {
    // Returns the model held in mPlaybackmodel, or null if none has been stored.
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the given component. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RemoteplaybackFragBinding>inflateInternal(inflater, R.layout.remoteplayback_frag, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means LayoutInflater does not apply the root element's layout params.
    return ViewDataBinding.<RemoteplaybackFragBinding>inflateInternal(inflater, R.layout.remoteplayback_frag, null, false, component);
  }

  public static RemoteplaybackFragBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this binding type.
    return (RemoteplaybackFragBinding)bind(component, view, R.layout.remoteplayback_frag);
  }
}
