/*
 * Draws a native preview onto a native surface for RSGLTextureView and forwards touch and scale
 * input to the native layer through JniHandler. onSurfaceCreated replaces any earlier native
 * surface handle, onSurfaceChanged passes the new size on and stores it, and onDrawFrame draws the
 * current preview id once one is set. Touch input is forwarded only after a frame has been drawn
 * for the current surface and preview, which mBindSurface tracks.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import com.dallatia.camviewplus.base.RSGLTextureView;
import com.ralletix.sdkwrapper.callback.SurfaceViewCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class OpenGLRender implements RSGLTextureView.Renderer {
    private long surfaceId = 0;
    private long previewId = 0;
    /**
     * Volatile so the sizes set in onSurfaceChanged are visible to threads calling setScaleSize
     * and setTouchToJni.
     */
    private volatile int width;
    private volatile int height;
    private SurfaceViewCallback surfaceViewCallback;
    /**
     * Cleared whenever the surface or the preview id changes and set again by the next draw, so
     * setTouchToJni stays silent until the current preview has been drawn.
     */
    private volatile boolean mBindSurface = false;
    private boolean isNeedSetVideoProportion = true;


    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        if (surfaceId != 0) {
            JniHandler.se_android_surface_destory(surfaceId);
        }
        surfaceId = JniHandler.se_android_surface_create();
        mBindSurface = false;
        if (surfaceViewCallback != null) {
            surfaceViewCallback.onSurfaceReady();
        }
    }

    @Override
    public boolean onDrawFrame(GL10 gl10) {
        if (previewId != 0) {
            JniHandler.se_android_surface_draw(surfaceId, previewId);
            mBindSurface = true;
            if (surfaceViewCallback != null && isNeedSetVideoProportion) {
                isNeedSetVideoProportion = false;
            }
        }
        return true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        JniHandler.se_android_surface_change(surfaceId, width, height, previewId);
        this.width = width;
        this.height = height;
        isNeedSetVideoProportion = true;
    }

    @Override
    public void onSurfaceDestroyed() {
        if (surfaceId != 0) {
            JniHandler.se_android_surface_destory(surfaceId);
            resetSurfaceId();
        }
    }

    public void SetPreviewID(long previewId) {
        this.previewId = previewId;
        mBindSurface = false;
    }

    public void setScaleSize(float scaleSize) {
        if (previewId!=0 && width != 0 && height != 0) {
            JniHandler.se_window_set_scale_size(previewId, scaleSize);
        }
    }

    public void setTouchToJni(float x, float y, float scale, int operate) {
        if (previewId != 0 && width != 0 && height != 0 && mBindSurface) {
            // Turns pixels into fractions of the view, e.g. x=540 on a 1080-wide view becomes 0.5.
            JniHandler.se_video_mouse_event((x / width), (y / height), scale, operate, previewId);
        }
    }

    private void resetSurfaceId(){
        surfaceId = 0;
    }

    public void setSurfaceViewCallback(SurfaceViewCallback surfaceViewCallback) {
        this.surfaceViewCallback = surfaceViewCallback;
    }
}
