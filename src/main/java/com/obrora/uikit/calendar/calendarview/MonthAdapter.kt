/*
 * Shows MonthItem entries as circular buttons and styles each from its selected and this-month
 * flags. It reports taps to one OnItemClickListener. Selection state lives in the items
 * themselves, so every tap rebinds all rows, and any flag changes made by the listener appear at
 * once.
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

class MonthAdapter(
    @param:LayoutRes val layoutRes: Int,
    private val data: MutableList<MonthItem>
) : RecyclerView.Adapter<MonthAdapter.ViewHolder>() {

    /**
     * Returns the same list the adapter draws from, not a copy.
     */
    fun getData(): List<MonthItem> {
        return data
    }

    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val button = holder.button
        button.text = data[position].monthText
        button.isSelected = data[position].isSelected
        var background: Int
        // A selected item always gets the selected style, even when it is also the current month.
        if (data[position].isSelected) {
            button.setTextColor(ColorUtils.getColor(R.color.white))
            background = R.drawable.shape_circle_selected
        } else if (data[position].isThisMonth) {
            button.setTextColor(ColorUtils.getColor(R.color.theme_color))
            background = R.drawable.shape_circle_default_select
        } else {
            button.setTextColor(holder.itemView.context.getAttrColor(R.attr.app_skin_color_on_secondary))
            background = R.drawable.shape_circle_unselect
        }
        button.background = ResourceUtils.getDrawable(background)
        // The position is captured at bind time. After the listener runs, or when no listener is
        // set, all rows are rebound.
        button.setOnClickListener { v: View? ->
            onItemClickListener?.onItemClick(v!!, position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MonthItem>) {
        // The list is cleared before the copy, so the argument must not be this adapter's own
        // backing list, or it would end up empty.
        this.data.clear()
        this.data.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var button: AppCompatButton = itemView.findViewById(R.id.bt_circle)!!

    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        this.onItemClickListener = l
    }
}
