/*
 * Draws an eye in its right padding and turns taps there into a visibility toggle. The visible
 * flag drives setup, which resets the input type and the transformation. It also drives onDraw,
 * which crosses the eye out while the text is masked. setup runs from the constructor and on every
 * toggle, and it always leaves the cursor at the end of the text.
 */
package com.dallatia.camviewplus.customwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A password field with an eye at its end: tapping the eye shows or hides the password and tells
 * the {@link PasswordViewChangeListener}.
 */
public class PasswordView extends AppCompatEditText {

    public interface PasswordViewChangeListener {
        void onEyeVisibleChangeListener();
    }

    private final Paint eyePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean visible;
    private PasswordViewChangeListener listener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eyePaint.setStyle(Paint.Style.STROKE);
        eyePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        eyePaint.setColor(Color.GRAY);
        // The paint is set up first; setup then starts the field masked, as visible is false.
        setup();
    }

    /** Applies the masked or visible state to the text and leaves room for the eye. */
    public void setup() {
        // The room for the eye is its 20 dp plus 16 dp, e.g. 72 px at density 2; a larger right
        // padding already set is kept.
        int eyeSpace = eyeSize() + (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), getPaddingTop(), Math.max(getPaddingRight(), eyeSpace), getPaddingBottom());
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // setInputType can change the transformation by itself, so the wanted one is set after it.
        setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (getText() != null) {
            // Puts the cursor at the end, also after a toggle.
            setSelection(getText().length());
        }
    }

    public boolean isVisible() {
        return visible;
    }

    /** Shows (true) or masks (false) the password. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        setup();
    }

    public void setPasswordViewChangeListener(PasswordViewChangeListener listener) {
        this.listener = listener;
    }

    private int eyeSize() {
        return (int) (20 * getResources().getDisplayMetrics().density);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release counts, and only at or to the right of where the right padding starts,
        // which is the eye's area; other touches go to normal editing.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()
                && event.getX() >= getWidth() - getPaddingRight()) {
            setVisible(!visible);
            if (listener != null) {
                listener.onEyeVisibleChangeListener();
            }
            // Consumed, so a tap on the eye does not also move the cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = eyeSize();
        // The centre of the right padding. Adding getScrollX keeps the eye fixed while the text
        // scrolls, since the canvas is translated by the scroll; e.g. width 600 with padding 72
        // gives scrollX + 564.
        float cx = getScrollX() + getWidth() - getPaddingRight() / 2f;
        float cy = getHeight() / 2f;
        // An oval twice as wide as it is high (20 by 10 dp), with a pupil whose diameter is a
        // quarter of the size.
        canvas.drawOval(cx - size / 2, cy - size / 4, cx + size / 2, cy + size / 4, eyePaint);
        canvas.drawCircle(cx, cy, size / 8, eyePaint);
        if (!visible) {
            // The slash crosses out the eye while the password is masked.
            canvas.drawLine(cx - size / 2, cy + size / 3, cx + size / 2, cy - size / 3, eyePaint);
        }
    }
}
