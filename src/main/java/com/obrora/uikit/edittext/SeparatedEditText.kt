package com.obrora.uikit.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code input of a fixed number of characters (android:maxLength of its layout, 6 when none is
 * set): the listener hears of every change and, once all characters are in, that the text is
 * complete.
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface TextChangedListener {
        fun onTextChanged(text: CharSequence?)
        fun onTextCompleted(text: CharSequence?)
    }

    private var listener: TextChangedListener? = null
    private val codeLength =
        attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_LENGTH) ?: DEFAULT_LENGTH

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val l = listener ?: return
                if (s != null && s.length >= getMaxLength()) l.onTextCompleted(s) else l.onTextChanged(s)
            }
        })
    }

    fun setTextChangedListener(listener: TextChangedListener?) {
        this.listener = listener
    }

    fun getMaxLength(): Int = codeLength

    companion object {
        private const val DEFAULT_LENGTH = 6
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
