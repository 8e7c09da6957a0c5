/*
 * Builds and shows a dialog with one text input, an optional title, message, input tips and
 * cancel, confirm, add and verification-code buttons. Call build() first, because it creates the
 * binding and the Dialog that every setter and show() use through lateinit fields. Text setters
 * record which optional parts were given, in the has* flags. show() then turns those flags into
 * view visibility. Once input tips are set, the confirm button is enabled or disabled from the
 * input length, both at show time and on each text change.
 */
package com.obrora.uikit.dialog.edit

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.CustomEditLayoutDialogBinding
import com.obrora.uikit.edittext.CustomEditLayout

/**
 * gravity sets where the window sits and which 20dp margin, if any, build() adds.
 */
class CustomEditLayoutDialog(private val context: Context, private val gravity: Int = Gravity.CENTER) {

    private lateinit var binding: CustomEditLayoutDialogBinding
    private lateinit var dialog: Dialog

    /**
     * These flags only ever become true and are never reset. updateViews() reads them on each
     * show().
     */
    private var hasTitle = false
    private var hasMessage = false
    private var hasCancelButton = false
    private var hasConfirmButton = false
    private var hasAddButton = false
    private var hasInputTips = false

    /**
     * This is the upper bound for confirm validation when input tips are on. It starts at 32 and
     * changes only through setMaxLength().
     */
    private var maxLength = 32

    fun getEditContent(): CustomEditLayout {
        return binding.editContent
    }

    /**
     * 设置内容
     */
    fun setContent(content: CharSequence): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(content)) {
            binding.editContent.getEditTextView().setText(content)
        }
        return this
    }

    /**
     * 设置提示
     */
    fun setHint(@StringRes resid: Int): CustomEditLayoutDialog {
        val hint = context.resources.getString(resid)
        setHint(hint)
        return this
    }

    /**
     * 设置提示
     */
    fun setHint(hint: CharSequence): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(hint)) {
            binding.editContent.getEditTextView().hint = hint
        }
        return this
    }

    /**
     * 设置输入类型
     */
    fun setInputType(type: Int): CustomEditLayoutDialog {
        binding.editContent.getEditTextView().inputType = type
        return this
    }

    /**
     * 设置过滤器
     */
    fun setFilters(filters: Array<InputFilter>): CustomEditLayoutDialog {
        binding.editContent.getEditTextView().filters = filters
        return this
    }

    /**
     * Visibility is applied here, not in the setters, so setters called after show() take effect
     * only on the next show().
     */
    private fun updateViews() {
        binding.editTitle.visibility = if (hasTitle) View.VISIBLE else View.GONE
        binding.editMessage.visibility = if (hasMessage) View.VISIBLE else View.GONE
        binding.btnCancel.visibility = if (hasCancelButton) View.VISIBLE else View.GONE
        binding.btnConfirm.visibility = if (hasConfirmButton) View.VISIBLE else View.GONE
        // The divider is shown only when both the cancel and confirm buttons are shown.
        binding.btnDivider.visibility = if (hasCancelButton && hasConfirmButton) View.VISIBLE else View.GONE
        binding.btnAdd.visibility = if (hasAddButton) View.VISIBLE else View.GONE
        binding.editInputTips.visibility = if (hasInputTips) View.VISIBLE else View.GONE

        if (hasInputTips) {
            // This count is untrimmed, unlike the trimmed count in build()'s watcher. Two spaces
            // give 2 here and enable confirm, but give 0 there.
            val text = binding.editContent.getEditTextView().text.length
            setConfirmEnabled(text in 1..maxLength)
        }
    }

    /**
     * 设置标题、消息、内容及提示文字颜色
     */
    fun setTextColors(
        @ColorRes title: Int,
        @ColorRes message: Int,
        @ColorRes content: Int,
        @ColorRes hint: Int,
    ) {
        binding.editTitle.setTextColor(ContextCompat.getColor(context, title))
        binding.editMessage.setTextColor(ContextCompat.getColor(context, message))
        binding.editContent.getEditTextView().setTextColor(ContextCompat.getColor(context, content))
        binding.editContent.getEditTextView().setHintTextColor(ContextCompat.getColor(context, hint))
    }

    /**
     * 设置最大长度限制
     */
    fun setMaxLength(length: Int): CustomEditLayoutDialog {
        // This overwrites any earlier filters with a single LengthFilter. Call setFilters()
        // afterwards to add more, but that drops this length limit.
        maxLength = length
        binding.editContent.getEditTextView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        return this
    }

    /**
     * 显示提示内容
     */
    fun setInputTips(@StringRes tips: Int): CustomEditLayoutDialog {
        val inputTips = context.resources.getString(tips)
        setInputTips(inputTips)
        return this
    }

    /**
     * 显示提示内容
     */
    fun setInputTips(inputTips: CharSequence): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(inputTips)) {
            hasInputTips = true
            binding.editInputTips.text = inputTips
        }
        return this
    }

    /**
     * 添加文本监听
     */
    fun addTextWatcher(textWatcher: TextWatcher): CustomEditLayoutDialog {
        binding.editContent.getEditTextView().addTextChangedListener(textWatcher)
        return this
    }

    /**
     * 显示抬头
     */
    fun setTitle(@StringRes title: Int): CustomEditLayoutDialog {
        setTitle(context.resources.getString(title))
        return this
    }

    /**
     * 显示抬头
     */
    fun setTitle(title: CharSequence): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true
            binding.editTitle.text = title
        }
        return this
    }

    /**
     * 显示消息
     */
    fun setMessage(@StringRes message: Int): CustomEditLayoutDialog {
        setMessage(context.resources.getString(message))
        return this
    }

    /**
     * 显示消息
     */
    fun setMessage(@StringRes message: Int, @ColorRes textColor: Int): CustomEditLayoutDialog {
        setMessage(context.resources.getString(message))
        binding.editMessage.setTextColor(ContextCompat.getColor(context, textColor))
        return this
    }

    /**
     * 显示消息
     */
    fun setMessage(message: CharSequence): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.editMessage.text = message
        }
        return this
    }

    /**
     * 设置添加按钮
     */
    fun setAddButton(addText: CharSequence, listener: View.OnClickListener?): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(addText)) {
            hasAddButton = true
            binding.btnAdd.text = addText
            binding.btnAdd.setOnClickListener {
                dialog.dismiss()
                listener?.onClick(it)
            }
        }
        return this
    }

    /**
     * 设置取消按钮
     */
    fun setCancelButton(
        @StringRes text: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?,
    ): CustomEditLayoutDialog {
        hasCancelButton = true
        binding.btnCancel.text = context.resources.getString(text)
        binding.btnCancel.setTextColor(ContextCompat.getColor(context, textColor))
        // The keyboard is hidden with the clicked button's window token before dismissing, so it
        // doesn't stay open over the screen below.
        binding.btnCancel.setOnClickListener {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }

    /**
     * This uses dialog, so it throws if called before build().
     */
    fun setCancelable(isCancelable: Boolean): CustomEditLayoutDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): CustomEditLayoutDialog {
        dialog.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    /**
     * 设置确认按钮
     */
    fun setConfirmButton(
        @StringRes text: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: OnEditTextListener,
    ): CustomEditLayoutDialog {
        hasConfirmButton = true
        binding.btnConfirm.text = context.resources.getString(text)
        binding.btnConfirm.setTextColor(ContextCompat.getColor(context, textColor))
        // The text is read after dismiss() and passed on as a String. Trimming is left to the
        // listener.
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            listener.getEditTextContent(binding.editContent.getEditTextView().text.toString())
        }
        return this
    }

    /**
     * 显示
     */
    fun show() {
        updateViews()
        dialog.show()
    }

    /**
     * 显示获取验证码按钮
     */
    fun setVerifyCodeButton(listener: View.OnClickListener?): CustomEditLayoutDialog {
        // The button is hidden by default and shown only here. Each click calls
        // sendVerifyCode(120) on it, then forwards the click.
        binding.dialogGetVerificationCode.visibility = View.VISIBLE
        binding.dialogGetVerificationCode.setOnClickListener {
            binding.dialogGetVerificationCode.sendVerifyCode(120)
            listener?.onClick(it)
        }
        return this
    }

    fun dismissIfShowing() {
        // The isShowing check makes this callable when the dialog is already closed. It still
        // needs build() to have run.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 创建对话框并初始化视图
     */
    fun build(): CustomEditLayoutDialog {
        // The layout is inflated with no parent. The background is picked once, from the
        // orientation at build time, and is not updated on rotation.
        binding = CustomEditLayoutDialogBinding.bind(View.inflate(context, R.layout.custom_edit_layout_dialog, null))
        binding.dialogLayout.background =
            AppCompatResources.getDrawable(context, if (ScreenUtils.isPortrait()) R.drawable.menu_dialog_bg else R.drawable.menu_dialog_land_bg)
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        // Tablets and landscape screens get half the screen width. Otherwise it is the full width
        // minus 30dp: a 1080px screen at density 3 gives 1080 − 90 = 990px.
        binding.root.layoutParams.width = if (DeviceUtils.isTablet() || ScreenUtils.isLandscape()) {
            ScreenUtils.getScreenWidth() / 2
        } else {
            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
        }
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The margin is added only when gravity equals exactly TOP or BOTTOM. A combined value
            // such as TOP or CENTER_HORIZONTAL gets no margin.
            if (gravity == Gravity.TOP) {
                topMargin = ConvertUtils.dp2px(20f)
            } else if (gravity == Gravity.BOTTOM) {
                bottomMargin = ConvertUtils.dp2px(20f)
            }
        }
        binding.editContent.getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The check counts trimmed length. "  ab " trims to 2, so confirm is enabled when
            // maxLength ≥ 2. All whitespace trims to 0 and disables confirm.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (hasInputTips && s != null) {
                    val text = s.trim().length
                    setConfirmEnabled(text in 1..maxLength)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        return this
    }

    /**
     * The button is disabled and dimmed to half opacity when not enabled. This is public, so
     * callers can override the length check until the next text change or show().
     */
    fun setConfirmEnabled(enabled: Boolean) {
        binding.btnConfirm.isEnabled = enabled
        binding.btnConfirm.alpha = if (enabled) 1f else 0.5f
    }
}
