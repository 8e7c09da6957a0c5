/*
 * Builds a menu dialog that lists strings in a RecyclerView, sends the tapped row's index to an
 * OnItemSelectedListener and then dismisses itself. A single button dismisses the dialog before
 * running its own click listener. initView() must run first: it inflates the layout and creates
 * the Dialog and the adapter, and every other method reads those lateinit fields, so calling one
 * earlier throws UninitializedPropertyAccessException. The setters return the same instance for
 * chaining, and show() displays the result. The width, gravity and margins are set once in
 * initView(); refreshDialog() updates the background and gravity while the dialog is visible.
 */
package com.obrora.uikit.dialog.menu

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.PhotoSelectDialogBinding

/**
 * The gravity anchors the window and picks a margin in initView(). Only CENTER, BOTTOM and TOP are
 * handled there.
 */
class PhotoSelectDialog(private val context: Context, private val gravity: Int = Gravity.CENTER) {

    private lateinit var binding: PhotoSelectDialogBinding
    private lateinit var dialog: Dialog
    /**
     * This is read when an item is tapped, not when initView() runs, so the listener may be set
     * before or after initView().
     */
    private var listener: OnItemSelectedListener? = null

    private lateinit var adapter: MenuAdapter

    fun initView(): PhotoSelectDialog {
        binding =
            PhotoSelectDialogBinding.bind(
                View.inflate(
                    context,
                    R.layout.photo_select_dialog,
                    null
                )
            )
        binding.container.background = AppCompatResources.getDrawable(
            context,
            if (ScreenUtils.isPortrait()) R.drawable.menu_dialog_bg
            else R.drawable.menu_dialog_land_bg
        )
        dialog = Dialog(
            context,
            R.style.CustomDialogStyle
        )
        dialog.setContentView(binding.root)
        val window = dialog.window
        window?.setGravity(gravity)
        window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        adapter = MenuAdapter()
        // The selection listener runs before dismiss(), so a dismiss action set by
        // setOnDismissAction() fires after the selection has been handled.
        adapter.setOnItemClickListener(object : MenuAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                listener?.onItemSelected(position)
                dialog.dismiss()
            }
        })
        binding.rvPhotoSelect.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Width is half the ScreenUtils.getScreenWidth() value when DeviceUtils.isTablet() holds; otherwise it is that value less
        // ConvertUtils.dp2px(32f) when ScreenUtils.isPortrait() holds, else half. For example, 1080 becomes 540 in the half
        // case.
        if (DeviceUtils.isTablet()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
            } else {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }
        // Keep the dialog off the screen edge it is anchored to
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Other gravity values, for example Gravity.START, match no branch and leave both margins
        // at their layout values.
        when (gravity) {
            Gravity.CENTER -> {

            }

            Gravity.BOTTOM -> {
                params.bottomMargin = ConvertUtils.dp2px(20f)
            }

            Gravity.TOP -> {
                params.topMargin = ConvertUtils.dp2px(20f)
            }
        }
        return this
    }

    fun dismissDialog() {
        // Calling this while the dialog is hidden does nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshDialog() {
        // When the dialog is hidden this has no effect, and the background and gravity keep the
        // values from the last time they were applied.
        if (isShowing()) {
            binding.container.background = AppCompatResources.getDrawable(
                context,
                if (ScreenUtils.isPortrait()) R.drawable.menu_dialog_bg
                else R.drawable.menu_dialog_land_bg
            )
            // Re-anchors the window on refresh to BOTTOM or CENTER by ScreenUtils.isPortrait(), ignoring the
            // gravity passed to the constructor, and the margins set in initView() are not
            // recomputed.
            dialog.window?.setGravity(if (ScreenUtils.isPortrait()) Gravity.BOTTOM else Gravity.CENTER)
            // This rebinds every row without changing the item list.
            adapter.notifyDataSetChanged()
        }
    }

    fun setButton(
        @StringRes resId: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): PhotoSelectDialog {
        // The button's colour defaults to R.color.dialog_btn_color when no colour is given.
        binding.btnCancel.text = context.resources.getString(resId)
        binding.btnCancel.setTextColor(ContextCompat.getColor(context, textColor))
        // Each call replaces the previous click handler. Dismissal happens before the caller's
        // listener, so that listener runs with the dialog already closing, and a null listener
        // just closes it.
        binding.btnCancel.setOnClickListener { view ->
            dialog.dismiss()
            listener?.onClick(view)
        }
        return this
    }

    fun setCancelable(isCancelable: Boolean): PhotoSelectDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setOnDismissAction(action: () -> Unit): PhotoSelectDialog {
        // Each call replaces the previous dismiss listener. The action runs on every dismissal,
        // whether from an item tap, the button, dismissDialog() or a user cancel when cancelable.
        dialog.setOnDismissListener { di ->
            action.invoke()
        }
        return this
    }

    fun setData(data: List<String>): PhotoSelectDialog {
        // The strings are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setData() is called again.
        adapter.setItems(data)
        return this
    }

    fun setOnItemSelectedListener(l: OnItemSelectedListener): PhotoSelectDialog {
        this.listener = l
        return this
    }

    fun show() {
        dialog.show()
    }

    public interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    class MenuAdapter : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

        /**
         * setItems() replaces this list in full; rows are never added or removed one at a time.
         */
        private val items: MutableList<String> = ArrayList()
        private var listener: OnItemClickListener? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<String>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        fun setOnItemClickListener(l: OnItemClickListener) {
            this.listener = l
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The item layout must contain R.id.tv_menu and R.id.line, or creating a holder
             * throws.
             */
            var title: TextView = itemView.findViewById(R.id.tv_menu)!!
            var line: View = itemView.findViewById(R.id.line)!!
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.let {
                holder.title.text = items[position]
                // The position is captured when the row is bound. setItems() rebinds every row, so
                // the captured index stays in step with the list.
                it.setOnClickListener { view ->
                    listener?.onItemClick(view, position)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The view is inflated against the parent with attachToRoot false, so its layout params
         * fit the RecyclerView, which attaches it itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.photo_select_dialog_item, parent, false)
            )
        }

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }
    }
}
