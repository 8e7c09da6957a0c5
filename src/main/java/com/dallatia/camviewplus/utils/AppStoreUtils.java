/*
 * Checks whether an app package is installed and opens an app's store listing through a view
 * intent. The public openAppStore(context, packageName) only hands off to openGooglePlay, which
 * builds a Play Store web details URI and starts it when some activity resolves it. The private
 * three-argument overload builds a market details URI for an app id and can pin that intent to one
 * store package. Launch failures are printed, not thrown.
 */
package com.dallatia.camviewplus.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用商店应用
 *
 */
public class AppStoreUtils {

    private static final String TAG = "AppStoreUtils";

    /**
     * 判断是否安装应用市场
     */
    public static boolean isAppStoreInstalled(Context context, String package_name) {
        // A null or empty name returns false without querying the package manager.
        if (TextUtils.isEmpty(package_name)) {
            return false;
        }
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        // With flag 0 only basic package info is fetched; a null list leaves pName empty, so the
        // result is false.
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                pName.add(packageInfo.packageName);
            }
        }
        //判断pName中是否有目标程序的包名，有true，没有false
        return pName.contains(package_name);
    }

    //打开应用市场，去评价
    public static void openAppStore(Context context, String packageName) {
        openGooglePlay(context, packageName);
    }

    private static void openAppStore(Context context, String package_name, String app_id) {
        if (TextUtils.isEmpty(app_id)) {
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + app_id);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // With a store package given, only that app may handle the intent; otherwise the
            // system picks any handler of market URIs.
            if (!TextUtils.isEmpty(package_name)) {
                it.setPackage(package_name);
            }
            // NEW_TASK lets the intent start from a context that is not an Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void openGooglePlay(Context context,String package_name) {
        if (TextUtils.isEmpty(package_name)) {
            return;
        }
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+package_name);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // When nothing can handle the Play Store URI, neither the Play app nor a browser, the
        // method returns silently without starting anything.
        if (context.getPackageManager().resolveActivity(goToMarket, PackageManager.MATCH_DEFAULT_ONLY) != null){
            try {
                ActivityUtils.startActivity(goToMarket);
            }catch (ActivityNotFoundException  anf){
                anf.printStackTrace();
            }
        }
    }
}
