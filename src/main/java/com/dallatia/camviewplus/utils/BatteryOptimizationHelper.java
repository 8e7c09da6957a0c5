/*
 * Checks whether the app's own package is exempt from Android battery optimization, and asks the
 * user to grant that exemption. Both methods take the app context and package name from the
 * utilcode library, so callers pass no context. The check can block its calling thread for one
 * second first. The request opens the system dialog either through a supplied result launcher or
 * as a plain activity start.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;

/**
 * 电池优化工具
 */
public class BatteryOptimizationHelper {

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isIgnoringBatteryOptimizations(boolean delay) {
        // With delay set, the whole calling thread sleeps for one second before the check,
        // including the UI thread if the method is called there.
        if (delay) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        boolean isIgnoring = false;
        Context context = com.blankj.utilcode.util.Utils.getApp();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager is reported as not exempt, the same as a real refusal.
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(com.blankj.utilcode.util.AppUtils.getAppPackageName());
        }
        return isIgnoring;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestIgnoreBatteryOptimizations(ActivityResultLauncher<Intent> intentResultLauncher) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + com.blankj.utilcode.util.AppUtils.getAppPackageName()));
            // Only the launcher path gives the caller a result callback after the dialog closes.
            // Any exception while building or launching the intent is caught and only its stack
            // trace is printed.
            if (intentResultLauncher == null) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            } else {
                intentResultLauncher.launch(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
