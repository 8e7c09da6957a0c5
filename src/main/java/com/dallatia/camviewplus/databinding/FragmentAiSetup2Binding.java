/*
 * Holds typed references to ten views of the fragment_ai_setup2 layout, together with the
 * AiSetup2ViewModel variable for that layout. The views include a copy row made of a
 * ConstraintLayout holding an image and a text, back, refresh and save images, a RecyclerView, a
 * MarqueeTextView title, the toolbar container and a plain View named viewMask. A subclass
 * supplies every view once through the protected constructor, after which the final fields never
 * change. Callers obtain an instance from inflate or bind, which route through ViewDataBinding
 * with the layout id, and then attach a model with setViewModel.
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

public abstract class FragmentAiSetup2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout aiChannelCopy;

  @NonNull
  public final android.widget.ImageView aiChannelCopyIv;

  @NonNull
  public final android.widget.TextView aiChannelCopyTv;

  @NonNull
  public final android.widget.ImageView aiSetupIvBack;

  @NonNull
  public final android.widget.ImageView aiSetupIvRefresh;

  @NonNull
  public final android.widget.ImageView aiSetupSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView aiSetupRv;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.MarqueeTextView aiSetupTvTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;

  @NonNull
  public final android.view.View viewMask;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2ViewModel mViewModel;

  /**
   * The arguments arrive already cast to their field types and in this fixed order, each assigned
   * to its final field exactly once; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected FragmentAiSetup2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout aiChannelCopy, android.widget.ImageView aiChannelCopyIv, android.widget.TextView aiChannelCopyTv, android.widget.ImageView aiSetupIvBack, android.widget.ImageView aiSetupIvRefresh, android.widget.ImageView aiSetupSave, androidx.recyclerview.widget.RecyclerView aiSetupRv, com.dallatia.camviewplus.customwidget.MarqueeTextView aiSetupTvTitle, androidx.constraintlayout.widget.ConstraintLayout toolbarLayout, android.view.View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiChannelCopy = aiChannelCopy;
    this.aiChannelCopyIv = aiChannelCopyIv;
    this.aiChannelCopyTv = aiChannelCopyTv;
    this.aiSetupIvBack = aiSetupIvBack;
    this.aiSetupIvRefresh = aiSetupIvRefresh;
    this.aiSetupSave = aiSetupSave;
    this.aiSetupRv = aiSetupRv;
    this.aiSetupTvTitle = aiSetupTvTitle;
    this.toolbarLayout = toolbarLayout;
    this.viewMask = viewMask;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2ViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2ViewModel getViewModel() {
    // Returns null until a model has been set, and again after setViewModel is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAiSetup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and serves only for layout parameters; with true
    // the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSetup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiSetup2Binding>inflateInternal(inflater, R.layout.fragment_ai_setup2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiSetup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSetup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAiSetup2Binding>inflateInternal(inflater, R.layout.fragment_ai_setup2, null, false, component);
  }

  public static FragmentAiSetup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSetup2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the fragment_ai_setup2 binding for this view.
    return (FragmentAiSetup2Binding)bind(component, view, R.layout.fragment_ai_setup2);
  }
}
