/*
 * Holds one tutorial step and resolves its view lazily. The text is read from resources when the
 * object is built, while the bounds are looked up by id in the activity each time they are asked
 * for, so a view that appears or moves later is found where it is at that moment.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * One step of a tutorial: the view (by id in the activity) to highlight, the text explaining it,
 * where the text goes (0 above the view, 1 below it, 2 to its left), how far the text stands off
 * the view (dp), and whether the highlight is a rectangle around the view instead of a circle.
 */
public class TutorialViewTarget {

    /**
     * Values for textPosition; TutorialView treats any other value as TEXT_BELOW.
     */
    public static final int TEXT_ABOVE = 0;
    public static final int TEXT_BELOW = 1;
    public static final int TEXT_LEFT = 2;

    private final int viewId;
    private final Activity activity;
    private final String text;
    private final int textPosition;
    private final int textOffsetDp;
    private final boolean rectangle;

    public TutorialViewTarget(@IdRes int viewId, Activity activity, @StringRes int textRes, int textPosition, int textOffsetDp, boolean rectangle) {
        this.viewId = viewId;
        this.activity = activity;
        // Resolved once, so the text is in the language that was active when the target was built.
        this.text = activity.getString(textRes);
        this.textPosition = textPosition;
        this.textOffsetDp = textOffsetDp;
        this.rectangle = rectangle;
    }

    /** The target's bounds in window coordinates; null when the view is not shown. */
    RectF getBoundsInWindow() {
        View view = activity.findViewById(viewId);
        // isShown also needs every ancestor to be visible and the view to be attached, so a
        // visible button inside a hidden panel counts as not shown.
        if (view == null || view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Uses the laid-out size; before layout, width and height are 0 and the rect is empty.
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    String getText() {
        return text;
    }

    int getTextPosition() {
        return textPosition;
    }

    int getTextOffsetDp() {
        return textOffsetDp;
    }

    boolean isRectangle() {
        return rectangle;
    }
}
