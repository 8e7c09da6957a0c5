/*
 * Gives typed access to the fragment_ai_event_search layout through the androidx data binding
 * library. The inflate overloads build a new view tree from the layout, whereas bind wraps one
 * that already exists; in both cases ViewDataBinding receives the layout id and returns the
 * binding for it. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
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

public abstract class FragmentAiEventSearchBinding extends ViewDataBinding {
  protected FragmentAiEventSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAiEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only provides layout parameters; with true the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiEventSearchBinding>inflateInternal(inflater, R.layout.fragment_ai_event_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root without layout parameters from any
    // container.
    return ViewDataBinding.<FragmentAiEventSearchBinding>inflateInternal(inflater, R.layout.fragment_ai_event_search, null, false, component);
  }

  public static FragmentAiEventSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiEventSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the fragment_ai_event_search binding for this view.
    return (FragmentAiEventSearchBinding)bind(component, view, R.layout.fragment_ai_event_search);
  }
}
