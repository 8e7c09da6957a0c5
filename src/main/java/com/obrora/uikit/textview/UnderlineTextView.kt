/*
 * Text view that paints a solid bar along its bottom edge and makes room for it by adding to the
 * bottom padding. Construction reads the bar's color and thickness from XML, defaulting to the
 * text's default color and 2dp, and records the width of the start drawable. onDraw then fills the
 * bottom underlineHeight pixels, from that width to the right edge.
 */
package com.obrora.uikit.textview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.obrora.uikit.R

@SuppressLint("AppCompatCustomView")
class UnderlineTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {

    private val mPaint by lazy(LazyThreadSafetyMode.NONE) { Paint() }
    private var underlineColor: Int = -0x1000000
    private var drawableStartBitmapWidth = 0
    private var underlineHeight = 0

    init {
        underlineColor = textColors.defaultColor
        if (attrs != null) {
            val array = this.context.theme.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView, 0, 0)
            //DrawableStart width
            val drawableStart: Drawable? = array.getDrawable(R.styleable.UnderlineTextView_android_drawableStart)
            // Only the intrinsic width is kept, so the bar starts that many pixels from the left
            // edge. A drawable with no intrinsic size leaves the offset at 0.
            if(drawableStart != null && drawableStart.intrinsicWidth > 0 && drawableStart.intrinsicHeight > 0) {
                val bitmap = Bitmap.createBitmap(drawableStart.intrinsicWidth, drawableStart.intrinsicHeight, Bitmap.Config.ARGB_8888)
                drawableStartBitmapWidth = bitmap.width
            }

            //Line color
            underlineColor = array.getColor(R.styleable.UnderlineTextView_underline_color, textColors.defaultColor)
            //Line height
            underlineHeight = array.getDimension(R.styleable.UnderlineTextView_underline_height, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
            ).toInt()

            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)
        mPaint.color = underlineColor
        canvas.drawRect(drawableStartBitmapWidth.toFloat(), (height - underlineHeight).toFloat(), width.toFloat(), height.toFloat(), mPaint)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Every padding change adds underlineHeight at the bottom, so the text never overlaps the
        // bar. When attrs is null the height stays 0 and the padding passes through unchanged.
        super.setPadding(left, top, right, bottom + underlineHeight)
    }
}
