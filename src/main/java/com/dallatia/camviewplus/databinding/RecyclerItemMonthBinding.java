/*
 * Wraps an inflated month row whose root is a ConstraintLayout and gives direct access to its
 * MonthView child. Both inflate overloads end in bind, which looks the child up by id and throws a
 * NullPointerException naming the id if it is missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.MonthView;

public final class RecyclerItemMonthBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MonthView monthView;

    private RecyclerItemMonthBinding(@NonNull ConstraintLayout rootView, @NonNull MonthView monthView) {
        this.rootView = rootView;
        this.monthView = monthView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses the parent for layout params; the view is
        // added by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemMonthBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared error path: break skips the constructor, and id still
        // holds the id that failed.
        missingId: {
            id = R.id.monthview;
            MonthView monthView = ViewBindings.findChildViewById(rootView, id);
            if (monthView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new RecyclerItemMonthBinding((ConstraintLayout) rootView, monthView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
