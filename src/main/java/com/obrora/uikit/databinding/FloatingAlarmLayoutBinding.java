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

/**
 * Holds the views of the floating_alarm_layout layout, found once by id so each child is a field.
 */
public final class FloatingAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  private FloatingAlarmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmIcon, @NonNull ImageView closeIcon, @NonNull RecyclerView typeList,
      @NonNull TextView nameText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.closeIcon = closeIcon;
    this.typeList = typeList;
    this.nameText = nameText;
    this.typeText = typeText;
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
    // Inflating without attaching keeps the result as this layout's root; the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.floating_alarm_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingAlarmLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving id on the view that was not
    // found.
    missingId: {
      id = R.id.alarm_src;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.iv_alarm_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new FloatingAlarmLayoutBinding((ConstraintLayout) rootView, alarmIcon, closeIcon,
          typeList, nameText, typeText);
    }
    // Reports the missing view by resource name rather than by raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
