package com.obrora.uikit.imagetextview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrora.uikit.databinding.ImageTextViewBinding

/**
 * An icon above a line of text (the image_text_view layout), bound through ImageTextBindings.
 */
class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ImageTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    val imageView: ImageView
        get() = binding.iconImage

    val textView: TextView
        get() = binding.textView
}
