/*
 * Binds the item_country_prephone_list layout, a LinearLayout row with two text views for a
 * country and a pre_phone value. inflate builds the row and passes it to bind. bind looks up
 * country and then pre_phone, and it either returns a binding that holds both or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemCountryPrephoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView prePhone;

  private ItemCountryPrephoneListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView country, @NonNull TextView prePhone) {
    this.rootView = rootView;
    this.country = country;
    this.prePhone = prePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryPrephoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryPrephoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and then added by hand only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_country_prephone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryPrephoneListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.pre_phone;
      TextView prePhone = ViewBindings.findChildViewById(rootView, id);
      if (prePhone == null) {
        break missingId;
      }

      // The root is cast only after both texts are found, so a root that is not a LinearLayout
      // fails here and not earlier.
      return new ItemCountryPrephoneListBinding((LinearLayout) rootView, country, prePhone);
    }
    // For example, if the country view is missing, the lookup of pre_phone never runs and the
    // message names country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
