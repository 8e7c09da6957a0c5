/*
 * Base activity that applies a screen-orientation policy in onCreate, creates a LoadingDialog for
 * subclasses and offers helpers for the navigation and status bars. Subclasses change the policy
 * by overriding canUseLand; autoSetNavBarColor returns true unless overridden.
 */
package com.dallatia.camviewplus.usermanager.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.DeviceUtils
import com.dallatia.camviewplus.usermanager.register.util.setStatusbarColor
import com.obrora.uikit.dialog.loading.LoadingDialog
import logging.Logger

open class BaseUserManagerActivity : AppCompatActivity() {

    private val _tag = "BaseActivity";
    /**
     * Assigned only in onCreate, so reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException; only subclasses may replace it.
     */
    lateinit var loadingDialog: LoadingDialog
        protected set

    /**
     * Reads the default display size into a Point and only logs it; if the display is null, the
     * Point keeps its initial values and the log shows [0 x 0].
     */
    fun getScreenSize(): Unit {
        val display = windowManager.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        val height = size.y
        Logger.d(_tag, "ScreenSize: [%d x %d]", width, height)
    }

    /**
     * 设置页面是否允许横屏
     *
     */
    open fun canUseLand(): Boolean {
        // With the default false, a phone gets the portrait lock in onCreate; returning true keeps
        // the declared orientation.
        return false
    }

    /**
     * 是否自动设置导航栏颜色
     */
    open fun autoSetNavBarColor(): Boolean {
        return true
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is left as declared when DeviceUtils.isTablet() or canUseLand() is true; otherwise
        // portrait is forced, except on API 26.
        if (DeviceUtils.isTablet() || canUseLand()) {

        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {

            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // Created after the orientation step, so subclasses can use it as soon as super.onCreate
        // returns.
        loadingDialog = LoadingDialog(this)
    }

    /**
     * Hiding also sets the swipe behavior, so a swipe shows the bars only for a moment; showing
     * leaves that behavior as it was.
     */
    protected fun setNavigationBarVisibility(visible: Boolean) {
        if (!visible) {
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            insetsController!!.hide(WindowInsetsCompat.Type.navigationBars())
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            insetsController!!.show(WindowInsetsCompat.Type.navigationBars())
        }
    }

    protected fun setStatusBarColor() {
        // Passes this activity to the shared register utility.
        setStatusbarColor(this)
    }

}
