package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;

/**
 * Horizontal bar of mTotalCount rounded tick lines, the first mSelectCount of them drawn in the
 * select color over the normal color.
 */
public class PasswordStrengthView extends View {
    private Paint mPaint;
    private final RectF mRectF = new RectF();
    private int mNormalColor;
    private int mSelectColor;
    // width of the whole view;
    private int mWidth;
    // height of the whole view;
    private int mHeight;
    // the width of the tick line;
    private int mTickLineWidth;
    // the height of the tick line;
    private int mTickLineHeight;
    // space size between left and right tick line;
    private int mSpaceSize;
    // total count of the tick;
    private int mTotalCount;
    // select count of the tick;
    private int mSelectCount;
    // the radius of the tick line;
    private float mRadius;

    public PasswordStrengthView(Context context) {
        this(context, null);
    }

    public PasswordStrengthView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordStrengthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.PasswordStrengthView, 0, 0);
        try {
            // Colors are read with getInt, so only an integer color value in the attribute is
            // taken; otherwise the theme color resource is the default.
            mSelectColor = a.getInt(R.styleable.PasswordStrengthView_selectColor, ColorUtils.getColor(R.color.themeSwitch));
            mNormalColor = a.getInt(R.styleable.PasswordStrengthView_normalColor, ColorUtils.getColor(R.color.view_bg));
            // Defaults give three ticks with one selected, 6px gaps, 16px tall ticks and an 8px
            // corner radius.
            mTotalCount = a.getInt(R.styleable.PasswordStrengthView_totalCount, 3);
            mSelectCount = a.getInt(R.styleable.PasswordStrengthView_selectCount, 1);
            mSpaceSize = a.getInt(R.styleable.PasswordStrengthView_spaceSize, 6);
            mTickLineHeight = a.getInt(R.styleable.PasswordStrengthView_tickLineHeight, 16);
            mRadius = a.getFloat(R.styleable.PasswordStrengthView_tickLineRadius, 8);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1);
    }

    @BindingAdapter(requireAll = false, value = {"selectCount"})
    public static void setSelectCount(PasswordStrengthView view, int selectCount) {
        view.setSelectCount(selectCount);
    }

    public int getSelectCount() {
        return mSelectCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mNormalColor);
        // Integer halving keeps the tick vertically centered; an odd tick height loses one pixel,
        // e.g. height 40 and tick 15 gives top 13 and bottom 27.
        int top = mHeight / 2 - mTickLineHeight / 2;
        int bottom = mHeight / 2 + mTickLineHeight / 2;
        for (int i = 0; i < mTotalCount; i++) {
            // The gap comes before each tick, so tick i starts at space + i * (width + space);
            // with space 6 and width 94, ticks start at 6, 106 and 206.
            int left = mSpaceSize + i * (mTickLineWidth + mSpaceSize);
            mRectF.left = left;
            mRectF.right = left + mTickLineWidth;
            mRectF.top = top;
            mRectF.bottom = bottom;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
        }

        // Selected ticks are drawn second, on top of the normal ticks at the same positions.
        mPaint.setColor(mSelectColor);
        for (int i = 0; i < mSelectCount; i++) {
            int left = mSpaceSize + i * (mTickLineWidth + mSpaceSize);
            mRectF.left = left;
            mRectF.right = left + mTickLineWidth;
            mRectF.top = top;
            mRectF.bottom = bottom;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Tick width is the view width minus one gap per tick plus a trailing gap, split evenly;
        // e.g. w=306, 3 ticks, space 6 gives (306 - 24) / 3 = 94. A total count of zero gives a
        // width of zero. The width is also recomputed when the total count changes.
        updateTickLineWidth();
    }

    private void updateTickLineWidth() {
        mTickLineWidth = mTotalCount > 0 ? (mWidth - (mTotalCount + 1) * mSpaceSize) / mTotalCount : 0;
    }

    /**
     * Clamps to the range 0..mTotalCount so no selected tick is drawn past the last normal tick.
     */
    public void setSelectCount(int selectCount) {
        if (selectCount > mTotalCount) {
            selectCount = mTotalCount;
        } else if (selectCount < 0){
            selectCount = 0;
        }
        mSelectCount = selectCount;
        invalidate();
    }

    /**
     * Set the total count of tick lines; the total count must be >= 0;
     * @param totalCount the total count  of tick lines;
     */
    public void setTotalCount(int totalCount) {
        if (totalCount < 0) {
            throw new IllegalArgumentException("invalid totalCount " + totalCount);
        }
        // mSelectCount is not re-clamped here, so it can exceed a smaller new total.
        mTotalCount = totalCount;
        updateTickLineWidth();
        invalidate();
    }
}
