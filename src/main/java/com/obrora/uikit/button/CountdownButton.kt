/*
 * Runs a CountDownTimer that rewrites the button text on each tick. The text shown before the
 * first send is kept in idleText, so finish can put it back and enable the button again.
 */
package com.obrora.uikit.button

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button that asks for a verification code: after a send it stays disabled and counts the
 * seconds down on its face, then shows its own text again and can be pressed once more.
 */
class CountdownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null
    private var idleText: CharSequence? = null

    /** The seconds the running countdown has left; 0 when none runs. */
    var countTime = 0
        private set

    fun sendVerifyCode(seconds: Int) {
        timer?.cancel()
        // The idle text is captured only once per countdown, so calling again mid-countdown does
        // not store a label like "42s" as the idle text.
        if (idleText == null) idleText = text
        if (seconds <= 0) {
            finish()
            return
        }
        isEnabled = false
        countTime = seconds
        text = "${seconds}s"
        // The Long multiplication keeps large second counts from overflowing Int.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label shows the full count: 59,400 ms left gives (59400 + 999)
                // / 1000 = 60, so the label reads 60s, not 59s.
                countTime = ((millisUntilFinished + 999) / 1000).toInt()
                text = "${countTime}s"
            }

            override fun onFinish() {
                finish()
            }
        }.start()
    }

    /**
     * Stops the countdown where it is, leaving the button disabled; sendVerifyCode with the
     * seconds left starts it again.
     */
    fun removeRunnable() {
        timer?.cancel()
        timer = null
    }

    private fun finish() {
        timer = null
        countTime = 0
        idleText?.let { text = it }
        idleText = null
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so that no more ticks touch the button after it leaves the window.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
