/*
 * Card that shrinks to scaleSize on both axes (0.97 unless setScaleSize changes it) while pressed,
 * and returns to full size on release. The state is read from isPressed after the superclass has
 * stored it.
 */
package com.obrora.uikit.pressed

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class PressedCardView : CardView {
    private var scaleSize = 0.97f

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (isPressed) {
            scaleX = scaleSize
            scaleY = scaleSize
        } else {
            scaleX = 1f
            scaleY = 1f
        }
    }

    fun setScaleSize(scaleSize: Float) {
        this.scaleSize = scaleSize
    }
}
