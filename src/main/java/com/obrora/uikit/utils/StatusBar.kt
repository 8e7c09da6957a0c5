/*
 * Theme color lookups and helpers that style the window's system bars. Each color getter reads a
 * theme attribute and falls back to opaque white (-0x1) when the attribute is missing. The setters
 * use these colors as defaults and choose light or dark bar icons from the brightness of the
 * chosen color.
 */
package com.obrora.uikit.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.color.MaterialColors
import com.obrora.uikit.R

/**
 * 屏幕正常方向时，底部操作区背景色
 */
@ColorInt
fun Context.getContentBgColor() = MaterialColors.getColor(this, R.attr.app_skin_contrast_content_bg_color, -0x1)


@ColorInt
fun Context.getOnPrimaryColor() = MaterialColors.getColor(this, R.attr.colorOnPrimary, -0x1)

/**
 * 顶部栏颜色
 */
@ColorInt
fun Context.getToolbarBgColor() = MaterialColors.getColor(this, R.attr.app_skin_contrast_toolbar_bg_color, -0x1)

/**
 * 根据给定的背景色自动设置导航栏图标和文字颜色
 */
fun Activity.setNavBarColor(@ColorInt color: Int = getContentBgColor()) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        var decorView = window.decorView
        var vis = decorView.systemUiVisibility
        // A light color sets the light-navigation flag so the icons turn dark. Otherwise only that
        // flag is cleared and the other visibility bits are kept. Below API 26 nothing changes.
        vis = if (ColorUtils.isLightColor(color)) vis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else vis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        decorView.systemUiVisibility = vis
        window.navigationBarColor = color
    }
}

/**
 * 状态栏与顶部栏融为一体
 */
fun Activity.setStatusBarColor(@ColorInt color: Int = getToolbarBgColor()) {

    val parent = (findViewById<View>(android.R.id.content) as ViewGroup)
    val rootView = parent.getChildAt(0)
    // Makes the first content child leave room for the system bars. If the content view has no
    // child, the ?. call skips this step.
    rootView?.fitsSystemWindows = true

    StatusBarHelper.applyStatusBarColor(this, color, 0)

    //对状态栏图标的颜色进行特殊化处理
    if (ColorUtils.isLightColor(color)) {
        StatusBarHelper.setLightStatusBarIcons(this)
    } else {
        StatusBarHelper.setDarkStatusBarIcons(this)
    }
}

fun Fragment.setFragmentStatusBarColor(@ColorInt color: Int = requireContext().getToolbarBgColor()) {

    // requireActivity, and requireContext in the default argument, both throw if the fragment is
    // not attached.
    this.requireActivity().setStatusBarColor(color)
}
