/*
 * Maps a touch point on a split video view to a tile index. The mode picks a square grid, the
 * touch coordinates divided by the tile size give a row and column, and modes 6 and 8 then
 * renumber their tiles.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Rect;
import android.view.View;

public class ChannelPositionUtils {

    /**
     * 获取RealPlayView在零通道的下标
     *
     * @param realPlayView             realPlayView
     * @param touchX                   point x
     * @param touchY                   point y
     * @param realPlayViewDrawableMode real play view drawable mode
     * @return 零通道中的下标
     */
    public static int getPositionInZeroChannel(View realPlayView, int touchX, int touchY, int realPlayViewDrawableMode) {
        if (realPlayView == null) {
            return 0;
        }
        Rect hitRect = new Rect();
        realPlayView.getHitRect(hitRect);
        int deviceSplitX = 1;
        int deviceSplitY = 1;
        // Mode 8 shares the 4x4 grid of mode 16, and mode 1 stays a single tile.
        switch (realPlayViewDrawableMode) {
            case 1:
                break;
            case 4:
                deviceSplitX = 2;// 4分格分成两行两列
                deviceSplitY = 2;
                break;
            case 8:
            case 16:
                deviceSplitX = 4;// 16分格分成四行四列
                deviceSplitY = 4;
                break;
            case 9:
                deviceSplitX = 3;// 9分格分成三行三列
                deviceSplitY = 3;
                break;
            case 6:
                deviceSplitX = 3;// 6分格分成三行三列
                deviceSplitY = 3;
                break;
            default:
                // Any mode not listed returns 32 rather than a tile index.
                return 32;
        }
        // Example: mode 4 on a 400x400 view with a touch at (250, 100) gives row 100/200 = 0,
        // column 250/200 = 1, and index 0*2+1 = 1.
        int howYEveryHave = touchY / (hitRect.height() / deviceSplitX);
        int howXEveryHave = touchX / (hitRect.width() / deviceSplitY);
        int retPoint = howYEveryHave * deviceSplitX + howXEveryHave;

        // Mode 6 trace: in the right column, rows 0 and 1 become 2-1 = 1 and 5-3 = 2. In the
        // bottom row, indexes 6..8 minus 3 become 3..5. Every other tile keeps row*3+column.
        if (realPlayViewDrawableMode == 6 || realPlayViewDrawableMode == 8) {
            if ((howXEveryHave == deviceSplitY - 1) && (howYEveryHave != deviceSplitY - 1)) {
                retPoint = retPoint - ((deviceSplitY - 1) * (howYEveryHave + 1) - 1);
            } else {
                if (howYEveryHave != deviceSplitY - 1) {
                    return retPoint;
                }
                retPoint = retPoint - ((deviceSplitY - 1) * (deviceSplitY - 1) - 1);
            }
        }
        return retPoint;
    }

}
