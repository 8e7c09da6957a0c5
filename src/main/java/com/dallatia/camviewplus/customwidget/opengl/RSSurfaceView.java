/*
 * SurfaceView that turns touches into either app-level gesture events on EventBus or normalised
 * mouse operations for a VideoMouseEvent callback, using the same gesture rules as
 * OpenGLSurfaceView. Raw events go first to a GestureDetector, whose inner MyGestureDetector
 * handles down, scroll, double tap and long press. They then reach a switch that tracks extra
 * pointers and pinch zoom. In show modes 0 and 11 with one finger, gestures go to EventBus; after
 * a second finger, or in other modes, positions go to videoMouseEvent.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.customwidget.GestureEvent;

import org.greenrobot.eventbus.EventBus;

public class RSSurfaceView extends SurfaceView {

    private static final String TAG = "RSSurfaceView";
    private static final float MAX_SCALE_SIZE = 8;//最大放大倍数
    public static final int MOUSE_MOVE = 0;
    public static final int MOUSE_WHEEL = 1;
    public static final int MOUSE_DOWN = 2;
    public static final int MOUSE_UP = 3;
    public static final int MOUSE_DOUBLE_CLICK = 4;


    public GestureDetector mGestureDetector = null;

    /**
     * Receiver of forwarded operations; while it is null, touches still update state but nothing
     * is forwarded.
     */
    private VideoMouseEvent videoMouseEvent;
    private float previousX;
    private float previousY;
    private float oldDist;
    private int mode; //操作模式
    private float scaleRate = 1.0f;
    private float xLocation;
    private float yLocation;
    private int showMode = 0;//当前画面显示模式
    private ZeroChannelEventListener mZeroChannelEventListener;
    /**
     * Set by a second finger; cleared on lift only if zoom is back at 1, or by the last branch of
     * onDoubleTap.
     */
    private boolean isPointerEvent = false;

    public RSSurfaceView(Context context) {
        super(context);
        init();
    }

    public RSSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setZeroChannelEventListener(ZeroChannelEventListener zeroChannelEventListener){
        mZeroChannelEventListener = zeroChannelEventListener;
    }
    public void init() {
        mGestureDetector = new GestureDetector(this.getContext(), new MyGestureDetector());
        mGestureDetector.setIsLongpressEnabled(true);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is reported as consumed if the detector used it or an EventBus event was
        // posted.
        boolean consume = false;
        if (mGestureDetector != null) {
            consume = mGestureDetector.onTouchEvent(event);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if((showMode == 0 || showMode == 11) && !isPointerEvent){
                    EventBus.getDefault().post(new GestureEvent(1, RSSurfaceView.this, event));
                    consume = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if((showMode == 0 || showMode == 11) && !isPointerEvent){
                    EventBus.getDefault().post(new GestureEvent(2, RSSurfaceView.this, event));
                    consume = true;
                }
                mode = MOUSE_UP;
                handleTouchToJni(xLocation, yLocation, 0, MOUSE_UP);
                if (scaleRate <= 1.0f) {
                    isPointerEvent = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isPointerEvent = true;
                oldDist = spacing(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                if((showMode == 0 || showMode == 11) && !isPointerEvent){
                    EventBus.getDefault().post(new GestureEvent(3, null, event));
                }
                if (event.getPointerCount() < 2) {
                    // Single-finger moves are handled by the detector's onScroll; only pinches are
                    // processed here.
                    return consume;
                } else {
                    mode = MOUSE_WHEEL;
                    float newDist = spacing(event);
                    // Ratio of finger distance to the previous move. Clamping rewrites it so that
                    // at the limits the sent step makes scaleRate exactly 1 or 8. E.g. scaleRate 4
                    // with ratio 3 sends 2 and stores 8.
                    float scale = newDist / oldDist;
                    oldDist = newDist;
                    float tempScaleRate = scale * scaleRate;

                    if (tempScaleRate < 1) {
                        scale = 1 / scaleRate;
                        scaleRate = 1.0f;
                    } else if (tempScaleRate > MAX_SCALE_SIZE) {
                        scale = MAX_SCALE_SIZE / scaleRate;
                        scaleRate = MAX_SCALE_SIZE;
                    } else {
                        scaleRate = tempScaleRate;
                    }
                    handleTouchToJni(xLocation, yLocation, scale, mode);
                    // Pinch moves are always reported as consumed.
                    return true;
                }
            default:
                break;
        }
        return consume;
    }

    public void setVideoMouseEvent(VideoMouseEvent videoMouseEvent) {
        this.videoMouseEvent = videoMouseEvent;
    }

    /**
     * Called by GLSurfaceViewPool.recycle; it restores only showMode, so scaleRate, isPointerEvent
     * and both listeners carry over to the next user of the pooled view.
     */
    public void reset() {
        showMode = 0;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    /**
     * Divides by the current view size, e.g. x=300 on a 600-pixel-wide view gives 0.5.
     */
    private void handleTouchToJni(float x, float y, float scale, int operate) {
        if (videoMouseEvent != null) {
            videoMouseEvent.onEvent(x / getWidth(), y / getHeight(), scale, operate);
        }
    }

    /**
     * Gesture callbacks that share position, mode and zoom state with onTouchEvent; onDown runs
     * before the ACTION_DOWN case there.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(@NonNull MotionEvent downEvent, @NonNull MotionEvent moveEvent, float distanceX, float distanceY) {
            if(!isPointerEvent && (showMode == 0 || showMode == 11)){
                EventBus.getDefault().post(new GestureEvent(4, distanceX));
            }else {
                xLocation = moveEvent.getX();
                yLocation = moveEvent.getY();
                mode = MOUSE_MOVE;
                handleTouchToJni(xLocation, yLocation, 0, MOUSE_MOVE);
            }
            return true;
        }

        @Override
        public boolean onDown(@NonNull MotionEvent event) {
            mode = MOUSE_DOWN;
            previousX = event.getX();
            previousY = event.getY();
            xLocation = previousX;
            yLocation = previousY;
            handleTouchToJni(xLocation, yLocation, 0, mode);
            return true;
        }

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent event) {
            // A zero-channel listener takes precedence over show mode and zoom.
            if(mZeroChannelEventListener!=null){
                mZeroChannelEventListener.onDoubleTapZeroChannel(RSSurfaceView.this,(int)event.getX(),(int)event.getY());
                return true;
            } else if ((showMode == 1 || showMode == 5) && !isPointerEvent) {
                return true;
            } else if ((showMode == 0 ||
                    showMode == 7  ||
                    showMode == 11)
                    && !isPointerEvent) {
                EventBus.getDefault().post(new GestureEvent(5, null, event));
                return true;
            } else {
                // Any other case, such as a tap after a second finger was down: resets zoom to 1,
                // clears the pointer flag and sends MOUSE_DOUBLE_CLICK at the tap point.
                isPointerEvent = false;
                mode = MOUSE_DOUBLE_CLICK;
                previousX = event.getX();
                previousY = event.getY();
                xLocation = previousX;
                yLocation = previousY;
                if (scaleRate > 1.0f) {
                    scaleRate = 1.0f;
                }
                handleTouchToJni(xLocation, yLocation, 0, mode);
            }
            return false;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {
            // A long press is posted only in show mode 0, not in mode 11.
            if (showMode == 0 && !isPointerEvent) {
                EventBus.getDefault().post(new GestureEvent(6, null, e));
            }
        }
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Scale is the incremental pinch factor for MOUSE_WHEEL and 0 for every other operation;
     * operation is one of this class's MOUSE_* constants.
     */
    public interface VideoMouseEvent {
        /**
         * 播放窗触屏操作
         *
         * @param x         相对位移 x/width
         * @param y         相对位移 y/height
         * @param scale     缩放 倍数
         * @param operation 操作模式
         */
        void onEvent(float x, float y, float scale, int operation);
    }
}
