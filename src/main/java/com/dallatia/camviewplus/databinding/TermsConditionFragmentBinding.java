/*
 * Binds the terms_condition_fragment layout to typed references: a LinearLayout root holding an
 * app bar, which gets its own LayoutAppbarBinding, and a RecyclerView. Both inflate overloads end
 * in bind. bind looks up each required child by id and either builds the binding or throws an
 * exception that names the first id it could not find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatia.camviewplus.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TermsConditionFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dallatia.camviewplus.databinding.LayoutAppbarBinding appbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private TermsConditionFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.dallatia.camviewplus.databinding.LayoutAppbarBinding appbar, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the inflated
    // LinearLayout rather than the parent, which bind's cast needs. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.terms_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves the id it is checking in id before it breaks out, so the code after the
    // block can report which view was absent. The app bar is checked before the recycler view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      com.dallatia.camviewplus.databinding.LayoutAppbarBinding binding_appbar = com.dallatia.camviewplus.databinding.LayoutAppbarBinding.bind(appbar);
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new TermsConditionFragmentBinding((android.widget.LinearLayout) rootView, binding_appbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
