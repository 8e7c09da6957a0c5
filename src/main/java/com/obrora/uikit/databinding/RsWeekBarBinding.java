/*
 * Wraps a view that the rs_week_bar layout was inflated into, without keeping any child
 * references. inflate attaches the layout's content to the given parent and binds the parent
 * itself as the root. bind only checks for null and stores the view.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.R;

public final class RsWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RsWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RsWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so the check makes a null parent fail with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so parent, not a new view, becomes the root.
    inflater.inflate(R.layout.rs_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static RsWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RsWeekBarBinding(rootView);
  }
}
