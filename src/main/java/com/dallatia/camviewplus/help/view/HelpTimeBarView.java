/*
 * Draws a fixed sample of a playback time bar. Along the bottom are six coloured type swatches,
 * with a baseline at their top edge. Above the baseline sit seventeen tick marks, four of which
 * are labelled with a time. A vertical line is drawn through the centre. Every position is derived
 * from the current width and height at draw time, so the drawing scales with the view's size.
 */
package com.dallatia.camviewplus.help.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;

public class HelpTimeBarView extends View {
    /**
     * The entries are colour resource ids, turned into colours by ContextCompat.getColor in
     * onDraw. Six entries match the width/6 swatch split.
     */
    @ColorInt
    private static final int[] colors = new int[]{R.color.timebar_time_color_normal,
            R.color.timebar_time_color_motion,
            R.color.timebar_time_color_io,
            R.color.timebar_time_color_intell,
            R.color.timebar_time_color_alarm,
            R.color.timebar_time_color_pir};

    private Paint textPaint;
    private Paint linePaint;
    private Paint typePaint;
    /**
     * Heights of the short and long ticks above the baseline.
     */
    private int rateH = SizeUtils.dp2px(4);
    private int wRateH = SizeUtils.dp2px(10);

    /**
     * Labels for the long ticks: loop values i = 5, 10, 15 and 20 map to indices 0 to 3 through i
     * / 5 - 1.
     */
    private String[] texts = new String[]{"16:00", "16:05", "16:10", "16:15"};

    public HelpTimeBarView(Context context) {
        this(context, null);
    }

    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        //刻度线
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));

        //文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.dp2px(12));

        //类型条
        typePaint = new Paint();
        typePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画颜色条

        float typeWidth = getWidth() / 6f;
        // Swatches keep a 16:9 shape; for example, a width of 600 gives swatches 100 wide and
        // 56.25 tall.
        float typeHeight = 9f / 16f * typeWidth;
        for (int i = 0; i < colors.length; i++) {
            typePaint.setColor(ContextCompat.getColor(getContext(), colors[i]));
            canvas.drawRect(i * typeWidth, getHeight() - typeHeight, (i + 1) * typeWidth, getHeight(), typePaint);
        }

        //刻度间距
        float gap = getWidth() / 18f;

        // The baseline and the ticks start at the top edge of the swatches.
        float startY = getHeight() - typeHeight;
        //画基线
        canvas.drawLine(0, startY, getWidth(), startY, linePaint);

        //画刻度线，每 5 个刻度标注一次时间
        int i = 4;
        // i runs from 4 to 20, so n runs from 1 to 17 and ticks sit between gap and 17 * gap. With
        // width / 18 this leaves one gap of margin at each end.
        while (i < 21) {
            int n = i - 3;
            float startX = n * gap;
            float endYLong = startY - wRateH;
            float endYShort = startY - rateH;

            float endY = i % 5 == 0 ? endYLong : endYShort;

            if (i % 5 == 0) {
                // The label's vertical centre is placed 16dp above the tip of the long tick.
                float textPy = endYLong - SizeUtils.dp2px(16);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // Subtracting fontMetrics.bottom from textPy + textHeight/2 yields a baseline that
                // centres the glyph box (top to bottom) on textPy.
                float textHeight = fontMetrics.bottom - fontMetrics.top;
                //画数字
                canvas.drawText(texts[i / 5 - 1],
                        startX,
                        textPy + textHeight * 0.5f - textHeight * (fontMetrics.bottom / textHeight),
                        textPaint);
            }
            //画刻度线
            canvas.drawLine(startX, startY, startX, endY, linePaint);

            ++i;
        }

        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.timebarSpliteCenterHorizontal));
        canvas.drawLine(getWidth() * 0.5f, 0, getWidth() * 0.5f, getHeight(), linePaint);
        // linePaint is shared with the ticks, so black is restored for the next draw.
        linePaint.setColor(Color.BLACK);
    }
}
