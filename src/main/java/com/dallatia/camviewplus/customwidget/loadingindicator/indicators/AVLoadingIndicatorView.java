/*
 * Draws eight white dots on a circle and brightens them in turn. A Runnable posted on the view's
 * handler every 100 ms advances the step, redraws, and reposts itself only while mRunning is true.
 * show(), hide() and detaching from the window set that flag and post or remove the Runnable, so
 * only one tick loop runs at a time.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A busy indicator: a ring of dots whose brightest dot goes round while it is shown. show() makes
 * it visible and starts it, hide() stops it and takes it out of the layout.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOT_COUNT = 8;
    private static final long FRAME_MS = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStep;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The step wraps after eight ticks, so the bright dot goes round once every 800 ms.
            mStep = (mStep + 1) % DOT_COUNT;
            invalidate();
            if (mRunning) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
    }

    public void show() {
        setVisibility(VISIBLE);
        // The guard stops a second show() from posting a second loop, which would double the
        // speed.
        if (!mRunning) {
            mRunning = true;
            postDelayed(mTick, FRAME_MS);
        }
    }

    public void hide() {
        mRunning = false;
        removeCallbacks(mTick);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps ticks from running for a view that is no longer in a window; a later
        // show() starts them again because mRunning is now false.
        mRunning = false;
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Each dot's radius is a fifth of the half-size, and its centre sits one dot radius inside
        // that half-size, so the outer dots touch the view's edge.
        float dot = radius / 5f;
        for (int i = 0; i < DOT_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOT_COUNT;
            // The dot at the current step is opaque; the ones behind it fade out.
            int age = (mStep - i + DOT_COUNT) % DOT_COUNT;
            // 200 / 8 is 25 in integer arithmetic, so alpha runs 255, 230, and so on down to 80
            // for the dot seven steps behind.
            mPaint.setAlpha(255 - age * (200 / DOT_COUNT));
            canvas.drawCircle(cx + (float) ((radius - dot) * Math.cos(angle)),
                    cy + (float) ((radius - dot) * Math.sin(angle)), dot, mPaint);
        }
    }
}
