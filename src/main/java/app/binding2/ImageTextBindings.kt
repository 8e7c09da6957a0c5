/*
 * Data-binding adapters that pass layout attributes on an ImageTextView straight to its inner
 * image view or text view, one attribute per function.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import com.obrora.uikit.imagetextview.ImageTextView

@BindingAdapter("imageBackground")
fun setImageBackground(v: ImageTextView, res: Int) {
    v.imageView.setBackgroundResource(res)
}

@BindingAdapter("imageSrc")
fun setImageSrc(v: ImageTextView, res: Int) {
    v.imageView.setImageResource(res)
}

@BindingAdapter("text")
fun setText(v: ImageTextView, res: Int) {
    // The Int overload of setText treats the value as a string resource ID.
    v.textView.setText(res)
}

@BindingAdapter("textColor")
fun setTextColor(v: ImageTextView, res: Int) {
    v.textView.setTextColor(res)
}
