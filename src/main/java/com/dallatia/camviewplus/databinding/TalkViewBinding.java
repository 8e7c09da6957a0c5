/*
 * Declares the call controls of the talk_view layout and the TalkViewModel they are bound to. The
 * controls are talk, close, end-call and speaker image buttons, a Chronometer and a name text.
 * TalkViewBindingImpl supplies the views to the constructor and implements setViewModel, which
 * fills mViewModel and schedules a rebind. Instances come from inflate, which builds
 * R.layout.talk_view, or from bind on a view already built from it. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class TalkViewBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and null before that; the subclass's click
   * handlers ignore clicks while it is null.
   */
  @Bindable
  protected com.dallatia.camviewplus.customwidget.talk.TalkViewModel mViewModel;

  @NonNull
  public final ImageView talkButton;

  @NonNull
  public final ImageView talkCloseButton;

  /**
   * The subclass binds no expression to this chronometer, so starting or stopping it is left to
   * code that holds the binding.
   */
  @NonNull
  public final Chronometer talkDevTime;

  @NonNull
  public final ImageView talkEndCallButton;

  @NonNull
  public final TextView talkNameText;

  @NonNull
  public final ImageView talkSpeakerButton;

  /**
   * The subclass passes its bindings-array slots in exactly this parameter order, so reordering
   * the parameters here would hand the wrong view to each field.
   */
  protected TalkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView talkButton, ImageView talkCloseButton, Chronometer talkDevTime,
      ImageView talkEndCallButton, TextView talkNameText, ImageView talkSpeakerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talkButton = talkButton;
    this.talkCloseButton = talkCloseButton;
    this.talkDevTime = talkDevTime;
    this.talkEndCallButton = talkEndCallButton;
    this.talkNameText = talkNameText;
    this.talkSpeakerButton = talkSpeakerButton;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.customwidget.talk.TalkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller adds
   * the view.
   */
  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkViewBinding>inflateInternal(inflater, R.layout.talk_view, root, attachToRoot, component);
  }

  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the result is a detached view.
    return ViewDataBinding.<TalkViewBinding>inflateInternal(inflater, R.layout.talk_view, null, false, component);
  }

  public static TalkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TalkViewBinding)bind(component, view, R.layout.talk_view);
  }
}
