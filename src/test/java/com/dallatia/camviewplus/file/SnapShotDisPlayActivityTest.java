/*
 * Tests SnapShotDisPlayActivity with two small JPEGs written to the app's image folder. Their
 * names differ only in the final timestamp digit. The activity opens on the second picture, and
 * the test checks the pager's page count, the selected page and the view model's file list. It
 * then checks that the right-rotate button turns the shown PhotoView by a quarter turn.
 */
package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class SnapShotDisPlayActivityTest {

    /** The tapped snapshot is shown among the listed ones and turns with the rotate button. */
    @Test
    public void theTappedSnapshotIsShownAndRotates() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        AppUtil.initFileDir();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // For i = 0 and 1 the names end in 1700000000000 and 1700000000001, so both files
            // exist side by side.
            File picture = new File(AppUtil.IMAGE_DIR, "1" + AppUtil.FIELD_SEPARATOR + "Stand-in" + AppUtil.FIELD_SEPARATOR
                    + "1" + AppUtil.FIELD_SEPARATOR + "CH1" + AppUtil.FIELD_SEPARATOR + (1700000000000L + i) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(picture.getAbsolutePath());
        }

        SnapShotDisPlayActivity activity = Robolectric.buildActivity(SnapShotDisPlayActivity.class,
                new Intent().putStringArrayListExtra("mPathList", paths).putExtra("position", 1)).setup().get();
        // Running the queued main-looper tasks lets the pager and its images finish loading before
        // they are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.snapshot_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The view model keeps the files in the order the intent listed them.
        assertEquals(paths.get(1), activity.getViewModel().getFileList().get(1).filePath.get());

        PhotoView photo = ((SnapShotDisPlayActivity.ImagePagerAdapter) pager.getAdapter()).getCurrentView().findViewById(R.id.photo_view);
        assertNotNull(photo.getDrawable());
        activity.findViewById(R.id.iv_right_rotate).performClick();
        float[] values = new float[9];
        photo.getDisplayMatrix().getValues(values);
        // The rotation angle is recovered from the display matrix as atan2(skewY, scaleX). A
        // 90-degree turn gives scaleX of about 0 and skewY of plus or minus the scale, so atan2
        // yields about ±90. Taking the absolute value after rounding accepts either sign.
        assertEquals(90, Math.abs(Math.round(Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])))));
    }
}
