/*
 * Wraps a platform Dialog holding hour, minute and optional second wheels for picking a time. The
 * constructor builds the view, applies second visibility, gravity, animation and width. configure
 * must run before show, because it stores the caller's TimeBean and wires the wheels and buttons.
 * Each wheel's selection listener writes straight into that stored TimeBean, so the same object
 * changes while scrolling and is handed to OnConfirmListener when confirm is tapped. Cancel and
 * confirm both dismiss the dialog before invoking their callbacks.
 */
package com.obrora.uikit.dialog.timepicker

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.TimePickerDialogBinding
import com.obrora.uikit.wheelview.ArrayWheelAdapter
import com.obrora.uikit.wheelview.WheelView

/**
 * Each limit is the largest value its wheel offers, inclusive. secondVisible is read in init for
 * visibility and again in configure for the minute wheel's gravity.
 */
class TimePickerDialog(
    private val context: Context, gravity: Int = Gravity.BOTTOM,
    private val hourLimit: Int = 23,
    private val minuteLimit: Int = 59,
    private val secondLimit: Int = 59,
    var secondVisible: Boolean = false
) {

    private val _binding = TimePickerDialogBinding.bind(View.inflate(context, R.layout.time_picker_dialog, null))
    private val dialog = Dialog(context, R.style.CustomDialogStyle)

    /**
     * Holds the caller's TimeBean by reference once configure runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTimeBean: TimeBean

    /**
     * On a tablet or in landscape the content gets half the screen width, e.g. 1080 px becomes
     * 540; otherwise it gets the full width.
     */
    init {
        // Visibility is set only here, so changing secondVisible after construction does not show
        // or hide the second wheel.
        _binding.wheelSecond.visibility = if (secondVisible) View.VISIBLE else View.GONE
        _binding.secondSeparator.visibility = if (secondVisible) View.VISIBLE else View.GONE
        // 显示
        dialog.setContentView(_binding.root)
        // 位置
        dialog.window?.setGravity(gravity)
        // 动画
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        // 尺寸
        _binding.root.layoutParams.width = if (DeviceUtils.isTablet() || !ScreenUtils.isPortrait()) ScreenUtils.getScreenWidth() / 2 else ScreenUtils.getScreenWidth()
    }

    /**
     * Returns 0 through maxValue inclusive, e.g. 23 gives 24 entries 0..23, and a negative
     * maxValue gives an empty list. Because entries start at 0, a wheel index equals its value,
     * which lets the selection listeners store the index directly.
     */
    private fun buildRange(maxValue: Int): MutableList<Int> {
        var i = 0
        val range = mutableListOf<Int>()
        while (i <= maxValue) {
            range += i
            i++
        }
        return range
    }

    /**
     * The dialog closes before the optional callback runs, so the callback sees it already
     * dismissed.
     */
    private fun onCancelClicked(cancelListener: View.OnClickListener?, v: View) {
        dialog.dismiss()
        cancelListener?.onClick(v)
    }

    /**
     * Passes the live bean, which holds whatever the wheels last reported.
     */
    private fun onConfirmClicked(onConfirmListener: OnConfirmListener, v: View) {
        dialog.dismiss()
        onConfirmListener.onConfirm(mTimeBean)
    }

    fun configure(
        @StringRes titleResId: Int, time: TimeBean,
        @StringRes cancelTextRsdId: Int, cancelListener: View.OnClickListener? = null,
        @StringRes confirmTextRsdId: Int, confirmListener: OnConfirmListener,
        isCancelable: Boolean
    ): TimePickerDialog {
        // 可取消
        dialog.setCancelable(isCancelable)
        // 标题
        val title = context.resources.getString(titleResId)
        // A blank string keeps the title already in the layout.
        if (!TextUtils.isEmpty(title)) {
            _binding.tvTitle.text = title
        }

        // 时间
        mTimeBean = time

        // 小时
        var wheel = _binding.wheelHour
        wheel.currentItem = mTimeBean.hour
        wheel.setTextSize(24f)
        wheel.setDividerType(WheelView.DividerType.RECT)
        wheel.setLineSpacingMultiplier(2f)
        wheel.setItemsVisibleCount(5)
        wheel.setGravity(Gravity.END)
        wheel.adapter = ArrayWheelAdapter(buildRange(hourLimit))
        wheel.setOnItemSelectedListener { index ->
            mTimeBean.hour = index
            // Reachable only when hourLimit is at least 24: picking hour 24 snaps minutes to 0,
            // e.g. 23:30 then hour 24 gives 24:00.
            if (mTimeBean.hour == 24 && mTimeBean.minute > 0) {
                _binding.wheelMinute.currentItem = 0
                mTimeBean.minute = 0
            }
        }

        // 分钟
        wheel = _binding.wheelMinute
        wheel.currentItem = mTimeBean.minute
        wheel.setTextSize(24f)
        wheel.setDividerType(WheelView.DividerType.RECT)
        wheel.setLineSpacingMultiplier(2f)
        wheel.setItemsVisibleCount(5)
        // 显示秒时分钟居中，否则靠左
        wheel.setGravity(if (secondVisible) Gravity.CENTER else Gravity.START)
        wheel.adapter = ArrayWheelAdapter(buildRange(minuteLimit))
        wheel.setOnItemSelectedListener { index ->
            mTimeBean.minute = index
            // Counterpart rule: moving minutes above 0 while at hour 24 pulls the hour back to 23,
            // e.g. 24:00 then minute 15 gives 23:15.
            if (mTimeBean.hour == 24 && mTimeBean.minute > 0) {
                _binding.wheelHour.currentItem = 23
                mTimeBean.hour = 23
            }
        }

        // 秒
        wheel = _binding.wheelSecond
        wheel.currentItem = mTimeBean.second
        wheel.setTextSize(24f)
        wheel.setDividerType(WheelView.DividerType.RECT)
        wheel.setLineSpacingMultiplier(2f)
        wheel.setItemsVisibleCount(5)
        wheel.setGravity(Gravity.START)
        wheel.adapter = ArrayWheelAdapter(buildRange(secondLimit))
        // The second wheel is wired even when hidden, so the bean's second keeps the value it came
        // with unless that wheel moves.
        wheel.setOnItemSelectedListener { index -> mTimeBean.second = index }

        // 取消
        val cancelText = context.resources.getString(cancelTextRsdId)
        val cancelView = _binding.btnCancel
        // As with the title, a blank string keeps the layout's label.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.text = cancelText
        }
        cancelView.setOnClickListener { v -> onCancelClicked(cancelListener, v) }
        // 确定
        val confirmText = context.resources.getString(confirmTextRsdId)
        val confirmView = _binding.btnConfirm
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.text = confirmText
        }
        confirmView.setOnClickListener { v -> onConfirmClicked(confirmListener, v) }
        // Returning this lets show be chained after configure.
        return this
    }

    /**
     * Dismisses only while visible, so calling it after the dialog has closed does nothing.
     */
    fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.show()
    }

    /**
     * Fields are mutable so the wheel listeners can update them in place; second defaults to 0 for
     * hour-and-minute use.
     */
    data class TimeBean(var hour: Int, var minute: Int, var second: Int = 0)

    interface OnConfirmListener {
        fun onConfirm(data: TimeBean)
    }
}
