/*
 * Wraps an inflated date-and-time picker popup layout and exposes its views as typed final fields.
 * Callers either inflate the layout through one of the inflate overloads or hand an already
 * inflated root to bind. Both paths end in bind, which looks up every required child by resource
 * ID and fails fast if one is absent. The constructor is private, so bind is the only way an
 * instance is built, and the fields never change after that.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.obrora.uikit.wheelview.WheelView;

public final class PopupwindowDatePickerBinding implements ViewBinding {
    /**
     * Same object as popupwindowDatePickerLayout: bind passes the cast root view for both
     * constructor arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDate;

    @NonNull
    public final Button btnTime;

    @NonNull
    public final LinearLayout datePickerLayout;

    @NonNull
    public final LinearLayout llSwitchDateOrTime;

    @NonNull
    public final TextView popupwindowDatePickerCancelTv;

    /**
     * One of four WheelView columns held here (hour, minute, second and time format); this class
     * only stores them and sets no wheel data.
     */
    @NonNull
    public final WheelView popupwindowDatePickerHourWv;

    /**
     * Not found by ID: it is the root view itself, cast to LinearLayout in bind, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout popupwindowDatePickerLayout;

    @NonNull
    public final WheelView popupwindowDatePickerMinuteWv;

    @NonNull
    public final TextView popupwindowDatePickerNowTv;

    @NonNull
    public final WheelView popupwindowDatePickerSecondWv;

    @NonNull
    public final TextView popupwindowDatePickerSureTv;

    @NonNull
    public final WheelView popupwindowDatePickerTimeformatWv;

    @NonNull
    public final TextView popupwindowDatePickerTitleTv;

    @NonNull
    public final LinearLayout timePickerLayout;

    private PopupwindowDatePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnDate,
            @NonNull Button btnTime, @NonNull LinearLayout datePickerLayout,
            @NonNull LinearLayout llSwitchDateOrTime, @NonNull TextView popupwindowDatePickerCancelTv,
            @NonNull WheelView popupwindowDatePickerHourWv,
            @NonNull LinearLayout popupwindowDatePickerLayout,
            @NonNull WheelView popupwindowDatePickerMinuteWv,
            @NonNull TextView popupwindowDatePickerNowTv,
            @NonNull WheelView popupwindowDatePickerSecondWv,
            @NonNull TextView popupwindowDatePickerSureTv,
            @NonNull WheelView popupwindowDatePickerTimeformatWv,
            @NonNull TextView popupwindowDatePickerTitleTv,
            @NonNull LinearLayout timePickerLayout) {
        this.rootView = rootView;
        this.btnDate = btnDate;
        this.btnTime = btnTime;
        this.datePickerLayout = datePickerLayout;
        this.llSwitchDateOrTime = llSwitchDateOrTime;
        this.popupwindowDatePickerCancelTv = popupwindowDatePickerCancelTv;
        this.popupwindowDatePickerHourWv = popupwindowDatePickerHourWv;
        this.popupwindowDatePickerLayout = popupwindowDatePickerLayout;
        this.popupwindowDatePickerMinuteWv = popupwindowDatePickerMinuteWv;
        this.popupwindowDatePickerNowTv = popupwindowDatePickerNowTv;
        this.popupwindowDatePickerSecondWv = popupwindowDatePickerSecondWv;
        this.popupwindowDatePickerSureTv = popupwindowDatePickerSureTv;
        this.popupwindowDatePickerTimeformatWv = popupwindowDatePickerTimeformatWv;
        this.popupwindowDatePickerTitleTv = popupwindowDatePickerTitleTv;
        this.timePickerLayout = timePickerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere; the caller must place getRoot in a view tree or popup itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false so LayoutInflater returns the inflated root rather than
        // the parent, which bind needs; parent is still used to build the root's layout params.
        // Attaching is then done by hand, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.popupwindow_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowDatePickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each lookup stores its ID in id before searching, so a break carries out the ID that
        // failed; checks run in field order, so if both btn_date and btn_time are missing,
        // btn_date is the one reported.
        missingId: {
            id = R.id.btn_date;
            // findChildViewById searches below rootView at any depth, but the root itself is not
            // matched.
            Button btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.btn_time;
            Button btnTime = ViewBindings.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }

            id = R.id.date_picker_layout;
            LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (datePickerLayout == null) {
                break missingId;
            }

            id = R.id.ll_switch_date_or_time;
            LinearLayout llSwitchDateOrTime = ViewBindings.findChildViewById(rootView, id);
            if (llSwitchDateOrTime == null) {
                break missingId;
            }

            id = R.id.popupwindow_date_picker_cancel_tv;
            TextView popupwindowDatePickerCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (popupwindowDatePickerCancelTv == null) {
                break missingId;
            }

            id = R.id.popupwindow_date_picker_hour_wv;
            WheelView popupwindowDatePickerHourWv = ViewBindings.findChildViewById(rootView, id);
            if (popupwindowDatePickerHourWv == null) {
                break missingId;
            }

            // The root is taken as this view without a lookup; if the passed view is not a
            // LinearLayout, this cast throws ClassCastException before the remaining IDs are
            // checked.
            LinearLayout popupwindowDatePickerLayout = (LinearLayout) rootView;

            id = R.id.popupwindow_date_picker_minute_wv;
            WheelView popupwindowDatePickerMinuteWv = ViewBindings.findChildViewById(rootView, id);
            if (popupwindowDatePickerMinuteWv == null) {
                break missingId;
            }

            id = R.id.popupwindow_date_picker_now_tv;
            TextView popupwindowDatePickerNowTv = ViewBindings.findChildViewById(rootView, id);
            if (popupwindowDatePickerNowTv == null) {
                break missingId;
            }

            id = R.id.popupwindow_date_picker_second_wv;
            WheelView popupwindowDatePickerSecondWv = ViewBindings.findChildViewById(rootView, id);
            if (popupwindowDatePickerSecondWv == null) {
                break missingId;
            }

            id = R.id.popupwindow_date_picker_sure_tv;
            TextView popupwindowDatePickerSureTv = ViewBindings.findChildViewById(rootView, id);
            if (popupwindowDatePickerSureTv == null) {
                break missingId;
            }

            id = R.id.popupwindow_date_picker_timeformat_wv;
            WheelView popupwindowDatePickerTimeformatWv = ViewBindings.findChildViewById(rootView, id);
            if (popupwindowDatePickerTimeformatWv == null) {
                break missingId;
            }

            id = R.id.popupwindow_date_picker_title_tv;
            TextView popupwindowDatePickerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popupwindowDatePickerTitleTv == null) {
                break missingId;
            }

            id = R.id.time_picker_layout;
            LinearLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (timePickerLayout == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view; the root is cast a second
            // time here for the rootView field.
            return new PopupwindowDatePickerBinding((LinearLayout) rootView, btnDate, btnTime,
                    datePickerLayout, llSwitchDateOrTime, popupwindowDatePickerCancelTv,
                    popupwindowDatePickerHourWv, popupwindowDatePickerLayout,
                    popupwindowDatePickerMinuteWv, popupwindowDatePickerNowTv,
                    popupwindowDatePickerSecondWv, popupwindowDatePickerSureTv,
                    popupwindowDatePickerTimeformatWv, popupwindowDatePickerTitleTv,
                    timePickerLayout);
        }
        // Turns the numeric ID into its full resource name so the message names the view, for
        // example com.dallatia.camviewplus:id/btn_time.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, so callers never receive a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
