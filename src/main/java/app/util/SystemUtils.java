/*
 * Answers three yes/no questions about the device: whether this app's process is out of the
 * foreground, whether location is switched on in system settings, and whether a permission is
 * granted. Each method is a stateless static check on the given Context.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SystemUtils {

    public static boolean isAppRunningInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only the entry named after the package decides the answer; any importance other than
            // foreground, such as visible or service, counts as background.
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        // No matching process entry is reported as not in the background.
        return false;
    }

    // 判断位置服务是否开启
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting is reported as location off instead of being thrown to the caller.
            return false;
        }

        // Any mode other than off, such as sensors-only or battery saving, counts as enabled.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 在 API 23 以下的版本，权限在安装时就已授权，无需动态请求
            return true;
        }

        // 检查权限
        int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
        // Any result other than granted, including denied, returns false.
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

}
