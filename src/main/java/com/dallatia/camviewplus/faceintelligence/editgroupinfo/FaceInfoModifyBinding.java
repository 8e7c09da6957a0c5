/*
 * Binds the fragment_faceinfomodify layout, which has no named views and no variables, so the
 * class offers only the inflate and bind entry points. Each one resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component where none is given.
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

public abstract class FaceInfoModifyBinding extends ViewDataBinding {
  /**
   * Takes the count of observed local fields, which FaceInfoModifyBindingImpl passes as 0.
   */
  protected FaceInfoModifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<FaceInfoModifyBinding>inflateInternal(inflater, R.layout.fragment_faceinfomodify, root, attachToRoot, component);
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<FaceInfoModifyBinding>inflateInternal(inflater, R.layout.fragment_faceinfomodify, null, false, component);
  }

  public static FaceInfoModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceInfoModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_faceinfomodify for the cast to this class to hold.
    return (FaceInfoModifyBinding)bind(component, view, R.layout.fragment_faceinfomodify);
  }
}
