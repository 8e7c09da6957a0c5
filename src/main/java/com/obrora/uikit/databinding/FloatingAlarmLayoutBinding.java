/*
 * Binds the floating_alarm_layout views to typed fields under a ConstraintLayout root: two images,
 * a RecyclerView and two text views. inflate creates the layout and passes it to bind. bind looks
 * each child up by id and either returns a binding with every field set or throws, naming the
 * first id it could not find.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrora.uikit.R;

public final class FloatingAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmSrc;

  @NonNull
  public final ImageView ivAlarmClose;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private FloatingAlarmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmSrc, @NonNull ImageView ivAlarmClose, @NonNull RecyclerView rvType,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.alarmSrc = alarmSrc;
    this.ivAlarmClose = ivAlarmClose;
    this.rvType = rvType;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.floating_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingAlarmLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Five lookups in field order: alarm_src, iv_alarm_close, rv_type, tv_name, tv_type. Each null
    // result jumps past the return to the error path, so a later missing id is never reported
    // while an earlier one is absent.
    missingId: {
      id = R.id.alarm_src;
      ImageView alarmSrc = ViewBindings.findChildViewById(rootView, id);
      if (alarmSrc == null) {
        break missingId;
      }

      id = R.id.iv_alarm_close;
      ImageView ivAlarmClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmClose == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a ConstraintLayout root and
      // throws ClassCastException for any other type.
      return new FloatingAlarmLayoutBinding((ConstraintLayout) rootView, alarmSrc, ivAlarmClose,
          rvType, tvName, tvType);
    }
    // getResourceName gives the full package:type/entry name of whichever id broke off the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
