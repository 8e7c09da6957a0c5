/*
 * Stand-in part of jenly's ML Kit barcode library (not served here): the frame analyzer behind
 * QRCodeCameraScanActivity. It reads the Y (luminance) plane of a camera frame, decodes QR codes
 * in it with ZXing and reports them through camera-scan's OnAnalyzeListener.
 */
package com.king.mlkit.vision.barcode;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;

import java.nio.ByteBuffer;
import java.util.List;

public class QRCodeAnalyzer implements Analyzer<List<Barcode>> {

    @Override
    public void analyze(@NonNull ImageProxy image, @NonNull OnAnalyzeListener<List<Barcode>> listener) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] luminance = luminancePlane(image, width, height);
            List<Barcode> barcodes = BarcodeDecoder.decode(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false),
                    Barcode.FORMAT_QR_CODE);
            if (barcodes.isEmpty()) {
                listener.onFailure(null);
                return;
            }
            int rotation = image.getImageInfo() != null ? image.getImageInfo().getRotationDegrees() : 0;
            listener.onSuccess(new AnalyzeResult<>(luminance, ImageFormat.YUV_420_888,
                    new FrameMetadata(width, height, rotation), barcodes));
        } catch (RuntimeException e) {
            listener.onFailure(e);
        }
    }

    /** Copies the first plane row by row, dropping any row padding. */
    private static byte[] luminancePlane(ImageProxy image, int width, int height) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] out = new byte[width * height];
        byte[] row = new byte[rowStride];
        for (int y = 0; y < height; y++) {
            buffer.position(y * rowStride);
            int length = Math.min(rowStride, buffer.remaining());
            buffer.get(row, 0, length);
            for (int x = 0; x < width; x++) {
                int index = x * pixelStride;
                out[y * width + x] = index < length ? row[index] : 0;
            }
        }
        return out;
    }
}
