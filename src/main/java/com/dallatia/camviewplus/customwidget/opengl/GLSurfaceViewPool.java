/*
 * Hands out RSSurfaceView instances from a shared pool of at most 16, creating a new view from the
 * given context when the pool is empty, and takes views back after resetting their show mode.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;

public class GLSurfaceViewPool {

    private static final ObjectPool<RSSurfaceView> SYNCHRONIZED_POOL = new ObjectPool<RSSurfaceView>(16);

    public static RSSurfaceView obtain(Context context){
        RSSurfaceView surfaceView = SYNCHRONIZED_POOL.acquire();
        return surfaceView!=null?surfaceView:new RSSurfaceView(context);
    }

    public static void recycle(RSSurfaceView surfaceView){
        if (surfaceView!=null){
            surfaceView.reset();
            SYNCHRONIZED_POOL.release(surfaceView);
        }
    }
}
