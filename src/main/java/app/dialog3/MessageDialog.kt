/*
 * Builds and shows a styled Android dialog with an optional title, icon, message and up to two
 * buttons, through a fluent API where each setter returns the same instance. create() must run
 * first: it inflates the layout and builds the Dialog, and every other method reads these through
 * lateinit fields, so calling one earlier throws UninitializedPropertyAccessException. The setters
 * write text and listeners into the bound views and record what was supplied in boolean flags.
 * show() turns those flags into view visibility and displays the dialog only when a message was
 * set.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.MessageDialogBinding

/**
 * gravity places the dialog window and decides which edge gets a margin; hideNavBarVisibility
 * hides the navigation bar for this dialog's window only.
 */
class MessageDialog(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER,
    private val hideNavBarVisibility: Boolean = false
) {

    /**
     * These flags are set by the setters and read only by updateVisibility. None is ever reset, so
     * a later empty title or message leaves an earlier true in place.
     */
    private var hasTitle = false
    private var hasIcon = false
    private var hasMessage = false
    private var hasPositive = false
    private var hasNegative = false
    private var verticalButtons = false // horizontal

    private lateinit var binding: MessageDialogBinding
    private lateinit var dialog: Dialog

    fun create(): MessageDialog {
        val view = View.inflate(context, R.layout.message_dialog, null)
        binding = MessageDialogBinding.bind(view)
        dialog = Dialog(context, R.style.CustomDialogStyle).apply { setContentView(binding.root) }
        dialog.window?.apply {
            setGravity(gravity)
            setWindowAnimations(R.style.CustomDialogAnimStyle)
            if (hideNavBarVisibility)
                BarUtils.setNavBarVisibility(this, false)
        }
        when {
            // Tablets and landscape screens get half the screen width, and portrait phones get
            // full width minus 32dp; for example, a 1080px portrait phone at density 3 gets 1080 -
            // 96 = 984px.
            DeviceUtils.isTablet() -> binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            ScreenUtils.isPortrait() -> binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32F)
            else -> binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        }
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only an exact TOP or BOTTOM value gets a 20dp margin from that edge; CENTER, or a
            // combined value such as BOTTOM or CENTER_HORIZONTAL, matches neither branch.
            when (gravity) {
                Gravity.BOTTOM -> bottomMargin = ConvertUtils.dp2px(20F)
                Gravity.TOP -> topMargin = ConvertUtils.dp2px(20F)
            }
        }
        return this
    }

    fun dismiss() {
        // The guard makes dismissing an already hidden dialog a no-op.
        if (dialog.isShowing)
            dialog.dismiss()

    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun setVertical(): MessageDialog {
        // Stacks the buttons vertically; the flag also keeps the divider hidden, since it only
        // separates side-by-side buttons.
        binding.llDialog.orientation = LinearLayout.VERTICAL
        verticalButtons = true
        return this
    }

    fun setOnDismissListener(action: () -> Unit): MessageDialog {
        dialog.setOnDismissListener { action() }
        return this
    }

    /**
     * Configures btnConfirm. The click handler dismisses the dialog before calling the optional
     * listener with the clicked view, so a null listener still closes the dialog.
     */
    fun setNegativeButton(
        @StringRes resId: Int = R.string.dialog_confirm_text,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): MessageDialog {
        hasNegative = true
        binding.btnConfirm.text = context.resources.getString(resId)
        binding.btnConfirm.setTextColor(ContextCompat.getColor(context, textColor))
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }

    /**
     * Works like setNegativeButton but configures btnCancel and uses its own default text
     * resource.
     */
    fun setPositiveButton(
        @StringRes resId: Int = R.string.dialog_cancel_text,
        @ColorRes textColor: Int =R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): MessageDialog {
        hasPositive = true
        binding.btnCancel.text = context.resources.getString(resId)
        binding.btnCancel.setTextColor(ContextCompat.getColor(context, textColor))
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }

    fun setCancelable(isCancelable: Boolean): MessageDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): MessageDialog {
        dialog.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setMessage(@StringRes message: Int): MessageDialog {
        setMessage(context.resources.getString(message))
        return this
    }

    fun setMessage(message: CharSequence): MessageDialog {
        // An empty message is ignored and leaves any earlier text and flag unchanged.
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
        }
        return this
    }

    fun setMessage(message: CharSequence, gravity: Int): MessageDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
        }
        return this
    }

    /**
     * Longer text is cut with an ellipsis at the end; with maxLines 2, a message needing four
     * lines shows two lines ending in an ellipsis.
     */
    fun setMessage(message: CharSequence, gravity: Int, maxLines: Int): MessageDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
            binding.tvMessage.maxLines = maxLines
            binding.tvMessage.ellipsize = TextUtils.TruncateAt.END
        }
        return this
    }

    fun setTitle(@StringRes resId: Int): MessageDialog {
        setTitle(context.resources.getString(resId))
        return this
    }

    fun setTitle(title: CharSequence): MessageDialog {
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true
            binding.tvTitle.text = title
        }
        return this
    }

    fun setIcon(@DrawableRes resId: Int): MessageDialog {
        // Marks the icon visible for any resId, with no check like the one in the text setters.
        hasIcon = true
        binding.ivTitle.setImageResource(resId)
        return this
    }

    /**
     * Maps each flag to VISIBLE or GONE, so absent parts take no space. It runs only from show(),
     * so setters called after show() change text but not visibility until the next show().
     */
    private fun updateVisibility() {

        if (hasTitle)
            binding.tvTitle.visibility = View.VISIBLE
        else
            binding.tvTitle.visibility = View.GONE

        if (hasMessage)
            binding.tvMessage.visibility = View.VISIBLE
        else
            binding.tvMessage.visibility = View.GONE


        if (hasPositive)
            binding.btnCancel.visibility = View.VISIBLE
        else
            binding.btnCancel.visibility = View.GONE

        if (hasNegative)
            binding.btnConfirm.visibility = View.VISIBLE
        else
            binding.btnConfirm.visibility = View.GONE

        if (hasPositive && hasNegative && !verticalButtons)
            binding.btnDivider.visibility = View.VISIBLE
        else
            binding.btnDivider.visibility = View.GONE

        if (hasIcon) {
            binding.ivTitle.visibility = View.VISIBLE
        } else {
            binding.ivTitle.visibility = View.GONE
        }

    }

    fun show() {

        updateVisibility()

        // the dialog is only shown when a message has been set
        if (hasMessage) {
            dialog.show()
        } else {
            Log.e("MessageDialog", "Message is not null!!!")
        }
    }
}
