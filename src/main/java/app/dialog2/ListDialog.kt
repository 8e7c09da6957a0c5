/*
 * Builds a list dialog around a RecyclerView with an optional title, icon and two buttons, and
 * sizes and places it by device type and orientation. create() must run first, because it inflates
 * the binding and builds the Dialog that every setter and lateinit field uses. setAdapter must
 * also be called before show(). Setters only record has-flags and fill views, and show() turns
 * those flags into visibilities just before displaying, so setter order after create() does not
 * matter.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ListDialogBinding

/**
 * gravity places the window, and in create() a TOP or BOTTOM value also adds a 20dp margin on that
 * edge.
 */
class ListDialog(
    private val context: Context,
    @SuppressLint("RtlHardcoded") private val gravity: Int = Gravity.CENTER
) {

    private lateinit var binding: ListDialogBinding
    private lateinit var dialog: Dialog
    private lateinit var adapter: RecyclerView.Adapter<*>
    /**
     * These flags are set true by the setters and never cleared, and updateVisibility reads them
     * only when show() runs.
     */
    private var hasTitle: Boolean = false
    private var hasIcon: Boolean = false
    private var hasPositive: Boolean = false
    private var hasNegative: Boolean = false
    /**
     * Set by setVertical; when true the divider stays hidden even if both buttons exist.
     */
    private var vertical = false
    private var listVisible = true

    /**
     * 更新显示状态
     */
    private fun updateVisibility() {

        //标题存在的时候 标题显示
        binding.titleText.setVisibility(if (hasTitle) View.VISIBLE else View.GONE)

        //当按钮存在的时候,显示按钮
        binding.cancelButton.setVisibility(if (hasPositive) View.VISIBLE else View.GONE)
        // confirmButton follows hasNegative because setNegativeButton fills confirmButton, just as
        // setPositiveButton fills cancelButton.
        binding.confirmButton.setVisibility(if (hasNegative) View.VISIBLE else View.GONE)

        //横向且当截取条件成立, 即两个按钮都存在,显示截取
        binding.dividerView.setVisibility(if (hasPositive && hasNegative && !vertical) View.VISIBLE else View.GONE)

        //标题图标显示
        binding.titleIcon.setVisibility(if (hasIcon) View.VISIBLE else View.GONE)

        //列表显示
        binding.menuList.setVisibility(if (!listVisible) View.GONE else View.VISIBLE)

        //适配器
        binding.menuList.setAdapter(adapter)
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration): ListDialog {
        binding.menuList.addItemDecoration(decoration)
        return this
    }

    fun create(): ListDialog {
        binding = ListDialogBinding.bind(View.inflate(context, R.layout.list_dialog, null))
        binding.dialogContainer.background = AppCompatResources.getDrawable(
            context, if (ScreenUtils.isPortrait())
                R.drawable.menu_dialog_bg
            else
                R.drawable.menu_dialog_land_bg
        )
        dialog =
            Dialog(context, R.style.CustomDialogStyle)
        // setContentView attaches the root to the window and gives it layout params, so the width
        // and margin code below must run after this line.
        dialog.setContentView(binding.root)
        dialog.getWindow()?.setGravity(gravity)
        dialog.getWindow()?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        binding.menuList.setLayoutManager(LinearLayoutManager(context))
        // For example, a phone in portrait with a 1080px screen at density 3 subtracts 96px and
        // gets 984px, while a tablet with a 1600px screen gets 800px.
        val width: Int
        if (DeviceUtils.isTablet()) {
            width = (ScreenUtils.getScreenWidth() / 2)
        } else if (ScreenUtils.isPortrait()) {
            width = (ScreenUtils.getScreenWidth() - (ConvertUtils.dp2px(32f)))
        } else {
            width = (ScreenUtils.getScreenWidth() / 2)
        }
        binding.root.getLayoutParams().width = (width)
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Gravity is compared by exact value, so CENTER, or a combined value such as TOP or'd with
        // START, gets no margin.
        when (gravity) {
            Gravity.TOP -> {
                layoutParams.topMargin = ConvertUtils.dp2px(20f)
            }

            Gravity.BOTTOM -> {
                layoutParams.bottomMargin = ConvertUtils.dp2px(20f)
            }
        }

        return this
    }

    /**
     * Calling this again after the dialog is dismissed does nothing, but it still needs create()
     * to have run.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // Does nothing while hidden, so changes made before show() are left to show() itself.
        if (isShowing()) {
            binding.dialogContainer.background = AppCompatResources.getDrawable(
                context, if (ScreenUtils.isPortrait())
                    R.drawable.menu_dialog_bg
                else
                    R.drawable.menu_dialog_land_bg
            )
            // This ignores the constructor gravity: portrait moves the window to the bottom and
            // landscape to the centre.
            val gravity =
                if (ScreenUtils.isPortrait()) Gravity.BOTTOM else Gravity.CENTER
            dialog.getWindow()?.setGravity(gravity)
            adapter.notifyDataSetChanged()
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): ListDialog {
        this.adapter = adapter
        return this
    }

    /**
     * Must follow create(). It stacks the buttons vertically, and show() then hides the divider.
     */
    fun setVertical(): ListDialog {
        binding.dialogLayout.setOrientation(LinearLayout.VERTICAL)
        vertical = true
        return this
    }

    /**
     * Fills cancelButton and marks it for display. A click dismisses the dialog before calling
     * listener, and a null listener only dismisses.
     */
    fun setPositiveButton(
        @StringRes resId: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): ListDialog {
        hasPositive = true
        binding.cancelButton.text = context.getResources().getString(resId)
        binding.cancelButton.setTextColor(ContextCompat.getColor(context, textColor))
        binding.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                listener?.onClick(v)
            }

        })
        return this
    }

    fun setCancelable(isCancelable: Boolean): ListDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): ListDialog {
        dialog.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    /**
     * Works like setPositiveButton, but for confirmButton and hasNegative.
     */
    fun setNegativeButton(
        @StringRes resId: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): ListDialog {
        hasNegative = true
        binding.confirmButton.text = context.getResources().getString(resId)
        binding.confirmButton.setTextColor(ContextCompat.getColor(context, textColor))
        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                listener?.onClick(v)
            }

        })
        return this
    }

    /**
     * Replaces any dismiss listener set earlier. It fires on every dismissal, including the button
     * clicks.
     */
    fun setOnDismissListener(action: () -> Unit): ListDialog {
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                action.invoke()
            }

        })
        return this
    }

    fun setTitleRes(@StringRes resId: Int): ListDialog {
        val title = context.getResources().getString(resId)
        setTitle(title)
        return this
    }

    /**
     * A null or empty title is ignored, so any earlier title and hasTitle stay as they were.
     */
    fun setTitle(title: CharSequence): ListDialog {
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true
            binding.titleText.text = title
        }
        return this
    }

    fun setIconRes(@DrawableRes resId: Int): ListDialog {
        binding.titleIcon.setImageResource(resId)
        hasIcon = true
        return this
    }

    //是否要设置
    fun setLandBackground(useLandBg: Boolean): ListDialog {
        // Overrides the background chosen in create(). It uses the landscape drawable only when
        // the screen is landscape and useLandBg is true, and otherwise the portrait one. refresh()
        // may replace it again.
        binding.dialogContainer.background = AppCompatResources.getDrawable(
            context,
            if (ScreenUtils.isLandscape() && useLandBg)
                R.drawable.menu_dialog_land_bg
            else
                R.drawable.menu_dialog_bg
        )
        return this
    }

    /**
     * Applies the recorded flags and the adapter to the views, then displays the dialog. It throws
     * if setAdapter was never called.
     */
    fun show() {
        updateVisibility()
        dialog.show()
    }
}
