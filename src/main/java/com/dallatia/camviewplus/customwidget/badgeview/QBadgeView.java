/*
 * Draws a numeric badge as a rounded pill in one corner of a target view. bindTarget takes the
 * target out of its parent, puts a frame in its slot with the same index and layout params, and
 * stacks the target and then this view inside it, so the badge covers the target exactly and is
 * drawn on top. A second bind of a target already in such a frame just adds the badge to it. Each
 * setter stores its value and invalidates, and onDraw works out the text, size and corner on every
 * pass.
 */
package com.dallatia.camviewplus.customwidget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The badge view: bound to a target, it puts the target and itself into a frame that takes the
 * target's place in its parent, and draws a rounded count in a corner of the target.
 */
public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private int badgeNumber;
    private boolean exact;
    /**
     * Top-right corner by default.
     */
    private int gravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        // Text size of 10 dp converted to pixels, e.g. 30 px at density 3.
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge bindTarget(View targetView) {
        // Binding needs a real target; null throws at once.
        if (targetView == null) {
            throw new IllegalStateException("targetView can not be null");
        }
        ViewParent parent = targetView.getParent();
        // A view can have only one parent, so a badge already bound elsewhere is detached first
        // and moves to the new target.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The target is already wrapped, so the badge joins the existing frame instead of nesting
        // a second one.
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup targetParent = (ViewGroup) parent;
            // Index and params are read before removal so the frame can take the target's exact
            // slot and size.
            int index = targetParent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            targetParent.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            if (targetParent instanceof ConstraintLayout) {
                // the target's siblings are placed against its id
                container.setId(targetView.getId());
            }
            // The frame takes the target's position in the child order and its layout params, so
            // the surrounding layout is unchanged.
            targetParent.addView(container, index, targetParams);
            container.addView(targetView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the target so the FrameLayout draws the badge above it.
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // A target not yet in a ViewGroup, for example before it is added to a layout, cannot
            // be wrapped, so binding must happen after it is placed.
            throw new IllegalStateException("targetView must have a ViewGroup parent");
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        this.exact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    /** The text shown: the number, or "99+" above 99 unless in exact mode. */
    String getBadgeText() {
        // Zero or a negative count yields empty text, which onDraw treats as hidden.
        if (badgeNumber <= 0) {
            return "";
        }
        // For example 150 shows "99+", or "150" in exact mode; 99 always shows "99".
        return !exact && badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getBadgeText();
        if (text.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Height is 1.2 times the text height; width is at least the height, so one digit is a
        // circle and longer text stretches into a pill.
        float height = textHeight * 1.2f;
        float width = Math.max(height, textPaint.measureText(text) + textHeight * 0.6f);
        // Masking START leaves the LEFT bits, so start and left both put the badge at the left
        // edge; any other horizontal gravity, centre included, puts it at the right.
        float left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0 : getWidth() - width;
        // Only bottom gravity moves the badge down; everything else, including centre, keeps it at
        // the top.
        float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - height : 0;
        badgeRect.set(left, top, left + width, top + height);
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline until
        // the glyphs sit centred in the pill.
        canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    /** The frame that takes the target's place; the badge is drawn over the target. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
            // Children of the frame may draw outside their own bounds.
            setClipChildren(false);
        }
    }
}
