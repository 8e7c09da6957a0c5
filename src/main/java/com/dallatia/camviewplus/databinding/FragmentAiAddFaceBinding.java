/*
 * Declares the binding for the fragment_ai_add_face layout: a back image, a title, a save image, a
 * photo image and a RecyclerView, all taken from the layout by a subclass. It has no variables.
 * The static inflate and bind methods all resolve to the fragment_ai_add_face layout and use the
 * default binding component unless one is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class FragmentAiAddFaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addFaceIvBack;

  @NonNull
  public final android.widget.TextView addFaceTvTitle;

  @NonNull
  public final android.widget.ImageView addFaceIvSave;

  @NonNull
  public final android.widget.ImageView addFaceIvPhoto;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addFaceRv;

  /**
   * Views arrive in layout-mapping order and are kept as public final fields that callers use
   * directly.
   */
  protected FragmentAiAddFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addFaceIvBack,
      android.widget.TextView addFaceTvTitle,
      android.widget.ImageView addFaceIvSave,
      android.widget.ImageView addFaceIvPhoto,
      androidx.recyclerview.widget.RecyclerView addFaceRv) {
    // _localFieldCount goes to the base class, which uses it to size its observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFaceIvBack = addFaceIvBack;
    this.addFaceTvTitle = addFaceTvTitle;
    this.addFaceIvSave = addFaceIvSave;
    this.addFaceIvPhoto = addFaceIvPhoto;
    this.addFaceRv = addFaceRv;
  }

  @NonNull
  public static FragmentAiAddFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAddFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root itself.
    return ViewDataBinding.<FragmentAiAddFaceBinding>inflateInternal(inflater, R.layout.fragment_ai_add_face, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiAddFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAddFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentAiAddFaceBinding>inflateInternal(inflater, R.layout.fragment_ai_add_face, null, false, component);
  }

  public static FragmentAiAddFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAddFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_ai_add_face; the cast relies on that layout yielding
    // this binding type.
    return (FragmentAiAddFaceBinding)bind(component, view, R.layout.fragment_ai_add_face);
  }
}
