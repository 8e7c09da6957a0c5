/*
 * Builds a countdown progress dialog whose label shows the remaining whole seconds, sized to the
 * screen and positioned by the constructor's gravity. build() creates the binding and the Dialog,
 * which are lateinit, so it must run before any other method or they throw. The setters change
 * that one Dialog and return the builder for chaining. show() starts the progress view and then
 * displays the dialog.
 */
package com.obrora.uikit.dialog.format

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.FormatProgressDialogBinding
import com.obrora.uikit.dialog.edit.LegacyOnCancelListener
import com.obrora.uikit.dialog.edit.OnCancelListener

class ProgressDialogBuilder(private val context: Context, private val gravity: Int = Gravity.CENTER) {

    private var maxValue: Float = ((60 * 2).toFloat())
    private lateinit var dialog: Dialog
    private lateinit var binding: FormatProgressDialogBinding

    /**
     * Inflates the layout with no parent, wraps it in a Dialog with the custom style and
     * animations, then sets the width and margins on the root's layout params.
     */
    fun build(): ProgressDialogBuilder {
        binding = FormatProgressDialogBinding.bind(View.inflate(context, R.layout.format_progress_dialog, null))
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        //设置坐标
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        // On a tablet, or a phone in landscape, the dialog takes half the screen width. On a phone
        // in portrait it takes the full width minus 30dp, e.g. 1080px minus 90px at density 3
        // gives 990px.
        val width = if (DeviceUtils.isTablet()) {
            ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30F) else ScreenUtils.getScreenWidth() / 2
        }
        binding.root.layoutParams.width = width
        //调整坐标
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only an exact TOP or BOTTOM gets a 20dp margin. CENTER, the default, and combined values
        // such as TOP or CENTER_HORIZONTAL leave the margins as they are.
        when (gravity) {
            Gravity.TOP -> layoutParams.topMargin = ConvertUtils.dp2px(20F)
            Gravity.BOTTOM -> layoutParams.bottomMargin = ConvertUtils.dp2px(20F)
        }
        return this
    }

    fun dismiss() {
        // Dismissing only while showing avoids calling dismiss on a dialog that is already hidden.
        if (dialog.isShowing) dialog.dismiss()
    }

    fun setCancelable(isCancelable: Boolean): ProgressDialogBuilder {
        dialog.setCancelable(isCancelable)
        return this
    }

    @Deprecated("replace with 'setOnCancelListener'", ReplaceWith("setOnCancelListener"), level = DeprecationLevel.WARNING)
    fun setOnCancelListener(listener: LegacyOnCancelListener): ProgressDialogBuilder {
        // The DialogInterface from the platform is dropped and the listener is called with no
        // argument. This method and setOnCancelCallback fill the same Dialog slot, so whichever is
        // called last wins.
        dialog.setOnCancelListener { notifyCancelled(listener, it) }
        return this
    }

    fun setOnCancelCallback(listener: OnCancelListener): ProgressDialogBuilder {
        dialog.setOnCancelListener { notifyCancelListener(listener, it) }
        return this
    }

    fun setCountdown(countdown: Float): ProgressDialogBuilder {
        maxValue = countdown
        binding.progressView.let {
            it.setMaxValue(countdown)
            // The label shows max minus current, truncated to an integer. With max 120 and current
            // 45.5 it reads "74s".
            it.setOnTextStatus { max, current -> String.format("%ds", (max - current).toInt()) }
            it.setOnFinish { }
            it.start()
        }
        return this
    }

    fun show() {
        // The progress view is started before the dialog becomes visible.
        startProgress()
        dialog.show()
    }

    private fun startProgress() {
        //进度显示
        binding.progressView.also {
            it.setOnTextStatus { max, current -> String.format("%ds", (max - current).toInt()) }
            it.setOnFinish { }
            it.start()
        }
    }

    private fun notifyCancelled(listener: LegacyOnCancelListener, dialogInterface: DialogInterface) = listener.onCancel()
    private fun notifyCancelListener(listener: OnCancelListener, dialogInterface: DialogInterface) = listener.onCancel()
}
