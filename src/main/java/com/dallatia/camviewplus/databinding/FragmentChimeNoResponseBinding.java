/*
 * Binds the chime no-response screen. It holds the root ConstraintLayout, an included appbar
 * binding, the next button, a title and three tip text views. inflate always inflates the layout
 * unattached, adds it to the parent only when asked, then passes the root to bind. bind checks six
 * ids one after another, and the constructor only runs when every view was found. Otherwise the
 * first absent id is turned into a resource name and thrown as a NullPointerException.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentChimeNoResponseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included appbar layout, giving access to the views inside it.
     */
    @NonNull
    public final LayoutAddDeviceAppbarBinding appbar;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The three tip views are separate fields, each bound to its own id, tv_no_response_tips_1
     * through _3.
     */
    @NonNull
    public final AppCompatTextView tvNoResponseTips1;

    @NonNull
    public final AppCompatTextView tvNoResponseTips2;

    @NonNull
    public final AppCompatTextView tvNoResponseTips3;

    private FragmentChimeNoResponseBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvNoResponseTips1,
            @NonNull AppCompatTextView tvNoResponseTips2,
            @NonNull AppCompatTextView tvNoResponseTips3) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnNext = btnNext;
        this.title = title;
        this.tvNoResponseTips1 = tvNoResponseTips1;
        this.tvNoResponseTips2 = tvNoResponseTips2;
        this.tvNoResponseTips3 = tvNoResponseTips3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChimeNoResponseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller decides where the returned root is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChimeNoResponseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's root. With attachToParent
        // true that root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_chime_no_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChimeNoResponseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order. The first null result breaks out of the block with id
        // naming that view, so later views are never searched.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The appbar is bound as the root of its included layout. A view missing inside it
            // makes this nested bind throw.
            LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

            id = R.id.btn_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The three tip lookups follow the same pattern. If the second tip is missing, the
            // first tip and all earlier views were found but the error names
            // tv_no_response_tips_2.
            id = R.id.tv_no_response_tips_1;
            AppCompatTextView tvNoResponseTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResponseTips1 == null) {
                break missingId;
            }

            id = R.id.tv_no_response_tips_2;
            AppCompatTextView tvNoResponseTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResponseTips2 == null) {
                break missingId;
            }

            id = R.id.tv_no_response_tips_3;
            AppCompatTextView tvNoResponseTips3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResponseTips3 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new FragmentChimeNoResponseBinding((ConstraintLayout) rootView, binding_appbar,
                    btnNext, title, tvNoResponseTips1, tvNoResponseTips2, tvNoResponseTips3);
        }
        // The message joins a fixed prefix with the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
