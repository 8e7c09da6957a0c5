package com.obrora.uikit.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.wheel.FlingTask;
import app.wheel.OffsetScrollTask;

/**
 * A wheel of items that scrolls vertically and settles on one item: the centre line shows the
 * selected item, which the listener hears of once the wheel stops.
 * <p>
 * mTotalScrollY is the distance scrolled from the item at mInitPosition, in pixels; the fling and
 * settle tasks (app.wheel) change it on a timer thread and ask {@link #handler} to redraw
 * (1000), to settle after a fling (2000) and to report the selection (3000).
 */
public class WheelView extends View {

  public enum DividerType { FILL, WRAP, RECT }

  static final int MSG_INVALIDATE = 1000;
  static final int MSG_SETTLE = 2000;
  static final int MSG_SELECTED = 3000;

  public final Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_INVALIDATE:
          invalidate();
          break;
        case MSG_SETTLE:
          settle();
          break;
        case MSG_SELECTED:
          invalidate();
          notifySelected();
          break;
        default:
          break;
      }
    }
  };

  public float mTotalScrollY;
  public int mInitPosition;
  public float mItemHeight;
  public boolean isLoop;

  private WheelAdapter adapter;
  private OnItemSelectedListener onItemSelectedListener;
  private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
  private ScheduledFuture<?> future;
  private final GestureDetector gestureDetector;

  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect textBounds = new Rect();
  private DividerType dividerType = DividerType.FILL;
  private float lineSpacingMultiplier = 1.6f;
  private int itemsVisibleCount = 5;
  private int gravity = Gravity.CENTER;
  private float previousY;
  private long downTime;
  private int lastReported = -1;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    textPaint.setColor(Color.GRAY);
    centerTextPaint.setColor(Color.DKGRAY);
    dividerPaint.setColor(Color.LTGRAY);
    dividerPaint.setStrokeWidth(density);
    dividerPaint.setStyle(Paint.Style.STROKE);
    setTextSize(18f);
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        cancelFuture();
        future = liveExecutor().scheduleWithFixedDelay(new FlingTask(WheelView.this, velocityY), 0, 5,
            TimeUnit.MILLISECONDS);
        return true;
      }
    });
  }

  public void setAdapter(WheelAdapter adapter) {
    this.adapter = adapter;
    lastReported = -1;
    requestLayout();
    invalidate();
  }

  public WheelAdapter getAdapter() {
    return adapter;
  }

  public int getItemsCount() {
    return adapter == null ? 0 : adapter.getItemsCount();
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.onItemSelectedListener = listener;
  }

  /** Shows the item at index as selected, without telling the listener. */
  public void setCurrentItem(int index) {
    cancelFuture();
    mInitPosition = index;
    mTotalScrollY = 0;
    lastReported = index;
    invalidate();
  }

  /** The item on the centre line. */
  public int getCurrentItem() {
    int count = getItemsCount();
    if (mItemHeight <= 0) {
      return mInitPosition;
    }
    int index = mInitPosition + Math.round(mTotalScrollY / mItemHeight);
    if (count == 0) {
      return index;
    }
    if (isLoop) {
      return ((index % count) + count) % count;
    }
    return Math.max(0, Math.min(count - 1, index));
  }

  public void setCyclic(boolean cyclic) {
    isLoop = cyclic;
  }

  /** Text size in sp. */
  public void setTextSize(float size) {
    float px = size * getResources().getDisplayMetrics().scaledDensity;
    textPaint.setTextSize(px);
    centerTextPaint.setTextSize(px);
    measureItemHeight();
    requestLayout();
  }

  public void setDividerType(DividerType type) {
    dividerType = type;
    invalidate();
  }

  public void setLineSpacingMultiplier(float multiplier) {
    if (multiplier > 0) {
      lineSpacingMultiplier = multiplier;
      measureItemHeight();
      requestLayout();
    }
  }

  /** Items shown at once; an even count is made odd so one item sits on the centre line. */
  public void setItemsVisibleCount(int count) {
    itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
    requestLayout();
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
    invalidate();
  }

  public void cancelFuture() {
    if (future != null && !future.isCancelled()) {
      future.cancel(true);
      future = null;
    }
  }

  private void measureItemHeight() {
    centerTextPaint.getTextBounds("0", 0, 1, textBounds);
    mItemHeight = textBounds.height() * lineSpacingMultiplier;
    if (mItemHeight <= 0) {
      mItemHeight = centerTextPaint.getTextSize() * lineSpacingMultiplier;
    }
  }

  /** Scrolls the rest of the way to the nearest item. */
  private void settle() {
    if (mItemHeight <= 0) {
      return;
    }
    float rest = ((mTotalScrollY % mItemHeight) + mItemHeight) % mItemHeight;
    int offset = (int) (rest > mItemHeight / 2 ? mItemHeight - rest : -rest);
    scrollBy(offset);
  }

  private void scrollBy(int offset) {
    cancelFuture();
    future = liveExecutor().scheduleWithFixedDelay(new OffsetScrollTask(this, offset), 0, 10,
        TimeUnit.MILLISECONDS);
  }

  private ScheduledExecutorService liveExecutor() {
    if (executor.isShutdown()) {
      executor = Executors.newSingleThreadScheduledExecutor();
    }
    return executor;
  }

  private void notifySelected() {
    int current = getCurrentItem();
    if (onItemSelectedListener != null && current != lastReported) {
      lastReported = current;
      onItemSelectedListener.onItemSelected(current);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) Math.ceil(mItemHeight * itemsVisibleCount);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (gestureDetector.onTouchEvent(event)) {
      return true;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downTime = System.currentTimeMillis();
        cancelFuture();
        previousY = event.getRawY();
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
      case MotionEvent.ACTION_MOVE:
        float dy = previousY - event.getRawY();
        previousY = event.getRawY();
        mTotalScrollY += dy;
        if (!isLoop) {
          float top = -mInitPosition * mItemHeight;
          float bottom = (getItemsCount() - 1 - mInitPosition) * mItemHeight;
          mTotalScrollY = Math.max(top, Math.min(bottom, mTotalScrollY));
        }
        invalidate();
        break;
      default:
        if (System.currentTimeMillis() - downTime < 120 && mItemHeight > 0) {
          // a tap: bring the tapped item to the centre line
          float fromCenter = event.getY() - getHeight() / 2f;
          int items = Math.round(fromCenter / mItemHeight);
          float rest = ((mTotalScrollY % mItemHeight) + mItemHeight) % mItemHeight;
          scrollBy((int) (items * mItemHeight - rest));
        } else {
          settle();
        }
        break;
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = getItemsCount();
    float centerY = getHeight() / 2f;
    float half = mItemHeight / 2f;
    drawDividers(canvas, centerY - half, centerY + half);
    if (count == 0 || mItemHeight <= 0) {
      return;
    }
    int steps = (int) Math.floor(mTotalScrollY / mItemHeight);
    float offset = mTotalScrollY - steps * mItemHeight;
    int first = mInitPosition + steps;
    int around = itemsVisibleCount / 2 + 1;
    for (int k = -around; k <= around; k++) {
      int index = first + k;
      if (isLoop) {
        index = ((index % count) + count) % count;
      } else if (index < 0 || index >= count) {
        continue;
      }
      float itemCenter = centerY + k * mItemHeight - offset;
      boolean onCenter = Math.abs(itemCenter - centerY) < half;
      Paint paint = onCenter ? centerTextPaint : textPaint;
      String text = textOf(adapter.getItem(index));
      float textWidth = paint.measureText(text);
      float x;
      switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
        case Gravity.START:
        case Gravity.LEFT:
          x = getPaddingLeft();
          break;
        case Gravity.END:
        case Gravity.RIGHT:
          x = getWidth() - getPaddingRight() - textWidth;
          break;
        default:
          x = (getWidth() - textWidth) / 2f;
          break;
      }
      Paint.FontMetrics fm = paint.getFontMetrics();
      canvas.drawText(text, x, itemCenter - (fm.ascent + fm.descent) / 2f, paint);
    }
  }

  private void drawDividers(Canvas canvas, float top, float bottom) {
    switch (dividerType) {
      case RECT:
        canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom, dividerPaint);
        break;
      case WRAP:
        float width = getWidth() / 2f;
        float left = (getWidth() - width) / 2f;
        canvas.drawLine(left, top, left + width, top, dividerPaint);
        canvas.drawLine(left, bottom, left + width, bottom, dividerPaint);
        break;
      default:
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        break;
    }
  }

  private static String textOf(Object item) {
    if (item == null) {
      return "";
    }
    if (item instanceof PickerViewText) {
      return ((PickerViewText) item).getPickerViewText();
    }
    return item.toString();
  }

  @Override
  protected void onDetachedFromWindow() {
    cancelFuture();
    executor.shutdownNow();
    super.onDetachedFromWindow();
  }
}
