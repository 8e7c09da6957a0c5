/*
 * Binds the time-zone selection layout under a ConstraintLayout root to typed fields. The fields
 * are an included appbar, a next button, a ViewStub, an AppCompatEditText and a RecyclerView. The
 * inflate overloads load R.layout.fragment_set_time_zone and then call bind, which resolves the
 * children in order and returns a binding with every field set, or throws naming the first absent
 * ID. Instances come only from bind, and their fields are final.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentSetTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * This is the stub view itself. After the stub is inflated it is replaced in the hierarchy, and
   * this field keeps referring to the stub, not to the layout that took its place.
   */
  @NonNull
  public final ViewStub layoutLoadingFailed;

  @NonNull
  public final AppCompatEditText searchTimeZoneEt;

  @NonNull
  public final RecyclerView timeSettingsRv;

  private FragmentSetTimeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull ViewStub layoutLoadingFailed, @NonNull AppCompatEditText searchTimeZoneEt,
      @NonNull RecyclerView timeSettingsRv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.searchTimeZoneEt = searchTimeZoneEt;
    this.timeSettingsRv = timeSettingsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only when attachToParent is true. In that case
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_set_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTimeZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out of this block on a null result leaves id
    // naming the missing view. Checks run appbar, btn_next, layout_loading_failed,
    // search_time_zone_et, time_settings_rv, and the earliest absent one is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included appbar view is passed to the nested binding's bind. This class holds that
      // binding instead of the raw view.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_loading_failed;
      ViewStub layoutLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFailed == null) {
        break missingId;
      }

      id = R.id.search_time_zone_et;
      AppCompatEditText searchTimeZoneEt = ViewBindings.findChildViewById(rootView, id);
      if (searchTimeZoneEt == null) {
        break missingId;
      }

      id = R.id.time_settings_rv;
      RecyclerView timeSettingsRv = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingsRv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise. The
      // arguments follow the constructor's positional order.
      return new FragmentSetTimeZoneBinding((ConstraintLayout) rootView, binding_appbar, btnNext,
          layoutLoadingFailed, searchTimeZoneEt, timeSettingsRv);
    }
    // The numeric ID becomes its package:type/entry resource name. For example, a missing search
    // field gives a message ending in id/search_time_zone_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
