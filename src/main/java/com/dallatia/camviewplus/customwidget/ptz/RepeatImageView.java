/*
 * Turns a touch gesture into two listener calls: start on down, and stop on up or cancel.
 * pressedDown makes sure stop is only sent after a start.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A PTZ button that acts while it is held: pressing it tells the listener to start the action,
 * letting go (or sliding off) tells it to stop.
 */
public class RepeatImageView extends AppCompatImageView {

    public interface RepeatListener {
        void onRepeat(View view, boolean isStop);
    }

    private RepeatListener repeatListener;
    private boolean pressedDown;

    public RepeatImageView(Context context) {
        super(context);
    }

    public RepeatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RepeatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRepeatListener(RepeatListener listener) {
        repeatListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // When disabled, normal ImageView handling applies and the listener is never told.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedDown = true;
                setPressed(true);
                if (repeatListener != null) {
                    repeatListener.onRepeat(this, false);
                }
                // Returning true for the down event keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A stop without a preceding down is dropped, so the listener never gets two stops
                // in a row.
                if (pressedDown) {
                    pressedDown = false;
                    setPressed(false);
                    if (repeatListener != null) {
                        repeatListener.onRepeat(this, true);
                    }
                }
                return true;
            default:
                // Moves are consumed without effect, so the action continues until the finger
                // lifts or the gesture is cancelled. Since super is not called while enabled, an
                // OnClickListener set on this view is not run.
                return true;
        }
    }
}
