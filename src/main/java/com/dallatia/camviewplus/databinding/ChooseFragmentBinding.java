/*
 * Typed holder for the choose_fragment layout. It keeps an app bar sub-binding, an OK button, the
 * root used as the content layout, two icons and a location EditText. inflate creates the view
 * tree and calls bind, which finds each child by id, binds the app bar through its own binding
 * class, and throws with the resource name of the first view it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ChooseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ImageView goToCountryList;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final EditText locationName;

  private ChooseFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull AppCompatButton okButton,
      @NonNull LinearLayoutCompat contentLayout, @NonNull ImageView goToCountryList,
      @NonNull ImageView locationIcon, @NonNull EditText locationName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.okButton = okButton;
    this.contentLayout = contentLayout;
    this.goToCountryList = goToCountryList;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Lookups run in a fixed order, starting with the OK button. The first missing view breaks out
    // to the throw, and views after it are never checked.
    missingId: {
      id = R.id.OK_btn;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view is wrapped by LayoutAppbarBinding.bind, which checks that layout's own
      // children and can fail on its own.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      // The content layout is the root itself, so it needs no lookup and cannot be missing.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.id.go_to_country_list;
      ImageView goToCountryList = ViewBindings.findChildViewById(rootView, id);
      if (goToCountryList == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_name;
      EditText locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and, through contentLayout, again as the
      // content layout. Both fields refer to one view.
      return new ChooseFragmentBinding((LinearLayoutCompat) rootView, binding_appbar, okButton,
          contentLayout, goToCountryList, locationIcon, locationName);
    }
    // Resolves the id of the failed lookup to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
