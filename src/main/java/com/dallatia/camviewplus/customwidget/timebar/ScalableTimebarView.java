/*
 * Draws a time ruler that the user can scroll and pinch-zoom, with colored recording segments and
 * a center cursor, and reports the time under the cursor as the user drags or pinches. The view is
 * wider than the visible width: its measured width is the working length for the chosen zoom level
 * plus screenWidth, so both the first and the last instant can reach the middle of the screen.
 * Dragging moves the view with layout() and converts its left edge into currentTimeInMillisecond.
 * onDraw then re-lays the view out so that this time sits at the center. Zooming changes the
 * layout width and picks one of five tick criteria by length; onMeasure then recomputes
 * pixelsPerSecond and notifies the scale listener.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ScalableTimebarView extends View {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Touch state: DRAG after the first finger goes down, ZOOM once a second finger arrives, NONE
     * after a finger lifts. Only DRAG moves the bar.
     */
    private int mode;
    /**
     * Raw screen coordinates of the last applied touch, so each move shifts the bar by the
     * finger's delta since the previous applied event rather than since the down event.
     */
    float lastX;
    float lastY;

    public static final int SECONDS_PER_DAY = 86400;

    /**
     * Receives every touch event before the drag handling; while it reports a scale in progress,
     * drag moves are ignored.
     */
    private ScaleGestureDetector scaleGestureDetector;

    private long currentTimeInMillisecond;
    /**
     * 可视宽度（屏幕宽度减去左右偏移）
     */
    private int screenWidth;
    /**
     * Pixels per second along the working length (view width minus screenWidth). For example, a
     * working length of 8640 px over 86400 s gives 0.1, so one visible width of 1080 px shows
     * 10800 s.
     */
    private float pixelsPerSecond = 0;

    private OnBarMoveListener mOnBarMoveListener;
    private OnBarScaledListener mOnBarScaledListener;

    /**
     * 当前屏幕左端的时间的长整型（毫秒）
     */
    private long screenLeftTimeInMillisecond;
    /**
     * 当前屏幕右端的时间的长整型（毫秒）
     */
    private long screenRightTimeInMillisecond;
    /**
     * 最左端的时间的长整型（毫秒）
     */
    private long mostLeftTimeInMillisecond;
    /**
     * 最右端的时间的长整型（毫秒）
     */
    private long mostRightTimeInMillisecond;
    /**
     * 整个时间轴的总秒数
     */
    private long WHOLE_TIMEBAR_TOTAL_SECONDS;

    /**
     * timebarPaint is recolored for each record segment and for the cursor; timebarScalePaint
     * draws the baseline and ticks; keyTickTextPaint draws the key tick labels.
     */
    Paint timebarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint timebarScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 时间轴上的刻度
    TextPaint keyTickTextPaint = new TextPaint(
            Paint.ANTI_ALIAS_FLAG);

    /**
     * Sizes in dp (sp for the text size); dp2px turns them into the pixel fields below, which stay
     * zero in edit mode.
     */
    private final int TICK_TEXT_TO_TICK_MARGIN_IN_DP = 10;
    private final int KEY_TICK_TEXT_SIZE_IN_SP = 10;

    private final int BIG_TICK_HEIGHT_IN_DP = 9;
    private final int SMALL_TICK_HEIGHT_IN_DP = 4;
    private final int BIG_TICK_HALF_WIDTH_IN_DP = 2;
    private final int SMALL_TICK_HALF_WIDTH_IN_DP = 1;

    private final int MIDDLE_CURSOR_WIDTH_IN_DP = 1;

    private final int COLORED_RECORDBAR_TO_TICK_TEXT_MARGIN_IN_DP = 5;

    private final int COLORED_RECORDBAR_HEIGHT_IN_DP = 21;

    /**
     * Pixel sizes filled by dp2px. The tick rectangles use half of the half-width values with
     * integer division, so a 6 px BIG_TICK_HALF_WIDTH gives a 3 px wide key tick.
     */
    private int BIG_TICK_HEIGHT;
    private int SMALL_TICK_HEIGHT;
    private int BIG_TICK_HALF_WIDTH;
    private int SMALL_TICK_HALF_WIDTH;
    private int MIDDLE_CURSOR_WIDTH;

    private int KEY_TICK_TEXT_SIZE;
    private int TICK_TEXT_TO_TICK_MARGIN;

    /**
     * Amounts subtracted from screenWidth by their setters; each setter applies only the
     * difference from its previous value.
     */
    private int leftOffset;
    private int rightOffset;

    private boolean middleCursorVisible = true;

    /**
     * Zoom levels keyed 0 to 4 as in TimebarTickCriterionIndex. Each holds the seconds per visible
     * width, the key and minor tick steps, the label pattern and the view length that fits that
     * zoom. The current index picks which one drawing, labels and resizing use; it starts at 2.
     */
    private Map<Integer, TimebarTickCriterion> timebarTickCriterionMap = new HashMap<>();
    private int timebarTickCriterionCount = 5;

    private int currentTimebarTickCriterionIndex = 2;

    /**
     * When true, the next onDraw only sizes the view to the current level and returns without
     * drawing; onDraw clears it.
     */
    private boolean notInited = true;

    /**
     * Set when a scale ends (pinch end or a scale with scaledByButton true). onMeasure clears it
     * and sends onBarScaleFinish once the new size is measured, but only when a scale listener is
     * set.
     */
    private boolean justScaledByPressingButton = false;

    /**
     * Decides whether "md" cloud records get the intelligent color or the normal cloud color in
     * onDraw.
     */
    private boolean isMotionInEvent = false;

    /**
     * Record segments drawn below the baseline. The setter may replace this with null, which
     * onDraw tolerates.
     */
    List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();

    /**
     * Reused for every record segment in onDraw instead of allocating a rectangle for each one.
     */
    private RectF mTmpRectF = new RectF();

    /**
     * Keys into timebarTickCriterionMap, matching the order the criteria are put there, finest
     * zoom first.
     */
    private interface TimebarTickCriterionIndex {
        int KEY_TICK_IN_10MINUTES = 0;
        int KEY_TICK_IN_15MINUTES = 1;
        int KEY_TICK_IN_60MINUTES = 2;
        int KEY_TICK_IN_120MINUTES = 3;
        int KEY_TICK_IN_240MINUTES = 4;
    }

    /**
     * Drag callbacks: onBarMove on each move that shifts the bar, and onBarMoveFinish when the
     * finger lifts, both with the time now under the center.
     */
    public interface OnBarMoveListener {
        void onBarMove(long currentTimeInMillisecond);
        void onBarMoveFinish(long currentTimeInMillisecond);
    }

    /**
     * onBarScaled fires from every measure pass with an AT_MOST or EXACTLY width, not only during
     * a zoom; onBarScaleFinish fires once after a scale flagged through
     * justScaledByPressingButton.
     */
    public interface OnBarScaledListener {
        void onBarScaled(long screenLeftTimeInMillisecond,
                         long screenRightTimeInMillisecond,
                         long currentTimeInMillisecond);

        void onBarScaleFinish(long screenLeftTimeInMillisecond,
                              long screenRightTimeInMillisecond,
                              long currentTimeInMillisecond);
    }

    /**
     * Each constructor runs init, which sets a one-day range starting at local midnight and the
     * default zoom level.
     */
    public ScalableTimebarView(Context context) {
        super(context);
        init(null);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Converts the size constants to pixels with SizeUtils; the text size is converted with dp2px
     * as well.
     */
    private void dp2px() {
        BIG_TICK_HALF_WIDTH = SizeUtils.dp2px(BIG_TICK_HALF_WIDTH_IN_DP);
        BIG_TICK_HEIGHT = SizeUtils.dp2px(BIG_TICK_HEIGHT_IN_DP);

        SMALL_TICK_HALF_WIDTH = SizeUtils.dp2px(SMALL_TICK_HALF_WIDTH_IN_DP);
        SMALL_TICK_HEIGHT = SizeUtils.dp2px(SMALL_TICK_HEIGHT_IN_DP);

        KEY_TICK_TEXT_SIZE = SizeUtils.dp2px(KEY_TICK_TEXT_SIZE_IN_SP);
        TICK_TEXT_TO_TICK_MARGIN = SizeUtils.dp2px(TICK_TEXT_TO_TICK_MARGIN_IN_DP);

        MIDDLE_CURSOR_WIDTH = SizeUtils.dp2px(MIDDLE_CURSOR_WIDTH_IN_DP);
    }

    /**
     * 两个TimebarTickCriterion视图长度的平均值，即缩放长度的分割点之一
     */
    private float getAverageWidthForTwoCriterion(int firstCriterionIndex, int secondCriterionIndex) {
        // Boundary used by scaleTimebarByFactor: a new length at or above the mean of two adjacent
        // levels' lengths snaps to the finer one. With screenWidth 1080 over one day, levels 0 and
        // 1 have lengths 62208 and 25920, which gives 44064.
        return (timebarTickCriterionMap.get(firstCriterionIndex).getViewLength()
                + timebarTickCriterionMap.get(secondCriterionIndex).getViewLength()) / 2;
    }

    /**
     * Formats with the current level's pattern. SimpleDateFormat uses the default time zone, so a
     * UTC instant prints as local wall-clock time. A new formatter is built for each label.
     */
    private String getTimeStringFromLong(long millisecond) {
        String string;
        string = new SimpleDateFormat(timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getDataPattern(), Locale.ENGLISH).format(millisecond);
        return string;
    }

    private void init(AttributeSet attrs) {
        // In the layout editor the pixel sizes and screenWidth are left at zero.
        if (!isInEditMode()) {
            // dp2px之后，在屏幕上的密度就大致一样了
            dp2px();

            // 获取屏幕宽度
            screenWidth = ScreenUtils.getScreenWidth();
        }

        // 时间轴长度为一天

        currentTimeInMillisecond = System.currentTimeMillis() / SECONDS_PER_DAY / 1000 * SECONDS_PER_DAY
                * 1000L - TimeZone.getDefault().getRawOffset();

        // The line above truncates now to the start of its UTC day and subtracts the raw zone
        // offset, which for a zone at UTC+8 lands on local midnight of that date. The range then
        // covers exactly one day from there, 86400 seconds.
        mostRightTimeInMillisecond = currentTimeInMillisecond + SECONDS_PER_DAY * 1000L;
        mostLeftTimeInMillisecond = currentTimeInMillisecond;

        WHOLE_TIMEBAR_TOTAL_SECONDS = (mostRightTimeInMillisecond - mostLeftTimeInMillisecond) / 1000;

        // getWidth() is still 0 before the first layout, so this value is provisional;
        // measureWidth and onDraw recompute it from the real width.
        pixelsPerSecond = (float) (getWidth() - screenWidth) / WHOLE_TIMEBAR_TOTAL_SECONDS;

        // Must come after the total seconds and screenWidth are set, since each level's view
        // length is computed from both.
        initTimebarTickCriterionMap();

        keyTickTextPaint.setTextSize(KEY_TICK_TEXT_SIZE);
        keyTickTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));

        timebarScalePaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
        timebarScalePaint.setStyle(Paint.Style.FILL);

        // Pinch steps resize the bar directly; at pinch end the flag plus requestLayout make
        // onMeasure report onBarScaleFinish with the final range.
        ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous scale event, so each step
                // scales the current working length rather than the length at pinch start.
                scaleTimebarByFactor(detector.getScaleFactor(), false);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                justScaledByPressingButton = true;
                requestLayout();
            }
        };

        scaleGestureDetector = new ScaleGestureDetector(getContext(), onScaleGestureListener);
    }

    /**
     * Builds the five zoom levels. Each view length is screenWidth times how many visible widths
     * fit the whole range. For 1080 px over 86400 s, level 2 shows 10800 s per screen, so its
     * length is 1080 × 8 = 8640 px; levels 0 to 4 give 62208, 25920, 8640, 5184 and 1080. Lengths
     * shrink as the index grows, which scaleTimebarByFactor relies on.
     */
    private void initTimebarTickCriterionMap() {
        TimebarTickCriterion tickCriterionInTenMinute = new TimebarTickCriterion();
        tickCriterionInTenMinute.setTotalSecondsInOneScreen(25 * 60);
        tickCriterionInTenMinute.setKeyTickInSecond(5 * 60);
        tickCriterionInTenMinute.setMinTickInSecond(60);
        tickCriterionInTenMinute.setDataPattern("HH:mm");
        tickCriterionInTenMinute.setViewLength((int) ((float) screenWidth * WHOLE_TIMEBAR_TOTAL_SECONDS
                / tickCriterionInTenMinute.getTotalSecondsInOneScreen()));
        timebarTickCriterionMap.put(0, tickCriterionInTenMinute);

        TimebarTickCriterion tickCriterionInFifteenMinute = new TimebarTickCriterion();
        tickCriterionInFifteenMinute.setTotalSecondsInOneScreen(60 * 60);
        tickCriterionInFifteenMinute.setKeyTickInSecond(10 * 60);
        tickCriterionInFifteenMinute.setMinTickInSecond(5 * 60);
        tickCriterionInFifteenMinute.setDataPattern("HH:mm");
        tickCriterionInFifteenMinute.setViewLength((int) ((float) screenWidth * WHOLE_TIMEBAR_TOTAL_SECONDS
                / tickCriterionInFifteenMinute.getTotalSecondsInOneScreen()));
        timebarTickCriterionMap.put(1, tickCriterionInFifteenMinute);

        TimebarTickCriterion tickCriterionInSixtyMinute = new TimebarTickCriterion();
        tickCriterionInSixtyMinute.setTotalSecondsInOneScreen(180 * 60);
        tickCriterionInSixtyMinute.setKeyTickInSecond(30 * 60);
        tickCriterionInSixtyMinute.setMinTickInSecond(10 * 60);
        tickCriterionInSixtyMinute.setDataPattern("HH:mm");
        tickCriterionInSixtyMinute.setViewLength((int) ((float) screenWidth * WHOLE_TIMEBAR_TOTAL_SECONDS
                / tickCriterionInSixtyMinute.getTotalSecondsInOneScreen()));
        timebarTickCriterionMap.put(2, tickCriterionInSixtyMinute);

        TimebarTickCriterion tickCriterionInHundredTwentyMinute = new TimebarTickCriterion();
        tickCriterionInHundredTwentyMinute.setTotalSecondsInOneScreen(300 * 60);
        tickCriterionInHundredTwentyMinute.setKeyTickInSecond(60 * 60);
        tickCriterionInHundredTwentyMinute.setMinTickInSecond(30 * 60);
        tickCriterionInHundredTwentyMinute.setDataPattern("HH:mm");
        tickCriterionInHundredTwentyMinute.setViewLength((int) ((float) screenWidth * WHOLE_TIMEBAR_TOTAL_SECONDS
                / tickCriterionInHundredTwentyMinute.getTotalSecondsInOneScreen()));
        timebarTickCriterionMap.put(3, tickCriterionInHundredTwentyMinute);

        TimebarTickCriterion tickCriterionInTwoHundredFortyMinute = new TimebarTickCriterion();
        tickCriterionInTwoHundredFortyMinute.setTotalSecondsInOneScreen(24 * 60 * 60);
        tickCriterionInTwoHundredFortyMinute.setKeyTickInSecond(120 * 60);
        tickCriterionInTwoHundredFortyMinute.setMinTickInSecond(60 * 60);
        tickCriterionInTwoHundredFortyMinute.setDataPattern("HH:mm");
        tickCriterionInTwoHundredFortyMinute.setViewLength((int) ((float) screenWidth * WHOLE_TIMEBAR_TOTAL_SECONDS
                / tickCriterionInTwoHundredFortyMinute.getTotalSecondsInOneScreen()));
        timebarTickCriterionMap.put(4, tickCriterionInTwoHundredFortyMinute);

        // Stays 5, because the same five keys are overwritten on every rebuild.
        timebarTickCriterionCount = timebarTickCriterionMap.size();
    }

    /**
     * Adds screenWidth to a bounded spec so that the working length equals the requested width,
     * and derives pixelsPerSecond from that width. For example, a layout width of 8640 becomes a
     * measured width of 9720 and 0.1 px/s over one day. An UNSPECIFIED spec gets the suggested
     * minimum width and leaves pixelsPerSecond unchanged.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.EXACTLY) {// 限制大小
            result = specSize + screenWidth;

            pixelsPerSecond = (float) specSize / WHOLE_TIMEBAR_TOTAL_SECONDS;

            if (mOnBarScaledListener != null) {
                // Reports the visible range at the new scale on every bounded measure pass, not
                // only when a zoom caused it.
                mOnBarScaledListener.onBarScaled(getScreenLeftTimeInMillisecond(),
                        getScreenRightTimeInMillisecond(), currentTimeInMillisecond);
            }
        } else {// 非限制大小
            result = getSuggestedMinimumWidth();
        }

        return result;
    }


    /**
     * Sets the layout width to the current level's length, which leads to a new measure. It needs
     * the view's layout params, so they must already exist.
     */
    private void resetToStandardWidth() {
        setCurrentTimebarTickCriterionIndex(currentTimebarTickCriterionIndex);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getViewLength();
        setLayoutParams(layoutParams);
    }

    public long getCurrentTimeInMillisecond() {
        return currentTimeInMillisecond;
    }

    public int getCurrentTimebarTickCriterionIndex() {
        return currentTimebarTickCriterionIndex;
    }

    public int getMode() {
        return mode;
    }

    public long getMostLeftTimeInMillisecond() {
        return mostLeftTimeInMillisecond;
    }

    public long getMostRightTimeInMillisecond() {
        return mostRightTimeInMillisecond;
    }

    /**
     * Subtracts half the visible width, converted to milliseconds, from the center time. For
     * example, 1080 px at 0.1 px/s is 5400 s, so the left edge is 5,400,000 ms earlier. The result
     * is also cached in the field.
     */
    public long getScreenLeftTimeInMillisecond() {
        screenLeftTimeInMillisecond = getCurrentTimeInMillisecond() - (long) (screenWidth * 1000.0f / 2.0f / pixelsPerSecond);

        return screenLeftTimeInMillisecond;
    }

    /**
     * Mirror of the left edge: half the visible width in milliseconds after the center time,
     * cached in the field as well.
     */
    public long getScreenRightTimeInMillisecond() {
        screenRightTimeInMillisecond = getCurrentTimeInMillisecond() + (long) (screenWidth * 1000.0f / 2.0f / pixelsPerSecond);

        return screenRightTimeInMillisecond;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }

    /**
     * Replaces the range and center time, recomputes the total seconds, rebuilds every level
     * length for the new range, then sizes the view to the current level. Unlike the single
     * setters, this keeps range, total and lengths in step.
     */
    public void initTimebarLengthAndPosition(long mostLeftTimeInMillisecond,
                                             long mostRightTimeInMillisecond,
                                             long currentTimeInMillisecond) {
        this.mostLeftTimeInMillisecond = mostLeftTimeInMillisecond;
        this.mostRightTimeInMillisecond = mostRightTimeInMillisecond;
        this.currentTimeInMillisecond = currentTimeInMillisecond;

        WHOLE_TIMEBAR_TOTAL_SECONDS = (mostRightTimeInMillisecond - mostLeftTimeInMillisecond) / 1000;


        initTimebarTickCriterionMap();

        resetToStandardWidth();
    }

    public boolean isJustScaledByPressingButton() {
        return justScaledByPressingButton;
    }

    public boolean isNotInited() {
        return notInited;
    }

    /**
     * Draws the baseline, ticks and labels for the visible span, then the record segments, then
     * the cursor. Finally it moves the view so that the current time sits at screenWidth/2 in the
     * parent.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The first draw only applies the level's standard width and returns, so real drawing
        // waits for a later pass at the new size.
        if (notInited) {
            notInited = false;
            resetToStandardWidth();
            return;
        }

        // Same working-length formula as measureWidth, taken from the laid-out width.
        pixelsPerSecond = (float) (getWidth() - screenWidth)
                / WHOLE_TIMEBAR_TOTAL_SECONDS;

        // Zone offset converted to seconds. Adding it to UTC seconds gives local-clock seconds, so
        // tick steps line up with local hours and minutes, e.g. 10:30 local rather than UTC.
        int offsetMillisecond = Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 1000;

        // Visible span in UTC seconds, widened by one minor step on each side so that ticks partly
        // visible at the edges are still drawn.
        long minLeftShowTime = (long) (currentTimeInMillisecond / 1000 - (screenWidth / pixelsPerSecond / 2.0f)
                - timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getMinTickInSecond());
        long maxRightShowTime = (long) (currentTimeInMillisecond / 1000 + (screenWidth / pixelsPerSecond / 2.0f)
                + timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getMinTickInSecond());

        long realMinLeftShowTime = offsetMillisecond + minLeftShowTime;
        long realMaxRightShowTime = offsetMillisecond + maxRightShowTime;
        long realMostLeftTime = mostLeftTimeInMillisecond / 1000 + offsetMillisecond;
        long realMostRightTime = mostRightTimeInMillisecond / 1000 + offsetMillisecond;

        //查找左边第一个刻度
        long firstTick = -1;
        // Walks second by second to the first local-clock multiple of the minor step, then
        // converts back to UTC seconds. The span is at least two minor steps wide, so a match
        // comes within one step, e.g. at most 600 iterations at level 2.
        for (long tickInMillisecond = realMinLeftShowTime; tickInMillisecond <= realMaxRightShowTime; tickInMillisecond++) {
            if (tickInMillisecond % timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getMinTickInSecond() == 0) {
                firstTick = tickInMillisecond - offsetMillisecond;
                break;
            }
        }

        // Baseline at two thirds of the height; ticks and labels go above it and record segments
        // fill the space below it.
        int bottomYToDraw = getHeight() * 2 / 3;
        //画底部的一条基准线
        canvas.drawLine(0, bottomYToDraw, getWidth(), bottomYToDraw, timebarScalePaint);


        //一屏内的刻度数，再多留2个作为余量
        int sliceCount = (int) (screenWidth / pixelsPerSecond / timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getMinTickInSecond()) + 2;

        // sliceCount above is the minor steps per visible width plus two; 10800 s / 600 = 18, so
        // 21 ticks are tried. Labels sit one margin above the top of a key tick.
        float baseYForLabel = bottomYToDraw - BIG_TICK_HEIGHT - TICK_TEXT_TO_TICK_MARGIN;

        //根据均分块来在刻度上画刻度和时间字符串
        for (int tickCount = 0; tickCount <= sliceCount; tickCount++) {
            // Each candidate is a minor-step multiple in local time, because firstTick was
            // aligned; only candidates inside the whole range are drawn.
            long tickInMillisecond = firstTick + (long) tickCount * timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getMinTickInSecond();
            long tickTime = tickInMillisecond + (long) offsetMillisecond;
            if (tickTime <= realMostRightTime && tickTime >= realMostLeftTime) {
                //画大刻度
                if (tickTime % timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getKeyTickInSecond() == 0) {
                    // Key ticks are local times divisible by the key step. At level 2, with 600 s
                    // minor and 1800 s key steps, 10:00 and 10:30 get labels while 10:10 and 10:20
                    // get short ticks. x is measured from mostLeft plus half a visible width of
                    // padding.
                    float leftIntervalToMidOfScreen = pixelsPerSecond
                            * (tickInMillisecond - mostLeftTimeInMillisecond / 1000);
                    float xForBigTick = screenWidth / 2.0f + leftIntervalToMidOfScreen;

                    canvas.drawRect(new RectF(xForBigTick, bottomYToDraw - BIG_TICK_HEIGHT,
                            xForBigTick + BIG_TICK_HALF_WIDTH / 2, bottomYToDraw), timebarScalePaint);

                    // The label is the UTC instant in milliseconds, formatted in local time and
                    // centered horizontally on the tick.
                    String timeString = getTimeStringFromLong(tickInMillisecond * 1000);

                    canvas.drawText(timeString,
                            xForBigTick - keyTickTextPaint.measureText(timeString) / 2,
                            baseYForLabel, keyTickTextPaint);
                }
                //画小刻度
                else if (tickTime % timebarTickCriterionMap.get(currentTimebarTickCriterionIndex).getMinTickInSecond() == 0) {
                    // Every tick reaching this branch is a minor-step multiple by construction, so
                    // each non-key tick in range is drawn short.
                    float leftIntervalToMidOfScreen = pixelsPerSecond * (tickInMillisecond - mostLeftTimeInMillisecond / 1000);
                    float xForSmallTick = screenWidth / 2.0f + leftIntervalToMidOfScreen;

                    canvas.drawRect(new RectF(xForSmallTick, bottomYToDraw - SMALL_TICK_HEIGHT,
                            xForSmallTick + SMALL_TICK_HALF_WIDTH / 2, bottomYToDraw), timebarScalePaint);
                }
            }
        }

        if (videoHourOfDayInfoList != null && videoHourOfDayInfoList.size() > 0) {
            timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_normal));
            timebarPaint.setStyle(Paint.Style.FILL);

            for (int index = 0; index < videoHourOfDayInfoList.size(); index++) {

                VideoHourOfDayInfo videoHourOfDayInfo = videoHourOfDayInfoList.get(index);

                // Start and end in milliseconds are mapped with the same origin as the ticks. The
                // product with pixelsPerSecond is a float before the division by 1000, so
                // sub-second positions are kept.
                float leftRecordX = pixelsPerSecond * (videoHourOfDayInfo.getStartTimeInMillisecond() - mostLeftTimeInMillisecond) / 1000 + screenWidth / 2.0f;
                float rightRecordX = pixelsPerSecond * (videoHourOfDayInfo.getEndTimeInMillisecond() - mostLeftTimeInMillisecond) / 1000 + screenWidth / 2.0f;

                mTmpRectF.left = leftRecordX;
                mTmpRectF.top = bottomYToDraw;
                mTmpRectF.right = rightRecordX;
                mTmpRectF.bottom = getHeight();

                // Base color from the record type code; codes not listed get the 'other' color.
                // The checks that follow may override it.
                switch (videoHourOfDayInfo.getType()) {
                    case 1:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_normal));
                        break;
                    case 2:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_alarm));
                        break;
                    case 4:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_motion));
                        break;
                    case 8:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_io));
                        break;
                    case 524288:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.green_bg));
                        break;
                    case 262144:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_normal));
                        break;
                    case 134217728:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_anr));
                        break;
                    case 16384:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_intell));
                        break;
                    case 16:
                    case 32:
                    case 64:
                    case 128:
                    case 512:
                    case 1024:
                    case 4096:
                    case 8192:
                    case 4194304:
                    case 8388608:
                    case 16777216:
                    case 33554432:
                    case 67108864:
                    case 131363440:
                        timebarPaint.setColor(getResources().getColor(R.color.timebar_time_color_intell));
                        break;
                    case 65536:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_pir));
                        break;

                    case 131072:
                        timebarPaint.setColor(getResources().getColor(R.color.timebar_time_color_sd));
                        break;
                    case 2048:
                        timebarPaint.setColor(getResources().getColor(R.color.timebar_time_color_netbreak));
                        break;
                    case 2097152:
                        timebarPaint.setColor(getResources().getColor(R.color.timebar_time_color_person));
                        break;
                    case 1048576:
                        timebarPaint.setColor(getResources().getColor(R.color.timebar_time_color_occlusion));
                        break;
                    default:
                        timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_other));
                        break;
                }

                // The last entry of the extended type list can override the color: 4, 8, 16 or 31
                // select the intrusion color, 1, 2 or 3 the thermal color, and any other value
                // keeps the type color.
                if (videoHourOfDayInfo.getRecordTypeEx() != null && videoHourOfDayInfo.getRecordTypeEx().size() > 0) {
                    long lastRecordTypeEx = videoHourOfDayInfo.getRecordTypeEx().get(videoHourOfDayInfo.getRecordTypeEx().size() - 1);
                    if (lastRecordTypeEx != 4 && lastRecordTypeEx != 8 && lastRecordTypeEx != 16 && lastRecordTypeEx != 31) {
                        if (lastRecordTypeEx == 3 || lastRecordTypeEx == 1 || lastRecordTypeEx == 2) {
                            timebarPaint.setColor(getResources().getColor(R.color.timebar_time_color_thermal));
                        }
                    } else {
                        timebarPaint.setColor(getResources().getColor(R.color.timebar_time_color_intrusion));
                    }
                }

                if (videoHourOfDayInfo.getRecordTypeArr() != null
                        && videoHourOfDayInfo.getRecordTypeArr().size() > 0) {

                    // Each string is checked in order, and the last matching one decides the
                    // color; unknown strings leave it unchanged. "md" gets the intelligent color
                    // only when isMotionInEvent is set; otherwise it falls through to the normal
                    // cloud color.
                    for (String recordType : videoHourOfDayInfo.getRecordTypeArr()) {
                        switch (recordType) {
                            case "md":
                                if (isMotionInEvent) {
                                    timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_cloud_intell));
                                    break;
                                }
                            case "manual":
                            case "io":
                            case "anr":
                            case "nor":
                            case "netbreak":
                                timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_cloud_normal));
                                break;
                            case "enter":
                            case "exit":
                            case "sod":
                            case "qd":
                            case "rsd":
                            case "lpd":
                            case "fd":
                            case "fire":
                            case "vehicle":
                            case "nonvehicle":
                            case "pedestrian":
                            case "temp_measure":
                            case "missedcall":
                            case "answeredcall":
                            case "pdvd":
                            case "packagedelivered":
                            case "packagetakenaway":
                            case "intrusion":
                            case "attr":
                            case "cc":
                            case "lcd":
                            case "cd":
                            case "humandetection":
                            case "wanderdetection":
                            case "od":
                                timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_cloud_intell));
                                break;
                        }
                    }
                }

                // Drawing stops after the first segment that reaches or passes the right end of
                // the range; entries after it are not drawn.
                canvas.drawRect(mTmpRectF, timebarPaint);
                if (videoHourOfDayInfoList.get(index).getEndTimeInMillisecond() >= mostRightTimeInMillisecond) {
                    break;
                }
            }
        }

        //画中心指针
        if (middleCursorVisible) {
            // Cursor x uses whole seconds of both times, so it moves in one-second steps, and it
            // spans the full height.
            timebarPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebarSpliteCenterHorizontal));
            timebarPaint.setStyle(Paint.Style.FILL);

            float cursorX = (currentTimeInMillisecond / 1000 - mostLeftTimeInMillisecond / 1000) * pixelsPerSecond + screenWidth / 2.0f;
            canvas.drawRect(new RectF(cursorX, 0, cursorX + MIDDLE_CURSOR_WIDTH, getHeight()), timebarPaint);
        }


        //设置刻度尺的左右边距
        int newLeft = (int) (0 - (currentTimeInMillisecond - mostLeftTimeInMillisecond) / 1000 * pixelsPerSecond);
        // newLeft above and newRight shift the view left by the pixel distance from mostLeft to
        // the current time, which puts the cursor at screenWidth/2 in the parent. For example, 3 h
        // after mostLeft at 0.1 px/s gives a left edge of -1080.
        int newRight = getWidth() - (int) ((currentTimeInMillisecond - mostLeftTimeInMillisecond) / 1000 * pixelsPerSecond);
        layout(newLeft, getTop(), newRight, getTop() + getHeight());
    }

    /**
     * Measures the width through measureWidth, then, if a scale just ended and a listener is set,
     * clears the flag and reports the final visible range with the new scale.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureSpec0 = measureWidth(widthMeasureSpec);

        setMeasuredDimension(widthMeasureSpec0, heightMeasureSpec);

        if (justScaledByPressingButton) {
            if (mOnBarScaledListener != null) {
                justScaledByPressingButton = false;

                mOnBarScaledListener.onBarScaleFinish(getScreenLeftTimeInMillisecond(),
                        getScreenRightTimeInMillisecond(), currentTimeInMillisecond);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; while a pinch is in progress, drag handling
        // is skipped entirely.
        scaleGestureDetector.onTouchEvent(event);
        if (scaleGestureDetector.isInProgress()) {
            return true;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = DRAG;
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            // A second finger switches to ZOOM, so later moves no longer drag until a finger lifts
            // and resets the mode.
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = ZOOM;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    int dx = (int) (event.getRawX() - lastX);
                    int dy = (int) (event.getRawY() - lastY);
                    // A zero horizontal delta changes nothing, and lastX is not updated, so
                    // sub-pixel movements add up until they reach a whole pixel.
                    if (dx == 0) {
                        return true;
                    }
                    int left = getLeft();
                    int top = getTop();
                    int leftToSet = left + dx;
                    int rightToSet = leftToSet + getWidth();
                    // A left edge above 0 would move mostLeft past the screen center, and a right
                    // edge below screenWidth would move mostRight past it; in either case the view
                    // is pinned at that end.
                    if (leftToSet >= 0) {
                        leftToSet = 0;
                        rightToSet = getWidth();
                    }
                    if (rightToSet < screenWidth) {
                        rightToSet = screenWidth;
                        leftToSet = rightToSet - getWidth();
                    }
                    layout(leftToSet, top, rightToSet, top + getHeight());
                    invalidate();
                    lastX = event.getRawX();
                    lastY = event.getRawY();

                    // 屏幕像素（自定义），往左滑动leredPixels
                    int leredPixels;
                    // Converts the drag offset to the current time. For a range of 86400 s, a
                    // working width of 8640 px and the view shifted 1080 px left, 86400000 × 1080
                    // / 8640 = 10,800,000 ms after mostLeft. The working width must be positive; a
                    // zero width makes the division throw.
                    leredPixels = 0 - leftToSet;

                    int timebarActualWorkWidth = getWidth() - screenWidth;// 实际在timebar中的活动长度
                    currentTimeInMillisecond = mostLeftTimeInMillisecond + WHOLE_TIMEBAR_TOTAL_SECONDS * 1000
                            * (long) leredPixels / (long) timebarActualWorkWidth;
                    if (mOnBarMoveListener != null) {
                        mOnBarMoveListener.onBarMove(currentTimeInMillisecond);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == DRAG) {
                    // 屏幕像素（自定义），往左滑动leredPixels
                    int leredPixels;
                    // Recomputes the time from the final left edge with the same formula and
                    // reports the finish.
                    leredPixels = 0 - getLeft();

                    int timebarActualWorkWidth = getWidth() - screenWidth;// 实际在timebar中的活动长度
                    currentTimeInMillisecond = mostLeftTimeInMillisecond + WHOLE_TIMEBAR_TOTAL_SECONDS * 1000
                            * (long) leredPixels / (long) timebarActualWorkWidth;
                    if (mOnBarMoveListener != null) {
                        mOnBarMoveListener.onBarMoveFinish(currentTimeInMillisecond);
                    }
                }
                // Any lift resets the mode, so a later move without a new down event does not
                // drag.
                mode = NONE;
                break;
            default:
                break;

        }
        return true;
    }

    /**
     * Multiplies the working length by the factor and snaps the zoom level by the band the result
     * falls in. Above level 0's length it is clamped to that length, and below level 4's length it
     * is clamped to that one; otherwise the length is kept and the level is the one whose band,
     * bounded by the means of its neighbors, contains it. For example, 8640 × 1.5 = 12960 lies
     * between 6912 and 17280, so the level becomes 2 with width 12960.
     */
    public void scaleTimebarByFactor(float scaleFactor, boolean scaledByButton) {
        int newViewLength = (int) ((getWidth() - screenWidth) * scaleFactor);

        // A length exactly equal to level 0's length matches none of these branches, so the index
        // stays as it was.
        if (newViewLength > timebarTickCriterionMap.get(TimebarTickCriterionIndex.KEY_TICK_IN_10MINUTES).getViewLength()) {
            newViewLength = timebarTickCriterionMap.get(TimebarTickCriterionIndex.KEY_TICK_IN_10MINUTES).getViewLength();
            setCurrentTimebarTickCriterionIndex(TimebarTickCriterionIndex.KEY_TICK_IN_10MINUTES);
        } else if (newViewLength < timebarTickCriterionMap.get(TimebarTickCriterionIndex.KEY_TICK_IN_10MINUTES).getViewLength()
                && newViewLength >= getAverageWidthForTwoCriterion(TimebarTickCriterionIndex.KEY_TICK_IN_10MINUTES,
                TimebarTickCriterionIndex.KEY_TICK_IN_15MINUTES)) {
            setCurrentTimebarTickCriterionIndex(TimebarTickCriterionIndex.KEY_TICK_IN_10MINUTES);
        } else if (newViewLength < getAverageWidthForTwoCriterion(TimebarTickCriterionIndex.KEY_TICK_IN_10MINUTES,
                TimebarTickCriterionIndex.KEY_TICK_IN_15MINUTES)
                && newViewLength >= getAverageWidthForTwoCriterion(TimebarTickCriterionIndex.KEY_TICK_IN_15MINUTES,
                TimebarTickCriterionIndex.KEY_TICK_IN_60MINUTES)) {
            setCurrentTimebarTickCriterionIndex(TimebarTickCriterionIndex.KEY_TICK_IN_15MINUTES);
        } else if (newViewLength < getAverageWidthForTwoCriterion(TimebarTickCriterionIndex.KEY_TICK_IN_15MINUTES,
                TimebarTickCriterionIndex.KEY_TICK_IN_60MINUTES)
                && newViewLength >= getAverageWidthForTwoCriterion(TimebarTickCriterionIndex.KEY_TICK_IN_60MINUTES,
                TimebarTickCriterionIndex.KEY_TICK_IN_120MINUTES)) {
            setCurrentTimebarTickCriterionIndex(TimebarTickCriterionIndex.KEY_TICK_IN_60MINUTES);
        } else if (newViewLength < getAverageWidthForTwoCriterion(TimebarTickCriterionIndex.KEY_TICK_IN_60MINUTES,
                TimebarTickCriterionIndex.KEY_TICK_IN_120MINUTES)
                && newViewLength >= getAverageWidthForTwoCriterion(TimebarTickCriterionIndex.KEY_TICK_IN_120MINUTES,
                TimebarTickCriterionIndex.KEY_TICK_IN_240MINUTES)) {
            setCurrentTimebarTickCriterionIndex(TimebarTickCriterionIndex.KEY_TICK_IN_120MINUTES);
        } else if (newViewLength < getAverageWidthForTwoCriterion(TimebarTickCriterionIndex.KEY_TICK_IN_120MINUTES,
                TimebarTickCriterionIndex.KEY_TICK_IN_240MINUTES)
                && newViewLength >= timebarTickCriterionMap.get(TimebarTickCriterionIndex.KEY_TICK_IN_240MINUTES).getViewLength()) {
            setCurrentTimebarTickCriterionIndex(TimebarTickCriterionIndex.KEY_TICK_IN_240MINUTES);
        } else if (newViewLength < timebarTickCriterionMap.get(TimebarTickCriterionIndex.KEY_TICK_IN_240MINUTES).getViewLength()) {
            setCurrentTimebarTickCriterionIndex(TimebarTickCriterionIndex.KEY_TICK_IN_240MINUTES);

            newViewLength = timebarTickCriterionMap.get(TimebarTickCriterionIndex.KEY_TICK_IN_240MINUTES).getViewLength();
        }

        // A scale with scaledByButton true sets the flag, so onMeasure reports onBarScaleFinish
        // after the new width is measured; pinch steps pass false and rely on onScaleEnd instead.
        if (scaledByButton) {
            justScaledByPressingButton = true;
        }

        // The new width triggers a remeasure, where measureWidth adds screenWidth and updates
        // pixelsPerSecond.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = newViewLength;

        setLayoutParams(layoutParams);
    }

    /**
     * The redraw recenters the view on the new time through the layout() call at the end of
     * onDraw; no move listener is called.
     */
    public void setCurrentTimeInMillisecond(long currentTimeInMillisecond) {
        this.currentTimeInMillisecond = currentTimeInMillisecond;
        invalidate();
    }

    /**
     * Only stores the index; the view width does not change until the view is resized, e.g. by
     * resetToStandardWidth.
     */
    public void setCurrentTimebarTickCriterionIndex(int currentTimebarTickCriterionIndex) {
        this.currentTimebarTickCriterionIndex = currentTimebarTickCriterionIndex;
    }

    public void setIsMotionInEvent(boolean isMotionInEvent) {
        this.isMotionInEvent = isMotionInEvent;
    }

    public void setJustScaledByPressingButton(boolean justScaledByPressingButton) {
        this.justScaledByPressingButton = justScaledByPressingButton;
    }

    /**
     * Shrinks screenWidth by the change from the previous offset: with 1080 and offsets 0, then
     * 40, then 60, it becomes 1040 and then 1020. Level lengths already built keep the old width
     * until initTimebarLengthAndPosition rebuilds them.
     */
    public void setLeftOffset(int leftOffset) {
        screenWidth -= leftOffset - this.leftOffset;
        this.leftOffset = leftOffset;
    }

    public void setMiddleCursorVisible(boolean middleCursorVisible) {
        this.middleCursorVisible = middleCursorVisible;
        invalidate();
    }

    /**
     * Only stores the bound; total seconds and level lengths stay as they were, unlike in
     * initTimebarLengthAndPosition.
     */
    public void setMostLeftTimeInMillisecond(long mostLeftTimeInMillisecond) {
        this.mostLeftTimeInMillisecond = mostLeftTimeInMillisecond;
    }

    /**
     * Like the left bound, this leaves the total seconds and level lengths untouched.
     */
    public void setMostRightTimeInMillisecond(long mostRightTimeInMillisecond) {
        this.mostRightTimeInMillisecond = mostRightTimeInMillisecond;
    }

    /**
     * Setting true makes the next onDraw resize the view to the current level instead of drawing.
     */
    public void setNotInited(boolean notInited) {
        this.notInited = notInited;
    }

    public void setOnBarMoveListener(OnBarMoveListener l) {
        mOnBarMoveListener = l;
    }

    public void setOnBarScaledListener(OnBarScaledListener l) {
        mOnBarScaledListener = l;
    }

    /**
     * Same difference-based update as setLeftOffset, applied to the right offset.
     */
    public void setRightOffset(int rightOffset) {
        screenWidth -= rightOffset - this.rightOffset;
        this.rightOffset = rightOffset;
    }

    /**
     * Replaces the visible width directly, so earlier offset adjustments are lost; level lengths
     * are not rebuilt here.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Keeps the caller's list and redraws; null is accepted and draws no segments.
     */
    public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> itemInfoNumberEntries) {
        this.videoHourOfDayInfoList = itemInfoNumberEntries;
        invalidate();
    }
}
