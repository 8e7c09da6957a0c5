/*
 * Gives typed access to the views of the help_playback1234 layout, created either by inflating
 * that layout or by wrapping a view tree that already exists. Both inflate overloads end in bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one it cannot
 * find. The field references are final and are set once in the private constructor, so they never
 * change after bind returns. Only the views they point to can be changed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;
import com.dallatia.camviewplus.help.view.HelpTimeBarView;

/**
 * 回放1-4的帮助页面布局
 */
public final class HelpPlayback1234Binding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts the given root to
     * ConstraintLayout, so a tree whose top view is some other type fails with ClassCastException
     * instead of producing a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Same object as rootView: bind fills this field with the cast root rather than looking up a
     * child, so changes made through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView closeAll;

    @NonNull
    public final ImageView fastButton;

    @NonNull
    public final HighLightLayout highlightLayout;

    @NonNull
    public final ImageView icBack;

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
    public final FrameLayout calendarLayout;

    @NonNull
    public final ImageView nextFrame;

    @NonNull
    public final LinearLayout playBar;

    @NonNull
    public final ImageView playOrPause;

    @NonNull
    public final ImageView previewButton;

    @NonNull
    public final ImageView slowButton;

    @NonNull
    public final HelpTimeBarView timeBar;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final AppCompatTextView openedTimeText;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, after every lookup has returned a view, which is why each argument can
     * be non-null. Many arguments share the ImageView type, so a swapped argument would still
     * compile but bind the wrong view to a field; keep this order in step with the call in bind.
     */
    private HelpPlayback1234Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
                                    @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeAll,
                                    @NonNull ImageView fastButton, @NonNull HighLightLayout highlightLayout,
                                    @NonNull ImageView icBack, @NonNull ImageView deviceIcon,
                                    @NonNull ImageView recordIcon, @NonNull ImageView recordTypeIcon,
                                    @NonNull ImageView snapshotIcon,
                                    @NonNull ImageView thumbnailIcon, @NonNull ImageView volumeIcon,
                                    @NonNull FrameLayout calendarLayout, @NonNull ImageView nextFrame,
                                    @NonNull LinearLayout playBar,
                                    @NonNull ImageView playOrPause, @NonNull ImageView previewButton,
                                    @NonNull ImageView slowButton, @NonNull HelpTimeBarView timeBar,
                                    @NonNull RelativeLayout toolbarLayout, @NonNull AppCompatTextView openedTimeText,
                                    @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.closeAll = closeAll;
        this.fastButton = fastButton;
        this.highlightLayout = highlightLayout;
        this.icBack = icBack;
        this.deviceIcon = deviceIcon;
        this.recordIcon = recordIcon;
        this.recordTypeIcon = recordTypeIcon;
        this.snapshotIcon = snapshotIcon;
        this.thumbnailIcon = thumbnailIcon;
        this.volumeIcon = volumeIcon;
        this.calendarLayout = calendarLayout;
        this.nextFrame = nextFrame;
        this.playBar = playBar;
        this.playOrPause = playOrPause;
        this.previewButton = previewButton;
        this.slowButton = slowButton;
        this.timeBar = timeBar;
        this.toolbarLayout = toolbarLayout;
        this.openedTimeText = openedTimeText;
        this.titleText = titleText;
    }

    /**
     * Covariant override of ViewBinding.getRoot: it returns the ConstraintLayout root, so callers
     * get the concrete type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. LayoutInflater then has no container to build layout
     * parameters from, and the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static HelpPlayback1234Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static HelpPlayback1234Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always passes false for attachToRoot, even when the caller wants attaching, so the
        // inflater returns the layout's own root and not parent. parent is still used to generate
        // layout parameters for that root. Attaching through the inflater instead would hand bind
        // the parent, and the lookups would search the wrong tree.
        View root = inflater.inflate(R.layout.help_playback1234, parent, false);
        // Attaching happens only after inflation, and before bind, so a missing view still throws
        // after the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree built from help_playback1234. Each child is found with
     * ViewBindings.findChildViewById, which searches below the root's children rather than
     * matching the root itself. Its generic result is cast to the declared field type on
     * assignment.
     */
    @NonNull
    public static HelpPlayback1234Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break it names exactly the view
        // that was not found.
        int id;
        // Labeled block used as the single failure exit. Every missing view breaks to the code
        // after the block, while full success returns from inside it and never reaches the throw.
        missingId: {
            // Lookups run in the order written, and the first absent ID is the one reported. For
            // example, if both close_all and fast are missing, the exception names close_all.
            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // The cast comes after the bottom_bar check. A tree that lacks bottom_bar therefore
            // reports that missing ID before any ClassCastException from a root of the wrong type.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.close_all;
            ImageView closeAll = ViewBindings.findChildViewById(rootView, id);
            if (closeAll == null) {
                break missingId;
            }

            id = R.id.fast;
            ImageView fastButton = ViewBindings.findChildViewById(rootView, id);
            if (fastButton == null) {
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

            id = R.id.layout_calender;
            FrameLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.next_frame;
            ImageView nextFrame = ViewBindings.findChildViewById(rootView, id);
            if (nextFrame == null) {
                break missingId;
            }

            id = R.id.play_bar;
            LinearLayout playBar = ViewBindings.findChildViewById(rootView, id);
            if (playBar == null) {
                break missingId;
            }

            id = R.id.play_or_pause;
            ImageView playOrPause = ViewBindings.findChildViewById(rootView, id);
            if (playOrPause == null) {
                break missingId;
            }

            id = R.id.preview;
            ImageView previewButton = ViewBindings.findChildViewById(rootView, id);
            if (previewButton == null) {
                break missingId;
            }

            id = R.id.slow;
            ImageView slowButton = ViewBindings.findChildViewById(rootView, id);
            if (slowButton == null) {
                break missingId;
            }

            id = R.id.time_bar;
            HelpTimeBarView timeBar = ViewBindings.findChildViewById(rootView, id);
            if (timeBar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_opened_time;
            AppCompatTextView openedTimeText = ViewBindings.findChildViewById(rootView, id);
            if (openedTimeText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. rootView is cast again here rather
            // than reusing contentLayout, which yields the same object in both fields.
            return new HelpPlayback1234Binding((ConstraintLayout) rootView, bottomBar, contentLayout, closeAll,
                    fastButton, highlightLayout, icBack, deviceIcon, recordIcon, recordTypeIcon,
                    snapshotIcon, thumbnailIcon, volumeIcon, calendarLayout, nextFrame, playBar,
                    playOrPause, previewButton, slowButton, timeBar, toolbarLayout, openedTimeText,
                    titleText);
        }
        // id is the last value assigned before the break. getResourceName turns it into a
        // package:type/entry string whose entry part is, for instance, bottom_bar. It throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A required view absent from the tree surfaces here with its resource name in the
        // message, rather than as a later null dereference on one of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
