/*
 * Builder-style wrapper around a platform Dialog that holds a title, an icon, two message lines
 * and two buttons. create() inflates the layout through data binding, builds the Dialog and sizes
 * its window; the setters then fill views and raise the has* flags; show() turns those flags into
 * view visibility and opens the dialog. Each setter returns the same instance for chaining, and
 * all of them share the binding and dialog fields.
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
import com.obrora.uikit.databinding.MultipleTextDialogBinding

/**
 * gravity both places the window and chooses which edge margin create() adds; hideNavBarVisibility
 * true hides the navigation bar for this dialog's window only.
 */
class MultipleTextDialog(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER,
    private val hideNavBarVisibility: Boolean = false
) {

    /**
     * These flags start false and only setters turn them true; nothing here resets them, so a part
     * once filled stays visible on every later show().
     */
    private var hasTitle = false
    private var hasIcon = false
    private var hasMessage = false
    private var hasSubMessage = false
    private var hasPositiveButton = false
    private var hasNegativeButton = false
    private var vertical = false

    private lateinit var binding: MultipleTextDialogBinding
    private lateinit var dialog: Dialog

    /**
     * GONE is used rather than INVISIBLE, so an unused part takes no space in the layout.
     */
    private fun applyVisibility() {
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

        if (hasSubMessage) {
            binding.tvMessage2.visibility = View.VISIBLE
        } else {
            binding.tvMessage2.visibility = View.GONE
        }

        // The positive button lives in the clCancel container and the negative button in
        // clConfirm, so the flag names and view names are crossed on purpose.
        if (hasPositiveButton) {
            binding.clCancel.visibility = View.VISIBLE
        } else {
            binding.clCancel.visibility = View.GONE
        }
        if (hasNegativeButton) {
            binding.clConfirm.visibility = View.VISIBLE
        } else {
            binding.clConfirm.visibility = View.GONE
        }

        if (hasIcon) {
            binding.ivTitle.visibility = View.VISIBLE
        } else {
            binding.ivTitle.visibility = View.GONE
        }
    }

    /**
     * Resolves the string and then goes through setMessage, so an empty string resource is ignored
     * the same way; an unknown id throws from getString.
     */
    fun setMessageRes(@StringRes message: Int): MultipleTextDialog {
        this.setMessage(context.resources.getString(message))
        return this
    }

    fun setMessageResWithGravity(@StringRes message: Int, gravity: Int): MultipleTextDialog {
        this.setMessageWithGravity(context.resources.getString(message), gravity)
        return this
    }

    fun setMessage(message: CharSequence): MultipleTextDialog {
        // Empty or null-equivalent text is ignored and leaves hasMessage unchanged, so a later
        // empty call cannot hide a message set earlier.
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
        }
        return this
    }

    /**
     * Gravity is applied only together with non-empty text, so an empty message leaves both the
     * text and the gravity as they were.
     */
    fun setMessageWithGravity(message: CharSequence, gravity: Int): MultipleTextDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
        }
        return this
    }

    /**
     * maxLines only truncates with an ellipsis because ellipsize END is set together with it; e.g.
     * maxLines 3 shows three lines ending in "…".
     */
    fun setMessageWithGravityAndMaxLines(message: CharSequence, gravity: Int, maxLines: Int): MultipleTextDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
            binding.tvMessage.maxLines = maxLines
            binding.tvMessage.ellipsize = TextUtils.TruncateAt.END
        }
        return this
    }

    /**
     * The sub-message has its own flag and view, tvMessage2, and mirrors the message setters, but
     * on its own it does not let show() open the dialog.
     */
    fun setSubMessageRes(@StringRes message: Int): MultipleTextDialog {
        this.setSubMessage(context.resources.getString(message))
        return this
    }

    fun setSubMessageResWithGravity(@StringRes message: Int, gravity: Int): MultipleTextDialog {
        this.setSubMessageWithGravity(context.resources.getString(message), gravity)
        return this
    }

    fun setSubMessage(message: CharSequence): MultipleTextDialog {
        if (!TextUtils.isEmpty(message)) {
            hasSubMessage = true
            binding.tvMessage2.text = message
        }
        return this
    }

    fun setSubMessageWithGravity(message: CharSequence, gravity: Int): MultipleTextDialog {
        if (!TextUtils.isEmpty(message)) {
            hasSubMessage = true
            binding.tvMessage2.text = message
            binding.tvMessage2.gravity = gravity
        }
        return this
    }

    fun setSubMessageWithGravityAndMaxLines(message: CharSequence, gravity: Int, maxLines: Int): MultipleTextDialog {
        if (!TextUtils.isEmpty(message)) {
            hasSubMessage = true
            binding.tvMessage2.text = message
            binding.tvMessage2.gravity = gravity
            binding.tvMessage2.maxLines = maxLines
            binding.tvMessage2.ellipsize = TextUtils.TruncateAt.END
        }
        return this
    }

    /**
     * Returns setTitle's result, which is this same instance, so chaining works as with the other
     * setters.
     */
    fun setTitleRes(@StringRes resId: Int): MultipleTextDialog {
        return setTitle(context.resources.getString(resId))
    }

    fun setTitle(title: CharSequence): MultipleTextDialog {
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true
            binding.tvTitle.text = title
        }
        return this
    }

    /**
     * Unlike the text setters, the icon flag is set with no check on resId, so passing 0 still
     * makes ivTitle visible.
     */
    fun setIconResource(@DrawableRes resId: Int): MultipleTextDialog {
        binding.ivTitle.setImageResource(resId)
        hasIcon = true
        return this
    }

    /**
     * Visibility is applied only here, so setter calls made after show() change text but do not
     * reveal or hide views until show() runs again.
     */
    fun show() {
        // Runs before the hasMessage test, so views are updated even when the dialog then stays
        // closed.
        applyVisibility()
        // A dialog with no non-empty message is never shown; title, icon or buttons alone are not
        // enough.
        if (hasMessage) {
            dialog.show()
        } else {
            // Only a log entry marks the refusal; show() returns normally and the caller is not
            // told.
            Log.e("MessageDialog", "Message is not null!!!")
        }
    }

    /**
     * 创建弹窗
     */
    fun create(): MultipleTextDialog {
        // create() must run before any setter, show(), dismiss() or isShowing(), because they all
        // touch the lateinit binding or dialog and would throw
        // UninitializedPropertyAccessException otherwise.
        binding = MultipleTextDialogBinding.bind(View.inflate(context, R.layout.multiple_text_dialog, null))
        // The style id is passed as the Dialog's theme.
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)

        //进入动画，弹出的方向
        val window = dialog.window
        // When window is null, the gravity, animation and navigation bar steps are all skipped and
        // only the content sizing below applies.
        if (null != window) {
            window.setGravity(gravity)
            window.setWindowAnimations(R.style.CustomDialogAnimStyle)

            //隐藏底部虚拟导航栏
            if (hideNavBarVisibility) {
                BarUtils.setNavBarVisibility(window, false)
            }
        }

        //设置弹窗宽度
        if (DeviceUtils.isTablet()) {
            // Tablets get half the screen width by integer division, e.g. 2400 / 2 = 1200 px, as
            // do landscape phones; portrait phones lose 32 dp in total, e.g. 1080 px at density 3
            // gives 1080 - 96 = 984 px.
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32F)
            } else {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }

        // This cast relies on the width branch above having already read layoutParams from the
        // inflated root; margins are only set for TOP and BOTTOM, so CENTER keeps the layout's own
        // margins.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only the exact constants TOP and BOTTOM match; a combined value such as TOP or
        // CENTER_HORIZONTAL falls through with no margin.
        when (gravity) {
            Gravity.TOP -> {
                // A 20 dp gap from the screen edge, e.g. 60 px at density 3; BOTTOM gets the same
                // gap at its own edge.
                params.topMargin = ConvertUtils.dp2px(20F)
            }
            Gravity.BOTTOM -> {
                params.bottomMargin = ConvertUtils.dp2px(20F)
            }
        }
        return this
    }

    /**
     * The isShowing check lets dismiss() be called safely more than once, but it still requires
     * create() to have run.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Reads the Dialog directly, so it reflects any dismissal, not only the button clicks.
     */
    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    /**
     * Only the orientation of llDialog changes; the vertical flag is stored but nothing in this
     * class reads it.
     */
    fun setVerticalLayout(): MultipleTextDialog {
        binding.llDialog.orientation = LinearLayout.VERTICAL
        vertical = true
        return this
    }

    /**
     * Calling this or setPositiveButtonText again replaces the click listener, because
     * setOnClickListener keeps only the last one.
     */
    fun setPositiveButton(
        @StringRes resId: Int = R.string.dialog_cancel_text,
        @ColorRes textColor: Int = R.color.black,
        @DrawableRes drawableRes: Int = 0,
        listener: View.OnClickListener?
    ): MultipleTextDialog {
        // Raising the flag is what lets show() reveal clCancel; the text, colour, icon and
        // listener are applied at once.
        hasPositiveButton = true
        val text = context.resources.getString(resId)
        binding.tvCancel.text = text
        // ContextCompat.getColor takes a colour resource id and resolves it, so textColor must be
        // an R.color id, not an ARGB value.
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, textColor))
        // A zero drawable leaves ivCancel at whatever visibility the layout gives it; a non-zero
        // one forces it visible.
        if (0 != drawableRes) {
            binding.ivCancel.visibility = View.VISIBLE
            binding.ivCancel.setImageResource(drawableRes)
        }
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing and any dismiss listener fires first.
        binding.clCancel.setOnClickListener { v ->
            dialog.dismiss()
            // A null listener still dismisses, which gives a button that only closes the dialog.
            listener?.onClick(v)
        }
        return this
    }

    /**
     * Literal-text twin of setPositiveButton; both write tvCancel, ivCancel and clCancel, so the
     * later call wins for text, colour and listener, while an icon set by either remains because a
     * zero drawable changes nothing.
     */
    fun setPositiveButtonText(
        str: String,
        @ColorRes textColor: Int = R.color.black,
        @DrawableRes drawableRes: Int = 0,
        listener: View.OnClickListener?
    ): MultipleTextDialog {
        hasPositiveButton = true
        binding.tvCancel.text = str
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, textColor))
        if (0 != drawableRes) {
            binding.ivCancel.visibility = View.VISIBLE
            binding.ivCancel.setImageResource(drawableRes)
        }
        binding.clCancel.setOnClickListener { v ->
            dialog.dismiss()
            listener?.onClick(v)
        }
        return this
    }

    /**
     * These delegate straight to the Dialog, so they take effect immediately and need create()
     * first.
     */
    fun setCancelable(isCancelable: Boolean): MultipleTextDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    /**
     * Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable, so it can override
     * an earlier setCancelable(false).
     */
    fun setCanceledOnTouchOutside(isCancelable: Boolean): MultipleTextDialog {
        dialog.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    /**
     * Mirror of setPositiveButton on tvConfirm, ivConfirm and clConfirm, with white as the default
     * text colour; its click likewise dismisses the dialog before calling the listener.
     */
    fun setNegativeButton(
        @StringRes resId: Int = R.string.dialog_confirm_text,
        @ColorRes textColor: Int = R.color.white,
        @DrawableRes drawableRes: Int = 0,
        listener: View.OnClickListener?
    ): MultipleTextDialog {
        hasNegativeButton = true
        val text = context.resources.getString(resId)
        binding.tvConfirm.text = text
        binding.tvConfirm.setTextColor(ContextCompat.getColor(context, textColor))
        if (0 != drawableRes) {
            binding.ivConfirm.visibility = View.VISIBLE
            binding.ivConfirm.setImageResource(drawableRes)
        }
        binding.clConfirm.setOnClickListener { v ->
            dialog.dismiss()
            listener?.onClick(v)
        }
        return this
    }

    /**
     * Literal-text twin of setNegativeButton; whichever of the two runs last decides the confirm
     * button's text, colour and click action.
     */
    fun setNegativeButtonText(
        str: String,
        @ColorRes textColor: Int = R.color.white,
        @DrawableRes drawableRes: Int = 0,
        listener: View.OnClickListener?
    ): MultipleTextDialog {
        hasNegativeButton = true
        binding.tvConfirm.text = str
        binding.tvConfirm.setTextColor(ContextCompat.getColor(context, textColor))
        if (0 != drawableRes) {
            binding.ivConfirm.visibility = View.VISIBLE
            binding.ivConfirm.setImageResource(drawableRes)
        }
        binding.clConfirm.setOnClickListener { v ->
            dialog.dismiss()
            listener?.onClick(v)
        }
        return this
    }

    /**
     * Replaces any earlier dismiss listener, and it also fires after a button click because each
     * button dismisses the dialog.
     */
    fun setOnDismissListener(action: () -> Unit): MultipleTextDialog {
        // The lambda adapts the Kotlin function to the platform OnDismissListener and ignores the
        // dialog argument it receives.
        dialog.setOnDismissListener { action.invoke() }
        return this
    }
}
