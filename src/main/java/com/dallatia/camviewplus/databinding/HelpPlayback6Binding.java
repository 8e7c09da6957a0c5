/*
 * Binds the help_playback6 layout, which carries a HelpCalendarView alongside the shared
 * help-screen views. A binding is made either by inflating the layout or by passing an existing
 * tree to bind. bind fetches each required child by ID and returns a fully populated instance, or
 * throws a NullPointerException naming the first missing ID. Field references are final after
 * construction.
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
import com.dallatia.camviewplus.help.view.HelpCalendarView;

/**
 * 回放6的帮助页面布局
 */
public final class HelpPlayback6Binding implements ViewBinding {
    /**
     * The layout root exposed by getRoot. bind casts it to ConstraintLayout, so a root of any
     * other type ends binding with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final HelpCalendarView calendarView;

    /**
     * Not a separate child: bind stores the cast root here, so this field and rootView refer to
     * the same view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final HighLightLayout highlightLayout;

    @NonNull
    public final ImageView icBack;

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
    public final LinearLayout calendarLayout;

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
     * Called only from bind, with a non-null view for each parameter. Many parameters share a
     * type, so the argument order in bind must follow this list exactly or views end up in the
     * wrong fields.
     */
    private HelpPlayback6Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
                                 @NonNull HelpCalendarView calendarView,
                                 @NonNull ConstraintLayout contentLayout, @NonNull HighLightLayout highlightLayout,
                                 @NonNull ImageView icBack, @NonNull ImageView closeIcon,
                                 @NonNull ImageView deviceIcon, @NonNull ImageView recordIcon,
                                 @NonNull ImageView recordTypeIcon, @NonNull ImageView snapshotIcon,
                                 @NonNull ImageView thumbnailIcon, @NonNull ImageView volumeIcon,
                                 @NonNull LinearLayout calendarLayout, @NonNull LinearLayout devStatusLayout,
                                 @NonNull ConstraintLayout previewLayout, @NonNull RelativeLayout toolbarLayout,
                                 @NonNull TextView statusText, @NonNull TextView titleText,
                                 @NonNull ImageView videoView) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.calendarView = calendarView;
        this.contentLayout = contentLayout;
        this.highlightLayout = highlightLayout;
        this.icBack = icBack;
        this.closeIcon = closeIcon;
        this.deviceIcon = deviceIcon;
        this.recordIcon = recordIcon;
        this.recordTypeIcon = recordTypeIcon;
        this.snapshotIcon = snapshotIcon;
        this.thumbnailIcon = thumbnailIcon;
        this.volumeIcon = volumeIcon;
        this.calendarLayout = calendarLayout;
        this.devStatusLayout = devStatusLayout;
        this.previewLayout = previewLayout;
        this.toolbarLayout = toolbarLayout;
        this.statusText = statusText;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, narrowing ViewBinding's View
     * return.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with a null parent and no attach. The root must later be added to a
     * hierarchy by the caller.
     */
    @NonNull
    public static HelpPlayback6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static HelpPlayback6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflation never attaches through LayoutInflater, so the returned view is the layout root
        // that bind expects. parent, if present, only provides layout parameters at this step.
        View root = inflater.inflate(R.layout.help_playback6, parent, false);
        // Attaching happens before bind runs. If a view turns out to be missing, the root is
        // already inside parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpPlayback6Binding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that could not be found.
        int id;
        // Labeled block acting as one shared failure exit. Every missing view breaks out to the
        // throw below, and only a complete set of views reaches the return inside.
        missingId: {
            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // calendar is checked second, right after bottom_bar and before the root is cast. A
            // tree missing both bottom_bar and calendar reports bottom_bar.
            id = R.id.calendar;
            HelpCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // The root is reused as contentLayout instead of being found by ID, since it is the
            // outermost ConstraintLayout of this layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

            // layout_calender is bound as a LinearLayout here and is a different view from
            // calendar, which holds the HelpCalendarView. Both must be present for bind to
            // succeed.
            id = R.id.layout_calender;
            LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.ll_dev_status;
            LinearLayout devStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (devStatusLayout == null) {
                break missingId;
            }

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

            // Only reached when every lookup found its view. The root is cast once more for the
            // first argument, matching the contentLayout object.
            return new HelpPlayback6Binding((ConstraintLayout) rootView, bottomBar, calendarView,
                    contentLayout, highlightLayout, icBack, closeIcon, deviceIcon, recordIcon,
                    recordTypeIcon, snapshotIcon, thumbnailIcon, volumeIcon, calendarLayout,
                    devStatusLayout, previewLayout, toolbarLayout, statusText, titleText, videoView);
        }
        // Looks up the package:type/entry name of the last ID tried, for example one whose entry
        // is calendar. getResourceName throws Resources.NotFoundException if the ID is not in
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails binding with the missing resource name in the message, so the absent view is
        // identified at bind time and not by a later null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
