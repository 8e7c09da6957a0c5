/*
 * An EditText that gives up focus when the back key arrives before the input method handles it, so
 * pressing back while typing also leaves the field unfocused.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class ClearFocusEditText : AppCompatEditText {
    //外部用new来实例化
    constructor(context: Context) : super(context)

    //外部在布局中使用时调用
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    //外部在布局中引用自定义style属性
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            if (it.keyCode == KeyEvent.KEYCODE_BACK) {
                // Runs on both the down and up events of back, since the action is not checked.
                super.clearFocus()
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
