/*
 * Exposes the views of the fragment_ai_setup1 layout as typed fields, a title, back, refresh and
 * save images and a RecyclerView, together with the AiSetup1ViewModel variable. A subclass
 * supplies each view once through the protected constructor, after which the final fields never
 * change, so callers reach the views directly. The static inflate and bind methods create or wrap
 * the view tree through ViewDataBinding with the layout id, using DataBindingUtil's default
 * component unless one is given. The subclass implements setViewModel, and getViewModel reads the
 * shared protected field.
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

public abstract class FragmentAiSetup1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1ViewModel mViewModel;

  /**
   * The views arrive already cast to their field types, and each final field is set only here;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentAiSetup1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1ViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1ViewModel getViewModel() {
    // Returns null until setViewModel receives a model, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAiSetup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only lends layout parameters; with true the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSetup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiSetup1Binding>inflateInternal(inflater, R.layout.fragment_ai_setup1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiSetup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSetup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment give a detached root that has no layout parameters from any
    // container.
    return ViewDataBinding.<FragmentAiSetup1Binding>inflateInternal(inflater, R.layout.fragment_ai_setup1, null, false, component);
  }

  public static FragmentAiSetup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSetup1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the fragment_ai_setup1 binding for the given view.
    return (FragmentAiSetup1Binding)bind(component, view, R.layout.fragment_ai_setup1);
  }
}
