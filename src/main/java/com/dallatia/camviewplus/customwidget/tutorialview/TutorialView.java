/*
 * Holds an ordered list of targets and an index into it. onDraw dims the whole view, skips targets
 * whose views are not shown, clears a rounded rectangle or circle around the current target, and
 * lays its text out beside the hole. Each finished tap moves the index on through next(). When the
 * index runs past the end, next() removes the overlay through BaseActivity if the overlay is that
 * activity's tutorial view, or else from its parent. Target bounds are read from the activity on
 * every draw, so they follow the current layout.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tutorial laid over the whole screen: it darkens the screen, cuts a hole around one target view
 * and explains it; each tap goes to the next target that is shown, and after the last one the
 * overlay removes itself.
 */
public class TutorialView extends View {

    /**
     * Steps in the order they are shown; current indexes into this list and equals its size once
     * every step is used.
     */
    private final List<TutorialViewTarget> targets = new ArrayList<>();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, used to turn the dp paddings, text size and text offsets into pixels.
     */
    private final float density;
    private int current;

    public TutorialView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        // A software layer gives the view its own buffer, so the CLEAR paint erases only the dim
        // fill drawn into it and the screen below shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dimPaint.setColor(Color.argb(0xB0, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16 * density);
        setClickable(true);
    }

    public void setViewTargets(TutorialViewTarget... viewTargets) {
        targets.clear();
        targets.addAll(Arrays.asList(viewTargets));
        // Restarts at the first step; hidden steps are skipped at draw time.
        current = 0;
        invalidate();
    }

    private void skipHiddenTargets() {
        // Stops at the first shown target, or at targets.size() when none is left.
        while (current < targets.size() && targets.get(current).getBoundsInWindow() == null) {
            current++;
        }
    }

    /** Goes to the next shown target; after the last one the overlay is removed. */
    private void next() {
        // Example: with three targets and current at 0, a hidden second target makes current go to
        // 1, then to 2, and the third target is drawn. If the third is hidden too, current reaches
        // 3 and the overlay is removed.
        current++;
        skipHiddenTargets();
        if (current >= targets.size()) {
            // The identity check keeps an old overlay from removing a newer tutorial view that the
            // activity now holds.
            if (getContext() instanceof BaseActivity && ((BaseActivity) getContext()).getTutorialView() == this) {
                ((BaseActivity) getContext()).removeTutorialView();
            } else if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        } else {
            invalidate();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Steps only when the finger lifts, so one tap advances once. Returning true for every
        // action takes the whole gesture, so nothing under the overlay receives it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            next();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dim fill is drawn even when no target is left, so the screen stays dark until the
        // overlay is removed.
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        // The targets are looked up when drawn, after the page is laid out.
        skipHiddenTargets();
        if (current >= targets.size()) {
            return;
        }
        TutorialViewTarget target = targets.get(current);
        RectF bounds = target.getBoundsInWindow();
        if (bounds == null) {
            return;
        }
        int[] own = new int[2];
        getLocationInWindow(own);
        // Turns window coordinates into this view's own, since the overlay need not start at the
        // window's origin.
        bounds.offset(-own[0], -own[1]);
        float pad = 4 * density;
        if (target.isRectangle()) {
            // Example: at density 2, pad is 8 px, so the hole reaches 8 px past each edge and has
            // 16 px corner radii.
            canvas.drawRoundRect(bounds.left - pad, bounds.top - pad, bounds.right + pad, bounds.bottom + pad, pad * 2, pad * 2, clearPaint);
        } else {
            // The circle spans the view's longer side. Example: a 100 by 40 px button at density 2
            // gets a radius of 50 + 8 = 58 px.
            float radius = Math.max(bounds.width(), bounds.height()) / 2 + pad;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, clearPaint);
        }

        // The text column is 70% of the width, never wider than the width less both pads, and at
        // least 1 px so StaticLayout gets a positive width. Example: a 1080 px wide view gives 756
        // px.
        int textWidth = (int) Math.max(1, Math.min(getWidth() * 0.7f, getWidth() - 2 * pad));
        StaticLayout layout = StaticLayout.Builder.obtain(target.getText(), 0, target.getText().length(), textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        float offset = target.getTextOffsetDp() * density;
        // Centres the text block on the hole's centre, then clamps it between pad and the right
        // edge less pad.
        float x = Math.max(pad, Math.min(bounds.centerX() - textWidth / 2f, getWidth() - textWidth - pad));
        float y;
        switch (target.getTextPosition()) {
            case TutorialViewTarget.TEXT_ABOVE:
                y = bounds.top - offset - layout.getHeight();
                if (y < pad) {
                    // no room above the target: below it, so the text stays off the hole
                    y = bounds.bottom + offset;
                }
                break;
            case TutorialViewTarget.TEXT_LEFT:
                // The text's right edge ends offset short of the hole's left edge, clamped at pad,
                // and the block is centred vertically on the target.
                x = Math.max(pad, bounds.left - offset - textWidth);
                y = bounds.centerY() - layout.getHeight() / 2f;
                break;
            case TutorialViewTarget.TEXT_BELOW:
            default:
                y = bounds.bottom + offset;
                if (y + layout.getHeight() > getHeight() - pad) {
                    // no room below the target: above it, so the text stays off the hole
                    y = bounds.top - offset - layout.getHeight();
                }
                break;
        }
        // A final clamp keeps the whole text block on screen, even after it was flipped to the
        // other side.
        y = Math.max(pad, Math.min(y, getHeight() - layout.getHeight() - pad));
        canvas.save();
        // StaticLayout draws from the origin, so the canvas is moved to the text position and
        // restored afterwards.
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Collects targets for a new TutorialView. A builder with no targets yields an overlay that
     * only dims the screen and removes itself on the first tap.
     */
    public static class Builder {

        private final Activity activity;
        private TutorialViewTarget[] targets = new TutorialViewTarget[0];

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setViewTargets(TutorialViewTarget... viewTargets) {
            targets = viewTargets;
            return this;
        }

        public TutorialView build() {
            TutorialView view = new TutorialView(activity);
            view.setViewTargets(targets);
            return view;
        }
    }
}
