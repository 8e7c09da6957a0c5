/*
 * Binds the activity_facealarmsetting layout, the one FaceAlarmSettingActivity names as its
 * layout. It holds no named views or variables, so it only provides inflate and bind entry points,
 * all resolving to ViewDataBinding.inflateInternal or bind with that layout id, with
 * DataBindingUtil's default component where none is passed.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class FacealarmsettingBinding extends ViewDataBinding {
  /**
   * FacealarmsettingBindingImpl passes 0 observed fields here.
   */
  protected FacealarmsettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FacealarmsettingBinding>inflateInternal(inflater, R.layout.activity_facealarmsetting, root, attachToRoot, component);
  }

  @NonNull
  public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller places the returned root.
    return ViewDataBinding.<FacealarmsettingBinding>inflateInternal(inflater, R.layout.activity_facealarmsetting, null, false, component);
  }

  public static FacealarmsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacealarmsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root of activity_facealarmsetting can be cast to this class.
    return (FacealarmsettingBinding)bind(component, view, R.layout.activity_facealarmsetting);
  }
}
