/*
 * Typed holder for the choose_region_activity layout: a ConstraintLayout root and the
 * FragmentContainerView that hosts the region fragment. inflate creates the tree, optionally adds
 * it to a parent, and calls bind, which requires the fragment container and throws if it is
 * absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ChooseRegionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView regionFragment;

  private ChooseRegionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FragmentContainerView regionFragment) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.regionFragment = regionFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseRegionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseRegionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_region_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseRegionActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // The fragment container is the only lookup, so it is the only view whose absence makes bind
    // throw.
    missingId: {
      id = R.id.choose_region_fragment;
      FragmentContainerView regionFragment = ViewBindings.findChildViewById(rootView, id);
      if (regionFragment == null) {
        break missingId;
      }

      // contentLayout is the root view cast again, not a child. rootView and contentLayout refer
      // to the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ChooseRegionActivityBinding((ConstraintLayout) rootView, contentLayout,
          regionFragment);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
