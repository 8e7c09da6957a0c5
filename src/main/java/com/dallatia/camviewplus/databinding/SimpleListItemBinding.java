/*
 * Holds typed references to the simple_list_item layout: a constraint root with one image view and
 * one text view. inflate creates the view tree, and bind checks that both children exist, throwing
 * with the missing id's resource name otherwise.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSimple;

  @NonNull
  public final TextView tvSimple;

  private SimpleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSimple,
      @NonNull TextView tvSimple) {
    this.rootView = rootView;
    this.ivSimple = ivSimple;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout params written on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run one after another. The first view not found leaves its id set for the error
      // thrown after the block.
      id = R.id.iv_simple;
      ImageView ivSimple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSimple == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      TextView tvSimple = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      return new SimpleListItemBinding((ConstraintLayout) rootView, ivSimple, tvSimple);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
