/*
 * Holds the views of the fingercomfirmpasswd layout: a root LinearLayout with a toolbar, a back
 * icon, a back container and a help text view. inflate builds the layout and passes the root to
 * bind. bind looks up the four children by id in a fixed order and throws NullPointerException
 * naming the first one absent. So a binding is returned only when every view is found.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FingercomfirmpasswdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FrameLayout backContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView helpText;

    private FingercomfirmpasswdBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backIcon, @NonNull FrameLayout backContainer,
            @NonNull Toolbar toolbar, @NonNull TextView helpText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.backContainer = backContainer;
        this.toolbar = toolbar;
        this.helpText = helpText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingercomfirmpasswdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingercomfirmpasswdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the view is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fingercomfirmpasswd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingercomfirmpasswdBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            // Lookups run back icon, back container, toolbar, help text, so when several views are
            // absent only the first in that order is reported.
            id = R.id.iv_title_goback;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.ll_title_goback;
            FrameLayout backContainer = ViewBindings.findChildViewById(rootView, id);
            if (backContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_show_help;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new FingercomfirmpasswdBinding((LinearLayout) rootView, backIcon, backContainer,
                    toolbar, helpText);
        }
        // getResourceName turns the failing id into its resource name for the message. It throws
        // Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
