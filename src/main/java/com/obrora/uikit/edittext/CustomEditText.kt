/*
 * Single-line EditText that shows a clear icon in the right drawable slot while leftIcon is 0. The
 * icon is shown when the field is focused and its text is not blank. An ACTION_UP inside the right
 * compound padding clears the text, or runs a custom listener once setCustonFunctionListener has
 * been called. Setting leftIcon to a non-zero resource shows that drawable on the left and removes
 * the right icon. The focus and text listeners then leave drawables alone.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.obrora.uikit.R

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) : AppCompatEditText(context, attrs) {
    /**
     * Base size for icons; the clear icon and leftIcon use it scaled by 1.2, i.e. 60 px, while
     * setClickIconDraw uses it unscaled.
     */
    private val DEFAULT_ICON_WIDTH: Int = 50
    private val DEFAULT_ICON_HEIGTH: Int = 50
    private var isDefaultFunction: Boolean = true

    private var rightRound: Drawable? = null
    /**
     * Assigned only by setCustonFunctionListener, which also clears isDefaultFunction, so
     * onTouchEvent invokes it only after assignment.
     */
    private lateinit var listener: () -> Unit
    private var focusState: Boolean = false

    var leftIcon: Int =0
        set(value) {
            field = value
            // Resetting to 0 restores the right icon, based on the current text and focus.
            if (value == 0) {
                focusState = isFocused
                setCompoundDrawables(null, null, if (!text.isNullOrBlank() && focusState) rightRound else null, null)
                return
            }
            val drawable = context.getDrawable(value)
            drawable!!.setBounds(
                0,
                0,
                (DEFAULT_ICON_WIDTH * 1.2f).toInt(),
                (DEFAULT_ICON_WIDTH * 1.2f).toInt()
            )
            setCompoundDrawables(drawable,null,null,null)
        }

    init {
        rightRound = context.getDrawable(R.drawable.ic_edit_delete)
        setSingleLine(true);
        rightRound!!.setBounds(
            0,
            0,
            (DEFAULT_ICON_WIDTH * 1.2f).toInt(),
            (DEFAULT_ICON_WIDTH * 1.2f).toInt()
        )

        setOnFocusChangeListener(object : OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (leftIcon==0) {
                    // Records focus for afterTextChanged, which decides whether the icon stays.
                    focusState = hasFocus
                    setCompoundDrawables(null, null, rightRound, null)
                }
            }
        })
        addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (leftIcon==0) {
                    // The right icon appears only for non-blank text while focused; otherwise all
                    // drawables are cleared.
                    if (!(editable.toString().isBlank()) && focusState) {
                        setCompoundDrawables(null, null, rightRound, null)
                    } else {
                        setCompoundDrawables(null, null, null, null)
                    }
                }
            }

        })
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event!!.x.toInt();
        // touch lands within the right compound drawable area
        val isInnerWidth: Boolean = this.width - x <= compoundPaddingRight

        val action = event.action
        if (action == MotionEvent.ACTION_UP && isInnerWidth) {
            if (isDefaultFunction) {
                if (!text.isNullOrBlank()) {
                    setText("")
                }
            }else{
                listener()
            }
        }
        // The event still reaches the base class, so normal cursor handling continues after the
        // clear or the listener.
        return super.onTouchEvent(event)
    }

    /**
     * Replaces the right icon and shows it immediately, whatever the focus or text; returns this
     * for chaining.
     */
    fun setClickIconDraw(drawId:Int):CustomEditText{
        rightRound = context.getDrawable(drawId)
        rightRound!!.setBounds(
            0,
            0,
            DEFAULT_ICON_WIDTH,
            DEFAULT_ICON_HEIGTH
        )
        setCompoundDrawables(null, null, rightRound, null)
        return this
    }
    /**
     * 补充删除触发事件外的其它icon点击事件
     */
    fun setCustonFunctionListener(listener: () -> Unit):CustomEditText{
        isDefaultFunction = false
        this.listener = listener
        return this
    }
}
