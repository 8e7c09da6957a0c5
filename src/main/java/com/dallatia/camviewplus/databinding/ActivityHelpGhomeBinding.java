/*
 * Holds a reference to the single WebView in the help layout, whose root is a LinearLayout;
 * inflate creates that layout and bind finds the WebView by ID, throwing a NullPointerException
 * that names the ID when it is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ActivityHelpGhomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView ghomeWebview;

    private ActivityHelpGhomeBinding(@NonNull LinearLayout rootView, @NonNull WebView ghomeWebview) {
        this.rootView = rootView;
        this.ghomeWebview = ghomeWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpGhomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams to the inflater; attaching is done by addView here, so
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActivityHelpGhomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_help_ghome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child there is no labeled block; the one ID is resolved to its name only on
     * failure, and a root that is not a LinearLayout fails at the cast.
     */
    @NonNull
    public static ActivityHelpGhomeBinding bind(@NonNull View rootView) {
        WebView ghomeWebview = ViewBindings.findChildViewById(rootView, R.id.ghome_webview);
        if (ghomeWebview == null) {
            int id = R.id.ghome_webview;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityHelpGhomeBinding((LinearLayout) rootView, ghomeWebview);
    }
}
