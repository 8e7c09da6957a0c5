/*
 * Stand-in for jenly's ML Kit barcode library (com.king.mlkit.vision.barcode.QRCodeCameraScanActivity),
 * which is not served here. It is the abstract camera-scan screen for QR codes: camera-scan's
 * BaseCameraScanActivity runs the preview and hands every frame to createAnalyzer()'s analyzer,
 * which here decodes QR codes from the frame's luminance plane with ZXing (served) instead of the
 * ML Kit scanner, and reports them as ML Kit Barcode objects.
 */
package com.king.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.analyze.Analyzer;

import java.util.List;

public abstract class QRCodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {

    @NonNull
    @Override
    public Analyzer<List<Barcode>> createAnalyzer() {
        return new QRCodeAnalyzer();
    }

    /** A frame without a QR code: scanning just goes on with the next frame. */
    @Override
    public void onScanResultFailure() {
    }
}
