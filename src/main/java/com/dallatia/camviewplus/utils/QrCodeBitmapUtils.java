package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.FloatRange;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Bitmap utils
 */
public class QrCodeBitmapUtils {

    /**
     * Returns a new bitmap the size of srcBitmap, with the logo drawn centered on a white rounded
     * background. A null source gives null and a null logo returns the source unchanged. A ratio
     * outside 0-1 falls back to 0.2.
     */
    private static Bitmap addLogo(Bitmap srcBitmap, Bitmap logoBitmap, float logoPercent) {
        if (null == srcBitmap) {
            return null;
        }
        if (logoBitmap == null) {
            return srcBitmap;
        }
        // Fall back to 20% when the logo ratio is outside 0-1
        if (logoPercent < 0f || logoPercent > 1f) {
            logoPercent = 0.20f;
        }

        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // Draws onto a fresh ARGB_8888 copy, so srcBitmap itself is never modified.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(srcBitmap, 0, 0, null);
        // Scale the logo around the center
        canvas.scale(width * logoPercent / logoWidth,
                height * logoPercent / logoHeight, width / 2, height / 2);
        // The logo is drawn at its own size, centered, and the scale set above shrinks it around
        // the center. Example: a 400x400 code with a 100x100 logo and ratio 0.2 gives a scale of
        // 0.8, so the logo covers 80x80 pixels.
        canvas.drawBitmap(drawBg4Bitmap(Color.WHITE, logoBitmap),
                width / 2 - logoWidth / 2, height / 2 - logoHeight / 2, null);
        return bitmap;
    }

    /**
     * Always writes to the fixed name "share.jpg" in AppUtil.QR_CODE_DIR, replacing any earlier
     * file. The given bitmap is recycled after a successful write and must not be used again.
     */
    public static File bitmap2File(Bitmap mBitmap) {
        File filePic = new File(AppUtil.QR_CODE_DIR, "share.jpg");
        if (filePic.exists()) {
            filePic.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(filePic)) {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // Recycle is reached only if compress and flush did not throw. On an exception the
            // bitmap stays alive and the returned File may be missing or partly written.
            mBitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when writing failed, so callers cannot tell success from
        // failure by the return value.
        return filePic;
    }

    /**
     * Image compression
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // This first pass uses quality 100, so the loop below runs only when that output is
        // larger than 400 KB.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// Quality compression method, store the compressed data in the baos
        int options = 100;
        // Integer division, so the check means more than 400 full KB: 409,600 bytes passes and
        // 410,624 does not. Each retry starts again from quality 100 and lowers it by 10.
        while (baos.toByteArray().length / 1024 > 400) { //Cycle to determine if the compressed image is greater than 400kb, greater than continue compression
            baos.reset();//Reset the baos to empty the baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;//10 less each time
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// store compressed data in ByteArrayInputStream
        // The result is a new bitmap decoded from the last JPEG bytes. The input image is not
        // recycled.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public static Bitmap createQRCode(String content, int widthPix, Bitmap logoBm) {
        // The fourth argument is an int, so this calls the color overload with black modules and
        // the default 0.2 logo ratio, not a float ratio.
        return createQRCode(content, widthPix, logoBm, 0xff000000);
    }

    /**
     * Uses UTF-8, error correction level H and a one-module quiet zone. Level H leaves the most
     * room for a centered logo to cover modules and still scan.
     */
    public static Bitmap createQRCode(String content, int widthPix, Bitmap logoBm, @FloatRange(from = 0.0, to = 1.0) float ratio) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        return createQRCode(content, widthPix, logoBm, ratio, hints);
    }

    public static Bitmap createQRCode(String content, int widthPix, Bitmap logoBm, @FloatRange(from = 0.0, to = 1.0) float ratio, int color) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        return createQRCode(content, widthPix, logoBm, ratio, hints, color);
    }

    public static Bitmap createQRCode(String content, int widthPix, Bitmap logoBitmap, @FloatRange(from = 0.0, to = 1.0) float ratio, Map<EncodeHintType, ?> hints) {
        return createQRCode(content, widthPix, logoBitmap, ratio, hints, 0xff000000);
    }

    /**
     * Returns a square widthPix x widthPix bitmap. Set modules take color and the rest are opaque
     * white. Any exception, including invalid hints or a bad size, is printed and gives null.
     */
    public static Bitmap createQRCode(String content, int widthPix, Bitmap logoBitmap, @FloatRange(from = 0.0, to = 1.0) float ratio, Map<EncodeHintType, ?> hints, int color) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, widthPix, hints);
            int width = widthPix;
            int height = widthPix;
            // Row-major ARGB buffer: pixel (x, y) is at index y * width + x, which is the layout
            // setPixels expects with stride = width.
            int[] data = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        data[y * width + x] = color;
                    } else {
                        data[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(data, 0, width, 0, 0, width, height);
            if (logoBitmap != null) {
                bitmap = addLogo(bitmap, logoBitmap, ratio);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap createQRCode(String content, int widthPix, Bitmap logoBm, int color) {
        // Fixed 0.2 logo ratio. The float literal selects the ratio-plus-color overload.
        return createQRCode(content, widthPix, logoBm, 0.2f, color);
    }

    /**
     * @param content   Generated content
     * @param width Generate width
     * @param height Generate the height
     * @param configMode   Bitmap config: ARGB_8888 when at least 2013, otherwise RGB_565
     * @return The generated QR Code Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, int configMode) {
        // Defaults: UTF-8, error correction "H", margin "2", black on white.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE, configMode);
    }


    /**
     * Generate a QR Code Bitmap
     *
     * @param content   Generated content
     * @param width     Generated wide
     * @param height    Generated high
     * @param character_set Character set hint
     * @param error_correction  Error correction level hint
     * @param margin    Edge margin width hint
     * @param color_black   The central part of the color
     * @param color_white   Peripheral color
     * @param configMode     Bitmap config: ARGB_8888 when at least 2013, otherwise RGB_565
     * @return The generated QR Code Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white, int configMode) {
        // Determine the parameters required for generating the two-dimensional code parameter
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Zero passes this check and reaches encode. Only negative sizes return null here.
        if (width < 0 || height < 0) {
            return null;
        }

        // Only WriterException is caught, so other runtime failures from encode or createBitmap
        // reach the caller.
        try {
            /** Define code encoding hints parameters */
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                // The level and margin go in as strings, and the encoder has to parse them. An
                // empty string leaves the hint out, so the encoder default applies.
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 1.Encode QR code */
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);

            /** 2.Read the array */
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }

            /** 3.Create bitmap */
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    configMode >= 2013 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Generate a QR Code Bitmap
     *
     * @param content   Generated content
     * @param width     Generated wide
     * @param height    Generated high
     * @param character_set Character set hint
     * @param error_correction  Error correction level hint
     * @param margin    Edge margin width hint
     * @param color_black   The central part of the color
     * @param color_white   Peripheral color
     * @param configMode     Bitmap config: ARGB_8888 when at least 2013, otherwise RGB_565
     * @param srcBitmap Logo bitmap
     * @param logoPercent   Logo size ratio in the range 0-1
     * @return The generated QR Code Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white, int configMode,
                                            Bitmap srcBitmap, float logoPercent) {

        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (width < 0 || height < 0) {
            return null;
        }

        try {


            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    (configMode >= 2013) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (srcBitmap != null) {
                // The logo is added after the pixels are set. addLogo replaces logoPercent values
                // outside 0-1 with 0.2.
                bitmap = addLogo(bitmap, srcBitmap, logoPercent);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Drawing background
     * @param color the color of background
     * @param src source bitmap
     * @return draw round-rect background the bitmap
     */
    private static Bitmap drawBg4Bitmap(int color, Bitmap src) {
        Paint paint = new Paint();
        paint.setColor(color);

        Bitmap output = Bitmap.createBitmap(src.getWidth(),
                src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(output);

        RectF rect = new RectF();
        rect.top = -2;
        rect.left = -2;
        rect.right = src.getWidth()+2;
        rect.bottom = src.getHeight()+2;
        canvas.drawRoundRect(rect, rect.height() / 5, rect.height() / 5, paint);
        canvas.drawBitmap(src, 0,0, paint);

        return output;
    }

}
