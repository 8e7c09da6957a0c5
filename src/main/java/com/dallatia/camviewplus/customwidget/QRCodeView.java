/*
 * Draws a QR code bitmap for a text string inside the view's padding. The text, the two colors and
 * an error-correction level are read from attributes at construction. onDraw builds the bitmap
 * lazily from the padded content size and keeps it, while setContentText rebuilds it at once and
 * then invalidates. If the size is not positive or building fails, the bitmap stays null, nothing
 * is drawn, and the next draw tries again.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.QrCodeBitmapUtils;

import logging.Logger;

public class QRCodeView extends View {
    private static final String TAG = "QRCodeView";

    /**
     * An integer attribute picks one of these entries by index; a missing or out-of-range value
     * keeps the default "M".
     */
    private static final String[] S_ERROR_CORRECTION_LEVELS = { "M", "L", "H", "Q" };

    private String mContentText = "Hello, QRCode";
    private int mColorBlack = 0xFF000000;
    private int mColorWhite = 0xFFFFFFFF;

    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;

    private int mContentWidth;
    private int mContentHeight;

    private Paint mPaint;
    private String mErrorCorrectionLevel = "M";

    /**
     * Cached result of genQRCode, reused on every draw until it is null or setContentText replaces
     * it.
     */
    private Bitmap mBmpImage;

    public QRCodeView(Context context) {
        super(context);
        init(null, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Returns null without trying when either size is zero or negative, and also returns null when
     * building throws, after printing the stack trace. The device year class from the application
     * context is passed through to the bitmap utility.
     */
    private Bitmap genQRCode(String text, int genWidth, int genHeight, String errorCorrectionLevel) {
        Bitmap bmpImage = null;
        Logger.log(TAG, "genQRCode, text: %s, width: %d, height: %d", text, genWidth, genHeight);
        if (genWidth > 0 && genHeight > 0) {
            try {
                bmpImage = QrCodeBitmapUtils.createQRCodeBitmap(text, genWidth, genHeight,
                        "UTF-8", null, null, mColorBlack, mColorWhite,
                        YearClass.get(getContext().getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bmpImage;
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.QRCodeView, defStyle, 0);

        // This replaces the initial text with the string attribute at index 2, read before the
        // color and level attributes.
        mContentText = a.getString(2);
        mColorBlack = a.getColor(0, mColorBlack);
        mColorWhite = a.getColor(1, mColorWhite);
        if (a.hasValue(3)) {
            int level = a.getInt(3, 0);
            if (level >= 0 && level < S_ERROR_CORRECTION_LEVELS.length) {
                mErrorCorrectionLevel = S_ERROR_CORRECTION_LEVELS[level];
            }
        }
        a.recycle();

        // Paint used to draw the QR code bitmap
        mPaint = new Paint();

        // Update padding and content size
        invalidatePaintAndMeasurements();
    }

    /**
     * Content size is the view size minus padding; for example, a width of 300 with 10 on each
     * side gives 280. Before layout the width is 0, so the result is negative and genQRCode
     * returns null.
     */
    private void invalidatePaintAndMeasurements() {
        mPaddingLeft = getPaddingLeft();
        mPaddingTop = getPaddingTop();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();

        mContentWidth = getWidth() - mPaddingLeft - mPaddingRight;
        mContentHeight = getHeight() - mPaddingTop - mPaddingBottom;
    }

    /**
     * Gets the text encoded in the QR code.
     *
     * @return The text encoded in the QR code.
     */
    public String getContentText() {
        return mContentText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Padding and size are re-read here because at construction time the view had no size yet.
        if (null == mBmpImage) {
            invalidatePaintAndMeasurements();
            mBmpImage = genQRCode(getContentText(), mContentWidth, mContentHeight, mErrorCorrectionLevel);
        }
        if (null != mBmpImage) {
            canvas.drawBitmap(mBmpImage, mPaddingLeft, mPaddingTop, mPaint);
        }
    }

    /**
     * The bitmap is regenerated right away with the current size. Before layout that size is not
     * positive, so the bitmap becomes null and the next draw builds it. The view is then
     * invalidated so that it redraws.
     */
    public void setContentText(String text) {
        mContentText = text;
        invalidatePaintAndMeasurements();
        mBmpImage = genQRCode(getContentText(), mContentWidth, mContentHeight, mErrorCorrectionLevel);
        invalidate();
    }
}
