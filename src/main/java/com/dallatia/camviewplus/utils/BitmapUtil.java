/*
 * decodeSampledBitmapFromFile reads a photo small, getRotateDegree gives the turn its orientation
 * tag asks for, getRotationAngleZeroBitmap applies that turn, and bitmapToBase64 produces the
 * text. isEmptyBitmap is the shared guard, so a null, recycled or zero-sized bitmap passes through
 * the rotation untouched and encodes to null.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Photos picked for the face database: read at a reduced size, turned upright and encoded as
 * Base64 for the device.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The photo at path, sampled down by powers of two until its longer side fits maxSize. */
    public static Bitmap decodeSampledBitmapFromFile(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: 4000 x 3000 with maxSize 1000 goes 4000, 2000, then 1000, which is not above
        // the limit, so sampleSize is 4 and the result is about 1000 x 750. An unreadable file
        // leaves the sizes at -1, the loop ends at 1 and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The clockwise turn (0, 90, 180 or 270 degrees) the photo's orientation tag asks for. */
    public static int getRotateDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations fall to the default and give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file counts as no turn.
            return 0;
        }
    }

    /** The bitmap turned by angle degrees, so that it stands upright; itself when no turn is needed. */
    public static Bitmap getRotationAngleZeroBitmap(Bitmap bitmap, int angle) {
        // Angles such as 0 and 360 return the same instance, not a copy, so callers must not
        // recycle the input expecting a new bitmap.
        if (isEmptyBitmap(bitmap) || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // filter true smooths the turned pixels; the result is a new bitmap and the input is left
        // as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap as JPEG, Base64 encoded on one line; null for no bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90, whatever the bitmap's own format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // android.util.Base64, imported by name, shadows this package's own Base64 class here.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
