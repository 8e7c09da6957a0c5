/*
 * View binding for the remote playback toolbar: a RelativeLayout root with a Toolbar, a title
 * text, two FrameLayouts and two icons. bind resolves the six required children by id in a fixed
 * order and builds the binding only if all of them are found. The first missing child stops the
 * lookup and is reported by resource name in a NullPointerException. Both inflate overloads
 * inflate without attaching and then call bind, so both paths run the same checks.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class RemotePlaybackToolbarLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout thumbnailsView;
    @NonNull
    public final ImageView goBackIcon;
    @NonNull
    public final ImageView thumbnailsIcon;
    @NonNull
    public final FrameLayout goBackLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    private RemotePlaybackToolbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout thumbnailsView, @NonNull ImageView goBackIcon, @NonNull ImageView thumbnailsIcon, @NonNull FrameLayout goBackLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.thumbnailsView = thumbnailsView;
        this.goBackIcon = goBackIcon;
        this.thumbnailsIcon = thumbnailsIcon;
        this.goBackLayout = goBackLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemotePlaybackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemotePlaybackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so attachToParent true requires a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.remote_playback_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemotePlaybackToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, when break leaves the block, it still holds the id
        // that failed. For example, if the toolbar is absent, the message names the toolbar id's
        // resource and the title text is never looked up.
        missingId: {
            id = R.id.fl_title_thumbnails_view;
            FrameLayout thumbnailsView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailsView == null) {
                break missingId;
            }

            id = R.id.iv_title_goback;
            ImageView goBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (goBackIcon == null) {
                break missingId;
            }

            id = R.id.iv_title_thumbnails_view;
            ImageView thumbnailsIcon = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailsIcon == null) {
                break missingId;
            }

            id = R.id.ll_title_goback;
            FrameLayout goBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (goBackLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title_remote_playback;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new RemotePlaybackToolbarLayoutBinding((RelativeLayout) rootView, thumbnailsView,
                    goBackIcon, thumbnailsIcon, goBackLayout, toolbar, titleText);
        }
        // getResourceName returns the full package:type/entry form, so the message identifies
        // exactly which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
