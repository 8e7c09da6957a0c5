/*
 * Holds typed references to the views of the electronic chime pairing layout: an app bar include,
 * a next button, three step layouts, a step image and a no-response text. inflate creates the
 * layout, attaches it if asked, and always finishes through bind, which looks up each required id
 * in a fixed order. The first id not found stops the lookup and raises a NullPointerException
 * naming that id's resource, so bind never returns a partly filled binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentElectronicChimePairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included app bar layout rather than the view itself; its own fields reach the
   * app bar's children.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayout layoutChimePairStep1;

  @NonNull
  public final LinearLayout layoutChimePairStep2;

  @NonNull
  public final LinearLayout layoutChimePairStep3;

  @NonNull
  public final ImageView poeDoorbellPairStep2;

  @NonNull
  public final TextView tvNoResponse;

  private FragmentElectronicChimePairBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull LinearLayout layoutChimePairStep1, @NonNull LinearLayout layoutChimePairStep2,
      @NonNull LinearLayout layoutChimePairStep3, @NonNull ImageView poeDoorbellPairStep2,
      @NonNull TextView tvNoResponse) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.layoutChimePairStep1 = layoutChimePairStep1;
    this.layoutChimePairStep2 = layoutChimePairStep2;
    this.layoutChimePairStep3 = layoutChimePairStep3;
    this.poeDoorbellPairStep2 = poeDoorbellPairStep2;
    this.tvNoResponse = tvNoResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronicChimePairBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectronicChimePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind sees the same tree either way;
    // asking to attach with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_electronic_chime_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronicChimePairBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id before the lookup, so after a break id holds the first missing view;
    // if only the button is absent, the message names btn_next.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is bound through its own binding class before the next lookup runs.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.btn_next;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_chime_pair_step_1;
      LinearLayout layoutChimePairStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChimePairStep1 == null) {
        break missingId;
      }

      id = R.id.layout_chime_pair_step_2;
      LinearLayout layoutChimePairStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChimePairStep2 == null) {
        break missingId;
      }

      id = R.id.layout_chime_pair_step_3;
      LinearLayout layoutChimePairStep3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChimePairStep3 == null) {
        break missingId;
      }

      id = R.id.poe_doorbell_pair_step_2;
      ImageView poeDoorbellPairStep2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (poeDoorbellPairStep2 == null) {
        break missingId;
      }

      id = R.id.tv_no_response;
      TextView tvNoResponse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResponse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new FragmentElectronicChimePairBinding((ConstraintLayout) rootView, binding_appbar,
          btnNext, layoutChimePairStep1, layoutChimePairStep2, layoutChimePairStep3,
          poeDoorbellPairStep2, tvNoResponse);
    }
    // getResourceName gives the full package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
