/*
 * The view listens to its own SurfaceTexture. When the texture appears, a GLThread starts with the
 * renderer set at that moment. Size changes are handed to that thread, and when the texture goes
 * the thread is told to finish and is joined. The thread owns all EGL setup and teardown and makes
 * every Renderer call. The UI thread reaches it only through the synchronized fields width,
 * height, sizeChanged, renderRequested and finished.
 */
package com.dallatia.camviewplus.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView that renders with OpenGL ES on its own thread, like GLSurfaceView: the
 * {@link Renderer} is told when the surface is created, resized and destroyed and draws each
 * frame, continuously ({@link #RENDERMODE_CONTINUOUSLY}) or on {@link #requestRender()}.
 */
public class RSGLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "RSGLTextureView";
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        /** Draws a frame; returns whether it drew (and the frame is to be shown). */
        boolean onDrawFrame(GL10 gl);

        void onSurfaceDestroyed();
    }

    /**
     * Read when the thread creates its context. A change after that takes effect only with the
     * next surface.
     */
    private int mEglContextClientVersion = 2;
    private int mRenderMode = RENDERMODE_CONTINUOUSLY;
    private Renderer mRenderer;
    private GLThread mGLThread;

    public RSGLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public RSGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        mEglContextClientVersion = version;
    }

    public void setRenderer(Renderer renderer) {
        mRenderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        // Wakes the thread, so a switch to continuous mode starts drawing at once instead of
        // waiting for a request.
        if (mGLThread != null) {
            mGLThread.requestRender();
        }
    }

    public void requestRender() {
        if (mGLThread != null) {
            mGLThread.requestRender();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // With no renderer, no thread starts, and setting one later does not start one. Only the
        // next available surface does.
        if (mRenderer == null) {
            return;
        }
        mGLThread = new GLThread(surface, width, height);
        mGLThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mGLThread != null) {
            mGLThread.onSizeChanged(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mGLThread != null) {
            mGLThread.finish();
            mGLThread = null;
        }
        // Returning true lets the view release the SurfaceTexture itself once this returns. Before
        // that, finish has either stopped the thread or waited up to one second for it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private class GLThread extends Thread {
        private final SurfaceTexture surfaceTexture;
        private int width;
        private int height;
        /**
         * Both start true, so the first pass calls onSurfaceChanged with the first size and draws
         * one frame, even in RENDERMODE_WHEN_DIRTY.
         */
        private boolean sizeChanged = true;
        private boolean renderRequested = true;
        private boolean finished;

        GLThread(SurfaceTexture surfaceTexture, int width, int height) {
            super("RSGLThread");
            this.surfaceTexture = surfaceTexture;
            this.width = width;
            this.height = height;
        }

        synchronized void onSizeChanged(int width, int height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            notifyAll();
        }

        synchronized void requestRender() {
            renderRequested = true;
            notifyAll();
        }

        void finish() {
            synchronized (this) {
                finished = true;
                notifyAll();
            }
            try {
                // Waits at most 1000 ms for the loop to end and the EGL objects to be freed, then
                // returns either way.
                join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            // Asks for 8 bits per colour and for alpha, with no depth buffer. Only the first
            // matching config is used.
            int[] configAttribs = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 0, EGL10.EGL_RENDERABLE_TYPE, 4 /* EGL_OPENGL_ES2_BIT */,
                    EGL10.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            if (!egl.eglChooseConfig(display, configAttribs, configs, 1, numConfigs) || numConfigs[0] == 0) {
                Log.e(TAG, "no EGL config");
                return;
            }
            EGLConfig config = configs[0];
            int[] contextAttribs = {0x3098 /* EGL_CONTEXT_CLIENT_VERSION */, mEglContextClientVersion, EGL10.EGL_NONE};
            EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttribs);
            EGLSurface eglSurface = egl.eglCreateWindowSurface(display, config, surfaceTexture, null);
            // On failure the context is destroyed and EGL is terminated. The thread then ends
            // without calling any Renderer method.
            if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE || !egl.eglMakeCurrent(display, eglSurface, eglSurface, context)) {
                Log.e(TAG, "EGL surface could not be made current");
                egl.eglDestroyContext(display, context);
                egl.eglTerminate(display);
                return;
            }
            GL10 gl = (GL10) context.getGL();
            // Read once, so a setRenderer call while the thread runs does not change which
            // renderer this thread calls.
            Renderer renderer = mRenderer;
            renderer.onSurfaceCreated(gl, config);
            try {
                while (true) {
                    int w;
                    int h;
                    boolean changed;
                    synchronized (this) {
                        // In RENDERMODE_WHEN_DIRTY the thread sleeps until a render request, a
                        // size change or finish. In continuous mode it never waits here.
                        while (!finished && !renderRequested && !sizeChanged && mRenderMode != RENDERMODE_CONTINUOUSLY) {
                            wait();
                        }
                        if (finished) {
                            break;
                        }
                        // The size and flags are copied under the lock and the flags are cleared.
                        // The renderer calls below then run without the lock, and a request that
                        // arrives meanwhile causes one more pass.
                        w = width;
                        h = height;
                        changed = sizeChanged;
                        sizeChanged = false;
                        renderRequested = false;
                    }
                    if (changed) {
                        renderer.onSurfaceChanged(gl, w, h);
                    }
                    // Buffers are swapped only when the renderer reports that it drew, so a false
                    // return leaves the last shown frame on screen.
                    if (renderer.onDrawFrame(gl)) {
                        egl.eglSwapBuffers(display, eglSurface);
                    }
                    if (mRenderMode == RENDERMODE_CONTINUOUSLY) {
                        // Pauses 16 ms after each continuous frame, so frames come at most about
                        // 60 per second, less the time each frame takes to draw.
                        Thread.sleep(16);
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                // Runs on both a finish and an interrupt. onSurfaceDestroyed is called while the
                // context is still current, so the renderer can free its GL objects before the
                // surface is unbound and the EGL objects are destroyed.
                renderer.onSurfaceDestroyed();
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(display, eglSurface);
                egl.eglDestroyContext(display, context);
                egl.eglTerminate(display);
            }
        }
    }
}
