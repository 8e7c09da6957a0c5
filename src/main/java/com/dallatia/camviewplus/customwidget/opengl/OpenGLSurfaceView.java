/*
 * Deprecated GL texture view that draws a native video preview through OpenGLRender and turns
 * touches into either app-level gesture events on EventBus or native mouse operations. Each raw
 * MotionEvent goes first to a GestureDetector, whose callbacks on this class handle down, scroll,
 * double tap and long press. It then passes through a switch that tracks extra pointers and pinch
 * zoom. In show modes 0 and 11 with one finger, gestures go to EventBus; after a second finger, or
 * in other modes, positions go to the renderer as MOUSE_* operations.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.dallatia.camviewplus.base.RSGLTextureView;
import com.dallatia.camviewplus.customwidget.GestureEvent;
import com.ralletix.sdkwrapper.callback.SurfaceViewCallback;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class OpenGLSurfaceView extends RSGLTextureView implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    private static final float MAX_SCALE_SIZE = 8;//最大放大倍数
    /**
     * Operation codes sent with each forwarded touch.
     */
    public static final int MOUSE_MOVE = 0;
    public static final int MOUSE_WHEEL = 1;
    public static final int MOUSE_DOWN = 2;
    public static final int MOUSE_UP = 3;
    public static final int MOUSE_DOUBLE_CLICK = 4;
    private double thirdClick = 0.0f;
    private OpenGLRender mRender;

    public GestureDetector mGestureDetector = null;
    public ScaleGestureDetector mScaleDetector = null;

    private float previousX;
    private float previousY;
    private float oldDist;
    private int mode; //操作模式
    /**
     * Cumulative zoom factor, kept between 1 and MAX_SCALE_SIZE; while it is above 1,
     * isPointerEvent stays set after the fingers lift.
     */
    private float scaleRate = 1.0f;
    private float xLocation;
    private float yLocation;
    private float xDelta;
    private float yDelta;
    private float upX = 0;
    private float upY = 0;
    private float downX = 0;
    private float downY = 0;
    private int showMode = 0;//当前画面显示模式
    private ZeroChannelEventListener mZeroChannelEventListener;
    /**
     * Set when a second finger goes down; while it is set, EventBus posts are suppressed and
     * scroll and double tap go to the native side instead.
     */
    private boolean isPointerEvent = false;

    public OpenGLSurfaceView(Context context) {
        super(context);
        init();
    }

    public OpenGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenGLRender getRender() {
        return mRender;
    }

    public void setZeroChannelEventListener(ZeroChannelEventListener zeroChannelEventListener){
        mZeroChannelEventListener = zeroChannelEventListener;
    }
    /**
     * Must run before setSurfaceViewCallback or handleTouchToJni, which both dereference mRender;
     * the gesture detector uses this view as its listener.
     */
    public void init() {
        setEGLContextClientVersion(2);
        mRender = new OpenGLRender();
        setRenderer(mRender);
        setRenderMode(RENDERMODE_CONTINUOUSLY);
        mGestureDetector = new GestureDetector(this.getContext(), this);
        SetPreviewID(0);
    }

    /**
     * Restores only the show mode; zoom, pointer state and the renderer's preview id are left as
     * they are.
     */
    public void reset() {
        showMode = 0;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public void setSurfaceViewCallback(SurfaceViewCallback surfaceViewCallback) {
        mRender.setSurfaceViewCallback(surfaceViewCallback);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are processed only while the view is attached to a parent, and every event is
        // reported as consumed so the rest of the gesture keeps arriving.
        if (getParent() != null) {
            gestureDetector(event);
        }
        return true;
    }

    public void SetPreviewID(long previewID) {
        if (mRender != null)
            mRender.SetPreviewID(previewID);
    }

    public boolean gestureDetector(MotionEvent event) {
        // Feeding the detector first means onDown, onScroll and onDoubleTap run before the switch
        // below sees the same event.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN://第一个点按下，回调onDown
                if (!isPointerEvent && (showMode == 0 || showMode == 11)) {
                    EventBus.getDefault().post(new GestureEvent(1, this, event));
                }

                break;
            case MotionEvent.ACTION_UP:// 最后一个点抬起
                if (!isPointerEvent && (showMode == 0 || showMode == 11)) {
                    EventBus.getDefault().post(new GestureEvent(2, this, event));
                }
                long thirdTime = System.currentTimeMillis();
                thirdClick = thirdTime;
                mode = MOUSE_UP;

                // Reports the lift at the last down or scroll position, not at the lift point
                // itself.
                handleTouchToJni(xLocation, yLocation, 0, MOUSE_UP);
                // While still zoomed in, isPointerEvent stays set, so later single-finger drags go
                // to the native side as moves instead of to EventBus.
                if (scaleRate <= 1.0f) {
                    isPointerEvent = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isPointerEvent = true;
                // Baseline finger distance for the first pinch step.
                oldDist = spacing(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isPointerEvent && (showMode == 0 || showMode == 11)) {
                    EventBus.getDefault().post(new GestureEvent(3, null, event));
                }
                if (event.getPointerCount() < 2) {
                    return false;
                } else {
                    mode = MOUSE_WHEEL;
                    float newDist = spacing(event);
                    // This is the ratio since the last move, and the clamping below rewrites it so
                    // that scaleRate times the sent scale lands on the limit. E.g. scaleRate 6
                    // with ratio 1.5 gives 9, so scale becomes 8/6≈1.33 and scaleRate 8. With
                    // scaleRate 1.2 and ratio 0.5, scale becomes 1/1.2≈0.83 and scaleRate becomes
                    // 1.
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
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void handleTouchToJni(float x, float y, float scale, int mouseEvent) {
        mRender.setTouchToJni(x, y, scale, mouseEvent);
    }

    /**
     * Euclidean distance between the first two pointers; both callers run only when at least two
     * pointers are down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // A zero-channel listener takes every double tap, bypassing show mode and zoom handling.
        if(mZeroChannelEventListener!=null){
            mZeroChannelEventListener.onDoubleTapZeroChannel(this,(int)event.getX(),(int)event.getY());
            return false;
        }else {
            if ((showMode == 1 || showMode == 5) && !isPointerEvent) {
                return false;
            } else if ((showMode == 0 || showMode == 7 || showMode == 11) && !isPointerEvent) {
                EventBus.getDefault().post(new GestureEvent(5, null, event));
            } else {
                // Remaining cases, including any tap after a second finger was down: resets zoom
                // to 1 and sends a double click at the tap point.
                isPointerEvent = false;
                mode = MOUSE_DOUBLE_CLICK;
                previousX = event.getX();
                previousY = event.getY();
                xLocation = previousX;
                yLocation = previousY;
                if (scaleRate > 1) {
                    scaleRate = 1;
                }
                handleTouchToJni(xLocation, yLocation, 0, mode);
            }
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Each first touch records the start position and sends MOUSE_DOWN, whatever the show
        // mode.
        mode = MOUSE_DOWN;
        previousX = event.getX();
        previousY = event.getY();
        xLocation = previousX;
        yLocation = previousY;
        handleTouchToJni(xLocation, yLocation, 0, mode);
        downX = event.getX(0);
        downY = event.getY(0);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (showMode == 0 && !isPointerEvent) {
            EventBus.getDefault().post(new GestureEvent(6, null, event));
        }
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // A single-finger scroll in modes 0 and 11 posts only the horizontal distance; otherwise
        // the current finger position goes to the native side as a move.
        if (!isPointerEvent && (showMode == 0 || showMode == 11)) {
            EventBus.getDefault().post(new GestureEvent(4, distanceX));
        } else {
            xLocation = moveEvent.getX();
            yLocation = moveEvent.getY();
            mode = MOUSE_MOVE;
            handleTouchToJni(xLocation, yLocation, 0, MOUSE_MOVE);
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
