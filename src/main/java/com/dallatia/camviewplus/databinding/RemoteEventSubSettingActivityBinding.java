/*
 * Wraps the sub-setting activity layout: a ConstraintLayout root with one required FrameLayout
 * child found by id. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the id if that child is missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class RemoteEventSubSettingActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout activityLayout;

    private RemoteEventSubSettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout activityLayout) {
        this.rootView = rootView;
        this.activityLayout = activityLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoteEventSubSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteEventSubSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached here; attachToParent true requires
        // a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.remote_event_sub_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoteEventSubSettingActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The labeled block is the single exit: break skips the constructor and falls through
            // to the error message built from id.
            id = R.id.remote_sub_setting_activity_layout;
            FrameLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new RemoteEventSubSettingActivityBinding((ConstraintLayout) rootView, activityLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
