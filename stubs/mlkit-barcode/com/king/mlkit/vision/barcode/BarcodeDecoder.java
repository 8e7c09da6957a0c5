/*
 * Stand-in part of jenly's ML Kit barcode library (not served here): the helper QrCodeScanActivity
 * uses for a picture picked from the album (R8-named "a" in the app: a.c(context, uri) loads the
 * bitmap, a.i(bitmap, format) decodes it). Decoding uses ZXing (served) and answers with ML Kit
 * Barcode objects through a play-services Task, as the ML Kit scanner does.
 */
package com.king.mlkit.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BarcodeDecoder {

    /** Longest side a picked picture is scaled down to before decoding. */
    private static final int MAX_SIDE = 1600;

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private BarcodeDecoder() {
    }

    /** Loads the picture at uri, subsampled so its longest side is at most MAX_SIDE; null if unreadable. */
    @Nullable
    public static Bitmap loadBitmap(@NonNull Context context, @NonNull Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            options.inSampleSize = 1;
            while (side / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * Decodes the codes of the given ML Kit format (Barcode.FORMAT_QR_CODE, or FORMAT_ALL_FORMATS)
     * in the bitmap off the main thread. The task fails for a missing bitmap and succeeds with an
     * empty list when the picture holds no code.
     */
    @NonNull
    public static Task<List<Barcode>> process(@Nullable Bitmap bitmap, int format) {
        TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
        if (bitmap == null) {
            source.setException(new IllegalArgumentException("No picture to decode"));
            return source.getTask();
        }
        EXECUTOR.execute(() -> {
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                source.setResult(decode(new RGBLuminanceSource(width, height, pixels), format));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Decodes one code from the luminance source; an empty list when none is found. */
    @NonNull
    static List<Barcode> decode(@NonNull LuminanceSource luminance, int format) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Only a QR request is narrowed; any other format value searches every ZXing format,
        // whereas ML Kit scans only the formats it is asked for.
        if (format == Barcode.FORMAT_QR_CODE) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(luminance)));
            List<Barcode> barcodes = new ArrayList<>(1);
            // Gives at most one code, whereas the ML Kit scanner returns every code it finds in
            // the image.
            barcodes.add(new Barcode(new ZxingBarcodeSource(result)));
            return barcodes;
        } catch (NotFoundException e) {
            return new ArrayList<>(0);
        } finally {
            reader.reset();
        }
    }

    /** ML Kit barcode fields filled from a ZXing result; the structured payloads stay empty. */
    private static final class ZxingBarcodeSource implements BarcodeSource {
        private final Result result;

        ZxingBarcodeSource(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            // Every ZXing format except QR code reports FORMAT_UNKNOWN here, whereas ML Kit
            // reports the actual format of each code.
            return result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.FORMAT_QR_CODE : Barcode.FORMAT_UNKNOWN;
        }

        @Override
        public int getValueType() {
            // Always TYPE_TEXT, and the structured getters below give null, whereas ML Kit sorts
            // values into types such as URL, Wi-Fi or contact and fills the matching payload.
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Point[] points = getCornerPoints();
            if (points == null || points.length == 0) {
                return null;
            }
            Rect rect = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
            for (Point p : points) {
                rect.union(p.x, p.y);
            }
            return rect;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Point[] getCornerPoints() {
            // These are ZXing's result points, for a QR code the finder pattern centres, not the
            // four clockwise corners from top-left that ML Kit gives, so the bounding box built
            // from them is smaller than the code.
            ResultPoint[] points = result.getResultPoints();
            if (points == null) {
                return null;
            }
            Point[] out = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                out[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return out;
        }
    }
}
