/*
 * Shows an alarm card inflated from FloatingAlarmLayoutBinding inside a FrameLayout and hands its
 * child views to callers through getters. Tapping the close icon runs stopAlarm, which fires the
 * onFinish callback, and then the onClose callback, so the finish listener always hears first.
 */
package com.obrora.uikit.floating

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obrora.uikit.databinding.FloatingAlarmLayoutBinding

class AFloatingView(context: Context) : FrameLayout(context) {

    private var binding: FloatingAlarmLayoutBinding

    init {
        binding = FloatingAlarmLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        // Both listeners are read at click time, so callbacks set after construction still apply,
        // and unset ones are skipped.
        binding.ivAlarmClose.setOnClickListener {
            stopAlarm()
            onClose?.invoke(this)
        }
    }

    fun setMaxValue(maxValue: Int) {

    }

    private var onClose: ((AFloatingView) -> Unit)? = null
    fun setOnClose(block: (AFloatingView) -> Unit) {
        this.onClose = block
    }

    private var onFinish: ((AFloatingView) -> Unit)? = null
    /**
     * Internal, so only code in this module can register the finish callback.
     */
    internal fun setOnFinish(block: (AFloatingView) -> Unit) {
        this.onFinish = block
    }

    fun getTypeTv(): TextView {
        return binding.tvType
    }

    fun getNameTv(): TextView {
        return binding.tvName
    }


    fun getAlarmIv(): ImageView {
        return binding.alarmSrc
    }

    fun getCloseIv(): ImageView {
        return binding.ivAlarmClose
    }

    fun stopAlarm() {
        onFinish?.invoke(this)
    }

}
