/*
 * Supplies an AdapterView with rows of strings, each showing the text and an optional remove icon,
 * with one row highlightable by index. getView recycles rows through a ViewHolder kept in the view
 * tag. Tapping a row's icon removes that entry from the shared list in place, then notifies the
 * changed and remove listeners before refreshing. setList swaps the list without refreshing.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.obrora.uikit.R

class CustomAdapter(
    val context: Context,
    private var list: MutableList<String>?
) : BaseAdapter() {

    /**
     * Read in getView, so a change affects only rows bound afterwards.
     */
    private var useRemove = true
    private var removeListener: ((Int) -> Unit)? = null
    private var changedListener: ((MutableList<String>) -> Unit)? = null
    /**
     * -1 matches no position, so no row is highlighted until setBackGroundIndex is called.
     */
    private var backGroundIndex = -1
    private var backGroundColor = ColorUtils.getColor(R.color.theme_color)

    override fun getCount(): Int = list?.size ?: 0

    /**
     * A null list yields an empty string instead of null.
     */
    override fun getItem(position: Int): String? = list?.get(position) ?: ""

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        var viewHolder: ViewHolder? = null

        if (view == null) {
            view = View.inflate(context, R.layout.simple_list_item, null)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }

        viewHolder.textView.text = list?.get(position) ?: ""
        view!!.setBackgroundColor(if (position == backGroundIndex) backGroundColor else ColorUtils.getColor(
            R.color.transparent))

        if (useRemove) {
            viewHolder.iconView.setOnClickListener {
                list?.removeAt(position)
                list?.let {
                    changedListener?.invoke(it)
                }
                removeListener?.invoke(position)
                // An emptied list invalidates the adapter; otherwise a change notification rebinds
                // the remaining rows.
                if (list?.size == 0)
                    notifyDataSetInvalidated()
                else
                    notifyDataSetChanged()
            }
        } else {
            // The icon is hidden rather than left unwired, so with removal off it takes no space
            // in the row.
            viewHolder.iconView.visibility = View.GONE
        }

        return view
    }

    fun setUseRemove(useRemove: Boolean) {
        this.useRemove = useRemove
    }

    fun setChangedListener(listener: (MutableList<String>) -> Unit) {
        this.changedListener = listener
    }

    fun setRemoveListener(listener: (Int) -> Unit) {
        this.removeListener = listener
    }

    fun setBackGroundIndex(backGroundIndex: Int) {
        this.backGroundIndex = backGroundIndex
    }

    /**
     * Rows show the new list only after the caller notifies the adapter.
     */
    fun setList(dataList: MutableList<String>) {
        this.list = dataList
    }

    fun setBackGroundColor(backGroundColor: Int) {
        this.backGroundColor = backGroundColor
    }

    class ViewHolder(var itemView: View) {
        val textView: TextView = itemView.findViewById(R.id.tv_simple)!!
        val iconView: ImageView = itemView.findViewById(R.id.iv_simple)!!
    }
}
