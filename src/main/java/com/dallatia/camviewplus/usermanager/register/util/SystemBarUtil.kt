/*
 * Colors the status and navigation bars, by default with the theme's colorOnPrimary, or white if
 * that attribute doesn't resolve. The navigation bar also switches between light and dark icons
 * according to the color.
 */
package com.dallatia.camviewplus.usermanager.register.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.color.MaterialColors
import com.dallatia.camviewplus.R
import statusbar.StatusBarUtils

fun setStatusbarColor(activity: Activity, @ColorInt color: Int = getThemeColor(activity)) {
    val contentRoot = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    // Lets the layout pad itself below the status bar instead of drawing under it.
    contentRoot?.fitsSystemWindows = true
    StatusBarUtils.setColor(activity, color, 0)
    StatusBarUtils.setLightMode(activity)
}

fun setNavigationBarColor(activity: Activity, @ColorInt color: Int = getThemeColor(activity)) {
    // The light navigation-bar flag exists from API 26 on, so older versions are left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val decorView = activity.window.decorView
        var flag = decorView.systemUiVisibility
        // A light color sets the flag for dark icons and any other color clears only that bit,
        // keeping the other visibility flags.
        flag = if (ColorUtils.isLightColor(color)) {
            flag or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            flag and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = flag
        activity.window.navigationBarColor = color
    }
}

@ColorInt
fun getThemeColor(context: Context): Int {
    return MaterialColors.getColor(context, R.attr.colorOnPrimary, Color.WHITE)
}
