/*
 * Builds and shows a text-input dialog around an inflated EditDialogBinding layout. build() must
 * run first, because it creates the binding and the Dialog that every setter and show() use. The
 * setters store text, listeners and has* flags. show() then turns those flags into view visibility
 * before showing the window. When input tips are set, a text watcher checks the trimmed input's
 * count against 1..maxLength, toggling the tip text and the confirm button. Each button dismisses
 * the dialog before calling its listener.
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
import com.module.utils.CharCountUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.EditDialogBinding

/**
 * gravity sets the window position, and in build() it also decides whether a top or bottom margin
 * is added.
 */
class EditDialog(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER
) {

    /**
     * Both are assigned only in build(), so any other call made before build() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EditDialogBinding
    private lateinit var dialog: Dialog

    /**
     * The setters raise these flags, but only updateVisibility() reads them, so views stay hidden
     * until show().
     */
    private var hasTitle = false
    private var hasMessage = false
    private var hasCancelButton = false
    private var hasConfirmButton = false
    private var hasAddButton = false

    /**
     * hasInputTips switches on length validation, and maxLength is the inclusive upper bound of a
     * valid count.
     */
    private var hasInputTips = false
    private var maxLength = 32

    private fun updateConfirmButton(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
        // A disabled confirm button is also drawn at half opacity.
        binding.confirmButton.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun updateVisibility() {
        binding.titleText.visibility = if (hasTitle) View.VISIBLE else View.GONE
        binding.messageText.visibility = if (hasMessage) View.VISIBLE else View.GONE
        binding.cancelButton.visibility = if (hasCancelButton) View.VISIBLE else View.GONE
        binding.confirmButton.visibility = if (hasConfirmButton) View.VISIBLE else View.GONE

        // The divider appears only when both buttons are shown.
        binding.dividerView.visibility =
            if (hasCancelButton && hasConfirmButton) View.VISIBLE else View.GONE


        binding.addButton.visibility = if (hasAddButton) View.VISIBLE else View.GONE
        // At show time the raw, untrimmed length is checked and the tip is always hidden; for
        // example, empty content gives length 0, which is outside 1..maxLength, so confirm starts
        // disabled.
        if (hasInputTips) {
            val maxLen: Int = maxLength
            val length: Int = binding.contentInput.text.length
            val isValid = length in 1..maxLen
            binding.inputTipsText.visibility = View.GONE
            updateConfirmButton(isValid)
        }
    }

    fun setHint(hint: CharSequence): EditDialog {
        // An empty hint is ignored, so the layout's hint stays.
        if (!TextUtils.isEmpty(hint)) {
            binding.contentInput.hint = hint
        }
        return this
    }

    fun setInputTipsRes(@StringRes resId: Int): EditDialog {
        setInputTips(context.getResources().getString(resId))
        return this
    }

    fun setInputTips(inputTips: CharSequence): EditDialog {
        // Only non-empty tips enable validation, and they must be set before show() to affect the
        // initial button state.
        if (!TextUtils.isEmpty(inputTips)) {
            binding.inputTipsText.text = inputTips
            hasInputTips = true
        }
        return this
    }

    fun setInputType(type: Int): EditDialog {
        binding.contentInput.inputType = type
        return this
    }

    /**
     * Returns Unit, so this call cannot be chained.
     */
    fun setTextColors(
        @ColorRes titleColor: Int,
        @ColorRes  messageColor: Int,
        @ColorRes  contentColor: Int,
        @ColorRes  hintColor: Int
    ) {
        binding.titleText.setTextColor(ContextCompat.getColor(context, titleColor))
        binding.messageText.setTextColor(ContextCompat.getColor(context, messageColor))
        binding.contentInput.setTextColor(ContextCompat.getColor(context, contentColor))
        binding.contentInput.setHintTextColor(ContextCompat.getColor(context, hintColor))
    }

    fun setMaxLength(length: Int): EditDialog {
        this.maxLength = length
        // Replaces every existing filter with a single LengthFilter, so filters from an earlier
        // setFilters() are dropped.
        binding.contentInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        return this
    }

    fun setMessageRes(@StringRes message: Int): EditDialog {
        setMessage(context.getResources().getString(message))
        return this
    }

    fun setMessageRes(
        @StringRes message: Int,
        @ColorRes textColor: Int
    ): EditDialog {
        setMessage(context.getResources().getString(message))
        // The color is applied even when the message is empty and stays hidden.
        binding.messageText.setTextColor(ContextCompat.getColor(context, textColor))
        return this
    }

    fun setMessage(message: CharSequence): EditDialog {
        if (!TextUtils.isEmpty(message)) {
            this.hasMessage = true
            binding.messageText.text = message
        }
        return this
    }

    fun setTitleRes(@StringRes resId: Int): EditDialog {
        setTitle(context.getResources().getString(resId))
        return this
    }

    fun setTitle(title: CharSequence): EditDialog {
        if (!TextUtils.isEmpty(title)) {
            this.hasTitle = true
            binding.titleText.text = title
        }
        return this
    }

    fun setLandBackground(useLandBg: Boolean): EditDialog {
        // The land background is used only when the screen is landscape and useLandBg is true;
        // otherwise the normal background is used, even in landscape.
        binding.contentLayout.background = AppCompatResources.getDrawable(
            context,
            if (ScreenUtils.isLandscape() && useLandBg) R.drawable.menu_dialog_land_bg else R.drawable.menu_dialog_bg
        )
        return this
    }

    fun show() {
        // Visibility is applied here, so setters can run in any order before show(); flag changes
        // made after show() appear only on the next show().
        updateVisibility()
        dialog.show()
    }

    fun build(): EditDialog {
        this.binding = EditDialogBinding.bind(View.inflate(context, R.layout.edit_dialog, null))
        // The background is chosen by orientation at build time, and setLandBackground() can
        // override it later.
        binding.contentLayout.background = AppCompatResources.getDrawable(
            context, if (ScreenUtils.isPortrait()) R.drawable.menu_dialog_bg else R.drawable.menu_dialog_land_bg
        )
        this.dialog = Dialog(this.context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        // Under either DeviceUtils.isTablet() or ScreenUtils.isLandscape() the dialog takes half of ScreenUtils.getScreenWidth(); otherwise it spans
        // ScreenUtils.getScreenWidth() minus ConvertUtils.dp2px(30f).
        binding.root.layoutParams.width = if (DeviceUtils.isTablet() || ScreenUtils.isLandscape()) {
            // For example, a 1080 px wide tablet screen gives a 540 px wide dialog.
            ScreenUtils.getScreenWidth() / 2
        } else {
            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
        }

        // Only an exact TOP or BOTTOM gravity matches; a combined value such as TOP or
        // CENTER_HORIZONTAL gets no margin.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        when (gravity) {
            Gravity.TOP -> params.topMargin = ConvertUtils.dp2px(20f)
            Gravity.BOTTOM -> params.bottomMargin = ConvertUtils.dp2px(20f)
        }

        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // hasInputTips is read on every change, so setInputTips() after build() still
                // takes effect.
                if (hasInputTips && s != null) {
                    val maxLen: Int = maxLength
                    // The input is trimmed before counting, so leading and trailing spaces do not
                    // count toward the limit.
                    val chart = CharCountUtils.count(s.trim().toString())
                    val isValid = chart in 1..maxLen
                    // Unlike show(), the tip becomes visible here whenever the count is invalid.
                    binding.inputTipsText.visibility = if (isValid) View.GONE else View.VISIBLE
                    updateConfirmButton(isValid)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return this
    }

    fun dismiss() {
        // Dismissing is skipped when the dialog is not showing, but build() must still have run.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setAddButton(
        addText: CharSequence,
        listener: View.OnClickListener?
    ): EditDialog {
        if (!TextUtils.isEmpty(addText)) {
            this.hasAddButton = true
            binding.addButton.text = addText
            // The dialog closes before the listener runs; with a null listener, a click only
            // dismisses.
            binding.addButton.setOnClickListener { view: View? ->
                dialog.dismiss()
                listener?.onClick(view)
            }
        }
        return this
    }

    /**
     * 取消按钮的点击事件
     */
    fun setCancelButton(
        @StringRes resId: Int,
        @ColorRes  textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): EditDialog {
        this.hasCancelButton = true
        binding.cancelButton.text = context.getResources().getString(resId)
        binding.cancelButton.setTextColor(ContextCompat.getColor(context, textColor))

        binding.cancelButton.setOnClickListener { view ->
            val inputManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden with the clicked view's window token before dismissing, then
            // the listener is called.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
            dialog.dismiss()
            listener?.onClick(view)
        }
        return this
    }

    fun setCancelable(isCancelable: Boolean): EditDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): EditDialog {
        dialog.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    /**
     * 确认按钮的点击事件
     */
    fun setConfirmButton(
        @StringRes resId: Int,
        @ColorRes  textColor: Int = R.color.dialog_btn_color,
        listener: OnEditTextListener
    ): EditDialog {
        this.hasConfirmButton = true
        binding.confirmButton.text = context.getResources().getString(resId)
        binding.confirmButton.setTextColor(ContextCompat.getColor(context, textColor))

        // The dialog is dismissed, then the raw, untrimmed text is passed to the listener.
        binding.confirmButton.setOnClickListener { v: View? ->
            dialog.dismiss()
            listener.getEditTextContent(binding.contentInput.text.toString())
        }
        return this
    }

    fun setContent(content: CharSequence): EditDialog {
        // Empty content is ignored, leaving the field unchanged.
        if (!TextUtils.isEmpty(content)) {
            binding.contentInput.setText(content)
        }
        return this
    }

    fun setVerifyCodeButton(listener: View.OnClickListener?): EditDialog {
        binding.verificationCodeButton.visibility = View.VISIBLE
        binding.verificationCodeButton.setOnClickListener { v ->
            binding.verificationCodeButton.sendVerifyCode(2 * 60)
            listener?.onClick(v)
        }
        return this
    }

    fun setFilters(filters: Array<InputFilter>): EditDialog {
        // This overwrites the LengthFilter from setMaxLength(), while maxLength still drives
        // validation.
        binding.contentInput.setFilters(filters)
        return this
    }

    fun setHintRes(@StringRes resId: Int): EditDialog {
        setHint(context.getResources().getString(resId))
        return this
    }
}
