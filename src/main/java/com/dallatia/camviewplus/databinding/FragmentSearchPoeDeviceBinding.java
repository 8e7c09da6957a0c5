/*
 * Holds the views of fragment_search_poe_device, found by id, including a nested binding for the
 * included app bar and a ViewStub placeholder. The three-argument inflate inflates without
 * attaching, optionally adds the root to the parent, and calls bind. bind resolves each id in a
 * fixed order; the app bar view is wrapped in its own binding right after it is found. A missing
 * id stops the sequence and raises a NullPointerException with that id's resource name.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentSearchPoeDeviceBinding implements ViewBinding {

    /**
     * The inflated root itself, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Binding of the included app bar, made from the view found under R.id.appbar.
     */
    @NonNull
    public final LayoutAddDeviceAppbarBinding appbar;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final ImageView ivSearching;

    /**
     * ViewStub placeholder; this field keeps pointing to the stub object itself, not to the layout
     * it may inflate later.
     */
    @NonNull
    public final ViewStub layoutEmpty;

    @NonNull
    public final LinearLayout layoutSearching;

    @NonNull
    public final RecyclerView rvResult;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusDesc;

    private FragmentSearchPoeDeviceBinding(@NonNull ConstraintLayout rootLayout, @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnContinue, @NonNull ImageView ivSearching, @NonNull ViewStub layoutEmpty, @NonNull LinearLayout layoutSearching, @NonNull RecyclerView rvResult, @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc) {
        this.rootLayout = rootLayout;
        this.appbar = appbar;
        this.btnContinue = btnContinue;
        this.ivSearching = ivSearching;
        this.layoutEmpty = layoutEmpty;
        this.layoutSearching = layoutSearching;
        this.rvResult = rvResult;
        this.tvStatus = tvStatus;
        this.tvStatusDesc = tvStatusDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSearchPoeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchPoeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.fragment_search_poe_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchPoeDeviceBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.appbar;
            // Found as a plain View so that the nested binding can be built from it.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining ids are checked, so any failure inside it
            // surfaces before later lookups.
            LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.iv_searching;
            ImageView ivSearching = ViewBindings.findChildViewById(rootView, id);
            if (ivSearching == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            // The stub must still be in the tree when bind runs; once inflated, it is no longer
            // found under this id.
            ViewStub layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layout_searching;
            LinearLayout layoutSearching = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearching == null) {
                break missingId;
            }

            id = R.id.rv_result;
            RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
            if (rvResult == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_desc;
            TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusDesc == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new FragmentSearchPoeDeviceBinding((ConstraintLayout) rootView, binding_appbar,
                    btnContinue, ivSearching, layoutEmpty, layoutSearching, rvResult, tvStatus, tvStatusDesc);
        }
        // Converts the failing id into its resource name, so the message identifies the view by
        // name, not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
