/*
 * Builds a dialog with up to three buttons from an inflated layout binding. build() must be called
 * first, because it creates the binding and dialog in lateinit fields that every setter,
 * setCancelable and dismissIfShowing use; calling them earlier throws. The button setters only
 * fill in text, colour and click handler and raise a flag. show() then applies those flags to
 * visibility just before showing. Each button click dismisses the dialog before passing the click
 * to the caller's listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ButtonDialogBinding

class ButtonDialogBuilder(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER
) {
    /**
     * Both are assigned only in build(); reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ButtonDialogBinding
    private lateinit var dialog: Dialog

    // 用于记录按钮是否显示
    private var showFirstButton: Boolean = false
    private var showSecondButton: Boolean = false
    private var showThirdButton: Boolean = false

    // 根据变量控制按钮显示
    private fun updateButtonVisibility() {
        if (showFirstButton) {
            binding.button1.visibility = View.VISIBLE
        } else {
            binding.button1.visibility = View.GONE
        }

        // The divider shares the second button's visibility, so it appears only when that button
        // is shown.
        if (showSecondButton) {
            binding.button2.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.button2.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        if (showThirdButton) {
            binding.button3.visibility = View.VISIBLE
        } else {
            binding.button3.visibility = View.GONE
        }
    }

    // 按钮点击事件处理方法
    private fun handleFirstClick(
        dialogBuilder: ButtonDialogBuilder,
        listener: View.OnClickListener?,
        v: View
    ) {
        // The dialog is dismissed before the listener runs, so the listener sees a closed dialog.
        // With a null listener the click just closes it.
        dialogBuilder.dialog.dismiss()
        listener?.onClick(v)
    }

    private fun handleSecondClick(
        dialogBuilder: ButtonDialogBuilder,
        listener: View.OnClickListener?,
        v: View
    ) {
        dialogBuilder.dialog.dismiss()
        listener?.onClick(v)
    }

    private fun handleThirdClick(
        dialogBuilder: ButtonDialogBuilder,
        listener: View.OnClickListener?,
        v: View
    ) {
        dialogBuilder.dialog.dismiss()
        listener?.onClick(v)
    }

    /**
     * Calling build() again inflates a fresh layout and dialog, which drops earlier text and
     * listeners, while the visibility flags stay set.
     */
    fun build(): ButtonDialogBuilder {
        binding = ButtonDialogBinding.bind(
            View.inflate(context, R.layout.button_dialog, null)
        )
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        // Tablets and landscape phones get half the screen width. Portrait phones get the full
        // width minus 30dp; for example, a 1080px screen at 3x density gives 1080 - 90 = 990px.
        if (DeviceUtils.isTablet()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
            } else {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only an exact TOP or BOTTOM value adds a 20dp margin on that edge. Combined values such
        // as TOP or START match neither branch and get no margin.
        when(gravity){
            Gravity.TOP -> {
                params.topMargin = ConvertUtils.dp2px(20f)
            }
            Gravity.BOTTOM -> {
                params.bottomMargin = ConvertUtils.dp2px(20f)
            }
        }
        return this
    }

    // 关闭正在显示的对话框
    fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Calling a setter again replaces the text, colour and listener. The flag stays true, so a
     * button cannot be hidden again once set.
     */
    fun setFirstButton(
        @StringRes resId: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): ButtonDialogBuilder {
        showFirstButton = true // 设置第一个按钮显示
        binding.button1.text = context.resources.getString(resId)
        binding.button1.setTextColor(ContextCompat.getColor(context, textColor)) // 使用传入的颜色或默认颜色
        binding.button1.setOnClickListener { v -> handleFirstClick(this, listener, v) }
        return this
    }

    fun setSecondButton(
        @StringRes resId: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): ButtonDialogBuilder {
        showSecondButton = true // 设置第二个按钮显示
        binding.button2.text = context.resources.getString(resId)
        binding.button2.setTextColor(ContextCompat.getColor(context, textColor)) // 使用传入的颜色或默认颜色
        binding.button2.setOnClickListener { v -> handleSecondClick(this, listener, v) }
        return this
    }

    fun setThirdButton(
        @StringRes resId: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): ButtonDialogBuilder {
        showThirdButton = true // 设置第三个按钮显示
        binding.button3.text = context.resources.getString(resId)
        binding.button3.setTextColor(ContextCompat.getColor(context, textColor)) // 使用传入的颜色或默认颜色
        binding.button3.setOnClickListener { v -> handleThirdClick(this, listener, v) }
        return this
    }

    fun setCancelable(isCancelable: Boolean): ButtonDialogBuilder {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): ButtonDialogBuilder {
        dialog.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    /**
     * Buttons whose setters were never called stay GONE, because their flags remain false.
     */
    fun show() {
        updateButtonVisibility() // 在显示对话框之前更新按钮的显示逻辑
        dialog.show()
    }
}
