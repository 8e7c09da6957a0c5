/*
 * Draws mItems, the days CalendarView fills in, into ROWS rows of seven cells, one day per cell
 * from left to right and top to bottom, through the subclass's drawDay. onPreviewHook and
 * onLoopStart run after the cell width and text baseline are computed, so subclasses can read them
 * there. Questions about range, intercepts and schemes go to the owning CalendarView when one is
 * set. A touch that lifts within the touch slop of where it went down counts as a tap, and dayAt
 * maps its position to a day for onDayClicked.
 */
package com.obrora.uikit.calendar.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of one month: six rows of seven days, drawn through the subclass's hooks. A tap on a
 * day goes to the calendar that holds the page.
 */
public abstract class BaseMonthView extends View {
  static final int ROWS = 6;

  protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mCurDayLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  protected int mItemWidth;
  protected int mItemHeight;
  protected float mTextBaseLine;

  CalendarView mCalendarView;
  final List<CalendarDay> mItems = new ArrayList<>();
  private float downX;
  private float downY;

  public BaseMonthView(Context context) {
    super(context);
    // Text is sized with scaledDensity, so it follows the user's font size setting.
    float sp = getResources().getDisplayMetrics().scaledDensity;
    int theme = Color.rgb(0x15, 0x65, 0xC0);
    for (Paint p : new Paint[] {mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
        mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint}) {
      p.setTextAlign(Paint.Align.CENTER);
      p.setTextSize(14 * sp);
      p.setFakeBoldText(true);
    }
    mCurMonthTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
    mOtherMonthTextPaint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
    mSchemeTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
    mSelectTextPaint.setColor(Color.WHITE);
    mCurDayTextPaint.setColor(theme);
    mCurDayLunarTextPaint.setColor(theme);
    mSelectedPaint.setStyle(Paint.Style.FILL);
    mSelectedPaint.setColor(theme);
    mSchemePaint.setStyle(Paint.Style.FILL);
    mSchemePaint.setColor(theme);
    mItemHeight = (int) (48 * getResources().getDisplayMetrics().density);
  }

  /** Called before a page is drawn, after the cell size is known. */
  protected void onPreviewHook() {
  }

  /** Called before each cell is drawn, with its top left corner. */
  protected void onLoopStart(int x, int y) {
  }

  /** True when the calendar's range allows the day. */
  protected boolean isInRange(CalendarDay calendar) {
    return mCalendarView == null || mCalendarView.isInRange(calendar);
  }

  /** True when the day may not be picked; no day is held back unless the calendar says so. */
  protected boolean onCalendarIntercept(CalendarDay calendar) {
    return mCalendarView != null && mCalendarView.isIntercepted(calendar);
  }

  boolean hasScheme(CalendarDay calendar) {
    return mCalendarView != null && mCalendarView.hasScheme(calendar);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    // The width follows the parent's spec, but the height is always six rows, whatever the parent
    // allows.
    setMeasuredDimension(width, mItemHeight * ROWS);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mItems.isEmpty()) {
      return;
    }
    // Integer division: a 1080 px wide view gets 154 px cells and leaves 2 px unused at the right.
    mItemWidth = getWidth() / 7;
    Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
    // Centers the text vertically in a cell. Ascent is negative, so with a 144 px cell, ascent −39
    // and descent 10, the baseline is 72 + 14.5 = 86.5.
    mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    onPreviewHook();
    for (int i = 0; i < mItems.size(); i++) {
      int x = (i % 7) * mItemWidth;
      int y = (i / 7) * mItemHeight;
      onLoopStart(x, y);
      drawDay(canvas, i, mItems.get(i), x, y);
    }
  }

  abstract void drawDay(Canvas canvas, int index, CalendarDay calendar, int x, int y);

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        // Claiming the down event is what makes the view receive the matching up event.
        return true;
      case MotionEvent.ACTION_UP:
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Both axes must stay under the slop, so a drag or swipe across the page selects nothing.
        if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
          CalendarDay day = dayAt(event.getX(), event.getY());
          if (day != null && mCalendarView != null) {
            // performClick fires the view's own click listener and accessibility click event
            // before the day goes to the calendar.
            performClick();
            mCalendarView.onDayClicked(day);
          }
        }
        return true;
      default:
        return true;
    }
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  CalendarDay dayAt(float x, float y) {
    int width = getWidth() / 7;
    if (width <= 0 || mItemHeight <= 0) {
      return null;
    }
    int col = (int) (x / width);
    int row = (int) (y / mItemHeight);
    // Example: with 154 px cells and 144 px rows, a touch at (500, 200) gives column 3, row 1 and
    // index 10. A point below the sixth row gives an index past the list, so null is returned.
    int index = row * 7 + col;
    if (col < 0 || col > 6 || index < 0 || index >= mItems.size()) {
      return null;
    }
    return mItems.get(index);
  }
}
