/*
 * Typed entry point for the voice_prompts_activity layout. The inflate overloads create a new tree
 * from R.layout.voice_prompts_activity, and the bind overloads wrap an existing view inflated from
 * it. All of them go through ViewDataBinding and return a VoicePromptsActivityBinding.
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

public abstract class VoicePromptsActivityBinding extends ViewDataBinding {
  protected VoicePromptsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, so callers can omit it.
   */
  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view, whether or not attachToRoot is
    // true.
    return ViewDataBinding.<VoicePromptsActivityBinding>inflateInternal(inflater, R.layout.voice_prompts_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and left unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<VoicePromptsActivityBinding>inflateInternal(inflater, R.layout.voice_prompts_activity, null, false, component);
  }

  public static VoicePromptsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePromptsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from voice_prompts_activity.
    return (VoicePromptsActivityBinding)bind(component, view, R.layout.voice_prompts_activity);
  }
}
