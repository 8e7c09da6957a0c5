/*
 * Looks up the views of fragment_schedule_guide by id and holds them in final fields, with no data
 * binding variables. The three-argument inflate always inflates without attaching, then optionally
 * adds the root to the parent, and hands the root to bind. bind checks each required id in turn
 * and either builds the holder or throws, naming the first id it could not find. getRoot returns
 * the root view, cast to ConstraintLayout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dallatia.camviewplus.R;

public final class FragmentScheduleGuideBinding implements ViewBinding {

    /**
     * The inflated root itself, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView btnGotIt;

    @NonNull
    public final CheckBox cbNotShowAgain;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llIndicatorLayout;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    private FragmentScheduleGuideBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnGotIt, @NonNull CheckBox cbNotShowAgain, @NonNull Guideline guideline1, @NonNull ImageView ivBack, @NonNull LinearLayout llIndicatorLayout, @NonNull ConstraintLayout toolbarLayout, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.btnGotIt = btnGotIt;
        this.cbNotShowAgain = cbNotShowAgain;
        this.guideline1 = guideline1;
        this.ivBack = ivBack;
        this.llIndicatorLayout = llIndicatorLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentScheduleGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // while leaving attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_schedule_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding is done on the inflated root, so the same lookups and the same failure apply as
        // when calling bind directly.
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleGuideBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it identifies the view that was not found.
        int id;
        // Each lookup breaks out of this labelled block on null; reaching the code after the block
        // means some view was missing.
        missingId: {
            id = R.id.btn_got_it;
            // findChildViewById searches rootView's descendants for the id and yields null when
            // none matches.
            TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.cb_not_show_again;
            CheckBox cbNotShowAgain = ViewBindings.findChildViewById(rootView, id);
            if (cbNotShowAgain == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_indicator_layout;
            LinearLayout llIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (llIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentScheduleGuideBinding((ConstraintLayout) rootView, btnGotIt, cbNotShowAgain,
                    guideline1, ivBack, llIndicatorLayout, toolbarLayout, tvTitle, viewPager);
        }
        // getResourceName turns the failing id into its resource name for the message; a missing
        // view_pager, for example, yields a name ending in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout without one of these ids fail at bind time, not at the
        // first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
