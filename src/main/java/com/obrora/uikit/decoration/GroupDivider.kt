/*
 * Draws dividers between RecyclerView items in vertical or horizontal lists, with a wider gap
 * before items that a subclass marks as group items. getItemOffsets reserves space before every
 * item except adapter position 0: groupSpacing for group items and dividerHeight for the rest.
 * onDraw then paints into those gaps through drawVertical or drawHorizontal, which both rely on
 * isGroupItem, and isGroupItem combines the overridable isGroupViewType and isGroupItemId. mPaint
 * is shared across gaps, and in vertical mode its color is switched for each gap. The setters
 * return this so that calls can be chained.
 */
package com.obrora.uikit.decoration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.module.utils.DensityUtils
import com.module.utils.ThemeAttrUtils
import com.obrora.uikit.R
import kotlin.math.roundToInt

open class GroupDivider(
    private val context: Context,
    private val orientation: Int = ORIENTATION_VERTICAL
) :
    RecyclerView.ItemDecoration() {
    /**
     * getItemOffsets treats any orientation other than ORIENTATION_VERTICAL as horizontal, while
     * onDraw treats anything other than ORIENTATION_HORIZONTAL as vertical, so only these two
     * values give layout and drawing that agree.
     */
    companion object {
        const val ORIENTATION_HORIZONTAL: Int = 0x00
        const val ORIENTATION_VERTICAL: Int = 0x01
    }

    private lateinit var mPaint: Paint
    private lateinit var mBgPaint: Paint
    private var showLastDivider: Boolean = false


    private val bounds = Rect()
    private val backgroundBounds = Rect()

    /**
     * Pixel sizes: dividerHeight is the thickness of the thin line, groupSpacing is the gap before
     * group items, and itemSpacing is the inset applied at both ends of an ordinary divider.
     */
    private var dividerHeight = DensityUtils.dpToPx(1f)
    private var groupSpacing = DensityUtils.dpToPxInt(8)
    private var itemSpacing = DensityUtils.dpToPxInt(16)
    private var dividerColor = ThemeAttrUtils.getColor(
        context,
        R.attr.app_skin_list_divider_line_color
    )

    init {
        this.initPaint()
    }

    /**
     * Throws if the parent has no adapter. A child with no adapter position, such as one being
     * removed, counts as an ordinary item. If the adapter does not override getItemId, the default
     * NO_ID is passed to isGroupItemId.
     */
    private fun isGroupItem(child: View, parent: RecyclerView): Boolean {
        val itemPosition = parent.getChildAdapterPosition(child)
        if (itemPosition < 0) {
            return false
        }

        val type = parent.adapter!!.getItemViewType(itemPosition)
        val id = parent.adapter!!.getItemId(itemPosition)
        return isGroupViewType(type) || isGroupItemId(id)
    }

    /**
     * Subclass hooks; both return false here, so without an override every gap is an ordinary
     * divider.
     */
    open fun isGroupViewType(itemType: Int): Boolean {
        return false
    }

    open fun isGroupItemId(itemId: Long): Boolean {
        return false
    }

    /**
     * Takes pixels; offsets and drawing pick up the new value on their next pass.
     */
    fun setDividerHeight(height: Float): GroupDivider {
        this.dividerHeight = height
        return this
    }

    fun setGroupColor(color: Int): GroupDivider {
        this.dividerColor = color
        // Also pushed to mPaint at once, although drawVertical sets the paint color again for each
        // gap.
        this.mPaint.color = this.dividerColor
        return this
    }

    fun setGroupSpacing(height: Int): GroupDivider {
        this.groupSpacing = height
        return this
    }

    fun setShowLastDivider(show: Boolean): GroupDivider {
        this.showLastDivider = show
        return this
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val childCount = parent.childCount
        if (childCount <= 1) {
            return
        }

        // Starts at the second visible child because each child's gap lies before it. A group gap
        // spans the full height, while an item divider is inset by itemSpacing at the top and
        // bottom.
        for (i in 1..<childCount) {
            val child: View = parent.getChildAt(i)
            val right: Int = child.left
            val top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom


            var space = 0
            var left: Int
            if (isGroupItem(child, parent)) {
                space = 0
                left = right - groupSpacing
            } else {
                space = itemSpacing
                left = right - dividerHeight.toInt()
            }
            bounds.set(left, top + space, right, bottom - space)
            canvas.drawRect(bounds, this.mPaint)
        }


        //最后的分割线
        if (showLastDivider) {
            val lastChild = parent.getChildAt(childCount - 1)
            if (lastChild != null) {
                val top = parent.paddingTop
                val bottom = parent.height - parent.paddingBottom
                // Adds translationX so that the line follows a child that is moving sideways.
                val right = lastChild.right + lastChild.translationX.roundToInt()
                val left = right - dividerHeight.toInt()
                bounds.set(left, top, right, bottom)
                canvas.drawRect(bounds, mPaint)
            }
        }

        canvas.restore()
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val childCount = parent.childCount
        if (childCount <= 1) {
            return
        }

        for (i in 1..<childCount) {
            val left: Int = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val child: View = parent.getChildAt(i)
            var space = 0
            var top: Int
            if (isGroupItem(child, parent)) {
                space = 0
                top = child.top - groupSpacing
            } else {
                space = itemSpacing
                // Example: with dividerHeight 3 and child.top 300, the line runs from 297 to 300,
                // which fills the 3 px that getItemOffsets reserved.
                top = (child.top - dividerHeight).toInt()
            }
            val paddingLeft = left + space
            val paddingRight = right - space

            // Group gaps get a transparent line; item gaps are filled with the child's background first
            val bottom = child.top
            if (isGroupItem(child, parent)) {
                mPaint.color = ThemeAttrUtils.getColor(context, R.color.transparent)

            } else {
                // Fills the gap from paddingLeft to the parent's full width with the child's own
                // background color, so the itemSpacing insets on both sides match the item rather
                // than the list behind it.
                backgroundBounds.set(parent.paddingLeft, top, parent.width, bottom)
                val childBg = child.background
                if (childBg != null) {
                    if (childBg is ColorDrawable) {
                        mBgPaint.color = childBg.color
                        canvas.drawRect(backgroundBounds, mBgPaint)
                    } else if (childBg is GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val bgColorList: ColorStateList? = childBg.color
                        if (bgColorList != null) {
                            val bgColor: Int = bgColorList.getDefaultColor()
                            mBgPaint.color = bgColor
                            canvas.drawRect(backgroundBounds, mBgPaint)
                        }
                    }
                }

                // Set again here because an earlier group gap may have left mPaint transparent.
                mPaint.color = dividerColor
            }
            bounds.set(paddingLeft, top, paddingRight, bottom)
            canvas.drawRect(bounds, this.mPaint)
        }

        //最后的分割线
        if (showLastDivider) {
            val lastChild = parent.getChildAt(childCount - 1)
            if (lastChild != null) {
                // Drawn inside the bottom edge of the last child and following its translationY,
                // inset by itemSpacing, using whatever color mPaint currently holds.
                val bottom = lastChild.bottom + lastChild.translationY.roundToInt()
                val top = bottom - dividerHeight.toInt()
                val left = parent.paddingLeft + itemSpacing
                val right = parent.width - parent.paddingRight - itemSpacing
                bounds.set(left, top, right, bottom)
                canvas.drawRect(bounds, mPaint)
            }
        }

        canvas.restore()
    }

    private fun initPaint() {
        this.mPaint = Paint()
        this.mPaint.setColor(this.dividerColor)
        this.mPaint.setAntiAlias(true)
        this.mPaint.setStyle(Paint.Style.FILL)

        this.mBgPaint = Paint()
        this.mBgPaint.setAntiAlias(true)
        this.mBgPaint.setStyle(Paint.Style.FILL)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The first adapter item gets no leading gap, so nothing is reserved before the start of
        // the list.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }

        val isGroup = isGroupItem(view, parent)
        if (this.orientation == ORIENTATION_VERTICAL) {
            outRect.top = if (isGroup)
                groupSpacing
            else
                dividerHeight.toInt()
            return
        }
        // Horizontal lists reserve the gap on the left, while vertical lists reserve it on top.
        outRect.left = if (isGroup)
            groupSpacing
        else
            dividerHeight.toInt()
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)
        if (this.orientation == ORIENTATION_HORIZONTAL) {
            this.drawHorizontal(c, parent)
        } else {
            this.drawVertical(c, parent)
        }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)
    }
}
