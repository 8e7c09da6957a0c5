/*
 * Builds a typed view holder for the activity_ip_speaker_edit layout: a LinearLayout root with an
 * EditText, two TextViews and an included toolbar bound through ToolbarLayoutBinding. Inflating
 * and binding both end in bind, which resolves the four children in a fixed order and constructs
 * the binding only when all are present. The first child that cannot be found stops the lookups,
 * and its resource name goes into the thrown exception.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ActivityIpSpeakerEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView labelTv;

  /**
   * Typed as the nested binding, not a View, so toolbar children are reached through
   * layoutToolbar's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final TextView tvSave;

  private ActivityIpSpeakerEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView labelTv, @NonNull ToolbarLayoutBinding layoutToolbar,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.labelTv = labelTv;
    this.layoutToolbar = layoutToolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpSpeakerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpSpeakerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout's own root rather than the parent;
    // attaching, when requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_ip_speaker_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpSpeakerEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The include is found as a plain View first so a missing toolbar is reported by its id
      // before the nested binding is built.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind is raised from ToolbarLayoutBinding, not by the
      // missing-id path of this method.
      ToolbarLayoutBinding binding_layoutToolbar = ToolbarLayoutBinding.bind(layoutToolbar);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityIpSpeakerEditBinding((LinearLayout) rootView, etName, labelTv,
          binding_layoutToolbar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
