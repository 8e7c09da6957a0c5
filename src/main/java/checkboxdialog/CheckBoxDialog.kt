/*
 * Builds and shows a styled dialog with an optional title, message, checkbox and up to two
 * buttons, through a fluent chain that returns the same instance. build() must run first, because
 * it inflates the layout and creates the Dialog that every setter and show() use. Setters fill
 * views and raise flags. show() then turns those flags into view visibility through updateViews(),
 * and opens the dialog only when a message was given. Button clicks dismiss the dialog before
 * calling the caller's listener.
 */
package checkboxdialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.CheckboxDialogBinding

/**
 * gravity places the window on screen and, when it is exactly TOP or BOTTOM, also decides which
 * 20dp margin build() adds.
 */
class CheckBoxDialog(
        private val context: Context,
        private val gravity: Int = Gravity.CENTER
) {

    /**
     * These flags record which parts were filled in and are only ever set to true; updateViews()
     * reads them at show time and hides every part left unset.
     */
    private var hasTitle = false
    private var hasMessage = false
    private var hasPositiveButton = false
    private var hasNegativeButton = false
    private var hasCheckBox = false
    private var vertical = false

    /**
     * Both are lateinit, so calling any setter, dismiss() or show() before build() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CheckboxDialogBinding
    private lateinit var dialog: Dialog

    fun build(): CheckBoxDialog {
        binding = CheckboxDialogBinding.bind(View.inflate(context, R.layout.checkbox_dialog, null))
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)

        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        // Width depends only on the DeviceUtils.isTablet() and ScreenUtils.isPortrait() checks, and isTablet() wins when both hold;
        // otherwise it is two thirds of ScreenUtils.getScreenWidth(), e.g. 1080 becomes 720.
        binding.root.layoutParams.width = when {
            DeviceUtils.isTablet() -> {
                ScreenUtils.getScreenWidth() / 2
            }
            // A phone in portrait gets the full width less 30dp, e.g. 1080px at density 3 gives
            // 1080 - 90 = 990.
            ScreenUtils.isPortrait() -> {
                ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
            }
            else -> {
                (ScreenUtils.getScreenWidth() / 1.5f).toInt()
            }
        }

        // The cast relies on the params set by setContentView being margin params; when compares
        // gravity for equality, so a combined value such as Gravity.TOP or
        // Gravity.CENTER_HORIZONTAL adds no margin.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        when (gravity) {
            Gravity.TOP -> {
                params.topMargin = ConvertUtils.dp2px(20f)
            }
            Gravity.BOTTOM -> {
                params.bottomMargin = ConvertUtils.dp2px(20f)
            }
        }

        return this
    }

    /**
     * Resolves the string and defers to setTitle(CharSequence), so it shares that method's empty
     * check.
     */
    fun setTitle(@StringRes resId: Int): CheckBoxDialog {
        val message = context.resources.getString(resId)
        setTitle(message)

        return this
    }

    fun setTitle(title: CharSequence): CheckBoxDialog {
        // Empty input is ignored, leaving the flag and any text from an earlier call as they were.
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true
            binding.tvTitle.text = title
        }

        return this
    }

    fun setMessage(@StringRes resId: Int): CheckBoxDialog {
        val message = context.resources.getString(resId)
        setMessage(message)
        return this
    }

    fun setMessage(message: CharSequence): CheckBoxDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
        }

        return this
    }

    /**
     * Like setMessage, but it also aligns the text; nothing is changed when the message is empty.
     */
    fun setMessageGravity(message: CharSequence, gravity: Int): CheckBoxDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
        }

        return this
    }

    /**
     * Caps the message at maxLines and ends cut text with an ellipsis, e.g. maxLines 2 shows two
     * lines with the second ending in an ellipsis.
     */
    fun setMessageStyle(message: CharSequence, gravity: Int, maxLines: Int): CheckBoxDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
            binding.tvMessage.maxLines = maxLines
            binding.tvMessage.ellipsize = TextUtils.TruncateAt.END
        }

        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): CheckBoxDialog {
        dialog.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setCancelable(isCancelable: Boolean): CheckBoxDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    /**
     * Fills btnConfirm, and this flag alone makes btnConfirm visible; textColor defaults to
     * R.color.dialog_btn_color.
     */
    fun setNegativeButton(@StringRes resId: Int, @ColorRes textColor: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): CheckBoxDialog {
        hasNegativeButton = true
        binding.btnConfirm.text = context.resources.getString(resId)
        binding.btnConfirm.setTextColor(ContextCompat.getColor(context, textColor))
        // Dismissing first means the listener runs while the dialog is already closing; a null
        // listener only closes it.
        binding.btnConfirm.setOnClickListener { view ->
            dialog.dismiss()
            listener?.onClick(view)
        }

        return this
    }

    /**
     * Fills btnCancel, a separate view from the one the other button setter fills, so the order of
     * these calls does not matter.
     */
    fun setPositiveButton(@StringRes resId: Int, @ColorRes textColor: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): CheckBoxDialog {
        hasPositiveButton = true
        binding.btnCancel.text = context.resources.getString(resId)
        binding.btnCancel.setTextColor(ContextCompat.getColor(context, textColor))
        binding.btnCancel.setOnClickListener { view ->
            dialog.dismiss()
            listener?.onClick(view)
        }

        return this
    }

    /**
     * Changes only the button row orientation; updateViews() then hides the divider.
     */
    fun setVertical(): CheckBoxDialog {
        binding.llDialog.orientation = LinearLayout.VERTICAL
        vertical = true
        return this
    }

    /**
     * The isShowing guard makes a call on a hidden dialog do nothing.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Calling this again replaces the earlier listener and label.
     */
    fun setCheckBox(@StringRes resId: Int, checkStatus: (Boolean) -> Unit): CheckBoxDialog {
        hasCheckBox = true
        binding.checkbox.text = context.resources.getString(resId)
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only report changes made by the user
            if (buttonView?.isPressed == true) {
                checkStatus(isChecked)
            }
        }
        return this
    }

    fun show() {
        // Visibility is recomputed on every call, so setters used between two show() calls take
        // effect.
        updateViews()

        // Without a message the dialog is never shown, and only an error is logged.
        if (hasMessage) {
            dialog.show()
        } else {
            Log.e("CheckBoxDialog", "Message is not null!!!")
        }
    }

    private fun updateViews() {
        if (hasTitle) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        if (hasMessage) {
            binding.tvMessage.visibility = View.VISIBLE
        } else {
            binding.tvMessage.visibility = View.GONE
        }

        if (hasPositiveButton) {
            binding.btnCancel.visibility = View.VISIBLE
        } else {
            binding.btnCancel.visibility = View.GONE
        }

        if (hasNegativeButton) {
            binding.btnConfirm.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.visibility = View.GONE
        }

        // The divider appears only between two side-by-side buttons: both buttons must be set and
        // setVertical() must not have been called.
        if (hasPositiveButton && hasNegativeButton && !vertical) {
            binding.btnDivider.visibility = View.VISIBLE
        } else {
            binding.btnDivider.visibility = View.GONE
        }

        if (hasCheckBox) {
            binding.checkbox.visibility = View.VISIBLE
        } else {
            binding.checkbox.visibility = View.GONE
        }
    }

}
