/*
 * Only index 1 is tested; every other value, out-of-range ones included, gets the 16:9 height.
 */
package com.dallatia.camviewplus.utils;

/**
 * Height of the video area for a given width in portrait, from the "video aspect ratio" setting
 * (configVideoAspectRatio: 0 original proportion, 1 full window, 2 stretch to 16:9). The original
 * proportion and 16:9 give a 16:9 area (the recorders' streams); full window gives a 4:3 area, the
 * taller one, so the picture fills more of the screen.
 */
public class AspectRatioUtil {

    /**
     * Integer division truncates: width 1080 gives 810 for index 1 and 607 otherwise (9720 / 16 =
     * 607.5).
     */
    public static int getAspectRatio(int aspectRatioIndex, int width) {
        if (aspectRatioIndex == 1) {
            return width * 3 / 4;
        }
        return width * 9 / 16;
    }
}
