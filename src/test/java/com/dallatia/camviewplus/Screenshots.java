/*
 * Renders an activity's window to a PNG file. capture needs a laid-out decor view; it draws that
 * view into a new ARGB_8888 bitmap, creates any missing parent folders, writes the file and also
 * returns the bitmap.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class Screenshots {
    private Screenshots() {}

    /** Draws the activity's decor view into an ARGB bitmap and writes it as PNG. */
    static Bitmap capture(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        // A view that has not been laid out has zero size, which createBitmap rejects; failing
        // here names the real cause.
        if (w == 0 || h == 0) throw new IllegalStateException("decor view not laid out: " + w + "x" + h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("compress failed");
        }
        return bitmap;
    }
}
