/*
 * Builds a dialog with a number-only edit field, a message, a countdown progress view and up to
 * two buttons, using a fluent builder whose setters each return the same instance. create() must
 * run first, because it inflates the binding and builds the Dialog that every other method
 * touches. The setters write to the binding right away and set flags. show() then calls
 * applyState(), which resets the field, restarts the countdown and shows or hides each view
 * according to those flags. The confirm/cancel names are crossed over: setConfirmButton and
 * hasConfirmButton drive btnCancel, while setCancelButton and hasCancelButton drive btnConfirm.
 */
package com.obrora.uikit.dialog.edit

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ProgressDialogBinding
import com.obrora.uikit.edittext.SeparatedEditText
import logging.Logger

/**
 * 自定义带一个EditText的Dialog
 */
class ProgressEditDialog(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER
) {

    /**
     * [ProgressEditDialog]的视图绑定类
     */
    private lateinit var binding: ProgressDialogBinding
    /**
     * 弹窗Dialog
     */
    private lateinit var dialog: Dialog
    /**
     * 是否自动关闭
     */
    private var autoDismiss = false
    /**
     * 默认没有message
     */
    private var hasMessage = false
    /**
     * 是否有确定按钮
     */
    private var hasConfirmButton = false
    /**
     * 是否有取消按钮
     */
    private var hasCancelButton = false
    /**
     * 按钮是否为竖向布局
     */
    private var vertical = false

    /**
     * 倒计时时长
     */
    private var countdown = 120f

    /**
     * 设置非全屏
     */
    fun create(): ProgressEditDialog {
        // Both binding and dialog are lateinit, so calling any other method before this one throws
        // UninitializedPropertyAccessException.
        val inflate = View.inflate(context, R.layout.progress_dialog, null)
        binding = ProgressDialogBinding.bind(inflate)
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        binding.editContent.inputType = InputType.TYPE_CLASS_NUMBER
        // Tablets and landscape phones get half the screen width. A portrait phone gets the full
        // width minus 30dp: for example, 1080px at density 3 gives 1080 - 90 = 990px.
        if (DeviceUtils.isTablet()) {
            //平板则调整为屏幕宽度的 1/2
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                //竖屏根据屏幕大小动态调整windowSize
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
            } else {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A 20dp margin is added only on the edge the dialog is gravitated to. Other
            // gravities, CENTER included, get no margin.
            when(gravity) {
                Gravity.BOTTOM -> {
                    bottomMargin = ConvertUtils.dp2px(20f)
                }
                Gravity.TOP -> {
                    topMargin = ConvertUtils.dp2px(20f)
                }
            }
        }
        return this
    }

    /**
     * 按钮布局默认为横排
     */
    fun setVertical(): ProgressEditDialog {
        binding.llDialog.orientation = LinearLayout.VERTICAL
        // This flag is read by applyState(), where a vertical layout always hides the divider
        // between the buttons.
        vertical = true
        return this
    }

    /**
     * 设置提示信息
     */
    fun setMessage(@StringRes message: Int): ProgressEditDialog {
        setMessage(context.resources.getString(message))
        return this
    }

    /**
     * 设置提示信息
     */
    fun setMessage(message: CharSequence): ProgressEditDialog {
        // An empty message is ignored and leaves hasMessage unchanged. This matters because show()
        // refuses to open the dialog without a message.
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
        }
        return this
    }

    /**
     * 设置提示内容
     */
    private fun applyState() {
        // This runs on every show(), so showing again clears the field, disables btnConfirm until
        // the countdown finishes, and restarts the countdown from the start.
        binding.editContent.setText("")
        binding.btnConfirm.isEnabled = false
        binding.dialogProgress.apply {
            setOnTextStatus { value, maxValue -> "%ds".format((value - maxValue).toInt()) }
            setOnFinish {
                binding.btnConfirm.isEnabled = true
            }
            start()
        }
        binding.ivBtnClose.setOnClickListener {
            if (dialog.isShowing) {
                // Dialog.cancel() fires any listener set through setOnCancelListener, which
                // dismiss() does not do.
                dialog.cancel()
            }
        }
        if (hasMessage) {
            binding.tvMessage.visibility = View.VISIBLE
        } else {
            binding.tvMessage.visibility = View.GONE
        }
        // hasConfirmButton controls btnCancel and hasCancelButton controls btnConfirm, matching
        // the views that each setter writes.
        if (hasConfirmButton) {
            binding.btnCancel.visibility = View.VISIBLE
        } else {
            binding.btnCancel.visibility = View.GONE
        }
        if (hasCancelButton) {
            binding.btnConfirm.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.visibility = View.GONE
        }
        if (hasConfirmButton && hasCancelButton && !vertical) {
            binding.btnDivider.visibility = View.VISIBLE
        } else {
            binding.btnDivider.visibility = View.GONE
        }
    }

    /**
     * 设置弹窗是否可取消
     */
    fun setCancelable(cancelable: Boolean): ProgressEditDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    /**
     * 直接调用show()方法展示弹窗
     */
    fun show() {
        applyState()
        if (hasMessage) {
            dialog.show()
        } else {
            // By this point applyState() has already started the countdown, even though the dialog
            // stays hidden.
            Log.e("MessageDialog", "Message is not null!!!")
        }
    }

    /**
     * 点击外部是否可取消
     */
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): ProgressEditDialog {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }

    /**
     * 右侧按钮返回
     */
    @Deprecated("not support 'textColor'", replaceWith = ReplaceWith("setCancelBtn"))
    fun setConfirmButtonColor(
        @StringRes name: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: OnEditTextListener,
        enabled: Boolean = false
    ): ProgressEditDialog {
        // The textColor argument is accepted but never applied.
        return setConfirmButton(name, listener, enabled)
    }

    /**
     * 右侧按钮返回
     */
    fun setConfirmButton(
        @StringRes name: Int,
        listener: OnEditTextListener,
        enabled: Boolean = false
    ): ProgressEditDialog {
        hasConfirmButton = true
        // This method configures btnCancel, so that view acts as the confirm button.
        binding.btnCancel.text = context.resources.getString(name)
        binding.btnCancel.isEnabled = enabled
        // When enabled is false, btnCancel turns on only after the edit field reports its text as
        // completed, and turns off again on any later change.
        if (!enabled) {
            binding.editContent.setTextChangedListener(object: SeparatedEditText.TextChangedListener {
                override fun onTextCompleted(text: CharSequence?) {
                    Logger.debug("ProgressEditDialog", "textCompleted, text: $text")
                    binding.btnCancel.isEnabled = true
                }

                override fun onTextChanged(text: CharSequence?) {
                    Logger.debug("ProgressEditDialog", "textChanged, text: $text")
                    binding.btnCancel.isEnabled = false
                }

            })
        }
        binding.btnCancel.setOnClickListener {
            var s = binding.editContent.text.toString()
            if (s.isEmpty()) {
                s = ""
            }
            // An OnEditTextDialogListener receives the dialog and must close it itself. Any other
            // listener gets the text only after the dialog has already been dismissed.
            if (listener is OnEditTextDialogListener) {
                listener.getEditTextContent(dialog, s)
            } else {
                dialog.dismiss()
                listener.getEditTextContent(s)
            }
        }
        return this
    }

    /**
     * 右侧按钮返回
     */
    fun setCancelButton(
        @StringRes name: Int,
        listener: View.OnClickListener?
    ): ProgressEditDialog {
        hasCancelButton = true
        binding.btnConfirm.text = context.resources.getString(name)
        // Each click disables btnConfirm and restarts the countdown before calling the listener.
        // The button comes back only in the countdown's finish callback, so clicks cannot repeat
        // while the countdown runs.
        binding.btnConfirm.setOnClickListener {
            binding.btnConfirm.isEnabled = false
            binding.dialogProgress.apply {
                // Besides formatting the label, this callback sets the progress view's value to 0
                // every time it runs.
                setOnTextStatus { value, maxValue ->
                    this@apply.value = 0F
                    "%ds".format((value - maxValue).toInt())
                }
                setOnFinish {
                    binding.btnConfirm.isEnabled = true
                }
                start()
            }
            listener?.onClick(it)
        }
        return this
    }

    /**
     * 关闭弹窗
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 设置取消监听
     */
    @Deprecated(
        message = "replace with 'setOnCancelListener'",
        replaceWith = ReplaceWith("setOnCancelListener"),
        level = DeprecationLevel.WARNING,
    )
    fun setOnCancelListener(listener: LegacyOnCancelListener): ProgressEditDialog {
        // This adapts the legacy listener type to the Dialog's cancel callback. The callback's
        // DialogInterface argument is dropped.
        dialog.setOnCancelListener {
            listener.onCancel()
        }
        return this
    }

    /**
     * 设置取消监听
     */
    fun setOnCancelListener(listener: OnCancelListener): ProgressEditDialog {
        dialog.setOnCancelListener {
            listener.onCancel()
        }
        return this
    }


    /**
     * 设置倒计时时长并重新开始倒计时
     */
    fun setCountdown(seconds: Float): ProgressEditDialog {
        countdown = seconds
        binding.dialogProgress.apply {
            // This changes the maximum and restarts the countdown at once. Because show() restarts
            // it again, calling this before show() means the countdown starts twice.
            setMaxValue(seconds)
            setOnTextStatus { value, maxValue -> "%ds".format((value - maxValue).toInt()) }
            setOnFinish {
                binding.btnConfirm.isEnabled = true
            }
            start()
        }
        return this
    }

    /**
     * 设置标题，暂不生效
     */
    fun setTitle(@StringRes resId: Int): ProgressEditDialog {
        // The resource id is ignored. This only returns the instance so that calls can still be
        // chained.
        return this
    }
}
