/*
 * Draws a PIN field as a row of underline segments, with one filled circle for each digit entered,
 * instead of the normal text drawing. Sizes and colours come from styled attributes, with resource
 * defaults. The number of circles is whatever was last passed to isClear, not the length of the
 * text.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;

@Deprecated
public class PasswordEditText extends AppCompatEditText {
    private int borderColor;
    private Paint passwordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int defaultSplitLineWidth = 1;
    private float borderWidth;
    private float borderRadius;
    private int passwordLength;
    private int passwordColor;
    private float passwordWidth;
    private int textLength;
    private float passwordRadius;
    private int isClear = 0;
    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();
        setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        int defaultBorderColor =  ColorUtils.getColor(R.color.textColor);
        float defaultBorderWidth = res.getDimension(R.dimen.dp_4);
        float defaultBorderRadius = res.getDimension(R.dimen.dp_4);
        int defaultPasswordColor =  ColorUtils.getColor(R.color.textColor);
        float defaultPasswordWidth = res.getDimension(R.dimen.password_width);
        float defaultPasswordRadius = res.getDimension(R.dimen.dp_4);
        // Attributes are read by index into R.styleable.PasswordInputView, so each index depends
        // on the order of attributes in that styleable; the slot count defaults to 4.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordInputView,
                0, 0);
        try {
            borderColor = array.getColor(0, defaultBorderColor);
            borderWidth = array.getDimension(2, defaultBorderWidth);
            borderRadius = array.getDimension(1, defaultBorderRadius);
            passwordLength = array.getInt(4, 4);
            passwordColor = array.getColor(3, defaultPasswordColor);
            passwordWidth = array.getDimension(6, defaultPasswordWidth);
            passwordRadius = array.getDimension(5, defaultPasswordRadius);
        } finally {
            array.recycle();
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStrokeWidth(1);
        passwordPaint.setStrokeWidth(passwordWidth);
        passwordPaint.setStyle(Paint.Style.FILL);
        passwordPaint.setColor(passwordColor);
        setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        setSingleLine(true);
    }
    /**
     * Sets the number of circles that onDraw paints and returns it unchanged; nothing here calls
     * invalidate, so a new count shows on the next redraw.
     */
    public int isClear(int textLength){
        this.textLength = textLength;
        return textLength;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the base class draws neither the field's text nor its
        // cursor.
        int width = getWidth();
        int height = getHeight();
        // draw password passwordBorder
        for (int i = 0; i < passwordLength; i++) {
            // Each slot is width/passwordLength wide, with a 16 px gap on its left, and its
            // underline fills the bottom 5 px; for width 400 and 4 slots, slot 0 spans x 16 to
            // 100.
            canvas.drawRect(new RectF(i*width/(float)passwordLength + 16.0F, height-5, (i+1)*width/(float)passwordLength,height), borderPaint);
        }
        // draw password circle
        float centery = height / 2f;
        float w = width/(float)passwordLength;
        float centerx = w/2f;
        for (int i = 0; i < textLength; i++) {
            // Each circle sits 8 px right of its slot's centre, which is the middle of the
            // underline after its 16 px gap; with width 400 and 4 slots the centres are at x 58,
            // 158, 258 and 358, with radius passwordWidth.
            canvas.drawCircle(i*width/(float)passwordLength + centerx + 8.0F, centery, passwordWidth, passwordPaint);
        }
    }
}
