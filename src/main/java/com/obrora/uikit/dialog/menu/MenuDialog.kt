/*
 * Builds a dialog with an optional icon and title, a list of selectable text rows and up to two
 * buttons, and reports which row was tapped. build() must run first, because it creates the
 * binding, the Dialog and the adapter that every other setter and show() use. setShowDarkBg only
 * has an effect if it is called before build(). Setters write content into the views and set has*
 * flags, and show() turns those flags into view visibility through updateViews before showing the
 * dialog. A row tap goes from MenuAdapter, which marks that row as the only selected one, to the
 * ItemClickListener, and then the dialog is dismissed.
 */
package com.obrora.uikit.dialog.menu

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.module.utils.ThemeAttrUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.MenuDialogBinding

/**
 * gravity places the dialog window and decides which edge gets a 20 dp margin in build().
 * hideNavBar hides the navigation bar of the dialog window.
 */
class MenuDialog(private val context: Context, private val gravity: Int = Gravity.CENTER, private val hideNavBar:Boolean = false) {

    /**
     * These flags and isVertical are read only by updateViews, so changes to them reach the screen
     * on the next show().
     */
    private var hasTitle = false
    private var hasIcon = false
    private var hasItems = false
    private var hasPositiveButton = false
    private var hasNegativeButton = false
    private var isVertical = false

    private lateinit var dialog: Dialog
    private lateinit var binding: MenuDialogBinding
    /**
     * Read in build() to choose the background, and passed to MenuAdapter there, so changing it
     * after build() does not affect a built dialog.
     */
    private var showDarkBg = true
    private lateinit var adapter: MenuAdapter

    private var itemClickListener: ItemClickListener? = null

    fun interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setShowDarkBg(showDarkBg: Boolean): MenuDialog {
        this.showDarkBg = showDarkBg
        return this
    }

    fun show() {
        updateViews()
        dialog.show()
    }

    fun build(): MenuDialog {

        binding = MenuDialogBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.menu_dialog, null, false)
        )
        // The land background is used only in landscape with showDarkBg on. Portrait, or
        // showDarkBg off, falls back to menu_dialog_bg.
        binding.dialogLayout.background =
            AppCompatResources.getDrawable(
                context,
                if (ScreenUtils.isLandscape() && showDarkBg) R.drawable.menu_dialog_land_bg else R.drawable.menu_dialog_bg
            )
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            setGravity(gravity)
            setWindowAnimations(R.style.CustomDialogAnimStyle)
            if(hideNavBar){
                BarUtils.setNavBarVisibility(this,false)
            }
        }

        // Built with the same showDarkBg flag, so row text colours match the background chosen
        // above.
        adapter = MenuAdapter(showDarkBg).apply {
            setOnItemClickListener(object : MenuAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View, position: Int) {
                    // The listener field is read when a row is tapped, so setItemClickListener
                    // works whether it is called before or after build(). A null listener only
                    // skips the callback, and the dialog still closes.
                    itemClickListener?.onItemClick(position)
                    dialog.dismiss()
                }

            })
        }
        with(binding.rvMenu) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MenuDialog.adapter
        }
        // The root's layoutParams are read after setContentView, so they are assumed to be
        // non-null here. Only the ScreenUtils.isPortrait() branch gives a full width minus 32 dp-scaled margins.
        // The other two branches both use half of ScreenUtils.getScreenWidth().
        binding.root.layoutParams.width =
            if (DeviceUtils.isTablet()) {
                // Tablets take this branch in any orientation, so a 1080 px wide screen gives 540
                // px.
                ScreenUtils.getScreenWidth() / 2
            } else if (ScreenUtils.isPortrait()) {
                // For example, a 1080 px portrait screen where 32 dp is 96 px gives 984 px.
                ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
            } else {
                ScreenUtils.getScreenWidth() / 2
            }

        // The cast throws if the params set by setContentView are not MarginLayoutParams.
        with(binding.root.layoutParams as MarginLayoutParams) {
            // Only exact TOP or BOTTOM values match here. CENTER, and combined flags such as TOP
            // or START, leave the margins unchanged.
            when (gravity) {
                Gravity.TOP -> {
                    topMargin = ConvertUtils.dp2px(20f)
                }

                Gravity.BOTTOM -> {
                    bottomMargin = ConvertUtils.dp2px(20f)
                }

                else -> {

                }
            }
        }
        return this
    }

    /**
     * The check skips dismiss when the dialog is not showing. Like isShowing, this needs build()
     * to have run, or the lateinit dialog throws.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    /**
     * Has no effect unless the dialog is showing. It re-reads the ScreenUtils orientation to pick the background and
     * gravity again, and it replaces the gravity passed to the constructor with BOTTOM or CENTER.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        if (isShowing()) {
            binding.dialogLayout.background =
                AppCompatResources.getDrawable(
                    context,
                    if (ScreenUtils.isLandscape() && showDarkBg) R.drawable.menu_dialog_land_bg else R.drawable.menu_dialog_bg
                )

            // The margins from build() stay as they were, so a dialog built with TOP keeps its top
            // margin after moving to BOTTOM.
            dialog.window?.setGravity(if (ScreenUtils.isPortrait()) Gravity.BOTTOM else Gravity.CENTER)
            // Rebinds every row so that onBindViewHolder re-evaluates ScreenUtils.isLandscape()
            // for the text colours.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The flag makes updateViews hide btnDivider, even when both buttons are set.
     */
    fun setVertical(): MenuDialog {
        binding.llDialog.orientation = LinearLayout.VERTICAL
        this.isVertical = true
        return this
    }

    /**
     * Fills btnCancel, whose visibility follows hasPositiveButton in updateViews. textColor is a
     * colour resource id, not a colour value.
     */
    fun setPositiveButton(
        @StringRes resId: Int,
        @ColorRes textColor: Int=R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): MenuDialog {
        hasPositiveButton = true
        binding.btnCancel.text = context.resources.getString(resId)
        binding.btnCancel.setTextColor(ContextCompat.getColor(context,textColor))

        // The dialog is dismissed before the listener runs, and a null listener only closes it.
        binding.btnCancel.setOnClickListener { view ->
            dialog.dismiss()
            listener?.onClick(view)
        }
        return this
    }

    /**
     * Fills btnConfirm, whose visibility follows hasNegativeButton in updateViews.
     */
    fun setNegativeButton(
        @StringRes resId: Int,
        @ColorRes textColor: Int=R.color.dialog_btn_color,
        listener: View.OnClickListener?
    ): MenuDialog {
        hasNegativeButton = true
        binding.btnConfirm.text = context.resources.getString(resId)
        binding.btnConfirm.setTextColor(ContextCompat.getColor(context,textColor))

        binding.btnConfirm.setOnClickListener { view ->
            dialog.dismiss()
            listener?.onClick(view)
        }
        return this
    }

    /**
     * This setter and setCanceledOnTouchOutside act on the dialog directly, so they need build()
     * first.
     */
    fun setCancelable(isCancelable: Boolean): MenuDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): MenuDialog {
        dialog.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    /**
     * Replaces any dismiss listener set earlier. The action also runs after row taps and button
     * clicks, because both of those call dialog.dismiss().
     */
    fun setOnDismissListener(action: () -> Unit) =
        this.also { dialog.setOnDismissListener { action.invoke() } }


    /**
     * Replaces any earlier rows. An empty list still sets hasItems, so the list area is shown with
     * no rows.
     */
    fun setItems(data: List<MenuItemData>): MenuDialog {
        hasItems = true
        adapter.setData(data)
        return this
    }

    fun setItemClickListener(listener: ItemClickListener): MenuDialog {
        itemClickListener = listener
        return this
    }

    fun setTitleRes(@StringRes resId: Int): MenuDialog {
        setTitle(context.resources.getString(resId))
        return this
    }

    fun setTitle(title: CharSequence): MenuDialog {
        // An empty title is ignored. An earlier title and its flag stay, and with no earlier title
        // the title view stays hidden.
        if(!TextUtils.isEmpty(title)){
            hasTitle = true
            binding.tvTitle.text = title
        }
        return this
    }

    fun setIconResource(@DrawableRes resId: Int): MenuDialog {
        binding.ivTitle.setImageResource(resId)
        this.hasIcon = true
        return this
    }


    /**
     * Only visibility changes here. Text, icons and listeners were already written by the setters.
     */
    private fun updateViews() {
        with(binding) {
            tvTitle.visibility = if (hasTitle) View.VISIBLE else View.GONE
            btnCancel.visibility = if (hasPositiveButton) View.VISIBLE else View.GONE
            btnConfirm.visibility = if (hasNegativeButton) View.VISIBLE else View.GONE
            // The divider appears only between two side-by-side buttons: both must be set and the
            // layout must not be vertical.
            btnDivider.visibility =
                if (hasPositiveButton && hasNegativeButton && !isVertical) {
                    View.VISIBLE
                } else View.GONE
            ivTitle.visibility = if (hasIcon) View.VISIBLE else View.GONE
            rvMenu.visibility = if (hasItems) View.VISIBLE else View.GONE
        }
    }

    /**
     * useLandBg combined with ScreenUtils.isLandscape() chooses white text for unselected rows, which matches the
     * darker land background.
     */
    class MenuAdapter(private val useLandBg: Boolean) :
        RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

        /**
         * setData stores references to the caller's MenuItemData objects, so the select flags
         * written here also change those objects.
         */
        private val items = mutableListOf<MenuItemData>()
        private var listener: OnItemClickListener? = null

        fun isLandBg(): Boolean {
            return useLandBg
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun onItemClicked(position: Int, view: View) {
            // Exactly one row ends up selected. Tapping position 2 in a four-row list sets select
            // to true only for index 2.
            items.forEachIndexed { index, item ->
                item.select = (index == position)
            }
            // Rows are rebound before the listener is notified, so colours and check icons
            // refresh. In MenuDialog that listener then dismisses the dialog.
            notifyDataSetChanged()
            listener?.onItemClick(view, position)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each of these ids must exist in menu_dialog_item, or the !! makes the holder
             * constructor throw.
             */
            var selectedIcon: ImageView = itemView.findViewById(R.id.iv_menu_selected)!!
            var titleView: TextView = itemView.findViewById(R.id.tv_menu)!!
            var divider: View = itemView.findViewById(R.id.line)!!
        }

        /**
         * Selection colour takes priority over everything else. Otherwise the theme text colour is
         * used, unless both the land background and ScreenUtils.isLandscape() apply.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val context = holder.titleView.context

            // For example, an unselected row with useLandBg true is white in landscape and uses
            // the theme primary text colour in portrait.
            val textColor = when {
                item.select -> ContextCompat.getColor(context, R.color.dialog_btn_color)
                !ScreenUtils.isLandscape() || !useLandBg -> ThemeAttrUtils.getAttrColor(
                    context,
                    R.attr.app_skin_text_color_primary
                )

                else -> ContextCompat.getColor(context, R.color.white)
            }

            holder.titleView.text = item.label
            holder.titleView.setTextColor(textColor)
            holder.selectedIcon.visibility =
                if (item.select) View.VISIBLE else View.GONE
            // The position is captured at bind time. setData and onItemClicked both rebind all
            // rows, so the captured positions stay current after either call.
            holder.itemView.setOnClickListener { view ->
                onItemClicked(position, view)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.menu_dialog_item,
                    parent, false
                )
            )
        }


        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: List<MenuDialog.MenuItemData>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun setOnItemClickListener(listener: OnItemClickListener) {
            this.listener = listener
        }

        interface OnItemClickListener {
            fun onItemClick(itemView: View, position: Int)
        }
    }

    /**
     * select is mutable so the adapter can flip it in place. As a data class property it also
     * takes part in equals and hashCode.
     */
    data class MenuItemData(val label: String, var select: Boolean = false)


}
