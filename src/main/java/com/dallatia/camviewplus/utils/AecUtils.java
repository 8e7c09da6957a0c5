/*
 * Prepares the two echo-cancellation model files and reports which audio effects speaker mode may
 * rely on. initAecModel copies each bundled asset into the app's private files directory and
 * returns the absolute paths together with the key in an AecModel. The capability checks consult
 * supportSysAec first. Because it returns false, isEnableSpeakerMode, isSupportNS and isSupportAGC
 * all return true without querying the platform. isSupportAEC asks AcousticEchoCanceler directly.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;

public class AecUtils {
    private static final String MODEL_1_FILE = "encrypt_dtln_aec_128_1.tflite";
    private static final String MODEL_2_FILE = "encrypt_dtln_aec_128_2.tflite";
    private static final String AEC_KEY = "YOUR_AEC_MODEL_KEY";

    public static class AecModel {
        public String modelPath1;
        public String modelPath2;
        public String key;

        public AecModel(String modelPath1, String modelPath2, String key) {
            this.modelPath1 = modelPath1;
            this.modelPath2 = modelPath2;
            this.key = key;
        }
    }

    /**
     * Streams the asset named fileName into destPath. An IOException while opening or writing is
     * only printed, so initAecModel still returns the paths even when a copy did not happen.
     */
    private static void copyFile2Data(final Context context, final String fileName, final String destPath) {
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                FileIOUtils.writeFileFromIS(destPath, context.getAssets().open(fileName));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static String getModelPath(Context context, String fileName) {
        return context.getFilesDir().getAbsolutePath() + File.separator + fileName;
    }

    /**
     * Both paths sit directly under getFilesDir(), so the files persist across launches; copying
     * happens before the AecModel is built so its paths point at files written in this call when
     * the copy succeeds.
     */
    public static AecModel initAecModel(final Context context) {
        String _path1 = getModelPath(context, MODEL_1_FILE);
        String _path2 = getModelPath(context, MODEL_2_FILE);
        copyFile2Data(context, MODEL_1_FILE, _path1);
        copyFile2Data(context, MODEL_2_FILE, _path2);
        return new AecModel(_path1, _path2, AEC_KEY);
    }

    /**
     * With supportSysAec returning false this always returns true; the three platform checks are
     * reached only when that flag is true.
     */
    public static boolean isEnableSpeakerMode() {
        if (!supportSysAec()) {
            return true;
        }
        return isSupportAEC() && isSupportNS() && isSupportAGC();
    }

    /**
     * Unlike the NS and AGC checks, this one does not consult supportSysAec and always reflects
     * the platform's AcousticEchoCanceler availability.
     */
    public static boolean isSupportAEC() {
        return AcousticEchoCanceler.isAvailable();
    }

    public static boolean isSupportNS() {
        if (!supportSysAec()) {
            return true;
        }
        return NoiseSuppressor.isAvailable();
    }

    public static boolean isSupportAGC() {
        if (!supportSysAec()) {
            return true;
        }
        return AutomaticGainControl.isAvailable();
    }

    /**
     * Single switch read by the capability methods above; returning false makes them report
     * support regardless of the device's built-in effects.
     */
    private static boolean supportSysAec() {
        return false;
    }
}
