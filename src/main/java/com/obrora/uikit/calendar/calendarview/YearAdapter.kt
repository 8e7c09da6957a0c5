/*
 * Shows YearItem entries as circular buttons and styles each from its selected and this-year
 * flags. It reports taps to one OnItemClickListener. The adapter holds no selection logic: flags
 * live in the items, and every tap rebinds all rows so changes made by the listener are drawn
 * immediately. setData replaces the contents of the constructor's list in place.
 */
package com.obrora.uikit.calendar.calendarview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.module.utils.getAttrColor
import com.obrora.uikit.R

class YearAdapter(
    @param:LayoutRes val layoutRes: Int,
    private val data: MutableList<YearItem>
) : RecyclerView.Adapter<YearAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Returns the live backing list, not a copy.
     */
    fun getData(): List<YearItem> {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    /**
     * 使用指定数据填充列表项
     *
     * @param holder   ViewHolder
     * @param position 列表项所在位置
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val button = holder.button
        button.text = data[position].yearText
        button.isSelected = data[position].isSelected

        var background: Int
        // Selected takes precedence over this-year, so the current year shows the selected style
        // once it is picked.
        if (data[position].isSelected) {
            button.setTextColor(ColorUtils.getColor(R.color.white))
            background = R.drawable.shape_circle_selected
        } else if (data[position].isThisYear) {
            button.setTextColor(ColorUtils.getColor(R.color.theme_color))
            background = R.drawable.shape_circle_default_select
        } else {
            button.setTextColor(holder.itemView.context.getAttrColor(R.attr.app_skin_color_on_secondary))
            background = R.drawable.shape_circle_unselect
        }
        button.background = ResourceUtils.getDrawable(background)
        // The position is fixed when the row is bound. Rebinding every row after the click keeps
        // the captured positions and styles current.
        button.setOnClickListener { v: View? ->
            onItemClickListener?.onItemClick(v!!, position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var button: AppCompatButton = itemView.findViewById(R.id.bt_circle)!!

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<YearItem>) {
        // The passed list must not be this adapter's own backing list, since that list is cleared
        // before the copy.
        this.data.clear()
        this.data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        this.onItemClickListener = l
    }
}
