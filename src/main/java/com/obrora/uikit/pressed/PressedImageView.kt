/*
 * Image view that scales down to scaleSize (0.95 by default) while pressed and back to 1 on
 * release. A new factor from setScaleSize takes effect at the next press change, and a null
 * context throws at construction.
 */
package com.obrora.uikit.pressed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 *  按压缩放的 ImageView
 */
class PressedImageView : AppCompatImageView {

    private var scaleSize = 0.95f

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
