/*
 * Holds typed references to the views of the show_fragment layout: a linear root, an included app
 * bar wrapped in its own LayoutAppbarBinding, a divider view, a RecyclerView and a CustomEditText.
 * The inflate overloads build the view tree and pass it to bind. bind looks up each required child
 * by id and throws with the resource name of the first one not found.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.obrora.uikit.edittext.CustomEditText;

public final class ShowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final CustomEditText searchLocationName;

  @NonNull
  public final LinearLayout rootLayout;

  private ShowFragmentBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar,
      @NonNull View line, @NonNull RecyclerView regionList,
      @NonNull CustomEditText searchLocationName, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.line = line;
    this.regionList = regionList;
    this.searchLocationName = searchLocationName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.show_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of the labelled block leaves id
    // naming the view that was not found, for the error below.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is an included layout, so the found view is wrapped in its own binding rather
      // than kept as a plain view.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.region_list;
      RecyclerView regionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.search_location_name;
      CustomEditText searchLocationName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchLocationName == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it needs no lookup. The cast throws if the layout's
      // root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ShowFragmentBinding((LinearLayout) rootView, binding_appbar, line, regionList,
          searchLocationName, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
