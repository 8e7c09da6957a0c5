package com.dallatia.camviewplus.customwidget.opengl;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test host: Robolectric's SurfaceView holder, with the Surface a device's holder always has
 * (Robolectric's gives null, so the app's release of a stopped window's surface,
 * RSSurfaceView.reset, threw). Set for every test in robolectric.properties.
 */
@Implements(SurfaceView.class)
public class ShadowSurfaceViewWithSurface extends ShadowSurfaceView {
    private final Holder holder = new Holder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return holder;
    }

    /** The fake holder, holding a Surface that has no buffer behind it. */
    public static class Holder extends FakeSurfaceHolder {
        private final Surface surface = ReflectionHelpers.callConstructor(Surface.class);

        @Override
        public Surface getSurface() {
            return surface;
        }
    }
}
