/*
 * Wraps the help_playback5 layout in a binding with one final field per required view and one for
 * the root. Callers get an instance either from inflate, which inflates the layout and may attach
 * it to a parent, or from bind, which works on a tree that is already built. bind checks each view
 * in sequence and either builds the whole binding at once or throws, naming the first view it
 * could not find. No partly filled binding can exist.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

/**
 * 回放5的帮助页面布局
 */
public final class HelpPlayback5Binding implements ViewBinding {
    /**
     * Root of the layout, handed out by getRoot. bind requires it to be a ConstraintLayout,
     * because it casts the root without checking its type first.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Points at the root itself, not at a separate child: bind assigns the cast root here, so
     * contentLayout and rootView are one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout deviceLayout;

    @NonNull
    public final HighLightLayout highlightLayout;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView deviceIcon;

    @NonNull
    public final ImageView recordIcon;

    @NonNull
    public final ImageView recordTypeIcon;

    @NonNull
    public final ImageView snapshotIcon;

    @NonNull
    public final ImageView thumbnailIcon;

    @NonNull
    public final ImageView volumeIcon;

    @NonNull
    public final LinearLayout channelLayout;

    @NonNull
    public final LinearLayout devStatusLayout;

    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView videoView;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * parameter. Parameters of equal type are told apart only by position, so the order must match
     * the call in bind.
     */
    private HelpPlayback5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
                                 @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout deviceLayout,
                                 @NonNull HighLightLayout highlightLayout, @NonNull ImageView icBack,
                                 @NonNull ImageView arrowIcon, @NonNull ImageView closeIcon,
                                 @NonNull ImageView deviceIcon, @NonNull ImageView recordIcon,
                                 @NonNull ImageView recordTypeIcon, @NonNull ImageView snapshotIcon,
                                 @NonNull ImageView thumbnailIcon, @NonNull ImageView volumeIcon,
                                 @NonNull LinearLayout channelLayout, @NonNull LinearLayout devStatusLayout,
                                 @NonNull ConstraintLayout previewLayout,
                                 @NonNull RelativeLayout toolbarLayout, @NonNull TextView statusText,
                                 @NonNull TextView titleText, @NonNull ImageView videoView) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.deviceLayout = deviceLayout;
        this.highlightLayout = highlightLayout;
        this.icBack = icBack;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.deviceIcon = deviceIcon;
        this.recordIcon = recordIcon;
        this.recordTypeIcon = recordTypeIcon;
        this.snapshotIcon = snapshotIcon;
        this.thumbnailIcon = thumbnailIcon;
        this.volumeIcon = volumeIcon;
        this.channelLayout = channelLayout;
        this.devStatusLayout = devStatusLayout;
        this.previewLayout = previewLayout;
        this.toolbarLayout = toolbarLayout;
        this.statusText = statusText;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    /**
     * Returns the stored root typed as ConstraintLayout; this narrows the View return type that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating detached: no parent and no attach. The caller is responsible for
     * placing getRoot into a view hierarchy.
     */
    @NonNull
    public static HelpPlayback5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static HelpPlayback5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here. That way the inflater returns the layout's root,
        // which bind needs, while parent, when given, still supplies layout parameters. Adding to
        // parent is done by hand just below.
        View root = inflater.inflate(R.layout.help_playback5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpPlayback5Binding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the failure path after the labeled block can report
        // which view was missing.
        int id;
        // Any break jumps past the constructor call to the exception; the success path returns
        // inside the block. For example, a tree without iv_arrow breaks at that check, with id
        // still holding the iv_arrow ID.
        missingId: {
            // Order matters only for error reporting: when several views are missing, the one
            // checked first in this sequence is named.
            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // The cast sits after the bottom_bar lookup. If bottom_bar is missing, that ID is
            // reported even when the root has the wrong type.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.device_layout;
            LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout == null) {
                break missingId;
            }

            id = R.id.highlight_layout;
            HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
            if (highlightLayout == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_device;
            ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (deviceIcon == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordIcon == null) {
                break missingId;
            }

            id = R.id.iv_record_type;
            ImageView recordTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordTypeIcon == null) {
                break missingId;
            }

            id = R.id.iv_snapshot;
            ImageView snapshotIcon = ViewBindings.findChildViewById(rootView, id);
            if (snapshotIcon == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            ImageView thumbnailIcon = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailIcon == null) {
                break missingId;
            }

            id = R.id.iv_volume;
            ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (volumeIcon == null) {
                break missingId;
            }

            id = R.id.layout_channel;
            LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelLayout == null) {
                break missingId;
            }

            id = R.id.ll_dev_status;
            LinearLayout devStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (devStatusLayout == null) {
                break missingId;
            }

            // The preview ID is expected on a ConstraintLayout in this layout. findChildViewById
            // returns whatever view carries the ID, so a view of another type fails at this
            // assignment with ClassCastException, not with the missing-view exception.
            id = R.id.preview;
            ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.video;
            ImageView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only after all lookups succeeded. The root is cast again for the first
            // argument and is the same object as contentLayout.
            return new HelpPlayback5Binding((ConstraintLayout) rootView, bottomBar, contentLayout,
                    deviceLayout, highlightLayout, icBack, arrowIcon, closeIcon, deviceIcon,
                    recordIcon, recordTypeIcon, snapshotIcon, thumbnailIcon, volumeIcon,
                    channelLayout, devStatusLayout, previewLayout, toolbarLayout, statusText,
                    titleText, videoView);
        }
        // Converts the numeric id of the failed lookup into its package:type/entry resource name
        // for the message. An ID unknown to these resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first required view that is absent, so a layout change that drops or renames
        // an ID fails here, at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
