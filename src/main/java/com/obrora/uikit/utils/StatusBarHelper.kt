package com.obrora.uikit.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.IntRange

/**
 * Status bar colour and icon style of an activity's window.
 */
object StatusBarHelper {

    /** Colours the status bar; alpha (0..255) darkens the colour by that much black. */
    @JvmStatic
    fun applyStatusBarColor(activity: Activity, @ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = blend(color, alpha)
    }

    /** Dark icons, for a light status bar. */
    @JvmStatic
    fun setLightStatusBarIcons(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light icons, for a dark status bar. */
    @JvmStatic
    fun setDarkStatusBarIcons(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun blend(@ColorInt color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        val keep = 1 - alpha / 255f
        return Color.argb(
            255,
            (Color.red(color) * keep + 0.5f).toInt(),
            (Color.green(color) * keep + 0.5f).toInt(),
            (Color.blue(color) * keep + 0.5f).toInt()
        )
    }
}
