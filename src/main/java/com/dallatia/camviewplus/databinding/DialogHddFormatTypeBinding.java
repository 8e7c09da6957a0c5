/*
 * Binds the dialog_hdd_format_type layout to typed fields: two Buttons, a RecyclerView and a title
 * TextView. Both inflate overloads pass the inflated root to bind. bind checks each child in turn
 * and either builds the binding from all four or throws a NullPointerException naming the first id
 * it could not find. The RecyclerView is handed back as a plain view, and setting it up with an
 * adapter and layout manager is left to the caller.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class DialogHddFormatTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final RecyclerView formatTypeRecycler;

  @NonNull
  public final TextView tvFormatTitle;

  private DialogHddFormatTypeBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull RecyclerView formatTypeRecycler,
      @NonNull TextView tvFormatTitle) {
    this.rootLayout = rootLayout;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.formatTypeRecycler = formatTypeRecycler;
    this.tvFormatTitle = tvFormatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogHddFormatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHddFormatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to it below when
    // attachToParent is true, which makes a non-null parent a precondition for that case.
    View root = inflater.inflate(R.layout.dialog_hdd_format_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHddFormatTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, which keeps it equal to the id being checked. A break
    // at format_type_recycler, for example, reports that recycler id rather than an earlier one.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.format_type_recycler;
      RecyclerView formatTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (formatTypeRecycler == null) {
        break missingId;
      }

      id = R.id.tv_format_title;
      TextView tvFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since it is cast here once all children have been
      // found.
      return new DialogHddFormatTypeBinding((ConstraintLayout) rootView, btnNeg, btnPos,
          formatTypeRecycler, tvFormatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
